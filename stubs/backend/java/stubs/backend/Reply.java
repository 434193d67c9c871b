// Backend stand-in for the merchant app: a BaseResponse (status 0 = success, isLast 1 = last page).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Reply {
    int status;
    String code;
    String message;
    Integer isLast;
    JsonElement data;

    static Reply ok(Object data) {
        Reply r = new Reply();
        r.status = 0;
        r.code = "0";
        r.message = "操作成功";
        r.data = Json.el(data);
        return r;
    }

    static Reply fail(String code, String message) {
        Reply r = new Reply();
        r.status = 1;
        r.code = code;
        r.message = message;
        return r;
    }

    /** One page of the list: pageNo from 1; without paging the whole list is the last page. */
    static Reply page(List<JsonObject> all, Call c) {
        int size = c.i("pageSize", 0);
        int no = Math.max(1, c.i("pageNo", 1));
        JsonArray out = new JsonArray();
        boolean last;
        if (size <= 0) {
            for (JsonObject o : all) out.add(o);
            last = true;
        } else {
            int from = (no - 1) * size;
            for (int k = from; k < Math.min(all.size(), from + size); k++) out.add(all.get(k));
            last = from + size >= all.size();
        }
        Reply r = ok(out);
        r.isLast = last ? 1 : 0;
        return r;
    }

    JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (isLast != null) o.addProperty("isLast", isLast);
        if (data != null && !data.isJsonNull()) o.add("data", data);
        return o;
    }
}
