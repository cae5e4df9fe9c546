/*
 * Stand-in for the Salesforce support API used by feature/salesforce/networking (POST
 * services/oauth2/token, POST services/data/v58.0/sobjects/Case, GET .../sobjects/Case/{id}),
 * written for this project. Tokens and cases live in memory; errors come in Salesforce's shape
 * (a list of {message, errorCode}). Any client id is accepted (the app sends the values of the
 * system properties wdw.salesforce.clientId/clientSecret, empty by default).
 */
package localbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import localbackend.LocalBackend.Req;
import localbackend.LocalBackend.Res;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static localbackend.LocalBackend.o;

final class SalesforceRoutes {

    private static final List<String> REQUIRED = List.of("SuppliedEmail", "Description", "Kontakt_Vorname__c", "Kontakt_Nachname__c", "AboID__c", "Unterpunkt__c");
    private static final List<String> CATEGORIES = List.of("Picklist1", "Picklist2", "Picklist3", "Picklist4");

    private final LocalBackend b;
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, Map<String, Object>> cases = new LinkedHashMap<>();

    SalesforceRoutes(LocalBackend b) {
        this.b = b;
    }

    void register() {
        b.on("POST", "/services/oauth2/token", this::token);
        b.on("POST", "/services/data/v58.0/sobjects/Case", this::create);
        b.on("GET", "/services/data/v58.0/sobjects/Case/{id}", this::read);
    }

    private static Res fail(int status, String code, String message, List<String> fields) {
        return Res.json(status, List.of(o("message", message, "errorCode", code, "fields", fields)));
    }

    private synchronized Object token(Req r) {
        Map<String, String> f = r.form();
        if (!"client_credentials".equals(f.get("grant_type"))) {
            return Res.json(400, o("error", "unsupported_grant_type", "error_description", "grant type not supported"));
        }
        // Only the presence of client_id is checked and client_secret is never read, so any secret
        // gets a token here; Salesforce's token endpoint rejects a client credentials request
        // whose secret does not match the connected app.
        if (f.get("client_id") == null) return Res.json(400, o("error", "invalid_client_id", "error_description", "client identifier invalid"));
        String token = "00D" + UUID.randomUUID().toString().replace("-", "");
        // Issued tokens stay valid until the process ends and never expire, unlike Salesforce
        // access tokens, which stop working when their session times out. So a 401 from this stub
        // only means the token was never issued by this instance.
        tokens.add(token);
        return o("access_token", token, "instance_url", b.baseUrl().replaceAll("/$", ""), "id", b.url("id/00D000000000001"),
                "token_type", "Bearer", "issued_at", String.valueOf(System.currentTimeMillis()));
    }

    private boolean authorized(Req r) {
        String auth = r.header("Authorization");
        return auth != null && auth.startsWith("Bearer ") && tokens.contains(auth.substring(7).trim());
    }

    private synchronized Object create(Req r) {
        if (!authorized(r)) return fail(401, "INVALID_SESSION_ID", "Session expired or invalid", null);
        JsonObject body = r.json();
        List<String> missing = new ArrayList<>();
        for (String field : REQUIRED) {
            if (!body.has(field) || body.get(field).isJsonNull() || body.get(field).getAsString().isBlank()) missing.add(field);
        }
        if (!missing.isEmpty()) return fail(400, "REQUIRED_FIELD_MISSING", "Required fields are missing: " + missing, missing);
        if (!body.get("SuppliedEmail").getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(400, "INVALID_EMAIL_ADDRESS", "Email: invalid email address: " + body.get("SuppliedEmail").getAsString(), List.of("SuppliedEmail"));
        }
        if (!CATEGORIES.contains(body.get("Unterpunkt__c").getAsString())) {
            return fail(400, "INVALID_OR_NULL_FOR_RESTRICTED_PICKLIST", "Unterpunkt: bad value for restricted picklist field: "
                    + body.get("Unterpunkt__c").getAsString(), List.of("Unterpunkt__c"));
        }
        int n = cases.size() + 1;
        String id = String.format("5005q%010dAAW", n);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("attributes", o("type", "Case", "url", "/services/data/v58.0/sobjects/Case/" + id));
        c.put("Id", id);
        c.put("CaseNumber", String.format("%08d", 1000 + n));
        for (Map.Entry<String, JsonElement> e : body.entrySet()) c.put(e.getKey(), e.getValue());
        c.put("CreatedDate", LocalBackend.iso(ZonedDateTime.now(b.data.zone)));
        cases.put(id, c);
        return Res.json(201, o("id", id, "success", true, "errors", List.of()));
    }

    private synchronized Object read(Req r) {
        if (!authorized(r)) return fail(401, "INVALID_SESSION_ID", "Session expired or invalid", null);
        Map<String, Object> c = cases.get(r.p(0));
        if (c == null) return fail(404, "NOT_FOUND", "The requested resource does not exist", null);
        return c;
    }
}
