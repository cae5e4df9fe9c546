/*
 * Stand-in for the device-check host of com.zalvimex.device (ApiInterface: PUT an/{v}/token/{t},
 * PUT an-err/{v}/token/{t}, GET /, POST /na), written for this project. The PUT bodies arrive as
 * one line of Base64 (Base64Interceptor), the form field "d" of /na as Base64 too; the decoded
 * device reports are kept in memory per token and answered with what was read from them.
 */
package localbackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import localbackend.LocalBackend.ApiError;
import localbackend.LocalBackend.Req;
import localbackend.LocalBackend.Res;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static localbackend.LocalBackend.o;

final class DeviceCheckRoutes {

    private final LocalBackend b;
    /** token → decoded reports (device data, client data, exceptions) in arrival order. */
    private final Map<String, List<JsonObject>> reports = new LinkedHashMap<>();

    DeviceCheckRoutes(LocalBackend b) {
        this.b = b;
    }

    void register() {
        b.on("GET", "/", r -> Res.text(200, "text/html; charset=utf-8",
                "<!DOCTYPE html><html><head><title>notification-tool</title></head><body><p>Device check service: coming soon</p></body></html>"));
        b.on("PUT", "/an/{snippet}/token/{token}", r -> {
            JsonObject device = decodeJson(r.body);
            store(r.p(1), "device", r.p(0), device);
            JsonObject modified = device.has("modified") && device.get("modified").isJsonObject() ? device.getAsJsonObject("modified") : new JsonObject();
            int flags = 0;
            for (Map.Entry<String, com.google.gson.JsonElement> e : modified.entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isBoolean() && e.getValue().getAsBoolean()) flags++;
            }
            return o("token", r.p(1), "snippet", r.p(0), "sections", device.size(), "modifiedFlags", flags,
                    "assessment", flags == 0 ? "unmodified" : "modified");
        });
        b.on("PUT", "/an-err/{snippet}/token/{token}", r -> {
            JsonObject error = decodeJson(r.body);
            store(r.p(1), "exception", r.p(0), error);
            return o("token", r.p(1), "logged", error.has("exceptionType") ? error.get("exceptionType").getAsString() : "unknown");
        });
        b.on("POST", "/na", this::clientData);
    }

    private Object clientData(Req r) {
        String token = r.need("t");
        Map<String, String> form = r.form();
        if (form.get("d") == null || form.get("v") == null) throw new ApiError(400, 400, "Felder v und d fehlen");
        JsonObject device = decodeJson(form.get("d"));
        if (form.get("l") != null) device.addProperty("clientLocation", form.get("l"));
        if (form.get("va") != null) device.addProperty("customArgs", form.get("va"));
        store(token, "client", form.get("v"), device);
        return o("token", token, "stored", reports.get(token).size());
    }

    private static JsonObject decodeJson(String base64) {
        try {
            String json = new String(Base64.getMimeDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, 400, "Kein Base64-kodiertes JSON");
        }
    }

    private synchronized void store(String token, String kind, String snippet, JsonObject report) {
        report.addProperty("_kind", kind);
        report.addProperty("_snippet", snippet);
        reports.computeIfAbsent(token, k -> new ArrayList<>()).add(report);
    }

    /** Tokens with the kinds of report received for each, e.g. {uuid=[device, client]}. */
    synchronized Map<String, List<String>> received() {
        Map<String, List<String>> out = new LinkedHashMap<>();
        reports.forEach((t, list) -> list.forEach(r -> out.computeIfAbsent(t, k -> new ArrayList<>()).add(r.get("_kind").getAsString())));
        return out;
    }
}
