package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static stubserver.StubServer.Json.arr;
import static stubserver.StubServer.Json.byKey;
import static stubserver.StubServer.Json.dbl;
import static stubserver.StubServer.Json.error;
import static stubserver.StubServer.Json.integer;
import static stubserver.StubServer.Json.obj;
import static stubserver.StubServer.Json.round;
import static stubserver.StubServer.Json.str;

/**
 * The server's other calls: push registration, customer enquiries, barber booking, the app's own
 * orders and quotes, payment gateways (Adyen, IcePay, AsiaPay, Braintree, NAB), PayPal sign-in and
 * Google's geocode and directions.
 */
final class ServiceCalls {

    private final StubServer s;

    ServiceCalls(StubServer server) {
        this.s = server;
    }

    void register() {
        s.on("POST", "/mobileweb/rest/registerpushnotification", this::push);
        s.on("POST", "/mobileweb/rest/enquiry/submit", this::enquiry);
        s.on("POST", "/mobileweb/rest/barberbooking/gettreatments", this::treatments);
        s.on("POST", "/mobileweb/rest/barberbooking/getbarbers", this::barbers);
        s.on("POST", "/mobileweb/rest/barberbooking/getdates", this::dates);
        s.on("POST", "/mobileweb/rest/barberbooking/getslots", this::slots);
        s.on("POST", "/mobileweb/rest/barberbooking/book", this::book);
        s.on("POST", "/mobileweb/rest/productordering/submit", r -> submitOrder(r, "productOrders", "ORDER"));
        s.on("POST", "/mobileweb/rest/quote/submit", r -> submitOrder(r, "quotes", "QUOTE"));
        s.on("POST", "/mobileweb/rest/productordering/get", r -> orders(r, "productOrders"));
        s.on("POST", "/mobileweb/rest/quote/get", r -> orders(r, "quotes"));
        s.on("POST", "/mobileweb/rest/productordering/changestatus", r -> changeStatus(r, "productOrders"));
        s.on("POST", "/mobileweb/rest/quote/changestatus", r -> changeStatus(r, "quotes"));
        s.on("POST", "/mobileweb/rest/adyen/requestPaymentSignature", r -> signature(r, "adyen"));
        s.on("POST", "/mobileweb/rest/icepay/requestPaymentSignature", r -> signature(r, "icepay"));
        s.on("POST", "/mobileweb/rest/asiapay/requestMerchantSignature", r -> signature(r, "asiapay"));
        s.on("GET", "/mobileweb/rest/{gateway}/result/{reference}/{outcome}", this::gatewayResult);
        s.on("GET", "/mobileweb/pspnotify/adyen/result", this::adyenResult);
        s.on("POST", "/mobileweb/rest/braintree/tokens", this::braintreeToken);
        s.on("POST", "/mobileweb/rest/braintree/payments", this::braintreePayment);
        s.on("POST", "/mobileweb/rest/nab/pay", this::nab);
        s.on("POST", "/mobileweb/rest/nab/transact", this::nabTransact);
        s.on("GET", "/mobileweb/rest/nab/result/{reference}", r -> resultPage("nab", r.str("reference"), "PENDING"));
        s.on("POST", "/v1/oauth2/token", this::paypalToken);
        s.on("GET", "/v1/identity/openidconnect/userinfo", this::paypalUser);
        s.on("POST", "/maps/api/geocode/json", this::geocode);
        s.on("GET", "/maps/api/geocode/json", this::geocode);
        s.on("POST", "/maps/api/directions/json", this::directions);
        s.on("GET", "/maps/api/directions/json", this::directions);
    }

    private Object push(StubServer.Req r) {
        if (s.app(r) == null) return error(404, "Unknown app key.");
        JsonArray list = arr(s.db, "pushRegistrations");
        JsonObject reg = byKey(list, "deviceKey", r.str("deviceKey"));
        if (reg == null) {
            reg = obj("deviceKey", r.str("deviceKey"), "appKey", r.str("appKey"));
            list.add(reg);
        }
        reg.addProperty("pushNotificationId", r.str("pushNotificationId"));
        reg.addProperty("disabled", "true".equals(r.str("disablePushNotification")));
        return obj("success", obj("code", 0, "message", "Registered for push notifications."));
    }

    private Object enquiry(StubServer.Req r) {
        JsonObject app = s.app(r);
        if (app == null) return error(404, "Unknown app key.");
        JsonObject module = byKey(arr(app, "modules"), "_id", r.str("moduleId"));
        if (module == null || !"CUSTOMER_ENQUIRY".equals(str(module, "moduleType"))) return error(404, "Unknown enquiry module.");
        JsonObject enquiry = r.obj("enquiry");
        if (enquiry == null || str(enquiry, "message") == null || str(enquiry, "message").trim().isEmpty()) {
            return error(400, "Please write a message.");
        }
        JsonObject stored = enquiry.deepCopy();
        stored.addProperty("moduleId", str(module, "_id"));
        stored.addProperty("appKey", str(app, "appKey"));
        stored.addProperty("receivedAt", ShopCalls.now());
        arr(s.db, "enquiries").add(stored);
        return obj("success", obj("code", 0, "message", str(module.getAsJsonObject("meta"), "acknowledgementMessage")));
    }

    // ------------------------------------------------------------------ barber booking

    private JsonObject booking() {
        return s.db.has("barberBooking") ? s.db.getAsJsonObject("barberBooking") : new JsonObject();
    }

    private Object treatments(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(booking(), "treatments")) out.add(treatmentOut(e.getAsJsonObject()));
        return obj("treatments", out);
    }

    /** A treatment as the app reads it: its barbers' ids and its length as one time block. */
    private JsonObject treatmentOut(JsonObject t) {
        JsonArray barberIds = new JsonArray();
        for (JsonElement be : arr(booking(), "barbers")) {
            JsonObject b = be.getAsJsonObject();
            if (arr(b, "treatments").contains(new com.google.gson.JsonPrimitive(str(t, "id")))) barberIds.add(str(b, "id"));
        }
        JsonArray blocks = new JsonArray();
        blocks.add(obj("duration", str(t, "duration"), "conditionalDuration", str(t, "duration"), "pause", "0"));
        return obj("id", str(t, "id"), "name", str(t, "name"), "price", str(t, "price"), "priceInaccurate", false,
                "barberIds", barberIds, "timeBlocks", blocks);
    }

    private Object barbers(StubServer.Req r) {
        String treatment = r.str("treatmentId");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(booking(), "barbers")) {
            JsonObject b = e.getAsJsonObject();
            if (treatment == null || arr(b, "treatments").contains(new com.google.gson.JsonPrimitive(treatment))) {
                out.add(obj("id", str(b, "id"), "displayName", str(b, "name"), "gender", "", "photoUrl", ""));
            }
        }
        return obj("barbers", out);
    }

    private Object dates(StubServer.Req r) {
        JsonObject treatment = byKey(arr(booking(), "treatments"), "id", r.str("treatmentId"));
        if (treatment == null) return error(404, "Unknown treatment.");
        JsonArray out = new JsonArray();
        Calendar day = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        String to = r.str("to");
        for (int i = 0; i < integer(booking(), "daysAhead"); i++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            if (day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) continue;
            String date = format.format(day.getTime());
            if (to != null && date.compareTo(to) > 0) break;
            if (freeSlots(r.str("barberId"), treatment, date).size() > 0) out.add(date + "T00:00:00");
        }
        return obj("dates", out);
    }

    /** Free start times on one day for a barber (or any barber), in steps of the treatment's length. */
    private JsonArray freeSlots(String barberId, JsonObject treatment, String date) {
        JsonArray out = new JsonArray();
        JsonArray hours = arr(booking(), "openingHours");
        int open = minutes(hours.get(0).getAsString()), close = minutes(hours.get(1).getAsString());
        int length = Math.max(5, integer(treatment, "duration"));
        for (JsonElement be : arr(booking(), "barbers")) {
            JsonObject barber = be.getAsJsonObject();
            if (barberId != null && !barberId.equals(str(barber, "id"))) continue;
            if (!arr(barber, "treatments").contains(new com.google.gson.JsonPrimitive(str(treatment, "id")))) continue;
            for (int start = open; start + length <= close; start += length) {
                if (taken(str(barber, "id"), date, start, length)) continue;
                String time = String.format(Locale.ROOT, "%02d:%02d", start / 60, start % 60);
                out.add(obj("signature", sign(str(barber, "id") + "|" + str(treatment, "id") + "|" + date + "|" + time),
                        "startDate", date + "T" + time + ":00", "duration", String.valueOf(length), "conditionalDuration", String.valueOf(length),
                        "drinkChoice", 0, "treatment", treatmentOut(treatment), "barber", obj("id", str(barber, "id"), "displayName", str(barber, "name")),
                        "timeBlocks", treatmentOut(treatment).get("timeBlocks")));
            }
        }
        return out;
    }

    private boolean taken(String barberId, String date, int start, int length) {
        for (JsonElement e : arr(s.db, "appointments")) {
            JsonObject a = e.getAsJsonObject();
            if (!barberId.equals(str(a, "barberId")) || !str(a, "startDate").startsWith(date)) continue;
            int from = minutes(str(a, "startDate").substring(11));
            if (start < from + integer(a, "duration") && from < start + length) return true;
        }
        return false;
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    private Object slots(StubServer.Req r) {
        JsonObject treatment = byKey(arr(booking(), "treatments"), "id", r.str("treatmentId"));
        if (treatment == null) return error(404, "Unknown treatment.");
        String date = r.str("date");
        return obj("slots", date == null ? new JsonArray() : freeSlots(r.str("barberId"), treatment, date.length() > 10 ? date.substring(0, 10) : date));
    }

    private Object book(StubServer.Req r) {
        JsonObject given = r.obj("slot");
        String signature = given == null ? null : str(given, "signature");
        String startDate = given == null ? null : str(given, "startDate");
        JsonObject treatment = given == null || !given.has("treatment") ? null
                : byKey(arr(booking(), "treatments"), "id", str(given.getAsJsonObject("treatment"), "id"));
        String barberId = given != null && given.has("barber") ? str(given.getAsJsonObject("barber"), "id") : null;
        if (treatment == null || signature == null || startDate == null || startDate.length() < 16) {
            return error(400, "Please choose a treatment and a time.");
        }
        JsonObject slot = null;
        for (JsonElement e : freeSlots(barberId, treatment, startDate.substring(0, 10))) {
            if (signature.equals(str(e.getAsJsonObject(), "signature"))) slot = e.getAsJsonObject();
        }
        if (slot == null) return error(409, "This time is no longer available.");
        String name = r.str("firstName");
        String phone = r.str("mobile");
        if (name == null || (phone == null && r.str("email") == null)) {
            return error(400, "Please give your name and a phone number or e-mail address.");
        }
        String id = s.nextId("APT-");
        arr(s.db, "appointments").add(obj("appointmentId", id, "barberId", str(slot.getAsJsonObject("barber"), "id"),
                "treatmentId", str(treatment, "id"), "startDate", str(slot, "startDate"), "duration", integer(treatment, "duration"),
                "name", (name + " " + String.valueOf(r.str("lastName"))).replace(" null", ""), "phone", phone, "email", r.str("email"),
                "comment", r.str("comment")));
        return obj("appointmentId", id);
    }

    // ------------------------------------------------------------------ own ordering and quotes

    private Object submitOrder(StubServer.Req r, String list, String type) {
        JsonObject app = s.app(r);
        if (app == null) return error(404, "Unknown app key.");
        JsonObject given = r.obj("order");
        if (given == null || !given.has("orderItems") || given.getAsJsonArray("orderItems").size() == 0) {
            return error(400, "The order has no items.");
        }
        JsonObject settings = app.getAsJsonObject("appMetadata").getAsJsonObject("productOrderingSettings");
        boolean delivery = "true".equals(str(given, "deliverySelected"));
        JsonObject customer = s.customer(r);
        if (customer == null && !settings.get("allowGuestCheckout").getAsBoolean()) {
            return error(401, "Please log in to place an order.");
        }
        JsonObject order = given.deepCopy();
        double total = 0;
        for (JsonElement e : order.getAsJsonArray("orderItems")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = null;
            for (String key : new String[]{"externalId", "externalid", "itemId", "id"}) {
                String v = str(item, key);
                if (p == null && v != null && v.matches("\\d+")) p = s.product(Integer.parseInt(v));
            }
            int qty = Math.max(1, integer(item, "quantity"));
            // The app sends each chosen option as its id with the chosen selections' value ids.
            JsonObject chosen = new JsonObject();
            for (JsonElement o : arr(item, "options")) {
                JsonArray values = new JsonArray();
                for (JsonElement v : arr(o.getAsJsonObject(), "selections")) values.add(str(v.getAsJsonObject(), "valueId"));
                chosen.add(str(o.getAsJsonObject(), "optionId"), values);
            }
            double price = p == null ? dbl(item, "price") : s.shop.unitPrice(p, obj("options", chosen, "qty", qty));
            if (price < 0) price = dbl(item, "price");
            item.addProperty("price", price);
            item.addProperty("quantity", qty);
            total += price * qty;
        }
        double shipping = delivery ? dbl(settings, "shippingFee") : 0;
        JsonArray orders = arr(s.db, list);
        // An order id the app already holds means the app updates that order (e.g. with its payment).
        JsonObject earlier = str(given, "orderId") == null ? null : byKey(orders, "orderId", str(given, "orderId"));
        if (earlier != null) {
            orders.remove(earlier);
        }
        order.addProperty("orderId", earlier != null ? str(earlier, "orderId")
                : ("QUOTE".equals(type) ? "Q-" : "O-") + (10001 + orders.size()));
        order.addProperty("shippingFee", shipping);
        order.addProperty("totalPrice", round(total + shipping));
        order.addProperty("currency", str(app.getAsJsonObject("appMetadata"), "currency"));
        JsonArray history = new JsonArray();
        String payment = str(given, "paymentMethod");
        String record = str(given, "paymentRecord");
        history.add(status(payment == null || payment.isEmpty() || "cash".equalsIgnoreCase(payment) ? 1
                : (record == null || record.isEmpty()) && !paid(str(order, "orderId")) ? 7 : 6, null));
        order.add("statusHistory", history);
        order.addProperty("appKey", str(app, "appKey"));
        order.addProperty("deviceKey", r.str("deviceKey"));
        if (customer != null) order.addProperty("customerId", str(customer, "id"));
        orders.add(order);
        JsonArray mine = new JsonArray();
        mine.add(publicOrder(order));
        return obj("orderList", mine, "orders", mine, "order", publicOrder(order));
    }

    /** Order status codes as the app reads them: 6 is paid and 7 is waiting for payment. */
    private static final String[] STATUS_NAMES = {"", "Placed", "Processing", "Shipped", "Cancelled", "Completed", "Paid", "Payment pending"};

    private static JsonObject status(int code, String comment) {
        String display = code > 0 && code < STATUS_NAMES.length ? STATUS_NAMES[code] : "Status " + code;
        return obj("status", code, "statusDisplay", display, "sellerComments", comment == null ? "" : comment,
                "timeStamp", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date()));
    }

    private static JsonObject publicOrder(JsonObject order) {
        JsonObject o = order.deepCopy();
        o.remove("appKey");
        o.remove("deviceKey");
        o.remove("customerId");
        return o;
    }

    private boolean owns(StubServer.Req r, JsonObject order) {
        JsonObject customer = s.customer(r);
        if (customer != null) return str(customer, "id").equals(str(order, "customerId"));
        return !order.has("customerId") && String.valueOf(r.str("deviceKey")).equals(str(order, "deviceKey"));
    }

    private Object orders(StubServer.Req r, String list) {
        if (s.app(r) == null) return error(404, "Unknown app key.");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(s.db, list)) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(r.str("appKey")).equals(str(o, "appKey")) && owns(r, o)) out.add(publicOrder(o));
        }
        return obj("orderList", out, "orders", out);
    }

    private Object changeStatus(StubServer.Req r, String list) {
        JsonObject order = byKey(arr(s.db, list), "orderId", r.str("orderId"));
        if (order == null || !owns(r, order)) return error(404, "This order does not exist.");
        int next = r.num("orderStatus");
        if (next <= 0) return error(400, "No status given.");
        JsonArray history = arr(order, "statusHistory");
        int current = integer(history.get(history.size() - 1).getAsJsonObject(), "status");
        if (current == 4 || current == 5) {
            return error(409, "This order can no longer be changed.");
        }
        history.add(status(next, null));
        return orders(r, list);
    }

    // ------------------------------------------------------------------ payments

    private Object signature(StubServer.Req r, String gateway) {
        JsonObject app = s.app(r);
        if (app == null) return error(404, "Unknown app key.");
        JsonObject order = r.obj("order");
        if (order == null) return error(400, "No order given.");
        String orderId = str(order, "orderId") == null ? s.nextId("PAY-") : str(order, "orderId");
        String currency = str(app.getAsJsonObject("appMetadata"), "currency");
        JsonObject stored = byKey(arr(s.db, "productOrders"), "orderId", orderId);
        String amount = String.format(Locale.ROOT, "%.2f", dbl(stored != null ? stored : order, "totalPrice"));
        String reference = gateway.toUpperCase(Locale.ROOT) + "-" + orderId;
        arr(s.db, "payments").add(obj("gateway", gateway, "orderId", orderId, "reference", reference, "amount", amount,
                "status", "PENDING"));
        String base = r.baseUrl + "/mobileweb/rest/" + gateway + "/result/" + reference;
        return obj("merchantSignature", sign(reference + amount + currency), "merchantReference", reference, "orderId", orderId,
                "merchantAccount", str(app, "appKey"), "skinCode", gateway, "currency", currency, "country",
                str(app.getAsJsonObject("appMetadata").getAsJsonObject("generalSettings"), "defaultCountry"),
                "sessionValidity", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).format(new Date(System.currentTimeMillis() + 3600000)),
                "transactionReference", reference, "orderReference", reference, "secretCode", "", "checksum", sign(reference),
                "merchantId", str(app, "appKey"), "lang", "en", "urlCompleted", base + "/completed",
                "urlError", base + "/error", "urlCancelled", base + "/cancelled", "shipBeforeDate", "",
                "error", obj("code", 0, "message", ""));
    }

    /** Whether a gateway reported the order's payment as taken. */
    private boolean paid(String orderId) {
        for (JsonElement e : arr(s.db, "payments")) {
            JsonObject p = e.getAsJsonObject();
            if (orderId != null && orderId.equals(str(p, "orderId")) && "PAID".equals(str(p, "status"))) return true;
        }
        return false;
    }

    /** The page a gateway sends the shopper's browser to, with the outcome it reports for the payment. */
    private Object resultPage(String gateway, String reference, String outcome) {
        JsonObject payment = null;
        for (JsonElement e : arr(s.db, "payments")) {
            JsonObject p = e.getAsJsonObject();
            if (gateway.equals(str(p, "gateway")) && String.valueOf(reference).equals(str(p, "reference"))) payment = p;
        }
        if (payment == null) {
            return new StubServer.Reply(404, "<html><body>Unknown payment.</body></html>", "text/html");
        }
        if ("PENDING".equals(str(payment, "status"))) payment.addProperty("status", outcome);
        return new StubServer.Reply(200, "<html><body>Payment " + str(payment, "reference") + ": "
                + str(payment, "status") + "</body></html>", "text/html");
    }

    /** IcePay's return to ic_urlcompleted / ic_urlerror with Status OK, OPEN or ERR. */
    private Object gatewayResult(StubServer.Req r) {
        String status = String.valueOf(r.str("Status"));
        String outcome = "completed".equals(r.str("outcome")) && "OK".equals(status) ? "PAID"
                : "OPEN".equals(status) ? "PENDING"
                : "Cancelled".equalsIgnoreCase(String.valueOf(r.str("StatusCode"))) || "cancelled".equals(r.str("outcome")) ? "CANCELLED"
                : "ERROR";
        return resultPage(r.str("gateway"), r.str("reference"), outcome);
    }

    /** Adyen's return to the skin's result URL with authResult AUTHORISED, REFUSED, CANCELLED, PENDING or ERROR. */
    private Object adyenResult(StubServer.Req r) {
        String result = String.valueOf(r.str("authResult"));
        String outcome = "AUTHORISED".equals(result) ? "PAID" : "PENDING".equals(result) ? "PENDING" : result;
        return resultPage("adyen", r.str("merchantReference"), outcome);
    }

    private Object braintreeToken(StubServer.Req r) {
        if (s.app(r) == null) return new StubServer.Reply(404, error(404, "Unknown app key.").toString(), "application/json");
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(sign(s.nextId("BT-")).getBytes(StandardCharsets.UTF_8));
        arr(s.db, "payments").add(obj("gateway", "braintree", "clientToken", token, "status", "TOKEN"));
        return new StubServer.Reply(201, "", "text/plain").header("Location", r.baseUrl + r.path + "/" + token);
    }

    /** A payment is only taken for a nonce the Braintree client marked as authorised; others are declined. */
    private Object braintreePayment(StubServer.Req r) {
        String nonce = r.str("nonce", "paymentMethodNonce", "payment_method_nonce");
        if (nonce == null) return error(400, "No payment method nonce given.");
        boolean authorised = nonce.startsWith("fake-valid-nonce");
        arr(s.db, "payments").add(obj("gateway", "braintree", "orderId", r.str("orderId"), "nonce", nonce, "amount", r.str("amount"),
                "status", authorised ? "PAID" : "DECLINED"));
        JsonObject order = byKey(arr(s.db, "productOrders"), "orderId", r.str("orderId"));
        if (authorised && order != null) arr(order, "statusHistory").add(status(6, null));
        return authorised ? obj("error", null, "success", obj("code", 0, "message", "Payment received.")) : error(402, "The payment was declined.");
    }

    private Object nab(StubServer.Req r) {
        JsonObject app = s.app(r);
        if (app == null) return error(404, "Unknown app key.");
        JsonObject order = byKey(arr(s.db, "productOrders"), "orderId", r.str("orderId"));
        if (order == null) order = byKey(arr(s.db, "quotes"), "orderId", r.str("orderId"));
        if (order == null) return error(404, "This order does not exist.");
        String amount = String.format(Locale.ROOT, "%.2f", dbl(order, "totalPrice"));
        String reference = s.nextId("NAB-");
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date());
        JsonArray parameters = new JsonArray();
        String[][] pairs = {{"EPS_MERCHANT", str(app, "appKey")}, {"EPS_TXNTYPE", "0"}, {"EPS_REFERENCEID", reference},
                {"EPS_AMOUNT", amount == null ? "0.00" : amount}, {"EPS_TIMESTAMP", timestamp},
                {"EPS_FINGERPRINT", sign(str(app, "appKey") + "|0|" + reference + "|" + amount + "|" + timestamp)},
                {"EPS_RESULTURL", r.baseUrl + "/mobileweb/rest/nab/result/" + reference}};
        for (String[] p : pairs) parameters.add(obj("name", p[0], "key", p[0], "value", p[1]));
        arr(s.db, "payments").add(obj("gateway", "nab", "orderId", str(order, "orderId"), "reference", reference,
                "amount", amount, "fingerprint", pairs[5][1], "status", "PENDING"));
        return obj("postUrl", r.baseUrl + "/mobileweb/rest/nab/transact", "parameters", parameters);
    }

    /**
     * NAB's direct post: the browser posts the signed parameters with the card, and NAB sends it on
     * to the result URL with its response code. A card is approved ("00") only once a test approves payments.
     */
    private Object nabTransact(StubServer.Req r) {
        JsonObject payment = null;
        for (JsonElement e : arr(s.db, "payments")) {
            JsonObject p = e.getAsJsonObject();
            if ("nab".equals(str(p, "gateway")) && String.valueOf(r.str("EPS_REFERENCEID")).equals(str(p, "reference"))) payment = p;
        }
        String resultUrl = r.str("EPS_RESULTURL");
        if (payment == null || resultUrl == null || !str(payment, "fingerprint").equals(r.str("EPS_FINGERPRINT"))
                || !"PENDING".equals(str(payment, "status"))) {
            return new StubServer.Reply(400, "<html><body>Invalid fingerprint.</body></html>", "text/html");
        }
        boolean approved = s.approvesPayments && r.str("EPS_CARDNUMBER") != null && r.str("EPS_CCV") != null;
        payment.addProperty("status", approved ? "PAID" : "DECLINED");
        String location = resultUrl + "?refid=" + str(payment, "reference") + "&rescode=" + (approved ? "00" : "05")
                + "&restext=" + (approved ? "Approved" : "Do+not+honour");
        return new StubServer.Reply(302, "", "text/html").header("Location", location);
    }

    private Object paypalToken(StubServer.Req r) {
        String auth = r.headers.get("authorization");
        String code = r.form.get("code");
        // PayPal's token endpoint checks the client id and secret carried in the Basic header and
        // checks that the authorization code is valid. This stub accepts any header that starts
        // with "Basic " along with any non-empty code, and it ignores grant_type. The token is a
        // hash of the code and the header.
        if (auth == null || !auth.startsWith("Basic ") || code == null || code.isEmpty()) {
            return new StubServer.Reply(401, obj("error", "invalid_client", "error_description", "Client authentication failed").toString(), "application/json");
        }
        String token = "A21." + sign(code + auth).substring(0, 32);
        s.tickets.put(token, "paypal:" + code);
        return obj("access_token", token, "token_type", "Bearer", "expires_in", 28800, "refresh_token", "R23." + sign(token).substring(0, 24),
                "scope", "openid profile email", "nonce", s.nextId("n-"));
    }

    private Object paypalUser(StubServer.Req r) {
        String auth = r.headers.get("authorization");
        String owner = auth == null ? null : s.tickets.get(auth.replace("Bearer ", ""));
        if (owner == null || !owner.startsWith("paypal:")) {
            return new StubServer.Reply(401, obj("error", "invalid_token").toString(), "application/json");
        }
        // PayPal's userinfo call returns the signed-in account's real details. Here the name is
        // always the same, and the user id and e-mail are built from a hash of the text stored
        // with the token.
        String id = sign(owner).substring(0, 13);
        return obj("user_id", "https://www.paypal.com/webapps/auth/identity/user/" + id, "name", "PayPal Buyer",
                "given_name", "PayPal", "family_name", "Buyer", "email", "buyer-" + id + "@example.com", "verified", "true");
    }

    // ------------------------------------------------------------------ maps

    private Object geocode(StubServer.Req r) {
        // Google's Geocoding API resolves free-text addresses and rejects requests that carry no
        // valid API key. This stub ignores the key. It reads the address only from the query
        // string, even on POST. It returns a point only for "lat,lng" text or a stored place that
        // matches, and answers ZERO_RESULTS for anything else.
        String address = r.query.get("address");
        JsonArray results = new JsonArray();
        if (address != null) {
            double[] point = point(address);
            if (point != null) {
                results.add(obj("formatted_address", address, "geometry",
                        obj("location", obj("lat", point[0], "lng", point[1]), "location_type", "ROOFTOP")));
            }
        }
        return obj("results", results, "status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
    }

    /** A point from "lat,lng" or from a placed store (not at 0,0) whose name or address contains the text. */
    private double[] point(String text) {
        String[] parts = text.split(",");
        try {
            if (parts.length == 2) return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException notNumbers) {
            // fall through to the known places
        }
        String wanted = text.toLowerCase(Locale.ROOT);
        for (JsonElement app : arr(s.db, "apps")) {
            for (JsonElement m : arr(app.getAsJsonObject(), "modules")) {
                for (JsonElement i : arr(m.getAsJsonObject(), "items")) {
                    JsonObject place = i.getAsJsonObject();
                    String name = (str(place, "name") + " " + str(place, "address")).toLowerCase(Locale.ROOT);
                    boolean placed = dbl(place, "locationLat") != 0 || dbl(place, "locationLong") != 0;
                    if (placed && (name.contains(wanted) || wanted.contains(String.valueOf(str(place, "address")).toLowerCase(Locale.ROOT)))) {
                        return new double[]{dbl(place, "locationLat"), dbl(place, "locationLong")};
                    }
                }
            }
        }
        return null;
    }

    private Object directions(StubServer.Req r) {
        double[] from = point(String.valueOf(r.query.get("origin")));
        double[] to = point(String.valueOf(r.query.get("destination")));
        if (from == null || to == null) {
            return obj("routes", new JsonArray(), "status", "NOT_FOUND");
        }
        // Google's Directions API follows roads and reports durations and turn instructions. This
        // stub draws a straight line between the two points and cuts it into four equal steps. The
        // leg has only a great-circle distance, with no duration and no instructions.
        JsonArray steps = new JsonArray();
        int parts = 4;
        for (int i = 0; i < parts; i++) {
            double[] a = lerp(from, to, (double) i / parts), b = lerp(from, to, (double) (i + 1) / parts);
            steps.add(obj("start_location", obj("lat", a[0], "lng", a[1]), "end_location", obj("lat", b[0], "lng", b[1]),
                    "polyline", obj("points", encode(a, b))));
        }
        JsonArray legs = new JsonArray();
        legs.add(obj("steps", steps, "distance", obj("value", (int) distance(from, to), "text", String.format(Locale.ROOT, "%.1f km", distance(from, to) / 1000))));
        JsonArray routes = new JsonArray();
        routes.add(obj("legs", legs, "overview_polyline", obj("points", encode(from, to))));
        return obj("routes", routes, "status", "OK");
    }

    private static double[] lerp(double[] a, double[] b, double t) {
        return new double[]{a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t};
    }

    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Google's encoded polyline for the given points. */
    private static String encode(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
