// Stand-in for the shop's HTTP backend (the PHP endpoints under ApiConstants.baseUrl); see the class comment.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the shop's HTTP backend: the PHP endpoints under ApiConstants.baseUrl (global.php,
 * adminLogin.php, getSlider.json, allitemsv1.php, ...). Its state is held in memory, loaded at start
 * from shop-data.json beside this file (or the file named by the "shop.data" system property). It
 * also serves the images its data names: "img/NAME" is a file in the img folder beside the data file,
 * and "up/NAME" is an image uploaded through updateProfile.php or the product entry.
 *
 * Every reply is JSON: success carries "code" 200, a failure another code and a "message"; lists and
 * objects come under "data".
 */
public class ShopServer {

    private static final Gson GSON = new Gson();
    private static final String[] USER_KEYS = {"id", "name", "phone", "email", "area", "pincode", "address", "city",
            "userLocation", "createdon", "token", "password", "userimage", "lastupdated", "registerType", "landmark"};
    private static final String[] ADDRESS_KEYS = {"id", "name", "email", "phone", "address", "landmark", "area", "city",
            "pincode", "userimage", "userLocation"};
    private static ShopServer running;

    private final HttpServer http;
    private final Path dataFile;
    private JsonObject data;
    private final Map<String, byte[]> uploads = new HashMap<>();

    private ShopServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        this.data = load(dataFile);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    // ---- starting and stopping, and read access for tests ----

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("shop.port", "8080"));
        System.out.println("Shop backend stand-in at " + start(port) + " (set -Dshop.baseUrl to this)");
    }

    /** Starts on a free port; returns the base URL (".../api/") to give the app as shop.baseUrl. */
    public static String start() throws IOException {
        return start(0);
    }

    /** Starts on the given port (0 = any free one) unless already running; returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        if (running == null) {
            running = new ShopServer(port, Paths.get(System.getProperty("shop.data", "stubs/backend/shop-data.json")));
            running.http.start();
        }
        return "http://localhost:" + running.http.getAddress().getPort() + "/api/";
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** Puts the state back to the data file's. */
    public static synchronized void reset() throws IOException {
        if (running != null) {
            synchronized (running) {
                running.data = load(running.dataFile);
                running.uploads.clear();
            }
        }
    }

    /**
     * A copy of one recorded list: "orders", "orderItems", "customers", "pushes" (the notifications
     * that would be sent), "feedback", "enquiries", "items", "admins".
     */
    public static synchronized JsonArray state(String name) {
        if (running == null) throw new IllegalStateException("The shop backend is not running");
        synchronized (running) {
            return running.data.getAsJsonArray(name).deepCopy();
        }
    }

    /** Sets one field of the home settings that getSlider.json serves (e.g. "nowAvailable"), until the next reset. */
    public static synchronized void setHome(String key, JsonElement value) {
        if (running == null) throw new IllegalStateException("The shop backend is not running");
        synchronized (running) {
            running.data.getAsJsonObject("home").add(key, value);
        }
    }

    private static JsonObject load(Path file) throws IOException {
        InputStream in = Files.exists(file) ? Files.newInputStream(file)
                : ShopServer.class.getResourceAsStream("/backend/shop-data.json");
        if (in == null) {
            throw new IOException("No shop data at " + file.toAbsolutePath());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int slash = path.lastIndexOf('/');
            String name = path.substring(slash + 1);
            String dir = path.substring(0, slash + 1);
            Path file = dataFile.resolveSibling("img").resolve(name);
            if (dir.endsWith("/img/") && Files.isRegularFile(file)) {
                send(ex, 200, "image/png", Files.readAllBytes(file));
                return;
            }
            if (dir.endsWith("/up/") && uploads.containsKey("up/" + name)) {
                byte[] img = uploads.get("up/" + name);
                send(ex, 200, img[0] == (byte) 0x89 ? "image/png" : "image/jpeg", img);
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "localhost:" + http.getAddress().getPort())
                    + (dir.endsWith("/img/") || dir.endsWith("/up/") ? dir.substring(0, dir.length() - 4) : dir);
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            JsonObject reply = route(name, p);
            if (reply == null) {
                reply = fail(404, "No such endpoint: " + name);
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out(reply, base)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(fail(500, "Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A copy of the reply whose image paths served here are made full URLs. */
    private static JsonElement out(JsonElement e, String base) {
        JsonElement copy = e.deepCopy();
        fixImages(copy, base);
        return copy;
    }

    private static void fixImages(JsonElement e, String base) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) fixImages(x, base);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                String v = en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : null;
                if (v != null && (v.startsWith("img/") || v.startsWith("up/"))
                        && (en.getKey().equals("image") || en.getKey().equals("itemImage") || en.getKey().equals("userimage"))) {
                    e.getAsJsonObject().addProperty(en.getKey(), base + v);
                } else {
                    fixImages(en.getValue(), base);
                }
            }
        }
    }

    private JsonObject route(String name, Map<String, String> p) {
        switch (name) {
            case "global.php": return global(p);
            case "adminLogin.php": return adminLogin(p);
            case "getSlider.json": return slider();
            case "allitemsv1.php": return items(p);
            case "updatePrice.php": return updatePrice(p);
            case "getAddress.php": return address(p);
            case "updateProfile.php": return updateProfile(p);
            case "updateAddress.php": return placeOrder(p);
            case "getUserAllOrder.php": return orders(p);
            case "getItemDetails.php": return itemDetails(p);
            case "updateOrderStatus.php": return updateStatus(p);
            case "allusers1.php": return allUsers(p);
            case "allOrderITotaltems.php": return itemTotals(p);
            default: return null;
        }
    }

    // ---- endpoints ----

    private JsonObject global(Map<String, String> p) {
        switch (v(p, "actionType")) {
            case "globalLogin": return globalLogin(p);
            case "feedback":
                if (blank(v(p, "feedback"))) return fail(400, "Please enter feedback");
                list("feedback").add(record(p, "userId", "feedback"));
                return ok("Thank you for your feedback", null);
            case "sendEnquiry":
                for (String k : new String[]{"name", "number", "email", "city", "state"}) {
                    if (blank(v(p, k))) return fail(400, "Please enter " + k);
                }
                list("enquiries").add(record(p, "userId", "name", "number", "email", "city", "state", "message"));
                return ok("Thank you for your enquiry, we will contact you soon", null);
            case "notification": {
                JsonArray users = new JsonArray();
                for (JsonElement c : list("customers")) {
                    if (!blank(s(c, "token"))) users.add(pick(c.getAsJsonObject(), USER_KEYS));
                }
                return ok("Data Fetched", users);
            }
            case "singleNotification": {
                if (blank(v(p, "title")) || blank(v(p, "message"))) return fail(400, "Please enter title and message");
                JsonObject to = find("customers", "token", v(p, "token"));
                if (blank(v(p, "token")) || to == null) return fail(404, "No user has this device token");
                push(p, to);
                return ok("Notification sent to " + s(to, "name"), null);
            }
            case "multiNotification": {
                if (blank(v(p, "title")) || blank(v(p, "message"))) return fail(400, "Please enter title and message");
                int n = 0;
                for (JsonElement c : list("customers")) {
                    if (!blank(s(c, "token"))) {
                        push(p, c.getAsJsonObject());
                        n++;
                    }
                }
                return ok("Notification sent to " + n + " users", null);
            }
            case "addProduct": return addProduct(p);
            default: return fail(400, "Unknown actionType: " + v(p, "actionType"));
        }
    }

    private JsonObject globalLogin(Map<String, String> p) {
        String phone = v(p, "phone");
        if (!phone.matches("\\d{10}")) return fail(400, "Please enter a valid phone number");
        JsonObject user = find("customers", "phone", phone);
        boolean isNew = user == null;
        if (isNew) {
            user = new JsonObject();
            for (String k : USER_KEYS) user.addProperty(k, "");
            user.addProperty("id", nextId("customers", "id", 11));
            user.addProperty("phone", phone);
            user.addProperty("createdon", now());
            user.addProperty("selfToken", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            list("customers").add(user);
        }
        for (String[] k : new String[][]{{"name", "name"}, {"email", "email"}, {"image", "userimage"}}) {
            if (known(v(p, k[0])) && blank(s(user, k[1]))) user.addProperty(k[1], v(p, k[0]));
        }
        if (!blank(v(p, "token"))) user.addProperty("token", v(p, "token"));
        user.addProperty("registerType", v(p, "registerType"));
        user.addProperty("extra", v(p, "extra"));
        user.addProperty("lastupdated", now());
        JsonObject r = ok(isNew ? "Registered successfully" : "Welcome back", null);
        r.addProperty("userId", s(user, "id"));
        r.addProperty("userName", s(user, "name"));
        r.addProperty("selfToken", s(user, "selfToken"));
        return r;
    }

    /** The product entry of the admin's form: productName, subProductName, ourPrice, marketPrice, productWeight, productType, inStock, image. */
    private JsonObject addProduct(Map<String, String> p) {
        String type = v(p, "productType").toLowerCase();
        if (blank(v(p, "productName"))) return fail(400, "Please enter product name");
        if (!v(p, "ourPrice").matches("\\d+")) return fail(400, "Please enter a valid price");
        if (!type.matches("[vfgdo]")) return fail(400, "Please select product type");
        if (!v(p, "inStock").matches("[01]")) return fail(400, "Please select stock type");
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId("items", "id", 1));
        item.addProperty("name", v(p, "productName").trim());
        item.addProperty("subname", v(p, "subProductName").trim());
        String image = "img/9e9e9e.png";
        if (!blank(v(p, "image"))) {
            image = upload("p" + s(item, "id"), v(p, "image"));
            if (image == null) return fail(400, "The image could not be read");
        }
        item.addProperty("image", image);
        item.addProperty("price", v(p, "ourPrice"));
        item.addProperty("marketprice", blank(v(p, "marketPrice")) ? v(p, "ourPrice") : v(p, "marketPrice"));
        item.addProperty("wight", v(p, "productWeight"));
        item.addProperty("iteamtype", type);
        item.addProperty("instock", Integer.parseInt(v(p, "inStock")));
        item.addProperty("place", v(p, "placeId"));
        item.addProperty("updatedTime", now());
        list("items").add(item);
        return ok("Product added", item);
    }

    private JsonObject adminLogin(Map<String, String> p) {
        JsonObject admin = find("admins", "phone", v(p, "phone"));
        if (admin == null || !s(admin, "password").equals(v(p, "password"))) {
            return fail(401, "Wrong phone number or password");
        }
        if (!blank(v(p, "token"))) admin.addProperty("token", v(p, "token"));
        JsonObject r = ok("Login successful", null);
        for (String k : new String[]{"userId", "adminCode", "adminType", "accesPlace"}) r.addProperty(k, s(admin, k));
        return r;
    }

    private JsonObject slider() {
        JsonObject r = data.getAsJsonObject("home").deepCopy();
        r.addProperty("code", 200);
        r.addProperty("message", "Data Fetched");
        return r;
    }

    private JsonObject items(Map<String, String> p) {
        String type = v(p, "type").toLowerCase();
        String place = v(p, "id");
        JsonArray found = new JsonArray();
        for (JsonElement e : list("items")) {
            boolean fruit = s(e, "iteamtype").equalsIgnoreCase("f");
            boolean typeOk = type.equals("a") || (type.equals("f") == fruit);
            if (typeOk && (blank(place) || blank(s(e, "place")) || s(e, "place").equals(place))) found.add(e);
        }
        return ok("Data Fetched", found);
    }

    private JsonObject updatePrice(Map<String, String> p) {
        JsonObject item = find("items", "id", v(p, "id"));
        if (item == null) return fail(404, "No such item");
        if (!v(p, "ourPrice").matches("\\d+")) return fail(400, "Please enter a valid price");
        if (!v(p, "inStock").matches("[01]")) return fail(400, "Stock must be 1 or 0");
        item.addProperty("price", v(p, "ourPrice"));
        item.addProperty("instock", Integer.parseInt(v(p, "inStock")));
        if (!blank(v(p, "marketPrice"))) item.addProperty("marketprice", v(p, "marketPrice"));
        if (!blank(v(p, "weight"))) item.addProperty("wight", v(p, "weight"));
        item.addProperty("updatedTime", now());
        return ok("Price updated", null);
    }

    private JsonObject address(Map<String, String> p) {
        JsonObject user = find("customers", "id", v(p, "userId"));
        if (user == null) return fail(404, "User not found, please login again");
        return ok("Data Fetched", pick(user, ADDRESS_KEYS));
    }

    private JsonObject updateProfile(Map<String, String> p) {
        JsonObject user = find("customers", "id", v(p, "userId"));
        if (user == null) return fail(404, "User not found, please login again");
        String[][] fields = {{"userName", "name"}, {"userEmail", "email"}, {"address", "address"}, {"landmark", "landmark"},
                {"area", "area"}, {"city", "city"}, {"pincode", "pincode"}};
        for (String[] f : fields) {
            if (blank(v(p, f[0]))) return fail(400, "Please enter " + f[1]);
        }
        String pic = v(p, "pic");
        if (!blank(pic) && !pic.equals("No Image")) {
            String image = upload("u" + s(user, "id") + "-" + System.currentTimeMillis(), pic);
            if (image == null) return fail(400, "The image could not be read");
            user.addProperty("userimage", image);
        }
        for (String[] f : fields) user.addProperty(f[1], v(p, f[0]));
        if (!blank(v(p, "userLocation"))) user.addProperty("userLocation", v(p, "userLocation"));
        user.addProperty("lastupdated", now());
        return ok("Profile updated", null);
    }

    /** updateAddress.php: saves the customer's address and turns the posted cart into an order. */
    private JsonObject placeOrder(Map<String, String> p) {
        JsonObject user = find("customers", "id", v(p, "userId"));
        if (user == null) return fail(404, "User not found, please login again");
        for (String k : new String[]{"name", "phone", "address", "city", "time"}) {
            if (blank(v(p, k))) return fail(400, "Please enter " + k);
        }
        JsonArray cart;
        try {
            cart = JsonParser.parseString(v(p, "order")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail(400, "The cart could not be read");
        }
        String orderId = nextId("orders", "orderId", 1001);
        JsonArray rows = new JsonArray();
        int rowId = Integer.parseInt(nextId("orderItems", "id", 1));
        for (JsonElement e : cart) {
            JsonObject c = e.getAsJsonObject();
            JsonObject known = find("items", "id", s(c, "id"));
            int qty;
            try {
                qty = Integer.parseInt(s(c, "quantity").trim());
            } catch (NumberFormatException ex) {
                return fail(400, "Bad quantity for " + s(c, "name"));
            }
            if (qty <= 0) continue;
            if (known == null) return fail(404, "No such item: " + s(c, "name"));
            String price = blank(s(c, "price")) ? s(known, "price") : s(c, "price");
            if (!price.matches("\\d+")) return fail(400, "Bad price for " + s(c, "name"));
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(rowId++));
            row.addProperty("orderid", orderId);
            row.addProperty("itemId", s(known, "id"));
            row.addProperty("itemName", s(known, "name"));
            row.addProperty("subname", s(known, "subname"));
            row.addProperty("quantity", qty);
            row.addProperty("ourPrice", price);
            row.addProperty("marketprice", s(known, "marketprice"));
            row.addProperty("itemImage", s(known, "image"));
            row.addProperty("weight", s(known, "wight"));
            rows.add(row);
        }
        if (rows.size() == 0) return fail(400, "Your cart is empty");
        String[][] saved = {{"name", "name"}, {"address", "address"}, {"pincode", "pincode"}, {"landmark", "landmark"},
                {"area", "area"}, {"city", "city"}};
        for (String[] f : saved) user.addProperty(f[1], v(p, f[0]));
        if (!blank(v(p, "userLocation"))) user.addProperty("userLocation", v(p, "userLocation"));
        user.addProperty("lastupdated", now());
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        o.addProperty("id", orderId);
        o.addProperty("orderstatus", 0);
        o.addProperty("totalprice", v(p, "total"));
        o.addProperty("userDeliveryTime", v(p, "time"));
        o.addProperty("orderdatetime", now());
        o.addProperty("cancelAdminId", 0);
        o.addProperty("cancelRegion", "");
        o.addProperty("orderadmin", "");
        String[][] from = {{"userName", "name"}, {"uaserAddress", "address"}, {"userid", "userId"}, {"userCity", "city"},
                {"userArea", "area"}, {"userPincode", "pincode"}, {"userLandmark", "landmark"}, {"userNumber", "phone"},
                {"userNumberExtra", "phoneExtra"}, {"userLoaction", "userLocation"}, {"usercommect", "comment"},
                {"placeId", "placeId"}, {"hitTime", "hitTime"}, {"appVersion", "appVersion"}};
        for (String[] f : from) o.addProperty(f[0], v(p, f[1]));
        for (String k : new String[]{"orderGentreRspondTime", "deliveryBoyRating", "delivededatetime", "orderRating"}) {
            o.addProperty(k, "");
        }
        list("orders").add(o);
        list("orderItems").addAll(rows);
        return ok("Your order " + orderId + " is placed", null);
    }

    private JsonObject orders(Map<String, String> p) {
        JsonArray found = new JsonArray();
        if (v(p, "userId").equals("-20")) {
            JsonObject admin = find("admins", "adminCode", v(p, "adminCode"));
            if (admin == null) return fail(401, "Not authorised, please login again");
            String place = blank(v(p, "placeId")) ? s(admin, "accesPlace") : v(p, "placeId");
            for (JsonElement o : list("orders")) {
                if (blank(s(o, "placeId")) || s(o, "placeId").equals(place)) found.add(o);
            }
        } else {
            if (find("customers", "id", v(p, "userId")) == null) return fail(404, "User not found, please login again");
            for (JsonElement o : list("orders")) {
                if (s(o, "userid").equals(v(p, "userId"))) found.add(o);
            }
        }
        return ok("Data Fetched", found);
    }

    private JsonObject itemDetails(Map<String, String> p) {
        if (find("orders", "orderId", v(p, "orderId")) == null) return fail(404, "No such order");
        JsonArray rows = new JsonArray();
        for (JsonElement r : list("orderItems")) {
            if (s(r, "orderid").equals(v(p, "orderId"))) rows.add(r);
        }
        return ok("Data Fetched", rows);
    }

    /** action 1 accept, 2 cancel, 3 complete; adminId is the acting admin's userId or the ordering customer's id. */
    private JsonObject updateStatus(Map<String, String> p) {
        JsonObject order = find("orders", "orderId", v(p, "orderId"));
        if (order == null) return fail(404, "No such order");
        String who = v(p, "adminId");
        String action = v(p, "action");
        boolean admin = find("admins", "userId", who) != null;
        order.addProperty("orderstatus", Integer.parseInt(action));
        if (admin) order.addProperty("orderadmin", who);
        switch (action) {
            case "1":
                order.addProperty("orderGentreRspondTime", now());
                return ok("Order " + s(order, "orderId") + " accepted", null);
            case "2":
                order.addProperty("cancelAdminId", Integer.parseInt(who));
                order.addProperty("cancelRegion", v(p, "cancelRegion"));
                return ok("Order " + s(order, "orderId") + " cancelled", null);
            default:
                order.addProperty("delivededatetime", now());
                return ok("Order " + s(order, "orderId") + " completed", null);
        }
    }

    private JsonObject allUsers(Map<String, String> p) {
        if (find("admins", "adminCode", v(p, "adminCode")) == null) return fail(401, "Not authorised, please login again");
        JsonArray users = new JsonArray();
        for (JsonElement c : list("customers")) users.add(pick(c.getAsJsonObject(), USER_KEYS));
        return ok("Data Fetched", users);
    }

    /** The selected orders arrive as "(id1, id2)"; one row per item and price with the summed quantity. */
    private JsonObject itemTotals(Map<String, String> p) {
        String ids = v(p, "all_ides").replace("(", "").replace(")", "").trim();
        if (ids.isEmpty()) return fail(400, "No orders selected");
        Map<String, JsonObject> totals = new LinkedHashMap<>();
        for (String id : ids.split(",")) {
            String orderId = id.trim();
            if (find("orders", "orderId", orderId) == null) return fail(404, "No such order: " + orderId);
            for (JsonElement e : list("orderItems")) {
                if (!s(e, "orderid").equals(orderId)) continue;
                String key = s(e, "itemId") + "@" + s(e, "ourPrice");
                JsonObject t = totals.get(key);
                if (t == null) {
                    t = e.getAsJsonObject().deepCopy();
                    t.addProperty("id", s(e, "itemId"));
                    t.addProperty("orderid", orderId);
                    t.addProperty("quantity", 0);
                    totals.put(key, t);
                } else if (!(", " + s(t, "orderid") + ",").contains(", " + orderId + ",")) {
                    t.addProperty("orderid", s(t, "orderid") + ", " + orderId);
                }
                t.addProperty("quantity", t.get("quantity").getAsInt() + e.getAsJsonObject().get("quantity").getAsInt());
            }
        }
        JsonArray rows = new JsonArray();
        totals.values().forEach(rows::add);
        return ok("Data Fetched", rows);
    }

    // ---- helpers ----

    private JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            if (s(e, key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private String nextId(String list, String key, int first) {
        int max = first - 1;
        for (JsonElement e : list(list)) {
            try {
                max = Math.max(max, Integer.parseInt(s(e, key)));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not take part
            }
        }
        return String.valueOf(max + 1);
    }

    private void push(Map<String, String> p, JsonObject to) {
        JsonObject push = record(p, "title", "message", "image");
        push.addProperty("userId", s(to, "id"));
        push.addProperty("token", s(to, "token"));
        list("pushes").add(push);
    }

    /** Stores a Base64 image and returns its path here, or null when it is not Base64. */
    private String upload(String name, String base64) {
        try {
            byte[] img = Base64.getMimeDecoder().decode(base64);
            if (img.length == 0) return null;
            String path = "up/" + name + (img[0] == (byte) 0x89 ? ".png" : ".jpg");
            uploads.put(path, img);
            return path;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static JsonObject record(Map<String, String> p, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.addProperty(k, v(p, k));
        r.addProperty("time", now());
        return r;
    }

    private static JsonObject pick(JsonObject from, String[] keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.addProperty(k, s(from, k));
        return r;
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("message", message);
        if (data != null) r.add("data", data);
        return r;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        return r;
    }

    private static String s(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String v(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The app sends "Nothing" (or "null") for a value the sign-in did not give. */
    private static boolean known(String s) {
        return !blank(s) && !s.equals("Nothing") && !s.equals("null");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
