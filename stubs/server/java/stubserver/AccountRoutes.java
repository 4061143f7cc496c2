/*
 * Serves a sign-in service's HTTP routes from in-memory JSON. The constructor takes the users
 * array from server.data, or a new one when that entry is missing or not an array, puts it back
 * with a fresh OTP map, and binds each handler to a method, host pattern and path; address search
 * and the customer routes match any host. Each handler that reads or changes accounts is
 * synchronized, so users and otps change under one lock. A code stays stored for its phone until
 * checkOtp accepts it and removes it, and each successful login writes fresh UUID tokens onto the
 * account. New user ids are one above the highest held, starting at 1001.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

/** Routes for the sign-in service: email and phone login, OTP, registration, family card, passwords (part D).
 * A plain stand-in: it keeps the accounts of data/users.json and those registered through it in
 * server.data ("users"), the one-time codes it issued in server.data ("otps", phone to code), and
 * checks a login or an OTP against them, no more. Address search filters data/addresses.json,
 * and the shop's customer login and profile deletion use the same accounts.
 */
final class AccountRoutes {
  private static final String SSO = "accounts\\.example";
  private static final String PHONE = "\\+971\\d{9}";

  private final StubServer server;
  private final JsonArray users;
  private final JsonObject otps = new JsonObject();
  private final SecureRandom random = new SecureRandom();

  AccountRoutes(StubServer server) {
    this.server = server;
    JsonElement list = server.data.get("users");
    this.users = list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    server.data.add("users", users);
    server.data.add("otps", otps);

    server.route("POST", SSO, "/api/login/email", (r, m) -> loginWithEmail(r.json()));
    server.route("POST", SSO, "/api/login/phone", (r, m) -> sendOtp(string(r.json(), "phone")));
    server.route("POST", SSO, "/api/login/otp", (r, m) -> verifyOtp(form(r.body)));
    server.route("POST", SSO, "/api/register", (r, m) -> register(r.json(), null));
    server.route("POST", SSO, "/api/register/irw", (r, m) -> register(r.json(), string(r.json(), "userId")));
    server.route("POST", SSO, "/api/ikea-family/check", (r, m) -> familyCheck(form(r.body).get("phone")));
    server.route("POST", SSO, "/api/forget/password", (r, m) -> forgotPassword(string(r.json(), "email")));
    server.route("POST", SSO, "/api/reset/password", (r, m) -> resetPassword(r.json()));
    server.route("POST", SSO, "/api/add/phone", (r, m) -> addPhone(r.json()));
    server.route("POST", SSO, "/api/add/phone/otp", (r, m) -> addPhoneOtp(r.json()));
    server.route("POST", SSO, "/api/user/delete", (r, m) -> deleteUser(r.json()));
    server.route("GET", null, "/qweasoutrbf123jsad/getgooglemap", (r, m) -> searchAddress(r.query("input")));
    server.route("POST", null, "/customer/v1/([^/]+)/([^/]+)/login", (r, m) -> customerLogin(r.json()));
    server.route("POST", null, "/customer/v1/([^/]+)/([^/]+)/profile/delete", (r, m) -> deleteProfile(r.json()));
  }

  // The shop's customer login, by email or family card number

  /** The answer is 200 either way; a refused login carries reason code 3001, or 4010 for a paused account. */
  private synchronized MockResponse customerLogin(JsonObject body) {
    String loginId = string(body, "loginId");
    JsonObject user = find("email", loginId);
    if (user == null) {
      user = find("familyNumber", loginId);
    }
    JsonObject result = new JsonObject();
    JsonObject answer = new JsonObject();
    answer.add("AuthenticationResult", result);
    if (user == null || !string(body, "password").equals(string(user, "password"))) {
      return refused(answer, "3001");
    }
    if ("true".equals(string(user, "paused"))) {
      return refused(answer, "4010");
    }
    result.addProperty("Result", "SUCCESS");
    answer.addProperty("SessionKey", "session=" + token(user, "token"));
    JsonObject context = new JsonObject();
    context.addProperty("UserType", "REGISTERED");
    context.addProperty("EmailAddress", string(user, "email"));
    context.addProperty("UserName", (string(user, "firstName") + " " + string(user, "lastName")).trim());
    context.addProperty("userToken", token(user, "userToken"));
    context.addProperty("UserId", string(user, "userIrwId"));
    answer.add("SessionContext", context);
    JsonObject names = new JsonObject();
    copy(user, names, "firstName", "lastName");
    JsonObject contact = new JsonObject();
    contact.addProperty("FirstName", string(names, "firstName"));
    contact.addProperty("LastName", string(names, "lastName"));
    if (!isEmpty(string(user, "phone"))) {
      JsonObject mobile = new JsonObject();
      mobile.addProperty("ContactMethodType", "MOBILE");
      mobile.addProperty("MethodData", string(user, "phone"));
      JsonArray methods = new JsonArray();
      methods.add(mobile);
      contact.add("ContactMethod", methods);
    }
    JsonObject detail = new JsonObject();
    detail.add("ContactMethodList", contact);
    JsonObject customer = new JsonObject();
    customer.add("CustomerDetail", detail);
    answer.add("Customer", customer);
    if (!isEmpty(string(user, "familyNumber"))) {
      JsonObject card = new JsonObject();
      card.addProperty("CardNumber", string(user, "familyNumber"));
      JsonArray cards = new JsonArray();
      cards.add(card);
      JsonObject family = new JsonObject();
      family.add("FamilyCardItem", cards);
      answer.add("FamilyCard", family);
    }
    return StubServer.json(answer);
  }

  private static MockResponse refused(JsonObject answer, String reasonCode) {
    JsonObject reason = new JsonObject();
    reason.addProperty("ReasonCode", reasonCode);
    JsonObject result = answer.getAsJsonObject("AuthenticationResult");
    result.addProperty("Result", "FAILURE");
    result.add("AuthReason", reason);
    return StubServer.json(answer);
  }

  /** 200 and the account is gone when the password is the account's; 401 otherwise. */
  private synchronized MockResponse deleteProfile(JsonObject body) {
    JsonObject user = find("email", string(body, "email"));
    if (user == null || !string(body, "password").equals(string(user, "password"))) {
      return error(401, "Incorrect password.");
    }
    users.remove(user);
    return ok("Your account has been deleted.", status(true));
  }

  // Email and phone login

  private synchronized MockResponse loginWithEmail(JsonObject body) {
    String email = string(body, "email");
    if (isEmpty(email)) {
      return invalid("email", "The email field is required.");
    }
    JsonObject user = find("email", email);
    if (user == null || !string(body, "password").equals(string(user, "password"))) {
      return error(401, "Incorrect email or password.");
    }
    JsonObject userdata = session(user);
    userdata.addProperty("userEmpty", isEmpty(string(user, "phone")));
    JsonObject data = new JsonObject();
    data.add("userdata", userdata);
    return ok("You are logged in.", data);
  }

  private synchronized MockResponse sendOtp(String phone) {
    if (!phone.matches(PHONE)) {
      return error(422, "The phone format is invalid.");
    }
    otps.addProperty(phone, String.format("%06d", random.nextInt(1_000_000)));
    return ok("A verification code has been sent to " + phone + ".", null);
  }

  /** 200 with the user for a registered phone, 515 with a new user id when the phone has no account. */
  private synchronized MockResponse verifyOtp(Map<String, String> form) {
    String phone = form.getOrDefault("phone", "");
    if (!checkOtp(phone, form.get("otp"))) {
      return error(422, "The verification code is invalid.");
    }
    JsonObject data = new JsonObject();
    JsonObject user = find("phone", phone);
    if (user != null) {
      JsonObject userData = session(user);
      copy(user, userData, "email", "phone", "firstName", "lastName");
      data.add("user", userData);
      return ok("Your phone number is verified.", data);
    }
    JsonObject pending = new JsonObject();
    pending.addProperty("userId", nextUserId());
    pending.addProperty("phone", phone);
    data.add("user", pending);
    return StubServer.status(515, envelope(515, "No account is registered with this phone number.", data));
  }

  // Registration

  private synchronized MockResponse register(JsonObject body, String userId) {
    JsonObject errors = new JsonObject();
    String email = string(body, "email");
    String phone = string(body, "phone");
    if (isEmpty(email)) {
      errors.add("email", messages("The email field is required."));
    } else if (find("email", email) != null) {
      errors.add("email", messages("The email has already been taken."));
    }
    if (!isEmpty(phone) && find("phone", phone) != null) {
      errors.add("phone", messages("The phone has already been taken."));
    }
    if (isEmpty(string(body, "firstName"))) {
      errors.add("firstName", messages("The first name field is required."));
    }
    if (isEmpty(string(body, "password"))) {
      errors.add("password", messages("The password field is required."));
    }
    if (errors.size() > 0) {
      JsonObject answer = envelope(422, "The given data was invalid.", null);
      answer.add("errors", errors);
      return StubServer.status(422, answer);
    }
    JsonObject user = new JsonObject();
    user.addProperty("userId", isEmpty(userId) ? nextUserId() : Integer.parseInt(userId));
    user.addProperty("userIrwId", "IRW" + user.get("userId").getAsInt());
    copy(body, user, "email", "password", "phone", "firstName", "lastName", "dob", "nationality",
        "livingSituation", "address");
    user.addProperty("gender", string(body, "gender"));
    if ("1".equals(string(body, "ikeaFamilyCheck"))) {
      user.addProperty("familyNumber", String.format("%019d", Math.abs(random.nextLong()) % 10_000_000_000_000_000L));
    }
    users.add(user);
    JsonObject data = session(user);
    data.remove("userId");
    data.remove("firstName");
    data.remove("lastName");
    return ok("Your account has been created.", data);
  }

  /** 200 when the phone's account has a family card, 422 when the phone's account has none, 404 for an unknown phone. */
  private synchronized MockResponse familyCheck(String phone) {
    JsonObject user = phone == null ? null : find("phone", phone);
    if (user == null) {
      return error(404, "No account is registered with this phone number.");
    }
    if (!isEmpty(string(user, "familyNumber"))) {
      return ok("This phone number already has a family card.", null);
    }
    return error(422, "This phone number is already registered.");
  }

  // Passwords

  private synchronized MockResponse forgotPassword(String email) {
    JsonObject user = isEmpty(email) ? null : find("email", email);
    if (user == null) {
      return error(422, "We can't find a user with that email address.");
    }
    user.addProperty("generatedPassword", UUID.randomUUID().toString().substring(0, 8));
    return ok("A temporary password has been sent to " + email + ".", null);
  }

  private synchronized MockResponse resetPassword(JsonObject body) {
    JsonObject user = find("email", string(body, "email"));
    String current = string(body, "currentPassword");
    if (user == null || !(current.equals(string(user, "generatedPassword")) || current.equals(string(user, "password")))) {
      return StubServer.status(422, envelope(422, "The current password is incorrect.", status(false)));
    }
    if (isEmpty(string(body, "newPassword")) || !string(body, "newPassword").equals(string(body, "newPasswordRetype"))) {
      return StubServer.status(422, envelope(422, "The new passwords do not match.", status(false)));
    }
    user.addProperty("password", string(body, "newPassword"));
    user.remove("generatedPassword");
    return ok("Your password has been changed.", status(true));
  }

  // Phone number of an email account

  private synchronized MockResponse addPhone(JsonObject body) {
    String phone = string(body, "phone");
    JsonObject user = find("email", string(body, "email"));
    if (user == null) {
      return error(404, "No account is registered with this email address.");
    }
    if (!phone.matches(PHONE)) {
      return error(422, "The phone format is invalid.");
    }
    if (find("phone", phone) != null) {
      return error(422, "The phone has already been taken.");
    }
    otps.addProperty(phone, String.format("%06d", random.nextInt(1_000_000)));
    JsonObject data = new JsonObject();
    copy(user, data, "userIrwId");
    data.addProperty("userToken", token(user, "userToken"));
    return ok("A verification code has been sent to " + phone + ".", data);
  }

  private synchronized MockResponse addPhoneOtp(JsonObject body) {
    String phone = string(body, "phone");
    JsonObject user = find("userId", string(body, "userId"));
    if (user == null) {
      return error(404, "The account was not found.");
    }
    if (!checkOtp(phone, string(body, "otp"))) {
      return error(422, "The verification code is invalid.");
    }
    user.addProperty("phone", phone);
    copy(body, user, "firstName", "lastName", "dob", "nationality", "livingSituation", "address");
    if ("1".equals(string(body, "ikeaFamilyCheck")) && isEmpty(string(user, "familyNumber"))) {
      user.addProperty("familyNumber", String.format("%019d", Math.abs(random.nextLong()) % 10_000_000_000_000_000L));
    }
    JsonObject data = new JsonObject();
    copy(user, data, "userIrwId");
    return ok("Your phone number has been added.", data);
  }

  private synchronized MockResponse deleteUser(JsonObject body) {
    JsonObject user = find("email", string(body, "username"));
    if (user == null) {
      user = find("phone", string(body, "username"));
    }
    if (user == null || !string(body, "password").equals(string(user, "password"))) {
      return StubServer.status(401, envelope(401, "Incorrect password.", status(false)));
    }
    users.remove(user);
    return ok("Your account has been deleted.", status(true));
  }

  // Address search

  private MockResponse searchAddress(String input) {
    JsonArray predictions = new JsonArray();
    JsonElement addresses = server.data.get("addresses");
    String query = input == null ? "" : input.trim().toLowerCase();
    if (addresses != null && !query.isEmpty()) {
      for (JsonElement e : addresses.getAsJsonArray()) {
        JsonObject a = e.getAsJsonObject();
        String description = string(a, "name") + ", " + string(a, "area");
        if (description.toLowerCase().contains(query)) {
          JsonObject formatting = new JsonObject();
          formatting.addProperty("main_text", string(a, "name"));
          formatting.addProperty("secondary_text", string(a, "area"));
          JsonObject p = new JsonObject();
          p.addProperty("description", description);
          p.addProperty("place_id", string(a, "placeId"));
          p.addProperty("reference", string(a, "placeId"));
          p.add("structured_formatting", formatting);
          p.add("types", new JsonArray());
          predictions.add(p);
        }
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("predictions", predictions);
    answer.addProperty("status", predictions.size() > 0 ? "OK" : "ZERO_RESULTS");
    return StubServer.json(answer);
  }

  // Helpers

  private boolean checkOtp(String phone, String otp) {
    JsonElement issued = otps.get(phone);
    if (issued == null || otp == null || !issued.getAsString().equals(otp.trim())) {
      return false;
    }
    otps.remove(phone);
    return true;
  }

  /** A new sign-in session for the user: fresh tokens kept on the account. */
  private JsonObject session(JsonObject user) {
    JsonObject data = new JsonObject();
    data.addProperty("token", token(user, "token"));
    data.addProperty("userToken", token(user, "userToken"));
    copy(user, data, "userId", "userIrwId", "firstName", "lastName");
    return data;
  }

  private String token(JsonObject user, String name) {
    String value = UUID.randomUUID().toString();
    user.addProperty(name, value);
    return value;
  }

  private JsonObject find(String field, String value) {
    if (isEmpty(value)) {
      return null;
    }
    for (JsonElement e : users) {
      JsonObject user = e.getAsJsonObject();
      if (value.equalsIgnoreCase(string(user, field))) {
        return user;
      }
    }
    return null;
  }

  private int nextUserId() {
    int max = 1000;
    for (JsonElement e : users) {
      max = Math.max(max, e.getAsJsonObject().get("userId").getAsInt());
    }
    return max + 1;
  }

  private static void copy(JsonObject from, JsonObject to, String... names) {
    for (String name : names) {
      JsonElement value = from.get(name);
      if (value != null && !value.isJsonNull()) {
        to.add(name, value);
      }
    }
  }

  private static String string(JsonObject o, String name) {
    JsonElement value = o == null ? null : o.get(name);
    return value == null || value.isJsonNull() ? "" : value.getAsString();
  }

  private static boolean isEmpty(String s) {
    return s == null || s.trim().isEmpty();
  }

  private static Map<String, String> form(String body) {
    Map<String, String> fields = new HashMap<>();
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return fields;
  }

  private static JsonArray messages(String message) {
    JsonArray list = new JsonArray();
    list.add(message);
    return list;
  }

  private static JsonObject status(boolean status) {
    JsonObject data = new JsonObject();
    data.addProperty("status", status);
    return data;
  }

  private static JsonObject envelope(int code, String message, JsonObject data) {
    JsonObject answer = new JsonObject();
    answer.addProperty("statusCode", code);
    answer.addProperty("message", message);
    if (code != 200) {
      answer.addProperty("errorCode", String.valueOf(code));
    }
    answer.add("data", data == null ? JsonNull.INSTANCE : data);
    return answer;
  }

  private static MockResponse ok(String message, JsonObject data) {
    return StubServer.json(envelope(200, message, data));
  }

  private static MockResponse error(int code, String message) {
    return StubServer.status(code, envelope(code, message, null));
  }

  private static MockResponse invalid(String field, String message) {
    JsonObject answer = envelope(422, "The given data was invalid.", null);
    JsonObject errors = new JsonObject();
    errors.add(field, messages(message));
    answer.add("errors", errors);
    return StubServer.status(422, answer);
  }
}
