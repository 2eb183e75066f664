package shopstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The stand-in server's data set (stubs/server/data) and what is computed from it: product views
 * with stock and discounts, the category tree, filters and counts, paging, sorting and text search.
 */
class Catalogue {
    final JsonObject data = new JsonObject();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> sizes = new LinkedHashMap<>();
    final Map<Integer, JsonObject> productOfSize = new LinkedHashMap<>();

    /** Sort orders of the list: id, title. */
    static final String[][] SORTS = {{"1", "Doporučené"}, {"2", "Od nejlevnějšího"}, {"3", "Od nejdražšího"}, {"4", "Nejvyšší sleva"}};

    Catalogue(Path dir, String base) throws IOException {
        try (var files = Files.list(dir)) {
            for (Path f : (Iterable<Path>) files.sorted()::iterator) {
                String name = f.getFileName().toString();
                if (!name.endsWith(".json")) continue;
                String text = Files.readString(f, StandardCharsets.UTF_8).replace("{base}", base);
                data.add(name.substring(0, name.length() - 5), JsonParser.parseString(text));
            }
        }
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(p.get("id").getAsInt(), p);
            for (JsonElement s : p.getAsJsonArray("sizes")) {
                sizes.put(s.getAsJsonObject().get("id").getAsInt(), s.getAsJsonObject());
                productOfSize.put(s.getAsJsonObject().get("id").getAsInt(), p);
            }
        }
    }

    JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    int stock(int sizeId) {
        JsonObject s = sizes.get(sizeId);
        return s == null ? 0 : s.get("maxAvailable").getAsInt();
    }

    double selling(JsonObject p) {
        return num(p.getAsJsonObject("prices"), "selling");
    }

    double recommended(JsonObject p) {
        return num(p.getAsJsonObject("prices"), "recommended");
    }

    boolean available(JsonObject p) {
        for (JsonElement s : p.getAsJsonArray("sizes"))
            if (s.getAsJsonObject().get("maxAvailable").getAsInt() > 0) return true;
        return false;
    }

    /**
     * The price block of a product: the discount is worked out from the two prices; klarnaPrice is
     * the selling price in minor units (haléře), as the payment SDK's messaging takes amounts; the
     * lowest price of the last 30 days goes only with a discount, which must name it.
     */
    JsonObject prices(JsonObject p) {
        JsonObject prices = p.getAsJsonObject("prices").deepCopy();
        double rec = recommended(p), sell = selling(p);
        prices.addProperty("klarnaPrice", Math.round(sell * 100));
        if (sell >= rec) prices.remove("lowestHistoryPrice");
        if (sell < rec) {
            JsonObject d = new JsonObject();
            d.addProperty("percentage", Math.round((rec - sell) * 100 / rec));
            d.addProperty("value", round(rec - sell));
            d.addProperty("price", round(rec - sell));
            d.addProperty("title", "-" + Math.round((rec - sell) * 100 / rec) + " %");
            prices.add("discount", d);
        }
        return prices;
    }

    /**
     * A product as the app reads it: stock turned into availability, the cart's quantities, the
     * colour variants (products of the same title), the currency and whether it is on the wish list.
     */
    JsonObject view(JsonObject p, Map<Integer, Integer> cartLines, String currency, boolean full) {
        JsonObject v = p.deepCopy();
        if (!full) {
            for (String k : new String[]{"description", "sizeChart", "parameters", "productCare", "materialText"}) v.remove(k);
        }
        v.add("prices", prices(p));
        v.addProperty("currency", currency);
        boolean inCart = false;
        for (JsonElement e : v.getAsJsonArray("sizes")) {
            JsonObject s = e.getAsJsonObject();
            int id = s.get("id").getAsInt();
            int qty = cartLines == null ? 0 : cartLines.getOrDefault(id, 0);
            s.addProperty("isAvailable", s.get("maxAvailable").getAsInt() > 0);
            s.addProperty("isInCart", qty > 0);
            s.addProperty("quantityInCart", qty);
            inCart |= qty > 0;
        }
        v.addProperty("isAvailable", available(p));
        v.addProperty("isInCart", inCart);
        JsonArray variants = new JsonArray();
        for (JsonObject o : products.values())
            if (o.get("title").getAsString().equals(p.get("title").getAsString())) {
                JsonObject c = o.getAsJsonArray("colors").get(0).getAsJsonObject().deepCopy();
                c.addProperty("isAvailable", available(o));
                variants.add(c);
            }
        v.add("colorVariants", variants);
        JsonObject layer = new JsonObject();
        layer.addProperty("itemCategoryId", p.get("categoryId").getAsInt());
        layer.addProperty("itemCategoryName", categoryTitle(p.get("categoryId").getAsInt()));
        layer.addProperty("variantId", p.get("id").getAsInt());
        v.add("dataLayer", layer);
        return v;
    }

    String categoryTitle(int id) {
        JsonObject c = category(id);
        return c == null ? null : str(c, "title");
    }

    JsonObject category(int id) {
        for (JsonElement e : array("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("categoryEcomId").getAsInt() == id) return c;
            if (c.has("data"))
                for (JsonElement d : c.getAsJsonArray("data"))
                    if (d.getAsJsonObject().get("categoryEcomId").getAsInt() == id) return d.getAsJsonObject();
        }
        return null;
    }

    /** Parses a filter string "key=v1,v2&key2=v" (keys may repeat; the values add up). */
    static Map<String, List<String>> parse(String filterString) {
        Map<String, List<String>> map = new TreeMap<>();
        if (filterString == null) return map;
        for (String part : filterString.split("&")) {
            int eq = part.indexOf('=');
            if (eq <= 0) continue;
            String key = decode(part.substring(0, eq)).replace("[]", "");
            String value = decode(part.substring(eq + 1));
            // a manual value may itself be a filter string ("category=12&sale=1")
            if (value.contains("=")) {
                parse(value).forEach((k, v) -> map.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
                continue;
            }
            for (String v : value.split(","))
                if (!v.isBlank()) map.computeIfAbsent(key, k -> new ArrayList<>()).add(v.trim());
        }
        return map;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /**
     * The products a filter selects. category: ids of level 1 or 2; sale=1, discountEvent=1: discounted only;
     * color, size: value ids of those filters; price: "min-max" on the selling
     * price; id: product ids; query: words of the text search. Colour and size values are the ids
     * of their filter values. Keys it does not know select all.
     */
    List<JsonObject> select(Map<String, List<String>> f, String... ignore) {
        Set<String> skip = Set.of(ignore);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (!skip.contains("category") && f.containsKey("category")
                    && f.get("category").stream().noneMatch(c -> c.equals(p.get("categoryId").getAsString()) || c.equals(p.get("mainCategoryId").getAsString())))
                continue;
            if ((f.getOrDefault("sale", List.of()).contains("1") || f.getOrDefault("discountEvent", List.of()).contains("1")) && selling(p) >= recommended(p))
                continue;
            if (f.containsKey("id") && !f.get("id").contains(p.get("id").getAsString())) continue;
            if (!skip.contains("color") && f.containsKey("color") && !f.get("color").contains(String.valueOf(colourId(p)))) continue;
            if (!skip.contains("size") && f.containsKey("size") && !hasSize(p, f.get("size"))) continue;
            if (!skip.contains("price") && f.containsKey("price")) {
                String[] r = f.get("price").get(0).split("-");
                double sell = selling(p);
                if (r.length == 2 && (sell < Double.parseDouble(r[0]) || sell > Double.parseDouble(r[1]))) continue;
            }
            if (f.containsKey("query") && !matches(p, String.join(" ", f.get("query")))) continue;
            out.add(p);
        }
        String sort = f.containsKey("sort") ? f.get("sort").get(0) : "1";
        Comparator<JsonObject> c = switch (sort) {
            case "2" -> Comparator.comparingDouble(this::selling);
            case "3" -> Comparator.comparingDouble(this::selling).reversed();
            case "4" -> Comparator.comparingDouble((JsonObject p) -> selling(p) / recommended(p));
            default -> Comparator.comparing((JsonObject p) -> !available(p));
        };
        out.sort(c);
        return out;
    }

    boolean hasSize(JsonObject p, List<String> ids) {
        for (JsonElement s : p.getAsJsonArray("sizes"))
            if (ids.contains(String.valueOf(sizeValueId(s.getAsJsonObject()))) && s.getAsJsonObject().get("maxAvailable").getAsInt() > 0)
                return true;
        return false;
    }

    /** Colours and size titles are numbered by their first appearance in the catalogue (a filter value's id). */
    int colourId(JsonObject p) {
        return titles(true).indexOf(p.getAsJsonArray("colors").get(0).getAsJsonObject().get("title").getAsString()) + 1;
    }

    int sizeValueId(JsonObject size) {
        return titles(false).indexOf(size.get("title").getAsString()) + 1;
    }

    List<String> titles(boolean colours) {
        Set<String> t = new LinkedHashSet<>();
        for (JsonObject p : products.values())
            if (colours) t.add(p.getAsJsonArray("colors").get(0).getAsJsonObject().get("title").getAsString());
            else for (JsonElement s : p.getAsJsonArray("sizes")) t.add(s.getAsJsonObject().get("title").getAsString());
        return new ArrayList<>(t);
    }

    /**
     * The filters of a list: for each kind, the values found among the products the other kinds
     * select, checked as the filter string says; the price range spans those products.
     */
    JsonArray filters(Map<String, List<String>> f, String currencyUnit) {
        JsonArray out = new JsonArray();
        // colours
        JsonObject colour = filter("color", "Barva", "checkbox");
        Map<String, JsonObject> cv = new LinkedHashMap<>();
        for (JsonObject p : select(f, "color")) {
            JsonObject c = p.getAsJsonArray("colors").get(0).getAsJsonObject();
            int id = colourId(p);
            cv.computeIfAbsent(c.get("title").getAsString(), t -> value(id, t, f.getOrDefault("color", List.of()).contains(String.valueOf(id))))
                    .addProperty("color", c.get("color").getAsString());
        }
        cv.values().stream().sorted(Comparator.comparingInt(v -> v.get("id").getAsInt())).forEach(colour.getAsJsonArray("data")::add);
        out.add(colour);
        // sizes
        JsonObject size = filter("size", "Velikost", "checkbox");
        Map<String, JsonObject> sv = new LinkedHashMap<>();
        for (JsonObject p : select(f, "size"))
            for (JsonElement s : p.getAsJsonArray("sizes")) {
                String t = s.getAsJsonObject().get("title").getAsString();
                int id = sizeValueId(s.getAsJsonObject());
                if (s.getAsJsonObject().get("maxAvailable").getAsInt() > 0 && !sv.containsKey(t))
                    sv.put(t, value(id, t, f.getOrDefault("size", List.of()).contains(String.valueOf(id))));
            }
        sv.values().stream().sorted(Comparator.comparingInt(v -> v.get("id").getAsInt())).forEach(size.getAsJsonArray("data")::add);
        out.add(size);
        // price range
        JsonObject price = filter("price", "Cena", "slider");
        List<JsonObject> inRange = select(f, "price");
        double min = inRange.stream().mapToDouble(this::selling).min().orElse(0);
        double max = inRange.stream().mapToDouble(this::selling).max().orElse(0);
        price.addProperty("unit", currencyUnit);
        price.addProperty("minPossibleValue", Math.floor(min));
        price.addProperty("maxPossibleValue", Math.ceil(max));
        String[] r = f.containsKey("price") ? f.get("price").get(0).split("-") : new String[0];
        price.addProperty("minSelectedValue", r.length == 2 ? Double.parseDouble(r[0]) : Math.floor(min));
        price.addProperty("maxSelectedValue", r.length == 2 ? Double.parseDouble(r[1]) : Math.ceil(max));
        out.add(price);
        // sorting
        JsonObject sort = filter("sort", "Řazení", "sorting");
        String chosen = f.containsKey("sort") ? f.get("sort").get(0) : "1";
        for (String[] s : SORTS) sort.getAsJsonArray("data").add(value(Integer.parseInt(s[0]), s[1], s[0].equals(chosen)));
        out.add(sort);
        for (int i = 0; i < out.size(); i++) out.get(i).getAsJsonObject().addProperty("position", i);
        return out;
    }

    private static JsonObject filter(String key, String title, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("title", title);
        o.addProperty("type", type);
        o.add("data", new JsonArray());
        return o;
    }

    private static JsonObject value(int id, String title, boolean checked) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("isChecked", checked);
        return o;
    }

    /** Lower case without diacritics, for search. */
    static String fold(String s) {
        return Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Every word of the query occurs in the product's title, colour, category or code. */
    boolean matches(JsonObject p, String query) {
        String hay = fold(p.get("title").getAsString() + " " + p.getAsJsonArray("colors").get(0).getAsJsonObject().get("title").getAsString()
                + " " + categoryTitle(p.get("categoryId").getAsInt()) + " " + categoryTitle(p.get("mainCategoryId").getAsInt()) + " " + str(p, "code"));
        for (String w : fold(query).split("\\s+"))
            if (!w.isEmpty() && !hay.contains(w)) return false;
        return !fold(query).isBlank();
    }

    /** The category entries (both levels) whose title holds the query. */
    List<JsonObject> matchingCategories(String query) {
        List<JsonObject> out = new ArrayList<>();
        String q = fold(query).trim();
        for (JsonElement e : array("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!q.isEmpty() && fold(str(c, "title")).contains(q)) out.add(c);
            if (c.has("data"))
                for (JsonElement d : c.getAsJsonArray("data"))
                    if (!q.isEmpty() && fold(str(d.getAsJsonObject(), "title")).contains(q)) out.add(d.getAsJsonObject());
        }
        return out;
    }
}
