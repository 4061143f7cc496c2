package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Routes for visual search and scan-and-shop (part G): the visual-search result page and the
 * image-matching service over the catalog, the local-range lookup of a store, and the
 * scan-and-shop settings and checkout of a store. A product is in a store's local range when the
 * store has a stock entry for it; a store's own combinations ("SCI") and its scan-and-shop
 * settings are in scanandshop.json. Checkouts are kept while the server runs.
 */
final class VisionRoutes {
  private static final String CC_LC = "/[^/]+/[^/]+/";

  private final StubServer server;
  private final Map<String, JsonObject> checkouts = new LinkedHashMap<>();

  VisionRoutes(StubServer server) {
    this.server = server;
    server.route("GET", "search\\.example", "/qa/([^/]+)/visual-search-result-page",
        (r, m) -> StubServer.json(resultPage(r.query("products"))));
    server.route("POST", "api\\.dorrevia\\.io", "/v1/match", (r, m) -> match(r));
    server.route("POST", "api\\.dorrevia\\.io", "/v1/regions", (r, m) -> regions(r));
    server.route("GET", null, "/scanandshop/v1" + CC_LC + "stores/([^/]+)/config",
        (r, m) -> StubServer.json(storeConfig(m.group(1))));
    server.route("GET", null, "/scanandshop/v1" + CC_LC + "stores/([^/]+)/localrange",
        (r, m) -> localRange(m.group(1), r.query("codes")));
    server.route("POST", null, "/scanandshop/v1" + CC_LC + "stores/([^/]+)/checkout",
        (r, m) -> checkout(m.group(1), r.json()));
  }

  private static JsonObject error(String message) {
    JsonObject error = new JsonObject();
    error.addProperty("error", message);
    return error;
  }

  private JsonArray products() {
    return server.data.getAsJsonArray("products");
  }

  /** The product a code names: "10000101", "100.001.01", "s19000301" or "S19000301". */
  private JsonObject product(String code) {
    String itemNo = code.trim().replace(".", "");
    if (itemNo.startsWith("s") || itemNo.startsWith("S")) {
      itemNo = itemNo.substring(1);
    }
    for (JsonElement element : products()) {
      if (element.getAsJsonObject().get("ItemNo").getAsString().equals(itemNo)) {
        return element.getAsJsonObject();
      }
    }
    return null;
  }

  private String currencyCode() {
    return server.data.getAsJsonArray("countries").get(0).getAsJsonObject()
        .getAsJsonObject("currency").get("code").getAsString();
  }

  // ---- visual search

  /** The result page of a ","-joined id list, in the shape of the visual-search result DTO. */
  private JsonObject resultPage(String ids) {
    JsonArray items = new JsonArray();
    if (ids != null) {
      for (String id : ids.split(",")) {
        JsonObject product = product(id);
        if (product != null) {
          JsonObject item = new JsonObject();
          item.add("actionTokens", new JsonArray());
          item.add("label", product.get("ProductName"));
          item.addProperty("metadata", "");
          item.addProperty("type", "PRODUCT");
          item.add("product", resultProduct(product));
          items.add(item);
        }
      }
    }
    JsonObject main = new JsonObject();
    main.addProperty("start", 0);
    main.addProperty("end", items.size());
    main.addProperty("max", items.size());
    main.add("items", items);
    JsonObject sortOrders = new JsonObject();
    sortOrders.addProperty("name", "sort");
    sortOrders.add("values", new JsonArray());
    JsonObject products = new JsonObject();
    products.addProperty("badge", items.size());
    products.add("filters", new JsonArray());
    products.add("main", main);
    products.add("pageMessages", new JsonArray());
    products.add("shelves", new JsonArray());
    products.add("sortOrders", sortOrders);
    JsonObject page = new JsonObject();
    page.add("products", products);
    JsonObject body = new JsonObject();
    body.addProperty("usergroup", "");
    body.add("visualSearchResultPage", page);
    return body;
  }

  private JsonObject resultProduct(JsonObject product) {
    String itemNo = product.get("ItemNo").getAsString();
    String itemType = product.get("ItemType").getAsString();
    JsonObject current = new JsonObject();
    current.addProperty("prefix", "");
    current.addProperty("suffix", "");
    current.addProperty("wholeNumber", String.valueOf(product.get("price").getAsLong()));
    current.addProperty("decimals", "");
    current.addProperty("separator", ".");
    current.addProperty("isRegularCurrency", true);
    JsonObject salesPrice = new JsonObject();
    salesPrice.addProperty("currencyCode", currencyCode());
    salesPrice.add("current", current);
    salesPrice.addProperty("discount", "");
    salesPrice.addProperty("isBreathTaking", false);
    salesPrice.addProperty("numeral", product.get("price").getAsString());
    salesPrice.addProperty("tag", "");
    JsonObject p = new JsonObject();
    p.addProperty("id", ("SPR".equals(itemType) ? "s" : "") + itemNo);
    p.addProperty("itemNo", itemNo);
    p.addProperty("itemNoGlobal", itemNo);
    p.addProperty("itemType", itemType);
    p.add("name", product.get("ProductName"));
    p.add("typeName", product.get("ProductTypeName"));
    p.add("itemMeasureReferenceText", product.get("ItemMeasureReferenceTextMetric"));
    p.add("mainImageUrl", product.getAsJsonArray("images").get(0));
    p.add("mainImageAlt", product.get("ProductName"));
    p.add("contextualImageUrl", product.getAsJsonArray("images").get(0));
    p.add("onlineSellable", product.get("OnlineSellable"));
    p.addProperty("lastChance", false);
    p.addProperty("pipUrl", "https://www.shop.example/p/" + itemNo);
    p.add("salesPrice", salesPrice);
    for (String list : Arrays.asList("availability", "categoryPath", "colors", "features", "quickFacts")) {
      p.add(list, new JsonArray());
    }
    p.addProperty("tag", "");
    return p;
  }

  /** The picture of a request's multipart "image" part, or null when there is none it can read. */
  private static BufferedImage picture(StubServer.Request r) {
    String text = new String(r.bytes, StandardCharsets.ISO_8859_1);
    int part = text.indexOf("name=\"image\"");
    if (part < 0 || !text.contains("\r\n")) {
      return null;
    }
    int start = text.indexOf("\r\n\r\n", part) + 4;
    int end = text.indexOf("\r\n" + text.substring(0, text.indexOf("\r\n")), start);
    return picture(Arrays.copyOfRange(r.bytes, start, end));
  }

  /** The picture that encoded bytes hold, or null. */
  static BufferedImage picture(byte[] bytes) {
    try {
      return ImageIO.read(new ByteArrayInputStream(bytes));
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }

  private static int distance(int rgb, int other) {
    return Math.abs((rgb >> 16 & 0xff) - (other >> 16 & 0xff)) + Math.abs((rgb >> 8 & 0xff) - (other >> 8 & 0xff))
        + Math.abs((rgb & 0xff) - (other & 0xff));
  }

  /** Whether a pixel stands out from the picture's background (the colour of its top-left corner). */
  private static boolean foreground(BufferedImage image, int x, int y) {
    return distance(image.getRGB(x, y), image.getRGB(0, 0)) > 60;
  }

  /**
   * The catalog's products whose colour (scanandshop.json "colours") is near the mean colour of
   * what stands out in the picture (of the whole picture when nothing does), nearest first.
   */
  static List<JsonObject> lookAlikes(StubServer server, BufferedImage image) {
    long[] sum = new long[4];
    long[] all = new long[4];
    for (int y = 0; y < image.getHeight(); y++) {
      for (int x = 0; x < image.getWidth(); x++) {
        int rgb = image.getRGB(x, y);
        for (long[] s : foreground(image, x, y) ? new long[][] {sum, all} : new long[][] {all}) {
          s[0] += rgb >> 16 & 0xff;
          s[1] += rgb >> 8 & 0xff;
          s[2] += rgb & 0xff;
          s[3]++;
        }
      }
    }
    long[] s = sum[3] > 0 ? sum : all;
    int mean = (int) (s[0] / s[3]) << 16 | (int) (s[1] / s[3]) << 8 | (int) (s[2] / s[3]);
    JsonObject colours = server.data.getAsJsonObject("scanandshop").getAsJsonObject("colours");
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement element : server.data.getAsJsonArray("products")) {
      JsonElement colour = colours.get(element.getAsJsonObject().get("ItemNo").getAsString());
      if (colour != null && distance(mean, Integer.parseInt(colour.getAsString().substring(1), 16)) <= 120) {
        found.add(element.getAsJsonObject());
      }
    }
    found.sort(Comparator.comparingInt(p -> distance(mean,
        Integer.parseInt(colours.get(p.get("ItemNo").getAsString()).getAsString().substring(1), 16))));
    return found;
  }

  /** Image matching: the look-alikes of the picture, at most the asked limit; a key and a readable image are required. */
  private okhttp3.mockwebserver.MockResponse match(StubServer.Request r) {
    if (r.header("X-Api-Key") == null || r.header("X-Api-Key").isEmpty()) {
      return StubServer.status(401, error("no API key"));
    }
    BufferedImage image = picture(r);
    if (image == null) {
      return StubServer.status(400, error("no image"));
    }
    List<JsonObject> found = lookAlikes(server, image);
    int limit = r.query("limit") == null ? found.size() : Integer.parseInt(r.query("limit"));
    JsonArray offers = new JsonArray();
    for (JsonObject product : found.subList(0, Math.min(limit, found.size()))) {
      JsonObject offer = new JsonObject();
      offer.add("sku", product.get("ItemNo"));
      offers.add(offer);
    }
    return StubServer.json(offers);
  }

  /**
   * Region detection: the box around what stands out from the picture's background, in the
   * picture's pixels; none when nothing does (the app then offers its default marker).
   */
  private okhttp3.mockwebserver.MockResponse regions(StubServer.Request r) {
    if (r.header("X-Api-Key") == null || r.header("X-Api-Key").isEmpty()) {
      return StubServer.status(401, error("no API key"));
    }
    BufferedImage image = picture(r);
    if (image == null) {
      return StubServer.status(400, error("no image"));
    }
    int left = image.getWidth();
    int top = image.getHeight();
    int right = -1;
    int bottom = -1;
    for (int y = 0; y < image.getHeight(); y++) {
      for (int x = 0; x < image.getWidth(); x++) {
        if (foreground(image, x, y)) {
          left = Math.min(left, x);
          top = Math.min(top, y);
          right = Math.max(right, x + 1);
          bottom = Math.max(bottom, y + 1);
        }
      }
    }
    JsonArray regions = new JsonArray();
    if (right > left) {
      JsonObject region = new JsonObject();
      region.addProperty("left", left);
      region.addProperty("top", top);
      region.addProperty("right", right);
      region.addProperty("bottom", bottom);
      JsonObject detected = new JsonObject();
      detected.add("region", region);
      regions.add(detected);
    }
    JsonObject body = new JsonObject();
    body.add("regions", regions);
    return StubServer.json(body);
  }

  // ---- scan and shop

  /** A store's scan-and-shop settings; a store scanandshop.json doesn't name has them all off. */
  private JsonObject storeConfig(String storeNo) {
    JsonObject stores = server.data.getAsJsonObject("scanandshop").getAsJsonObject("stores");
    if (stores.has(storeNo)) {
      return stores.getAsJsonObject(storeNo);
    }
    JsonObject off = new JsonObject();
    off.addProperty("enabled", false);
    off.addProperty("requirementsFulfilled", false);
    off.addProperty("localProductsSearchEnabled", false);
    return off;
  }

  private static boolean inStore(JsonObject product, String storeNo) {
    return product.getAsJsonObject("stock").has(storeNo);
  }

  /** The store's combination a code names, or null. */
  private JsonObject combination(String storeNo, String code) {
    String plain = code.trim().replace(".", "");
    for (JsonElement element : server.data.getAsJsonObject("scanandshop").getAsJsonArray("combinations")) {
      JsonObject combination = element.getAsJsonObject();
      if (combination.get("code").getAsString().equals(plain)
          && combination.get("storeNo").getAsString().equals(storeNo)) {
        return combination;
      }
    }
    return null;
  }

  /**
   * The products the codes name in the store's local range: a combination's products typed
   * "SCI", else each product in range, typed as the first one found. None when nothing matches.
   */
  private okhttp3.mockwebserver.MockResponse localRange(String storeNo, String codes) {
    if (codes == null || codes.isEmpty()) {
      return StubServer.status(400, error("no codes"));
    }
    String type = null;
    JsonArray items = new JsonArray();
    for (String code : codes.split(",")) {
      JsonObject combination = combination(storeNo, code);
      if (combination != null) {
        type = type == null ? "SCI" : type;
        for (JsonElement itemNo : combination.getAsJsonArray("items")) {
          items.add(retailItem(product(itemNo.getAsString())));
        }
        continue;
      }
      JsonObject product = product(code);
      if (product != null && inStore(product, storeNo)) {
        type = type == null ? product.get("ItemType").getAsString() : type;
        items.add(retailItem(product));
      }
    }
    JsonObject body = new JsonObject();
    body.addProperty("type", type);
    body.add("items", items);
    return StubServer.json(body);
  }

  /** A product as the catalog sends it (RetailItemCommunication). */
  private static JsonObject retailItem(JsonObject product) {
    JsonObject item = new JsonObject();
    for (String field : Arrays.asList("ItemNo", "ItemType", "ProductName", "ProductTypeName",
        "ItemMeasureReferenceTextMetric", "OnlineSellable")) {
      item.add(field, product.get(field));
    }
    JsonObject price = new JsonObject();
    price.add("Price", product.get("price"));
    price.addProperty("PriceExclTax", product.get("priceExclTax").getAsString());
    price.addProperty("RetailPriceType", "RegularSalesUnitPrice");
    JsonArray prices = new JsonArray();
    prices.add(price);
    JsonObject priceList = new JsonObject();
    priceList.add("RetailItemCommPrice", prices);
    item.add("RetailItemCommPriceList", priceList);
    JsonArray images = new JsonArray();
    int sortNo = 1;
    for (JsonElement url : product.getAsJsonArray("images")) {
      JsonObject image = new JsonObject();
      image.add("ImageUrl", url);
      image.addProperty("ImageSize", "S4");
      image.addProperty("ImageType", "PICTURE_SINGLE");
      image.addProperty("SortNo", String.valueOf(sortNo++));
      images.add(image);
    }
    JsonObject imageList = new JsonObject();
    imageList.add("RetailItemImage", images);
    item.add("RetailItemImageList", imageList);
    return item;
  }

  /**
   * A checkout of the store's scan codes: those in the store's local range go in with their
   * quantities, the others are skipped. The store must have scan and shop on, and at least one
   * code must go in.
   */
  private okhttp3.mockwebserver.MockResponse checkout(String storeNo, JsonObject request) {
    if (!storeConfig(storeNo).get("enabled").getAsBoolean()) {
      return StubServer.status(403, error("scan and shop is off in store " + storeNo));
    }
    JsonArray scanCodes = new JsonArray();
    JsonArray skipped = new JsonArray();
    JsonArray requested = request.has("scanCodes") ? request.getAsJsonArray("scanCodes") : new JsonArray();
    for (JsonElement element : requested) {
      JsonObject scanCode = element.getAsJsonObject();
      String code = scanCode.get("scanCode").getAsString();
      JsonObject product = product(code);
      if (product != null && inStore(product, storeNo) && scanCode.get("quantity").getAsInt() > 0) {
        scanCodes.add(scanCode);
      } else {
        skipped.add(code);
      }
    }
    if (scanCodes.size() == 0) {
      return StubServer.status(422, error("nothing to check out"));
    }
    synchronized (checkouts) {
      int number = checkouts.size() + 1;
      JsonObject checkout = new JsonObject();
      checkout.addProperty("checkoutId", storeNo + "-" + number);
      checkout.addProperty("checkoutCode", String.format("%s%07d", storeNo, number));
      checkout.add("scanCodes", scanCodes);
      checkout.add("skippedScanCodes", skipped);
      checkouts.put(checkout.get("checkoutId").getAsString(), checkout);
      return StubServer.json(checkout);
    }
  }
}
