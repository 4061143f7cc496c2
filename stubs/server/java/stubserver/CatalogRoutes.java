package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * Routes for sliders, carousels, categories, catalog search, new and popular, campaigns and
 * visiting hours (part B). Lists come from banners.json and categories.json, the products in them
 * from products.json, and searches filter, sort and page those products.
 */
final class CatalogRoutes {
  private static final String CC_LC = "/([^/]+)/([^/]+)/";
  private static final String FILTER_TYPE = "productType";
  private static final String FILTER_ONLINE = "onlineSellable";
  private static final List<String> SORTS = Arrays.asList("PRICE_LOW_TO_HIGH", "PRICE_HIGH_TO_LOW", "NAME_ASCENDING");

  private final StubServer server;

  CatalogRoutes(StubServer server) {
    this.server = server;
    server.route("GET", null, "/catalog/v1" + CC_LC + "topCategories", (r, m) -> topCategories());
    server.route("GET", null, "/catalog/v1" + CC_LC + "getSlider", (r, m) -> sliders(r.query("type")));
    server.route("GET", null, "/catalog" + CC_LC + "getcarousel", (r, m) -> carousels());
    server.route("GET", null, "/catalog/v1" + CC_LC + "siksearch/product", (r, m) -> productModel(r, search(r.query("q")), false));
    server.route("GET", null, "/catalog/v1" + CC_LC + "sikCategory", (r, m) -> productModel(r, inCategory(r.query("category")), false));
    server.route("GET", null, "/catalog/v1" + CC_LC + "getOffersList", (r, m) -> productModel(r, group(r.query("group")), true));
    server.route("GET", null, "/catalog/v1" + CC_LC + "search", (r, m) -> listing(r, search(r.query("query")), null));
    server.route("POST", null, "/catalog/v1" + CC_LC + "visualSearchNew/image", (r, m) -> productModel(r,
        VisionRoutes.lookAlikes(server, VisionRoutes.picture(java.util.Base64.getMimeDecoder().decode(r.json().get("imageCode").getAsString()))), false));
    server.route("GET", null, "/catalog/v1" + CC_LC + "retail/([^/]+)/([^/]+)",
        (r, m) -> listing(r, inCategory(r.query("chapterid") != null ? r.query("chapterid") : m.group(4)), m.group(4)));
    server.route("GET", null, "/catalog/v1" + CC_LC + "new", (r, m) -> range(r, itemNos(banners().getAsJsonArray("newProducts"))));
    server.route("GET", null, "/catalog/v1" + CC_LC + "popular", (r, m) -> range(r, popular()));
    server.route("GET", null, "/campaign/v1" + CC_LC + "campaigns", (r, m) -> StubServer.json(banners().getAsJsonArray("campaigns")));
    server.route("GET", null, "/stores/v1/([^/]+)/([^/]+)/visitinghours", (r, m) -> visitingHours(m.group(2)));
  }

  private JsonObject banners() {
    return server.data.getAsJsonObject("banners");
  }

  private JsonArray products() {
    return server.data.getAsJsonArray("products");
  }

  private JsonObject product(String itemNo) {
    for (JsonElement element : products()) {
      if (element.getAsJsonObject().get("ItemNo").getAsString().equals(itemNo)) {
        return element.getAsJsonObject();
      }
    }
    return null;
  }

  private List<JsonObject> itemNos(JsonArray itemNos) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement itemNo : itemNos) {
      JsonObject product = product(itemNo.getAsString());
      if (product != null) {
        list.add(product);
      }
    }
    return list;
  }

  /** The top categories as the browse tab shows them: id, name and image. */
  private MockResponse topCategories() {
    JsonArray list = new JsonArray();
    for (JsonElement element : server.data.getAsJsonArray("categories")) {
      JsonObject category = element.getAsJsonObject();
      JsonObject catalog = new JsonObject();
      catalog.add("categoryId", category.get("id"));
      catalog.add("categoryName", category.get("name"));
      catalog.add("imageUrl", category.get("imageUrl"));
      list.add(catalog);
    }
    JsonObject body = new JsonObject();
    body.add("catalogList", list);
    return StubServer.json(body);
  }

  /** The product sliders of one page ("home" or "browse"), each with its products. */
  private MockResponse sliders(String type) {
    JsonArray result = new JsonArray();
    for (JsonElement element : banners().getAsJsonArray("sliders")) {
      JsonObject slider = element.getAsJsonObject();
      if (type != null && !type.equalsIgnoreCase(slider.get("type").getAsString())) {
        continue;
      }
      JsonObject data = slider.deepCopy();
      data.remove("type");
      data.remove("items");
      JsonArray merchandise = new JsonArray();
      for (JsonObject product : itemNos(slider.getAsJsonArray("items"))) {
        JsonObject entry = new JsonObject();
        entry.add("productName", product.get("ProductName"));
        entry.addProperty("categoryId", categoryOf(product.get("ItemNo").getAsString()));
        entry.add("retailItemComm", item(product));
        merchandise.add(entry);
      }
      data.add("local_merchandise_data", merchandise);
      result.add(data);
    }
    JsonObject body = new JsonObject();
    body.add("result", result);
    return StubServer.json(body);
  }

  private MockResponse carousels() {
    JsonObject body = new JsonObject();
    body.add("data", banners().getAsJsonArray("carousels"));
    return StubServer.json(body);
  }

  /** Products whose name or type holds every word of the query, in the data file's order. */
  private List<JsonObject> search(String query) {
    List<JsonObject> list = new ArrayList<>();
    String[] words = query == null ? new String[0] : query.toLowerCase(Locale.ROOT).trim().split("\\s+");
    for (JsonElement element : products()) {
      JsonObject product = element.getAsJsonObject();
      String text = (product.get("ProductName").getAsString() + " " + product.get("ProductTypeName").getAsString())
          .toLowerCase(Locale.ROOT);
      boolean all = words.length > 0 && !words[0].isEmpty();
      for (String word : words) {
        all &= text.contains(word);
      }
      if (all) {
        list.add(product);
      }
    }
    return list;
  }

  /** The products of a category and of its sub categories. */
  private List<JsonObject> inCategory(String categoryId) {
    Set<String> itemNos = new LinkedHashSet<>();
    collect(server.data.getAsJsonArray("categories"), categoryId, false, itemNos);
    List<JsonObject> list = new ArrayList<>();
    for (String itemNo : itemNos) {
      JsonObject product = product(itemNo);
      if (product != null) {
        list.add(product);
      }
    }
    return list;
  }

  private static void collect(JsonArray categories, String categoryId, boolean inside, Set<String> itemNos) {
    for (JsonElement element : categories) {
      JsonObject category = element.getAsJsonObject();
      boolean here = inside || category.get("id").getAsString().equals(categoryId);
      if (here && category.has("items")) {
        for (JsonElement itemNo : category.getAsJsonArray("items")) {
          itemNos.add(itemNo.getAsString());
        }
      }
      if (category.has("subCategories")) {
        collect(category.getAsJsonArray("subCategories"), categoryId, here, itemNos);
      }
    }
  }

  private String categoryOf(String itemNo) {
    for (JsonElement top : server.data.getAsJsonArray("categories")) {
      for (JsonElement sub : top.getAsJsonObject().getAsJsonArray("subCategories")) {
        JsonObject category = sub.getAsJsonObject();
        if (category.has("items") && category.getAsJsonArray("items").toString().contains("\"" + itemNo + "\"")) {
          return category.get("id").getAsString();
        }
      }
    }
    return null;
  }

  /** The products of a slider's group, for the slider's "view all" page. */
  private List<JsonObject> group(String groupName) {
    for (JsonElement element : banners().getAsJsonArray("sliders")) {
      JsonObject slider = element.getAsJsonObject();
      if (slider.get("group_name").getAsString().equalsIgnoreCase(groupName)) {
        return itemNos(slider.getAsJsonArray("items"));
      }
    }
    return new ArrayList<>();
  }

  /** Products with the most reviews first. */
  private List<JsonObject> popular() {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement element : products()) {
      list.add(element.getAsJsonObject());
    }
    list.sort(Comparator.comparingInt((JsonObject p) -> p.has("reviews") ? p.getAsJsonArray("reviews").size() : 0).reversed());
    return list;
  }

  /** A page of a product list, from indexFrom to indexTo, as catalog items. */
  private MockResponse range(StubServer.Request request, List<JsonObject> products) {
    int from = request.query("indexFrom") != null ? Integer.parseInt(request.query("indexFrom")) : 0;
    int to = request.query("indexTo") != null ? Integer.parseInt(request.query("indexTo")) : products.size() - 1;
    JsonArray items = new JsonArray();
    for (int i = Math.max(0, from); i <= to && i < products.size(); i++) {
      items.add(item(products.get(i)));
    }
    return StubServer.json(items);
  }

  /**
   * A product list page as the search and category lists read it: the products that pass the
   * filter ("key=value,value:key=true:"), sorted, from the token (an offset) or page index on, with
   * the filters and sorts the list offers.
   */
  private MockResponse productModel(StubServer.Request request, List<JsonObject> found, boolean genaPage) {
    Map<String, Set<String>> filter = parseFilter(request.query("filter"));
    List<JsonObject> shown = sort(applyFilter(found, filter), request.query("sort"));
    int count = request.query("pcount") != null ? Integer.parseInt(request.query("pcount")) : shown.size();
    int from = 0;
    if (request.query("token") != null) {
      from = Integer.parseInt(request.query("token"));
    } else if (request.query("pindex") != null) {
      from = Math.max(0, Integer.parseInt(request.query("pindex")) - 1) * count;
    }
    JsonArray products = new JsonArray();
    for (int i = from; i < shown.size() && i < from + count; i++) {
      products.add(listProduct(shown.get(i)));
    }
    JsonObject body = new JsonObject();
    body.add("products", products);
    body.addProperty("totalProductCount", shown.size());
    if (from + count < shown.size()) {
      body.addProperty("moreToken", String.valueOf(from + count));
    }
    body.add("filters", filters(found, filter));
    body.add("sort", sorts(request.query("sort")));
    body.addProperty("isGenaPage", genaPage);
    return StubServer.json(body);
  }

  /** The older product list: a page by indexFrom and indexTo, with category filters and sort types. */
  private MockResponse listing(StubServer.Request request, List<JsonObject> found, String categoryId) {
    List<JsonObject> shown = new ArrayList<>(found);
    if ("true".equals(request.query("buyableonline"))) {
      shown.removeIf(p -> !p.get("OnlineSellable").getAsBoolean());
    }
    shown = sort(shown, request.query("sorttype"));
    int from = request.query("indexFrom") != null ? Integer.parseInt(request.query("indexFrom")) : 0;
    int to = request.query("indexTo") != null ? Integer.parseInt(request.query("indexTo")) : shown.size() - 1;
    JsonArray items = new JsonArray();
    for (int i = Math.max(0, from); i <= to && i < shown.size(); i++) {
      items.add(item(shown.get(i)));
    }
    JsonArray categoryFilters = new JsonArray();
    for (JsonElement element : server.data.getAsJsonArray("categories")) {
      JsonObject top = element.getAsJsonObject();
      if (categoryId == null || top.get("id").getAsString().equals(categoryId)) {
        for (JsonElement sub : top.getAsJsonArray("subCategories")) {
          JsonObject filter = new JsonObject();
          filter.add("Name", sub.getAsJsonObject().get("name"));
          filter.add("Id", sub.getAsJsonObject().get("id"));
          categoryFilters.add(filter);
        }
      }
    }
    JsonObject categoryFilterList = new JsonObject();
    categoryFilterList.add("CategoryFilter", categoryFilters);
    JsonObject available = new JsonObject();
    available.add("CategoryFilterList", categoryFilterList);
    JsonArray sortTypes = new JsonArray();
    SORTS.forEach(sortTypes::add);
    JsonObject sortList = new JsonObject();
    sortList.add("SortType", sortTypes);
    JsonObject body = new JsonObject();
    body.add("RetailItemCommList", items);
    body.addProperty("ProductCount", shown.size());
    body.add("AvailableFilters", available);
    body.add("SortList", sortList);
    return StubServer.json(body);
  }

  private static Map<String, Set<String>> parseFilter(String filter) {
    Map<String, Set<String>> parsed = new LinkedHashMap<>();
    if (filter == null) {
      return parsed;
    }
    for (String part : filter.split(":")) {
      int eq = part.indexOf('=');
      if (eq > 0) {
        parsed.put(part.substring(0, eq), new LinkedHashSet<>(Arrays.asList(part.substring(eq + 1).split(","))));
      }
    }
    return parsed;
  }

  private static List<JsonObject> applyFilter(List<JsonObject> products, Map<String, Set<String>> filter) {
    List<JsonObject> shown = new ArrayList<>();
    for (JsonObject product : products) {
      if (filter.containsKey(FILTER_TYPE) && !filter.get(FILTER_TYPE).contains(typeKey(product))) {
        continue;
      }
      if (filter.containsKey(FILTER_ONLINE) && !product.get("OnlineSellable").getAsBoolean()) {
        continue;
      }
      shown.add(product);
    }
    return shown;
  }

  private static String typeKey(JsonObject product) {
    return product.get("ProductTypeName").getAsString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
  }

  private static List<JsonObject> sort(List<JsonObject> products, String sort) {
    List<JsonObject> sorted = new ArrayList<>(products);
    Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> p.get("price").getAsDouble());
    if ("PRICE_LOW_TO_HIGH".equals(sort)) {
      sorted.sort(byPrice);
    } else if ("PRICE_HIGH_TO_LOW".equals(sort)) {
      sorted.sort(byPrice.reversed());
    } else if ("NAME_ASCENDING".equals(sort)) {
      sorted.sort(Comparator.comparing(p -> p.get("ProductName").getAsString()));
    }
    return sorted;
  }

  /** The facets of the products found: their types (several may be chosen) and "sold online". */
  private static JsonArray filters(List<JsonObject> products, Map<String, Set<String>> chosen) {
    Map<String, String> titles = new LinkedHashMap<>();
    Map<String, Integer> counts = new LinkedHashMap<>();
    int online = 0;
    for (JsonObject product : products) {
      titles.put(typeKey(product), product.get("ProductTypeName").getAsString());
      counts.merge(typeKey(product), 1, Integer::sum);
      if (product.get("OnlineSellable").getAsBoolean()) {
        online++;
      }
    }
    JsonArray values = new JsonArray();
    for (Map.Entry<String, String> type : titles.entrySet()) {
      values.add(value(type.getKey(), type.getValue(), counts.get(type.getKey()),
          chosen.containsKey(FILTER_TYPE) && chosen.get(FILTER_TYPE).contains(type.getKey())));
    }
    JsonArray onlineValues = new JsonArray();
    onlineValues.add(value("true", "Available online", online, chosen.containsKey(FILTER_ONLINE)));
    JsonArray filters = new JsonArray();
    filters.add(facet(FILTER_TYPE, "Product type", "MULTI", values, chosen.containsKey(FILTER_TYPE)));
    filters.add(facet(FILTER_ONLINE, "Buy online", "SINGLE", onlineValues, chosen.containsKey(FILTER_ONLINE)));
    return filters;
  }

  private static JsonObject facet(String key, String title, String type, JsonArray values, boolean selected) {
    JsonObject facet = new JsonObject();
    facet.addProperty("key", key);
    facet.addProperty("title", title);
    facet.addProperty("facetType", type);
    facet.addProperty("enable", true);
    facet.addProperty("selected", selected);
    facet.add("values", values);
    return facet;
  }

  private static JsonObject value(String key, String title, int count, boolean selected) {
    JsonObject value = new JsonObject();
    value.addProperty("key", key);
    value.addProperty("id", key);
    value.addProperty("title", title);
    value.addProperty("name", title);
    value.addProperty("count", count);
    value.addProperty("enabled", true);
    value.addProperty("selected", selected);
    return value;
  }

  private static JsonObject sorts(String chosen) {
    Map<String, String> titles = new LinkedHashMap<>();
    titles.put("PRICE_LOW_TO_HIGH", "Price: low to high");
    titles.put("PRICE_HIGH_TO_LOW", "Price: high to low");
    titles.put("NAME_ASCENDING", "Name");
    JsonArray values = new JsonArray();
    for (Map.Entry<String, String> sort : titles.entrySet()) {
      values.add(value(sort.getKey(), sort.getValue(), 0, sort.getKey().equals(chosen)));
    }
    JsonObject sort = new JsonObject();
    sort.addProperty("name", "Sort");
    sort.add("values", values);
    return sort;
  }

  /** A product of the newer lists, with its catalog item inside. */
  private JsonObject listProduct(JsonObject product) {
    JsonObject entry = new JsonObject();
    entry.add("id", product.get("ItemNo"));
    entry.add("itemNo", product.get("ItemNo"));
    entry.add("itemType", product.get("ItemType"));
    entry.add("name", product.get("ProductName"));
    entry.add("typeName", product.get("ProductTypeName"));
    entry.add("itemMeasureReferenceText", product.get("ItemMeasureReferenceTextMetric"));
    entry.add("onlineSellable", product.get("OnlineSellable"));
    entry.add("mainImageUrl", product.getAsJsonArray("images").get(0));
    entry.addProperty("availableInMoreOptions", product.getAsJsonArray("options").size() > 0);
    entry.add("retailItemComm", item(product));
    return entry;
  }

  /** A product as the catalog sends it: codes, names, price and images. */
  private static JsonObject item(JsonObject product) {
    JsonObject item = new JsonObject();
    for (String field : Arrays.asList("ItemNo", "ItemType", "ProductName", "ProductTypeName",
        "ItemMeasureReferenceTextMetric", "OnlineSellable", "AssemblyCode")) {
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
      for (String size : Arrays.asList("S3", "S4", "S5")) {
        JsonObject image = new JsonObject();
        image.add("ImageUrl", url);
        image.addProperty("ImageSize", size);
        image.addProperty("ImageType", "PICTURE_SINGLE");
        image.addProperty("SortNo", String.valueOf(sortNo));
        images.add(image);
      }
      sortNo++;
    }
    JsonObject imageList = new JsonObject();
    imageList.add("RetailItemImage", images);
    item.add("RetailItemImageList", imageList);
    return item;
  }

  /** How busy a store usually is, from its entry in stores.json. */
  private MockResponse visitingHours(String storeNo) {
    for (JsonElement element : server.data.getAsJsonArray("stores")) {
      JsonObject store = element.getAsJsonObject();
      if (store.get("StoreNo").getAsString().equals(storeNo) && store.has("VisitingHours")) {
        JsonObject body = store.getAsJsonObject("VisitingHours").deepCopy();
        body.addProperty("storeNo", storeNo);
        return StubServer.json(body);
      }
    }
    return StubServer.status(404, Collections.singletonMap("error", "no visiting hours for store " + storeNo));
  }
}
