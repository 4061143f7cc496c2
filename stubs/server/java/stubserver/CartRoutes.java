/*
 * Registers the cart, purchase-history and sales-order routes on the server and keeps their state
 * in memory. Bags are keyed by "user|bagType" and guarded by a lock on that map, and each user id
 * has one sales order, created on first use with the cart total as its subtotal and numbered from
 * the map size (the first is SO-100001). The checkout routes depend on each other's order: an
 * address must be stored before payment tokens are issued, and the tokens must exist before the
 * state can be set or the payment group matched. Every sales-order route first needs a Cookie
 * header and a non-empty userId in the body, and otherwise answers 404. The delivery-price and
 * discount routes recompute the subtotal from the current cart, at the prices in the products
 * data.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;

import okhttp3.mockwebserver.MockResponse;

/**
 * Routes for carts and wish lists per session, purchase history and sales orders (part E).
 * A cart is kept per user (the user id, or the guest session id, that each request names), with
 * the products of data/products.json; data/orders.json holds the purchase history and the
 * delivery options that sales orders are priced with.
 */
final class CartRoutes {
  private static final String CC_LC = "/[^/]+/[^/]+/";
  /** The most of one item a cart holds. */
  static final int MAX_QUANTITY = 999;
  /** The bag type of the cart; a wish list is a bag of another type. */
  static final String CART = "onlineshoppingcart";
  /** The error code the app reads as "an item is out of stock". */
  static final String OUT_OF_STOCK = "10001";

  private final StubServer server;
  /** Bag per user and bag type ("user|type"): item number to quantity, in the order the items came in. */
  private final Map<String, LinkedHashMap<String, Integer>> carts = new HashMap<>();
  /** Sales order per session user id. */
  private final Map<String, JsonObject> salesOrders = new HashMap<>();

  CartRoutes(StubServer server) {
    this.server = server;
    server.route("GET", null, "/customer/v1" + CC_LC + "session", (r, m) -> session(r));
    server.route("PUT", null, "/customer/v1" + CC_LC + "shoppinglist/items", (r, m) -> cart(r, Change.ADD));
    server.route("POST", null, "/customer/v1" + CC_LC + "shoppinglist/items", (r, m) -> cart(r, Change.SET));
    server.route("DELETE", null, "/customer/v1" + CC_LC + "shoppinglist/items", (r, m) -> cart(r, Change.REMOVE));
    server.route("POST", null, "/customer/v1" + CC_LC + "shoppinglist/sync", (r, m) -> cart(r, Change.MERGE));
    server.route("GET", null, "/catalog/v1" + CC_LC + "getPurchaseHistory/([^/]+)", (r, m) -> purchaseHistory(m));
    server.route("POST", null, "/salesorder/v1" + CC_LC + "guest", (r, m) -> guest(r));
    server.route("POST", null, "/salesorder/v1" + CC_LC + "deliveryprice", (r, m) -> deliveryPrice(r));
    server.route("POST", null, "/salesorder/v1" + CC_LC + "address", (r, m) -> address(r));
    server.route("POST", null, "/salesorder/v1" + CC_LC + "payment", (r, m) -> payment(r));
    server.route("POST", null, "/salesorder/v1" + CC_LC + "paymentgroup", (r, m) -> paymentGroup(r));
    server.route("POST", null, "/salesorder/v1" + CC_LC + "state", (r, m) -> state(r));
    server.route("POST", null, "/salesorder/v1" + CC_LC + "timewindows", (r, m) -> timeWindows(r));
    server.route("POST", null, "/salesorder/v1" + CC_LC + "timewindow", (r, m) -> timeWindow(r));
    server.route("POST", null, "/salesorder/v1" + CC_LC + "discount", (r, m) -> discount(r));
  }

  private enum Change { ADD, SET, REMOVE, MERGE }

  // ---------------------------------------------------------------- data

  private JsonObject orders() {
    return server.data.getAsJsonObject("orders");
  }

  private JsonObject product(String itemNo) {
    for (JsonElement element : server.data.getAsJsonArray("products")) {
      if (element.getAsJsonObject().get("ItemNo").getAsString().equals(itemNo)) {
        return element.getAsJsonObject();
      }
    }
    return null;
  }

  private static double price(JsonObject product) {
    return product.get("price").getAsDouble();
  }

  /** A product as the catalog sends it (RetailItemComm). */
  private static JsonObject retailItem(JsonObject product) {
    JsonObject item = new JsonObject();
    for (String field : Arrays.asList("ItemNo", "ItemType", "ProductName", "ProductTypeName",
        "ItemMeasureReferenceTextMetric", "OnlineSellable", "AssemblyCode")) {
      if (product.has(field)) {
        item.add(field, product.get(field));
      }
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

  private static JsonObject errors(String field, String message) {
    JsonObject error = new JsonObject();
    if (field != null) {
      error.addProperty("field", field);
    }
    error.addProperty("message", message);
    JsonArray errors = new JsonArray();
    errors.add(error);
    JsonObject body = new JsonObject();
    body.add("errors", errors);
    return body;
  }

  private static String string(JsonObject object, String name) {
    JsonElement value = object == null ? null : object.get(name);
    return value == null || value.isJsonNull() ? "" : value.getAsString();
  }

  /** The items of a shopping-bag request section ({"ShoppingBagItemList": {"ShoppingBagItem": [...]}}). */
  private static List<JsonObject> requestItems(JsonObject section) {
    List<JsonObject> items = new ArrayList<>();
    if (section == null || !section.has("ShoppingBagItemList") || section.get("ShoppingBagItemList").isJsonNull()) {
      return items;
    }
    JsonObject list = section.getAsJsonObject("ShoppingBagItemList");
    if (list.has("ShoppingBagItem") && list.get("ShoppingBagItem").isJsonArray()) {
      for (JsonElement element : list.getAsJsonArray("ShoppingBagItem")) {
        items.add(element.getAsJsonObject());
      }
    }
    return items;
  }

  private static int quantity(JsonObject requestItem) {
    try {
      return (int) Float.parseFloat(string(requestItem, "quantity"));
    } catch (NumberFormatException e) {
      return 1;
    }
  }

  // ---------------------------------------------------------------- cart

  /** A session is open while its cookie is sent; without a cookie it has ended. */
  private MockResponse session(StubServer.Request request) {
    String cookie = request.header("Cookie");
    if (cookie == null || cookie.isEmpty() || "null".equals(cookie)) {
      return StubServer.status(401, errors(null, "No session"));
    }
    JsonObject body = new JsonObject();
    body.addProperty("session", "open");
    return StubServer.json(body);
  }

  /**
   * Applies a change to the user's bag and answers with the whole bag. Adding sums the
   * quantities, setting replaces them (0 removes the item), removing drops the items, and a sync
   * merges: each sent item keeps the larger of its two quantities, so syncing the same list again
   * changes nothing. A quantity never passes 999. An item the catalog doesn't know, or one that
   * can't be bought online put into the cart, is left out and reported with error code 10001.
   */
  private MockResponse cart(StubServer.Request request, Change change) {
    JsonObject body = request.json();
    String user = string(body, "user");
    if (user.isEmpty()) {
      return StubServer.status(400, errors("user", "No user"));
    }
    String bagType = string(body, "bagType").isEmpty() ? CART : string(body, "bagType");
    JsonObject error = null;
    synchronized (carts) {
      LinkedHashMap<String, Integer> cart = carts.computeIfAbsent(user + "|" + bagType, u -> new LinkedHashMap<>());
      JsonObject section = body.has("shoppingList") && body.get("shoppingList").isJsonObject()
          ? body.getAsJsonObject("shoppingList") : null;
      for (JsonObject item : requestItems(section)) {
        String itemNo = string(item, "itemNo");
        JsonObject product = product(itemNo);
        if (change == Change.REMOVE) {
          cart.remove(itemNo);
          continue;
        }
        if (product == null || (CART.equals(bagType) && !product.get("OnlineSellable").getAsBoolean())) {
          error = new JsonObject();
          error.addProperty("errorCode", OUT_OF_STOCK);
          error.addProperty("errorMessage", "Item " + itemNo + " is out of stock online");
          continue;
        }
        int quantity = change == Change.ADD ? cart.getOrDefault(itemNo, 0) + quantity(item)
            : change == Change.MERGE ? Math.max(cart.getOrDefault(itemNo, 0), quantity(item)) : quantity(item);
        if (quantity <= 0) {
          cart.remove(itemNo);
        } else {
          cart.put(itemNo, Math.min(quantity, MAX_QUANTITY));
        }
      }
      return StubServer.json(bags(bagType + "-" + user, cart, error));
    }
  }

  /** ShoppingBags: the one bag, with its items and the error, if any. */
  private JsonObject bags(String bagId, Map<String, Integer> cart, JsonObject error) {
    JsonArray items = new JsonArray();
    for (Map.Entry<String, Integer> entry : cart.entrySet()) {
      JsonObject product = product(entry.getKey());
      if (product == null) {
        continue;
      }
      JsonObject item = new JsonObject();
      item.addProperty("itemQty", String.valueOf(entry.getValue()));
      item.add("RetailItemComm", retailItem(product));
      items.add(item);
    }
    JsonObject bag = new JsonObject();
    bag.addProperty("bagId", bagId);
    bag.add("ShoppingBagItem", items);
    JsonArray refs = new JsonArray();
    refs.add(bag);
    JsonObject refList = new JsonObject();
    refList.add("ShoppingBagRef", refs);
    JsonObject bags = new JsonObject();
    bags.add("ShoppingBagRefList", refList);
    if (error != null) {
      bags.add("errorShoppingBag", error);
    }
    return bags;
  }

  /** The cart total of a user at the products' prices. */
  private double cartTotal(String user) {
    double total = 0;
    synchronized (carts) {
      for (Map.Entry<String, Integer> entry : carts.getOrDefault(user + "|" + CART, new LinkedHashMap<>()).entrySet()) {
        JsonObject product = product(entry.getKey());
        if (product != null) {
          total += price(product) * entry.getValue();
        }
      }
    }
    return total;
  }

  // ---------------------------------------------------------------- purchase history

  /**
   * The five newest orders of the e-mail address, each line with its product as the catalog
   * sends it, and the order total from the products' prices.
   */
  private MockResponse purchaseHistory(Matcher path) {
    String email = path.group(1);
    List<JsonObject> orders = new ArrayList<>();
    for (JsonElement element : orders().getAsJsonArray("purchaseHistory")) {
      JsonObject order = element.getAsJsonObject();
      if (order.get("email").getAsString().equalsIgnoreCase(email)) {
        orders.add(order);
      }
    }
    orders.sort((a, b) -> b.get("orderDate").getAsString().compareTo(a.get("orderDate").getAsString()));
    JsonArray list = new JsonArray();
    for (JsonObject order : orders.subList(0, Math.min(5, orders.size()))) {
      JsonArray lines = new JsonArray();
      double total = 0;
      for (JsonElement lineElement : order.getAsJsonArray("lines")) {
        JsonObject line = lineElement.getAsJsonObject();
        JsonObject product = product(line.get("itemNo").getAsString());
        if (product == null) {
          continue;
        }
        int quantity = line.get("quantity").getAsInt();
        total += price(product) * quantity;
        JsonObject orderLine = new JsonObject();
        orderLine.addProperty("Article_Description", product.get("ProductTypeName").getAsString());
        orderLine.addProperty("Article_No", product.get("ItemNo").getAsString());
        orderLine.addProperty("Description_2", string(product, "ItemMeasureReferenceTextMetric"));
        orderLine.addProperty("Document_Type", "Invoice");
        orderLine.addProperty("ProductName", product.get("ProductName").getAsString());
        orderLine.addProperty("Quantity", quantity);
        orderLine.add("RetailItemComm", retailItem(product));
        orderLine.addProperty("Source_DB", order.get("channel").getAsString());
        lines.add(orderLine);
      }
      JsonObject purchaseOrder = new JsonObject();
      purchaseOrder.addProperty("Customer_Email", order.get("email").getAsString());
      purchaseOrder.addProperty("Customer_Name", order.get("name").getAsString());
      purchaseOrder.addProperty("Customer_Phone_No", order.get("phone").getAsString());
      purchaseOrder.addProperty("Order_Date", order.get("orderDate").getAsString());
      purchaseOrder.add("Order_Lines", lines);
      purchaseOrder.addProperty("Order_Number", order.get("orderNumber").getAsString());
      purchaseOrder.addProperty("Order_Status", order.get("status").getAsString());
      purchaseOrder.addProperty("Order_Total", String.format(Locale.ROOT, "%.2f", total));
      JsonObject wrapper = new JsonObject();
      wrapper.add("purchaseOrder", purchaseOrder);
      list.add(wrapper);
    }
    JsonObject body = new JsonObject();
    body.add("purchaseOrder", list);
    return StubServer.json(body);
  }

  // ---------------------------------------------------------------- sales orders

  /** Opens a guest session whose cart is the sent shopping list. */
  private MockResponse guest(StubServer.Request request) {
    JsonObject body = request.json();
    String userId = "guest-" + UUID.randomUUID();
    JsonObject section = body.has("shoppingList") && body.get("shoppingList").isJsonObject()
        ? body.getAsJsonObject("shoppingList") : null;
    synchronized (carts) {
      LinkedHashMap<String, Integer> cart = new LinkedHashMap<>();
      for (JsonObject item : requestItems(section)) {
        if (product(string(item, "itemNo")) != null) {
          cart.merge(string(item, "itemNo"), quantity(item), (a, b) -> Math.min(a + b, MAX_QUANTITY));
        }
      }
      carts.put(userId + "|" + CART, cart);
    }
    JsonObject context = new JsonObject();
    context.addProperty("UserId", userId);
    context.addProperty("UserType", "guest");
    JsonObject guest = new JsonObject();
    guest.add("SessionContext", context);
    guest.addProperty("SetCookie", "salesorder-session=" + userId);
    return StubServer.json(guest);
  }

  /** The sales order of a session user, opened from the user's cart when it has none yet. */
  private JsonObject salesOrder(String userId) {
    synchronized (salesOrders) {
      JsonObject order = salesOrders.get(userId);
      if (order == null) {
        order = new JsonObject();
        order.addProperty("salesOrderId", "SO-" + (100000 + salesOrders.size() + 1));
        order.addProperty("orderState", "CREATED");
        order.addProperty("subtotal", cartTotal(userId));
        order.addProperty("deliveryPrice", 0.0);
        order.addProperty("discount", 0.0);
        salesOrders.put(userId, order);
      }
      return order;
    }
  }

  /** SalesOrderModel: id, state, total (subtotal + delivery - discount) and the payment tokens once asked for. */
  private static JsonObject salesOrderBody(JsonObject order) {
    JsonObject body = new JsonObject();
    body.add("salesOrderId", order.get("salesOrderId"));
    body.add("orderState", order.get("orderState"));
    double total = order.get("subtotal").getAsDouble() + order.get("deliveryPrice").getAsDouble()
        - order.get("discount").getAsDouble();
    body.addProperty("totalPrice", Math.round(total * 100) / 100.0);
    if (order.has("paymentTokens")) {
      body.add("paymentTokens", order.get("paymentTokens"));
    }
    return body;
  }

  private static MockResponse noSession() {
    return StubServer.status(404, errors(null, "No sales order session"));
  }

  private static boolean hasSession(StubServer.Request request, JsonObject body) {
    String cookie = request.header("Cookie");
    return cookie != null && !cookie.isEmpty() && !string(body, "userId").isEmpty();
  }

  /**
   * The delivery options for the postal code: each option is free from its threshold on, and
   * otherwise costs its price. A postal code no option serves gives 404 with a message.
   */
  private MockResponse deliveryPrice(StubServer.Request request) {
    JsonObject body = request.json();
    if (!hasSession(request, body)) {
      return noSession();
    }
    String postalCode = string(body, "postalCode");
    JsonObject order = salesOrder(string(body, "userId"));
    double subtotal = cartTotal(string(body, "userId"));
    order.addProperty("subtotal", subtotal);
    JsonArray options = new JsonArray();
    for (JsonElement element : orders().getAsJsonArray("deliveryOptions")) {
      JsonObject option = element.getAsJsonObject();
      if (!postalCode.matches(option.get("postalCodePattern").getAsString())) {
        continue;
      }
      JsonObject priced = new JsonObject();
      priced.add("id", option.get("id"));
      priced.add("name", option.get("name"));
      priced.add("timeGroupId", option.get("timeGroupId"));
      priced.addProperty("price", subtotal >= option.get("freeFrom").getAsDouble() ? 0.0 : option.get("price").getAsDouble());
      options.add(priced);
    }
    if (options.size() == 0) {
      return StubServer.status(404, errors("postalCode", "We don't deliver to " + postalCode));
    }
    JsonObject response = new JsonObject();
    response.addProperty("postalCode", postalCode);
    response.add("deliveryOptions", options);
    return StubServer.json(response);
  }

  /** Stores the addresses; a missing field of the delivery address gives 422 naming it. */
  private MockResponse address(StubServer.Request request) {
    JsonObject body = request.json();
    if (!hasSession(request, body)) {
      return noSession();
    }
    JsonObject address = body.has("deliveryAddress") && body.get("deliveryAddress").isJsonObject()
        ? body.getAsJsonObject("deliveryAddress") : new JsonObject();
    for (String field : Arrays.asList("firstName", "lastName", "addressLine1", "postalCode", "city", "email", "mobileNumber")) {
      if (string(address, field).isEmpty()) {
        return StubServer.status(422, errors(field, "Please fill in " + field));
      }
    }
    JsonObject order = salesOrder(string(body, "userId"));
    order.add("deliveryAddress", address);
    order.addProperty("orderState", "ADDRESS_SET");
    return StubServer.json(salesOrderBody(order));
  }

  /** Gives the order a payment id and payment group; the order needs a delivery address first. */
  private MockResponse payment(StubServer.Request request) {
    JsonObject body = request.json();
    if (!hasSession(request, body)) {
      return noSession();
    }
    JsonObject order = salesOrder(string(body, "userId"));
    if (!order.has("deliveryAddress")) {
      return StubServer.status(422, errors("deliveryAddress", "The order has no delivery address"));
    }
    JsonObject tokens = new JsonObject();
    tokens.addProperty("paymentId", "PAY-" + order.get("salesOrderId").getAsString());
    tokens.addProperty("paymentGroupId", "PG-" + order.get("salesOrderId").getAsString());
    order.add("paymentTokens", tokens);
    order.addProperty("orderState", "PAYMENT_PENDING");
    return StubServer.json(salesOrderBody(order));
  }

  /** The state of the payment group: paid once the order was submitted, else pending. */
  private MockResponse paymentGroup(StubServer.Request request) {
    JsonObject body = request.json();
    if (!hasSession(request, body)) {
      return noSession();
    }
    JsonObject order = salesOrder(string(body, "userId"));
    JsonObject tokens = order.has("paymentTokens") ? order.getAsJsonObject("paymentTokens") : null;
    if (tokens == null || !tokens.get("paymentGroupId").getAsString().equals(string(body, "paymentGroupId"))) {
      return StubServer.status(404, errors("paymentGroupId", "Unknown payment group"));
    }
    JsonObject response = new JsonObject();
    response.add("paymentGroupId", tokens.get("paymentGroupId"));
    response.addProperty("status", "SUBMITTED".equals(order.get("orderState").getAsString()) ? "PAID" : "PENDING");
    return StubServer.json(response);
  }

  /** Submits the order (only "SUBMITTED" is asked for); the order needs its payment id. */
  private MockResponse state(StubServer.Request request) {
    JsonObject body = request.json();
    if (!hasSession(request, body)) {
      return noSession();
    }
    JsonObject order = salesOrder(string(body, "userId"));
    if (!order.has("paymentTokens")) {
      return StubServer.status(422, errors("orderState", "The order has not been paid"));
    }
    order.addProperty("orderState", string(body, "orderState"));
    return StubServer.json(salesOrderBody(order));
  }

  /** The windows of a time group: each window of the day, for the next three days. */
  private MockResponse timeWindows(StubServer.Request request) {
    JsonObject body = request.json();
    if (!hasSession(request, body)) {
      return noSession();
    }
    String timeGroupId = string(body, "timeGroupId");
    JsonArray windows = new JsonArray();
    for (JsonObject window : windows(timeGroupId)) {
      windows.add(window);
    }
    JsonObject response = new JsonObject();
    response.add("timeWindows", windows);
    return StubServer.json(response);
  }

  private List<JsonObject> windows(String timeGroupId) {
    List<JsonObject> windows = new ArrayList<>();
    boolean known = false;
    for (JsonElement element : orders().getAsJsonArray("deliveryOptions")) {
      known |= element.getAsJsonObject().get("timeGroupId").getAsString().equals(timeGroupId);
    }
    if (!known) {
      return windows;
    }
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
    Calendar calendar = Calendar.getInstance();
    for (int d = 1; d <= 3; d++) {
      calendar.add(Calendar.DAY_OF_MONTH, 1);
      String date = day.format(calendar.getTime());
      int n = 0;
      for (JsonElement slot : orders().getAsJsonArray("timeWindowsPerDay")) {
        JsonArray times = slot.getAsJsonArray();
        JsonObject window = new JsonObject();
        window.addProperty("windowId", timeGroupId + "-" + date + "-" + (++n));
        window.addProperty("fromDateTime", date + "T" + times.get(0).getAsString());
        window.addProperty("toDateTime", date + "T" + times.get(1).getAsString());
        windows.add(window);
      }
    }
    return windows;
  }

  /** Books a window of the time group on the order; a window the group doesn't offer gives 400. */
  private MockResponse timeWindow(StubServer.Request request) {
    JsonObject body = request.json();
    if (!hasSession(request, body)) {
      return noSession();
    }
    for (JsonObject window : windows(string(body, "timeGroupId"))) {
      if (window.get("windowId").getAsString().equals(string(body, "windowId"))) {
        JsonObject order = salesOrder(string(body, "userId"));
        order.add("timeWindow", window);
        return StubServer.json(salesOrderBody(order));
      }
    }
    return StubServer.status(400, errors("windowId", "This delivery time can't be booked"));
  }

  /** A family card takes the data file's percentage off the subtotal; an empty card number gives 422. */
  private MockResponse discount(StubServer.Request request) {
    JsonObject body = request.json();
    if (!hasSession(request, body)) {
      return noSession();
    }
    if (!"FAMILY".equals(string(body, "discountType")) || string(body, "discountId").isEmpty()) {
      return StubServer.status(422, errors("discountId", "This discount can't be used"));
    }
    JsonObject order = salesOrder(string(body, "userId"));
    double subtotal = cartTotal(string(body, "userId"));
    order.addProperty("subtotal", subtotal);
    order.addProperty("discount", subtotal * orders().get("familyDiscountPercent").getAsDouble() / 100);
    return StubServer.json(salesOrderBody(order));
  }
}
