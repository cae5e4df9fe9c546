/*
 * Stand-in for the app's backend, written for this project: the customer part of RestApiV2 and
 * the pages its links open. Users (anonymous registration, the Bahn ID login page and its JWT),
 * payment agreements with their checkout page, single-ticket bookings and tickets, Deutschland-
 * Ticket subscriptions, on-demand ride bookings with ratings and vehicles. All state is in memory.
 *
 * Requests to the loopback host carry no user header (the app adds those only for its real
 * host), so calls without a user id act for the user last named by id (registration, user,
 * summary, ticket and subscription lists); an "app-user" header, when sent, wins.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import localbackend.BackendData.Place;
import localbackend.LocalBackend.ApiError;
import localbackend.LocalBackend.Req;
import localbackend.LocalBackend.Res;
import localbackend.TripPlanner.Journey;
import localbackend.TripPlanner.Leg;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static localbackend.BackendData.str;
import static localbackend.LocalBackend.href;
import static localbackend.LocalBackend.o;

final class CustomerRoutes {

    static final class User {
        final long id;
        String accountType = "ANONYMOUS";
        String email, firstname = "", lastname = "", birthdate, phone, street, postalCode, locality;
        Instant ticketsChanged = Instant.now();
        final Set<String> unlocked = new HashSet<>();

        User(long id) {
            this.id = id;
        }
    }

    static final class Agreement {
        String code, paymentType, receiverId, status = "INITIALIZED", customName, successUrl, backUrl, errorUrl;
        long userId;
        boolean valid, lastUsed;
        ZonedDateTime created;
        Map<String, Object> card;
    }

    static final class Ticket {
        long userId;
        String id, groupId, aboId;
        Map<String, Object> json;
        ZonedDateTime validUntil;
        boolean withdrawn;
    }

    static final class Booking {
        String ref, tripId, state = "CREATED";
        long userId;
        JsonObject tariff;
        int level, polls;
        List<long[]> offers = new ArrayList<>();
    }

    static final class Sub {
        long id, userId;
        JsonObject product;
        Map<String, Object> productData = new LinkedHashMap<>();
        String state = "NEW";
        ZonedDateTime created, updated, validFrom, validUntil, cancellationDate;
    }

    static final class Ride {
        String id, legId, status = "REQUESTED", vehicleId, verificationCode, ratingStatus, ratingComment;
        long userId, created;
        Long ratingId;
        int polls, passengers, ratingValue;
        boolean ioki;
        JsonArray passengerInfo;
        TripPlanner.Decoded trip;
        Leg leg;
    }

    private final LocalBackend b;
    private final BackendData data;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Agreement> agreements = new LinkedHashMap<>();
    private final List<Ticket> tickets = new ArrayList<>();
    private final Map<String, Booking> bookings = new LinkedHashMap<>();
    private final Map<Long, Sub> subs = new LinkedHashMap<>();
    private final Map<String, Ride> rides = new LinkedHashMap<>();
    private final byte[] jwtKey = new byte[32];
    private long nextUserId = 1001, nextSubId = 7001, counter = 1;
    private long currentUser = -1;

    CustomerRoutes(LocalBackend b) {
        this.b = b;
        this.data = b.data;
        new SecureRandom().nextBytes(jwtKey);
    }

    private void on(String method, String path, LocalBackend.Handler h) {
        b.on(method, path, r -> {
            synchronized (CustomerRoutes.this) {
                return h.handle(r);
            }
        });
    }

    void register() {
        // users and login
        on("POST", "/v2/users", r -> {
            User u = new User(nextUserId++);
            users.put(u.id, u);
            currentUser = u.id;
            return Res.empty(201).header("Location", b.url("v2/users/" + u.id));
        });
        on("GET", "/v2/users/{id}", r -> userJson(user(r.p(0))));
        on("GET", "/v2/users/{id}/summary", r -> {
            User u = user(r.p(0));
            return o("id", u.id, "lastUpdateOfTickets", LocalBackend.isoLocal(u.ticketsChanged));
        });
        on("GET", "/oauth2/authorization/bahnid", r -> loginPage(r.need("wdwAuthReq"), null, new LinkedHashMap<>()));
        on("POST", "/oauth2/authorization/bahnid", this::login);
        // payment agreements
        on("POST", "/v2/tickets/payment-agreement", this::newAgreement);
        on("GET", "/v2/paymentAgreements/checkout/{type}/{code}", r -> checkoutPage(agreement(r.p(1), false), null));
        on("POST", "/v2/paymentAgreements/checkout/{type}/{code}", this::checkout);
        on("GET", "/v2/paymentAgreements/", r -> agreementsOf(current(r), null));
        on("GET", "/v2/paymentAgreements/{receiver}", r -> agreementsOf(current(r), r.p(0)));
        on("PUT", "/v2/paymentAgreements/{code}", this::renameAgreement);
        on("DELETE", "/v2/paymentAgreements/{code}", this::deleteAgreement);
        // single tickets
        on("POST", "/v2/tickets/create-ticket-booking", this::book);
        on("GET", "/v2/tickets/booking-state/{ref}", r -> o("state", advance(booking(r.p(0)))));
        on("GET", "/v2/tickets/group-id/{group}", r -> ticketList(t -> r.p(0).equals(t.groupId), false));
        on("GET", "/v2/tickets/all", r -> {
            User u = user(r.need("userId"));
            issueSubscriptionTickets(u);
            return ticketList(t -> t.userId == u.id, Boolean.parseBoolean(r.q("visibleOnly")));
        });
        on("GET", "/v2/tickets/abo/{abo}", r -> {
            User u = user(r.need("userId"));
            issueSubscriptionTickets(u);
            return ticketList(t -> t.userId == u.id && r.p(0).equals(t.aboId), Boolean.parseBoolean(r.q("visibleOnly")));
        });
        on("GET", "/v2/tickets/ticket/{id}", r -> ticketJson(ticket(r.p(0), user(r.need("userId")))));
        on("GET", "/v2/tickets/ticket/{id}/pdf", r -> ticketPdf(ticket(r.p(0), user(r.need("userId")))));
        on("GET", "/v2/tickets/ticket/{id}/code.png", r -> new Res(200, "image/png", Media.code(
                String.valueOf(ticket(r.p(0), null).json.get("ticketNumber")))));
        // Deutschland-Ticket subscriptions
        on("GET", "/v2/abo/products", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject p : data.list("subscriptionProducts")) out.add(productJson(p));
            return out;
        });
        on("GET", "/v2/abo/list", r -> {
            User u = user(r.need("userId"));
            boolean onlyActive = Boolean.parseBoolean(r.q("onlyActive"));
            List<Object> out = new ArrayList<>();
            for (Sub s : subs.values()) {
                if (s.userId == u.id && !"DELETED".equals(s.state) && (!onlyActive || active(s))) out.add(subJson(s));
            }
            return out;
        });
        on("POST", "/v2/abo/create", this::createSubscription);
        on("GET", "/v2/abo/{id}", r -> subJson(sub(r.p(0))));
        on("POST", "/v2/abo/{id}/update", this::updateSubscription);
        on("POST", "/v2/abo/{id}/confirm", this::confirmSubscription);
        on("POST", "/v2/abo/{id}/cancel", this::cancelSubscription);
        on("GET", "/v2/abo/{id}/confirmation/pdf", r -> subscriptionPdf(sub(r.p(0)), user(r.need("userId")), false));
        on("GET", "/v2/abo/{id}/cancelation/pdf", r -> subscriptionPdf(sub(r.p(0)), user(r.need("userId")), true));
        // on-demand rides
        on("POST", "/v2/users/{id}/triggerbooking", r -> rideJson(newRide(user(r.p(0)), r.json())));
        on("POST", "/v2/bookings/user/{id}", r -> rideJson(newRide(user(r.p(0)), r.json())));
        on("GET", "/v2/bookings/{id}", r -> rideJson(progress(ride(r.p(0)))));
        on("POST", "/v2/bookings/{id}/confirmation", r -> {
            Ride ride = progress(ride(r.p(0)));
            if (!"NEEDS_USER_CONFIRMATION".equals(ride.status)) throw new ApiError(409, 47, "Diese Buchung wartet auf keine Bestätigung.");
            ride.status = "CONFIRMED_BY_USER";
            ride.polls = 0;
            return rideJson(ride);
        });
        on("POST", "/v2/bookings/{id}/cancellations", this::cancelRide);
        on("POST", "/v2/users/{user}/ratings/{rating}/complete", this::rate);
        on("DELETE", "/v2/users/{user}/ratings/{rating}", r -> {
            Ride ride = rideByRating(user(r.p(0)), r.p(1));
            ride.ratingStatus = null;
            ride.ratingId = null;
            return Res.empty(204);
        });
        on("GET", "/v2/ioki/vehicles/{id}", r -> vehicle(r.p(0)));
    }

    // ---------------------------------------------------------------- users

    private User user(String id) {
        try {
            return user(Long.parseLong(id));
        } catch (NumberFormatException e) {
            throw new ApiError(404, 404, "Unbekannter Benutzer: " + id);
        }
    }

    private User user(long id) {
        User u = users.get(id);
        if (u == null) throw new ApiError(404, 404, "Unbekannter Benutzer: " + id);
        currentUser = id;
        return u;
    }

    /** The user a request without user id acts for (see the file comment). */
    private User current(Req r) {
        String header = r.header("app-user");
        if (header != null && !header.isBlank()) return user(header.substring(header.lastIndexOf('/') + 1));
        if (currentUser < 0) throw new ApiError(401, 401, "Kein Benutzer angemeldet");
        return user(currentUser);
    }

    synchronized boolean unlockedForCurrentUser(String versionId) {
        User u = users.get(currentUser);
        return u != null && u.unlocked.contains(versionId);
    }

    synchronized void unlockForCurrentUser(String versionId) {
        User u = users.get(currentUser);
        if (u != null) u.unlocked.add(versionId);
    }

    /** FacadeUser (links ending in the user id, account type) and BahnIdUser fields in one object. */
    private Map<String, Object> userJson(User u) {
        String self = b.url("v2/users/" + u.id);
        Map<String, Object> address = u.street == null ? null
                : o("countryCode", "DE", "locality", u.locality, "postalCode", u.postalCode, "region", null, "streetAddress", u.street);
        return o("_links", o("self", href(self), "user", href(self),
                        "subscriptions", href(b.url("v2/abo/list?onlyActive=false&userId=" + u.id)),
                        "bookings", href(b.url("v2/bookings/user/" + u.id))),
                "accountType", u.accountType, "email", u.email, "emailVerified", u.email != null,
                "firstname", u.firstname, "lastname", u.lastname, "phone", u.phone, "phoneVerified", String.valueOf(u.phone != null),
                "birthdate", u.birthdate, "fullName", (u.firstname + " " + u.lastname).trim(), "address", address);
    }

    private Res loginPage(String authRequest, String message, Map<String, String> form) {
        JsonObject req = authRequest(authRequest);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"de\"><head><meta charset=\"utf-8\"><title>Bahn ID Anmeldung</title></head><body>")
                .append("<h1>Mit Bahn ID anmelden</h1>");
        if (str(req, "requestedScopes") != null) html.append("<p>Angefragte Daten: ").append(esc(str(req, "requestedScopes"))).append("</p>");
        if (message != null) html.append("<p style=\"color:#b00\">").append(esc(message)).append("</p>");
        html.append("<form method=\"post\" action=\"/oauth2/authorization/bahnid\"><input type=\"hidden\" name=\"wdwAuthReq\" value=\"").append(esc(authRequest)).append("\">");
        String[][] fields = {{"email", "E-Mail"}, {"firstname", "Vorname"}, {"lastname", "Nachname"}, {"birthdate", "Geburtsdatum (JJJJ-MM-TT)"},
                {"street", "Straße und Hausnummer"}, {"postalCode", "Postleitzahl"}, {"locality", "Ort"}, {"phone", "Mobilnummer"}};
        for (String[] f : fields) {
            html.append("<p><label>").append(f[1]).append("<br><input name=\"").append(f[0]).append("\" value=\"")
                    .append(esc(form.getOrDefault(f[0], ""))).append("\"></label></p>");
        }
        html.append("<p><button type=\"submit\">Anmelden</button></p></form></body></html>");
        return Res.text(200, "text/html; charset=utf-8", html.toString());
    }

    private static JsonObject authRequest(String base64) {
        try {
            return JsonParser.parseString(new String(Base64.getDecoder().decode(base64.trim()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, 400, "Ungültige Anmeldeanfrage");
        }
    }

    /** Login form sent: finds or creates the Bahn ID account, moves the anonymous user's data, redirects with a JWT. */
    private Object login(Req r) throws Exception {
        Map<String, String> f = r.form();
        String authRequest = f.get("wdwAuthReq");
        if (authRequest == null) throw new ApiError(400, 400, "Anmeldeanfrage fehlt");
        JsonObject req = authRequest(authRequest);
        String email = f.getOrDefault("email", "").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return loginPage(authRequest, "Bitte eine gültige E-Mail-Adresse eingeben.", f);
        if (f.getOrDefault("firstname", "").isBlank() || f.getOrDefault("lastname", "").isBlank()) {
            return loginPage(authRequest, "Bitte Vor- und Nachnamen eingeben.", f);
        }
        if (!f.getOrDefault("birthdate", "").isBlank()) {
            try {
                LocalDate.parse(f.get("birthdate").trim());
            } catch (RuntimeException e) {
                return loginPage(authRequest, "Das Geburtsdatum bitte als JJJJ-MM-TT angeben.", f);
            }
        }
        User anonymous = req.has("anonymousUserId") && !req.get("anonymousUserId").isJsonNull() ? users.get(req.get("anonymousUserId").getAsLong()) : null;
        User account = users.values().stream().filter(u -> "BAHN_ID".equals(u.accountType) && email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
        if (account == null) {
            account = anonymous != null && "ANONYMOUS".equals(anonymous.accountType) ? anonymous : new User(nextUserId++);
            users.put(account.id, account);
        }
        if (anonymous != null && anonymous != account) migrate(anonymous, account);
        account.accountType = "BAHN_ID";
        account.email = email;
        account.firstname = f.get("firstname").trim();
        account.lastname = f.get("lastname").trim();
        account.birthdate = blankToNull(f.get("birthdate"));
        account.street = blankToNull(f.get("street"));
        account.postalCode = blankToNull(f.get("postalCode"));
        account.locality = blankToNull(f.get("locality"));
        account.phone = blankToNull(f.get("phone"));
        currentUser = account.id;
        String token = jwt(account, str(req, "requestedScopes"));
        String success = str(req, "successUrl");
        if (success == null) throw new ApiError(400, 400, "successUrl fehlt");
        return Res.redirect(success + (success.contains("?") ? "&" : "?") + "authResponse=" + LocalBackend.enc(token)
                + "&userResourceMigrationSuccessful=true");
    }

    private void migrate(User from, User to) {
        for (Ticket t : tickets) if (t.userId == from.id) t.userId = to.id;
        for (Agreement a : agreements.values()) if (a.userId == from.id) a.userId = to.id;
        for (Sub s : subs.values()) if (s.userId == from.id) s.userId = to.id;
        for (Ride ride : rides.values()) if (ride.userId == from.id) ride.userId = to.id;
        for (Booking bk : bookings.values()) if (bk.userId == from.id) bk.userId = to.id;
        to.unlocked.addAll(from.unlocked);
        to.ticketsChanged = Instant.now();
    }

    private String jwt(User u, String scopes) throws Exception {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        long now = Instant.now().getEpochSecond();
        String head = enc.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = enc.encodeToString(LocalBackend.GSON.toJson(o("sub", String.valueOf(u.id), "email", u.email,
                "name", u.firstname + " " + u.lastname, "scope", scopes == null ? "openid profile email" : scopes,
                "iat", now, "exp", now + 30L * 24 * 3600)).getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
        return head + "." + body + "." + enc.encodeToString(mac.doFinal((head + "." + body).getBytes(StandardCharsets.UTF_8)));
    }

    // ---------------------------------------------------------------- payment agreements

    private String receiverName(String receiverId) {
        JsonObject t = data.find("tariffs", "paymentReceiverId", receiverId);
        if (t != null) return str(t, "name");
        JsonObject p = data.find("subscriptionProducts", "paymentReceiverId", receiverId);
        return p == null ? null : str(p, "paymentReceiverName");
    }

    private Object newAgreement(Req r) {
        JsonObject body = r.json();
        User u = current(r);
        String type = str(body, "paymentType"), receiver = str(body, "paymentReceiverId");
        if (!"paypal".equals(type) && !"kreditkarte".equals(type)) throw new ApiError(400, 47, "Diese Zahlungsart wird nicht angeboten.");
        if (receiverName(receiver) == null) throw new ApiError(400, 47, "Unbekannter Zahlungsempfänger: " + receiver);
        JsonObject urls = body.has("urls") ? body.getAsJsonObject("urls") : new JsonObject();
        Agreement a = new Agreement();
        a.code = "PA-" + (100000 + counter++);
        a.userId = u.id;
        a.paymentType = type;
        a.receiverId = receiver;
        a.created = ZonedDateTime.now(data.zone);
        a.successUrl = str(urls, "successURL");
        a.backUrl = str(urls, "backURL");
        a.errorUrl = str(urls, "errorURL");
        agreements.put(a.code, a);
        // the payment type in the path ("paypal", "creditcard") is what the app's web view client looks for
        return o("url", b.url("v2/paymentAgreements/checkout/" + ("paypal".equals(type) ? "paypal" : "creditcard") + "/" + a.code));
    }

    private Agreement agreement(String code, boolean activated) {
        Agreement a = agreements.get(code);
        if (a == null || activated && !"ACTIVATED".equals(a.status)) throw new ApiError(404, 47, "Unbekanntes Zahlungsmittel: " + code);
        return a;
    }

    private Res checkoutPage(Agreement a, String message) {
        boolean card = "kreditkarte".equals(a.paymentType);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"de\"><head><meta charset=\"utf-8\"><title>Zahlungsmittel hinterlegen</title></head><body>")
                .append("<h1>").append(card ? "Kreditkarte" : "PayPal").append(" hinterlegen</h1><p>Empfänger: ")
                .append(esc(receiverName(a.receiverId))).append("</p>");
        if (message != null) html.append("<p style=\"color:#b00\">").append(esc(message)).append("</p>");
        html.append("<form method=\"post\">");
        String[][] fields = card ? new String[][]{{"holder", "Karteninhaber"}, {"number", "Kartennummer"}, {"expiry", "Gültig bis (MM/JJ)"}}
                : new String[][]{{"email", "PayPal-E-Mail"}};
        for (String[] f : fields) html.append("<p><label>").append(f[1]).append("<br><input name=\"").append(f[0]).append("\"></label></p>");
        html.append("<p><button name=\"action\" value=\"confirm\">Zustimmen</button> <button name=\"action\" value=\"back\">Zurück</button></p></form></body></html>");
        return Res.text(200, "text/html; charset=utf-8", html.toString());
    }

    /** Checkout form sent: activates the agreement and sends the web view to the app's success URL. */
    private Object checkout(Req r) {
        Agreement a = agreement(r.p(1), false);
        Map<String, String> f = r.form();
        if ("back".equals(f.get("action"))) {
            agreements.remove(a.code);
            return Res.redirect(a.backUrl);
        }
        if (!"INITIALIZED".equals(a.status)) return Res.redirect(a.errorUrl);
        if ("kreditkarte".equals(a.paymentType)) {
            String number = f.getOrDefault("number", "").replaceAll("\\s", "");
            String[] expiry = f.getOrDefault("expiry", "").split("/");
            if (!luhn(number)) return checkoutPage(a, "Die Kartennummer ist ungültig.");
            YearMonth until;
            try {
                until = YearMonth.of(2000 + Integer.parseInt(expiry[1].trim()), Integer.parseInt(expiry[0].trim()));
            } catch (RuntimeException e) {
                return checkoutPage(a, "Bitte das Ablaufdatum als MM/JJ angeben.");
            }
            if (until.isBefore(YearMonth.now(data.zone))) return checkoutPage(a, "Die Karte ist abgelaufen.");
            if (f.getOrDefault("holder", "").isBlank()) return checkoutPage(a, "Bitte den Karteninhaber angeben.");
            String type = switch (number.charAt(0)) {
                case '4' -> "V";
                case '5', '2' -> "M";
                case '3' -> number.startsWith("36") ? "D" : "A";
                default -> "X";
            };
            a.card = o("creditCardHolderName", f.get("holder").trim(), "creditCardType", type,
                    "expiryMonth", String.format("%02d", until.getMonthValue()), "expiryYear", String.valueOf(until.getYear()),
                    "maskedPAN", "X".repeat(number.length() - 4) + number.substring(number.length() - 4),
                    "ppan", Integer.toHexString(number.hashCode()) + a.code);
            a.customName = ("V".equals(type) ? "Visa" : "M".equals(type) ? "Mastercard" : "Kreditkarte") + " •••• " + number.substring(number.length() - 4);
        } else {
            String email = f.getOrDefault("email", "").trim();
            if (!email.contains("@")) return checkoutPage(a, "Bitte die E-Mail-Adresse des PayPal-Kontos angeben.");
            a.customName = "PayPal (" + email + ")";
        }
        a.status = "ACTIVATED";
        a.valid = true;
        return Res.redirect(a.successUrl);
    }

    private static boolean luhn(String digits) {
        if (!digits.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private List<Object> agreementsOf(User u, String receiver) {
        List<Agreement> list = new ArrayList<>();
        for (Agreement a : agreements.values()) {
            if (a.userId == u.id && "ACTIVATED".equals(a.status) && (receiver == null || receiver.equals(a.receiverId))) list.add(a);
        }
        list.sort(Comparator.comparing((Agreement a) -> !a.lastUsed).thenComparing(a -> a.created, Comparator.reverseOrder()));
        List<Object> out = new ArrayList<>();
        for (Agreement a : list) out.add(agreementJson(a));
        return out;
    }

    private Map<String, Object> agreementJson(Agreement a) {
        return o("code", a.code, "createdDate", LocalBackend.iso(a.created), "merchantInitiated", false,
                "paymentReceiverIds", List.of(o("displayName", receiverName(a.receiverId), "id", a.receiverId)),
                "paymentType", a.paymentType, "status", a.status, "valid", a.valid, "creditCard", a.card,
                "metadata", o("customName", a.customName, "message", a.valid ? null : "Dein Zahlungsmittel ist ungültig!", "wasLastUsed", a.lastUsed));
    }

    private Object renameAgreement(Req r) {
        User u = current(r);
        Agreement a = agreement(r.p(0), true);
        if (a.userId != u.id) throw new ApiError(404, 47, "Unbekanntes Zahlungsmittel: " + a.code);
        JsonObject meta = r.json();
        String name = str(meta, "customName");
        if (name == null || name.isBlank() || name.trim().length() > 40) throw new ApiError(400, 47, "Der Name muss 1 bis 40 Zeichen lang sein.");
        a.customName = name.trim();
        if (BackendData.bool(meta, "wasLastUsed")) markLastUsed(a);
        return agreementJson(a);
    }

    private void markLastUsed(Agreement a) {
        for (Agreement other : agreements.values()) if (other.userId == a.userId && other.receiverId.equals(a.receiverId)) other.lastUsed = false;
        a.lastUsed = true;
    }

    private Object deleteAgreement(Req r) {
        User u = current(r);
        Agreement a = agreement(r.p(0), true);
        if (a.userId != u.id) throw new ApiError(404, 47, "Unbekanntes Zahlungsmittel: " + a.code);
        for (Sub s : subs.values()) {
            if (a.code.equals(s.productData.get("omnitiqPaymentAgreementId")) && List.of("NEW", "USER_CONFIRMED", "READY").contains(s.state)) {
                throw new ApiError(409, 47, "Dieses Zahlungsmittel wird für dein Deutschlandticket-Abo verwendet.");
            }
        }
        agreements.remove(a.code);
        return o("error", "", "errorCode", 0, "message", "Zahlungsmittel gelöscht", "status", 200);
    }

    // ---------------------------------------------------------------- single tickets

    private Object book(Req r) {
        JsonObject body = r.json();
        User u = current(r);
        String[] pricing = String.valueOf(str(body, "pricingId")).split(":", 3);
        if (pricing.length != 3) throw new ApiError(400, 47, "Unbekannter Tarif.");
        JsonObject tariff = data.find("tariffs", "code", pricing[0]);
        if (tariff == null) throw new ApiError(400, 47, "Unbekannter Tarif: " + pricing[0]);
        TripPlanner.Decoded trip = b.planner.decodeTrip(pricing[2]);
        TripPlanner.Fare fare = b.planner.fare(trip.journey(), tariff);
        if (fare == null || fare.level() + 1 != Integer.parseInt(pricing[1])) {
            throw new ApiError(400, 47, "Der Preis dieser Fahrt hat sich geändert. Bitte neu suchen.");
        }
        if (!fare.sellable()) throw new ApiError(409, 47, "Die Abfahrt liegt in der Vergangenheit.");
        Booking bk = new Booking();
        for (JsonElement e : body.has("offers") ? body.getAsJsonArray("offers") : new JsonArray()) {
            JsonObject offer = e.getAsJsonObject();
            long id = offer.get("offerId").getAsLong();
            int qty = offer.get("quantity").getAsInt();
            if (tariffOffer(tariff, id) == null) throw new ApiError(400, 47, "Unbekanntes Ticketangebot: " + id);
            if (qty < 1 || qty > 10) throw new ApiError(400, 47, "Pro Ticketart sind 1 bis 10 Tickets möglich.");
            bk.offers.add(new long[]{id, qty});
        }
        if (bk.offers.isEmpty()) throw new ApiError(400, 47, "Der Warenkorb ist leer.");
        bk.ref = "WDW" + LocalDate.now(data.zone).format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + (1000 + counter++);
        bk.userId = u.id;
        bk.tariff = tariff;
        bk.level = fare.level();
        bk.tripId = pricing[2];
        bookings.put(bk.ref, bk);
        return o("bookingReference", bk.ref);
    }

    private static JsonObject tariffOffer(JsonObject tariff, long id) {
        for (JsonObject o : BackendData.list(tariff, "offers")) if (o.get("offerId").getAsLong() == id) return o;
        return null;
    }

    private Booking booking(String ref) {
        Booking bk = bookings.get(ref);
        if (bk == null) throw new ApiError(404, 404, "Unbekannte Buchung: " + ref);
        return bk;
    }

    /** Each poll moves a booking on: checks and payment first, then the tickets are issued. */
    private String advance(Booking bk) {
        bk.polls++;
        if ("CREATED".equals(bk.state)) {
            TripPlanner.Decoded trip = b.planner.decodeTrip(bk.tripId);
            Agreement pay = null;
            for (Agreement a : agreements.values()) {
                if (a.userId == bk.userId && "ACTIVATED".equals(a.status) && a.receiverId.equals(str(bk.tariff, "paymentReceiverId"))
                        && (pay == null || a.lastUsed || !pay.lastUsed && a.created.isAfter(pay.created))) pay = a;
            }
            if (trip.journey().dep() <= LocalBackend.nowMinute()) bk.state = "CHECKED_INVALID";
            else if (pay == null) bk.state = "PAYMENT_NOT_CAPTURED";
            else {
                markLastUsed(pay);
                bk.state = "PAYMENT_CAPTURED";
            }
        } else if ("PAYMENT_CAPTURED".equals(bk.state)) {
            issueTickets(bk);
            bk.state = "COMPLETED";
        }
        return bk.state;
    }

    private void issueTickets(Booking bk) {
        TripPlanner.Decoded trip = b.planner.decodeTrip(bk.tripId);
        Journey j = trip.journey();
        User u = users.get(bk.userId);
        Agreement pay = agreements.values().stream().filter(a -> a.userId == bk.userId && a.lastUsed && a.receiverId.equals(str(bk.tariff, "paymentReceiverId"))).findFirst().orElse(null);
        String line = null;
        for (Leg l : j.legs()) if (l.board() != null && line == null) line = l.board().line().label();
        for (long[] item : bk.offers) {
            JsonObject offer = tariffOffer(bk.tariff, item[0]);
            ZonedDateTime from = b.zoned(j.dep());
            ZonedDateTime until = "day".equals(str(offer, "validity")) ? from.toLocalDate().atTime(23, 59, 59).atZone(data.zone) : from.plusHours(3);
            long price = offer.getAsJsonArray("prices").get(bk.level).getAsLong() * item[1];
            Ticket t = new Ticket();
            t.userId = bk.userId;
            t.id = "T" + (500000 + counter++);
            t.groupId = bk.ref;
            t.validUntil = until;
            String code = str(bk.tariff, "code");
            t.json = o("id", t.id, "createdAt", LocalBackend.iso(ZonedDateTime.now(data.zone)), "groupId", bk.ref,
                    "info", item[1] + " × " + str(offer, "name") + " · Preisstufe " + (bk.level + 1), "price", (int) price,
                    "qrCodeUrl", b.url("v2/tickets/ticket/" + t.id + "/code.png"), "currency", "EUR",
                    "ticketData", o("aboId", null,
                            "additionalProperties", List.of(o("title", "Anzahl", "value", String.valueOf(item[1])),
                                    o("title", "Preisstufe", "value", String.valueOf(bk.level + 1)),
                                    o("title", "Linie", "value", line == null ? "-" : line)),
                            "birthdate", u.birthdate, "bookingReference", bk.ref, "firstName", blankToNull(u.firstname),
                            "lastName", blankToNull(u.lastname), "name", str(offer, "name"),
                            "paymentMethod", pay == null ? null : pay.customName, "tariffCode", code + "-" + str(offer, "code"),
                            "validRegion", str(bk.tariff, "name"), "fromText", trip.from().name(), "toText", trip.to().name(),
                            "tripId", b.url("v1/trips/" + bk.tripId)),
                    "ticketLogoUrl", b.url("images/logo/" + code + ".png"), "ticketNumber", code + "-" + t.id.substring(1) + "-" + item[1],
                    "ticketProvider", str(bk.tariff, "name"), "type", "OmnitiqTicket",
                    "validFrom", LocalBackend.iso(from), "validUntil", LocalBackend.iso(until), "visible", true);
            tickets.add(t);
        }
        u.ticketsChanged = Instant.now();
    }

    private Ticket ticket(String id, User owner) {
        for (Ticket t : tickets) {
            if (t.id.equals(id) && !t.withdrawn && (owner == null || t.userId == owner.id)) return t;
        }
        throw new ApiError(404, 404, "Unbekanntes Ticket: " + id);
    }

    private Map<String, Object> ticketJson(Ticket t) {
        Map<String, Object> m = new LinkedHashMap<>(t.json);
        m.put("active", t.validUntil == null || t.validUntil.isAfter(ZonedDateTime.now(data.zone)));
        return m;
    }

    private List<Object> ticketList(java.util.function.Predicate<Ticket> filter, boolean visibleOnly) {
        List<Object> out = new ArrayList<>();
        for (Ticket t : tickets) {
            if (t.withdrawn || !filter.test(t) || visibleOnly && !Boolean.TRUE.equals(t.json.get("visible"))) continue;
            out.add(ticketJson(t));
        }
        return out;
    }

    private Res ticketPdf(Ticket t) {
        Map<String, Object> d = castMap(t.json.get("ticketData"));
        List<String> lines = new ArrayList<>(List.of(
                "Ticketnummer: " + t.json.get("ticketNumber"), "Ticket: " + d.get("name"), "Info: " + t.json.get("info"),
                "Gültig ab: " + t.json.get("validFrom"), "Gültig bis: " + t.json.get("validUntil"),
                "Preis: " + String.format(java.util.Locale.GERMANY, "%.2f €", ((Number) t.json.get("price")).intValue() / 100.0)));
        if (d.get("fromText") != null) lines.add("Fahrt: " + d.get("fromText") + " – " + d.get("toText"));
        if (d.get("firstName") != null) lines.add("Inhaber: " + d.get("firstName") + " " + d.get("lastName"));
        lines.add("Ausgegeben von: " + t.json.get("ticketProvider"));
        return new Res(200, "application/pdf", Media.pdf(String.valueOf(d.get("name")), lines));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    // ---------------------------------------------------------------- subscriptions

    private Map<String, Object> productJson(JsonObject p) {
        return o("id", str(p, "id"), "name", str(p, "name"), "bookable", BackendData.bool(p, "bookable"), "currency", str(p, "currency"),
                "description", str(p, "description"), "paymentInterval", str(p, "paymentInterval"),
                "price", BackendData.integer(p, "price", 0), "logoUrl", b.url("images/logo/" + str(p, "id") + ".png"));
    }

    private Sub sub(String id) {
        try {
            Sub s = subs.get(Long.parseLong(id));
            if (s != null && !"DELETED".equals(s.state)) return s;
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new ApiError(404, 404, "Unbekanntes Abo: " + id);
    }

    private boolean active(Sub s) {
        ZonedDateTime now = ZonedDateTime.now(data.zone);
        return "READY".equals(s.state) || "CANCELLED".equals(s.state) && s.validUntil != null && s.validUntil.isAfter(now);
    }

    private Map<String, Object> subJson(Sub s) {
        User u = users.get(s.userId);
        Map<String, Object> address = u.street == null ? null : o("careOf", null, "countryCode", "DE", "countryName", "Deutschland",
                "id", (int) u.id, "locality", u.locality, "postalCode", u.postalCode, "region", null, "streetAddress", u.street);
        return o("aboProductData", s.productData, "aboProductId", str(s.product, "id"),
                "cancellationDate", s.cancellationDate == null ? null : LocalBackend.iso(s.cancellationDate),
                "contractingParty", str(s.product, "organization"), "createdAt", LocalBackend.iso(s.created),
                "customerAddress", address, "customerEmail", u.email, "customerBirthdate", u.birthdate,
                "customerFirstName", blankToNull(u.firstname), "customerLastName", blankToNull(u.lastname), "customerPhone", u.phone,
                "errors", List.of(), "id", s.id, "product", productJson(s.product), "state", s.state,
                "updatedAt", LocalBackend.iso(s.updated), "validFrom", LocalBackend.iso(s.validFrom),
                "validUntil", s.validUntil == null ? null : LocalBackend.iso(s.validUntil));
    }

    private Object createSubscription(Req r) {
        User u = user(r.need("userId"));
        JsonObject body = r.json();
        String productId = r.need("aboProductId");
        boolean importing = "OmnitiqImportedAbo".equals(str(body, "type")) || body.has("accessCode");
        if (!"BAHN_ID".equals(u.accountType)) {
            throw new ApiError(403, 185, "Für das Deutschlandticket ist eine Anmeldung mit Bahn ID nötig.")
                    .with("requiredScopes", "openid profile email address birthdate");
        }
        ZonedDateTime now = ZonedDateTime.now(data.zone);
        ZonedDateTime monthStart = now.toLocalDate().withDayOfMonth(1).atStartOfDay(data.zone);
        Sub s = new Sub();
        s.userId = u.id;
        s.created = s.updated = now;
        if (importing) {
            JsonObject entry = data.find("importableSubscriptions", "accessCode", String.valueOf(str(body, "accessCode")).trim());
            if (entry == null) throw new ApiError(404, 47, "Der Zugangscode ist ungültig.");
            for (Sub other : subs.values()) {
                if (str(entry, "accessCode").equals(other.productData.get("subcriptionId")) && !"DELETED".equals(other.state)) {
                    throw new ApiError(409, 47, "Dieses Abo wurde bereits importiert.");
                }
            }
            s.product = data.find("subscriptionProducts", "id", "OmnitiqImportedAbo");
            s.productData.putAll(o("type", "OmnitiqImportedAbo", "organization", str(entry, "organization"),
                    "subcriptionId", str(entry, "accessCode"), "termsAccepted", true, "hasPaymentTransactions", true,
                    "supportContact", s.product.get("supportContact")));
            s.state = "READY";
            s.validFrom = monthStart;
        } else {
            s.product = data.find("subscriptionProducts", "id", productId);
            if (s.product == null || !BackendData.bool(s.product, "bookable")) throw new ApiError(404, 47, "Dieses Abo-Produkt gibt es nicht.");
            String postal = str(body, "initializationPostalCode");
            if (postal != null && !postal.matches("\\d{5}")) throw new ApiError(400, 47, "Bitte eine fünfstellige Postleitzahl angeben.");
            ZonedDateTime start = b.parseTime(str(body, "preferredValidFrom")).toLocalDate().withDayOfMonth(1).atStartOfDay(data.zone);
            if (start.isBefore(monthStart) || start.isAfter(monthStart.plusMonths(3))) {
                throw new ApiError(400, 47, "Das Abo kann im laufenden oder einem der nächsten drei Monate beginnen.");
            }
            for (Sub other : subs.values()) {
                if (other.userId == u.id && "READY".equals(other.state) && "DTicket".equals(str(other.product, "id"))) {
                    throw new ApiError(409, 47, "Du hast bereits ein Deutschlandticket-Abo.");
                }
                if (other.userId == u.id && List.of("NEW", "USER_CONFIRMED").contains(other.state)) other.state = "DELETED";
            }
            s.productData.putAll(o("type", productId, "initializationPostalCode", postal, "preferredValidFrom", LocalBackend.iso(start),
                    "hasPaymentTransactions", false, "omnitiqPaymentReceiverId", str(s.product, "paymentReceiverId"),
                    "privacyPolicyUrl", str(s.product, "privacyPolicyUrl"), "termsAccepted", false, "termsUrl", str(s.product, "termsUrl"),
                    "supportContact", s.product.get("supportContact"), "organization", str(s.product, "organization")));
            s.validFrom = start;
        }
        s.id = nextSubId++;
        subs.put(s.id, s);
        if (importing) issueSubscriptionTickets(u);
        return subJson(s);
    }

    private Object updateSubscription(Req r) {
        Sub s = sub(r.p(0));
        JsonObject body = r.json();
        if (!List.of("NEW", "USER_CONFIRMED", "READY").contains(s.state)) throw new ApiError(409, 47, "Dieses Abo kann nicht mehr geändert werden.");
        String agreementId = str(body, "omnitiqPaymentAgreementId");
        if (agreementId != null) {
            Agreement a = agreement(agreementId, true);
            if (a.userId != s.userId || !a.receiverId.equals(s.productData.get("omnitiqPaymentReceiverId"))) {
                throw new ApiError(400, 47, "Dieses Zahlungsmittel gilt nicht für das Abo.");
            }
            s.productData.put("omnitiqPaymentAgreementId", a.code);
            s.productData.put("omnitiqPaymentAgreementMetadata", o("paymentMethodDisplayName", a.customName));
            markLastUsed(a);
        }
        if (body.has("termsAccepted") && !body.get("termsAccepted").isJsonNull()) {
            s.productData.put("termsAccepted", body.get("termsAccepted").getAsBoolean());
            s.productData.put("termsAcceptedAt", str(body, "termsAcceptedAt") != null ? str(body, "termsAcceptedAt") : LocalBackend.iso(ZonedDateTime.now(data.zone)));
        }
        s.updated = ZonedDateTime.now(data.zone);
        // confirmed by the user, terms accepted and a payment agreement stored: the order is complete
        if ("USER_CONFIRMED".equals(s.state) && Boolean.TRUE.equals(s.productData.get("termsAccepted")) && s.productData.get("omnitiqPaymentAgreementId") != null) {
            s.state = "READY";
            issueSubscriptionTickets(users.get(s.userId));
        }
        return subJson(s);
    }

    /** The user confirms the data of the order first (the app's order); terms and payment agreement follow as updates. */
    private Object confirmSubscription(Req r) {
        Sub s = sub(r.p(0));
        if (!"NEW".equals(s.state)) throw new ApiError(409, 47, "Dieses Abo ist bereits bestätigt.");
        s.state = "USER_CONFIRMED";
        s.updated = ZonedDateTime.now(data.zone);
        return subJson(s);
    }

    private Object cancelSubscription(Req r) {
        Sub s = sub(r.p(0));
        ZonedDateTime now = ZonedDateTime.now(data.zone);
        switch (s.state) {
            case "NEW", "USER_CONFIRMED" -> s.state = "DELETED";
            case "READY" -> {
                if (s.validFrom.isAfter(now) || "OmnitiqImportedAbo".equals(str(s.product, "id"))) {
                    s.state = "DELETED";
                } else {
                    s.state = "CANCELLED";
                    s.cancellationDate = now;
                    // cancelled up to the 10th it ends this month, later it ends next month
                    LocalDate end = now.getDayOfMonth() > 10 ? now.toLocalDate().plusMonths(1) : now.toLocalDate();
                    s.validUntil = end.withDayOfMonth(end.lengthOfMonth()).atTime(23, 59, 59).atZone(data.zone);
                }
            }
            default -> throw new ApiError(409, 47, "Dieses Abo ist bereits gekündigt.");
        }
        s.updated = now;
        User u = users.get(s.userId);
        for (Ticket t : tickets) {
            if (String.valueOf(s.id).equals(t.aboId) && "DELETED".equals(s.state)) t.withdrawn = true;
        }
        u.ticketsChanged = Instant.now();
        return subJson(s);
    }

    /** Makes sure a READY or running cancelled subscription has its ticket for the current (or first) month. */
    private void issueSubscriptionTickets(User u) {
        ZonedDateTime now = ZonedDateTime.now(data.zone);
        for (Sub s : subs.values()) {
            if (s.userId != u.id || !active(s)) continue;
            ZonedDateTime from = s.validFrom.isAfter(now) ? s.validFrom : now.toLocalDate().withDayOfMonth(1).atStartOfDay(data.zone);
            YearMonth month = YearMonth.from(from);
            String id = "DT" + s.id + "-" + month;
            if (tickets.stream().anyMatch(t -> t.id.equals(id))) continue;
            ZonedDateTime until = month.atEndOfMonth().atTime(23, 59, 59).atZone(data.zone);
            if (s.validUntil != null && s.validUntil.isBefore(until)) until = s.validUntil;
            boolean imported = "OmnitiqImportedAbo".equals(str(s.product, "id"));
            Ticket t = new Ticket();
            t.userId = u.id;
            t.id = id;
            t.aboId = String.valueOf(s.id);
            t.validUntil = until;
            t.json = o("id", id, "createdAt", LocalBackend.iso(now), "groupId", null, "info", "Deutschlandticket " + month.format(DateTimeFormatter.ofPattern("MM/yyyy")),
                    "price", BackendData.integer(s.product, "price", 0), "qrCodeUrl", b.url("v2/tickets/ticket/" + id + "/code.png"), "currency", "EUR",
                    "ticketData", o("aboId", String.valueOf(s.id), "additionalProperties", List.of(o("title", "Abo", "value", String.valueOf(s.id))),
                            "birthdate", u.birthdate, "bookingReference", null, "firstName", blankToNull(u.firstname),
                            "lastName", blankToNull(u.lastname), "name", "Deutschlandticket", "paymentMethod",
                            s.productData.get("omnitiqPaymentAgreementMetadata") == null ? null : castMap(s.productData.get("omnitiqPaymentAgreementMetadata")).get("paymentMethodDisplayName"),
                            "tariffCode", "DT", "validRegion", "Deutschland (Nahverkehr)"),
                    "ticketLogoUrl", b.url("images/logo/" + str(s.product, "id") + ".png"),
                    "ticketNumber", "DT-" + s.id + "-" + month.toString().replace("-", ""),
                    "ticketProvider", str(s.product, "organization"), "type", imported ? "ImportedTicket" : "DeutschlandTicket",
                    "validFrom", LocalBackend.iso(from.isBefore(s.validFrom) ? s.validFrom : from), "validUntil", LocalBackend.iso(until), "visible", true);
            tickets.add(t);
            u.ticketsChanged = Instant.now();
        }
    }

    private Res subscriptionPdf(Sub s, User u, boolean cancellation) {
        if (s.userId != u.id) throw new ApiError(404, 404, "Unbekanntes Abo: " + s.id);
        if (cancellation && s.cancellationDate == null) throw new ApiError(409, 47, "Dieses Abo ist nicht gekündigt.");
        List<String> lines = new ArrayList<>(List.of("Abo-Nummer: " + s.id, "Produkt: " + str(s.product, "name"),
                "Kunde: " + u.firstname + " " + u.lastname, "Gültig ab: " + LocalBackend.iso(s.validFrom),
                "Preis: " + String.format(java.util.Locale.GERMANY, "%.2f € %s", BackendData.integer(s.product, "price", 0) / 100.0, str(s.product, "paymentInterval"))));
        if (cancellation) {
            lines.add("Gekündigt am: " + LocalBackend.iso(s.cancellationDate));
            lines.add("Letzter Gültigkeitstag: " + LocalBackend.iso(s.validUntil));
        }
        lines.add("Vertragspartner: " + str(s.product, "organization"));
        return new Res(200, "application/pdf", Media.pdf(cancellation ? "Kündigungsbestätigung" : "Abo-Bestätigung", lines));
    }

    // ---------------------------------------------------------------- on-demand rides

    private static final String NO_VEHICLE = "Zu dieser Zeit ist leider kein Fahrzeug frei.";

    private Ride newRide(User u, JsonObject body) {
        JsonObject leg = body.has("iokiLegResource") ? body.getAsJsonObject("iokiLegResource") : body.getAsJsonObject("leg");
        String legId = str(leg, "id");
        if (legId == null || !legId.contains("~")) throw new ApiError(400, 47, "Diese Fahrt kann nicht gebucht werden.");
        TripPlanner.Decoded trip = b.planner.decodeTrip(legId.substring(0, legId.lastIndexOf('~')));
        int index = Integer.parseInt(legId.substring(legId.lastIndexOf('~') + 1));
        List<Leg> legs = trip.journey().legs();
        if (index >= legs.size() || legs.get(index).board() == null || legs.get(index).board().line().booking() == null) {
            throw new ApiError(400, 47, "Dieser Fahrtabschnitt ist nicht buchbar.");
        }
        Leg l = legs.get(index);
        JsonObject booking = l.board().line().booking();
        if (LocalBackend.nowMinute() > l.dep() - BackendData.integer(booking, "leadMinutes", 60)) {
            throw new ApiError(409, 47, "Buchungsschluss war " + BackendData.integer(booking, "leadMinutes", 60) + " Minuten vor Abfahrt.");
        }
        JsonArray passengers = body.has("passengerInformation") && body.get("passengerInformation").isJsonArray() ? body.getAsJsonArray("passengerInformation")
                : body.has("iokiData") ? body.getAsJsonObject("iokiData").getAsJsonArray("passengerInformation") : new JsonArray();
        int count = Math.max(1, passengers == null ? 0 : passengers.size());
        if (count > BackendData.integer(booking, "maxPassengers", 4)) {
            throw new ApiError(400, 47, "Höchstens " + BackendData.integer(booking, "maxPassengers", 4) + " Fahrgäste pro Buchung.");
        }
        JsonObject info = body.has("userInformation") && body.get("userInformation").isJsonObject() ? body.getAsJsonObject("userInformation") : null;
        if (info != null && String.valueOf(str(info, "mobilePhoneNumber")).replaceAll("\\D", "").length() < 6) {
            throw new ApiError(400, 47, "Bitte eine gültige Mobilnummer angeben.");
        }
        for (Ride other : rides.values()) {
            if (other.legId.equals(legId) && other.userId == u.id && !List.of("CANCELLED", "FAILED", "DECLINED").contains(other.status)) return other;
        }
        Ride ride = new Ride();
        ride.id = "R" + (80000 + counter++);
        ride.userId = u.id;
        ride.legId = legId;
        ride.trip = trip;
        ride.leg = l;
        ride.ioki = "IOKI".equals(str(booking, "platform"));
        ride.passengers = count;
        ride.passengerInfo = passengers;
        ride.created = System.currentTimeMillis();
        ride.verificationCode = String.valueOf(1000 + Math.floorMod(ride.id.hashCode(), 9000));
        ride.vehicleId = freeVehicle(ride);
        rides.put(ride.id, ride);
        return ride;
    }

    /** A vehicle of the ride's line that no other open ride holds from 15 minutes before its departure to its arrival, else null. */
    private String freeVehicle(Ride ride) {
        for (JsonObject v : data.list("iokiVehicles")) {
            if (!ride.leg.board().line().id().equals(str(v, "line"))) continue;
            boolean busy = false;
            for (Ride other : rides.values()) {
                busy |= str(v, "id").equals(other.vehicleId) && !List.of("CANCELLED", "COMPLETED", "FAILED", "DECLINED").contains(other.status)
                        && other.leg.dep() - 15 < ride.leg.arr() && ride.leg.dep() - 15 < other.leg.arr();
            }
            if (!busy) return str(v, "id");
        }
        return null;
    }

    private Ride ride(String id) {
        Ride ride = rides.get(id);
        if (ride == null) throw new ApiError(404, 404, "Unbekannte Buchung: " + id);
        return ride;
    }

    /**
     * Each poll moves a ride on: requested, then offered (ioki, to be confirmed) or confirmed; finished after arrival.
     * A ride that got no free vehicle when requested is still confirmed, and fails on the poll after that.
     */
    private Ride progress(Ride ride) {
        ride.polls++;
        switch (ride.status) {
            case "REQUESTED" -> {
                if (ride.polls >= 1) ride.status = ride.ioki ? "NEEDS_USER_CONFIRMATION" : "CONFIRMED";
            }
            case "CONFIRMED_BY_USER" -> {
                if (ride.polls >= 1) ride.status = "CONFIRMED";
            }
            case "CONFIRMED" -> {
                if (ride.vehicleId == null) ride.status = "FAILED";
                else if (LocalBackend.nowMinute() >= ride.leg.arr()) {
                    ride.status = "COMPLETED";
                    ride.ratingId = 90000L + counter++;
                    ride.ratingStatus = "CREATED";
                }
            }
            default -> {
                // final states stay
            }
        }
        return ride;
    }

    private String rideStatus(Ride ride) {
        long now = LocalBackend.nowMinute();
        return switch (ride.status) {
            case "CANCELLED", "FAILED" -> "cancelled";
            case "REQUESTED", "NEEDS_USER_CONFIRMATION" -> "searching";
            case "CONFIRMED_BY_USER" -> "passenger_accepted";
            case "COMPLETED" -> "dropped_off";
            default -> now < ride.leg.dep() - 15 ? "passenger_accepted" : now < ride.leg.dep() ? "driver_accepted"
                    : now < ride.leg.arr() ? "picked_up" : "dropped_off";
        };
    }

    private Map<String, Object> rideJson(Ride ride) {
        Leg l = ride.leg;
        JsonObject booking = l.board().line().booking();
        String self = b.url("v2/bookings/" + ride.id);
        Map<String, Object> provider = null;
        if (ride.ioki) {
            JsonObject tariff = data.find("tariffs", "region", l.board().line().region());
            long fare = tariff == null ? 0 : BackendData.list(tariff, "offers").get(0).getAsJsonArray("prices").get(0).getAsLong() * ride.passengers;
            provider = o("type", "IOKI", "fare", o("currency", "EUR", "amount", (int) fare), "iokiRideId", ride.id,
                    "iokiRideStatus", rideStatus(ride), "iokiVehicleId", ride.vehicleId, "verificationCode", ride.verificationCode,
                    "trip", b.planner.tripJson(ride.trip.journey(), ride.legId.substring(0, ride.legId.lastIndexOf('~'))),
                    "bookingAtTimestamp", LocalBackend.iso(Instant.ofEpochMilli(ride.created).atZone(data.zone)),
                    "passengerInformation", ride.passengerInfo,
                    "iokiLocalizedErrorMessage", "FAILED".equals(ride.status) ? NO_VEHICLE : null);
        }
        return o("cancellationAllowedUntil", b.iso(l.dep() - BackendData.integer(booking, "cancelMinutes", 30)), "legId", ride.legId,
                "status", ride.status, "providerData", provider, "arrivesAt", b.iso(l.arr()),
                "rating", ride.ratingId == null ? null : o("id", ride.ratingId, "message", "Wie war deine Fahrt mit " + l.board().line().label() + "?", "status", ride.ratingStatus),
                "passengerInformation", ride.passengerInfo, "passengerTypes", data.root.get("passengerTypes"),
                "passengerOptions", data.root.get("passengerOptions"),
                "error", "FAILED".equals(ride.status) ? o("error", "NO_VEHICLE", "errorCode", 47, "message", NO_VEHICLE, "status", 409) : null,
                "_links", o("self", href(self), "booking", href(self), "cancellations", href(self + "/cancellations"),
                        "confirmation", href(self + "/confirmation"), "user", href(b.url("v2/users/" + ride.userId))));
    }

    private Object cancelRide(Req r) {
        Ride ride = ride(r.p(0));
        if (List.of("CANCELLED", "COMPLETED", "FAILED", "DECLINED").contains(ride.status)) {
            throw new ApiError(409, 47, "Diese Buchung kann nicht mehr storniert werden.");
        }
        int minutes = BackendData.integer(ride.leg.board().line().booking(), "cancelMinutes", 30);
        if (LocalBackend.nowMinute() > ride.leg.dep() - minutes) {
            throw new ApiError(409, 47, "Stornieren ist nur bis " + minutes + " Minuten vor Abfahrt möglich.");
        }
        ride.status = "CANCELLED";
        return Res.empty(204); // the app takes an empty answer as cancelled
    }

    private Ride rideByRating(User u, String ratingId) {
        for (Ride ride : rides.values()) {
            if (ride.userId == u.id && ride.ratingId != null && String.valueOf(ride.ratingId).equals(ratingId)) return ride;
        }
        throw new ApiError(404, 404, "Unbekannte Bewertung: " + ratingId);
    }

    private Object rate(Req r) {
        Ride ride = rideByRating(user(r.p(0)), r.p(1));
        JsonObject body = r.json();
        int value = BackendData.integer(body, "rating", 0);
        if (value < 1 || value > 5) throw new ApiError(400, 47, "Bitte 1 bis 5 Sterne vergeben.");
        if ("COMPLETED".equals(ride.ratingStatus)) throw new ApiError(409, 47, "Diese Fahrt wurde bereits bewertet.");
        ride.ratingStatus = "COMPLETED";
        ride.ratingValue = value;
        ride.ratingComment = str(body, "comment");
        return Res.empty(204);
    }

    /** Where a ride's vehicle is: coming from the line's first stop to the pickup, then on the ride, else at the depot. */
    private Object vehicle(String id) {
        JsonObject v = data.find("iokiVehicles", "id", id);
        if (v == null) throw new ApiError(404, 404, "Unbekanntes Fahrzeug: " + id);
        BackendData.Line line = data.line(str(v, "line"));
        Place depot = data.place(line.stops().get(0).stop());
        double now = System.currentTimeMillis() / 60000.0;
        Place a = depot, c = depot;
        double f = 0;
        for (Ride ride : rides.values()) {
            if (!id.equals(ride.vehicleId) || !List.of("CONFIRMED", "CONFIRMED_BY_USER").contains(ride.status)) continue;
            Leg l = ride.leg;
            if (now < l.dep() - 15) continue;
            if (now < l.dep()) {
                a = depot;
                c = l.from();
                f = (now - (l.dep() - 15)) / 15;
            } else {
                a = l.from();
                c = l.to();
                f = Math.min(1, (now - l.dep()) / Math.max(1, l.arr() - l.dep()));
            }
        }
        double lat = a.lat() + f * (c.lat() - a.lat()), lon = a.lon() + f * (c.lon() - a.lon());
        double heading = Math.toDegrees(Math.atan2(c.lon() - a.lon(), c.lat() - a.lat()));
        return o("heading", (float) ((heading + 360) % 360), "lat", lat, "lng", lon, "licensePlate", str(v, "licensePlate"));
    }

    // ---------------------------------------------------------------- small helpers

    private static String blankToNull(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
