/*
 * Registers five GET and POST routes on the given server in the constructor and answers each one
 * from the server's loaded data. The configuration is filtered by country code, and each country's
 * language codes are swapped for their language objects. Stores and store offers are matched by
 * retail code. A guest session gets a random user id, and the category tree is rebuilt
 * recursively. An unknown country, retail code or store gives 404, and a country that names a
 * language missing from the data throws IllegalStateException.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/** Routes for the shop's configuration, countries, languages, stores, guest session and top elements (part A). */
final class AppRoutes {
  private static final String CC_LC = "/([^/]+)/([^/]+)/";

  private final StubServer server;

  AppRoutes(StubServer server) {
    this.server = server;
    server.route("GET", null, "/configuration/v4", (r, m) -> config(r.query("cc")));
    server.route("GET", null, "/stores/v1/([^/]+)/([^/]+)", (r, m) -> stores(m.group(1)));
    server.route("GET", null, "/stores/v1" + CC_LC + "store/([^/]+)/offers", (r, m) -> offers(m.group(1), m.group(3)));
    server.route("POST", null, "/customer/v1" + CC_LC + "guest", (r, m) -> guest(m.group(1)));
    server.route("GET", null, "/catalog/v1" + CC_LC + "newRetailsList", (r, m) -> topElements(m.group(1)));
  }

  /** The configured countries (all, or the one named by cc), each with its languages filled in. */
  private MockResponse config(String cc) {
    JsonObject config = server.data.getAsJsonObject("config").deepCopy();
    JsonArray countries = new JsonArray();
    for (JsonElement element : server.data.getAsJsonArray("countries")) {
      JsonObject country = element.getAsJsonObject().deepCopy();
      if (cc != null && !cc.equalsIgnoreCase(country.get("countryCode").getAsString())) {
        continue;
      }
      JsonArray languages = new JsonArray();
      for (JsonElement code : country.getAsJsonArray("languages")) {
        languages.add(language(code.getAsString()));
      }
      country.add("languages", languages);
      countries.add(country);
    }
    if (countries.size() == 0) {
      return StubServer.status(404, Collections.singletonMap("error", "unknown country " + cc));
    }
    config.add("countries", countries);
    return StubServer.json(config);
  }

  private JsonObject language(String code) {
    for (JsonElement element : server.data.getAsJsonArray("languages")) {
      if (element.getAsJsonObject().get("value").getAsString().equals(code)) {
        return element.getAsJsonObject();
      }
    }
    throw new IllegalStateException("languages.json has no " + code);
  }

  private boolean knownRetailCode(String cc) {
    for (JsonElement element : server.data.getAsJsonArray("countries")) {
      if (element.getAsJsonObject().get("retailCode").getAsString().equalsIgnoreCase(cc)) {
        return true;
      }
    }
    return false;
  }

  /** The stores of one retail code, in the data file's order. */
  private MockResponse stores(String cc) {
    if (!knownRetailCode(cc)) {
      return StubServer.status(404, Collections.singletonMap("error", "unknown country " + cc));
    }
    JsonArray refs = new JsonArray();
    for (JsonElement element : server.data.getAsJsonArray("stores")) {
      if (element.getAsJsonObject().get("retailCode").getAsString().equalsIgnoreCase(cc)) {
        refs.add(element);
      }
    }
    JsonObject refList = new JsonObject();
    refList.add("StoreRef", refs);
    JsonObject body = new JsonObject();
    body.add("StoreRefList", refList);
    return StubServer.json(body);
  }

  /** The offers of one store, each naming the store. */
  private MockResponse offers(String cc, String storeNo) {
    for (JsonElement element : server.data.getAsJsonArray("stores")) {
      JsonObject store = element.getAsJsonObject();
      if (store.get("retailCode").getAsString().equalsIgnoreCase(cc)
          && store.get("StoreNo").getAsString().equals(storeNo)) {
        JsonArray offers = new JsonArray();
        for (JsonElement offer : store.getAsJsonArray("StoreOffer")) {
          JsonObject copy = offer.getAsJsonObject().deepCopy();
          copy.add("StoreName", store.get("StoreName"));
          offers.add(copy);
        }
        JsonObject body = new JsonObject();
        body.add("StoreOffer", offers);
        return StubServer.json(body);
      }
    }
    return StubServer.status(404, Collections.singletonMap("error", "unknown store " + storeNo));
  }

  /** Opens a guest session: a new user id and the cookie that names it. */
  private MockResponse guest(String cc) {
    if (!knownRetailCode(cc)) {
      return StubServer.status(404, Collections.singletonMap("error", "unknown country " + cc));
    }
    String userId = "guest-" + UUID.randomUUID();
    String cookie = "guest-session=" + userId;
    JsonObject context = new JsonObject();
    context.addProperty("UserId", userId);
    context.addProperty("UserType", "guest");
    JsonObject body = new JsonObject();
    body.add("SessionContext", context);
    body.addProperty("SetCookie", cookie);
    return StubServer.json(body);
  }

  /** The category tree (id, name, image and sub-categories) of categories.json. */
  private MockResponse topElements(String cc) {
    if (!knownRetailCode(cc)) {
      return StubServer.status(404, Collections.singletonMap("error", "unknown country " + cc));
    }
    JsonObject body = new JsonObject();
    body.add("CatalogList", tree(server.data.getAsJsonArray("categories")));
    return StubServer.json(body);
  }

  private static JsonArray tree(JsonArray categories) {
    JsonArray list = new JsonArray();
    for (JsonElement element : categories) {
      JsonObject category = element.getAsJsonObject();
      JsonObject node = new JsonObject();
      node.add("id", category.get("id"));
      node.add("name", category.get("name"));
      node.add("imageUrl", category.get("imageUrl"));
      node.add("subCategories", category.has("subCategories")
          ? tree(category.getAsJsonArray("subCategories")) : new JsonArray());
      list.add(node);
    }
    return list;
  }
}
