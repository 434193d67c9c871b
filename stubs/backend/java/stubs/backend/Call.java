// Backend stand-in for the merchant app: one request, its merged parameters and its session.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Call {
    final String method;
    final String path;
    /** Query string, form fields and JSON body, merged. */
    final Map<String, JsonElement> p;
    /** {name} parts of the route pattern. */
    final Map<String, String> vars;
    /** The merchant account of the token, or null. */
    final JsonObject acc;
    /** The JSON body as sent, when it was a JSON object. */
    final JsonObject body;

    Call(String method, String path, Map<String, JsonElement> p, Map<String, String> vars, JsonObject acc, JsonObject body) {
        this.method = method;
        this.path = path;
        this.p = p;
        this.vars = vars;
        this.acc = acc;
        this.body = body;
    }

    boolean has(String k) {
        JsonElement e = p.get(k);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    String s(String k) {
        if (vars.containsKey(k)) return vars.get(k);
        JsonElement e = p.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Non-empty text or the fallback. */
    String s(String k, String fallback) {
        String v = s(k);
        return v == null || v.isEmpty() ? fallback : v;
    }

    Double d(String k) {
        String v = s(k);
        if (v == null || v.trim().isEmpty()) return null;
        try {
            return Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail("400", "参数错误：" + k);
        }
    }

    Integer i(String k) {
        Double v = d(k);
        return v == null ? null : v.intValue();
    }

    int i(String k, int fallback) {
        Integer v = i(k);
        return v == null ? fallback : v;
    }

    Long l(String k) {
        Double v = d(k);
        return v == null ? null : v.longValue();
    }

    /** The value or a Fail with the given message. */
    String need(String k, String message) {
        String v = s(k);
        if (v == null || v.trim().isEmpty()) throw new Fail("400", message);
        return v.trim();
    }
}
