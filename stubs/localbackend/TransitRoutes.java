/*
 * Stand-in for the app's backend, written for this project: the public transit part of
 * RestApiV1/RestApiV2 (versions and their groups, places, POIs and redeem codes, location
 * search, trips and their links, line routes, products, app invalidations, news, tourism, the
 * autonomous shuttle), the images its links point at and the info pages built from its URL.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import localbackend.BackendData.Line;
import localbackend.BackendData.Place;
import localbackend.LocalBackend.ApiError;
import localbackend.LocalBackend.Req;
import localbackend.LocalBackend.Res;

import java.text.Normalizer;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static localbackend.BackendData.bool;
import static localbackend.BackendData.integer;
import static localbackend.BackendData.list;
import static localbackend.BackendData.str;
import static localbackend.LocalBackend.href;
import static localbackend.LocalBackend.o;

final class TransitRoutes {

    private final LocalBackend b;
    private final BackendData data;

    TransitRoutes(LocalBackend b) {
        this.b = b;
        this.data = b.data;
    }

    void register() {
        // versions, groups, places
        b.on("GET", "/v2/versions/search/default", r -> embedded("versions", versions(v -> bool(v, "isDefault"))));
        b.on("GET", "/v2/versions/search/name", r -> embedded("versions", versions(v -> bool(v, "listed") && matchesName(v, r.need("name")))));
        b.on("GET", "/v2/versions/{id}/poiLocations", r -> poiLocations(version(r.p(0))));
        b.on("GET", "/v2/versions/{id}", r -> versionJson(version(r.p(0))));
        b.on("GET", "/v2/versionTypes/search/public", r -> embedded("versionTypes", publicTypes()));
        b.on("GET", "/v2/versionTypes/{code}/versions/search/public", r -> embedded("versions",
                versions(v -> bool(v, "listed") && r.p(0).equalsIgnoreCase(str(v, "type")))));
        b.on("GET", "/v2/versionTypes/{code}", r -> typeJson(type(r.p(0))));
        b.on("GET", "/v2/versionChangeSuggestions/search/name", r -> suggestions(r.need("name")));
        b.on("GET", "/v2/places/{id}/versions", r -> versionsByPlace(r.p(0)));
        b.on("POST", "/v2/versionPasswords/redeemVersionPassword", r -> redeem(r.need("code")));
        b.on("GET", "/v2/designs/{id}", r -> design(version(r.p(0))));
        // locations
        b.on("GET", "/v1/locations", this::locations);
        b.on("GET", "/v1/locations/search/address", this::aroundMe);
        b.on("GET", "/v1/locations/stops/{id}", r -> data.locationJson(data.resolve("stops/" + r.p(0)), b));
        b.on("GET", "/v1/locations/pois/{id}", r -> data.locationJson(data.resolve("pois/" + r.p(0)), b));
        b.on("GET", "/v1/locations/address", r -> data.locationJson(data.resolve("address?" + rawQuery(r)), b));
        // trips
        b.on("GET", "/v1/trips/search/scrollable", this::trips);
        b.on("GET", "/v1/trips", this::trips);
        b.on("GET", "/v1/trips/sample", r -> {
            JsonObject s = data.root.getAsJsonObject("sampleTrip");
            return b.planner.tripsJson(data.place(data.stop(str(s, "from"))), data.place(data.stop(str(s, "to"))),
                    LocalBackend.nowMinute(), true, null, null);
        });
        b.on("GET", "/v1/trips/product", r -> products());
        b.on("GET", "/v1/trips/{id}", r -> {
            TripPlanner.Decoded d = b.planner.decodeTrip(r.p(0));
            return b.planner.tripJson(d.journey(), r.p(0));
        });
        b.on("GET", "/v1/lines/{id}/runs/{dir}/{start}", r -> b.planner.routeJson(r.p(0), Integer.parseInt(r.p(1)), Long.parseLong(r.p(2))));
        b.on("GET", "/v1/invalidations/upcoming", this::invalidation);
        // news
        b.on("GET", "/v2/news/public", r -> news(data.regionOfKreis(r.need("kreis"))));
        b.on("GET", "/v2/news/{id}", r -> {
            for (JsonObject n : data.list("news")) if (r.p(0).equals(str(n, "id"))) return newsJson(n);
            throw new ApiError(404, 404, "Unbekannte Nachricht");
        });
        // tourism
        b.on("POST", "/v2/tourism/destinations/search", this::destinations);
        b.on("GET", "/v2/tourism/destinations/{id}", r -> destination(tourism(r.p(0)), true));
        // autonomous shuttle
        b.on("GET", "/v2/autonomous/regions/", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject region : data.list("autonomous")) out.add(regionJson(region));
            return out;
        });
        b.on("GET", "/v2/autonomous/regions/{id}", r -> regionJson(autonomous(r.p(0))));
        b.on("GET", "/v2/autonomous/regions/{id}/sites", r -> {
            JsonObject region = autonomous(r.p(0));
            List<Object> out = new ArrayList<>();
            for (JsonObject site : list(region, "sites")) out.add(siteJson(region, site));
            return out;
        });
        b.on("GET", "/v2/autonomous/regions/{id}/sites/{site}", r -> siteJson(autonomous(r.p(0)), site(r.p(0), r.p(1))));
        b.on("GET", "/v2/autonomous/regions/{id}/sites/{site}/", r -> {
            JsonObject region = autonomous(r.p(0)), site = site(r.p(0), r.p(1));
            Map<String, Object> s = siteJson(region, site);
            return o("id", s.get("id"), "siteName", s.get("siteName"), "schedule", s.get("schedule"), "imageUrl", s.get("imageUrl"),
                    "routeString", s.get("routeString"), "apiType", s.get("apiType"), "states", s.get("states"));
        });
        b.on("GET", "/v2/autonomous/regions/{id}/sites/{site}/states", r -> vehicleStates(site(r.p(0), r.p(1))));
        // images the links above point at
        b.on("GET", "/images/{kind}/{name}", this::image);
        // info pages the app builds from the base URL: app info and intro from the data, imprint and privacy the app's own html assets
        b.on("GET", "/{page}", r -> {
            JsonObject plain = data.find("pages", "path", r.p(0));
            if (plain != null) return Res.text(200, "text/html; charset=utf-8", pageHtml(plain));
            java.nio.file.Path page = java.nio.file.Path.of("src/main/assets/html", r.p(0));
            if (!r.p(0).matches("[a-z0-9_-]+\\.html") || !java.nio.file.Files.isRegularFile(page)) {
                throw new ApiError(404, 404, "Keine Seite " + r.p(0));
            }
            return Res.text(200, "text/html; charset=utf-8", java.nio.file.Files.readString(page));
        });
    }

    /** A plain page of the data: its title, then each section's heading and text. */
    private static String pageHtml(JsonObject page) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"de\"><head><meta charset=\"utf-8\"><title>")
                .append(str(page, "title")).append("</title></head><body><h1>").append(str(page, "title")).append("</h1>");
        for (JsonObject section : list(page, "sections")) {
            html.append("<h2>").append(str(section, "heading")).append("</h2><p>").append(str(section, "text")).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    private static String rawQuery(Req r) {
        StringBuilder s = new StringBuilder();
        r.query.forEach((k, v) -> s.append(s.length() == 0 ? "" : "&").append(k).append('=').append(LocalBackend.enc(v)));
        return s.toString();
    }

    // ---------------------------------------------------------------- versions

    private static Map<String, Object> embedded(String key, Object list) {
        return o("_embedded", o(key, list));
    }

    private JsonObject version(String id) {
        JsonObject v = data.versions.get(id);
        if (v == null) throw new ApiError(404, 404, "Unbekannte Version: " + id);
        return v;
    }

    private JsonObject type(String code) {
        JsonObject t = data.versionTypes.get(code.toUpperCase(Locale.ROOT));
        if (t == null) throw new ApiError(404, 404, "Unbekannte Versionsgruppe: " + code);
        return t;
    }

    private List<Object> versions(java.util.function.Predicate<JsonObject> filter) {
        List<Object> out = new ArrayList<>();
        for (JsonObject v : data.versions.values()) if (filter.test(v)) out.add(versionJson(v));
        return out;
    }

    private static boolean matchesName(JsonObject v, String name) {
        String n = fold(name);
        return !n.isBlank() && (fold(str(v, "name")).contains(n) || fold(str(v, "canonicalName")).contains(n));
    }

    private List<Object> publicTypes() {
        List<Object> out = new ArrayList<>();
        for (JsonObject t : data.versionTypes.values()) {
            boolean used = data.versions.values().stream().anyMatch(v -> bool(v, "listed") && str(t, "code").equals(str(v, "type")));
            if (used) out.add(typeJson(t));
        }
        return out;
    }

    Map<String, Object> versionJson(JsonObject v) {
        String id = str(v, "id");
        boolean locked = bool(v, "isLocked");
        List<Object> modules = TripPlanner.jsonList(v.get("activeModules"));
        return o("id", id, "name", str(v, "name"), "canonicalName", str(v, "canonicalName"),
                "isDefault", bool(v, "isDefault"), "isLocked", locked,
                "isUnlockedForUser", !locked || b.customers.unlockedForCurrentUser(id),
                "news", modules.stream().anyMatch(m -> "NEWS".equals(((JsonElement) m).getAsString())) ? b.url("v2/news/public?kreis=" + LocalBackend.enc(b.url("v2/versions/" + id))) : "",
                "visible", bool(v, "listed") ? "PUBLIC" : "HIDDEN",
                "notificationTopic", str(v, "notificationTopic"), "activeModules", modules,
                "_embedded", o("design", design(v), "type", typeJson(type(str(v, "type")))),
                "_links", o("self", href(b.url("v2/versions/" + id)),
                        "poiLocations", str(v, "region") == null ? null : href(b.url("v2/versions/" + id + "/poiLocations"))));
    }

    private Map<String, Object> design(JsonObject v) {
        JsonObject d = v.getAsJsonObject("design");
        return o("baseColor", str(d, "baseColor"), "lightColor", str(d, "lightColor"),
                "backgroundImageUrl", b.url("images/region/" + str(v, "id") + ".png"), "name", str(d, "name"),
                "_links", o("self", href(b.url("v2/designs/" + str(v, "id")))));
    }

    private Map<String, Object> typeJson(JsonObject t) {
        String code = str(t, "code");
        return o("title", str(t, "title"), "iconUrl", b.url("images/type/" + code + ".png"), "code", code,
                "_links", o("self", href(b.url("v2/versionTypes/" + code)), "versions", href(b.url("v2/versionTypes/" + code + "/versions"))));
    }

    private Map<String, Object> poiLocations(JsonObject v) {
        String region = str(v, "region");
        List<Object> locations = new ArrayList<>();
        for (JsonObject p : data.list("pois")) if (region != null && region.equals(str(p, "region"))) locations.add(data.facadeLocationJson(data.poi(p), b));
        return o("_embedded", o("locations", locations), "_links", o("self", href(b.url("v2/versions/" + str(v, "id") + "/poiLocations"))));
    }

    private Map<String, Object> suggestions(String name) {
        String n = fold(name);
        List<Object> places = new ArrayList<>(), versions = new ArrayList<>();
        for (JsonObject p : data.list("places")) {
            if (n.isBlank() || !fold(str(p, "name")).contains(n)) continue;
            places.add(o("content", o("_links", o("self", href(b.url("v2/places/" + str(p, "placeId") + "/versions"))),
                    "name", str(p, "name"), "placeId", str(p, "placeId"), "iconUrl", b.url("images/icon/address.png")), "position", places.size()));
        }
        for (JsonObject v : data.versions.values()) {
            if (bool(v, "listed") && matchesName(v, name)) versions.add(o("content", versionJson(v), "position", versions.size()));
        }
        return o("places", places, "sessionTokenUUID", UUID.randomUUID().toString(), "versions", versions);
    }

    private Map<String, Object> versionsByPlace(String placeId) {
        JsonObject p = data.find("places", "placeId", placeId);
        if (p == null) throw new ApiError(404, 404, "Unbekannter Ort: " + placeId);
        List<Object> versions = new ArrayList<>();
        for (JsonElement id : p.getAsJsonArray("versions")) versions.add(o("content", versionJson(version(id.getAsString())), "position", versions.size()));
        return o("cityName", str(p, "name"), "county", str(p, "county"), "name", str(p, "name"), "placeId", placeId, "versions", versions);
    }

    private Map<String, Object> redeem(String code) {
        JsonObject entry = data.find("redeemCodes", "code", code.trim());
        if (entry == null) throw new ApiError(404, 404, "Der Code „" + code.trim() + "“ ist ungültig.");
        if (LocalDate.parse(str(entry, "validUntil")).isBefore(LocalDate.now(data.zone))) {
            throw new ApiError(410, 410, "Der Code „" + code.trim() + "“ ist abgelaufen.");
        }
        JsonObject v = version(str(entry, "versionId"));
        b.customers.unlockForCurrentUser(str(v, "id"));
        return versionJson(v);
    }

    // ---------------------------------------------------------------- locations

    /** Lower case, without accents, ß as ss: the form names are compared in. */
    static String fold(String s) {
        if (s == null) return "";
        String n = Normalizer.normalize(s.toLowerCase(Locale.GERMAN).replace("ß", "ss"), Normalizer.Form.NFD);
        return n.replaceAll("\\p{M}", "");
    }

    private Object locations(Req r) {
        String q = r.q("q") == null ? "" : r.q("q");
        Double lat = number(r.q("lat")), lon = number(r.q("lon"));
        List<String> tokens = new ArrayList<>();
        for (String t : fold(q).split("[^\\p{L}\\p{N}]+")) if (!t.isEmpty()) tokens.add(t);
        // a blank query finds nothing unless a position asks for the nearest stops
        if (tokens.isEmpty() && (lat == null || lon == null)) return o("locations", List.of());
        List<Place> candidates = data.places(data.regionOfKreis(r.q("kreis")));
        List<Object[]> scored = new ArrayList<>();
        int bestScore = 0;
        for (Place p : candidates) {
            List<String> words = List.of(fold(p.name() + " " + (p.place() == null ? "" : p.place())).split("[^\\p{L}\\p{N}]+"));
            int score = 0;
            for (String t : tokens) if (words.stream().anyMatch(w -> w.startsWith(t))) score++;
            if (!tokens.isEmpty() && score == 0) continue;
            double dist = lat == null || lon == null ? 0 : BackendData.meters(lat, lon, p.lat(), p.lon());
            scored.add(new Object[]{p, score, dist});
            bestScore = Math.max(bestScore, score);
        }
        int need = tokens.isEmpty() ? 0 : scored.stream().anyMatch(s -> (int) s[1] == tokens.size()) ? tokens.size() : bestScore;
        scored.removeIf(s -> (int) s[1] < need);
        scored.sort(Comparator.<Object[]>comparingInt(s -> -(int) s[1])
                .thenComparingInt(s -> "STATION".equals(((Place) s[0]).type()) ? 0 : 1)
                .thenComparingDouble(s -> (double) s[2])
                .thenComparing(s -> ((Place) s[0]).name()));
        List<Object> out = new ArrayList<>();
        for (Object[] s : scored.subList(0, Math.min(scored.size(), tokens.isEmpty() ? 10 : 20))) out.add(data.locationJson((Place) s[0], b));
        return o("locations", out);
    }

    private Object aroundMe(Req r) {
        Double lat = number(r.q("lat")), lon = number(r.q("lon"));
        if (lat == null || lon == null) throw new ApiError(400, 400, "Position fehlt");
        int radius = r.q("radius") == null ? 800 : Integer.parseInt(r.q("radius"));
        String town = null;
        double townDist = Double.MAX_VALUE;
        for (JsonObject p : data.list("places")) {
            double d = BackendData.meters(lat, lon, p.get("lat").getAsDouble(), p.get("lon").getAsDouble());
            if (d < townDist) {
                townDist = d;
                town = str(p, "name");
            }
        }
        String name = r.q("name") == null || r.q("name").isBlank() ? "Gewählter Ort" : r.q("name");
        Map<String, Object> address = data.locationJson(BackendData.address(lat, lon, name, town), b);
        List<Object[]> near = new ArrayList<>();
        for (Place p : data.places(null)) {
            double d = BackendData.meters(lat, lon, p.lat(), p.lon());
            if (d <= radius && !"ADDRES".equals(p.type())) near.add(new Object[]{p, d});
        }
        near.sort(Comparator.comparingDouble(s -> (double) s[1]));
        List<Object> out = new ArrayList<>();
        out.add(address);
        for (Object[] s : near) out.add(data.locationJson((Place) s[0], b));
        return o("locations", out, "address", address);
    }

    private static Double number(String s) {
        try {
            return s == null || s.isBlank() ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            throw new ApiError(400, 400, "Keine Zahl: " + s);
        }
    }

    // ---------------------------------------------------------------- trips

    private Object trips(Req r) {
        Place from = data.resolve(r.need("from")), to = data.resolve(r.need("to"));
        long t = r.q("date") == null ? LocalBackend.nowMinute() : b.parseTime(r.q("date")).toEpochSecond() / 60;
        boolean departure = r.q("departureDate") == null || Boolean.parseBoolean(r.q("departureDate"));
        String products = r.q("products") == null || r.q("products").isBlank() ? null : r.q("products");
        return b.planner.tripsJson(from, to, t, departure, r.q("kreis"), products);
    }

    private List<Object> products() {
        List<Object> out = new ArrayList<>();
        for (JsonObject p : data.list("products")) {
            out.add(o("icon", "/images/icon/" + str(p, "name") + ".png", "locoMsg", str(p, "locoMsg"),
                    "name", str(p, "name"), "localizedName", str(p, "localizedName")));
        }
        return out;
    }

    private Object invalidation(Req r) {
        String build = r.header("app-build");
        ZonedDateTime now = ZonedDateTime.now(data.zone);
        for (JsonObject inv : data.list("appInvalidations")) {
            ZonedDateTime until = b.parseTime(str(inv, "buildValidUntil"));
            boolean concerns = build == null || Integer.parseInt(build) <= integer(inv, "buildNumber", 0);
            if (until.isAfter(now.minusDays(30)) && concerns) {
                return o("buildNumber", integer(inv, "buildNumber", 0), "buildValidUntil", LocalBackend.iso(until),
                        "userNotification", str(inv, "userNotification"));
            }
        }
        throw new ApiError(404, 404, "Keine anstehende Sperre dieser App-Version");
    }

    // ---------------------------------------------------------------- news

    private List<Object> news(String region) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : data.list("news")) if (region != null && region.equals(str(n, "region"))) items.add(n);
        items.sort(Comparator.comparingInt(n -> integer(n, "daysAgo", 0)));
        List<Object> out = new ArrayList<>();
        for (JsonObject n : items) out.add(newsJson(n));
        return out;
    }

    private Map<String, Object> newsJson(JsonObject n) {
        LocalDate day = LocalDate.now(data.zone).minusDays(integer(n, "daysAgo", 0));
        return o("id", integer(n, "id", 0), "content", str(n, "content"), "title", str(n, "title"),
                "imageUrl", b.url("images/news/" + str(n, "id") + ".png"), "visible", true,
                "publish_at", day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
    }

    // ---------------------------------------------------------------- tourism

    private JsonObject tourism(String id) {
        JsonObject t = data.find("tourism", "id", id);
        if (t == null) throw new ApiError(404, 404, "Unbekanntes Ziel: " + id);
        return t;
    }

    private Object destinations(Req r) {
        JsonObject q = r.json();
        boolean details = r.q("sourceDetails") == null || Boolean.parseBoolean(r.q("sourceDetails"));
        List<String> types = new ArrayList<>();
        if (q.has("types")) q.getAsJsonArray("types").forEach(t -> types.add(t.getAsString()));
        JsonObject loc = q.has("location") && q.get("location").isJsonObject() ? q.getAsJsonObject("location") : null;
        JsonObject near = loc != null && loc.has("near") ? loc.getAsJsonObject("near") : null;
        JsonObject bbox = loc != null && loc.has("bbox") ? loc.getAsJsonObject("bbox") : null;
        JsonArray within = loc != null && loc.has("within") ? loc.getAsJsonArray("within") : null;
        JsonObject center = q.has("geoCenter") && q.get("geoCenter").isJsonObject() ? q.getAsJsonObject("geoCenter")
                : near != null ? near : null;
        LocalDate[] openAt = eventRange(q);
        List<Object[]> hits = new ArrayList<>();
        for (JsonObject t : data.list("tourism")) {
            double lat = t.get("lat").getAsDouble(), lon = t.get("lon").getAsDouble();
            if (!types.isEmpty() && !types.contains(str(t, "type"))) continue;
            if (near != null && BackendData.meters(lat, lon, near.get("lat").getAsDouble(), near.get("lon").getAsDouble()) > near.get("distance").getAsDouble()) continue;
            if (bbox != null && !inBox(lat, lon, bbox)) continue;
            if (within != null && within.size() >= 3 && !inPolygon(lat, lon, within)) continue;
            if (openAt != null && t.has("event")) {
                LocalDate[] ev = eventDays(t);
                if (ev[1].isBefore(openAt[0]) || ev[0].isAfter(openAt[1])) continue;
            }
            double d = center == null ? 0 : BackendData.meters(lat, lon, center.get("lat").getAsDouble(), center.get("lon").getAsDouble());
            hits.add(new Object[]{t, d});
        }
        if (!"geo".equals(q.has("order") ? q.get("order").getAsString() : "geo")) hits.sort(Comparator.comparing(h -> str((JsonObject) h[0], "title")));
        else hits.sort(Comparator.comparingDouble(h -> (double) h[1]));
        long offset = q.has("offset") ? q.get("offset").getAsLong() : 0, limit = q.has("limit") ? q.get("limit").getAsLong() : 200;
        List<Object> out = new ArrayList<>();
        for (int i = (int) Math.min(offset, hits.size()); i < hits.size() && out.size() < limit; i++) out.add(destination((JsonObject) hits.get(i)[0], details));
        return o("context", q.has("context") ? q.get("context").getAsString() : "", "totalCount", (long) hits.size(), "offset", offset, "destinations", out);
    }

    private static boolean inBox(double lat, double lon, JsonObject bbox) {
        JsonObject nw = bbox.getAsJsonObject("nw"), se = bbox.getAsJsonObject("se");
        return lat <= nw.get("lat").getAsDouble() && lat >= se.get("lat").getAsDouble()
                && lon >= nw.get("lon").getAsDouble() && lon <= se.get("lon").getAsDouble();
    }

    private static boolean inPolygon(double lat, double lon, JsonArray poly) {
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            JsonObject a = poly.get(i).getAsJsonObject(), c = poly.get(j).getAsJsonObject();
            double ay = a.get("lat").getAsDouble(), ax = a.get("lon").getAsDouble(), cy = c.get("lat").getAsDouble(), cx = c.get("lon").getAsDouble();
            if ((ay > lat) != (cy > lat) && lon < (cx - ax) * (lat - ay) / (cy - ay) + ax) in = !in;
        }
        return in;
    }

    private LocalDate[] eventRange(JsonObject q) {
        if (!q.has("openAt") || !q.get("openAt").isJsonObject() || !q.getAsJsonObject("openAt").has("dates")) return null;
        JsonObject dates = q.getAsJsonObject("openAt").getAsJsonObject("dates");
        LocalDate from = b.parseTime(str(dates, "from")).toLocalDate();
        LocalDate to = str(dates, "to") != null ? b.parseTime(str(dates, "to")).toLocalDate()
                : from.plusDays(Math.max(0, integer(dates, "numDays", 1) - 1));
        return new LocalDate[]{from, to};
    }

    private LocalDate[] eventDays(JsonObject t) {
        JsonObject ev = t.getAsJsonObject("event");
        LocalDate start = LocalDate.now(data.zone).plusDays(integer(ev, "startsInDays", 0));
        return new LocalDate[]{start, start.plusDays(integer(ev, "days", 1) - 1)};
    }

    private Map<String, Object> destination(JsonObject t, boolean details) {
        String id = str(t, "id"), type = str(t, "type");
        JsonObject a = t.getAsJsonObject("address");
        Map<String, Object> address = o("country", "DE", "city", str(a, "city"), "district", null, "street", str(a, "street"),
                "house", str(a, "house"), "zipcode", str(a, "zipcode"));
        Map<String, Object> location = o("geo", latLon(t), "address", address, "text", str(a, "street") + ", " + str(a, "city"));
        Map<String, Object> m = o("id", id, "source", "wdw", "href", b.url("v2/tourism/destinations/" + id), "type", type,
                "title", str(t, "title"), "highlight", bool(t, "highlight"),
                "description", o("shortText", str(t, "shortText"), "longText", details ? str(t, "longText") : str(t, "shortText")),
                "location", location);
        if (!details) return m;
        if (t.has("fee")) {
            JsonObject f = t.getAsJsonObject("fee");
            m.put("fee", o("freeAdmission", bool(f, "freeAdmission"), "adult", f.has("adult") ? f.get("adult").getAsDouble() : null,
                    "child", f.has("child") ? f.get("child").getAsDouble() : null, "text", str(f, "text")));
        }
        if (t.has("openings") || t.has("event")) m.put("openAt", openings(t));
        if (t.has("contact")) {
            JsonObject c = t.getAsJsonObject("contact");
            m.put("contact", o("link", str(c, "link"), "email", str(c, "email"), "phone", str(c, "phone"), "fax", " - "));
        }
        if (t.has("tour")) {
            JsonObject tour = t.getAsJsonObject("tour"), to = tour.getAsJsonObject("to");
            m.put("tourInfo", o("roundTrip", bool(tour, "roundTrip"), "difficulty", integer(tour, "difficulty", 0),
                    "duration", (long) integer(tour, "duration", 0), "length", integer(tour, "length", 0),
                    "ascent", integer(tour, "ascent", 0), "descent", integer(tour, "descent", 0),
                    "origin", location, "destination", o("geo", latLon(to), "address", null, "text", str(to, "text")),
                    "restStop", bool(tour, "restStop")));
        }
        if (t.has("event")) m.put("eventInfo", o("ticketSalesLink", str(t.getAsJsonObject("event"), "ticketSalesLink")));
        return m;
    }

    private static Map<String, Object> latLon(JsonObject o) {
        return o("lat", o.get("lat").getAsDouble(), "lon", o.get("lon").getAsDouble());
    }

    /** Opening periods with today's times worked out from the weekdays they cover. */
    private Map<String, Object> openings(JsonObject t) {
        String[] names = {"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"};
        LocalDate today = LocalDate.now(data.zone);
        List<Object> periods = new ArrayList<>(), todayTimes = new ArrayList<>();
        if (t.has("event")) {
            JsonObject ev = t.getAsJsonObject("event");
            LocalDate[] days = eventDays(t);
            Map<String, Object> times = o("from", str(ev, "from"), "to", str(ev, "to"));
            periods.add(o("from", days[0].toString(), "to", days[1].toString(),
                    "days", List.of(o("weekdays", o("names", List.of(names), "bits", 127), "times", List.of(times)))));
            if (!today.isBefore(days[0]) && !today.isAfter(days[1])) todayTimes.add(o("from", today.toString(), "to", today.toString(), "days", List.of(o("weekdays", o("names", List.of(names[today.getDayOfWeek().getValue() - 1]), "bits", 1 << (today.getDayOfWeek().getValue() - 1)), "times", List.of(times)))));
        }
        for (JsonObject op : list(t, "openings")) {
            String days = str(op, "days");
            List<String> dayNames = new ArrayList<>();
            int bits = 0;
            for (char c : days.toCharArray()) {
                dayNames.add(names[c - '1']);
                bits |= 1 << (c - '1');
            }
            Map<String, Object> times = o("from", str(op, "from"), "to", str(op, "to"));
            Map<String, Object> day = o("weekdays", o("names", dayNames, "bits", bits), "times", List.of(times));
            periods.add(o("from", null, "to", null, "days", List.of(day)));
            if (days.indexOf((char) ('0' + today.getDayOfWeek().getValue())) >= 0) {
                todayTimes.add(o("from", today.toString(), "to", today.toString(), "days", List.of(day)));
            }
        }
        return o("periods", periods, "today", o("times", todayTimes), "timezone", data.zone.getId(),
                "issuerTexts", o("openings", todayTimes.isEmpty() ? "Heute geschlossen" : "Heute geöffnet", "closings", null));
    }

    // ---------------------------------------------------------------- autonomous shuttle

    private JsonObject autonomous(String id) {
        for (JsonObject region : data.list("autonomous")) if (id.equals(str(region, "id"))) return region;
        throw new ApiError(404, 404, "Unbekannte Shuttle-Region: " + id);
    }

    private JsonObject site(String regionId, String siteId) {
        for (JsonObject site : list(autonomous(regionId), "sites")) if (siteId.equals(str(site, "id"))) return site;
        throw new ApiError(404, 404, "Unbekannte Shuttle-Strecke: " + siteId);
    }

    private Map<String, Object> regionJson(JsonObject region) {
        List<JsonObject> sites = list(region, "sites");
        JsonObject first = sites.isEmpty() ? null : sites.get(0);
        boolean active = sites.stream().anyMatch(s -> inService(data.line(str(s, "line"))));
        return o("id", region.get("id").getAsLong(), "regionName", str(region, "regionName"), "regionSubName", str(region, "regionSubName"),
                "description", str(region, "description"), "descriptionRichText", "<p>" + str(region, "description") + "</p>",
                "siteName", first == null ? "" : str(first, "siteName"), "schedule", first == null ? List.of() : schedule(data.line(str(first, "line"))),
                "imageUrl", b.url("images/shuttle/" + str(region, "id") + ".png"), "siteId", "", "events", str(region, "events"),
                "routeString", "", "apiType", first == null ? "" : str(first, "apiType"), "isActive", active, "states", List.of());
    }

    private Map<String, Object> siteJson(JsonObject region, JsonObject site) {
        Line line = data.line(str(site, "line"));
        StringBuilder route = new StringBuilder("{\"type\":\"Feature\",\"properties\":{\"name\":\"" + str(site, "siteName") + "\"},\"geometry\":{\"type\":\"LineString\",\"coordinates\":[");
        JsonArray path = site.getAsJsonArray("path");
        for (int i = 0; i < path.size(); i++) {
            JsonArray p = path.get(i).getAsJsonArray();
            route.append(i == 0 ? "" : ",").append('[').append(p.get(1).getAsDouble()).append(',').append(p.get(0).getAsDouble()).append(']');
        }
        route.append("]}}");
        return o("id", site.get("id").getAsLong(), "regionName", str(region, "regionName"), "regionSubName", str(region, "regionSubName"),
                "description", str(region, "description"), "descriptionRichText", "<p>" + str(region, "description") + "</p>",
                "siteName", str(site, "siteName"), "schedule", schedule(line), "imageUrl", b.url("images/shuttle/" + str(region, "id") + ".png"),
                "siteId", str(site, "siteId"), "events", str(region, "events"), "routeString", route.toString(),
                "apiType", str(site, "apiType"), "isActive", inService(line), "states", vehicleStates(site));
    }

    /** Service days and hours of the shuttle line, e.g. Mo–Fr 09:00 – 16:58. */
    private List<Object> schedule(Line line) {
        String[] names = {"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"};
        String days = line.days();
        boolean contiguous = days.length() > 1 && days.charAt(days.length() - 1) - days.charAt(0) == days.length() - 1;
        StringBuilder label = new StringBuilder();
        if (contiguous) label.append(names[days.charAt(0) - '1']).append('–').append(names[days.charAt(days.length() - 1) - '1']);
        else for (char c : days.toCharArray()) label.append(label.length() == 0 ? "" : ", ").append(names[c - '1']);
        int end = line.last() + line.returnOffset() + line.duration();
        return List.of(o("day", label.toString(), "time", String.format("%02d:%02d – %02d:%02d", line.first() / 60, line.first() % 60, end / 60, end % 60)));
    }

    private boolean inService(Line line) {
        ZonedDateTime now = ZonedDateTime.now(data.zone);
        int minute = now.getHour() * 60 + now.getMinute();
        return line.days().indexOf((char) ('0' + now.getDayOfWeek().getValue())) >= 0
                && minute >= line.first() && minute < line.last() + line.returnOffset() + line.duration();
    }

    /** Live state of the site's vehicles, worked out from where the timetable has them now. */
    private List<Object> vehicleStates(JsonObject site) {
        Line line = data.line(str(site, "line"));
        JsonArray path = site.getAsJsonArray("path");
        double length = 0;
        for (int i = 1; i < path.size(); i++) length += dist(path, i - 1, i);
        long nowMs = System.currentTimeMillis();
        TripPlanner.Conn run = b.planner.runAt(line, LocalBackend.nowMinute());
        boolean service = inService(line);
        double lat, lon, speed = 0, accel = 0;
        String door = service ? "OPENED" : "CLOSED", steering = "AHEAD";
        int atEnd = 0;
        if (run != null) {
            double f = (nowMs / 60000.0 - run.runStart()) / line.duration();
            f = Math.max(0, Math.min(1, run.dir() == 0 ? f : 1 - f));
            double[] p = along(path, length * f);
            lat = p[0];
            lon = p[1];
            double avg = length / 1000.0 / (line.duration() / 60.0);
            double phase = run.dir() == 0 ? f : 1 - f;
            speed = phase < 0.1 || phase > 0.9 ? avg * 0.5 : avg * 1.15;
            accel = phase < 0.1 ? 0.6 : phase > 0.9 ? -0.6 : 0;
            door = "CLOSED";
            int seg = Math.max(1, Math.min(path.size() - 2, (int) p[2]));
            double turn = bearing(path, seg, seg + 1) - bearing(path, seg - 1, seg);
            turn = (turn + 540) % 360 - 180;
            if (run.dir() == 1) turn = -turn;
            steering = turn > 8 ? "RIGHT" : turn < -8 ? "LEFT" : "AHEAD";
        } else {
            ZonedDateTime now = ZonedDateTime.now(data.zone);
            // between runs the vehicle waits where its last run ended (the line's first stop outside service)
            int minute = Math.floorMod(now.getHour() * 60 + now.getMinute() - line.first(), line.every());
            atEnd = service && minute >= line.duration() && minute < line.returnOffset() ? 1 : 0;
            JsonArray p = path.get(atEnd == 1 ? path.size() - 1 : 0).getAsJsonArray();
            lat = p.get(0).getAsDouble();
            lon = p.get(1).getAsDouble();
        }
        ZonedDateTime now = ZonedDateTime.now(data.zone);
        double minutesInService = Math.max(0, now.getHour() * 60 + now.getMinute() - line.first());
        int battery = service ? (int) Math.max(15, 100 - minutesInService / 6) : 100;
        double outside = 9 + 9 * Math.sin(2 * Math.PI * (now.getDayOfYear() - 110) / 365.0) + 4 * Math.sin(2 * Math.PI * (now.getHour() - 9) / 24.0);
        List<Object> out = new ArrayList<>();
        for (JsonObject v : list(site, "vehicles")) {
            out.add(o("name", str(v, "name"), "id", integer(v, "id", 0), "routeName", str(site, "siteName"), "vehicleId", str(v, "vehicleId"),
                    "mode", service ? "AUTO" : "MANUAL", "doorStatus", door, "speed", Math.round(speed * 10) / 10.0,
                    "temperature", Math.round(outside * 10) / 10.0, "indoorTemperature", service ? 21.0 : Math.round(outside * 10) / 10.0,
                    "steeringDirection", steering, "batteryLevel", battery, "position", BackendData.position(lat, lon),
                    "acceleration", accel));
        }
        return out;
    }

    private static double dist(JsonArray path, int i, int j) {
        JsonArray a = path.get(i).getAsJsonArray(), c = path.get(j).getAsJsonArray();
        return BackendData.meters(a.get(0).getAsDouble(), a.get(1).getAsDouble(), c.get(0).getAsDouble(), c.get(1).getAsDouble());
    }

    private static double bearing(JsonArray path, int i, int j) {
        JsonArray a = path.get(i).getAsJsonArray(), c = path.get(j).getAsJsonArray();
        double dLon = Math.toRadians(c.get(1).getAsDouble() - a.get(1).getAsDouble());
        double la1 = Math.toRadians(a.get(0).getAsDouble()), la2 = Math.toRadians(c.get(0).getAsDouble());
        return Math.toDegrees(Math.atan2(Math.sin(dLon) * Math.cos(la2), Math.cos(la1) * Math.sin(la2) - Math.sin(la1) * Math.cos(la2) * Math.cos(dLon)));
    }

    /** The point at distance d along a path: {lat, lon, segment index}. */
    static double[] along(JsonArray path, double d) {
        for (int i = 1; i < path.size(); i++) {
            double seg = dist(path, i - 1, i);
            if (d <= seg || i == path.size() - 1) {
                double f = seg == 0 ? 0 : Math.min(1, d / seg);
                JsonArray a = path.get(i - 1).getAsJsonArray(), c = path.get(i).getAsJsonArray();
                return new double[]{a.get(0).getAsDouble() + f * (c.get(0).getAsDouble() - a.get(0).getAsDouble()),
                        a.get(1).getAsDouble() + f * (c.get(1).getAsDouble() - a.get(1).getAsDouble()), i - 1};
            }
            d -= seg;
        }
        JsonArray a = path.get(0).getAsJsonArray();
        return new double[]{a.get(0).getAsDouble(), a.get(1).getAsDouble(), 0};
    }

    // ---------------------------------------------------------------- images

    /** PNGs for the image links handed out: icons, logos, region banners, news and shuttle pictures. */
    private Object image(Req r) {
        String kind = r.p(0), name = r.p(1).replaceAll("\\.png$", "");
        byte[] png = switch (kind) {
            case "icon" -> {
                JsonObject p = data.find("products", "name", name);
                yield p != null ? Media.badge(str(p, "color"), str(p, "label"), 96, true)
                        : switch (name) {
                    case "stop" -> Media.badge("2e7d32", "H", 96, true);
                    case "poi" -> Media.badge("c62828", "★", 96, true);
                    case "address" -> Media.badge("455a64", "⌂", 96, true);
                    case "WALK" -> Media.badge("607d8b", "F", 96, true);
                    case "CHANGE" -> Media.badge("9e9e9e", "⇄", 96, true);
                    default -> throw new ApiError(404, 404, "Kein Bild: " + name);
                };
            }
            case "logo" -> {
                JsonObject op = data.operators.get(name);
                JsonObject tariff = data.find("tariffs", "code", name);
                JsonObject product = data.find("subscriptionProducts", "id", name);
                if (op != null) yield Media.badge(str(op, "color"), str(op, "label"), 128, false);
                if (tariff != null) yield Media.badge(str(tariff, "color"), name, 128, false);
                if (product != null) yield Media.badge("d32f2f", "D", 128, false);
                throw new ApiError(404, 404, "Kein Logo: " + name);
            }
            case "region" -> {
                JsonObject d = version(name).getAsJsonObject("design");
                yield Media.banner(str(d, "baseColor"), str(d, "lightColor"), str(version(name), "canonicalName"));
            }
            case "type" -> {
                JsonObject t = type(name);
                yield Media.badge(str(t, "color"), str(t, "label"), 96, true);
            }
            case "news" -> {
                JsonObject n = data.find("news", "id", name);
                if (n == null) throw new ApiError(404, 404, "Keine Nachricht: " + name);
                JsonObject v = data.versions.values().stream().filter(x -> str(n, "region").equals(str(x, "region"))).findFirst().orElseThrow();
                yield Media.banner(str(v.getAsJsonObject("design"), "baseColor"), str(v.getAsJsonObject("design"), "lightColor"), str(n, "title"));
            }
            case "shuttle" -> Media.banner("0096c8", "7fd3ef", str(autonomous(name), "regionSubName"));
            default -> throw new ApiError(404, 404, "Unbekannte Bildart: " + kind);
        };
        return new Res(200, "image/png", png).header("Cache-Control", "max-age=3600");
    }
}
