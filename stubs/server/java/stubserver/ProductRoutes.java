/*
 * Answers the product-related GET routes it registers on the shared server from the products array
 * in the loaded data, so nothing here reaches a live catalog. Every key goes through product(),
 * which drops anything up to a comma and a leading "s" or "S", then matches ItemNo; an unknown key
 * gives a 404 or is left out of a list. item() builds each product's catalog entry and is reused
 * by details, recommendations and the for-you list. Ratings are recomputed from the stored reviews
 * on each call. Stock above 5 reads as high, 1 to 5 as low, and a store with no stock entry counts
 * as 0.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okio.Buffer;

/** Routes for product details with their options and documents, the document files, stock per store, recommendations, ratings and reviews, popular and instant search (part C). */
final class ProductRoutes {
  private static final String CC_LC = "/[^/]+/[^/]+/";

  private final StubServer server;

  ProductRoutes(StubServer server) {
    this.server = server;
    server.route("GET", null, "/catalog/v2" + CC_LC + "product/([^/]+)", (r, m) -> StubServer.json(items(m.group(1), null)));
    server.route("GET", null, "/stores/v1" + CC_LC + "store/([^/]+)/product/([^/]+)", (r, m) -> {
      JsonObject product = product(m.group(2));
      if (product == null) {
        return StubServer.status(404, error("unknown product " + m.group(2)));
      }
      return StubServer.json(stockResponse(product, m.group(1)));
    });
    server.route("GET", null, "/catalog/v2" + CC_LC + "store/product/([^/]+)", (r, m) -> storeList(m.group(1), r.query("stores")));
    server.route("GET", null, "/catalog/v1" + CC_LC + "store/product/([^/]+)", (r, m) -> availabilities(m.group(1), r.query("stores")));
    server.route("GET", null, "/catalog/v1" + CC_LC + "alternate-recommendation/([^/]+)/([^/]+)/([^/]+)",
        (r, m) -> recommendations(m.group(2), m.group(1)));
    server.route("GET", null, "/catalog/v1" + CC_LC + "addtocart-recommendation/([^/]+)", (r, m) -> recommendations(m.group(1), null));
    server.route("GET", null, "/catalog/v1" + CC_LC + "foryou-recommendation/([^/]+)", (r, m) -> forYou());
    server.route("GET", null, "/catalog/v1" + CC_LC + "other-recommendation/([^/]+)/([^/]+)/([^/]+)", (r, m) -> {
      JsonObject placement = new JsonObject();
      placement.addProperty("placement", "More like this");
      placement.add("items", recommendationItems(m.group(2), m.group(1)));
      JsonArray placements = new JsonArray();
      placements.add(placement);
      JsonObject body = new JsonObject();
      body.add("Placements", placements);
      return StubServer.json(body);
    });
    server.route("GET", null, "/catalog/v1" + CC_LC + "ratings/([^/]+)", (r, m) -> {
      JsonObject product = product(m.group(1));
      return product == null ? StubServer.status(404, error("unknown product " + m.group(1))) : StubServer.json(ratings(product));
    });
    server.route("GET", null, "/catalog/v1" + CC_LC + "reviews/([^/]+)", (r, m) -> {
      JsonObject product = product(m.group(1));
      return product == null ? StubServer.status(404, error("unknown product " + m.group(1))) : StubServer.json(reviews(product, r));
    });
    server.route("GET", null, "/documents/([^/]+)", (r, m) -> document(m.group(1)));
    server.route("GET", null, "/catalog/v1" + CC_LC + "instantSearch", (r, m) -> StubServer.json(instantSearch(r.query("q"))));
    server.route("GET", null, "/catalog/v1" + CC_LC + "top", (r, m) -> StubServer.json(popularSearch()));
  }

  private static JsonObject error(String message) {
    JsonObject error = new JsonObject();
    error.addProperty("error", message);
    return error;
  }

  private JsonArray products() {
    return server.data.getAsJsonArray("products");
  }

  /** The product a key names: "art,10000101", "s19000301", or a bare item number. */
  private JsonObject product(String key) {
    String itemNo = key.contains(",") ? key.substring(key.indexOf(',') + 1) : key;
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

  private static int stock(JsonObject product, String storeNo) {
    JsonObject stock = product.getAsJsonObject("stock");
    return stock.has(storeNo) ? stock.get(storeNo).getAsInt() : 0;
  }

  /** The products of a ";"-joined key list, as the catalog sends them, with the stock at a store when one is named. */
  private JsonArray items(String keys, String storeNo) {
    JsonArray items = new JsonArray();
    for (String key : keys.split(";")) {
      JsonObject product = product(key);
      if (product != null) {
        items.add(item(product, storeNo));
      }
    }
    return items;
  }

  private JsonObject item(JsonObject product, String storeNo) {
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
    JsonObject ratings = ratings(product);
    JsonObject primaryRating = new JsonObject();
    primaryRating.addProperty("ratingValue", ratings.get("averageOverallRating").getAsString());
    primaryRating.addProperty("ratingRange", "5");
    JsonObject statistics = new JsonObject();
    statistics.add("primaryRating", primaryRating);
    statistics.addProperty("totalReviewCount", ratings.get("totalReviewCount").getAsString());
    item.add("ReviewStatistics", statistics);
    if (storeNo != null) {
      item.add("StockAvailability", stockResponse(product, storeNo));
    }
    if (product.getAsJsonArray("options").size() > 0) {
      item.add("GPRCommSelectionCriteriaList", options(product));
    }
    if (product.has("documents")) {
      item.add("RetailItemCommAttachmentList", attachments(product));
    }
    return item;
  }

  /** The product's documents (assembly instructions and the like), each linking to its file on the shop's site. */
  private static JsonObject attachments(JsonObject product) {
    JsonArray attachments = new JsonArray();
    int sortNo = 1;
    for (JsonElement element : product.getAsJsonArray("documents")) {
      JsonObject document = element.getAsJsonObject();
      JsonObject attachment = new JsonObject();
      attachment.addProperty("SortNo", String.valueOf(sortNo++));
      attachment.add("AttachmentType", document.get("type"));
      attachment.addProperty("AttachmentUrl", "https://www.shop.example/documents/" + document.get("file").getAsString());
      attachments.add(attachment);
    }
    JsonObject attachmentList = new JsonObject();
    attachmentList.add("RetailItemCommAttachment", attachments);
    return attachmentList;
  }

  /**
   * The product and its options as one size criterion: a value for each size among them, listing
   * the items of that size (by item number), each with its first image.
   */
  private JsonObject options(JsonObject product) {
    List<JsonObject> family = new ArrayList<>();
    family.add(product);
    for (JsonElement option : product.getAsJsonArray("options")) {
      JsonObject optionProduct = product(option.getAsString());
      if (optionProduct != null) {
        family.add(optionProduct);
      }
    }
    family.sort(Comparator.comparing(p -> p.get("ItemNo").getAsString()));
    Map<String, JsonArray> refsBySize = new LinkedHashMap<>();
    for (JsonObject member : family) {
      JsonObject image = new JsonObject();
      image.add("ImageUrl", member.getAsJsonArray("images").get(0));
      image.addProperty("ImageSize", "S3");
      image.addProperty("ImageType", "PICTURE_SINGLE");
      image.addProperty("SortNo", "1");
      JsonArray images = new JsonArray();
      images.add(image);
      JsonObject imageList = new JsonObject();
      imageList.add("RetailItemImage", images);
      JsonObject ref = new JsonObject();
      ref.add("ItemNo", member.get("ItemNo"));
      ref.add("ItemType", member.get("ItemType"));
      ref.addProperty("ItemUrl", "https://www.shop.example/p/" + member.get("ItemNo").getAsString());
      ref.add("RetailItemImageList", imageList);
      refsBySize.computeIfAbsent(member.get("ItemMeasureReferenceTextMetric").getAsString(), k -> new JsonArray()).add(ref);
    }
    JsonArray values = new JsonArray();
    refsBySize.forEach((size, refs) -> {
      JsonObject refList = new JsonObject();
      refList.add("ItemRef", refs);
      JsonObject value = new JsonObject();
      value.addProperty("SelectionCriteriaValue", size);
      value.add("ItemRefList", refList);
      values.add(value);
    });
    JsonObject valueList = new JsonObject();
    valueList.add("GPRCommSelectionCriteriaValue", values);
    JsonObject criterion = new JsonObject();
    criterion.addProperty("SelectionCriteriaCode", "SIZE");
    criterion.addProperty("SelectionCriteriaName", "Size");
    criterion.addProperty("SortNo", "1");
    criterion.add("GPRCommSelectionCriteriaValueList", valueList);
    JsonArray criteria = new JsonArray();
    criteria.add(criterion);
    JsonObject criteriaList = new JsonObject();
    criteriaList.add("GPRCommSelectionCriteria", criteria);
    return criteriaList;
  }

  /** A document file that a product's documents name, from the data folder, or 404. */
  private okhttp3.mockwebserver.MockResponse document(String file) throws IOException {
    for (JsonElement element : products()) {
      JsonObject product = element.getAsJsonObject();
      if (!product.has("documents")) {
        continue;
      }
      for (JsonElement document : product.getAsJsonArray("documents")) {
        if (document.getAsJsonObject().get("file").getAsString().equals(file)) {
          try (InputStream in = ProductRoutes.class.getResourceAsStream("/data/" + file)) {
            return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "application/pdf")
                .setBody(new Buffer().readFrom(in));
          }
        }
      }
    }
    return StubServer.status(404, error("unknown document " + file));
  }

  /** The stock of a product at one store, as the stores service answers it. */
  private JsonObject stockResponse(JsonObject product, String storeNo) {
    int quantity = stock(product, storeNo);
    JsonObject classUnitKey = new JsonObject();
    classUnitKey.addProperty("ClassUnitCode", storeNo);
    classUnitKey.addProperty("ClassUnitType", "STO");
    JsonObject itemKey = new JsonObject();
    itemKey.add("ItemNo", product.get("ItemNo"));
    itemKey.add("ItemType", product.get("ItemType"));
    JsonObject availability = new JsonObject();
    availability.addProperty("AvailableStock", String.valueOf(quantity));
    availability.addProperty("quantity", String.valueOf(quantity));
    availability.addProperty("InStockProbabilityCode", quantity > 5 ? "HIGH" : quantity > 0 ? "LOW" : "NONE");
    availability.add("SalesMethodCode", product.get("salesMethodCode"));
    availability.add("RecommendedSalesLocation", product.get("salesLocation"));
    availability.addProperty("InStockRangeCode", product.getAsJsonObject("stock").has(storeNo) ? "YES" : "NO");
    availability.addProperty("InCustomerOrderRangeCode", "NO");
    JsonObject entry = new JsonObject();
    entry.add("ClassUnitKey", classUnitKey);
    entry.add("ItemKey", itemKey);
    entry.add("RetailItemAvailability", availability);
    JsonArray list = new JsonArray();
    list.add(entry);
    JsonObject response = new JsonObject();
    response.add("StockAvailability", list);
    return response;
  }

  /** Store numbers asked for, or else every store the product has a stock entry for. */
  private static List<String> storeNos(JsonObject product, String stores) {
    if (stores != null && !stores.isEmpty()) {
      return Arrays.asList(stores.split(","));
    }
    return new ArrayList<>(product.getAsJsonObject("stock").keySet());
  }

  private String storeName(String storeNo) {
    if (server.data.has("stores") && server.data.get("stores").isJsonArray()) {
      for (JsonElement element : server.data.getAsJsonArray("stores")) {
        JsonObject store = element.getAsJsonObject();
        if (store.has("StoreNo") && store.get("StoreNo").getAsString().equals(storeNo) && store.has("StoreName")) {
          return store.get("StoreName").getAsString();
        }
      }
    }
    return storeNo;
  }

  private okhttp3.mockwebserver.MockResponse storeList(String keys, String stores) {
    JsonObject product = product(keys.split(";")[0]);
    if (product == null) {
      return StubServer.status(404, error("unknown product " + keys));
    }
    JsonArray refs = new JsonArray();
    for (String storeNo : storeNos(product, stores)) {
      JsonObject ref = new JsonObject();
      ref.addProperty("StoreNo", storeNo);
      ref.addProperty("StoreName", storeName(storeNo));
      ref.add("StockAvailability", stockResponse(product, storeNo));
      refs.add(ref);
    }
    JsonObject body = new JsonObject();
    body.add("StoreRef", refs);
    return StubServer.json(body);
  }

  /** Availability at each store the way the store list screen reads it. */
  private okhttp3.mockwebserver.MockResponse availabilities(String keys, String stores) {
    JsonObject product = product(keys.split(";")[0]);
    if (product == null) {
      return StubServer.status(404, error("unknown product " + keys));
    }
    JsonArray list = new JsonArray();
    for (String storeNo : storeNos(product, stores)) {
      int quantity = stock(product, storeNo);
      JsonObject classUnitKey = new JsonObject();
      classUnitKey.addProperty("ClassUnitCode", storeNo);
      classUnitKey.addProperty("ClassUnitType", "STO");
      JsonObject thisDay = new JsonObject();
      thisDay.addProperty("messageType", quantity > 5 ? "HIGH_IN_STOCK" : quantity > 0 ? "LOW_IN_STOCK" : "OUT_OF_STOCK");
      JsonObject probability = new JsonObject();
      probability.add("thisDay", thisDay);
      JsonObject availability = new JsonObject();
      availability.addProperty("quantity", quantity);
      availability.add("probability", probability);
      JsonObject range = new JsonObject();
      range.addProperty("inRange", true);
      JsonObject cashCarry = new JsonObject();
      cashCarry.add("range", range);
      cashCarry.add("availability", availability);
      JsonObject deliveryRange = new JsonObject();
      deliveryRange.add("inRange", product.get("OnlineSellable"));
      JsonObject homeDelivery = new JsonObject();
      homeDelivery.add("range", deliveryRange);
      JsonObject buyingOption = new JsonObject();
      buyingOption.add("cashCarry", cashCarry);
      buyingOption.add("homeDelivery", homeDelivery);
      JsonObject entry = new JsonObject();
      entry.add("classUnitKey", classUnitKey);
      entry.add("buyingOption", buyingOption);
      list.add(entry);
    }
    JsonObject body = new JsonObject();
    body.add("availabilities", list);
    body.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
    body.addProperty("traceId", "stub");
    body.add("salesLocations", new JsonArray());
    return StubServer.json(body);
  }

  private JsonArray recommendationItems(String itemNo, String storeNo) {
    JsonArray items = new JsonArray();
    JsonObject product = product(itemNo);
    if (product != null) {
      for (JsonElement related : product.getAsJsonArray("recommendations")) {
        JsonObject relatedProduct = product(related.getAsString());
        if (relatedProduct != null) {
          items.add(item(relatedProduct, storeNo));
        }
      }
    }
    return items;
  }

  private okhttp3.mockwebserver.MockResponse recommendations(String itemNo, String storeNo) {
    JsonObject body = new JsonObject();
    body.add("RetailItemComm", recommendationItems(itemNo, storeNo));
    return StubServer.json(body);
  }

  /** Products ordered by how many reviews they have, most first. */
  private List<JsonObject> byReviewCount() {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement element : products()) {
      list.add(element.getAsJsonObject());
    }
    list.sort(Comparator.comparingInt((JsonObject p) -> p.getAsJsonArray("reviews").size()).reversed());
    return list;
  }

  private okhttp3.mockwebserver.MockResponse forYou() {
    JsonArray items = new JsonArray();
    for (JsonObject product : byReviewCount()) {
      items.add(item(product, null));
    }
    JsonObject body = new JsonObject();
    body.add("RetailItemComm", items);
    return StubServer.json(body);
  }

  /** Average rating, review count and reviews per star count, computed from the product's reviews. */
  private static JsonObject ratings(JsonObject product) {
    JsonArray reviews = product.getAsJsonArray("reviews");
    int[] counts = new int[6];
    int sum = 0;
    for (JsonElement review : reviews) {
      int rating = review.getAsJsonObject().get("rating").getAsInt();
      counts[rating]++;
      sum += rating;
    }
    JsonArray distribution = new JsonArray();
    for (int stars = 5; stars >= 1; stars--) {
      JsonObject entry = new JsonObject();
      entry.addProperty("ratingValue", stars);
      entry.addProperty("count", counts[stars]);
      distribution.add(entry);
    }
    JsonObject summary = new JsonObject();
    summary.addProperty("averageOverallRating", reviews.size() == 0 ? 0f : Math.round(sum * 10f / reviews.size()) / 10f);
    summary.addProperty("totalReviewCount", reviews.size());
    summary.add("ratingDistribution", distribution);
    return summary;
  }

  /** The product's reviews filtered by rating and language, sorted, limited, with the values each filter can take. */
  private static JsonObject reviews(JsonObject product, StubServer.Request request) {
    Set<String> ratings = values(request.query("rating"));
    Set<String> locales = values(request.query("contentLocale"));
    List<JsonObject> list = new ArrayList<>();
    Set<String> ratingValues = new LinkedHashSet<>();
    Set<String> localeValues = new LinkedHashSet<>();
    for (JsonElement element : product.getAsJsonArray("reviews")) {
      JsonObject review = element.getAsJsonObject();
      String rating = review.get("rating").getAsString();
      String locale = review.get("contentLocale").getAsString();
      ratingValues.add(rating);
      localeValues.add(locale);
      if ((ratings.isEmpty() || ratings.contains(rating)) && (locales.isEmpty() || locales.contains(locale))) {
        list.add(review);
      }
    }
    String sort = request.query("sort") == null ? "SubmissionTime:desc" : request.query("sort");
    Comparator<JsonObject> order = sort.startsWith("Rating")
        ? Comparator.comparingInt(r -> r.get("rating").getAsInt())
        : Comparator.comparing(r -> r.get("submissionTime").getAsString());
    list.sort(sort.endsWith(":desc") ? order.reversed() : order);
    String limit = request.query("limit");
    if (limit != null && Integer.parseInt(limit) > 0 && list.size() > Integer.parseInt(limit)) {
      list = list.subList(0, Integer.parseInt(limit));
    }
    JsonArray results = new JsonArray();
    list.forEach(results::add);
    JsonObject filters = new JsonObject();
    filters.add("Rating", StubServer.GSON.toJsonTree(new ArrayList<>(ratingValues)));
    filters.add("ContentLocale", StubServer.GSON.toJsonTree(new ArrayList<>(localeValues)));
    JsonObject body = new JsonObject();
    body.addProperty("totalResults", results.size());
    body.add("results", results);
    body.add("filters", filters);
    return body;
  }

  private static Set<String> values(String joined) {
    Set<String> set = new LinkedHashSet<>();
    if (joined != null && !joined.isEmpty()) {
      set.addAll(Arrays.asList(joined.split(",")));
    }
    return set;
  }

  /** A completion for each product name and type that contains the typed text, then the matching products. */
  private JsonObject instantSearch(String query) {
    String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
    JsonArray result = new JsonArray();
    Set<String> completions = new LinkedHashSet<>();
    List<JsonObject> matches = new ArrayList<>();
    for (JsonElement element : products()) {
      JsonObject product = element.getAsJsonObject();
      String name = product.get("ProductName").getAsString();
      String type = product.get("ProductTypeName").getAsString();
      if (!q.isEmpty() && (name.toLowerCase(Locale.ROOT).contains(q) || type.toLowerCase(Locale.ROOT).contains(q))) {
        completions.add(name.toLowerCase(Locale.ROOT));
        matches.add(product);
      }
    }
    for (String text : completions) {
      JsonObject completion = new JsonObject();
      completion.addProperty("text", text);
      completion.addProperty("metadata", "completion");
      JsonObject data = new JsonObject();
      data.addProperty("label", text);
      data.addProperty("metadata", "completion");
      data.add("completion", completion);
      result.add(data);
    }
    for (JsonObject product : matches) {
      String itemNo = product.get("ItemNo").getAsString();
      boolean spr = "SPR".equals(product.get("ItemType").getAsString());
      JsonObject hit = new JsonObject();
      hit.add("colors", new JsonArray());
      hit.addProperty("currencyCode", "QAR");
      hit.addProperty("id", (spr ? "s" : "") + itemNo);
      hit.add("itemMeasureReferenceText", product.get("ItemMeasureReferenceTextMetric"));
      hit.addProperty("itemNoGlobal", itemNo);
      hit.addProperty("lastChance", false);
      hit.add("mainImageUrl", product.getAsJsonArray("images").get(0));
      hit.add("name", product.get("ProductName"));
      hit.add("onlineSellable", product.get("OnlineSellable"));
      hit.addProperty("pipUrl", "https://www.shop.example/p/" + itemNo);
      hit.add("priceNumeral", product.get("price"));
      hit.add("typeName", product.get("ProductTypeName"));
      hit.addProperty("pa_no", itemNo);
      JsonObject data = new JsonObject();
      data.add("label", product.get("ProductName"));
      data.addProperty("metadata", "product");
      data.add("product", hit);
      data.add("category", category(itemNo));
      result.add(data);
    }
    JsonObject body = new JsonObject();
    body.add("result", result);
    return body;
  }

  /** The sub-category of categories.json that lists the product, as search hits carry it, or null. */
  private JsonObject category(String itemNo) {
    for (JsonElement top : server.data.getAsJsonArray("categories")) {
      for (JsonElement sub : top.getAsJsonObject().getAsJsonArray("subCategories")) {
        JsonObject subCategory = sub.getAsJsonObject();
        if (!subCategory.has("items")) {
          continue;
        }
        for (JsonElement item : subCategory.getAsJsonArray("items")) {
          if (item.getAsString().equals(itemNo)) {
            JsonObject category = new JsonObject();
            category.add("key", subCategory.get("id"));
            category.add("name", subCategory.get("name"));
            category.addProperty("url", "https://www.shop.example/cat/" + subCategory.get("id").getAsString());
            return category;
          }
        }
      }
    }
    return null;
  }

  /** The names of the most reviewed products, most first. */
  private JsonObject popularSearch() {
    JsonArray result = new JsonArray();
    Set<String> seen = new LinkedHashSet<>();
    for (JsonObject product : byReviewCount()) {
      String text = product.get("ProductName").getAsString().toLowerCase(Locale.ROOT);
      if (seen.add(text)) {
        JsonObject completion = new JsonObject();
        completion.addProperty("text", text);
        completion.addProperty("metadata", "popular");
        result.add(completion);
      }
    }
    JsonObject body = new JsonObject();
    body.add("result", result);
    return body;
  }
}
