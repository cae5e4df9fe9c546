/*
 * Stand-in for the app's backend, written for this project: the data the stand-in answers are
 * computed from (backend-data.json), with lookups, distances and the location model the app's
 * Location / FacadeLocation classes parse.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BackendData {

    record Stop(int idx, String id, String name, String place, double lat, double lon, String region) {
    }

    /** One run stop of a line: the stop, its minute offset from the run start and its platform. */
    record LineStop(Stop stop, int minute, String platform) {
    }

    record Line(String id, String label, String lineName, String product, JsonObject operator, String region,
                List<LineStop> stops, int first, int last, int every, int returnOffset, String days,
                JsonObject booking, boolean free, List<String> notes) {
        int duration() {
            return stops.get(stops.size() - 1).minute;
        }

        /** The run's stops in travel order: dir 0 as listed, dir 1 reversed (offsets from that run's start). */
        List<LineStop> inDirection(int dir) {
            if (dir == 0) return stops;
            List<LineStop> out = new ArrayList<>();
            for (int i = stops.size() - 1; i >= 0; i--) {
                LineStop s = stops.get(i);
                out.add(new LineStop(s.stop, duration() - s.minute, s.platform));
            }
            return out;
        }

        String terminus(int dir) {
            List<LineStop> s = inDirection(dir);
            return s.get(s.size() - 1).stop.name;
        }
    }

    /**
     * A location as the app handles it: a stop, a POI or an address. ref identifies it in self
     * links and trip ids.
     */
    record Place(String ref, String name, String place, double lat, double lon, String type, Stop stop, String emoji) {
    }

    final JsonObject root;
    final ZoneId zone;
    final List<Stop> stops = new ArrayList<>();
    final Map<String, Stop> stopById = new LinkedHashMap<>();
    final List<Line> lines = new ArrayList<>();
    final Map<String, JsonObject> versions = new LinkedHashMap<>();
    final Map<String, JsonObject> versionTypes = new LinkedHashMap<>();
    final Map<String, JsonObject> operators = new LinkedHashMap<>();

    BackendData(String file) {
        try {
            root = JsonParser.parseString(Files.readString(Path.of(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend data not readable: " + Path.of(file).toAbsolutePath(), e);
        }
        zone = ZoneId.of(root.get("timeZone").getAsString());
        for (JsonObject s : list("stops")) {
            Stop stop = new Stop(stops.size(), str(s, "id"), str(s, "name"), str(s, "place"),
                    s.get("lat").getAsDouble(), s.get("lon").getAsDouble(), str(s, "region"));
            stops.add(stop);
            stopById.put(stop.id, stop);
        }
        for (JsonObject op : list("operators")) operators.put(str(op, "id"), op);
        for (JsonObject l : list("lines")) {
            List<LineStop> ls = new ArrayList<>();
            for (JsonElement e : l.getAsJsonArray("stops")) {
                JsonArray a = e.getAsJsonArray();
                ls.add(new LineStop(stop(a.get(0).getAsString()), a.get(1).getAsInt(), a.get(2).isJsonNull() ? null : a.get(2).getAsString()));
            }
            List<String> notes = new ArrayList<>();
            if (l.has("notes")) l.getAsJsonArray("notes").forEach(n -> notes.add(n.getAsString()));
            lines.add(new Line(str(l, "id"), str(l, "label"), str(l, "lineName"), str(l, "product"),
                    operators.get(str(l, "operator")), str(l, "region"), ls, minuteOfDay(str(l, "first")),
                    minuteOfDay(str(l, "last")), l.get("every").getAsInt(), l.has("returnOffset") ? l.get("returnOffset").getAsInt() : 0,
                    str(l, "days"), l.has("booking") ? l.getAsJsonObject("booking") : null,
                    l.has("free") && l.get("free").getAsBoolean(), notes));
        }
        for (JsonObject v : list("versions")) versions.put(str(v, "id"), v);
        for (JsonObject t : list("versionTypes")) versionTypes.put(str(t, "code"), t);
    }

    // ---------------------------------------------------------------- generic access

    List<JsonObject> list(String key) {
        return list(root, key);
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    static int integer(JsonObject o, String key, int fallback) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
    }

    /** The data entry of a list whose field key equals value, or null. */
    JsonObject find(String list, String key, String value) {
        for (JsonObject o : list(list)) {
            if (value != null && value.equalsIgnoreCase(str(o, key))) return o;
        }
        return null;
    }

    int walking(String key) {
        return root.getAsJsonObject("walking").get(key).getAsInt();
    }

    static int minuteOfDay(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    Stop stop(String id) {
        Stop s = stopById.get(id);
        if (s == null) throw new IllegalStateException("unknown stop in data: " + id);
        return s;
    }

    Line line(String id) {
        for (Line l : lines) if (l.id.equals(id)) return l;
        return null;
    }

    // ---------------------------------------------------------------- regions

    /** The region a version's self link (the app's "kreis" value) stands for; null = no limit. */
    String regionOfKreis(String kreis) {
        if (kreis == null || kreis.isBlank()) return null;
        String id = kreis.replaceAll("/+$", "");
        id = id.substring(id.lastIndexOf('/') + 1);
        JsonObject v = versions.get(id);
        return v == null ? null : str(v, "region");
    }

    // ---------------------------------------------------------------- places and locations

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double r = 6_371_000, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static double meters(Place a, Place b) {
        return meters(a.lat, a.lon, b.lat, b.lon);
    }

    Place place(Stop s) {
        return new Place("stops/" + s.id, s.name, s.place, s.lat, s.lon, "STATION", s, null);
    }

    Place poi(JsonObject p) {
        return new Place("pois/" + str(p, "id"), str(p, "name"), str(p, "place"), p.get("lat").getAsDouble(),
                p.get("lon").getAsDouble(), "POI", null, emoji(str(p, "emoji")));
    }

    /** A code point given in hex as the Java escape text the app unescapes, e.g. 1F3DB → "\\uD83C\\uDFDB". */
    static String emoji(String hex) {
        if (hex == null) return null;
        StringBuilder out = new StringBuilder();
        for (char c : Character.toChars(Integer.parseInt(hex, 16))) out.append(String.format("\\u%04X", (int) c));
        return out.toString();
    }

    static Place address(double lat, double lon, String name, String place) {
        String ref = "address?lat=" + String.format(java.util.Locale.ROOT, "%.6f", lat) + "&lon="
                + String.format(java.util.Locale.ROOT, "%.6f", lon) + "&name=" + LocalBackend.enc(name)
                + (place == null ? "" : "&place=" + LocalBackend.enc(place));
        return new Place(ref, name, place, lat, lon, "ADDRES", null, null);
    }

    /** Every searchable location of a region (null = all): stops, POIs and the tourism addresses. */
    List<Place> places(String region) {
        List<Place> out = new ArrayList<>();
        for (Stop s : stops) if (region == null || region.equals(s.region)) out.add(place(s));
        for (JsonObject p : list("pois")) if (region == null || region.equals(str(p, "region"))) out.add(poi(p));
        for (JsonObject t : list("tourism")) {
            if (region != null && !region.equals(str(t, "region"))) continue;
            JsonObject a = t.getAsJsonObject("address");
            String street = str(a, "street") + (str(a, "house") == null ? "" : " " + str(a, "house"));
            out.add(address(t.get("lat").getAsDouble(), t.get("lon").getAsDouble(), street, str(a, "zipcode") + " " + str(a, "city")));
        }
        return out;
    }

    /**
     * Resolves a location self link (or its ref) back to the location: stops/{id}, pois/{id} or
     * address?lat=&lon=&name=.
     */
    Place resolve(String link) {
        if (link == null) throw new LocalBackend.ApiError(400, 400, "Ort fehlt");
        String ref = link;
        int at = ref.indexOf("/v1/locations/");
        if (at >= 0) ref = ref.substring(at + "/v1/locations/".length());
        if (ref.startsWith("stops/")) {
            Stop s = stopById.get(LocalBackend.decode(ref.substring(6)));
            if (s != null) return place(s);
        } else if (ref.startsWith("pois/")) {
            JsonObject p = find("pois", "id", LocalBackend.decode(ref.substring(5)));
            if (p != null) return poi(p);
        } else if (ref.startsWith("address?")) {
            Map<String, String> q = LocalBackend.parseForm(ref.substring(8));
            try {
                return address(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon")),
                        q.getOrDefault("name", "Adresse"), q.get("place"));
            } catch (RuntimeException ignored) {
                // answered below
            }
        }
        throw new LocalBackend.ApiError(404, 404, "Unbekannter Ort: " + link);
    }

    /** Location JSON as networking.models.Location parses it (links list with a "self" entry). */
    Map<String, Object> locationJson(Place p, LocalBackend b) {
        return LocalBackend.o("icon", icon(p), "emojiCode", p.emoji,
                "links", List.of(LocalBackend.o("href", b.url("v1/locations/" + p.ref), "rel", "self")),
                "name", p.name, "place", p.place, "position", position(p.lat, p.lon), "type", p.type);
    }

    /** FacadeLocation JSON (HAL style "_links" map) as the POI list of a version holds it. */
    Map<String, Object> facadeLocationJson(Place p, LocalBackend b) {
        return LocalBackend.o("_links", LocalBackend.o("self", LocalBackend.href(b.url("v1/locations/" + p.ref))),
                "emojiCode", p.emoji, "icon", icon(p), "extId", p.ref, "locationType", p.type, "name", p.name,
                "place", p.place == null ? "" : p.place, "position", position(p.lat, p.lon), "provider", "wdw");
    }

    static Map<String, Object> position(double lat, double lon) {
        return LocalBackend.o("latitude", lat, "longitude", lon);
    }

    static String icon(Place p) {
        return "images/icon/" + ("STATION".equals(p.type) ? "stop" : "POI".equals(p.type) ? "poi" : "address") + ".png";
    }
}
