// Stand-in for the app's backend: a small in-memory HTTP server answering the REST paths the app
// calls (under /broadcast/rest/...) in the app's envelope {"result":"0000","msg":..,"data":..}.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * The replacement backend: users, associations, broadcasts, dynamics, goods and orders, messages,
 * all kept in memory. Handlers live in the *Api classes by area; this class holds the store, the
 * router and what several areas share. Money is in fen (1/100 yuan), times in milliseconds.
 */
public class BackendServer {
    interface Handler {
        Object handle(Req r) throws Fail;
    }

    static final String PREFIX = "/broadcast";
    static final String FILES = PREFIX + "/files/";

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Random random = new SecureRandom();
    final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final Path dir;
    private long nextId = 1;

    // the store
    final Map<Long, Rec> users = new LinkedHashMap<>();
    final Map<Long, String> passwords = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sent = new HashMap<>();
    final Map<Long, Rec> associations = new LinkedHashMap<>();
    final List<Rec> members = new ArrayList<>();      // associationId, userId, level 1 owner 2 manager 3 member
    final List<Rec> notices = new ArrayList<>();
    final List<Rec> contributions = new ArrayList<>(); // associationId, userId, money, time
    final Map<Long, Rec> broads = new LinkedHashMap<>();
    final List<Rec> watchers = new ArrayList<>();     // liveId, userId
    final Map<Long, Rec> dynamics = new LinkedHashMap<>();
    final List<Rec> comments = new ArrayList<>();
    final List<Rec> dynamicCollects = new ArrayList<>();
    final Map<Long, Rec> goods = new LinkedHashMap<>();
    final Map<Long, Rec> orders = new LinkedHashMap<>(); // goods orders and other payments (kind)
    final Map<Long, Rec> addresses = new LinkedHashMap<>();
    final Map<Long, Rec> deals = new LinkedHashMap<>();
    final Map<Long, Rec> messages = new LinkedHashMap<>(); // kind: system, invite, validate
    final Map<Long, Rec> swaps = new LinkedHashMap<>();
    final List<Rec> friends = new ArrayList<>();      // userId, friendId (both directions stored)
    final List<Rec> cardCollects = new ArrayList<>(); // myId collected userId
    final List<Rec> browses = new ArrayList<>();      // myId looked at userId's card
    final List<String> backgrounds = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        dir = Files.createTempDirectory("backend-files");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool());
        new UserApi(this);
        new AssociationApi(this);
        new BroadApi(this);
        new ShopApi(this);
        new MessageApi(this);
        for (int rgb : new int[]{0x4A90E2, 0xF5A623, 0x7ED321}) {
            backgrounds.add(image(rgb));
        }
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend server cannot start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String address() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String smsCode(String phone) {
        return sent.get(phone);
    }

    /** Marks a payment as paid (what a payment channel's notice would do) and applies it. */
    public synchronized void markOrderPaid(String orderId) {
        Rec o = orders.get(Long.parseLong(orderId.trim()));
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        ShopApi.paid(this, o, 2);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("backend server listening on " + s.address());
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").trim();
        try {
            if (path.startsWith(FILES) && !path.contains("..")) {
                Path f = dir.resolve(path.substring(FILES.length()));
                if (Files.isRegularFile(f)) {
                    send(ex, 200, Files.probeContentType(f), Files.readAllBytes(f));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = read(ex);
            Map<String, Object> out = new LinkedHashMap<>();
            synchronized (this) {
                try {
                    Object data = h.handle(r);
                    out.put("result", "0000");
                    out.put("msg", "成功");
                    out.put("data", data);
                } catch (Fail f) {
                    out.put("result", f.code);
                    out.put("msg", f.getMessage());
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            String json = "{\"result\":\"9999\",\"msg\":\"服务器错误\"}";
            send(ex, 500, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(r, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0]);
        } else {
            r.body = new String(body, StandardCharsets.UTF_8);
            if (!type.contains("json")) {
                form(r, r.body);
            }
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void form(Req r, String s) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                r.p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Parses multipart/form-data: text parts become fields, file parts are stored and become their URL. */
    private void multipart(Req r, byte[] body, String boundary) throws IOException {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(headers, "name");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String file = attr(headers, "filename");
            r.p.put(name, file == null ? new String(bytes, StandardCharsets.UTF_8) : save(file, bytes));
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        String v = headers.substring(start, headers.indexOf('"', start));
        return new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    /** Stores an uploaded file and answers the URL it is served at. */
    String save(String fileName, byte[] bytes) throws IOException {
        int dot = fileName.lastIndexOf('.');
        String name = id() + (dot >= 0 ? fileName.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : "");
        Files.write(dir.resolve(name), bytes);
        return address() + FILES + name;
    }

    private String image(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 64, 64);
        return png(img);
    }

    private String png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return save("image.png", out.toByteArray());
    }

    /** Stores a QR code picture of the text (what the app's scan reads) and answers its URL. */
    String qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return png(img);
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void route(String path, Handler h) {
        routes.put(PREFIX + path, h);
    }

    // ---- shared helpers ----

    long id() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /** Sends a new random 6-digit code to the phone (printed, kept for smsCode and checks). */
    void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        sent.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
    }

    void checkCode(String phone, String code) throws Fail {
        if (code == null) {
            throw new Fail("1003", "请输入验证码");
        }
        if (phone == null || !code.equals(codes.get(phone))) {
            throw new Fail("1004", "验证码错误");
        }
        codes.remove(phone);
    }

    static <T> List<T> filter(java.util.Collection<T> all, Predicate<T> p) {
        return all.stream().filter(p).collect(Collectors.toList());
    }

    /** One page of a list as the app's PagerModel; pages count from 0, or from 1 where the callers do. */
    static Rec page(Req r, List<?> all, boolean fromOne) {
        int size = Math.max(1, r.i("size", r.i("pageSize", 10)));
        int num = r.i("num", r.i("currentPage", r.i("page", fromOne ? 1 : 0)));
        if (fromOne) {
            num = Math.max(num - 1, 0);
        }
        int from = Math.min((int) Math.min((long) num * size, all.size()), all.size());
        return Rec.of("list", new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))), "total", all.size());
    }

    Rec user(long id) throws Fail {
        Rec u = users.get(id);
        if (u == null) {
            throw new Fail("1100", "用户不存在");
        }
        return u;
    }

    Rec userByPhone(String phone) {
        return users.values().stream().filter(u -> phone != null && phone.equals(u.s("phone"))).findFirst().orElse(null);
    }

    /** The User the app reads, with its counts worked out. */
    Rec userView(Rec u) {
        long id = u.l("userId");
        Rec v = new Rec();
        v.putAll(u);
        v.put("sqnum", filter(messages.values(), m -> "invite".equals(m.s("kind")) && m.l("toId") == id && m.i("state") == 0).size());
        v.put("exchangeCount", filter(swaps.values(), s -> s.i("state") == 0 && s.l("otherId") == id).size());
        v.put("scanCount", filter(browses, b -> b.l("userId") == id).size());
        v.put("collectMeCount", filter(cardCollects, c -> c.l("userId") == id).size());
        v.put("mpnum", v.i("exchangeCount") + v.i("scanCount") + v.i("collectMeCount"));
        return v;
    }

    /** A user as the snake_case AssociationMember rows show him. */
    Rec memberView(Rec u, Rec m, long myId) {
        long id = u.l("userId");
        return Rec.of("id", m == null ? id : m.l("id"), "user_id", id, "nick_name", u.get("nickName"), "nice_name", u.get("nickName"),
                "phone", u.get("phone"), "head_portrait_path", u.get("headPortraitPath"), "company", u.get("company"),
                "company_position", u.get("companyPosition"), "area", u.get("area"), "address", u.get("address"),
                "email", u.get("email"), "hobby", u.get("hobby"), "idiograph", u.get("idiograph"), "wx_num", u.get("wxNum"),
                "bg_pic", u.get("bgPic"), "centificate", u.i("centificate"),
                "association_id", m == null ? 0 : m.l("associationId"), "user_level", m == null ? 0 : m.i("level"),
                "user_power", m == null ? 0 : m.i("level"), "vaildate_info", m == null ? null : m.get("vaildateInfo"),
                "gmt_create", m == null ? null : time(m.l("time")),
                "isCollect", collected(myId, id) ? 1 : 0);
    }

    boolean collected(long myId, long userId) {
        return !filter(cardCollects, c -> c.l("myId") == myId && c.l("userId") == userId).isEmpty();
    }

    Rec association(long id) throws Fail {
        Rec a = associations.get(id);
        if (a == null) {
            throw new Fail("1200", "社群不存在");
        }
        return a;
    }

    Rec membership(long associationId, long userId) {
        return members.stream().filter(m -> m.l("associationId") == associationId && m.l("userId") == userId).findFirst().orElse(null);
    }

    /** Adds a member (level 3) unless he is one. */
    void join(long associationId, long userId) throws Fail {
        association(associationId);
        user(userId);
        if (membership(associationId, userId) == null) {
            members.add(Rec.of("id", id(), "associationId", associationId, "userId", userId, "level", 3, "time", now()));
        }
    }

    /** The Association the app reads (it uses both the snake_case and the camelCase names). */
    Rec associationView(Rec a) {
        long id = a.l("id");
        Rec owner = users.get(a.l("userId"));
        return Rec.of("id", id, "name", a.get("name"), "association_name", a.get("name"),
                "headImg", a.get("headImg"), "head_img", a.get("headImg"), "headImage", a.get("headImg"),
                "introduce", a.get("introduce"), "type", a.get("type"), "address", a.get("address"),
                "price", a.l("price"), "partRight", a.i("partRight"), "part_right", String.valueOf(a.i("partRight")),
                "userId", a.l("userId"), "user_id", a.l("userId"), "groupId", a.get("groupId"), "group_id", a.get("groupId"),
                "num", filter(members, m -> m.l("associationId") == id).size(),
                "person_num", String.valueOf(filter(members, m -> m.l("associationId") == id).size()),
                "manager_num", filter(members, m -> m.l("associationId") == id && m.i("level") == 2).size(),
                "live_time", a.l("liveNum"), "gmt_create", time(a.l("time")),
                "twoDimensionalCode", a.get("qr"), "twoGraph", a.get("qr"),
                "user", owner == null ? null : userView(owner));
    }

    /** A deal (money) record of one user: flag 1 spent, 2 received; state 1 done, 3 waiting for payment. */
    Rec deal(long userId, long orderId, int flag, long money, String name, int payMethod, int state) {
        Rec d = Rec.of("id", id(), "userId", userId, "orderId", orderId, "flag", flag, "money", money,
                "name", name, "payMethod", payMethod, "state", state, "time", now(), "remark", name);
        deals.put(d.l("id"), d);
        return d;
    }

    void systemMessage(long userId, String text) {
        long id = id();
        messages.put(id, Rec.of("id", id, "kind", "system", "type", 0, "toId", userId, "message", text, "state", 1, "time", now()));
    }
}
