/*
 * Stand-in for the app's backend, written for this project: the trip planner. It builds the
 * timetable of the data's lines for the requested days, finds earliest-arrival journeys with a
 * connection scan (walks to, from and between stops included) and writes them in the JSON form
 * of the app's Trips / Trip / Leg / Stop / TicketVariant models, plus line routes (RouteResponse).
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import localbackend.BackendData.Line;
import localbackend.BackendData.LineStop;
import localbackend.BackendData.Place;
import localbackend.BackendData.Stop;
import localbackend.LocalBackend.ApiError;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static localbackend.LocalBackend.o;

final class TripPlanner {

    /** One hop of one run: from run stop pos to pos + 1. Times in epoch minutes. */
    record Conn(Line line, int dir, long runStart, int pos, LineStop from, LineStop to, long dep, long arr) {
        String run() {
            return line.id() + "/" + dir + "/" + runStart;
        }
    }

    /** A journey leg: WALK, CHANGE or a vehicle leg (board/alight set). */
    record Leg(String type, Place from, Place to, long dep, long arr, int meters, Conn board, Conn alight) {
    }

    record Journey(List<Leg> legs, boolean walkAllowed) {
        long dep() {
            return legs.get(0).dep;
        }

        long arr() {
            return legs.get(legs.size() - 1).arr;
        }

        boolean walkOnly() {
            return legs.stream().allMatch(l -> "WALK".equals(l.type));
        }
    }

    /** A connection-scan label: how a stop was reached. kind 0 = from the origin, 1 = vehicle, 2 = walk from fromStop. */
    private record Label(int kind, Conn board, Conn alight, int fromStop, int minutes, int meters) {
    }

    private final LocalBackend b;
    private final BackendData data;
    private List<int[]>[] footpaths;

    TripPlanner(LocalBackend b) {
        this.b = b;
        this.data = b.data;
    }

    // ---------------------------------------------------------------- timetable

    /** All hops of the given days (first day and the following ones), sorted by departure. */
    List<Conn> connections(LocalDate first, int days, Set<String> products) {
        List<Conn> out = new ArrayList<>();
        for (Line line : data.lines) {
            if (products != null && !products.contains(line.product())) continue;
            for (int d = 0; d < days; d++) {
                LocalDate day = first.plusDays(d);
                if (line.days().indexOf((char) ('0' + day.getDayOfWeek().getValue())) < 0) continue;
                for (int dir = 0; dir < 2; dir++) {
                    int offset = dir == 1 ? line.returnOffset() : 0;
                    for (int m = line.first() + offset; m <= line.last() + offset; m += line.every()) {
                        long start = day.atTime(LocalTime.of(m / 60 % 24, m % 60)).atZone(data.zone).toEpochSecond() / 60;
                        List<LineStop> st = line.inDirection(dir);
                        for (int i = 0; i + 1 < st.size(); i++) {
                            out.add(new Conn(line, dir, start, i, st.get(i), st.get(i + 1), start + st.get(i).minute(), start + st.get(i + 1).minute()));
                        }
                    }
                }
            }
        }
        out.sort(Comparator.comparingLong(Conn::dep).thenComparingLong(Conn::arr));
        return out;
    }

    int walkMinutes(double meters) {
        return Math.max(1, (int) Math.ceil(meters * 1.25 / data.walking("metersPerMinute")));
    }

    /** Stops reachable on foot from a place: {stop index, minutes, meters}; a stop itself needs no walk. */
    private List<int[]> access(Place p) {
        List<int[]> out = new ArrayList<>();
        if (p.stop() != null) {
            out.add(new int[]{p.stop().idx(), 0, 0});
            return out;
        }
        for (Stop s : data.stops) {
            double m = BackendData.meters(p.lat(), p.lon(), s.lat(), s.lon());
            if (m <= data.walking("maxAccessMeters")) out.add(new int[]{s.idx(), walkMinutes(m * 1), (int) Math.round(m * 1.25)});
        }
        out.sort(Comparator.comparingInt(a -> a[1]));
        return out.size() > 4 ? out.subList(0, 4) : out;
    }

    @SuppressWarnings("unchecked")
    private synchronized List<int[]>[] footpaths() {
        if (footpaths == null) {
            List<int[]>[] f = new List[data.stops.size()];
            for (Stop a : data.stops) {
                f[a.idx()] = new ArrayList<>();
                for (Stop c : data.stops) {
                    double m = BackendData.meters(a.lat(), a.lon(), c.lat(), c.lon());
                    if (a != c && m <= data.walking("maxTransferWalkMeters")) f[a.idx()].add(new int[]{c.idx(), walkMinutes(m), (int) Math.round(m * 1.25)});
                }
            }
            footpaths = f;
        }
        return footpaths;
    }

    // ---------------------------------------------------------------- search

    /** Earliest-arrival journey leaving at or after t (epoch minutes), or null. */
    Journey search(Place from, Place to, long t, boolean allowDirectWalk, List<Conn> conns) {
        if (from.ref().equals(to.ref())) return null;
        int n = data.stops.size();
        long[] arr = new long[n];
        Arrays.fill(arr, Long.MAX_VALUE);
        Label[] label = new Label[n];
        boolean[] rode = new boolean[n];                     // reached with a vehicle on the way
        List<int[]>[] foot = footpaths();
        for (int[] a : access(from)) {
            arr[a[0]] = t + a[1];
            label[a[0]] = new Label(0, null, null, -1, a[1], a[2]);
        }
        for (int[] a : access(from)) {                       // on foot from the first stop to nearby ones
            for (int[] f : foot[a[0]]) {
                if (label[a[0]].kind != 0 || t + a[1] + f[1] >= arr[f[0]]) continue;
                arr[f[0]] = t + a[1] + f[1];
                label[f[0]] = new Label(2, null, null, a[0], f[1], f[2]);
            }
        }
        Map<Integer, int[]> egress = new HashMap<>();
        for (int[] e : access(to)) egress.put(e[0], e);

        double direct = BackendData.meters(from, to);
        long best = allowDirectWalk && direct <= data.walking("maxDirectWalkMeters") ? t + walkMinutes(direct) : Long.MAX_VALUE;
        int bestStop = -1;
        for (int s = 0; s < n && allowDirectWalk; s++) {
            int[] e = egress.get(s);
            if (e != null && arr[s] != Long.MAX_VALUE && arr[s] + e[1] < best) {
                best = arr[s] + e[1];
                bestStop = s;
            }
        }
        int change = data.walking("minChangeMinutes");
        Map<String, Conn> boarded = new HashMap<>();
        for (Conn c : conns) {
            if (c.dep < t) continue;
            if (c.dep >= best) break;
            int fromIdx = c.from.stop().idx(), toIdx = c.to.stop().idx();
            Conn board = boarded.get(c.run());
            if (board == null && arr[fromIdx] != Long.MAX_VALUE
                    && arr[fromIdx] + (label[fromIdx].kind == 1 ? change : 0) <= c.dep) {
                board = c;
                boarded.put(c.run(), c);
            }
            if (board == null || c.arr >= arr[toIdx]) continue;
            arr[toIdx] = c.arr;
            label[toIdx] = new Label(1, board, c, -1, 0, 0);
            rode[toIdx] = true;
            int[] e = egress.get(toIdx);
            if (e != null && c.arr + e[1] < best) {
                best = c.arr + e[1];
                bestStop = toIdx;
            }
            for (int[] f : foot[toIdx]) {
                if (c.arr + f[1] >= arr[f[0]]) continue;
                arr[f[0]] = c.arr + f[1];
                label[f[0]] = new Label(2, null, null, toIdx, f[1], f[2]);
                rode[f[0]] = true;
                int[] e2 = egress.get(f[0]);
                if (e2 != null && arr[f[0]] + e2[1] < best) {
                    best = arr[f[0]] + e2[1];
                    bestStop = f[0];
                }
            }
        }
        if (best == Long.MAX_VALUE) return null;
        if (bestStop < 0) {
            return new Journey(List.of(new Leg("WALK", from, to, t, best, (int) Math.round(direct * 1.25), null, null)), true);
        }
        return rebuild(from, to, t, bestStop, label, egress.get(bestStop), allowDirectWalk);
    }

    private Journey rebuild(Place from, Place to, long t, int last, Label[] label, int[] egress, boolean walkAllowed) {
        // legs backwards from the egress stop, then times: vehicles are fixed, walks hang on them
        List<Leg> rev = new ArrayList<>();
        Place stopPlace = data.place(data.stops.get(last));
        if (egress[1] > 0) rev.add(new Leg("WALK", stopPlace, to, 0, egress[1], egress[2], null, null));
        int cur = last;
        while (label[cur].kind != 0) {
            Label l = label[cur];
            if (l.kind == 1) {
                rev.add(new Leg(l.board.line().product(), data.place(l.board.from().stop()), data.place(l.alight.to().stop()),
                        l.board.dep(), l.alight.arr(), 0, l.board, l.alight));
                cur = l.board.from().stop().idx();
            } else {
                rev.add(new Leg("WALK", data.place(data.stops.get(l.fromStop)), data.place(data.stops.get(cur)), 0, l.minutes, l.meters, null, null));
                cur = l.fromStop;
            }
        }
        if (label[cur].minutes > 0) rev.add(new Leg("WALK", from, data.place(data.stops.get(cur)), 0, label[cur].minutes, label[cur].meters, null, null));
        List<Leg> legs = new ArrayList<>();
        for (int i = rev.size() - 1; i >= 0; i--) legs.add(rev.get(i));

        int firstVehicle = 0;
        while (firstVehicle < legs.size() && legs.get(firstVehicle).board == null) firstVehicle++;
        if (firstVehicle == legs.size()) {                 // on foot only, by way of a stop
            int m = 0;
            for (Leg w : legs) m += w.meters;
            return new Journey(List.of(new Leg("WALK", from, to, t, t + walkMinutes(m / 1.25), m, null, null)), walkAllowed);
        }
        long clock = legs.get(firstVehicle).dep;
        for (int i = firstVehicle - 1; i >= 0; i--) {      // walks before the first vehicle end on its departure
            Leg w = legs.get(i);
            legs.set(i, new Leg(w.type, w.from, w.to, clock - w.arr, clock, w.meters, null, null));
            clock -= w.arr;
        }
        List<Leg> out = new ArrayList<>(legs.subList(0, firstVehicle));
        Leg previous = null;
        for (int i = firstVehicle; i < legs.size(); i++) {
            Leg l = legs.get(i);
            if (l.board == null) {
                long start = previous.arr;
                l = new Leg(l.type, l.from, l.to, start, start + l.arr, l.meters, null, null);
            } else if (previous != null && previous.board != null) {
                out.add(new Leg("CHANGE", previous.to, l.from, previous.arr, l.dep, 0, previous.alight, l.board));
            }
            out.add(l);
            previous = l;
        }
        return new Journey(out, walkAllowed);
    }

    /**
     * Up to one page of journeys: leaving at or after t, or (arriveBy) arriving at or before t.
     * Places within walking distance get the walk alone.
     */
    List<Journey> page(Place from, Place to, long t, boolean departure, Set<String> products) {
        double direct = BackendData.meters(from, to);
        if (from.ref().equals(to.ref())) return new ArrayList<>();
        if (direct <= data.walking("maxDirectWalkMeters")) {
            int m = walkMinutes(direct);
            long start = departure ? t : t - m;
            return new ArrayList<>(List.of(new Journey(List.of(new Leg("WALK", from, to, start, start + m, (int) Math.round(direct * 1.25), null, null)), true)));
        }
        int size = data.root.get("tripsPerPage").getAsInt();
        LocalDate day = b.zoned(departure ? t : t - 240).toLocalDate();
        List<Conn> conns = connections(day, 2, products);
        List<Journey> out = new ArrayList<>();
        long cur = departure ? t : t - 240;
        for (int guard = 0; guard < 60 && (!departure || out.size() < size); guard++) {
            Journey j = search(from, to, cur, false, conns);
            if (j == null || !departure && j.arr() > t) break;
            addDominating(out, j);
            cur = j.dep() + 1;
        }
        if (out.size() > size) out = new ArrayList<>(out.subList(out.size() - size, out.size()));
        return out;
    }

    /** Adds j; a previous journey with the same arrival but an earlier departure is replaced. */
    private static void addDominating(List<Journey> out, Journey j) {
        if (!out.isEmpty()) {
            Journey last = out.get(out.size() - 1);
            if (!last.walkOnly() && last.arr() >= j.arr() && last.dep() <= j.dep()) out.remove(out.size() - 1);
        }
        out.add(j);
    }

    // ---------------------------------------------------------------- trip ids

    static Set<String> products(String list) {
        if (list == null || list.isBlank()) return null;
        return new LinkedHashSet<>(Arrays.asList(list.trim().split("\\s*,\\s*")));
    }

    /** The id holds what recomputes the trip: from, to, start minute, direct walk allowed, products. */
    String tripId(Journey j, Place from, Place to, String products) {
        String raw = from.ref() + "\n" + to.ref() + "\n" + j.dep() + "\n" + (j.walkAllowed() ? 1 : 0) + "\n" + (products == null ? "" : products);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(raw.getBytes(StandardCharsets.UTF_8));
    }

    record Decoded(Journey journey, Place from, Place to, String products) {
    }

    /** Recomputes the trip behind an id (404 when the id is not one of this planner's). */
    Decoded decodeTrip(String id) {
        try {
            String[] p = new String(Base64.getUrlDecoder().decode(id), StandardCharsets.UTF_8).split("\n", -1);
            Place from = data.resolve(p[0]), to = data.resolve(p[1]);
            long start = Long.parseLong(p[2]);
            String products = p[4].isEmpty() ? null : p[4];
            Journey j = search(from, to, start, "1".equals(p[3]), connections(b.zoned(start).toLocalDate(), 2, products(products)));
            if (j != null) return new Decoded(j, from, to, products);
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new ApiError(404, 404, "Unbekannte Fahrt: " + id);
    }

    // ---------------------------------------------------------------- JSON

    Map<String, Object> tripsJson(Place from, Place to, long t, boolean departure, String kreis, String products) {
        List<Journey> page = page(from, to, t, departure, products(products));
        List<Object> trips = new ArrayList<>();
        for (Journey j : page) trips.add(tripJson(j, tripId(j, from, to, products)));
        List<Object> links = new ArrayList<>();
        if (!page.isEmpty() && !page.get(0).walkOnly()) {
            String q = "v1/trips/search/scrollable?includeRides=true&from=" + LocalBackend.enc(b.url("v1/locations/" + from.ref()))
                    + "&to=" + LocalBackend.enc(b.url("v1/locations/" + to.ref())) + "&kreis=" + LocalBackend.enc(kreis == null ? "" : kreis)
                    + (products == null ? "" : "&products=" + LocalBackend.enc(products));
            long next = page.get(page.size() - 1).dep() + 1, prev = page.get(0).arr() - 1;
            links.add(o("href", b.url(q + "&departureDate=true&date=" + LocalBackend.enc(b.iso(next))), "rel", "next"));
            links.add(o("href", b.url(q + "&departureDate=false&date=" + LocalBackend.enc(b.iso(prev))), "rel", "prev"));
        }
        return o("trips", trips, "links", links);
    }

    Map<String, Object> tripJson(Journey j, String id) {
        List<Object> legs = new ArrayList<>();
        List<Leg> ls = j.legs();
        for (int i = 0; i < ls.size(); i++) legs.add(legJson(ls.get(i), id + "~" + i));
        Leg first = ls.get(0), last = ls.get(ls.size() - 1);
        List<Object> footnotes = new ArrayList<>();
        for (Leg l : ls) if (l.board != null) for (String n : l.board.line().notes()) footnotes.add(o("content", l.board.line().label() + ": " + n, "type", "message"));
        return o("id", b.url("v1/trips/" + id), "from", stopJson(first.from, first.dep, delay(first), platform(first, true), routeIndex(first, true)),
                "to", stopJson(last.to, last.arr, delay(last), platform(last, false), routeIndex(last, false)),
                "legs", legs, "links", List.of(o("href", b.url("v1/trips/" + id), "rel", "self")),
                "tripDuration", o("minutes", (int) (j.arr() - j.dep())), "ticketOffers", ticketOffers(j, id),
                "footnotes", footnotes, "isCancelled", false);
    }

    private static String platform(Leg l, boolean departure) {
        if (l.board == null) return null;
        return departure ? l.board.from().platform() : l.alight.to().platform();
    }

    private static String routeIndex(Leg l, boolean departure) {
        if (l.board == null) return null;
        return String.valueOf(departure ? l.board.pos() : l.alight.pos() + 1);
    }

    Map<String, Object> stopJson(Place p, long time, String platform, String routeStopId) {
        return stopJson(p, time, 0, platform, routeStopId);
    }

    Map<String, Object> stopJson(Place p, long time, int delay, String platform, String routeStopId) {
        return o("location", data.locationJson(p, b), "plannedTime", b.iso(time), "predictedTime", b.iso(time + delay),
                "platform", platform == null ? null : o("name", platform), "routeStopId", routeStopId, "isCancelled", false);
    }

    Map<String, Object> lineJson(Line line, int dir) {
        return o("label", line.label(), "type", line.product(), "direction", line.terminus(dir),
                "icon", "images/icon/" + line.product() + ".png", "lineName", line.lineName());
    }

    /** Vehicles report live data from two hours before a leg's departure until its arrival. */
    private static boolean realtime(Leg l) {
        long now = LocalBackend.nowMinute();
        return l.board != null && !"CHANGE".equals(l.type) && l.dep <= now + 120 && now <= l.arr;
    }

    /** A live leg runs up to three minutes late, the same for every leg of its run. */
    private static int delay(Leg l) {
        return realtime(l) ? Math.floorMod(l.board.run().hashCode(), 4) : 0;
    }

    private Map<String, Object> legJson(Leg l, String id) {
        Map<String, Object> m = o("id", id, "type", l.type,
                "departure", stopJson(l.from, l.dep, delay(l), platform(l, true), routeIndex(l, true)),
                "arrival", stopJson(l.to, l.arr, delay(l), platform(l, false), routeIndex(l, false)),
                "legDuration", o("minutes", (int) (l.arr - l.dep)), "footnotes", new ArrayList<>(),
                "isRealtime", realtime(l), "isReachable", true, "isCancelled", false, "isPartCancelled", false,
                "links", new ArrayList<>(), "icon", "images/icon/" + l.type + ".png");
        if ("CHANGE".equals(l.type)) {
            m.put("departure", stopJson(l.from, l.dep, l.board.to().platform(), null));
            m.put("arrival", stopJson(l.to, l.arr, l.alight.from().platform(), null));
            m.put("from", o("line", lineJson(l.board.line(), l.board.dir()), "platform", l.board.to().platform() == null ? null : o("name", l.board.to().platform())));
            m.put("to", o("line", lineJson(l.alight.line(), l.alight.dir()), "platform", l.alight.from().platform() == null ? null : o("name", l.alight.from().platform())));
            m.put("distance", o("meters", 0));
            return m;
        }
        if (l.board == null) {
            m.put("distance", o("meters", l.meters));
            return m;
        }
        Line line = l.board.line();
        double meters = 0;
        List<LineStop> st = line.inDirection(l.board.dir());
        for (int i = l.board.pos(); i <= l.alight.pos(); i++) {
            meters += BackendData.meters(st.get(i).stop().lat(), st.get(i).stop().lon(), st.get(i + 1).stop().lat(), st.get(i + 1).stop().lon());
        }
        JsonObject op = line.operator();
        String logo = b.url("images/logo/" + BackendData.str(op, "id") + ".png");
        m.put("distance", o("meters", (int) Math.round(meters * 1.2)));
        m.put("line", lineJson(line, l.board.dir()));
        m.put("links", List.of(o("href", b.url("v1/lines/" + line.id() + "/runs/" + l.board.dir() + "/" + l.board.runStart()), "rel", "route")));
        m.put("provider", o("name", BackendData.str(op, "name"), "avatars", o("large", logo, "medium", logo, "small", logo)));
        List<Object> notes = new ArrayList<>();
        for (String n : line.notes()) notes.add(o("content", n, "type", "message"));
        m.put("footnotes", notes);
        JsonObject booking = line.booking();
        if (booking != null) {
            m.put("bookingInformation", o("bookableOnline", true,
                    "bookableUntil", b.iso(l.dep - BackendData.integer(booking, "leadMinutes", 60)),
                    "bookableFrom", b.iso(l.dep - 7 * 24 * 60),
                    "cancellationAllowedUntil", b.iso(l.dep - BackendData.integer(booking, "cancelMinutes", 30)),
                    "footnotes", notes, "bookableMaxPassengers", BackendData.integer(booking, "maxPassengers", 4),
                    "requiresBahnId", false, "canBookForOthers", true,
                    "passengerTypes", data.root.get("passengerTypes"), "passengerOptions", data.root.get("passengerOptions")));
            String platform = BackendData.str(booking, "platform");
            m.put("bookingPlatform", platform);
            m.put("phoneNumber", BackendData.str(op, "phone"));
            if (platform != null) {
                String img = b.url("images/logo/" + BackendData.str(op, "id") + ".png");
                m.put("productMetadata", o("description", line.lineName() + ": Abholung an der Haltestelle nach Buchung in der App",
                        "imageUrl", img, "name", line.label(), "topViewImageUrl", img, "type", platform,
                        "showTravelCompanion", BackendData.bool(booking, "showTravelCompanion"), "logoUrl", img));
            }
        }
        return m;
    }

    // ---------------------------------------------------------------- fares

    /** A tariff's fare level and sellability for a journey; null when the tariff doesn't serve all its priced legs. */
    record Fare(JsonObject tariff, int level, boolean sellable) {
    }

    Fare fare(Journey j, JsonObject tariff) {
        List<Leg> paid = new ArrayList<>();
        for (Leg l : j.legs()) if (l.board != null && !l.board.line().free()) paid.add(l);
        if (paid.isEmpty()) return null;
        for (Leg l : paid) if (!serves(tariff, l.board.line())) return null;
        Stop a = paid.get(0).board.from().stop(), z = paid.get(paid.size() - 1).alight.to().stop();
        double km = BackendData.meters(a.lat(), a.lon(), z.lat(), z.lon()) / 1000;
        JsonArray levels = tariff.getAsJsonArray("levelsUpToKm");
        int level = 0;
        while (level < levels.size() - 1 && km > levels.get(level).getAsDouble()) level++;
        return new Fare(tariff, level, j.dep() > LocalBackend.nowMinute());
    }

    /** A tariff serves the lines it names, or else the lines of its region. */
    private static boolean serves(JsonObject tariff, Line line) {
        return tariff.has("lines") ? tariff.getAsJsonArray("lines").contains(new JsonPrimitive(line.id())) : line.region().equals(BackendData.str(tariff, "region"));
    }

    /** One ticket variant for each tariff that serves the journey's priced legs. */
    List<Object> ticketOffers(Journey j, String tripId) {
        List<Object> out = new ArrayList<>();
        for (JsonObject tariff : data.list("tariffs")) {
            Fare fare = fare(j, tariff);
            if (fare != null) out.add(ticketVariant(fare, tripId));
        }
        return out;
    }

    private Map<String, Object> ticketVariant(Fare fare, String tripId) {
        String code = BackendData.str(fare.tariff, "code");
        List<Object> offers = new ArrayList<>();
        for (JsonObject offer : BackendData.list(fare.tariff, "offers")) {
            offers.add(o("code", BackendData.str(offer, "code"), "name", BackendData.str(offer, "name"),
                    "offerId", offer.get("offerId").getAsLong(),
                    "price", o("currency", "EUR", "amount", offer.getAsJsonArray("prices").get(fare.level).getAsLong()),
                    "level", String.valueOf(fare.level + 1), "footnote", BackendData.str(offer, "footnote"),
                    "sellable", fare.sellable));
        }
        return o("code", code, "description", "Preisstufe " + (fare.level + 1) + " · " + BackendData.str(fare.tariff, "name"),
                "pricingId", code + ":" + (fare.level + 1) + ":" + tripId,
                "paymentReceiverId", BackendData.str(fare.tariff, "paymentReceiverId"),
                "tariffOperatorLogoUrl", b.url("images/logo/" + code + ".png"),
                "tariffOperatorName", BackendData.str(fare.tariff, "name"), "tariffOperatorCode", code, "offers", offers);
    }

    // ---------------------------------------------------------------- routes

    /** RouteResponse of one run: every stop with times; LineStop.index matches the legs' routeStopId. */
    Map<String, Object> routeJson(String lineId, int dir, long runStart) {
        Line line = data.line(lineId);
        if (line == null || dir < 0 || dir > 1) throw new ApiError(404, 404, "Unbekannte Linie: " + lineId);
        List<LineStop> st = line.inDirection(dir);
        List<Object> stops = new ArrayList<>();
        for (int i = 0; i < st.size(); i++) {
            Place p = data.place(st.get(i).stop());
            long t = runStart + st.get(i).minute();
            String idx = String.valueOf(i);
            stops.add(o("isCancelled", false, "index", idx,
                    "arrival", i == 0 ? null : stopJson(p, t, st.get(i).platform(), idx),
                    "departure", i == st.size() - 1 ? null : stopJson(p, t, st.get(i).platform(), idx),
                    "location", data.locationJson(p, b)));
        }
        return o("stops", stops, "line", lineJson(line, dir));
    }

    /** The run of a line that is under way at minute t (or waiting at its first stop), else null. */
    Conn runAt(Line line, long t) {
        for (Conn c : connections(b.zoned(t).toLocalDate(), 1, null)) {
            if (c.line() == line && c.dep() <= t && t < c.arr()) return c;
        }
        return null;
    }

    static List<Object> jsonList(JsonElement e) {
        List<Object> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(out::add);
        return out;
    }

    ZonedDateTime now() {
        return ZonedDateTime.now(data.zone);
    }
}
