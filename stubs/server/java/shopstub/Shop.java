package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopstub.Catalogue.num;
import static shopstub.Catalogue.round;
import static shopstub.Catalogue.str;

/**
 * The stand-in server's state: sessions (tokens) with their carts and wish lists, users, orders
 * and returns, and the rules that recompute a cart's totals.
 */
class Shop {
    /** An answer other than 200: the HTTP code and the error JSON of the contract. */
    static class Fail extends RuntimeException {
        final int code;
        final JsonObject body = new JsonObject();

        Fail(int code, String id, String message) {
            super(message);
            this.code = code;
            body.addProperty("message", message);
            body.addProperty("generalErrorsBody", message);
            if (id != null) {
                JsonArray errors = new JsonArray();
                JsonObject e = new JsonObject();
                e.addProperty("id", id);
                errors.add(e);
                body.add("generalErrors", errors);
            }
        }

        Fail title(String title) {
            body.addProperty("generalErrorsTitle", title);
            return this;
        }

        Fail form(Map<String, String> fields) {
            JsonObject f = new JsonObject();
            fields.forEach(f::addProperty);
            body.add("formErrors", f);
            body.remove("generalErrorsBody");
            return this;
        }
    }

    static class Cart {
        final LinkedHashMap<Integer, Integer> lines = new LinkedHashMap<>();
        final List<String> codes = new ArrayList<>();
        JsonObject isic, contact, point, deliveryAddress;
        int shippingParent, shippingId, paymentId;
    }

    static class Session {
        final String token;
        final long expires;
        String email;
        final Cart cart = new Cart();
        /** The logged user's own list while one is logged in, else the token's. */
        LinkedHashSet<Integer> wishlist = new LinkedHashSet<>();
        String shareHash, pushToken;
        long lastOrder;
        /** The summary of the order just placed: the next cart read answers it, once. */
        JsonObject placed;

        Session(String token, long expires) {
            this.token = token;
            this.expires = expires;
        }
    }

    static class User {
        JsonObject profile;
        String password, verificationCode, resetCode, facebookToken;
        boolean verified = true;
        int activePoints, inactivePoints;
        Set<Integer> parameters = new LinkedHashSet<>();
        JsonArray clubVouchers = new JsonArray();
        final LinkedHashSet<Integer> wishlist = new LinkedHashSet<>();
    }

    final Catalogue cat;
    final String base;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<Long, JsonObject> returns = new HashMap<>();
    /** The e-mails sent (no mail server): their links by address, also printed on the console. */
    final Map<String, List<String>> mails = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    long nextOrderNumber = 2400100;

    Shop(Catalogue cat, String base) {
        this.cat = cat;
        this.base = base;
        for (JsonElement e : cat.array("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            User user = new User();
            user.password = u.remove("password").getAsString();
            user.activePoints = u.remove("activePoints").getAsInt();
            user.inactivePoints = u.remove("inactivePoints").getAsInt();
            for (JsonElement p : u.remove("selectedParameters").getAsJsonArray()) user.parameters.add(p.getAsInt());
            if (u.has("facebookToken")) user.facebookToken = u.remove("facebookToken").getAsString();
            if (u.has("clubVouchers")) user.clubVouchers = u.remove("clubVouchers").getAsJsonArray();
            if (u.has("wishlist")) for (JsonElement p : u.remove("wishlist").getAsJsonArray()) user.wishlist.add(p.getAsInt());
            JsonArray past = u.remove("orders").getAsJsonArray();
            user.profile = u;
            users.put(u.get("email").getAsString().toLowerCase(), user);
            for (JsonElement o : past) {
                JsonObject src = o.getAsJsonObject();
                Cart c = new Cart();
                for (JsonElement i : src.getAsJsonArray("items"))
                    c.lines.put(i.getAsJsonObject().get("id").getAsInt(), i.getAsJsonObject().get("quantity").getAsInt());
                c.contact = u.deepCopy();
                chooseShipping(c, shippingParentOf(src.get("shippingId").getAsInt()), src.get("shippingId").getAsInt());
                c.paymentId = src.get("paymentId").getAsInt();
                JsonObject order = order(c, "cs", src.get("number").getAsLong(), src.get("createdAt").getAsString());
                order.addProperty("status", src.get("status").getAsString());
                order.addProperty("statusCode", src.get("statusCode").getAsInt());
                if (src.has("returnLabel")) {
                    JsonArray att = new JsonArray();
                    JsonObject a = new JsonObject();
                    a.addProperty("uuid", src.get("returnLabel").getAsString());
                    a.addProperty("type", "returnLabel");
                    att.add(a);
                    order.add("orderAttachments", att);
                }
                orders.add(order);
            }
        }
    }

    // ---- sessions and users ------------------------------------------------------------------

    String newToken() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        sessions.put(token, new Session(token, System.currentTimeMillis() + 86_400_000L));
        return token;
    }

    Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) throw new Fail(401, "invalidToken", "Invalid token");
        return s;
    }

    User user(Session s) {
        User u = s.email == null ? null : users.get(s.email);
        if (u == null) throw new Fail(403, "notLoggedIn", "User not logged in");
        return u;
    }

    JsonObject userView(User u) {
        JsonObject v = u.profile.deepCopy();
        v.addProperty("isLoggedUser", true);
        JsonArray groups = new JsonArray();
        for (JsonElement g : cat.array("interests")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            for (JsonElement c : group.getAsJsonArray("parameters"))
                c.getAsJsonObject().addProperty("isChecked", u.parameters.contains(c.getAsJsonObject().get("parameterEcomId").getAsInt()));
            groups.add(group);
        }
        v.add("parameters", groups);
        return v;
    }

    User login(Session s, String email, String password) {
        if (s.email != null) throw new Fail(409, "alreadyLoggedIn", "Uživatel je již přihlášen.");
        User u = email == null ? null : users.get(email.trim().toLowerCase());
        if (u == null || !u.password.equals(password)) throw new Fail(422, "wrongCredentials", "Nesprávný e-mail nebo heslo.");
        if (!u.verified) throw new Fail(403, "notVerified", "Registrace ještě nebyla potvrzena. Zkontrolujte svůj e-mail.");
        bind(s, u);
        return u;
    }

    /** The user goes on the token; the wish list saved with the account takes in the token's. */
    static void bind(Session s, User u) {
        s.email = u.profile.get("email").getAsString().toLowerCase();
        u.wishlist.addAll(s.wishlist);
        s.wishlist = u.wishlist;
    }

    /** The token goes on without its user, with a copy of the wish list it showed. */
    static void unbind(Session s) {
        s.email = null;
        s.wishlist = new LinkedHashSet<>(s.wishlist);
    }

    static boolean validEmail(String e) {
        return e != null && e.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}");
    }

    static String passwordProblem(String p) {
        if (p == null || p.length() < 8) return "Heslo musí mít alespoň 8 znaků.";
        if (!p.matches(".*\\d.*") || !p.matches(".*[a-zA-Z].*")) return "Heslo musí obsahovat písmena i číslice.";
        return null;
    }

    User register(JsonObject req) {
        Map<String, String> errors = new LinkedHashMap<>();
        String email = str(req, "email");
        if (!validEmail(email)) errors.put("email", "Zadejte platný e-mail.");
        String pw = passwordProblem(str(req, "password"));
        if (pw != null) errors.put("password", pw);
        if (str(req, "firstname") == null || str(req, "firstname").isBlank()) errors.put("firstname", "Zadejte jméno.");
        if (str(req, "lastname") == null || str(req, "lastname").isBlank()) errors.put("lastname", "Zadejte příjmení.");
        if (!req.has("gdpr") || !req.get("gdpr").getAsBoolean()) errors.put("gdpr", "Je třeba souhlasit se zpracováním údajů.");
        if (!errors.isEmpty()) throw new Fail(422, "formErrors", "Formulář obsahuje chyby.").form(errors);
        if (users.containsKey(email.toLowerCase())) throw new Fail(409, "emailExists", "Účet s tímto e-mailem již existuje.");
        User u = new User();
        u.profile = new JsonObject();
        for (String k : new String[]{"email", "firstname", "lastname"}) u.profile.addProperty(k, str(req, k).trim());
        u.profile.addProperty("gdpr", true);
        u.profile.addProperty("registerDate", System.currentTimeMillis());
        u.profile.addProperty("erpNumber", ean("29" + String.format("%010d", 100 + users.size())));
        u.password = str(req, "password");
        u.verified = false;
        u.verificationCode = String.format("%06d", random.nextInt(1_000_000));
        users.put(email.toLowerCase(), u);
        mailVerification(u);
        return u;
    }

    /** The registration e-mail: its link carries the address in Base64 and the code. */
    void mailVerification(User u) {
        String email = u.profile.get("email").getAsString();
        String b64 = Base64.getEncoder().encodeToString(email.getBytes(StandardCharsets.UTF_8));
        mail(email, base + "/registrace/overeni/" + java.net.URLEncoder.encode(b64, StandardCharsets.UTF_8) + "/" + u.verificationCode);
    }

    void mail(String email, String link) {
        mails.computeIfAbsent(email.toLowerCase(), k -> new ArrayList<>()).add(link);
        System.out.println("e-mail to " + email + ": " + link);
    }

    /** EAN-13 from 12 digits: the check digit appended. */
    static String ean(String digits12) {
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += (digits12.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        return digits12 + (10 - sum % 10) % 10;
    }

    void updateProfile(User u, JsonObject user) {
        Map<String, String> errors = new LinkedHashMap<>();
        String phone = str(user, "phoneNumber");
        if (phone != null && !phone.isBlank() && !validPhone(phone)) errors.put("phoneNumber", "Zadejte platné telefonní číslo.");
        String postal = str(user, "postalCode");
        if (postal != null && !postal.isBlank() && !postal.replace(" ", "").matches("\\d{5}")) errors.put("postalCode", "PSČ má pět číslic.");
        String birth = str(user, "birthdate");
        if (birth != null && !birth.isBlank() && !birth.matches("\\d{4}-\\d{2}-\\d{2}.*")) errors.put("birthdate", "Zadejte datum narození.");
        if (user.has("firstname") && (str(user, "firstname") == null || str(user, "firstname").isBlank())) errors.put("firstname", "Zadejte jméno.");
        if (!errors.isEmpty()) throw new Fail(422, "formErrors", "Formulář obsahuje chyby.").form(errors);
        for (String k : new String[]{"genderId", "firstname", "lastname", "phoneNumber", "city", "streetAddress", "postalCode", "birthdate", "districtId"})
            if (user.has(k) && !user.get(k).isJsonNull()) u.profile.add(k, user.get(k));
        if (user.has("districtId")) u.profile.addProperty("districtName", districtName(user.get("districtId").getAsInt()));
        if (user.has("parameters") && user.get("parameters").isJsonArray()) {
            u.parameters.clear();
            for (JsonElement g : user.getAsJsonArray("parameters"))
                if (g.getAsJsonObject().has("parameters"))
                    for (JsonElement c : g.getAsJsonObject().getAsJsonArray("parameters"))
                        if (c.getAsJsonObject().has("isChecked") && c.getAsJsonObject().get("isChecked").getAsBoolean())
                            u.parameters.add(c.getAsJsonObject().get("parameterEcomId").getAsInt());
        }
    }

    String districtName(int id) {
        for (JsonElement d : cat.array("districts"))
            if (d.getAsJsonObject().get("id").getAsInt() == id) return d.getAsJsonObject().get("name").getAsString();
        return null;
    }

    static boolean validPhone(String phone) {
        String p = phone.replace(" ", "");
        if (p.startsWith("+420") || p.startsWith("+421")) return p.matches("\\+42[01][1-9]\\d{8}");
        return p.matches("\\+[1-9]\\d{6,14}");
    }

    // ---- club --------------------------------------------------------------------------------

    JsonObject clubPoints(User u) {
        JsonObject club = cat.data.getAsJsonObject("settings").getAsJsonObject("club");
        double rate = num(club, "currencyUnitToPoints");
        JsonObject cp = new JsonObject();
        cp.addProperty("activePoints", u.activePoints);
        cp.addProperty("inactivePoints", u.inactivePoints);
        JsonObject current = null, next = null;
        for (JsonElement e : club.getAsJsonArray("pointsToVoucherPrices")) {
            JsonObject step = e.getAsJsonObject();
            if (step.get("points").getAsInt() <= u.activePoints) current = step;
            else if (next == null) next = step;
        }
        cp.addProperty("currentVoucherPoints", current == null ? 0 : current.get("points").getAsInt());
        cp.addProperty("currentVoucherPrice", current == null ? 0 : num(current, "price"));
        if (next != null) {
            int remain = next.get("points").getAsInt() - u.activePoints;
            cp.addProperty("nextVoucherPoints", next.get("points").getAsInt());
            cp.addProperty("nextVoucherPrice", num(next, "price"));
            cp.addProperty("nextVoucherRemainPoints", remain);
            cp.addProperty("nextVoucherRemainPrice", round(remain / rate));
        }
        return cp;
    }

    // ---- cart --------------------------------------------------------------------------------

    JsonObject size(int sizeId) {
        JsonObject s = cat.sizes.get(sizeId);
        if (s == null) throw new Fail(404, "sizeNotFound", "Velikost nebyla nalezena.");
        return s;
    }

    void setLine(Cart c, int sizeId, int quantity) {
        size(sizeId);
        int stock = cat.stock(sizeId);
        if (quantity > stock) {
            Fail f = new Fail(422, "sizeNotInStock", stock == 0 ? "Tato velikost je vyprodaná." : "Skladem jsou jen " + stock + " ks.");
            f.body.getAsJsonArray("generalErrors").get(0).getAsJsonObject().addProperty("variantEcomId", sizeId);
            throw f;
        }
        if (quantity <= 0) c.lines.remove(sizeId);
        else c.lines.put(sizeId, quantity);
    }

    /** Lines whose size has less stock than the cart holds. */
    JsonArray stockErrors(Cart c) {
        JsonArray errors = new JsonArray();
        c.lines.forEach((id, q) -> {
            if (q > cat.stock(id)) {
                JsonObject e = new JsonObject();
                e.addProperty("id", "sizeNotInStock");
                e.addProperty("variantEcomId", id);
                errors.add(e);
            }
        });
        return errors;
    }

    /** The products of the cart, one entry per product, its sizes carrying the cart's lines. */
    JsonArray cartProducts(Cart c, String lang) {
        Map<Integer, JsonObject> byProduct = new LinkedHashMap<>();
        for (int sizeId : c.lines.keySet()) {
            JsonObject p = cat.productOfSize.get(sizeId);
            byProduct.computeIfAbsent(p.get("id").getAsInt(), k -> cat.view(p, c.lines, currency(lang), false));
        }
        JsonArray out = new JsonArray();
        for (JsonObject v : byProduct.values()) {
            JsonObject p = cat.products.get(v.get("id").getAsInt());
            for (JsonElement e : v.getAsJsonArray("sizes")) {
                JsonObject s = e.getAsJsonObject();
                int q = s.get("quantityInCart").getAsInt();
                if (q > 0) s.add("calculatedPrices", linePrices(p, q));
            }
            out.add(v);
        }
        return out;
    }

    JsonObject linePrices(JsonObject p, int q) {
        JsonObject cp = new JsonObject();
        cp.addProperty("recommended", round(cat.recommended(p) * q));
        cp.addProperty("selling", round(cat.selling(p) * q));
        JsonObject d = cat.prices(p).getAsJsonObject("discount");
        if (d != null) {
            d.addProperty("price", round(-(cat.recommended(p) - cat.selling(p)) * q));
            cp.add("discount", d);
        }
        return cp;
    }

    static String currency(String lang) {
        return "cs".equals(lang) ? "CZK" : "EUR";
    }

    JsonObject code(String code, Session s) {
        for (JsonElement e : cat.array("vouchers"))
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code.trim())) return e.getAsJsonObject();
        User u = s.email == null ? null : users.get(s.email);
        if (u != null)
            for (JsonElement e : u.clubVouchers) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("code").getAsString().equalsIgnoreCase(code.trim()) && !v.get("isUsed").getAsBoolean()) {
                    JsonObject club = new JsonObject();
                    club.addProperty("code", v.get("code").getAsString());
                    club.addProperty("title", "Klubová poukázka");
                    club.addProperty("value", num(v, "price"));
                    club.addProperty("fullPriceOnly", true);
                    return club;
                }
            }
        return null;
    }

    /** Adds a voucher code; a second value voucher replaces the first and says so as a warning. */
    String addCode(Session s, String code) {
        if (code == null || code.isBlank()) throw new Fail(422, "voucherEmpty", "Zadejte kód.");
        JsonObject v = code(code, s);
        Cart c = s.cart;
        if (v == null) throw new Fail(422, "voucherInvalid", "Kód " + code.trim() + " neexistuje nebo už neplatí.");
        String canonical = v.get("code").getAsString();
        if (c.codes.contains(canonical)) throw new Fail(422, "voucherUsed", "Kód " + canonical + " už je v košíku.");
        if (v.has("mainCategoryId") && c.lines.keySet().stream().noneMatch(id -> cat.productOfSize.get(id).get("mainCategoryId").getAsInt() == v.get("mainCategoryId").getAsInt()))
            throw new Fail(422, "voucherNotApplicable", "Kód " + canonical + " platí jen na " + cat.categoryTitle(v.get("mainCategoryId").getAsInt()).toLowerCase() + ".");
        double min = num(v, "minimum");
        if (itemsTotal(c) < min) throw new Fail(422, "voucherMinimum", "Kód platí pro nákup od " + (int) min + " Kč.");
        String warning = null;
        if (v.has("value"))
            for (String other : new ArrayList<>(c.codes)) {
                JsonObject o = code(other, s);
                if (o != null && o.has("value")) {
                    c.codes.remove(other);
                    warning = "Kód " + other + " byl nahrazen kódem " + canonical + ".";
                }
            }
        c.codes.add(canonical);
        return warning;
    }

    double itemsTotal(Cart c) {
        double sum = 0;
        for (var l : c.lines.entrySet()) sum += cat.selling(cat.productOfSize.get(l.getKey())) * l.getValue();
        return sum;
    }

    void addIsic(Cart c, JsonObject req) {
        String number = str(req, "number");
        for (JsonElement e : cat.array("isic")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("number").getAsString().equalsIgnoreCase(number == null ? "" : number.trim())
                    && card.get("lastName").getAsString().equalsIgnoreCase(String.valueOf(str(req, "lastName")).trim())) {
                JsonObject cc = new JsonObject();
                cc.addProperty("type", "ISIC");
                cc.addProperty("firstName", card.get("firstName").getAsString());
                cc.addProperty("lastName", card.get("lastName").getAsString());
                cc.addProperty("number", card.get("number").getAsString());
                c.isic = cc;
                return;
            }
        }
        throw new Fail(422, "isicInvalid", "Karta ISIC nebyla ověřena. Zkontrolujte číslo a příjmení.");
    }

    static double isicPercentage(Catalogue cat, JsonObject card) {
        for (JsonElement e : cat.array("isic"))
            if (e.getAsJsonObject().get("number").getAsString().equals(card.get("number").getAsString()))
                return num(e.getAsJsonObject(), "percentage");
        return 0;
    }

    void setContact(Cart c, JsonObject contact) {
        Map<String, String> errors = new LinkedHashMap<>();
        if (contact == null) throw new Fail(400, "badRequest", "Chybí kontaktní údaje.");
        for (String[] f : new String[][]{{"firstname", "Zadejte jméno."}, {"lastname", "Zadejte příjmení."},
                {"streetAddress", "Zadejte ulici a číslo."}, {"city", "Zadejte město."}})
            if (str(contact, f[0]) == null || str(contact, f[0]).isBlank()) errors.put(f[0], f[1]);
        if (!validEmail(str(contact, "email"))) errors.put("email", "Zadejte platný e-mail.");
        if (str(contact, "phoneNumber") == null || !validPhone(str(contact, "phoneNumber"))) errors.put("phoneNumber", "Zadejte platné telefonní číslo.");
        if (str(contact, "postalCode") == null || !str(contact, "postalCode").replace(" ", "").matches("\\d{5}")) errors.put("postalCode", "PSČ má pět číslic.");
        if (contact.has("isCompany") && contact.get("isCompany").getAsBoolean() && (str(contact, "companyId") == null || !str(contact, "companyId").matches("\\d{8}")))
            errors.put("companyId", "IČO má osm číslic.");
        if (!contact.has("agreeWithTerms") || !contact.get("agreeWithTerms").getAsBoolean()) errors.put("agreeWithTerms", "Je třeba souhlasit s obchodními podmínkami.");
        if (!errors.isEmpty()) throw new Fail(422, "formErrors", "Formulář obsahuje chyby.").form(errors);
        if (contact.has("districtId") && contact.get("districtId").getAsInt() != 0)
            contact.addProperty("districtName", districtName(contact.get("districtId").getAsInt()));
        c.contact = contact;
    }

    // ---- shipping and payment ----------------------------------------------------------------

    JsonObject shippingParent(int id) {
        for (JsonElement e : cat.array("shipping"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    int shippingParentOf(int variantId) {
        for (JsonElement e : shippingList(new Cart()))
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("shippings"))
                if (v.getAsJsonObject().get("id").getAsInt() == variantId) return e.getAsJsonObject().get("id").getAsInt();
        return 0;
    }

    /** The shipping methods: personal pickup gets one variant per shop; prices drop to 0 above the free limit. */
    JsonArray shippingList(Cart c) {
        JsonArray out = new JsonArray();
        boolean free = itemsTotal(c) >= 1500 || hasFreeShipping(c);
        for (JsonElement e : cat.array("shipping")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            int id = p.get("id").getAsInt();
            if (p.has("isPersonalPickup") && p.get("isPersonalPickup").getAsBoolean()) {
                JsonArray variants = new JsonArray();
                for (JsonElement s : cat.array("shops")) {
                    JsonObject shop = s.getAsJsonObject();
                    JsonObject v = new JsonObject();
                    v.addProperty("id", shop.get("ecomId").getAsInt());
                    v.addProperty("title", shop.get("name").getAsString());
                    v.addProperty("description", shop.get("streetAddress").getAsString() + ", " + shop.get("city").getAsString());
                    v.addProperty("price", 0);
                    variants.add(v);
                }
                p.add("shippings", variants);
            }
            boolean selected = c.shippingParent == id;
            p.addProperty("isSelected", selected);
            for (JsonElement v : p.getAsJsonArray("shippings")) {
                JsonObject variant = v.getAsJsonObject();
                if (free) variant.addProperty("price", 0);
                variant.addProperty("isSelected", selected && variant.get("id").getAsInt() == c.shippingId);
                if (selected && c.point != null && p.has("isPacketa")) {
                    variant.addProperty("title", str(c.point, "pointName"));
                    variant.addProperty("description", str(c.point, "pointCity"));
                }
            }
            if (selected && c.deliveryAddress != null) p.add("address", c.deliveryAddress);
            out.add(p);
        }
        return out;
    }

    boolean hasFreeShipping(Cart c) {
        for (String code : c.codes)
            for (JsonElement e : cat.array("vouchers"))
                if (e.getAsJsonObject().get("code").getAsString().equals(code) && e.getAsJsonObject().has("freeShipping")) return true;
        return false;
    }

    /** The body of ShippingRequest.getJSONBody(): a method variant, or a pickup point with its method. */
    void chooseShipping(Cart c, JsonObject req) {
        boolean point = req.has("isPacketa") && req.get("isPacketa").getAsBoolean();
        if (point) {
            int group = req.has("shippingGroupId") ? req.get("shippingGroupId").getAsInt() : 0;
            JsonObject parent = shippingParent(group);
            if (parent == null || !parent.has("isPacketa")) throw new Fail(422, "shippingInvalid", "Neznámý způsob dopravy.");
            if (str(req, "pointId") == null || str(req, "pointName") == null) throw new Fail(422, "pointMissing", "Vyberte výdejní místo.");
            chooseShipping(c, group, parent.getAsJsonArray("shippings").get(0).getAsJsonObject().get("id").getAsInt());
            c.point = req;
            return;
        }
        int id = req.has("shippingId") && !req.get("shippingId").isJsonNull() ? req.get("shippingId").getAsInt() : 0;
        int parent = shippingParentOf(id);
        if (parent == 0) throw new Fail(422, "shippingInvalid", "Neznámý způsob dopravy.");
        if (shippingParent(parent).has("isPacketa")) throw new Fail(422, "pointMissing", "Vyberte výdejní místo.");
        chooseShipping(c, parent, id);
        if (req.has("isDeliveryAddressDifferent") && req.get("isDeliveryAddressDifferent").getAsBoolean() && req.has("streetAddress")) {
            JsonObject a = new JsonObject();
            for (String k : new String[]{"firstname", "lastname", "streetAddress", "postalCode", "city", "country", "isCompany", "companyName", "companyId", "companyVatId", "districtId", "phoneNumber"})
                if (req.has(k)) a.add(k, req.get(k));
            if (str(a, "streetAddress") == null || str(a, "streetAddress").isBlank() || str(a, "city") == null || str(a, "city").isBlank())
                throw new Fail(422, "addressInvalid", "Doplňte doručovací adresu.");
            c.deliveryAddress = a;
        }
    }

    void chooseShipping(Cart c, int parent, int variant) {
        c.shippingParent = parent;
        c.shippingId = variant;
        c.point = null;
        c.deliveryAddress = null;
        if (paymentParent(c.paymentId) != null && !paymentAllowed(c, paymentParent(c.paymentId))) c.paymentId = 0;
    }

    /** The payment method one of whose variants (e.g. the banks of a transfer) has the id. */
    JsonObject paymentParent(int paymentId) {
        return paymentVariant(paymentId) == null ? null : paymentVariant(paymentId)[0];
    }

    /** The method and the variant with the id. */
    JsonObject[] paymentVariant(int paymentId) {
        for (JsonElement e : cat.array("payments"))
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("payments"))
                if (v.getAsJsonObject().get("id").getAsInt() == paymentId)
                    return new JsonObject[]{e.getAsJsonObject(), v.getAsJsonObject()};
        return null;
    }

    boolean personalPickup(Cart c) {
        JsonObject p = shippingParent(c.shippingParent);
        return p != null && p.has("isPersonalPickup") && p.get("isPersonalPickup").getAsBoolean();
    }

    boolean paymentAllowed(Cart c, JsonObject parent) {
        return !parent.has("personalPickupOnly") || personalPickup(c);
    }

    JsonArray paymentList(Cart c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.array("payments")) {
            if (!paymentAllowed(c, e.getAsJsonObject())) continue;
            JsonObject p = e.getAsJsonObject().deepCopy();
            boolean selected = false;
            for (JsonElement v : p.getAsJsonArray("payments")) {
                boolean sel = v.getAsJsonObject().get("id").getAsInt() == c.paymentId;
                v.getAsJsonObject().addProperty("isSelected", sel);
                selected |= sel;
            }
            p.addProperty("isSelected", selected);
            p.remove("personalPickupOnly");
            p.remove("gateway");
            p.remove("type");
            out.add(p);
        }
        return out;
    }

    void choosePayment(Cart c, int paymentId) {
        JsonObject parent = paymentParent(paymentId);
        if (parent == null) throw new Fail(422, "paymentInvalid", "Neznámý způsob platby.");
        if (!paymentAllowed(c, parent)) throw new Fail(422, "paymentNotAllowed", "Tuto platbu lze zvolit jen při osobním odběru.");
        c.paymentId = paymentId;
    }

    // ---- totals and the cart summary --------------------------------------------------------

    /**
     * The prices of a cart. Amounts that lower the total are negative: itemsDiscount, each
     * voucher's, coupon's and discount's price. total = recommendedItems + itemsDiscount +
     * vouchers + coupons + discounts + shipping + payment, never below shipping + payment.
     */
    JsonObject prices(Cart c, Session s, String lang) {
        double rec = 0, sell = 0, fullPrice = 0;
        Map<Integer, Double> byMainCategory = new HashMap<>();
        for (var l : c.lines.entrySet()) {
            JsonObject p = cat.productOfSize.get(l.getKey());
            rec += cat.recommended(p) * l.getValue();
            sell += cat.selling(p) * l.getValue();
            if (cat.selling(p) >= cat.recommended(p)) fullPrice += cat.selling(p) * l.getValue();
            byMainCategory.merge(p.get("mainCategoryId").getAsInt(), cat.selling(p) * l.getValue(), Double::sum);
        }
        JsonObject out = new JsonObject();
        out.addProperty("recommendedItems", round(rec));
        out.addProperty("itemsDiscount", round(sell - rec));
        double goods = sell;
        JsonArray vouchers = new JsonArray(), coupons = new JsonArray(), discounts = new JsonArray();
        for (String code : c.codes) {
            JsonObject v = code(code, s);
            if (v == null) continue;
            if (v.has("percentage")) {
                double basis = v.has("mainCategoryId") ? byMainCategory.getOrDefault(v.get("mainCategoryId").getAsInt(), 0.0) : sell;
                double amount = round(-basis * num(v, "percentage") / 100);
                JsonObject coupon = new JsonObject();
                coupon.addProperty("code", code);
                coupon.addProperty("title", str(v, "title"));
                coupon.addProperty("discount", num(v, "percentage"));
                coupon.addProperty("discountLabel", "-" + (int) num(v, "percentage") + " %");
                coupon.addProperty("price", amount);
                coupons.add(coupon);
                goods += amount;
            } else {
                double amount = v.has("value") ? -Math.min(num(v, "value"), v.has("fullPriceOnly") ? fullPrice : goods) : 0;
                JsonObject voucher = new JsonObject();
                voucher.addProperty("code", code);
                voucher.addProperty("title", str(v, "title"));
                voucher.addProperty("price", round(amount));
                vouchers.add(voucher);
                goods += amount;
            }
        }
        if (c.isic != null) {
            double pct = isicPercentage(cat, c.isic);
            JsonObject d = new JsonObject();
            d.addProperty("title", "ISIC");
            d.addProperty("percentage", pct);
            d.addProperty("value", pct);
            d.addProperty("price", round(-Math.max(goods, 0) * pct / 100));
            JsonObject desc = new JsonObject();
            desc.addProperty("discountType", "TYPE_ISIC");
            d.add("description", desc);
            discounts.add(d);
            goods += d.get("price").getAsDouble();
        }
        out.add("vouchers", vouchers);
        out.add("coupons", coupons);
        out.add("discounts", discounts);
        double shipping = 0, payment = 0;
        for (JsonElement e : shippingList(c))
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("shippings"))
                if (v.getAsJsonObject().get("isSelected").getAsBoolean()) shipping = num(v.getAsJsonObject(), "price");
        JsonObject[] pay = paymentVariant(c.paymentId);
        if (pay != null) payment = num(pay[1], "price");
        out.addProperty("shipping", shipping);
        out.addProperty("payment", payment);
        out.addProperty("total", round(Math.max(goods, 0) + shipping + payment));
        out.addProperty("currency", currency(lang));
        return out;
    }

    JsonObject summary(Session s, String lang) {
        Cart c = s.cart;
        JsonObject d = new JsonObject();
        d.addProperty("id", Math.abs(s.token.hashCode()));
        d.addProperty("status", "open");
        int count = 0;
        for (int q : c.lines.values()) count += q;
        d.addProperty("itemsCount", count);
        d.add("prices", prices(c, s, lang));
        d.add("orderItems", cartProducts(c, lang));
        if (c.contact != null) {
            d.add("contact", c.contact);
            if (c.contact.has("districtName")) d.add("districtName", c.contact.get("districtName"));
        } else if (s.email != null && users.containsKey(s.email)) {
            JsonObject u = users.get(s.email).profile;
            JsonObject contact = new JsonObject();
            for (String k : new String[]{"firstname", "lastname", "email", "phoneNumber", "streetAddress", "postalCode", "city", "districtId", "districtName"})
                if (u.has(k)) contact.add(k, u.get(k));
            d.add("contact", contact);
        }
        JsonObject ship = shippingParent(c.shippingParent);
        if (ship != null) {
            JsonObject delivery = new JsonObject();
            String variant = null;
            for (JsonElement e : shippingList(c))
                for (JsonElement v : e.getAsJsonObject().getAsJsonArray("shippings"))
                    if (v.getAsJsonObject().get("isSelected").getAsBoolean()) variant = str(v.getAsJsonObject(), "title");
            delivery.addProperty("method", ship.get("title").getAsString() + (variant == null || variant.equals(ship.get("title").getAsString()) ? "" : "\\n" + variant));
            delivery.addProperty("isPersonalPickup", personalPickup(c));
            JsonObject address = c.deliveryAddress != null ? c.deliveryAddress : c.contact;
            if (c.point != null) {
                address = new JsonObject();
                for (String k : new String[]{"firstname", "lastname", "email", "phoneNumber"})
                    if (c.contact != null && c.contact.has(k)) address.add(k, c.contact.get(k));
                address.addProperty("streetAddress", str(c.point, "pointName"));
                address.addProperty("postalCode", str(c.point, "pointZip"));
                address.addProperty("city", str(c.point, "pointCity"));
            }
            if (address != null) delivery.add("address", address);
            d.add("shipping", delivery);
        }
        JsonObject[] pay = paymentVariant(c.paymentId);
        if (pay != null) {
            JsonObject p = new JsonObject();
            String method = str(pay[0], "title"), variant = str(pay[1], "title");
            p.addProperty("method", method.equals(variant) ? method : method + " – " + variant);
            p.addProperty("price", num(pay[1], "price"));
            p.addProperty("type", str(pay[0], "type") != null ? str(pay[0], "type") : str(pay[0], "gateway"));
            d.add("payment", p);
        }
        JsonArray cards = new JsonArray();
        if (c.isic != null) cards.add(c.isic);
        d.add("cards", cards);
        return d;
    }

    // ---- orders ------------------------------------------------------------------------------

    /** The order a cart becomes (or became, for the data set's past orders). */
    JsonObject order(Cart c, String lang, long number, String createdAt) {
        Session tmp = new Session("order-" + number, Long.MAX_VALUE);
        tmp.cart.lines.putAll(c.lines);
        tmp.cart.codes.addAll(c.codes);
        tmp.cart.isic = c.isic;
        tmp.cart.contact = c.contact;
        tmp.cart.shippingParent = c.shippingParent;
        tmp.cart.shippingId = c.shippingId;
        tmp.cart.point = c.point;
        tmp.cart.deliveryAddress = c.deliveryAddress;
        tmp.cart.paymentId = c.paymentId;
        JsonObject sum = summary(tmp, lang);
        JsonObject o = new JsonObject();
        o.addProperty("id", number - 2400000);
        o.addProperty("number", number);
        o.addProperty("createdAt", createdAt);
        o.addProperty("updatedAt", createdAt);
        o.addProperty("status", "Přijatá");
        o.addProperty("statusCode", 1);
        o.addProperty("isEshop", true);
        o.addProperty("type", "eshop");
        o.addProperty("locale", lang);
        o.addProperty("countryId", 1);
        o.add("prices", sum.get("prices"));
        o.add("payment", sum.get("payment"));
        JsonObject delivery = sum.getAsJsonObject("shipping").deepCopy();
        delivery.addProperty("trackUrl", base + "/tracking/" + number);
        o.add("delivery", delivery);
        o.add("address", c.contact);
        if (c.contact != null && c.contact.has("note")) o.add("note", c.contact.get("note"));
        JsonArray items = new JsonArray();
        int count = 0;
        for (var l : c.lines.entrySet()) {
            JsonObject p = cat.productOfSize.get(l.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("id", l.getKey());
            item.addProperty("title", p.get("title").getAsString());
            item.addProperty("subtitle", p.getAsJsonArray("colors").get(0).getAsJsonObject().get("title").getAsString());
            item.addProperty("code", str(p, "code"));
            item.addProperty("size", cat.sizes.get(l.getKey()).get("title").getAsString());
            item.addProperty("quantity", l.getValue());
            item.add("calculatedPrices", linePrices(p, l.getValue()));
            item.add("prices", cat.prices(p));
            JsonArray media = new JsonArray();
            media.add(p.getAsJsonArray("media").get(0));
            item.add("media", media);
            items.add(item);
            count += l.getValue();
        }
        o.add("items", items);
        o.addProperty("itemsCount", count);
        String token = hash("invoice" + number).substring(0, 16);
        o.addProperty("invoiceToken", token);
        o.addProperty("invoiceUrl", base + "/mobile-api/v1/" + lang + "/profile/orders/" + o.get("id").getAsLong() + "/" + token);
        o.add("orderAttachments", new JsonArray());
        o.addProperty("orderNumberHash", hash("order" + number).substring(0, 20));
        o.addProperty("emailHash", hash("email" + str(c.contact, "email")).substring(0, 20));
        return o;
    }

    /**
     * The cart post: sold-out lines stop it (their products come back); otherwise the order is
     * made, the stock taken, club points credited, the cart emptied.
     */
    JsonObject placeOrder(Session s, String lang) {
        Cart c = s.cart;
        JsonObject answer = new JsonObject();
        if (c.lines.isEmpty()) throw new Fail(422, "cartEmpty", "Košík je prázdný.");
        JsonArray errors = stockErrors(c);
        if (errors.size() > 0) {
            JsonArray sold = new JsonArray();
            for (JsonElement e : errors) {
                JsonObject p = cat.productOfSize.get(e.getAsJsonObject().get("variantEcomId").getAsInt());
                sold.add(cat.view(p, c.lines, currency(lang), false));
            }
            JsonObject data = new JsonObject();
            data.add("soldOut", sold);
            answer.add("data", data);
            answer.add("generalErrors", errors);
            return answer;
        }
        Map<String, String> missing = new LinkedHashMap<>();
        if (c.contact == null) missing.put("contact", "Doplňte kontaktní údaje.");
        if (c.shippingParent == 0) missing.put("shipping", "Zvolte dopravu.");
        if (c.paymentId == 0) missing.put("payment", "Zvolte platbu.");
        if (!missing.isEmpty()) throw new Fail(422, "cartIncomplete", "Objednávku nelze dokončit.").form(missing);
        long number = nextOrderNumber++;
        JsonObject order = order(c, lang, number, OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString());
        c.lines.forEach((id, q) -> {
            JsonObject size = cat.sizes.get(id);
            size.addProperty("maxAvailable", size.get("maxAvailable").getAsInt() - q);
        });
        String email = str(c.contact, "email").toLowerCase();
        User u = users.get(email);
        if (u != null) {
            double rate = num(cat.data.getAsJsonObject("settings").getAsJsonObject("club"), "currencyUnitToPoints");
            u.inactivePoints += (int) (order.getAsJsonObject("prices").get("total").getAsDouble() * rate);
            for (String code : c.codes)
                for (JsonElement v : u.clubVouchers)
                    if (v.getAsJsonObject().get("code").getAsString().equals(code)) {
                        v.getAsJsonObject().addProperty("isUsed", true);
                        v.getAsJsonObject().addProperty("usedAt", order.get("createdAt").getAsString());
                        v.getAsJsonObject().addProperty("storeName", "e-shop");
                    }
        }
        orders.add(order);
        JsonObject pay = paymentParent(c.paymentId);
        String gateway = str(pay, "gateway");
        if (gateway != null) {
            order.addProperty("status", "Čeká na platbu");
            answer.addProperty(gateway.equals("gopay") ? "goPayUrl" : gateway.equals("payu") ? "payUUrl" : "adyenUrl",
                    base + "/gateway/" + gateway + "/" + number);
        }
        JsonObject data = new JsonObject();
        data.add("order", order);
        answer.add("data", data);
        s.placed = summary(s, lang);
        for (String k : new String[]{"number", "createdAt", "status"}) s.placed.add(k, order.get(k));
        s.placed.addProperty("isEshop", true);
        s.cart.lines.clear();
        s.cart.codes.clear();
        s.cart.isic = s.cart.contact = null;
        s.cart.shippingParent = s.cart.shippingId = s.cart.paymentId = 0;
        s.cart.point = s.cart.deliveryAddress = null;
        return answer;
    }

    List<JsonObject> ordersOf(User u) {
        List<JsonObject> out = new ArrayList<>();
        String email = u.profile.get("email").getAsString();
        for (JsonObject o : orders)
            if (o.getAsJsonObject("address") != null && email.equalsIgnoreCase(str(o.getAsJsonObject("address"), "email"))) out.add(0, o);
        return out;
    }

    JsonObject orderByNumber(long number) {
        for (JsonObject o : orders) if (o.get("number").getAsLong() == number) return o;
        return null;
    }

    JsonObject orderByHashes(String numberHash, String emailHash) {
        for (JsonObject o : orders)
            if (o.get("orderNumberHash").getAsString().equals(numberHash) && o.get("emailHash").getAsString().equals(emailHash)) return o;
        throw new Fail(404, "orderNotFound", "Objednávka nebyla nalezena.");
    }

    static String hash(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- returns -----------------------------------------------------------------------------

    /** An order's items for a return: each piece may go back once, within 30 days of the order. */
    JsonObject refundOrder(JsonObject o) {
        JsonObject r = new JsonObject();
        r.addProperty("orderNumber", o.get("number").getAsLong());
        r.addProperty("orderCreatedAt", o.get("createdAt").getAsString());
        JsonObject pay = o.getAsJsonObject("payment");
        r.addProperty("bankAccountRequired", pay != null && "Dobírka".equals(str(pay, "method")));
        JsonObject done = returns.get(o.get("number").getAsLong());
        JsonArray items = new JsonArray();
        boolean any = false;
        boolean inTime = OffsetDateTime.parse(o.get("createdAt").getAsString()).plusDays(30).isAfter(OffsetDateTime.now())
                || o.get("number").getAsLong() < 2400100;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject ri = new JsonObject();
            ri.addProperty("sizeVariantId", item.get("id").getAsInt());
            for (String k : new String[]{"title", "subtitle", "code", "size", "quantity", "media", "calculatedPrices"}) ri.add(k, item.get(k));
            ri.add("orderItem", item);
            boolean returned = false;
            if (done != null)
                for (JsonElement d : done.getAsJsonArray("items"))
                    returned |= d.getAsJsonObject().get("sizeVariantId").getAsInt() == item.get("id").getAsInt();
            ri.addProperty("isReturnAllowed", inTime && !returned);
            ri.add("returnReasons", cat.array("refund-reasons"));
            any |= inTime && !returned;
            items.add(ri);
        }
        r.addProperty("isAnyReturnAllowed", any);
        r.add("items", items);
        return r;
    }

    void createReturn(JsonObject o, JsonObject req) {
        JsonObject ro = refundOrder(o);
        JsonArray items = req.has("items") && req.get("items").isJsonArray() ? req.getAsJsonArray("items") : new JsonArray();
        if (items.size() == 0) throw new Fail(422, "noItems", "Vyberte alespoň jednu položku.");
        if (ro.get("bankAccountRequired").getAsBoolean() && (str(req, "bankAccount") == null || !str(req, "bankAccount").matches("(\\d{0,6}-)?\\d{2,10}/\\d{4}")))
            throw new Fail(422, "bankAccount", "Zadejte číslo účtu ve tvaru 123456789/0100.");
        JsonArray accepted = new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            int id = it.get("sizeVariantId").getAsInt();
            JsonObject match = null;
            for (JsonElement x : ro.getAsJsonArray("items"))
                if (x.getAsJsonObject().get("sizeVariantId").getAsInt() == id) match = x.getAsJsonObject();
            if (match == null || !match.get("isReturnAllowed").getAsBoolean())
                throw new Fail(422, "returnNotAllowed", "Položku " + id + " nelze vrátit.");
            String type = str(it, "type");
            if (type == null || ("complaint".equals(type) && (str(it, "description") == null || str(it, "description").isBlank())))
                throw new Fail(422, "reasonMissing", "U položky " + match.get("title").getAsString() + " chybí důvod.");
            JsonObject a = it.deepCopy();
            a.add("title", match.get("title"));
            a.add("size", match.get("size"));
            accepted.add(a);
        }
        JsonObject r = returns.computeIfAbsent(o.get("number").getAsLong(), k -> {
            JsonObject x = new JsonObject();
            x.add("items", new JsonArray());
            return x;
        });
        r.getAsJsonArray("items").addAll(accepted);
        r.addProperty("bankAccount", str(req, "bankAccount"));
    }

    String returnSummary(JsonObject o) {
        JsonObject r = returns.get(o.get("number").getAsLong());
        if (r == null) throw new Fail(404, "returnNotFound", "K objednávce není žádné vrácení.");
        StringBuilder sb = new StringBuilder("<p>Vrácení k objednávce č. " + o.get("number").getAsLong() + ":</p><ul>");
        for (JsonElement e : r.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            sb.append("<li>").append(str(i, "title")).append(" (").append(str(i, "size")).append(") – ")
                    .append("complaint".equals(str(i, "type")) ? "reklamace: " : "vrácení: ").append(str(i, "description")).append("</li>");
        }
        sb.append("</ul>");
        if (str(r, "bankAccount") != null) sb.append("<p>Peníze pošleme na účet ").append(str(r, "bankAccount")).append(".</p>");
        sb.append("<p>Zásilku předejte na kterékoli prodejně nebo výdejním místě do 14 dnů.</p>");
        return sb.toString();
    }
}
