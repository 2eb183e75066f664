/*
 * STAND-IN, not the real thing: a small replacement for the shop's server, the search service
 * (its /search answer), the place search (/maps/api/place/findplacefromtext/json), the sign-in
 * service's /me and the image proxy, so that the app can run and be tested with no other host.
 * It listens on 127.0.0.1 only, loads its data set from stubs/server/data at start and keeps
 * sessions, carts, users and orders in memory. The API it answers is /work/notes/API.md
 * (see README, "The shop server stand-in").
 */
package shopstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static shopstub.Catalogue.num;
import static shopstub.Catalogue.str;

public class ShopServer {
    /** One request as the handlers read it. */
    static class Req {
        String method, lang, path, rawQuery, body;
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, List<String>> query = new LinkedHashMap<>();
        HttpExchange ex;

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int qInt(String key, int def) {
            try {
                return q(key) == null ? def : Integer.parseInt(q(key));
            } catch (NumberFormatException e) {
                throw new Shop.Fail(400, "badRequest", "Bad number: " + key);
            }
        }

        JsonObject json() {
            try {
                JsonElement e = body == null || body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                if (!e.isJsonObject()) throw new IllegalArgumentException();
                return e.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Shop.Fail(400, "badRequest", "The body is not a JSON object.");
            }
        }

        int id(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw new Shop.Fail(404, "notFound", "Not found: " + params.get(name));
            }
        }
    }

    /** A non-JSON answer. */
    record Raw(String type, byte[] bytes) {
    }

    record Route(String method, String[] parts, Function<Req, Object> handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();
    final Catalogue cat;
    final Shop shop;
    final String base;
    private final HttpServer http;
    private final java.util.concurrent.ExecutorService pool = Executors.newFixedThreadPool(4);
    private Req current;

    public ShopServer(int port, Path dataDir) throws IOException {
        base = "http://127.0.0.1:" + port;
        cat = new Catalogue(dataDir, base);
        shop = new Shop(cat, base);
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts a stand-in on the port with the data set beside its sources. */
    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer(port, dataDir());
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String getBaseUrl() {
        return base;
    }

    /** The links of the e-mails sent to the address, oldest first. */
    public List<String> mails(String email) {
        synchronized (shop) {
            return new ArrayList<>(shop.mails.getOrDefault(email.toLowerCase(), List.of()));
        }
    }

    static Path dataDir() {
        String dir = System.getProperty("shop.data");
        if (dir != null) return Paths.get(dir);
        Path p = Paths.get("stubs/server/data");
        return Files.isDirectory(p) ? p : Paths.get(System.getProperty("user.dir"), "..", "stubs/server/data");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shop.port", 8095);
        ShopServer s = start(port);
        System.out.println("Shop server stand-in on " + s.base + " (data: " + dataDir().toAbsolutePath().normalize() + ")");
        System.out.println("Run the app with -Dshop.server=" + s.base);
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object answer;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            URI uri = ex.getRequestURI();
            r.path = uri.getRawPath();
            r.rawQuery = uri.getRawQuery() == null ? "" : uri.getRawQuery();
            for (String part : r.rawQuery.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0)
                    r.query.computeIfAbsent(Catalogue.decode(part.substring(0, eq)), k -> new ArrayList<>()).add(Catalogue.decode(part.substring(eq + 1)));
            }
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (shop) {
                current = r;
                answer = dispatch(r);
            }
        } catch (Shop.Fail f) {
            code = f.code;
            answer = f.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            answer = new Shop.Fail(500, null, "Server error: " + e).body;
        }
        byte[] bytes;
        String type;
        if (answer instanceof Raw raw) {
            bytes = raw.bytes();
            type = raw.type();
        } else {
            bytes = (answer instanceof String s ? s : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
            type = answer instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8";
        }
        if (Boolean.getBoolean("shop.verbose")) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Object dispatch(Req r) {
        String[] p = r.path.substring(1).split("/");
        if (p.length >= 4 && p[0].equals("mobile-api") && p[1].equals("v1")) {
            r.lang = p[2];
            String[] rest = java.util.Arrays.copyOfRange(p, 3, p.length);
            for (int i = 0; i < rest.length; i++) rest[i] = Catalogue.decode(rest[i]);
            for (Route route : routes) {
                if (!route.method.equals(r.method) || route.parts.length != rest.length) continue;
                Map<String, String> params = new LinkedHashMap<>();
                boolean match = true;
                for (int i = 0; i < rest.length && match; i++) {
                    if (route.parts[i].startsWith("{")) params.put(route.parts[i].substring(1, route.parts[i].length() - 1), rest[i]);
                    else match = route.parts[i].equals(rest[i]);
                }
                if (!match) continue;
                r.params = params;
                if (!(r.method.equals("POST") && rest.length == 1 && rest[0].equals("auth")))
                    shop.session(r.ex.getRequestHeaders().getFirst("X-API-Key"));
                return route.handler.apply(r);
            }
            throw new Shop.Fail(404, "notFound", "Unknown call: " + r.method + " " + String.join("/", rest));
        }
        if (r.path.equals("/search")) return luigiSearch(r);
        if (r.path.equals("/maps/api/place/findplacefromtext/json")) return placeSearch(r);
        if (r.path.equals("/me")) return facebookMe(r);
        if (p[0].equals("imgproxy")) return image(r);
        if (p[0].equals("assets") && p.length > 2 && p[1].equals("files")) return png(r.path.hashCode(), 200, 200);
        if (p[0].equals("gateway") && p.length == 3)
            return html("Platební brána (náhrada)", "<p>Platba objednávky č. " + esc(p[2]) + " (" + esc(p[1]) + ") nebyla provedena: tato náhrada brány nic neplatí.</p>"
                    + "<p><a href=\"" + gatewayReturn(p[1], esc(p[2])) + "\">Zpět do obchodu</a></p>");
        if (p[0].equals("widget") && p.length == 2) return widget(p[1]);
        if (p[0].equals("tracking") && p.length == 2) {
            JsonObject o = shop.orderByNumber(parseLong(p[1]));
            if (o == null) throw new Shop.Fail(404, "orderNotFound", "Objednávka nebyla nalezena.");
            return html("Sledování zásilky", "<p>Objednávka č. " + o.get("number") + ": " + esc(str(o, "status")) + "</p>");
        }
        // A web page of the data set at its own address, as the app's web views open it.
        for (JsonElement e : cat.array("pages"))
            if (r.path.equals(str(e.getAsJsonObject(), "url")))
                return html(esc(str(e.getAsJsonObject(), "title")), str(e.getAsJsonObject(), "content"));
        throw new Shop.Fail(404, "notFound", "Not found: " + r.path);
    }

    /** Where a gateway sends the customer back to the shop, the payment unpaid (the app watches for these). */
    String gatewayReturn(String gateway, String number) {
        return switch (gateway) {
            case "gopay" -> base + "/gopay-return?id=GP" + number;
            case "payu" -> base + "/payu-continue?orderId=" + number;
            default -> base + "/gateway/" + gateway + "/" + number + "?closeWebView=1";
        };
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new Shop.Fail(404, "notFound", "Not found: " + s);
        }
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * A pickup-point picker (packeta, ppl, inpost, pbh): the data set's points; a tap tells the app
     * the point through console messages in the form that picker's activity reads.
     */
    Raw widget(String type) {
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : cat.array("points")) {
            JsonObject o = e.getAsJsonObject();
            String id = str(o, "id"), name = str(o, "name"), street = str(o, "street"), zip = str(o, "zip"), city = str(o, "city");
            JsonObject ppl = new JsonObject();
            for (String[] k : new String[][]{{"name", name}, {"parcelshopName", name}, {"street", street}, {"zipCode", zip}, {"city", city}, {"code", "KM" + id}})
                ppl.addProperty(k[0], k[1]);
            ppl.addProperty("id", Integer.parseInt(id));
            List<String> m = switch (type) {
                case "ppl" -> List.of("parcel shop:" + ppl);
                case "inpost" -> List.of("ret_pointId:" + id, "ret_point_name:" + name, "ret_post_code:" + zip, "ret_street:" + street, "ret_city:" + city);
                case "pbh" -> List.of("ret_pointId:" + id, "ret_pcourierId:12", "ret_pointName:" + name, "ret_pointAddress:" + street, "ret_pointZip:" + zip, "ret_pointCity:" + city);
                default -> List.of("ret_pointId:" + id, "ret_pointName:" + name, "ret_pointPlace:" + name, "ret_pointStreet:" + street, "ret_pointZip:" + zip, "ret_pointCity:" + city);
            };
            rows.append("<p><button onclick='send(").append(esc(gson.toJson(m)).replace("'", "&#39;")).append(")'>")
                    .append(esc(name + ", " + street + ", " + city)).append("</button></p>");
        }
        return html("Výdejní místa", rows + "<p><button onclick='send([\"Wiget close\"])'>Zavřít</button></p>"
                + "<script>function send(m) { m.forEach(function (x) { console.log(x); }); }</script>");
    }

    static Raw html(String title, String body) {
        return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private void on(String method, String path, Function<Req, Object> handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    static JsonObject data(Object value) {
        JsonObject o = new JsonObject();
        o.add("data", value instanceof JsonElement e ? e : new Gson().toJsonTree(value));
        return o;
    }

    private Shop.Session session() {
        return shop.session(current.ex.getRequestHeaders().getFirst("X-API-Key"));
    }

    private Shop.User user() {
        return shop.user(session());
    }

    private JsonObject summary(Req r) {
        return data(shop.summary(session(), r.lang));
    }

    // ---- the API --------------------------------------------------------------------------------

    private void routes() {
        on("POST", "auth", r -> {
            String device = str(r.json(), "deviceId");
            if (device == null || device.isBlank()) throw new Shop.Fail(400, "deviceIdMissing", "deviceId is missing.");
            JsonObject t = new JsonObject();
            t.addProperty("token", shop.newToken());
            t.addProperty("expiresIn", 86400);
            return data(t);
        });
        on("GET", "countries", r -> data(cat.array("countries")));
        on("GET", "settings", r -> data(cat.data.get("settings")));
        on("GET", "categories", r -> data(cat.array("categories")));
        on("GET", "homepage", r -> data(resolveBanners(cat.array("homepage"), r.lang)));
        on("GET", "shops", r -> data(shops()));
        on("GET", "districts", r -> data(cat.array("districts")));
        on("GET", "benefits", r -> {
            JsonObject o = new JsonObject();
            o.add("list", cat.array("benefits"));
            return o;
        });
        on("GET", "pages", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : cat.array("pages")) {
                JsonObject page = e.getAsJsonObject().deepCopy();
                page.remove("content");
                page.remove("perex");
                if (page.has("data")) page.getAsJsonObject("data").remove("banners");
                list.add(page);
            }
            return data(list);
        });
        on("GET", "pages/{ecomId}", r -> data(page(r.id("ecomId"))));
        on("GET", "pages/{ecomId}/inspiration", r -> {
            JsonObject page = page(r.id("ecomId"));
            if (!"lp_inspiration".equalsIgnoreCase(str(page, "type"))) throw new Shop.Fail(404, "notFound", "Stránka nemá inspiraci.");
            JsonObject d = new JsonObject();
            for (String k : new String[]{"id", "title", "perex", "content", "type"}) d.add(k, page.get(k));
            JsonObject banners = new JsonObject();
            banners.add("banners", resolveBanners(page.getAsJsonObject("data").getAsJsonArray("banners"), r.lang));
            d.add("data", banners);
            return data(d);
        });
        on("GET", "routing-table", r -> data(route(r.q("path"))));
        on("GET", "app-version", r -> {
            JsonElement v = cat.data.getAsJsonObject("app-version").get(String.valueOf(r.q("platform")));
            if (v == null) throw new Shop.Fail(400, "badRequest", "Unknown platform: " + r.q("platform"));
            return data(v);
        });

        on("GET", "products/count", r -> String.valueOf(cat.select(Catalogue.parse(r.rawQuery)).size()));
        on("GET", "products/{id}", r -> {
            JsonObject p = cat.products.get(r.id("id"));
            if (p == null) throw new Shop.Fail(404, "productNotFound", "Produkt nebyl nalezen.");
            return data(cat.view(p, session().cart.lines, Shop.currency(r.lang), true));
        });
        on("GET", "products", r -> {
            Map<String, List<String>> f = Catalogue.parse(r.rawQuery);
            List<JsonObject> all = cat.select(f);
            int size = Math.max(1, r.qInt("pageSize", 12)), page = Math.max(1, r.qInt("page", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++)
                list.add(cat.view(all.get(i), session().cart.lines, Shop.currency(r.lang), false));
            JsonObject o = data(list);
            o.add("pagination", pagination(page, size, all.size(), null));
            if (f.containsKey("category") && f.get("category").size() == 1 && f.get("category").get(0).matches("\\d+"))
                o.addProperty("description", cat.categoryTitle(Integer.parseInt(f.get("category").get(0))));
            return o;
        });
        on("GET", "catalog/{categoryId}", this::catalog);
        on("GET", "filters", r -> {
            Map<String, List<String>> f = Catalogue.parse(r.rawQuery);
            f.remove("subCategory");
            for (String k : new String[]{"category", "subCategory"})
                if (r.q(k) != null && !r.q(k).isBlank() && !r.q(k).contains("=")) {
                    f.put("category", new ArrayList<>(List.of(r.q(k))));
                }
            return data(cat.filters(f, cat.array("countries").get(0).getAsJsonObject().getAsJsonObject("numberFormat").get("currencySymbol").getAsString().trim()));
        });

        // cart
        on("GET", "cart/products", r -> {
            JsonObject o = data(shop.cartProducts(session().cart, r.lang));
            JsonArray errors = shop.stockErrors(session().cart);
            if (errors.size() > 0) o.add("generalErrors", errors);
            return o;
        });
        on("GET", "cart", r -> {
            Shop.Session s = session();
            JsonObject placed = s.placed;
            s.placed = null;
            return placed != null ? data(placed) : summary(r);
        });
        on("POST", "cart/products", r -> {
            JsonObject b = r.json();
            if (!b.has("sizeVariantId")) throw new Shop.Fail(400, "badRequest", "sizeVariantId is missing.");
            int id = b.get("sizeVariantId").getAsInt(), q = b.has("quantity") ? b.get("quantity").getAsInt() : 1;
            if (q < 1) throw new Shop.Fail(400, "badRequest", "quantity must be positive.");
            Shop.Cart c = session().cart;
            shop.setLine(c, id, c.lines.getOrDefault(id, 0) + q);
            return summary(r);
        });
        on("PUT", "cart/products/{id}", r -> {
            JsonObject b = r.json();
            int old = r.id("id");
            Shop.Cart c = session().cart;
            if (!c.lines.containsKey(old)) throw new Shop.Fail(404, "notInCart", "Položka není v košíku.");
            int id = b.has("sizeVariantId") ? b.get("sizeVariantId").getAsInt() : old, q = b.has("quantity") ? b.get("quantity").getAsInt() : 0;
            if (q < 0) throw new Shop.Fail(400, "badRequest", "quantity must not be negative.");
            if (id == old) shop.setLine(c, id, q);
            else {
                shop.setLine(c, id, c.lines.getOrDefault(id, 0) + q);
                c.lines.remove(old);
            }
            return summary(r);
        });
        on("DELETE", "cart/products/sold-out", r -> {
            Shop.Cart c = session().cart;
            for (Integer id : new ArrayList<>(c.lines.keySet())) {
                int stock = cat.stock(id);
                if (stock == 0) c.lines.remove(id);
                else if (c.lines.get(id) > stock) c.lines.put(id, stock);
            }
            return summary(r);
        });
        on("DELETE", "cart/products/{id}", r -> {
            if (session().cart.lines.remove(r.id("id")) == null) throw new Shop.Fail(404, "notInCart", "Položka není v košíku.");
            return summary(r);
        });
        on("POST", "cart/vouchers", r -> {
            String warning = shop.addCode(session(), str(r.json(), "code"));
            JsonObject o = summary(r);
            if (warning != null) {
                JsonArray w = new JsonArray();
                JsonObject one = new JsonObject();
                one.addProperty("id", "voucherReplaced");
                one.addProperty("message", warning);
                w.add(one);
                o.add("warnings", w);
            }
            return o;
        });
        on("DELETE", "cart/vouchers/{code}", r -> {
            Shop.Cart c = session().cart;
            if (!c.codes.removeIf(x -> x.equalsIgnoreCase(r.params.get("code")))) throw new Shop.Fail(404, "voucherNotInCart", "Kód není v košíku.");
            return summary(r);
        });
        on("POST", "cart/isic", r -> {
            shop.addIsic(session().cart, r.json());
            return summary(r);
        });
        on("DELETE", "cart/isic/{number}", r -> {
            Shop.Cart c = session().cart;
            if (c.isic == null || !c.isic.get("number").getAsString().equalsIgnoreCase(r.params.get("number")))
                throw new Shop.Fail(404, "isicNotInCart", "Karta není v košíku.");
            c.isic = null;
            return summary(r);
        });
        on("POST", "cart/contact", r -> {
            JsonElement contact = r.json().get("contact");
            shop.setContact(session().cart, contact != null && contact.isJsonObject() ? contact.getAsJsonObject() : null);
            return summary(r);
        });
        on("GET", "cart/shipping", r -> data(shop.shippingList(session().cart)));
        on("POST", "cart/shipping", r -> {
            shop.chooseShipping(session().cart, r.json());
            return summary(r);
        });
        on("GET", "cart/payment", r -> data(shop.paymentList(session().cart)));
        on("POST", "cart/payment", r -> {
            JsonObject b = r.json();
            shop.choosePayment(session().cart, b.has("paymentId") ? b.get("paymentId").getAsInt() : 0);
            return summary(r);
        });
        on("POST", "cart/order", r -> {
            r.json();
            JsonObject answer = shop.placeOrder(session(), r.lang);
            JsonObject order = answer.has("data") && answer.getAsJsonObject("data").has("order") ? answer.getAsJsonObject("data").getAsJsonObject("order") : null;
            if (order != null) session().lastOrder = order.get("number").getAsLong();
            return answer;
        });
        on("POST", "cart/gopay", r -> {
            String id = str(r.json(), "transactionId");
            JsonObject o = shop.orderByNumber(session().lastOrder);
            if (o == null || id == null || id.isBlank() || !"gopay".equals(str(o.getAsJsonObject("payment"), "type")))
                throw new Shop.Fail(404, "paymentNotFound", "Platba nebyla nalezena.");
            o.addProperty("gopayTransactionId", id);
            return new JsonObject();
        });

        on("POST", "validate", r -> {
            JsonObject b = r.json();
            String type = str(b, "type"), value = str(b, "value") == null ? "" : str(b, "value").trim();
            String message = switch (type == null ? "" : type) {
                case "phoneNumber" -> Shop.validPhone(value) ? null : "Zadejte platné telefonní číslo.";
                case "email" -> Shop.validEmail(value) ? null : "Zadejte platný e-mail.";
                case "postalCode" -> value.replace(" ", "").matches("\\d{5}") ? null : "PSČ má pět číslic.";
                case "companyId" -> validCompanyId(value) ? null : "IČO není platné.";
                default -> throw new Shop.Fail(400, "badRequest", "Unknown type: " + type);
            };
            JsonObject d = new JsonObject();
            d.addProperty("isValid", message == null);
            if (message != null) d.addProperty("message", message);
            return data(d);
        });
        on("GET", "company/{companyId}", r -> {
            String id = r.params.get("companyId").trim();
            if (!validCompanyId(id)) throw new Shop.Fail(400, "companyIdInvalid", "IČO není platné.");
            for (JsonElement e : cat.array("companies"))
                if (e.getAsJsonObject().get("companyId").getAsString().equals(id)) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    c.remove("companyId");
                    return data(c);
                }
            throw new Shop.Fail(404, "companyNotFound", "Firma s tímto IČO nebyla nalezena.");
        });

        // wish list
        on("GET", "wishlist", r -> data(wishlist(session().wishlist, r.lang)));
        on("POST", "wishlist/{productId}", r -> {
            if (!cat.products.containsKey(r.id("productId"))) throw new Shop.Fail(404, "productNotFound", "Produkt nebyl nalezen.");
            session().wishlist.add(r.id("productId"));
            return data(wishlist(session().wishlist, r.lang));
        });
        on("DELETE", "wishlist/{productId}", r -> {
            if (!session().wishlist.remove(r.id("productId"))) throw new Shop.Fail(404, "notInWishlist", "Produkt není v oblíbených.");
            return data(wishlist(session().wishlist, r.lang));
        });
        on("GET", "wishlist/share", r -> {
            Shop.Session s = session();
            if (s.wishlist.isEmpty()) throw new Shop.Fail(422, "wishlistEmpty", "Seznam oblíbených je prázdný.");
            if (s.shareHash == null) s.shareHash = Shop.hash("share" + s.token).substring(0, 12);
            JsonObject d = new JsonObject();
            d.addProperty("url", base + "/wishlist/shared/" + s.shareHash);
            return data(d);
        });
        on("GET", "wishlist/shared/{hash}", r -> {
            for (Shop.Session s : shop.sessions.values())
                if (r.params.get("hash").equals(s.shareHash)) return data(wishlist(s.wishlist, r.lang));
            throw new Shop.Fail(404, "wishlistNotFound", "Sdílený seznam nebyl nalezen.");
        });

        // profile
        on("POST", "profile/login", r -> {
            JsonObject b = r.json();
            return data(shop.userView(shop.login(session(), str(b, "email"), str(b, "password"))));
        });
        on("POST", "profile/logout", r -> {
            Shop.unbind(session());
            return new JsonObject();
        });
        on("POST", "profile", r -> {
            if (session().email != null) throw new Shop.Fail(403, "loggedIn", "Nejdříve se odhlaste.");
            Shop.User u = shop.register(r.json());
            JsonObject v = shop.userView(u);
            v.addProperty("isLoggedUser", false);
            return data(v);
        });
        on("GET", "profile", r -> data(shop.userView(user())));
        on("PUT", "profile", r -> {
            Shop.User u = user();
            JsonElement given = r.json().get("user");
            if (given == null || !given.isJsonObject()) throw new Shop.Fail(400, "badRequest", "user is missing.");
            shop.updateProfile(u, given.getAsJsonObject());
            return data(shop.userView(u));
        });
        on("DELETE", "profile", r -> {
            Shop.User u = user();
            shop.users.remove(u.profile.get("email").getAsString().toLowerCase());
            for (Shop.Session s : shop.sessions.values())
                if (u.profile.get("email").getAsString().equalsIgnoreCase(s.email)) Shop.unbind(s);
            return new JsonObject();
        });
        on("GET", "profile/orders", r -> {
            List<JsonObject> all = shop.ordersOf(user());
            int size = r.qInt("pageSize", all.size()), page = r.qInt("page", 1);
            if (size <= 0) size = Math.max(1, all.size());
            if (page <= 0) page = 1;
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
            JsonObject o = data(list);
            o.add("pagination", pagination(page, size, all.size(), null));
            return o;
        });
        on("GET", "profile/orders/{id}", r -> data(userOrder(r.id("id"))));
        on("GET", "profile/orders/{id}/{invoiceToken}", r -> {
            JsonObject o = userOrder(r.id("id"));
            if (!o.get("invoiceToken").getAsString().equals(r.params.get("invoiceToken"))) throw new Shop.Fail(404, "invoiceNotFound", "Faktura nebyla nalezena.");
            List<String> lines = new ArrayList<>(List.of("Faktura k objednavce " + o.get("number"), "Datum: " + str(o, "createdAt")));
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                lines.add(i.get("quantity") + " x " + str(i, "title") + " (" + str(i, "size") + ")  " + i.getAsJsonObject("calculatedPrices").get("selling"));
            }
            lines.add("Celkem: " + o.getAsJsonObject("prices").get("total") + " " + str(o.getAsJsonObject("prices"), "currency"));
            return pdf(lines);
        });
        on("GET", "profile/orders/{id}/return-label/{uuid}", r -> {
            JsonObject o = userOrder(r.id("id"));
            for (JsonElement a : o.getAsJsonArray("orderAttachments"))
                if ("returnLabel".equalsIgnoreCase(str(a.getAsJsonObject(), "type")) && r.params.get("uuid").equals(str(a.getAsJsonObject(), "uuid")))
                    return pdf(List.of("Stitek pro vraceni zasilky", "Objednavka " + o.get("number"), "Kod: " + r.params.get("uuid")));
            throw new Shop.Fail(404, "labelNotFound", "Štítek nebyl nalezen.");
        });
        on("GET", "profile/club-points", r -> data(shop.clubPoints(user())));
        on("GET", "profile/club-vouchers", r -> data(user().clubVouchers));
        on("GET", "profile/club-vouchers/{ean}/{code}/pdf", r -> {
            for (JsonElement e : user().clubVouchers) {
                JsonObject v = e.getAsJsonObject();
                if (str(v, "ean").equals(r.params.get("ean")) && str(v, "code").equalsIgnoreCase(r.params.get("code")))
                    return pdf(List.of("Klubova poukazka " + str(v, "code"), "Hodnota: " + num(v, "price"), "EAN: " + str(v, "ean"), "Platna do: " + str(v, "validTill")));
            }
            throw new Shop.Fail(404, "voucherNotFound", "Poukázka nebyla nalezena.");
        });
        on("PUT", "profile/password", r -> {
            Shop.User u = user();
            JsonObject b = r.json();
            if (!u.password.equals(str(b, "oldPassword"))) throw new Shop.Fail(422, "wrongPassword", "Současné heslo není správné.");
            u.password = newPassword(b);
            return new JsonObject();
        });
        on("PUT", "profile/preferences", r -> {
            Shop.User u = user();
            String ids = str(r.json(), "parameters");
            if (ids == null || !ids.matches("\\[\\s*(\\d+\\s*(,\\s*\\d+\\s*)*)?]")) throw new Shop.Fail(400, "badRequest", "parameters must be like [1,5].");
            u.parameters.clear();
            for (String id : ids.replaceAll("[\\[\\]\\s]", "").split(",")) if (!id.isEmpty()) u.parameters.add(Integer.parseInt(id));
            return new JsonObject();
        });
        on("POST", "profile/password-forgotten", r -> {
            Shop.User u = shop.users.get(String.valueOf(str(r.json(), "email")).trim().toLowerCase());
            if (u == null) throw new Shop.Fail(404, "userNotFound", "Účet s tímto e-mailem neexistuje.");
            u.resetCode = Shop.hash("reset" + System.nanoTime()).substring(0, 10);
            shop.mail(u.profile.get("email").getAsString(), base + "/zapomenute-heslo/" + u.resetCode);
            return new JsonObject();
        });
        on("POST", "profile/new-password", r -> {
            JsonObject b = r.json();
            String code = str(b, "verificationCode");
            for (Shop.User u : shop.users.values())
                if (code != null && code.equals(u.resetCode)) {
                    u.password = newPassword(b);
                    u.resetCode = null;
                    return new JsonObject();
                }
            throw new Shop.Fail(422, "codeInvalid", "Odkaz pro změnu hesla už neplatí.");
        });
        on("POST", "profile/verification", r -> {
            JsonObject b = r.json();
            String email;
            try {
                email = new String(Base64.getDecoder().decode(String.valueOf(str(b, "verificationEmail")).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new Shop.Fail(422, "codeInvalid", "Ověřovací odkaz není platný.");
            }
            Shop.User u = shop.users.get(email.trim().toLowerCase());
            if (u == null || u.verified || !u.verificationCode.equals(str(b, "verificationCode")))
                throw new Shop.Fail(422, "codeInvalid", "Ověřovací odkaz není platný.");
            u.verified = true;
            return new JsonObject();
        });
        on("POST", "profile/verification/resend", r -> {
            Shop.User u = shop.users.get(String.valueOf(str(r.json(), "email")).trim().toLowerCase());
            if (u == null) throw new Shop.Fail(404, "userNotFound", "Účet s tímto e-mailem neexistuje.");
            if (u.verified) throw new Shop.Fail(422, "alreadyVerified", "Účet už je ověřený.");
            u.verificationCode = String.format("%06d", shop.random.nextInt(1_000_000));
            shop.mailVerification(u);
            return new JsonObject();
        });
        on("POST", "profile/login/facebook", r -> {
            JsonObject b = r.json();
            for (Shop.User u : shop.users.values())
                if (u.facebookToken != null && u.facebookToken.equals(str(b, "token"))) {
                    Shop.Session s = session();
                    if (s.email != null) throw new Shop.Fail(409, "alreadyLoggedIn", "Uživatel je již přihlášen.");
                    Shop.bind(s, u);
                    return data(shop.userView(u));
                }
            throw new Shop.Fail(422, "facebookInvalid", "Přihlášení přes Facebook se nezdařilo.");
        });

        // returns
        on("POST", "returns/search", r -> {
            JsonObject b = r.json();
            JsonObject o = b.has("orderNumber") ? shop.orderByNumber(b.get("orderNumber").getAsLong()) : null;
            if (o == null || o.getAsJsonObject("address") == null || !String.valueOf(str(b, "email")).trim().equalsIgnoreCase(str(o.getAsJsonObject("address"), "email")))
                throw new Shop.Fail(404, "orderNotFound", "Objednávku s tímto číslem a e-mailem jsme nenašli.").title("Objednávka nenalezena");
            return data(o);
        });
        on("GET", "returns/{on}/{em}", r -> data(shop.refundOrder(shop.orderByHashes(r.params.get("on"), r.params.get("em")))));
        on("POST", "returns/{on}/{em}", r -> {
            shop.createReturn(shop.orderByHashes(r.params.get("on"), r.params.get("em")), r.json());
            return new JsonObject();
        });
        on("GET", "returns/{on}/{em}/summary", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("summary", shop.returnSummary(shop.orderByHashes(r.params.get("on"), r.params.get("em"))));
            return data(d);
        });

        on("POST", "log", r -> {
            System.out.println("app log: " + str(r.json(), "message"));
            return new JsonObject();
        });
        on("POST", "device/push-token", r -> {
            String token = str(r.json(), "token");
            if (token == null || token.isBlank()) throw new Shop.Fail(400, "badRequest", "token is missing.");
            session().pushToken = token;
            return new JsonObject();
        });
    }

    private String newPassword(JsonObject b) {
        String pw = str(b, "newPassword");
        if (pw == null || !pw.equals(str(b, "newPasswordRepeat"))) throw new Shop.Fail(422, "passwordMismatch", "Hesla se neshodují.");
        String problem = Shop.passwordProblem(pw);
        if (problem != null) throw new Shop.Fail(422, "passwordWeak", problem);
        return pw;
    }

    /** Czech company numbers: eight digits, the last a mod-11 check digit. */
    static boolean validCompanyId(String id) {
        if (!id.matches("\\d{8}")) return false;
        int sum = 0;
        for (int i = 0; i < 7; i++) sum += (id.charAt(i) - '0') * (8 - i);
        int check = (11 - sum % 11) % 10;
        return check == id.charAt(7) - '0';
    }

    private JsonObject userOrder(int id) {
        for (JsonObject o : shop.ordersOf(user()))
            if (o.get("id").getAsLong() == id) return o;
        throw new Shop.Fail(404, "orderNotFound", "Objednávka nebyla nalezena.");
    }

    private JsonObject page(int ecomId) {
        for (JsonElement e : cat.array("pages"))
            if (e.getAsJsonObject().get("ecomId").getAsInt() == ecomId) return e.getAsJsonObject();
        throw new Shop.Fail(404, "pageNotFound", "Stránka nebyla nalezena.");
    }

    static JsonObject pagination(int page, int size, int total, String next) {
        JsonObject p = new JsonObject();
        p.addProperty("pageNumber", page);
        p.addProperty("pageSize", size);
        p.addProperty("pageCount", (total + size - 1) / size);
        p.addProperty("totalItems", total);
        if (next != null) p.addProperty("nextPage", next);
        return p;
    }

    /** Banners whose products are given by id get the products' list views. */
    private JsonArray resolveBanners(JsonArray banners, String lang) {
        JsonArray out = banners.deepCopy();
        for (JsonElement hb : out)
            if (hb.getAsJsonObject().has("banners"))
                for (JsonElement b : hb.getAsJsonObject().getAsJsonArray("banners")) {
                    JsonObject bd = b.getAsJsonObject();
                    if (!bd.has("products")) continue;
                    JsonArray products = new JsonArray();
                    for (JsonElement p : bd.getAsJsonArray("products")) {
                        JsonObject product = cat.products.get(p.getAsJsonObject().get("id").getAsInt());
                        if (product != null) products.add(cat.view(product, session().cart.lines, Shop.currency(lang), false));
                    }
                    bd.add("products", products);
                }
        return out;
    }

    /** Shops with isOpen worked out from their hours and the time in Prague now. */
    private JsonArray shops() {
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Europe/Prague"));
        JsonArray out = cat.array("shops").deepCopy();
        for (JsonElement e : out) {
            boolean open = false;
            for (JsonElement h : e.getAsJsonObject().getAsJsonArray("openingHours")) {
                JsonObject oh = h.getAsJsonObject();
                if (oh.get("day").getAsInt() % 7 == now.getDayOfWeek().getValue() % 7) {
                    LocalTime t = now.toLocalTime();
                    open |= !t.isBefore(LocalTime.parse(str(oh, "openFrom"))) && t.isBefore(LocalTime.parse(str(oh, "openTo")));
                }
            }
            e.getAsJsonObject().addProperty("isOpen", open);
        }
        return out;
    }

    private JsonObject wishlist(Iterable<Integer> ids, String lang) {
        JsonArray active = new JsonArray(), sold = new JsonArray();
        for (int id : ids) {
            JsonObject p = cat.products.get(id);
            if (p == null) continue;
            (cat.available(p) ? active : sold).add(cat.view(p, session().cart.lines, Shop.currency(lang), false));
        }
        JsonObject d = new JsonObject();
        d.add("active", active);
        d.add("soldout", sold);
        return d;
    }

    /**
     * The routing table: the path (without query) against the patterns of routing.json; the
     * pattern's {names} fill the RoutingTable fields of that name, {id} fills idParam and
     * names that are no field go to parameters.
     */
    private JsonObject route(String path) {
        if (path == null) throw new Shop.Fail(400, "badRequest", "path is missing.");
        String clean = path.contains("?") ? path.substring(0, path.indexOf('?')) : path;
        if (clean.startsWith(base)) clean = clean.substring(base.length());
        if (clean.length() > 1 && clean.endsWith("/")) clean = clean.substring(0, clean.length() - 1);
        if (clean.isEmpty()) clean = "/";
        String[] segs = clean.split("/");
        for (JsonElement e : cat.array("routing")) {
            JsonObject rt = e.getAsJsonObject();
            String[] pat = rt.get("pattern").getAsString().split("/");
            if (pat.length != segs.length && !(clean.equals("/") && rt.get("pattern").getAsString().equals("/"))) continue;
            JsonObject out = new JsonObject();
            JsonArray params = new JsonArray();
            boolean match = true;
            for (int i = 0; i < pat.length && match; i++) {
                if (pat[i].startsWith("{")) {
                    String name = pat[i].substring(1, pat[i].length() - 1), value = Catalogue.decode(segs[i]);
                    if (name.equals("id")) out.addProperty("idParam", value);
                    else if (List.of("orderNumber", "ean", "code", "verificationEmail", "verificationCode", "token").contains(name)) out.addProperty(name, value);
                    JsonObject prm = new JsonObject();
                    prm.addProperty("name", name);
                    prm.addProperty("value", value);
                    params.add(prm);
                } else match = pat[i].equals(segs[i]);
            }
            if (!match) continue;
            out.addProperty("controller", rt.get("controller").getAsString());
            out.addProperty("action", rt.get("action").getAsString());
            out.add("parameters", params);
            return out;
        }
        throw new Shop.Fail(404, "routeNotFound", "Adresa nemá v aplikaci obdobu.");
    }

    /**
     * The new product list: the category's products with its list banners at their positions;
     * paging by products, nextPage is the next page's number as an opaque token.
     */
    private Object catalog(Req r) {
        int categoryId = r.id("categoryId");
        Map<String, List<String>> f = Catalogue.parse(r.rawQuery);
        f.remove("nextPage");
        if (!f.containsKey("category") && !f.containsKey("id") && categoryId != 0 && !f.containsKey("sale")) f.put("category", List.of(String.valueOf(categoryId)));
        int size = Math.max(1, r.qInt("pageSize", 12)), page = Math.max(1, r.qInt("page", 1));
        if (r.q("nextPage") != null && !r.q("nextPage").isBlank()) {
            try {
                page = Integer.parseInt(new String(Base64.getUrlDecoder().decode(r.q("nextPage")), StandardCharsets.UTF_8).replace("page:", ""));
            } catch (IllegalArgumentException e) {
                throw new Shop.Fail(400, "badRequest", "nextPage is not valid.");
            }
        }
        List<JsonObject> all = cat.select(f);
        // an all-items list (category 0) shows the banners of the one category its filter names
        int shown = categoryId == 0 && f.containsKey("category") && f.get("category").size() == 1
                && f.get("category").get(0).matches("\\d+") ? Integer.parseInt(f.get("category").get(0)) : categoryId;
        JsonObject category = cat.category(shown);
        int parent = 0;
        for (JsonElement e : cat.array("categories"))
            for (JsonElement child : e.getAsJsonObject().getAsJsonArray("data"))
                if (child.getAsJsonObject().get("categoryEcomId").getAsInt() == shown) parent = e.getAsJsonObject().get("categoryEcomId").getAsInt();
        JsonObject catalogBanner = null;
        Map<Integer, JsonObject> listBanners = new java.util.TreeMap<>();
        for (JsonElement e : cat.array("catalog-banners")) {
            JsonObject hb = e.getAsJsonObject();
            JsonObject b0 = hb.getAsJsonArray("banners").get(0).getAsJsonObject();
            int shownIn = b0.get("displayCategoryEcomId").getAsInt();
            if (category == null || (shownIn != shown && shownIn != parent)) continue;
            if ("catalogBanner".equals(str(hb, "type"))) catalogBanner = hb;
            else listBanners.put(b0.get("position").getAsInt(), hb);
        }
        JsonArray list = new JsonArray();
        int from = (page - 1) * size, to = Math.min(all.size(), page * size);
        for (int i = from; i < to; i++) {
            if (listBanners.containsKey(i)) {
                JsonObject entry = new JsonObject();
                entry.add("banner", listBanners.get(i));
                list.add(entry);
            }
            JsonObject entry = new JsonObject();
            entry.add("product", cat.view(all.get(i), session().cart.lines, Shop.currency(r.lang), false));
            list.add(entry);
        }
        String next = to < all.size() ? Base64.getUrlEncoder().withoutPadding().encodeToString(("page:" + (page + 1)).getBytes(StandardCharsets.UTF_8)) : null;
        JsonObject o = data(list);
        o.add("pagination", pagination(page, size, all.size(), next));
        if (catalogBanner != null) o.add("catalogBanner", catalogBanner);
        return o;
    }

    // ---- search service, place search, sign-in service -------------------------------------------

    /** The search service: products whose words hold the query, and matching categories. */
    private Object luigiSearch(Req r) {
        String q = r.q("q") == null ? "" : r.q("q");
        int size = Math.max(1, r.qInt("size", 10)), page = Math.max(1, r.qInt("page", 1));
        JsonObject country = null;
        for (JsonElement e : cat.array("countries"))
            if (e.getAsJsonObject().get("luigisTrackerId").getAsString().equals(r.q("tracker_id"))) country = e.getAsJsonObject();
        if (country == null) throw new Shop.Fail(400, "badRequest", "Unknown tracker_id.");
        String symbol = country.getAsJsonObject("numberFormat").get("currencySymbol").getAsString().trim();
        String suffix = " " + (symbol.length() == 1 ? symbol + " " : symbol);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : cat.products.values()) if (cat.matches(p, q)) found.add(p);
        JsonArray hits = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject p = found.get(i);
            JsonObject a = new JsonObject();
            JsonArray id = new JsonArray();
            id.add(p.get("id").getAsInt());
            a.add("master_id", id);
            a.addProperty("title", p.get("title").getAsString());
            a.add("media", p.get("media"));
            a.add("badges", p.has("badges") ? p.get("badges") : new JsonArray());
            a.addProperty("price_recommended", money(cat.recommended(p)) + suffix);
            a.addProperty("price_app", money(cat.selling(p)) + suffix);
            JsonObject d = cat.prices(p).getAsJsonObject("discount");
            if (d != null) {
                JsonArray pct = new JsonArray();
                pct.add(d.get("percentage").getAsInt());
                a.add("discount_percent_app", pct);
            }
            a.addProperty("type", "item");
            JsonObject hit = new JsonObject();
            hit.addProperty("url", base + "/product/" + p.get("id").getAsInt());
            hit.add("attributes", a);
            hits.add(hit);
        }
        JsonArray quick = new JsonArray();
        if (r.rawQuery.contains("quicksearch_types=category"))
            for (JsonObject c : cat.matchingCategories(q)) {
                JsonObject h = new JsonObject(), a = new JsonObject();
                a.addProperty("title", str(c, "title"));
                h.addProperty("url", "category/" + c.get("categoryEcomId").getAsInt());
                h.addProperty("type", "category");
                h.add("attributes", a);
                quick.add(h);
            }
        JsonObject results = new JsonObject();
        results.addProperty("total_hits", found.size());
        results.add("hits", hits);
        results.add("quicksearch_hits", quick);
        JsonObject o = new JsonObject();
        o.add("results", results);
        return o;
    }

    /** "1 299,00": thousands split by a space, decimal comma. */
    static String money(double v) {
        String s = String.format(java.util.Locale.ROOT, "%,.2f", v).replace(",", " ").replace(".", ",");
        return s;
    }

    /** The place search: places whose name and address hold every word, nearest to the bias first. */
    private Object placeSearch(Req r) {
        JsonObject o = new JsonObject();
        JsonArray candidates = new JsonArray();
        o.add("candidates", candidates);
        String key = str(cat.data.getAsJsonObject("settings"), "googleMapsApiKey");
        // A wrong key gives status REQUEST_DENIED as Google's place search does, but the text goes
        // under "message" here, where Google's service puts it under "error_message".
        if (!key.equals(r.q("key"))) {
            o.addProperty("status", "REQUEST_DENIED");
            o.addProperty("message", "The provided API key is invalid.");
            return o;
        }
        String input = r.q("input");
        if (input == null || input.isBlank()) {
            o.addProperty("status", "INVALID_REQUEST");
            o.addProperty("message", "input is missing");
            return o;
        }
        double lat = 0, lng = 0;
        String bias = r.q("locationbias");
        // Only a bias holding '@' (the circle form, radius@lat,lng) sets the centre here. Google
        // also takes a point:lat,lng bias, but here such a bias leaves the centre at 0,0, and
        // results are still sorted by their distance from it.
        if (bias != null && bias.contains("@")) {
            String[] ll = bias.substring(bias.indexOf('@') + 1).split(",");
            lat = Double.parseDouble(ll[0]);
            lng = Double.parseDouble(ll[1]);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : cat.array("places")) {
            JsonObject p = e.getAsJsonObject();
            String hay = Catalogue.fold(str(p, "name") + " " + str(p, "formatted_address"));
            boolean all = true;
            for (String w : Catalogue.fold(input).split("\\s+")) all &= hay.contains(w);
            if (all) found.add(p);
        }
        final double la = lat, ln = lng;
        if (bias != null) found.sort(java.util.Comparator.comparingDouble(p -> Math.hypot(num(p, "lat") - la, num(p, "lng") - ln)));
        for (JsonObject p : found) {
            JsonObject c = new JsonObject(), g = new JsonObject(), l = new JsonObject();
            c.addProperty("name", str(p, "name"));
            c.addProperty("formatted_address", str(p, "formatted_address"));
            l.addProperty("lat", num(p, "lat"));
            l.addProperty("lng", num(p, "lng"));
            g.add("location", l);
            c.add("geometry", g);
            candidates.add(c);
        }
        o.addProperty("status", found.isEmpty() ? "ZERO_RESULTS" : "OK");
        if (found.isEmpty()) o.addProperty("message", "ZERO_RESULTS");
        return o;
    }

    /** The sign-in service's /me: the id and e-mail of the user the access token belongs to. */
    private Object facebookMe(Req r) {
        // Any fields parameter is ignored, and the answer always holds id and email. Facebook's
        // Graph API /me answers the fields asked for, and only id and name when none are given.
        String token = r.q("access_token");
        for (Shop.User u : shop.users.values())
            if (token != null && token.equals(u.facebookToken)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Shop.hash("fb" + u.profile.get("email").getAsString()).substring(0, 15).replaceAll("[a-f]", "1"));
                o.addProperty("email", u.profile.get("email").getAsString());
                return o;
            }
        throw new Shop.Fail(400, "OAuthException", "Invalid OAuth access token.");
    }

    // ---- images and files -------------------------------------------------------------------------

    /**
     * The image proxy: /imgproxy/{signature}/rs:fit:{w}:{h}:0/g:ce/{base64url source}.{ext}; the
     * signature is checked as the app makes it (HMAC-SHA256 with key and salt from the settings).
     * An unsigned path ending in .svg is the SVG itself.
     */
    private Object image(Req r) {
        String rest = r.path.substring("/imgproxy".length());
        if (rest.toLowerCase().endsWith(".svg") && !rest.contains("/rs:"))
            return new Raw("image/svg+xml", ("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\" viewBox=\"0 0 48 48\">"
                    + "<rect width=\"48\" height=\"48\" rx=\"8\" fill=\"#" + String.format("%06x", rest.hashCode() & 0xa0a0a0) + "\"/></svg>").getBytes(StandardCharsets.UTF_8));
        int slash = rest.indexOf('/', 1);
        if (slash < 0) throw new Shop.Fail(404, "notFound", "Not found: " + r.path);
        String signature = rest.substring(1, slash), path = rest.substring(slash);
        JsonObject settings = cat.data.getAsJsonObject("settings");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(HexFormat.of().parseHex(str(settings, "apiKey")), "HmacSHA256"));
            mac.update(HexFormat.of().parseHex(str(settings, "apiSalt")));
            String expected = Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(path.getBytes(StandardCharsets.UTF_8)));
            if (!expected.equals(signature)) throw new Shop.Fail(403, "badSignature", "Invalid signature");
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        String[] parts = path.split("/");
        if (parts.length < 4 || !parts[1].startsWith("rs:")) throw new Shop.Fail(404, "notFound", "Not found: " + r.path);
        String[] rs = parts[1].split(":");
        int w = Integer.parseInt(rs[2]), h = Integer.parseInt(rs[3]);
        String encoded = parts[parts.length - 1];
        if (encoded.contains(".")) encoded = encoded.substring(0, encoded.lastIndexOf('.'));
        String source = new String(Base64.getUrlDecoder().decode(encoded), StandardCharsets.UTF_8);
        if (!source.startsWith(str(settings, "imgResourceBaseUrl"))) throw new Shop.Fail(404, "notFound", "Unknown source: " + source);
        // Unlike imgproxy, which fetches the source and resizes it, this answers a one-colour
        // placeholder PNG seeded from the source URL. It also ignores the extension that imgproxy
        // would encode to. A zero side takes the other side's value here, making the image square,
        // where imgproxy keeps the source's aspect ratio. For example, rs:fit:300:0 gives a
        // 300×300 image.
        return png(source.hashCode(), w == 0 ? h : w, h == 0 ? w : h);
    }

    /** A plain placeholder PNG: one colour (taken from the seed), at most 400 px a side. */
    static Raw png(int seed, int w, int h) {
        w = Math.max(1, Math.min(400, w == 0 ? 200 : w));
        h = Math.max(1, Math.min(400, h == 0 ? 200 : h));
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            byte[] rgb = {(byte) (0x80 | seed >> 16), (byte) (0x80 | seed >> 8), (byte) (0x80 | seed)};
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + 3 * w];
                for (int x = 0; x < w; x++) System.arraycopy(rgb, 0, row, 1 + 3 * x, 3);
                for (int y = 0; y < h; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", ihdr.array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return new Raw("image/png", out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A one-page PDF with the lines as text (ASCII). */
    static Raw pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL");
        for (String l : lines)
            text.append(" (").append(java.text.Normalizer.normalize(l, java.text.Normalizer.Form.NFD).replaceAll("[^\\x20-\\x7e]", "")
                    .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Raw("application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }
}
