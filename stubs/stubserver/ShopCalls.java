package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.StubServer.Json.arr;
import static stubserver.StubServer.Json.byKey;
import static stubserver.StubServer.Json.dbl;
import static stubserver.StubServer.Json.error;
import static stubserver.StubServer.Json.integer;
import static stubserver.StubServer.Json.obj;
import static stubserver.StubServer.Json.round;
import static stubserver.StubServer.Json.str;

/**
 * The server's shop calls: catalogue (categories, product lists, details, search), the online cart
 * with coupons, addresses and shipping, the checkout quote calls, wish lists and Magento orders.
 * Every price and total is computed from the seeded products and the quantities chosen.
 */
final class ShopCalls {

    private final StubServer s;

    ShopCalls(StubServer server) {
        this.s = server;
        server.shop = this;
    }

    void register() {
        s.on("POST", "/mobileweb/ecomm/getproducts", r -> list(r, false));
        s.on("POST", "/mobileweb/ecomm/v2/products", r -> list(r, true));
        s.on("POST", "/mobileweb/ecomm/v2/products/search", r -> list(r, true));
        s.on("POST", "/mobileweb/ecomm/v2/products/details", this::details);
        s.on("POST", "/mobileweb/ecomm/searchsuggestion", this::suggestions);

        s.on("GET", "/mobileweb/ecomm/v2/carts/cart", r -> cartReply(findCart(r, false)));
        s.on("GET", "/mobileweb/ecomm/v2/carts/cart/count", this::cartCount);
        s.on("POST", "/mobileweb/ecomm/v2/carts/cart", r -> addItem(r, findCart(r, true)));
        s.on("PUT", "/mobileweb/ecomm/v2/carts/cart/{cartId}/items", r -> addItem(r, cartById(r)));
        s.on("PUT", "/mobileweb/ecomm/v2/carts/cart/{cartId}/items/item/{itemId}", this::replaceItem);
        s.on("DELETE", "/mobileweb/ecomm/v2/carts/cart/{cartId}/items", r -> withCart(r, c -> {
            c.add("items", new JsonArray());
            return true;
        }));
        s.on("DELETE", "/mobileweb/ecomm/v2/carts/cart/{cartId}/items/item/{itemId}", this::removeItem);
        s.on("PUT", "/mobileweb/ecomm/v2/carts/cart/{cartId}/items/item/{itemId}/qty", this::itemQty);
        s.on("PUT", "/mobileweb/ecomm/v2/carts/cart/{cartId}/coupon", r -> applyCoupon(r, cartById(r), r.str("coupon", "couponCode", "code")));
        s.on("DELETE", "/mobileweb/ecomm/v2/carts/cart/{cartId}/coupon/{code}", r -> removeCoupon(cartById(r)));
        s.on("PUT", "/mobileweb/ecomm/v2/carts/cart/{cartId}/addresses", this::cartAddress);
        s.on("PUT", "/mobileweb/ecomm/v2/carts/cart/{cartId}/shipping", this::cartShipping);

        s.on("POST", "/mobileweb/ecomm/regionlist", this::regions);
        s.on("POST", "/mobileweb/ecomm/submitcart", this::submitCart);
        s.on("POST", "/mobileweb/ecomm/addcoupon", r -> quoteCoupon(r, true));
        s.on("POST", "/mobileweb/ecomm/removecoupon", r -> quoteCoupon(r, false));
        s.on("POST", "/mobileweb/ecomm/setcartaddresses", this::quoteAddresses);
        s.on("POST", "/mobileweb/ecomm/setshippingmethod", this::quoteShipping);
        s.on("GET", "/mobileweb/magentopayment/webcheckout/{appKey}/{deviceKey}", this::webCheckout);
        s.on("GET", "/mobileweb/autologin/{appKey}/{deviceKey}", this::autoLogin);

        s.on("POST", "/mobileweb/ecomm/orderlist", this::orderList);
        s.on("POST", "/mobileweb/ecomm/orderinfo", this::orderInfo);

        s.on("POST", "/mobileweb/ecomm/customer/wishlist/get", r -> wishReply(r, null));
        s.on("POST", "/mobileweb/ecomm/customer/wishlist/add", this::wishAdd);
        s.on("POST", "/mobileweb/ecomm/customer/wishlist/remove", this::wishRemove);
        s.on("POST", "/mobileweb/ecomm/customer/wishlist/update", this::wishUpdate);
        s.on("POST", "/mobileweb/ecomm/customer/wishlist/updateoptions", this::wishUpdate);
        s.on("POST", "/mobileweb/ecomm/customer/wishlist/addtocart", r -> wishToCart(r, false));
        s.on("POST", "/mobileweb/ecomm/customer/wishlist/alltocart", r -> wishToCart(r, true));
    }

    interface CartChange {
        boolean apply(JsonObject cart);
    }

    // ------------------------------------------------------------------ catalogue

    JsonObject product(int id) {
        return byKey(arr(s.db, "products"), "id", String.valueOf(id));
    }

    private double own(JsonObject p) {
        return p.has("specialPrice") ? dbl(p, "specialPrice") : dbl(p, "price");
    }

    private int qty(JsonObject p) {
        String type = str(p, "type");
        if ("simple".equals(type)) {
            return integer(p, "qty");
        }
        int total = 0;
        for (JsonObject child : children(p)) total += qty(child);
        return total;
    }

    private List<JsonObject> children(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(p, "configurableAttributes")) {
            for (JsonElement o : arr(e.getAsJsonObject(), "options")) {
                for (JsonElement id : arr(o.getAsJsonObject(), "products")) addChild(out, id.getAsInt());
            }
        }
        for (JsonElement g : arr(p, "groupedItems")) addChild(out, integer(g.getAsJsonObject(), "productId"));
        for (JsonElement b : arr(p, "bundleOptions")) {
            for (JsonElement sel : arr(b.getAsJsonObject(), "selections")) addChild(out, integer(sel.getAsJsonObject(), "productId"));
        }
        return out;
    }

    private void addChild(List<JsonObject> out, int id) {
        JsonObject child = product(id);
        if (child != null && !out.contains(child)) out.add(child);
    }

    /** Lowest and highest price a shopper can pay for one unit. */
    private double[] range(JsonObject p) {
        String type = str(p, "type");
        if ("grouped".equals(type) || "configurable_scp".equals(type)) {
            double lo = Double.MAX_VALUE, hi = 0;
            for (JsonObject c : children(p)) {
                double price = own(c) + ("configurable_scp".equals(type) ? optionPrice(p, integer(c, "id")) : 0);
                lo = Math.min(lo, price);
                hi = Math.max(hi, price);
            }
            return new double[]{lo == Double.MAX_VALUE ? 0 : lo, hi};
        }
        if ("bundle".equals(type)) {
            double lo = 0, hi = 0;
            for (JsonElement b : arr(p, "bundleOptions")) {
                double min = Double.MAX_VALUE, max = 0, sum = 0;
                for (JsonElement e : arr(b.getAsJsonObject(), "selections")) {
                    JsonObject sel = e.getAsJsonObject();
                    JsonObject c = product(integer(sel, "productId"));
                    double price = c == null ? 0 : own(c) * Math.max(1, integer(sel, "defaultQty"));
                    min = Math.min(min, price);
                    max = Math.max(max, price);
                    sum += price;
                }
                boolean multi = "checkbox".equals(str(b.getAsJsonObject(), "inputType")) || "multi".equals(str(b.getAsJsonObject(), "inputType"));
                if ("true".equals(str(b.getAsJsonObject(), "isRequired")) && min != Double.MAX_VALUE) lo += min;
                hi += multi ? sum : max;
            }
            return new double[]{lo, hi};
        }
        double base = own(p), extra = 0;
        for (JsonElement a : arr(p, "configurableAttributes")) {
            double max = 0;
            for (JsonElement o : arr(a.getAsJsonObject(), "options")) max = Math.max(max, dbl(o.getAsJsonObject(), "price"));
            extra += max;
        }
        return new double[]{base, base + extra};
    }

    private double optionPrice(JsonObject parent, int childId) {
        double sum = 0;
        for (JsonElement a : arr(parent, "configurableAttributes")) {
            for (JsonElement o : arr(a.getAsJsonObject(), "options")) {
                for (JsonElement id : arr(o.getAsJsonObject(), "products")) {
                    if (id.getAsInt() == childId) sum += dbl(o.getAsJsonObject(), "price");
                }
            }
        }
        return sum;
    }

    /** The fields shared by list, detail and module product JSON. */
    JsonObject compact(JsonObject p) {
        double[] range = range(p);
        int stock = qty(p);
        String type = str(p, "type");
        boolean composite = "grouped".equals(type) || "bundle".equals(type);
        JsonObject o = obj("id", integer(p, "id"), "_id", str(p, "id"), "sku", str(p, "sku"), "type", type,
                "title", str(p, "title"), "description", str(p, "description"), "image", str(p, "image"),
                "price", dbl(p, "price"), "basePrice", dbl(p, "price"), "finalPrice", composite ? range[0] : own(p),
                "minimalPrice", range[0], "fromPrice", range[0], "toPrice", range[1],
                "priceType", p.has("priceType") ? str(p, "priceType") : "fixed", "priceView", composite ? "price_range" : "price",
                "saleable", stock > 0, "inStock", stock > 0, "showPriceLabel", true, "showStockLabel", true,
                "customLabel", "", "tierPrices", p.has("tierPrices") ? p.get("tierPrices") : new JsonArray());
        if (p.has("specialPrice")) o.addProperty("special_price", dbl(p, "specialPrice"));
        return o;
    }

    /** Everything the product detail screens read, for both the v1 and the v2 product classes. */
    JsonObject full(JsonObject p) {
        JsonObject o = compact(p);
        int stock = qty(p);
        o.addProperty("shortDescHtml", str(p, "description"));
        o.addProperty("fullDescHtml", "<p>" + str(p, "description") + "</p>");
        o.addProperty("fulldesc", "<p>" + str(p, "description") + "</p>");
        JsonArray gallery = new JsonArray();
        if (str(p, "image") != null) gallery.add(str(p, "image"));
        o.add("gallery", gallery);
        o.add("categories", p.has("categories") ? p.get("categories") : new JsonArray());
        o.addProperty("category", arr(p, "categories").size() > 0 ? arr(p, "categories").get(0).getAsString() : "");
        o.addProperty("stocklevel", stock);
        o.add("stockLevel", stockLevel(p));
        o.add("options", p.has("options") ? p.get("options") : new JsonArray());
        JsonArray attributes = new JsonArray(), associatedAttributes = new JsonArray(), associated = new JsonArray();
        for (JsonElement e : arr(p, "configurableAttributes")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonArray values = new JsonArray();
            for (JsonElement oe : arr(a, "options")) {
                JsonObject opt = oe.getAsJsonObject();
                JsonArray products = new JsonArray();
                for (JsonElement id : arr(opt, "products")) {
                    JsonObject c = product(id.getAsInt());
                    if (c == null) continue;
                    products.add(obj("id", integer(c, "id"), "sku", str(c, "sku"), "stock", qty(c), "inStock", qty(c) > 0,
                            "saleable", qty(c) > 0, "basePrice", dbl(c, "price"), "finalPrice", own(c),
                            "minimalPrice", own(c), "fromPrice", own(c), "toPrice", own(c)));
                    associated.add(obj("id", integer(c, "id"), "finalPrice", own(c) + dbl(opt, "price"), "instock", qty(c) > 0,
                            "quantity", qty(c), "saleable", qty(c) > 0, "map", obj(str(a, "id"), str(opt, "id"))));
                }
                opt.add("products", products);
                values.add(obj("id", integer(opt, "id"), "name", str(opt, "label"), "price", dbl(opt, "price"),
                        "sortingIndex", integer(opt, "sortingIndex"), "selected", false));
            }
            attributes.add(a);
            JsonArray names = new JsonArray();
            for (JsonElement v : values) names.add(str(v.getAsJsonObject(), "name"));
            associatedAttributes.add(obj("id", integer(a, "id"), "name", str(a, "label"), "sortingIndex", integer(a, "sortingIndex"),
                    "values", names, "valueList", values));
        }
        o.add("configurableAttributes", attributes);
        o.add("associatedAttributes", associatedAttributes);
        o.add("associatedProducts", associated);
        JsonArray grouped = new JsonArray();
        int position = 0;
        for (JsonElement e : arr(p, "groupedItems")) {
            JsonObject c = product(integer(e.getAsJsonObject(), "productId"));
            if (c == null) continue;
            grouped.add(obj("productId", integer(c, "id"), "name", str(c, "title"), "sku", str(c, "sku"), "image", str(c, "image"),
                    "showImage", true, "position", ++position, "sortingIndex", position, "defaultQty", integer(e.getAsJsonObject(), "defaultQty"),
                    "price", dbl(c, "price"), "basePrice", dbl(c, "price"), "finalPrice", own(c), "priceType", "fixed", "priceView", "price",
                    "saleable", qty(c) > 0, "instock", qty(c) > 0, "quantity", qty(c), "stockLevel", stockLevel(c),
                    "tierPrices", c.has("tierPrices") ? c.get("tierPrices") : new JsonArray()));
        }
        o.add("groupedItems", grouped);
        JsonArray bundle = new JsonArray();
        for (JsonElement e : arr(p, "bundleOptions")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            JsonArray selections = new JsonArray();
            for (JsonElement se : arr(b, "selections")) {
                JsonObject sel = se.getAsJsonObject().deepCopy();
                JsonObject c = product(integer(sel, "productId"));
                if (c == null) continue;
                sel.addProperty("name", str(c, "title"));
                sel.addProperty("sku", str(c, "sku"));
                sel.addProperty("price", own(c));
                sel.addProperty("priceType", "fixed");
                sel.addProperty("instock", qty(c) > 0);
                sel.addProperty("quantity", qty(c));
                sel.addProperty("sortingIndex", integer(sel, "position"));
                selections.add(sel);
            }
            b.add("selections", selections);
            bundle.add(b);
        }
        o.add("bundleOptions", bundle);
        return o;
    }

    private JsonObject stockLevel(JsonObject p) {
        int stock = qty(p);
        return obj("instock", stock > 0, "quantity", stock);
    }

    private boolean visible(JsonObject p) {
        return !p.has("visible") || p.get("visible").getAsBoolean();
    }

    private Object list(StubServer.Req r, boolean v2) {
        if (s.app(r) == null) {
            return error(404, "Unknown app key.");
        }
        int category = r.num("categoryId");
        String query = r.str("query", "keyword", "q");
        JsonObject filters = r.obj("filters");
        if (filters == null) filters = r.obj("filtersData");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : arr(s.db, "products")) {
            JsonObject p = e.getAsJsonObject();
            if (!visible(p)) continue;
            if (category > 0 && !inCategory(p, category)) continue;
            if (query != null && !(str(p, "title") + " " + str(p, "description") + " " + str(p, "sku"))
                    .toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) continue;
            if (filters != null && !passes(p, filters)) continue;
            found.add(p);
        }
        String sortBy = r.str("sortBy");
        final boolean desc = "desc".equalsIgnoreCase(r.str("sortDirection"));
        if ("price".equalsIgnoreCase(sortBy) || "name".equalsIgnoreCase(sortBy) || "title".equalsIgnoreCase(sortBy)) {
            final boolean byPrice = "price".equalsIgnoreCase(sortBy);
            found.sort((a, b) -> {
                int c = byPrice ? Double.compare(range(a)[0], range(b)[0]) : str(a, "title").compareToIgnoreCase(str(b, "title"));
                return desc ? -c : c;
            });
        }
        int size = r.num("pageSize");
        if (size <= 0) size = 20;
        int page = Math.max(1, r.num("pageNumber"));
        int last = Math.max(1, (found.size() + size - 1) / size);
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            products.add(v2 ? compact(found.get(i)) : productItem(found.get(i)));
        }
        JsonArray orders = new JsonArray();
        for (String[] o : new String[][]{{"position", "Position"}, {"name", "Name"}, {"price", "Price"}}) {
            orders.add(obj("key", o[0], "name", o[1], "selected", o[0].equalsIgnoreCase(sortBy == null ? "position" : sortBy)));
        }
        JsonObject sortOpt = obj("currentPageNum", page, "currentPageSize", size, "lastPageNum", last,
                "selectedDirection", desc ? "desc" : "asc", "orders", orders);
        JsonObject out = obj("products", products, "navigations", navigations(found), "sortOpt", sortOpt);
        if (!v2) out.addProperty("lastUpdated", System.currentTimeMillis());
        return out;
    }

    JsonObject productItem(JsonObject p) {
        return full(p);
    }

    private boolean inCategory(JsonObject p, int category) {
        for (JsonElement c : arr(p, "categories")) {
            int id = c.getAsInt();
            while (id > 0) {
                if (id == category) return true;
                JsonObject cat = byKey(arr(s.db, "categories"), "id", String.valueOf(id));
                id = cat == null ? 0 : integer(cat, "parentId");
            }
        }
        return false;
    }

    private boolean passes(JsonObject p, JsonObject filters) {
        for (Map.Entry<String, JsonElement> f : filters.entrySet()) {
            String value = StubServer.Json.str(f.getValue());
            if (value == null || value.isEmpty()) continue;
            if ("cat".equals(f.getKey()) && !inCategory(p, (int) Double.parseDouble(value))) return false;
            if ("price".equals(f.getKey()) && value.contains("-")) {
                String[] bounds = value.split("-", -1);
                double price = range(p)[0];
                if (!bounds[0].isEmpty() && price < Double.parseDouble(bounds[0])) return false;
                if (!bounds[1].isEmpty() && price >= Double.parseDouble(bounds[1])) return false;
            }
        }
        return true;
    }

    private JsonArray navigations(List<JsonObject> products) {
        JsonArray catItems = new JsonArray();
        for (JsonElement e : arr(s.db, "categories")) {
            JsonObject cat = e.getAsJsonObject();
            int count = 0;
            for (JsonObject p : products) if (inCategory(p, integer(cat, "id"))) count++;
            if (count > 0 && integer(cat, "parentId") > 0) {
                catItems.add(obj("label", str(cat, "name"), "value", str(cat, "id"), "count", count));
            }
        }
        JsonArray priceItems = new JsonArray();
        int[][] bands = {{0, 20}, {20, 50}, {50, 0}};
        for (int[] band : bands) {
            int count = 0;
            for (JsonObject p : products) {
                double price = range(p)[0];
                if (price >= band[0] && (band[1] == 0 || price < band[1])) count++;
            }
            if (count > 0) {
                String value = band[0] + "-" + (band[1] == 0 ? "" : String.valueOf(band[1]));
                priceItems.add(obj("label", band[1] == 0 ? band[0] + " and above" : band[0] + " - " + band[1], "value", value, "count", count));
            }
        }
        JsonArray out = new JsonArray();
        if (catItems.size() > 0) out.add(obj("key", "cat", "title", "Category", "items", catItems));
        if (priceItems.size() > 0) out.add(obj("key", "price", "title", "Price", "items", priceItems));
        return out;
    }

    private Object details(StubServer.Req r) {
        JsonObject p = product(r.num("productId"));
        if (p == null) {
            return error(404, "This product does not exist.");
        }
        return obj("product", full(p));
    }

    private Object suggestions(StubServer.Req r) {
        String query = r.str("query", "keyword", "q");
        JsonArray names = new JsonArray(), items = new JsonArray();
        for (JsonElement e : arr(s.db, "products")) {
            JsonObject p = e.getAsJsonObject();
            if (visible(p) && query != null && str(p, "title").toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                names.add(str(p, "title"));
                items.add(obj("id", integer(p, "id"), "title", str(p, "title"), "name", str(p, "title"), "image", str(p, "image"), "type", str(p, "type")));
            }
        }
        return obj("suggestions", names, "products", items, "keywords", names);
    }

    /** The category tree of an e-commerce catalogue module: its root, holding the categories below it. */
    JsonArray categoryRootTree(int root) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(s.db, "categories")) {
            JsonObject cat = e.getAsJsonObject();
            if (integer(cat, "id") == root) {
                int size = 0;
                for (JsonElement pe : arr(s.db, "products")) {
                    if (visible(pe.getAsJsonObject()) && inCategory(pe.getAsJsonObject(), root)) size++;
                }
                out.add(obj("id", root, "name", str(cat, "name"), "image", str(cat, "image"),
                        "position", integer(cat, "position"), "size", size, "children", categoryTree(root)));
            }
        }
        return out;
    }

    /** The categories below the given parent, each with its own children. */
    JsonArray categoryTree(int parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(s.db, "categories")) {
            JsonObject cat = e.getAsJsonObject();
            if (integer(cat, "parentId") == parent) {
                int size = 0;
                for (JsonElement pe : arr(s.db, "products")) {
                    if (visible(pe.getAsJsonObject()) && inCategory(pe.getAsJsonObject(), integer(cat, "id"))) size++;
                }
                out.add(obj("id", integer(cat, "id"), "name", str(cat, "name"), "image", str(cat, "image"),
                        "position", integer(cat, "position"), "size", size, "children", categoryTree(integer(cat, "id"))));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ online cart

    private JsonObject findCart(StubServer.Req r, boolean create) {
        JsonObject customer = s.customer(r);
        // The checkout's submitcart names its logged-in customer without a ticket.
        if (customer == null && r.obj("customer") != null) {
            customer = byKey(arr(s.db, "customers"), "id", str(r.obj("customer"), "id"));
        }
        String appKey = r.str("appKey"), deviceKey = r.str("deviceKey");
        for (JsonElement e : arr(s.db, "carts")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("active").getAsBoolean() || !String.valueOf(appKey).equals(str(c, "appKey"))) continue;
            if (customer != null ? str(customer, "id").equals(str(c, "customerId"))
                    : !c.has("customerId") && String.valueOf(deviceKey).equals(str(c, "deviceKey"))) {
                return c;
            }
        }
        if (!create) return null;
        JsonObject c = obj("id", arr(s.db, "carts").size() + 1, "appKey", appKey, "deviceKey", deviceKey, "active", true,
                "items", new JsonArray(), "addresses", new JsonArray(), "createdAt", now(), "updatedAt", now());
        if (customer != null) c.addProperty("customerId", str(customer, "id"));
        arr(s.db, "carts").add(c);
        return c;
    }

    private JsonObject cartById(StubServer.Req r) {
        JsonObject c = byKey(arr(s.db, "carts"), "id", r.params.get("cartId"));
        return c != null && c.get("active").getAsBoolean() ? c : null;
    }

    private Object withCart(StubServer.Req r, CartChange change) {
        JsonObject cart = cartById(r);
        if (cart == null) return error(404, "The cart does not exist.");
        change.apply(cart);
        cart.addProperty("updatedAt", now());
        return cartReply(cart);
    }

    private Object cartReply(JsonObject cart) {
        return cart == null ? new JsonObject() : obj("cart", cartJson(cart));
    }

    private Object cartCount(StubServer.Req r) {
        JsonObject cart = findCart(r, false);
        int count = 0;
        if (cart != null) for (JsonElement i : arr(cart, "items")) count += integer(i.getAsJsonObject(), "qty");
        return obj("count", count, "itemCount", count, "qty", count, "cartId", cart == null ? 0 : integer(cart, "id"));
    }

    private Object addItem(StubServer.Req r, JsonObject cart) {
        if (cart == null) return error(404, "The cart does not exist.");
        JsonObject productReq = r.obj("product");
        JsonObject selection = productReq == null ? null : productReq.getAsJsonObject().has("selection")
                && productReq.get("selection").isJsonObject() ? productReq.getAsJsonObject("selection") : null;
        int productId = productReq == null ? 0 : integer(productReq, "id");
        String problem = addLine(cart, productId, selection == null ? new JsonObject() : selection);
        if (problem != null) return error(400, problem);
        cart.addProperty("updatedAt", now());
        return cartReply(cart);
    }

    /** Adds one cart line (grouped products add one line per chosen item); returns a problem or null. */
    String addLine(JsonObject cart, int productId, JsonObject selection) {
        JsonObject p = product(productId);
        if (p == null) return "This product does not exist.";
        int qty = Math.max(1, integer(selection, "qty"));
        if ("grouped".equals(str(p, "type"))) {
            JsonObject chosen = selection.has("groupedProducts") && selection.get("groupedProducts").isJsonObject()
                    ? selection.getAsJsonObject("groupedProducts") : new JsonObject();
            boolean any = false;
            for (Map.Entry<String, JsonElement> e : chosen.entrySet()) {
                int q = (int) Double.parseDouble(e.getValue().getAsString());
                if (q <= 0) continue;
                String problem = addLine(cart, Integer.parseInt(e.getKey()), obj("qty", q));
                if (problem != null) return problem;
                any = true;
            }
            return any ? null : "Please choose the quantity of at least one item.";
        }
        double unit = unitPrice(p, selection);
        if (unit < 0) return "Please choose all required options.";
        JsonObject stockOf = "configurable_scp".equals(str(p, "type")) || "configurable".equals(str(p, "type")) ? chosenChild(p, selection) : p;
        if (stockOf != null && "simple".equals(str(stockOf, "type")) && qty(stockOf) < qty) {
            return "The requested quantity of " + str(p, "title") + " is not available.";
        }
        JsonObject line = null;
        for (JsonElement e : arr(cart, "items")) {
            JsonObject i = e.getAsJsonObject();
            if (integer(i, "productId") == productId && sameChoice(i.getAsJsonObject("selection"), selection)) line = i;
        }
        if (line == null) {
            int id = 1;
            for (JsonElement e : arr(s.db, "carts")) for (JsonElement i : arr(e.getAsJsonObject(), "items")) id = Math.max(id, integer(i.getAsJsonObject(), "id") + 1);
            line = obj("id", id, "productId", productId, "qty", 0, "selection", selection.deepCopy());
            arr(cart, "items").add(line);
        }
        line.addProperty("qty", integer(line, "qty") + qty);
        return null;
    }

    private static boolean sameChoice(JsonObject a, JsonObject b) {
        JsonObject x = a.deepCopy(), y = b.deepCopy();
        x.remove("qty");
        y.remove("qty");
        return x.equals(y);
    }

    private JsonObject chosenChild(JsonObject p, JsonObject selection) {
        JsonObject chosen = selection.has("superAttribute") && selection.get("superAttribute").isJsonObject()
                ? selection.getAsJsonObject("superAttribute") : new JsonObject();
        List<JsonObject> candidates = null;
        for (JsonElement a : arr(p, "configurableAttributes")) {
            String value = str(chosen, str(a.getAsJsonObject(), "id"));
            if (value == null) value = str(chosen, str(a.getAsJsonObject(), "code"));
            if (value == null) return null;
            List<JsonObject> matching = new ArrayList<>();
            for (JsonElement o : arr(a.getAsJsonObject(), "options")) {
                if (value.equals(str(o.getAsJsonObject(), "id"))) {
                    for (JsonElement id : arr(o.getAsJsonObject(), "products")) addChild(matching, id.getAsInt());
                }
            }
            if (candidates != null) matching.retainAll(candidates);
            candidates = matching;
        }
        return candidates == null || candidates.isEmpty() ? null : candidates.get(0);
    }

    /** One unit's price for the chosen options, or -1 when a required choice is missing. */
    double unitPrice(JsonObject p, JsonObject selection) {
        String type = str(p, "type");
        double price;
        if ("configurable".equals(type) || "configurable_scp".equals(type)) {
            JsonObject child = chosenChild(p, selection);
            if (child == null) return -1;
            price = "configurable_scp".equals(type) ? own(child) : own(p) + optionPrice(p, integer(child, "id"));
        } else if ("bundle".equals(type)) {
            JsonObject chosen = selection.has("bundleOption") && selection.get("bundleOption").isJsonObject()
                    ? selection.getAsJsonObject("bundleOption") : new JsonObject();
            JsonObject qtys = selection.has("bundleOptionQty") && selection.get("bundleOptionQty").isJsonObject()
                    ? selection.getAsJsonObject("bundleOptionQty") : new JsonObject();
            price = 0;
            for (JsonElement be : arr(p, "bundleOptions")) {
                JsonObject b = be.getAsJsonObject();
                JsonElement pick = chosen.get(str(b, "optionId"));
                List<String> ids = new ArrayList<>();
                if (pick != null && pick.isJsonArray()) for (JsonElement id : pick.getAsJsonArray()) ids.add(id.getAsString());
                else if (pick != null && pick.isJsonPrimitive() && !pick.getAsString().isEmpty()) ids.add(pick.getAsString());
                if (ids.isEmpty() && "true".equals(str(b, "isRequired"))) return -1;
                for (JsonElement se : arr(b, "selections")) {
                    JsonObject sel = se.getAsJsonObject();
                    if (!ids.contains(str(sel, "selectionId"))) continue;
                    JsonObject c = product(integer(sel, "productId"));
                    JsonElement given = qtys.get(str(b, "optionId"));
                    if (given != null && given.isJsonArray()) given = given.getAsJsonArray().size() > 0 ? given.getAsJsonArray().get(0) : null;
                    int q = given != null ? (int) Double.parseDouble(given.getAsString()) : Math.max(1, integer(sel, "defaultQty"));
                    price += c == null ? 0 : own(c) * q;
                }
            }
        } else {
            price = own(p);
        }
        JsonObject options = selection.has("options") && selection.get("options").isJsonObject() ? selection.getAsJsonObject("options") : new JsonObject();
        for (JsonElement oe : arr(p, "options")) {
            JsonObject opt = oe.getAsJsonObject();
            JsonElement value = options.get(str(opt, "optionId"));
            // The app sends every option id, an unchosen one with an empty list (or empty text).
            StringBuilder chosenText = new StringBuilder();
            if (value != null && value.isJsonArray()) {
                for (JsonElement v : value.getAsJsonArray()) if (!v.isJsonNull()) chosenText.append(v.getAsString());
            } else if (value != null && value.isJsonPrimitive()) {
                chosenText.append(value.getAsString());
            }
            boolean given = chosenText.length() > 0;
            if (!given && "true".equals(str(opt, "required"))) return -1;
            if (!given) continue;
            JsonArray sels = arr(opt, "selections");
            for (JsonElement se : sels) {
                JsonObject sel = se.getAsJsonObject();
                boolean picked = sels.size() == 1 || value.toString().contains(str(sel, "valueId"));
                if (picked) price += dbl(sel, "price");
            }
        }
        for (JsonElement te : arr(p, "tierPrices")) {
            JsonObject tier = te.getAsJsonObject();
            if (Math.max(1, integer(selection, "qty")) >= integer(tier, "qty")) price = Math.min(price, dbl(tier, "price"));
        }
        return round(price);
    }

    private Object replaceItem(StubServer.Req r) {
        JsonObject cart = cartById(r);
        if (cart == null) return error(404, "The cart does not exist.");
        JsonObject line = byKey(arr(cart, "items"), "id", r.params.get("itemId"));
        if (line == null) return error(404, "The cart item does not exist.");
        arr(cart, "items").remove(line);
        Object reply = addItem(r, cart);
        if (reply instanceof JsonObject && ((JsonObject) reply).has("error")) arr(cart, "items").add(line);
        return reply;
    }

    private Object removeItem(StubServer.Req r) {
        JsonObject cart = cartById(r);
        if (cart == null) return error(404, "The cart does not exist.");
        JsonObject line = byKey(arr(cart, "items"), "id", r.params.get("itemId"));
        if (line == null) return error(404, "The cart item does not exist.");
        arr(cart, "items").remove(line);
        return cartReply(cart);
    }

    private Object itemQty(StubServer.Req r) {
        JsonObject cart = cartById(r);
        if (cart == null) return error(404, "The cart does not exist.");
        JsonObject line = byKey(arr(cart, "items"), "id", r.params.get("itemId"));
        if (line == null) return error(404, "The cart item does not exist.");
        int qty = r.num("qty");
        if (qty <= 0) {
            arr(cart, "items").remove(line);
            return cartReply(cart);
        }
        JsonObject p = product(integer(line, "productId"));
        JsonObject stockOf = p != null && str(p, "type").startsWith("configurable") ? chosenChild(p, line.getAsJsonObject("selection")) : p;
        if (stockOf != null && "simple".equals(str(stockOf, "type")) && qty(stockOf) < qty) {
            return error(400, "The requested quantity is not available.");
        }
        line.addProperty("qty", qty);
        return cartReply(cart);
    }

    private Object applyCoupon(StubServer.Req r, JsonObject cart, String code) {
        if (cart == null) return error(404, "The cart does not exist.");
        JsonObject coupon = coupon(code);
        if (coupon == null) return error(400, "The coupon code \"" + code + "\" is not valid.");
        cart.addProperty("couponCode", str(coupon, "code"));
        return cartReply(cart);
    }

    private Object removeCoupon(JsonObject cart) {
        if (cart == null) return error(404, "The cart does not exist.");
        cart.remove("couponCode");
        return cartReply(cart);
    }

    private JsonObject coupon(String code) {
        if (code == null) return null;
        for (JsonElement e : arr(s.db, "coupons")) {
            if (code.equalsIgnoreCase(str(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        }
        return null;
    }

    private Object cartAddress(StubServer.Req r) {
        JsonObject cart = cartById(r);
        if (cart == null) return error(404, "The cart does not exist.");
        JsonObject address = r.obj("address");
        if (address == null) return error(400, "No address given.");
        String mode = str(address, "mode") == null ? "shipping" : str(address, "mode");
        JsonArray list = arr(cart, "addresses");
        for (int i = list.size() - 1; i >= 0; i--) {
            String m = str(list.get(i).getAsJsonObject(), "mode");
            if (m.equals(mode) || "both".equals(mode)) list.remove(i);
        }
        for (String m : "both".equals(mode) ? new String[]{"billing", "shipping"} : new String[]{mode}) {
            JsonObject a = address.deepCopy();
            a.addProperty("mode", m);
            list.add(a);
        }
        return cartReply(cart);
    }

    private Object cartShipping(StubServer.Req r) {
        JsonObject cart = cartById(r);
        if (cart == null) return error(404, "The cart does not exist.");
        String code = r.str("code");
        if (shippingMethod(code, subtotal(cart)) == null) return error(400, "This shipping method is not available.");
        cart.addProperty("shippingCode", code);
        return cartReply(cart);
    }

    private JsonObject shippingMethod(String code, double subtotal) {
        JsonObject m = byKey(arr(s.db, "shippingMethods"), "code", code);
        return m != null && subtotal >= dbl(m, "minSubtotal") ? m : null;
    }

    double subtotal(JsonObject cart) {
        double sum = 0;
        for (JsonElement e : arr(cart, "items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = product(integer(line, "productId"));
            JsonObject sel = line.getAsJsonObject("selection").deepCopy();
            sel.addProperty("qty", integer(line, "qty"));
            if (p != null) sum += unitPrice(p, sel) * integer(line, "qty");
        }
        return round(sum);
    }

    double discount(String couponCode, double subtotal) {
        JsonObject coupon = coupon(couponCode);
        if (coupon == null) return 0;
        double off = coupon.has("percent") ? subtotal * dbl(coupon, "percent") / 100.0 : dbl(coupon, "amount");
        return round(Math.min(off, subtotal));
    }

    private JsonObject cartJson(JsonObject cart) {
        JsonArray items = new JsonArray();
        int count = 0;
        for (JsonElement e : arr(cart, "items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = product(integer(line, "productId"));
            if (p == null) continue;
            JsonObject sel = line.getAsJsonObject("selection").deepCopy();
            sel.addProperty("qty", integer(line, "qty"));
            double unit = unitPrice(p, sel);
            sel.addProperty("price", unit);
            sel.addProperty("totalPrice", round(unit * integer(line, "qty")));
            count += integer(line, "qty");
            JsonObject product = compact(p);
            product.add("configurableAttributes", chosenAttributes(p, line.getAsJsonObject("selection")));
            product.add("options", chosenOptions(p, line.getAsJsonObject("selection")));
            items.add(obj("id", integer(line, "id"), "quoteId", integer(cart, "id"), "hasError", false,
                    "product", product, "itemSelection", sel, "hasMessages", new JsonArray()));
        }
        double subtotal = subtotal(cart);
        double discount = discount(str(cart, "couponCode"), subtotal);
        JsonObject method = shippingMethod(str(cart, "shippingCode"), subtotal);
        double shipping = method == null ? 0 : dbl(method, "price");
        JsonArray prices = new JsonArray();
        prices.add(obj("code", "subtotal", "title", "Subtotal", "price", subtotal, "position", 1));
        if (discount > 0) prices.add(obj("code", "discount", "title", "Discount (" + str(cart, "couponCode") + ")", "price", -discount, "position", 2));
        if (method != null) prices.add(obj("code", "shipping", "title", "Shipping (" + str(method, "title") + ")", "price", shipping, "position", 3));
        prices.add(obj("code", "grand_total", "title", "Grand total", "price", round(subtotal - discount + shipping), "position", 4));
        JsonArray methods = new JsonArray();
        for (JsonElement e : arr(s.db, "shippingMethods")) {
            JsonObject m = e.getAsJsonObject();
            boolean ok = subtotal >= dbl(m, "minSubtotal");
            methods.add(obj("code", str(m, "code"), "title", str(m, "title"), "description", str(m, "description"),
                    "shippingCost", String.format(Locale.ROOT, "%.2f", dbl(m, "price")), "displayPrice", money(dbl(m, "price"), str(cart, "appKey")),
                    "active", ok, "selected", str(m, "code").equals(str(cart, "shippingCode")), "mode", "shipping",
                    "specificerrMsg", ok ? "" : "Available for orders over " + dbl(m, "minSubtotal")));
        }
        JsonArray groups = new JsonArray();
        groups.add(obj("code", "default", "title", "Shipping", "shippingMethods", methods));
        JsonArray payments = new JsonArray();
        for (JsonElement e : arr(s.db, "paymentMethods")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("active", true);
            m.addProperty("paymentUrl", s.getBaseUrl() + "/mobileweb/magentopayment/webcheckout/" + str(cart, "appKey") + "/" + str(cart, "deviceKey"));
            m.addProperty("resultUrl", "");
            payments.add(m);
        }
        return obj("id", integer(cart, "id"), "active", true, "guest", !cart.has("customerId"), "itemCount", count,
                "couponCode", str(cart, "couponCode"), "currencyCode", currency(str(cart, "appKey")),
                "checkoutUrl", "/mobileweb/magentopayment/webcheckout/" + str(cart, "appKey") + "/" + str(cart, "deviceKey"),
                "createdAt", str(cart, "createdAt"), "updatedAt", str(cart, "updatedAt"), "items", items, "cartPrices", prices,
                "addresses", arr(cart, "addresses"), "paymentMethods", payments, "shippingGroups", groups);
    }

    /** The product's configurable attributes with the value the cart line chose of each marked selected. */
    private JsonArray chosenAttributes(JsonObject p, JsonObject selection) {
        JsonArray attributes = full(p).getAsJsonArray("configurableAttributes");
        for (JsonElement a : attributes) {
            String chosen = str(objOf(selection, "superAttribute"), str(a.getAsJsonObject(), "id"));
            for (JsonElement o : arr(a.getAsJsonObject(), "options")) {
                o.getAsJsonObject().addProperty("selected", str(o.getAsJsonObject(), "id").equals(chosen));
            }
        }
        return attributes;
    }

    /** The product's custom options with the line's chosen values marked selected; a typed text is its value's input and name. */
    private static JsonArray chosenOptions(JsonObject p, JsonObject selection) {
        JsonArray options = p.has("options") ? p.getAsJsonArray("options").deepCopy() : new JsonArray();
        for (JsonElement oe : options) {
            JsonObject opt = oe.getAsJsonObject();
            JsonElement value = objOf(selection, "options").get(str(opt, "optionId"));
            List<String> chosen = new ArrayList<>();
            if (value != null && value.isJsonArray()) {
                for (JsonElement v : value.getAsJsonArray()) if (!v.isJsonNull() && !v.getAsString().isEmpty()) chosen.add(v.getAsString());
            } else if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty()) {
                chosen.add(value.getAsString());
            }
            boolean typed = Arrays.asList("field", "area", "date", "date_time", "time").contains(str(opt, "inputType"));
            for (JsonElement se : arr(opt, "selections")) {
                JsonObject sel = se.getAsJsonObject();
                sel.addProperty("selected", typed ? !chosen.isEmpty() : chosen.contains(str(sel, "valueId")));
                if (typed && !chosen.isEmpty()) {
                    sel.addProperty("inputValue", String.join(" ", chosen));
                    sel.addProperty("name", String.join(" ", chosen));
                }
            }
        }
        return options;
    }

    private String currency(String appKey) {
        JsonObject app = byKey(arr(s.db, "apps"), "appKey", appKey);
        return app == null ? "EUR" : str(app.getAsJsonObject("appMetadata"), "currency");
    }

    /** A price as the app shows it in the app's currency, such as €4.95. */
    private String money(double price, String appKey) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(currency(appKey)));
        return format.format(price);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    // ------------------------------------------------------------------ checkout quote (v1)

    private Object regions(StubServer.Req r) {
        String country = r.str("iso3_code", "countryId", "country");
        JsonArray out = new JsonArray();
        JsonObject regions = s.db.getAsJsonObject("regions");
        if (country != null && regions != null && regions.has(country)) {
            for (JsonElement e : regions.getAsJsonArray(country)) {
                JsonObject reg = e.getAsJsonObject();
                out.add(obj("regionId", str(reg, "id"), "code", str(reg, "code"), "name", str(reg, "name")));
            }
        }
        return obj("regions", out);
    }

    /** Turns the app's local cart into a quote (a server cart) and answers its totals. */
    private Object submitCart(StubServer.Req r) {
        JsonElement list = StubServer.Json.find(r.json, "items");
        if (list == null) list = StubServer.Json.find(r.json, "cartItems");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return error(400, "The cart is empty.");
        }
        JsonObject cart = findCart(r, true);
        cart.add("items", new JsonArray());
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String problem = addLine(cart, integer(item, "itemId"), selectionOf(item));
            if (problem != null) return error(400, problem);
        }
        String coupon = r.str("couponCode", "coupon");
        if (coupon != null && coupon(coupon) != null) cart.addProperty("couponCode", coupon);
        return obj("cartId", integer(cart, "id"), "couponCode", str(cart, "couponCode"), "amounts", amounts(cart));
    }

    private JsonArray amounts(JsonObject cart) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cartJson(cart).getAsJsonArray("cartPrices")) {
            JsonObject p = e.getAsJsonObject();
            out.add(obj("title", str(p, "title"), "amount", dbl(p, "price"), "code", str(p, "code")));
        }
        return out;
    }

    private JsonArray shippingMethods(JsonObject cart) {
        JsonArray out = new JsonArray();
        double subtotal = subtotal(cart);
        for (JsonElement e : arr(s.db, "shippingMethods")) {
            JsonObject m = e.getAsJsonObject();
            if (subtotal < dbl(m, "minSubtotal")) continue;
            String[] parts = str(m, "code").split("_", 2);
            out.add(obj("code", str(m, "code"), "carrier", parts[0], "carrierTitle", str(m, "title"), "method", parts.length > 1 ? parts[1] : parts[0],
                    "methodTitle", str(m, "title"), "methodDescription", str(m, "description"), "price", dbl(m, "price")));
        }
        return out;
    }

    private JsonObject quote(StubServer.Req r) {
        String id = r.str("cartId");
        JsonObject cart = id == null ? findCart(r, false) : byKey(arr(s.db, "carts"), "id", id);
        return cart != null && cart.get("active").getAsBoolean() ? cart : null;
    }

    private Object quoteCoupon(StubServer.Req r, boolean add) {
        JsonObject cart = quote(r);
        if (cart == null) return error(404, "The cart does not exist.");
        if (add) {
            String code = r.str("couponCode", "coupon", "code");
            if (coupon(code) == null) return error(400, "The coupon code \"" + code + "\" is not valid.");
            cart.addProperty("couponCode", code);
        } else {
            cart.remove("couponCode");
        }
        return obj("amounts", amounts(cart), "shippingMethods", shippingMethods(cart));
    }

    private Object quoteAddresses(StubServer.Req r) {
        JsonObject cart = quote(r);
        if (cart == null) return error(404, "The cart does not exist.");
        JsonElement given = StubServer.Json.find(r.json, "addresses");
        JsonArray list = new JsonArray();
        if (given != null && given.isJsonArray()) list = given.getAsJsonArray().deepCopy();
        else if (given != null && given.isJsonObject()) list.add(given.deepCopy());
        if (list.size() == 0) return error(400, "Please give a billing and a shipping address.");
        for (JsonElement a : list) {
            JsonObject o = a.getAsJsonObject();
            if (str(o, "firstname") == null || str(o, "street") == null || str(o, "city") == null) {
                return error(400, "The address is not complete.");
            }
        }
        cart.add("addresses", list);
        return quoteState(cart);
    }

    private Object quoteShipping(StubServer.Req r) {
        JsonObject cart = quote(r);
        if (cart == null) return error(404, "The cart does not exist.");
        String code = r.str("shippingMethodCode", "shippingMethod", "code");
        if (shippingMethod(code, subtotal(cart)) == null) return error(400, "This shipping method is not available.");
        cart.addProperty("shippingCode", code);
        return quoteState(cart);
    }

    private JsonObject quoteState(JsonObject cart) {
        JsonArray payments = new JsonArray();
        for (JsonElement e : arr(s.db, "paymentMethods")) {
            JsonObject m = e.getAsJsonObject();
            payments.add(obj("code", str(m, "key"), "title", str(m, "title"),
                    "hostingUrl", s.getBaseUrl() + "/mobileweb/magentopayment/webcheckout/" + str(cart, "appKey") + "/" + str(cart, "deviceKey"), "restfulUrl", ""));
        }
        return obj("addresses", arr(cart, "addresses"), "amounts", amounts(cart), "paymentMethods", payments,
                "shippingMethods", shippingMethods(cart), "shippingMethodCode", str(cart, "shippingCode"));
    }

    /** The web checkout page places the order from the device's cart; a gateway's method only once a test approves payments. */
    private Object webCheckout(StubServer.Req r) {
        JsonObject cart = null;
        for (JsonElement e : arr(s.db, "carts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("active").getAsBoolean() && r.params.get("deviceKey").equals(str(c, "deviceKey"))
                    && r.params.get("appKey").equals(str(c, "appKey"))) cart = c;
        }
        if (cart == null || arr(cart, "items").size() == 0) {
            return new StubServer.Reply(200, "<html><body><h1>Your cart is empty</h1></body></html>", "text/html");
        }
        String method = r.query.get("method");
        String key = method == null ? "checkmo" : method;
        JsonObject known = byKey(arr(s.db, "paymentMethods"), "key", key);
        if (!s.approvesPayments && (known == null || !"offline".equals(str(known, "type")))) {
            return new StubServer.Reply(200, "<head></head><body>{\"success\":false,\"canceled\":false,"
                    + "\"errors\":\"The payment was declined.\"}</body>", "text/html");
        }
        JsonObject order = placeOrder(cart, key);
        if (method != null) {
            // A payment method's own page answers with the result object that the app reads from the page.
            return new StubServer.Reply(200, "<head></head><body>{\"success\":true,\"order_id\":\""
                    + str(order, "orderIncrementId") + "\"}</body>", "text/html");
        }
        return new StubServer.Reply(200, "<html><body><h1>Thank you for your order</h1><p>Order #"
                + str(order, "orderIncrementId") + "</p></body></html>", "text/html");
    }

    /** Signs the browser in as the device's logged-in customer and sends it on to the shop page. */
    private Object autoLogin(StubServer.Req r) {
        JsonObject device = byKey(arr(s.db, "devices"), "deviceKey", r.params.get("deviceKey"));
        if (device == null || !r.params.get("appKey").equals(str(device, "appKey"))) {
            return new StubServer.Reply(403, "<html><body>Unknown device.</body></html>", "text/html");
        }
        JsonObject customer = byKey(arr(s.db, "customers"), "id", str(device, "customerId"));
        String url = r.query.get("url");
        return new StubServer.Reply(200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + url + "\"></head><body>"
                + (customer == null ? "Guest" : "Signed in as " + str(customer, "email")) + ": <a href=\"" + url
                + "\">Continue</a></body></html>", "text/html");
    }

    /** An order takes the cart: its lines, totals and addresses; stock goes down; the cart closes. */
    JsonObject placeOrder(JsonObject cart, String payment) {
        JsonObject totals = cartJson(cart);
        JsonArray products = new JsonArray();
        for (JsonElement e : totals.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = item.getAsJsonObject("product"), sel = item.getAsJsonObject("itemSelection");
            JsonArray options = new JsonArray();
            for (JsonElement a : arr(p, "configurableAttributes")) {
                for (JsonElement o : arr(a.getAsJsonObject(), "options")) {
                    if (o.getAsJsonObject().get("selected").getAsBoolean()) {
                        options.add(obj("name", str(a.getAsJsonObject(), "label"), "value", str(o.getAsJsonObject(), "label")));
                    }
                }
            }
            for (JsonElement a : arr(p, "options")) {
                for (JsonElement o : arr(a.getAsJsonObject(), "selections")) {
                    if (o.getAsJsonObject().get("selected").getAsBoolean()) {
                        options.add(obj("name", str(a.getAsJsonObject(), "title"), "value", str(o.getAsJsonObject(), "name")));
                    }
                }
            }
            products.add(obj("productId", p.get("id"), "name", str(p, "title"), "sku", str(p, "sku"), "qty", sel.get("qty"),
                    "price", sel.get("price"), "rowTotal", sel.get("totalPrice"), "image", str(p, "image"), "options", options));
            JsonObject product = product(p.get("id").getAsInt());
            JsonObject stockOf = str(product, "type").startsWith("configurable")
                    ? chosenChild(product, byKey(arr(cart, "items"), "id", str(item, "id")).getAsJsonObject("selection")) : product;
            if (stockOf != null && "simple".equals(str(stockOf, "type"))) {
                stockOf.addProperty("qty", Math.max(0, integer(stockOf, "qty") - sel.get("qty").getAsInt()));
            }
        }
        double subtotal = subtotal(cart), discount = discount(str(cart, "couponCode"), subtotal);
        JsonObject method = shippingMethod(str(cart, "shippingCode"), subtotal);
        double shipping = method == null ? 0 : dbl(method, "price");
        JsonObject paymentMethod = byKey(arr(s.db, "paymentMethods"), "key", payment);
        JsonObject billing = null, shippingAddress = null;
        for (JsonElement a : arr(cart, "addresses")) {
            if ("billing".equals(str(a.getAsJsonObject(), "mode"))) billing = a.getAsJsonObject();
            else shippingAddress = a.getAsJsonObject();
        }
        JsonArray orders = arr(s.db, "orders");
        JsonObject order = obj("orderIncrementId", String.valueOf(100000001 + orders.size()), "customerId", str(cart, "customerId"),
                "appKey", str(cart, "appKey"), "status", "pending", "createdAt", now(), "updatedAt", now(),
                "orderCurrencyCode", currency(str(cart, "appKey")), "subTotal", subtotal, "discountAmount", discount,
                "shippingAmount", shipping, "taxAmount", 0, "grandTotal", round(subtotal - discount + shipping),
                "shippingMethod", method == null ? null : str(method, "title"), "paymentMethod", paymentMethod == null ? payment : str(paymentMethod, "title"),
                "billingAddress", billing == null ? shippingAddress : billing, "shippingAddress", shippingAddress == null ? billing : shippingAddress,
                "products", products);
        orders.add(order);
        cart.addProperty("active", false);
        return order;
    }

    private Object orderList(StubServer.Req r) {
        JsonObject c = s.customer(r);
        if (c == null) return error(401, "Please log in again.");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(s.db, "orders")) {
            if (str(c, "id").equals(str(e.getAsJsonObject(), "customerId"))) out.add(orderJson(e.getAsJsonObject()));
        }
        return obj("orderList", out);
    }

    private Object orderInfo(StubServer.Req r) {
        JsonObject c = s.customer(r);
        if (c == null) return error(401, "Please log in again.");
        JsonObject order = byKey(arr(s.db, "orders"), "orderIncrementId", r.str("orderIncrementId", "orderId"));
        if (order == null || !str(c, "id").equals(str(order, "customerId"))) return error(404, "This order does not exist.");
        return obj("order", orderJson(order));
    }

    /** An order as the order history reads it (address names of the app's own classes and of Address2Data). */
    private static JsonObject orderJson(JsonObject order) {
        JsonObject o = order.deepCopy();
        o.addProperty("grandTotal", String.format(Locale.ROOT, "%.2f", dbl(order, "grandTotal")));
        for (String key : new String[]{"billingAddress", "shippingAddress"}) {
            JsonObject a = order.has(key) && order.get(key).isJsonObject() ? order.getAsJsonObject(key) : null;
            o.add(key, a == null ? null : obj("id", str(a, "id"), "firstName", str(a, "firstname"), "lastName", str(a, "lastname"),
                    "streetAddress", str(a, "street"), "suburb", str(a, "city"), "region", str(a, "region"), "state", str(a, "region"),
                    "postCode", str(a, "postcode"), "countryId", str(a, "countryId"), "country", str(a, "countryId"),
                    "contactNumber", str(a, "telephone"), "firstname", str(a, "firstname"), "lastname", str(a, "lastname"),
                    "street", str(a, "street"), "city", str(a, "city"), "postcode", str(a, "postcode"), "telephone", str(a, "telephone")));
        }
        JsonArray products = new JsonArray();
        for (JsonElement e : arr(order, "products")) {
            JsonObject p = e.getAsJsonObject();
            products.add(obj("productId", str(p, "productId"), "name", str(p, "name"), "sku", str(p, "sku"), "quantity", p.get("qty"),
                    "price", p.get("price"), "subTotal", p.get("rowTotal"), "taxAmount", 0, "discountAmount", 0, "options", p.has("options") ? p.get("options") : new JsonArray()));
        }
        o.remove("products");
        o.add("orderProductEntities", products);
        return o;
    }

    // ------------------------------------------------------------------ wish lists

    private JsonObject wishList(JsonObject customer) {
        JsonObject list = byKey(arr(s.db, "wishlists"), "customerId", str(customer, "id"));
        if (list == null) {
            list = obj("customerId", str(customer, "id"), "items", new JsonArray());
            arr(s.db, "wishlists").add(list);
        }
        return list;
    }

    private Object wishReply(StubServer.Req r, JsonObject added) {
        JsonObject c = s.customer(r);
        if (c == null) return error(401, "Please log in to use the wish list.");
        JsonArray items = new JsonArray();
        for (JsonElement e : arr(wishList(c), "items")) items.add(wishJson(e.getAsJsonObject()));
        JsonObject out = obj("wishList", items);
        if (added != null) out.add("item", wishJson(added));
        return out;
    }

    /**
     * A simple-configurable product is listed with type configurable, as the app's wish list takes it: it keeps such an
     * item's choice as a configurable product's (WishList2PresenterImp.processSelectedItem reads it back as one).
     */
    private JsonObject wishJson(JsonObject w) {
        JsonObject p = product(integer(w, "productId"));
        JsonObject sel = w.getAsJsonObject("selection").deepCopy();
        sel.addProperty("qty", integer(w, "qty"));
        JsonObject product = p == null ? null : full(p);
        if (product != null && "configurable_scp".equals(str(product, "type"))) product.addProperty("type", "configurable");
        return obj("itemId", str(w, "id"), "wishlistId", str(wishOwner(w), "customerId"), "qty", integer(w, "qty"),
                "description", str(w, "description"), "addedAt", str(w, "addedAt"),
                "price", p == null ? 0 : Math.max(0, unitPrice(p, sel)), "product", product, "options", wishOptions(sel));
    }

    /** The item's choice as the app reads it back (WishListOptionsData): one "info_buyRequest" option. */
    private static JsonArray wishOptions(JsonObject sel) {
        JsonObject quantities = new JsonObject();
        for (Map.Entry<String, JsonElement> e : objOf(sel, "bundleOptionQty").entrySet()) {
            JsonElement q = e.getValue();
            if (q.isJsonArray()) q = q.getAsJsonArray().size() > 0 ? q.getAsJsonArray().get(0) : null;
            if (q != null && !q.isJsonNull()) quantities.addProperty(e.getKey(), q.getAsString());
        }
        JsonObject value = obj("options", obj("selection", objOf(sel, "options")),
                "bundleOption", obj("selection", objOf(sel, "bundleOption")),
                "bundleOptionQuantity", quantities, "groupedProducts", objOf(sel, "groupedProducts"),
                "configurableProducts", objOf(sel, "superAttribute"), "qty", integer(sel, "qty"));
        JsonArray options = new JsonArray();
        options.add(obj("code", "info_buyRequest", "optionValue", value));
        return options;
    }

    private static JsonObject objOf(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private JsonObject wishOwner(JsonObject w) {
        for (JsonElement l : arr(s.db, "wishlists")) {
            if (arr(l.getAsJsonObject(), "items").contains(w)) return l.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** The app's structured item choice (options, attributes, grouped items, bundle options) as a cart selection. */
    static JsonObject selectionOf(JsonObject item) {
        JsonObject options = new JsonObject(), attributes = new JsonObject(), grouped = new JsonObject();
        JsonObject bundle = new JsonObject(), bundleQty = new JsonObject();
        for (JsonElement e : arr(item, "options")) {
            JsonObject o = e.getAsJsonObject();
            JsonArray values = new JsonArray();
            if (str(o, "value") != null) values.add(str(o, "value"));
            if (o.has("selection") && o.get("selection").isJsonObject()) {
                for (Map.Entry<String, JsonElement> v : o.getAsJsonObject("selection").entrySet()) values.addAll(v.getValue().getAsJsonArray());
            }
            options.add(str(o, "optionId"), values);
        }
        for (JsonElement e : arr(item, "attributes")) attributes.addProperty(str(e.getAsJsonObject(), "name"), str(e.getAsJsonObject(), "value"));
        for (JsonElement e : arr(item, "groupedItems")) grouped.addProperty(str(e.getAsJsonObject(), "itemId"), str(e.getAsJsonObject(), "quantity"));
        for (JsonElement e : arr(item, "bundleOptions")) {
            String option = str(e.getAsJsonObject(), "optionId");
            if (!bundle.has(option)) bundle.add(option, new JsonArray());
            bundle.getAsJsonArray(option).add(str(e.getAsJsonObject(), "selectionId"));
        }
        for (JsonElement e : arr(item, "bundleOptionQties")) {
            JsonArray q = new JsonArray();
            q.add(str(e.getAsJsonObject(), "quantity"));
            bundleQty.add(str(e.getAsJsonObject(), "optionId"), q);
        }
        int qty = item.has("quantity") ? integer(item, "quantity") : integer(item, "qty");
        return obj("qty", Math.max(1, qty), "options", options, "superAttribute", attributes, "groupedProducts", grouped,
                "bundleOption", bundle, "bundleOptionQty", bundleQty);
    }

    private Object wishAdd(StubServer.Req r) {
        JsonObject c = s.customer(r);
        if (c == null) return error(401, "Please log in to use the wish list.");
        JsonObject given = r.obj("item");
        if (given == null || product(integer(given, "itemId")) == null) return error(404, "This product does not exist.");
        JsonObject selection = selectionOf(given);
        JsonArray items = arr(wishList(c), "items");
        for (JsonElement e : items) {
            JsonObject w = e.getAsJsonObject();
            if (integer(w, "productId") == integer(given, "itemId") && sameChoice(w.getAsJsonObject("selection"), selection)) {
                w.addProperty("qty", integer(w, "qty") + integer(selection, "qty"));
                return wishReply(r, w);
            }
        }
        int id = 1;
        for (JsonElement l : arr(s.db, "wishlists")) for (JsonElement i : arr(l.getAsJsonObject(), "items")) id = Math.max(id, integer(i.getAsJsonObject(), "id") + 1);
        JsonObject w = obj("id", id, "productId", integer(given, "itemId"), "qty", integer(selection, "qty"),
                "description", "", "addedAt", now(), "selection", selection);
        items.add(w);
        return wishReply(r, w);
    }

    private Object wishRemove(StubServer.Req r) {
        JsonObject c = s.customer(r);
        if (c == null) return error(401, "Please log in to use the wish list.");
        JsonArray items = arr(wishList(c), "items");
        JsonObject w = byKey(items, "id", r.str("itemId"));
        if (w == null) return error(404, "This item is not on the wish list.");
        items.remove(w);
        return wishReply(r, null);
    }

    /** Quantities and notes keyed by wish list item id, or one item's new options. */
    private Object wishUpdate(StubServer.Req r) {
        JsonObject c = s.customer(r);
        if (c == null) return error(401, "Please log in to use the wish list.");
        JsonArray items = arr(wishList(c), "items");
        JsonObject given = r.obj("item");
        if (given != null) {
            JsonObject w = byKey(items, "id", str(given, "wishItemId"));
            if (w == null) return error(404, "This item is not on the wish list.");
            if (integer(given, "itemId") > 0 && product(integer(given, "itemId")) != null) w.addProperty("productId", integer(given, "itemId"));
            w.add("selection", selectionOf(given));
            w.addProperty("qty", integer(w.getAsJsonObject("selection"), "qty"));
            return wishReply(r, w);
        }
        JsonObject qties = r.obj("qties"), notes = r.obj("descriptions");
        for (JsonObject map : new JsonObject[]{qties, notes}) {
            if (map == null) continue;
            for (Map.Entry<String, JsonElement> e : map.entrySet()) {
                JsonObject w = byKey(items, "id", e.getKey());
                if (w == null) return error(404, "This item is not on the wish list.");
                if (map == qties) w.addProperty("qty", Math.max(1, e.getValue().getAsInt()));
                else w.addProperty("description", e.getValue().getAsString());
            }
        }
        return wishReply(r, null);
    }

    private Object wishToCart(StubServer.Req r, boolean all) {
        JsonObject c = s.customer(r);
        if (c == null) return obj("code", 401, "message", "Please log in to use the wish list.");
        JsonArray items = arr(wishList(c), "items");
        List<JsonObject> moving = new ArrayList<>();
        if (all) {
            for (JsonElement e : items) moving.add(e.getAsJsonObject());
        } else {
            JsonObject chosen = r.obj("items");
            if (chosen == null || chosen.size() == 0) return obj("code", 400, "message", "No wish list item given.");
            for (Map.Entry<String, JsonElement> e : chosen.entrySet()) {
                JsonObject w = byKey(items, "id", e.getKey());
                if (w == null) return obj("code", 404, "message", "This item is not on the wish list.");
                w.addProperty("qty", Math.max(1, e.getValue().getAsInt()));
                moving.add(w);
            }
        }
        JsonObject cart = findCart(r, true);
        for (JsonObject w : moving) {
            JsonObject sel = w.getAsJsonObject("selection").deepCopy();
            sel.addProperty("qty", integer(w, "qty"));
            String problem = addLine(cart, integer(w, "productId"), sel);
            if (problem != null) return obj("code", 400, "message", problem);
            items.remove(w);
        }
        return obj("code", 0, "message", moving.size() + " item(s) moved to the cart.");
    }
}
