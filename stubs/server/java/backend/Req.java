// Stand-in for the app's backend (see BackendServer): the parameters of one request.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Form fields (files already stored, as their URL) and the raw body of one request. */
class Req {
    final Map<String, String> p = new LinkedHashMap<>();
    String body = "";

    String s(String k) {
        String v = p.get(k);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    String s(String k, String def) {
        String v = s(k);
        return v == null ? def : v;
    }

    String need(String k) throws Fail {
        String v = s(k);
        if (v == null) {
            throw new Fail("1001", "缺少参数" + k);
        }
        return v;
    }

    long id(String k) throws Fail {
        try {
            return (long) Double.parseDouble(need(k));
        } catch (NumberFormatException e) {
            throw new Fail("1002", "参数格式错误" + k);
        }
    }

    long l(String k, long def) {
        try {
            return s(k) == null ? def : (long) Double.parseDouble(s(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int i(String k, int def) {
        return (int) l(k, def);
    }

    /** Values posted as k[0], k[1]... by index; missing indexes are null. */
    List<String> list(String k) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            String name = e.getKey();
            if (name.startsWith(k + "[") && name.endsWith("]")) {
                int i = Integer.parseInt(name.substring(k.length() + 1, name.length() - 1));
                while (out.size() <= i) {
                    out.add(null);
                }
                out.set(i, e.getValue());
            }
        }
        return out;
    }
}

/** A broken rule: answered with result = code and a Chinese msg. */
class Fail extends Exception {
    final String code;

    Fail(String code, String msg) {
        super(msg);
        this.code = code;
    }

    Fail(String msg) {
        this("1000", msg);
    }
}
