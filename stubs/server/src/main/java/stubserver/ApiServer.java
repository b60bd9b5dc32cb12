/*
 * Stand-in for the app's API server (the host behind Net.baseUrl, port 8022), which can't be had.
 * It serves every call in org.dalnoren.rd.net.HttpService from a small data set of its own (the
 * JSON files in resources/stubserver), with real paging, filtering and search, plus the pages and
 * files the app opens: the game page, the history pages, images and MP3s (see Media). The idiom
 * calls are a plain stand-in of a game server (see Chengyu). JDK HttpServer and Gson only.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class ApiServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;

    static List<JsonObject> poems;
    static List<JsonObject> mingju;
    static List<JsonObject> authors;
    static List<JsonObject> guwen;
    static List<JsonObject> yeshi;
    static List<JsonObject> zuowen;
    static List<JsonObject> games;

    /** Starts the server once per JVM on System property stubserver.port (default 8022). */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        int port = Integer.parseInt(System.getProperty("stubserver.port", "8022"));
        try {
            load();
            HttpServer s = HttpServer.create(new InetSocketAddress(port), 0);
            s.createContext("/", ApiServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            System.out.println("stubserver: listening on port " + port);
        } catch (BindException e) {
            throw new UncheckedIOException("stubserver: port " + port + " is in use (is another stubserver running?)", e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- data

    private static void load() throws IOException {
        poems = array("poems.json");
        for (int i = 0; i < poems.size(); i++) {
            JsonObject p = poems.get(i);
            p.addProperty("cid", 1001 + i);
        }
        mingju = array("mingju.json");
        for (int i = 0; i < mingju.size(); i++) {
            JsonObject m = mingju.get(i);
            JsonObject p = poem(str(m, "shiIDnew"));
            m.addProperty("id", 2001 + i);
            m.addProperty("idnew", "mingju_" + (2001 + i));
            m.addProperty("type", "shiwen");
            m.addProperty("isShiwen", 1);
            m.addProperty("shiID", p.get("cid").getAsInt());
            m.addProperty("shiName", str(p, "nameStr"));
            m.addProperty("author", str(p, "author"));
        }
        authors = array("authors.json");
        for (int i = 0; i < authors.size(); i++) {
            JsonObject a = authors.get(i);
            a.addProperty("id", 3001 + i);
            a.addProperty("idnew", "author_" + str(a, "pic"));
            int n = 0;
            for (JsonObject p : poems) {
                if (str(p, "author").equals(str(a, "nameStr")) && str(p, "chaodai").equals(str(a, "chaodai"))) {
                    n++;
                }
            }
            a.addProperty("shiCount", n);
        }
        guwen = array("guwen.json");
        for (int i = 0; i < guwen.size(); i++) {
            JsonObject g = guwen.get(i);
            g.addProperty("id", 101 + i);
            g.addProperty("juCount", g.getAsJsonArray("lines").size());
        }
        yeshi = array("yeshi.json");
        for (int i = 0; i < yeshi.size(); i++) {
            JsonObject y = yeshi.get(i);
            y.addProperty("contentUrl", "/yeshi/page/" + (i + 1) + ".html");
            y.addProperty("img", "/yeshi/img/" + (i + 1) + ".png");
            y.addProperty("reds", 100 + 37 * i);
        }
        zuowen = array("zuowen.json");
        games = array("games.json");
        Chengyu.load(object(resource("chengyu.json")));
    }

    static byte[] resourceBytes(String name) throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("/stubserver/" + name);
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static String resource(String name) throws IOException {
        byte[] b = resourceBytes(name);
        if (b == null) {
            throw new IOException("missing resource /stubserver/" + name);
        }
        return new String(b, StandardCharsets.UTF_8);
    }

    private static JsonObject object(String json) {
        return GSON.fromJson(json, JsonObject.class);
    }

    private static List<JsonObject> array(String name) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : GSON.fromJson(resource(name), JsonArray.class)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The data files keep line breaks as "\n"; the app shows these fields with Html.fromHtml. */
    static String html(String s) {
        return s.replace("\n", "<br/>");
    }

    static JsonObject poem(String idnew) {
        for (JsonObject p : poems) {
            if (str(p, "idnew").equals(idnew)) {
                return p;
            }
        }
        return null;
    }

    /** A poem as the lists send it: the texts behind the tabs come from yi/getyi. */
    private static JsonObject poemRow(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"cid", "idnew", "nameStr", "author", "chaodai", "tag", "langsongAuthor", "langsongAuthorPY"}) {
            if (p.has(k)) {
                o.add(k, p.get(k));
            }
        }
        o.addProperty("cont", html(str(p, "cont")));
        o.addProperty("showCont", 0);
        o.addProperty("yizhuIspass", str(p, "yi").isEmpty() ? 0 : 1);
        o.addProperty("shangIspass", str(p, "shang").isEmpty() ? 0 : 1);
        return o;
    }

    private static JsonObject authorRow(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("details");
        return o;
    }

    private static JsonObject guwenRow(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.remove("lines");
        return o;
    }

    private static JsonObject yeshiRow(JsonObject y) {
        JsonObject o = y.deepCopy();
        o.remove("body");
        o.remove("type");
        return o;
    }

    private static List<JsonObject> gujiLines(JsonObject g) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray lines = g.getAsJsonArray("lines");
        for (int i = 0; i < lines.size(); i++) {
            JsonObject l = lines.get(i).getAsJsonObject();
            JsonObject m = new JsonObject();
            int id = g.get("id").getAsInt() * 100 + i + 1;
            m.addProperty("id", id);
            m.addProperty("idnew", "guji_" + id);
            m.addProperty("nameStr", str(l, "nameStr"));
            m.addProperty("shiID", g.get("id").getAsInt());
            m.addProperty("shiIDnew", str(l, "shiIDnew"));
            m.addProperty("shiName", str(g, "nameStr"));
            m.addProperty("author", str(g, "author"));
            m.addProperty("type", "classic");
            m.addProperty("classStr", "classic");
            m.addProperty("zhangjieNameStr", str(l, "zhangjie"));
            m.addProperty("zhangjieID", String.valueOf(g.get("id").getAsInt()));
            m.addProperty("gujiyiwen", str(l, "yiwen"));
            list.add(m);
        }
        return list;
    }

    // ---------------------------------------------------------------- http

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (!api(ex, path, q) && !Media.serve(ex, path)) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static boolean api(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        switch (path) {
            case "/shiwen/getshiwen": {
                String tag = p(q, "tag");
                for (JsonObject p : poems) {
                    if (tag.isEmpty() || str(p, "tag").contains(tag)) {
                        list.add(poemRow(p));
                    }
                }
                ok(ex, page(list, q));
                return true;
            }
            case "/shiwen/getshiwenbyname": {
                String name = p(q, "name");
                String chaodai = p(q, "chaodai");
                for (JsonObject p : poems) {
                    if (str(p, "author").equals(name) && (chaodai.isEmpty() || str(p, "chaodai").equals(chaodai))) {
                        list.add(poemRow(p));
                    }
                }
                ok(ex, page(list, q));
                return true;
            }
            case "/shiwen/getshiwenbyid": {
                JsonObject p = poem(p(q, "id"));
                if (p == null) {
                    fail(ex, "no such poem");
                    return true;
                }
                JsonObject shiWen = new JsonObject();
                shiWen.addProperty("nameStr", str(p, "nameStr"));
                shiWen.addProperty("author", str(p, "author"));
                shiWen.addProperty("chaodai", str(p, "chaodai"));
                shiWen.addProperty("cont", html(str(p, "cont")));
                JsonArray details = new JsonArray();
                String[][] parts = {{"译文", "yi"}, {"注释", "zhu"}, {"赏析", "shang"}};
                for (String[] part : parts) {
                    if (!str(p, part[1]).isEmpty()) {
                        JsonObject d = new JsonObject();
                        d.addProperty("cont", "<p><b>" + part[0] + "</b><br/>" + html(str(p, part[1])) + "</p>");
                        d.addProperty("author", str(p, "author"));
                        d.addProperty("shiIDnew", str(p, "idnew"));
                        d.addProperty("nameStr", str(p, "nameStr"));
                        details.add(d);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("shiWen", shiWen);
                data.add("detailsList", details);
                ok(ex, data);
                return true;
            }
            case "/yi/getyi": {
                int id = n(q, "id", 0);
                String type = p(q, "type");
                for (JsonObject p : poems) {
                    if (p.get("cid").getAsInt() == id) {
                        // yizhu is the notes tab; any other type (the app also sends "ting") gets
                        // an empty text.
                        String field = type.equals("yi") ? "yi" : type.equals("yizhu") ? "zhu" : type.equals("shang") ? "shang" : null;
                        JsonObject yi = new JsonObject();
                        yi.addProperty("cont", field == null ? "" : html(str(p, field)));
                        ok(ex, yi);
                        return true;
                    }
                }
                fail(ex, "no such poem");
                return true;
            }
            case "/mingju/getmingju": {
                String type = p(q, "type");
                for (JsonObject m : mingju) {
                    if (type.isEmpty() || str(m, "type").equals(type)) {
                        list.add(m);
                    }
                }
                ok(ex, page(list, q));
                return true;
            }
            case "/mingju/getgujimingju": {
                int id = n(q, "id", 0);
                String name = p(q, "shiName");
                for (JsonObject g : guwen) {
                    if (id != 0 ? g.get("id").getAsInt() == id : str(g, "nameStr").equals(name)) {
                        list.addAll(gujiLines(g));
                    }
                }
                ok(ex, page(list, q));
                return true;
            }
            case "/author/getauthor":
                for (JsonObject a : authors) {
                    list.add(authorRow(a));
                }
                ok(ex, page(list, q));
                return true;
            case "/authordetails/getdetails": {
                String id = p(q, "id");
                JsonArray data = new JsonArray();
                for (JsonObject a : authors) {
                    if (str(a, "idnew").equals(id)) {
                        JsonArray details = a.getAsJsonArray("details");
                        for (int i = 0; i < details.size(); i++) {
                            JsonObject d = new JsonObject();
                            d.addProperty("id", a.get("id").getAsInt() * 10 + i);
                            d.addProperty("cont", "<p>" + details.get(i).getAsString() + "</p>");
                            d.addProperty("author", str(a, "nameStr"));
                            d.addProperty("authorID", a.get("id").getAsInt());
                            d.addProperty("isPass", 1);
                            data.add(d);
                        }
                    }
                }
                ok(ex, data);
                return true;
            }
            case "/guwen/getguwen":
                for (JsonObject g : guwen) {
                    list.add(guwenRow(g));
                }
                ok(ex, page(list, q));
                return true;
            case "/yeshi/getyeshi":
            case "/gushi/getgushi": {
                int type = n(q, "type", 0);
                for (JsonObject y : yeshi) {
                    if (type == 0 || y.get("type").getAsInt() == type) {
                        list.add(yeshiRow(y));
                    }
                }
                ok(ex, page(list, q));
                return true;
            }
            case "/zuowen/getwen": {
                int type = n(q, "type", -1);
                for (JsonObject w : zuowen) {
                    if (type == -1 || w.get("type").getAsInt() == type) {
                        list.add(w);
                    }
                }
                ok(ex, page(list, q));
                return true;
            }
            case "/search/search":
                ok(ex, search(p(q, "type"), p(q, "content")));
                return true;
            case "/chengyu/appLogin":
                ok(ex, Chengyu.login(p(q, "devicesId")));
                return true;
            case "/chengyu/getUser":
                ok(ex, Chengyu.user(p(q, "openid")));
                return true;
            case "/chengyu/prompt": {
                Object user = Chengyu.prompt(p(q, "openid"));
                if (user == null) {
                    fail(ex, "金币不足");
                } else {
                    ok(ex, user);
                }
                return true;
            }
            case "/chengyu/next":
                ok(ex, Chengyu.next(p(q, "openid"), n(q, "type", 2), host(ex)));
                return true;
            case "/chengyu/getChengyu":
                ok(ex, Chengyu.question(p(q, "openid"), n(q, "type", 2), host(ex)));
                return true;
            default:
                return false;
        }
    }

    /** type is the app's spinner label; unknown labels find nothing. */
    private static JsonArray search(String type, String content) {
        List<JsonObject> list = new ArrayList<>();
        switch (type) {
            case "诗文":
                for (JsonObject p : poems) {
                    if (matches(content, p, "nameStr", "author", "cont")) {
                        list.add(poemRow(p));
                    }
                }
                break;
            case "名句":
                for (JsonObject m : mingju) {
                    if (matches(content, m, "nameStr", "author", "shiName")) {
                        list.add(m);
                    }
                }
                break;
            case "作者":
                for (JsonObject a : authors) {
                    if (matches(content, a, "nameStr", "chaodai")) {
                        list.add(authorRow(a));
                    }
                }
                break;
            case "古籍":
                for (JsonObject g : guwen) {
                    if (matches(content, g, "nameStr", "author", "cont")) {
                        list.add(guwenRow(g));
                    }
                }
                break;
            case "游戏":
                for (JsonObject g : games) {
                    if (matches(content, g, "name", "type")) {
                        list.add(g);
                    }
                }
                break;
            default:
                break;
        }
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    private static boolean matches(String content, JsonObject o, String... keys) {
        for (String k : keys) {
            if (str(o, k).replace("\n", "").contains(content)) {
                return true;
            }
        }
        return false;
    }

    /** page is 1-based; a page past the end is an empty list. */
    private static JsonArray page(List<JsonObject> list, Map<String, String> q) {
        int page = Math.max(1, n(q, "page", 1));
        int size = n(q, "pageSize", 20);
        if (size <= 0) {
            size = 20;
        }
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < list.size() && i < page * size; i++) {
            a.add(list.get(i));
        }
        return a;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }
        return q;
    }

    private static String p(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null ? "" : v;
    }

    private static int n(Map<String, String> q, String key, int def) {
        try {
            return Integer.parseInt(p(q, key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** "host:port" as the client addressed this server, for absolute URLs in replies. */
    static String host(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h != null ? h : "localhost:" + ex.getLocalAddress().getPort();
    }

    private static void ok(HttpExchange ex, Object data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", 0);
        o.addProperty("errorMsg", "");
        o.addProperty("result", 1);
        o.add("data", GSON.toJsonTree(data));
        json(ex, o);
    }

    private static void fail(HttpExchange ex, String msg) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", 1);
        o.addProperty("errorMsg", msg);
        o.addProperty("result", 0);
        json(ex, o);
    }

    private static void json(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
