// Stand-in for the app's backend (see BackendServer): one stored record, written out as JSON.
package backend;

import java.util.LinkedHashMap;

/** A record of the in-memory store: field name to value, serialised by Gson as a JSON object. */
class Rec extends LinkedHashMap<String, Object> {

    static Rec of(Object... kv) {
        Rec r = new Rec();
        for (int i = 0; i < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return r;
    }

    Rec with(String k, Object v) {
        put(k, v);
        return this;
    }

    long l(String k) {
        Object v = get(k);
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    int i(String k) {
        return (int) l(k);
    }

    String s(String k) {
        Object v = get(k);
        return v == null ? null : String.valueOf(v);
    }

    /** A copy holding only the given fields. */
    Rec pick(String... keys) {
        Rec r = new Rec();
        for (String k : keys) {
            r.put(k, get(k));
        }
        return r;
    }
}
