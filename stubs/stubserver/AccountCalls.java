package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;

import static stubserver.StubServer.Json.arr;
import static stubserver.StubServer.Json.byKey;
import static stubserver.StubServer.Json.error;
import static stubserver.StubServer.Json.obj;
import static stubserver.StubServer.Json.str;

/**
 * The server's account calls: CAS tickets for developers, the developer's app list, app and
 * device registration with module sync, and the app's customers (sign-up, login, profile,
 * password, addresses).
 */
final class AccountCalls {

    private final StubServer s;

    AccountCalls(StubServer server) {
        this.s = server;
    }

    void register() {
        s.on("POST", "/cas/v1/tickets", this::grantTicket);
        s.on("POST", "/cas/v1/tickets/{tgt}", this::serviceTicket);
        s.on("DELETE", "/cas/v1/tickets/{tgt}", r -> {
            s.tickets.remove(r.params.get("tgt"));
            return "";
        });
        s.on("POST", "/mobileweb/rest/getapplist", this::appList);
        s.on("POST", "/mobileweb/rest/account/thirdpartylogin", this::thirdPartyLogin);
        s.on("POST", "/mobileweb/rest/register", this::registerApp);
        s.on("POST", "/mobileweb/rest/moduledatasync", this::syncApp);
        s.on("POST", "/mobileweb/rest/v2/accounts", this::createAccount);
        s.on("POST", "/mobileweb/ecomm/registercustomer", this::registerCustomer);
        s.on("POST", "/mobileweb/rest/account/customerlogin", this::login);
        s.on("POST", "/mobileweb/rest/account/customerlogout", r -> {
            s.tickets.values().remove("cust:" + r.str("username"));
            JsonObject device = byKey(arr(s.db, "devices"), "deviceKey", r.str("deviceKey"));
            if (device != null) device.remove("customerId");
            return new JsonObject();
        });
        s.on("POST", "/mobileweb/rest/account/forgotpassword", this::forgotPassword);
        s.on("GET", "/mobileweb/rest/account/restricted/myaccount/{customer}/addresses", this::addresses);
        s.on("POST", "/mobileweb/rest/account/restricted/myaccount/{customer}/addresses/newaddress", this::newAddress);
        s.on("DELETE", "/mobileweb/rest/account/restricted/myaccount/{customer}/addresses", this::deleteAddress);
        s.on("POST", "/mobileweb/rest/account/restricted/myaccount/{customer}/info", this::editProfile);
        s.on("POST", "/mobileweb/rest/account/restricted/myaccount/{customer}/profile", this::profile);
        s.on("PUT", "/mobileweb/rest/account/restricted/myaccount/{customer}/password", this::changePassword);
    }

    // ------------------------------------------------------------------ developers and apps

    private Object grantTicket(StubServer.Req r) {
        JsonObject dev = byKey(arr(s.db, "developers"), "username", r.str("username"));
        if (dev == null || !passwordMatches(str(dev, "password"), r.str("password"))) {
            return new StubServer.Reply(400, "<html><body><h2>Bad credentials</h2></body></html>", "text/html");
        }
        String tgt = s.nextId("TGT-") + "-stub";
        s.tickets.put(tgt, "tgt:" + str(dev, "username"));
        String location = r.baseUrl + "/cas/v1/tickets/" + tgt;
        return new StubServer.Reply(201, "<!DOCTYPE HTML><html><body><form action=\"" + location
                + "\" method=\"POST\">Service: <input type=\"text\" name=\"service\" value=\"\"></form></body></html>",
                "text/html").header("Location", location);
    }

    private Object serviceTicket(StubServer.Req r) {
        String owner = s.tickets.get(r.params.get("tgt"));
        if (owner == null || !owner.startsWith("tgt:")) {
            return new StubServer.Reply(404, "TicketGrantingTicket could not be found", "text/plain");
        }
        // A service ticket here is made without reading the service URL the request names, and it
        // stays usable until the server stops. CAS itself binds each service ticket to that
        // service and lets it be validated once, within a short time.
        String st = s.nextId("ST-") + "-stub";
        s.tickets.put(st, "dev:" + owner.substring(4));
        return st;
    }

    private Object appList(StubServer.Req r) {
        JsonObject dev = developer(r);
        if (dev == null) {
            return error(401, "Your session has expired, please log in again.");
        }
        JsonArray apps = new JsonArray();
        for (JsonElement key : arr(dev, "apps")) {
            JsonObject app = byKey(arr(s.db, "apps"), "appKey", key.getAsString());
            if (app != null) {
                apps.add(obj("appKey", str(app, "appKey"), "appName", str(app, "appName"),
                        "appIcon", str(app, "appIcon"), "applicationType", app.get("applicationType")));
            }
        }
        return obj("apps", apps);
    }

    /** A developer signed in with a social account gets the same CAS tickets as with a password. */
    private Object thirdPartyLogin(StubServer.Req r) {
        JsonObject dev = byKey(arr(s.db, "developers"), "username", r.str("userName"));
        String token = r.str("accessTokenSecret");
        if (dev == null || token == null) {
            return obj("success", false, "errorCode", 404, "errorMessage", "No developer account is linked to this sign-in.");
        }
        String tgt = s.nextId("TGT-") + "-stub";
        s.tickets.put(tgt, "tgt:" + str(dev, "username"));
        String st = s.nextId("ST-") + "-stub";
        s.tickets.put(st, "dev:" + str(dev, "username"));
        JsonArray tokens = new JsonArray();
        tokens.add(obj("display", "TGT", "value", tgt));
        tokens.add(obj("display", "ST", "value", st));
        return obj("success", true, "errorCode", 0, "tokenEntities", tokens);
    }

    private JsonObject developer(StubServer.Req r) {
        for (String key : new String[]{"accessToken", "authToken", "ticket", "token"}) {
            String owner = s.tickets.get(r.str(key));
            if (owner != null && owner.startsWith("dev:")) {
                return byKey(arr(s.db, "developers"), "username", owner.substring(4));
            }
        }
        String user = r.str("username", "userName");
        for (String owner : s.tickets.values()) {
            if (owner.equals("dev:" + user)) {
                return byKey(arr(s.db, "developers"), "username", user);
            }
        }
        return null;
    }

    private Object registerApp(StubServer.Req r) {
        JsonObject app = s.app(r);
        if (app == null) {
            return error(404, "Unknown app key.");
        }
        String deviceKey = r.str("deviceKey");
        if (deviceKey == null) {
            deviceKey = s.nextId("DEV-");
        }
        JsonObject device = byKey(arr(s.db, "devices"), "deviceKey", deviceKey);
        if (device == null) {
            device = obj("deviceKey", deviceKey, "appKey", str(app, "appKey"));
            arr(s.db, "devices").add(device);
        }
        JsonObject fingerprint = r.obj("devicefingerprint");
        if (fingerprint != null) {
            device.add("devicefingerprint", fingerprint);
        }
        return appResponse(app, deviceKey);
    }

    private Object syncApp(StubServer.Req r) {
        JsonObject app = s.app(r);
        if (app == null) {
            return error(404, "Unknown app key.");
        }
        String deviceKey = r.str("deviceKey");
        if (byKey(arr(s.db, "devices"), "deviceKey", deviceKey) == null) {
            return error(403, "This device is not registered for the app.");
        }
        return appResponse(app, deviceKey);
    }

    /** The app with its metadata and modules; each module's data travels as JSON text. */
    private JsonObject appResponse(JsonObject app, String deviceKey) {
        JsonArray modules = new JsonArray();
        for (JsonElement e : arr(app, "modules")) {
            JsonObject m = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            int position = 0;
            for (JsonElement item : arr(m, "items")) {
                position++;
                items.add(dataItem(str(m, "_id") + "-" + position, String.valueOf(position), item));
            }
            for (JsonElement productId : arr(m, "products")) {
                position++;
                JsonObject product = s.product(productId.getAsInt());
                if (product != null) {
                    JsonObject item = s.productItem(product).deepCopy();
                    // A photo or text catalogue files its products under its own categories.
                    JsonArray moduleCategories = moduleCategoryIds(m);
                    if (moduleCategories.size() > 0) {
                        item.add("categories", moduleCategories);
                    }
                    items.add(dataItem(String.valueOf(productId.getAsInt()), String.valueOf(position), item));
                }
            }
            JsonObject meta = m.has("meta") ? m.getAsJsonObject("meta").deepCopy() : new JsonObject();
            if ("ECOMMERCE_CATALOG".equals(str(m, "moduleType"))) {
                JsonArray tree = s.shop.categoryRootTree(StubServer.Json.integer(meta, "categoryId"));
                meta.add("categories", tree);
                meta.add("categoryTree", tree);
            }
            JsonObject module = obj("_id", str(m, "_id"), "id", str(m, "_id"), "version", 1,
                    "moduleName", str(m, "moduleName"), "moduleType", str(m, "moduleType"), "enabled", true, "changeStatus", 0,
                    "moduleMetaData", dataItem(str(m, "_id"), "0", meta),
                    "moduleDataItems", items);
            modules.add(module);
        }
        JsonObject appData = obj("appKey", str(app, "appKey"), "applicationType", app.get("applicationType"),
                "appMetadata", dataItem(str(app, "appKey"), "0", app.get("appMetadata")), "modules", modules);
        return obj("deviceKey", deviceKey, "appData", appData, "app", appData);
    }

    /** The ids of a catalogue module's own categories named in its meta "categories". */
    private static JsonArray moduleCategoryIds(JsonObject module) {
        JsonArray ids = new JsonArray();
        JsonObject meta = module.has("meta") ? module.getAsJsonObject("meta") : new JsonObject();
        if (meta.has("root_category") && meta.has("categories")) {
            collectCategoryIds(meta.getAsJsonObject("root_category"), meta.getAsJsonArray("categories"), ids);
        }
        return ids;
    }

    private static void collectCategoryIds(JsonObject category, JsonArray names, JsonArray ids) {
        for (JsonElement name : names) {
            if (category.has("name") && name.getAsString().equals(category.get("name").getAsString())) {
                ids.add(Integer.parseInt(category.get("_id").getAsString()));
            }
        }
        if (category.has("subCategories")) {
            for (JsonElement sub : category.getAsJsonArray("subCategories")) {
                collectCategoryIds(sub.getAsJsonObject(), names, ids);
            }
        }
    }

    private static JsonObject dataItem(String id, String position, JsonElement data) {
        return obj("_id", id, "id", id, "version", 1, "position", position, "changeStatus", 0,
                "json", "json", "data", StubServer.GSON.toJson(data));
    }

    // ------------------------------------------------------------------ customers

    private Object createAccount(StubServer.Req r) {
        JsonObject account = r.obj("account");
        if (account == null) {
            account = r.json;
        }
        String email = first(account, "emailAddress", "email", "username");
        String password = first(account, "password");
        if (email == null || password == null || password.isEmpty()) {
            return new StubServer.Reply(400, error(400, "E-mail address and password are required.").toString(), "application/json");
        }
        if (findCustomer(email) != null) {
            return new StubServer.Reply(409, error(409, "An account with this e-mail address already exists.").toString(), "application/json");
        }
        JsonObject c = newCustomer(email, password, first(account, "firstName", "firstname"),
                first(account, "lastName", "lastname"), first(account, "mobile", "telephone"));
        JsonElement addresses = StubServer.Json.find(r.json, "addresses");
        if (addresses != null && addresses.isJsonArray()) {
            for (JsonElement a : addresses.getAsJsonArray()) {
                if (a.isJsonObject()) addAddress(c, a.getAsJsonObject());
            }
        }
        String ticket = issueTicket(c);
        String url = r.baseUrl + r.path;
        JsonObject body = obj("account", userData(c, ticket), "addresses", addressList(c, true),
                "successEntity", obj("code", 0, "message", "Your account has been created."));
        return new StubServer.Reply(201, body.toString(), "application/json").header("Location", url + "/" + ticket);
    }

    private Object registerCustomer(StubServer.Req r) {
        JsonObject customer = r.obj("customer");
        if (customer == null) {
            customer = r.json;
        }
        String email = first(customer, "emailAddress", "email", "username");
        String password = first(customer, "password");
        if (email == null || password == null || password.isEmpty()) {
            return error(400, "E-mail address and password are required.");
        }
        if (findCustomer(email) != null) {
            return error(409, "There is already an account with this email address.");
        }
        JsonObject c = newCustomer(email, password, first(customer, "firstName", "firstname"),
                first(customer, "lastName", "lastname"), first(customer, "mobile", "telephone"));
        JsonObject success = obj("code", 0, "message", "Thank you for registering with " + appName(r) + ".",
                "customerId", str(c, "id"));
        return obj("success", success, "customer", customerJson(c));
    }

    private Object login(StubServer.Req r) {
        JsonObject customer = r.obj("customer");
        String username = customer == null ? r.str("username") : first(customer, "username", "email");
        String password = customer == null ? r.str("password") : first(customer, "password");
        JsonObject c = findCustomer(username);
        if (c == null || !passwordMatches(str(c, "password"), password)) {
            return error(401, "Invalid login or password.");
        }
        String ticket = issueTicket(c);
        JsonObject device = byKey(arr(s.db, "devices"), "deviceKey", r.str("deviceKey"));
        if (device != null) device.add("customerId", c.get("id"));
        JsonObject cj = customerJson(c);
        return obj("customer", cj, "userEntity", userData(c, ticket), "address", addressList(c, false),
                "ticket", ticket, "ticketLocation", r.baseUrl + "/cas/v1/tickets/" + ticket,
                "successEntity", obj("code", 0, "message", "You are logged in."));
    }

    private Object forgotPassword(StubServer.Req r) {
        String who = r.str("customerId", "email", "username");
        JsonObject c = findCustomer(who);
        if (c == null) {
            return error(404, "There is no account with this e-mail address.");
        }
        JsonObject success = obj("code", 0, "message", "A link to reset your password has been sent to " + str(c, "email") + ".");
        return obj("success", success, "message", str(success, "message"));
    }

    private Object addresses(StubServer.Req r) {
        JsonObject c = s.customer(r);
        if (c == null) {
            return error(401, "Please log in again.");
        }
        return obj("addresses", addressList(c, true), "address", addressList(c, true));
    }

    private Object newAddress(StubServer.Req r) {
        JsonObject c = s.customer(r);
        if (c == null) {
            return error(401, "Please log in again.");
        }
        JsonObject given = r.obj("addresses");
        if (given == null) given = r.obj("address");
        if (given == null) {
            return error(400, "No address given.");
        }
        JsonObject a = addAddress(c, given);
        return obj("addressId", a.get("id").getAsInt(), "jmId", "");
    }

    private Object deleteAddress(StubServer.Req r) {
        JsonObject c = s.customer(r);
        if (c == null) {
            return error(401, "Please log in again.");
        }
        String addressId = r.query.get("addressId");
        JsonArray list = arr(c, "addresses");
        JsonObject a = byKey(list, "id", addressId);
        if (a == null) {
            return error(404, "The address does not exist.");
        }
        list.remove(a);
        return obj("addressId", a.get("id").getAsInt(), "jmId", "");
    }

    private Object editProfile(StubServer.Req r) {
        JsonObject c = s.customer(r);
        if (c == null) {
            return obj("editProfileError", obj("code", 401, "message", "Please log in again."), "error", obj("code", 401, "message", "Please log in again."));
        }
        JsonObject given = r.obj("customer");
        for (String[] k : new String[][]{{"firstname", "firstname"}, {"lastname", "lastname"}, {"email", "email"}}) {
            String v = given == null ? null : first(given, k[0], k[0].equals("email") ? "emailAddress" : k[0].replace("name", "Name"));
            if (v != null) c.addProperty(k[1], v);
        }
        return obj("customer", customerJson(c), "success", obj("code", 0, "message", "The account information has been saved."));
    }

    private Object profile(StubServer.Req r) {
        JsonObject c = s.customer(r);
        if (c == null) {
            return error(401, "Please log in again.");
        }
        return obj("customer", customerJson(c));
    }

    private Object changePassword(StubServer.Req r) {
        JsonObject c = s.customer(r);
        if (c == null) {
            return error(401, "Please log in again.");
        }
        String current = r.str("currentPassword", "oldPassword");
        String next = r.str("newPassword");
        if (!passwordMatches(str(c, "password"), current)) {
            return error(403, "The current password is not correct.");
        }
        if (next == null || next.isEmpty()) {
            return error(400, "The new password is empty.");
        }
        // The app sends the new password hashed; it is kept as given and checked the same way.
        c.addProperty("password", next);
        return obj("success", obj("code", 0, "message", "Your password has been changed."), "customerId", str(c, "id"));
    }

    // ------------------------------------------------------------------ helpers

    private String appName(StubServer.Req r) {
        JsonObject app = s.app(r);
        return app == null ? "the shop" : str(app, "appName");
    }

    private JsonObject findCustomer(String who) {
        if (who == null) return null;
        for (JsonElement e : arr(s.db, "customers")) {
            JsonObject c = e.getAsJsonObject();
            if (who.equalsIgnoreCase(str(c, "username")) || who.equalsIgnoreCase(str(c, "email")) || who.equals(str(c, "id"))) {
                return c;
            }
        }
        return null;
    }

    private JsonObject newCustomer(String email, String password, String first, String last, String mobile) {
        JsonArray customers = arr(s.db, "customers");
        int id = 1;
        for (JsonElement e : customers) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        JsonObject c = obj("id", id, "username", email, "email", email, "password", password,
                "firstname", first, "lastname", last, "mobile", mobile, "addresses", new JsonArray());
        customers.add(c);
        return c;
    }

    private String issueTicket(JsonObject c) {
        String ticket = s.nextId("ST-C") + "-stub";
        s.tickets.put(ticket, "cust:" + str(c, "id"));
        return ticket;
    }

    private JsonObject addAddress(JsonObject c, JsonObject given) {
        JsonArray list = arr(c, "addresses");
        int id = 1;
        for (JsonElement cust : arr(s.db, "customers")) {
            for (JsonElement a : arr(cust.getAsJsonObject(), "addresses")) {
                id = Math.max(id, a.getAsJsonObject().get("id").getAsInt() + 1);
            }
        }
        JsonObject a = obj("id", id,
                "firstname", first(given, "firstname", "firstName"), "lastname", first(given, "lastname", "lastName"),
                "company", first(given, "company"), "street", first(given, "street", "streetAddress"),
                "city", first(given, "city", "suburb"), "region", regionName(given),
                "postcode", first(given, "postcode", "postCode"), "country_id", first(given, "country_id", "countryId", "country"),
                "telephone", first(given, "telephone", "contactNumber"),
                "isDefaultBilling", bool(given, "isDefaultBilling", "defaultBilling"),
                "isDefaultShipping", bool(given, "isDefaultShipping", "defaultShipping"));
        if (list.size() == 0) {
            a.addProperty("isDefaultBilling", true);
            a.addProperty("isDefaultShipping", true);
        }
        list.add(a);
        return a;
    }

    /** The region as the address list shows it: the name of a known region id (the state picker sends its id). */
    private String regionName(JsonObject given) {
        String region = first(given, "region", "state");
        JsonObject regions = s.db.getAsJsonObject("regions");
        String country = first(given, "country_id", "countryId", "country");
        JsonObject known = regions == null || country == null || !regions.has(country) ? null
                : byKey(regions.getAsJsonArray(country), "id", region);
        return known == null ? region : str(known, "name");
    }

    /** A customer as the app reads it (LoganSquare and Gson names alike). */
    JsonObject customerJson(JsonObject c) {
        return obj("id", str(c, "id"), "username", str(c, "username"), "userName", str(c, "username"),
                "email", str(c, "email"), "firstname", str(c, "firstname"), "firstName", str(c, "firstname"),
                "lastname", str(c, "lastname"), "lastName", str(c, "lastname"), "mobile", str(c, "mobile"),
                "mode", "customer", "storeId", 1, "websiteId", 1, "addresses", addressList(c, false),
                "addressList", addressList(c, false));
    }

    private JsonObject userData(JsonObject c, String ticket) {
        return obj("id", str(c, "id"), "username", str(c, "username"), "firstName", str(c, "firstname"),
                "lastName", str(c, "lastname"), "emailAddress", str(c, "email"), "mobile", str(c, "mobile"),
                "accessToken", ticket);
    }

    static JsonArray addressList(JsonObject c, boolean appNames) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(c, "addresses")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("id", str(a, "id"));
            a.addProperty("countryId", str(a, "country_id"));
            a.addProperty("email", str(c, "email"));
            a.addProperty("defaultBilling", a.get("isDefaultBilling").getAsBoolean());
            a.addProperty("defaultShipping", a.get("isDefaultShipping").getAsBoolean());
            if (appNames) {
                a.addProperty("firstName", str(a, "firstname"));
                a.addProperty("lastName", str(a, "lastname"));
                a.addProperty("streetAddress", str(a, "street"));
                a.addProperty("suburb", str(a, "city"));
                a.addProperty("state", str(a, "region"));
                a.addProperty("postCode", str(a, "postcode"));
                a.addProperty("contactNumber", str(a, "telephone"));
            }
            out.add(a);
        }
        return out;
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    private static boolean bool(JsonObject o, String... keys) {
        String v = first(o, keys);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    /** The app sends some passwords as given and some as their MD5 hex digest. */
    static boolean passwordMatches(String stored, String given) {
        if (stored == null || given == null || given.isEmpty()) {
            return false;
        }
        return stored.equals(given) || md5(stored).equalsIgnoreCase(given) || stored.equalsIgnoreCase(md5(given));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
