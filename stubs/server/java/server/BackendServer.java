// Stand-in for the app's remote backend (the hosts 203.0.113.10 on ports 1133, 1452, 1545 and
// 203.0.113.20 on port 80 that Model/APIClient and More/Data/APIClient name). A small HTTP server on
// 127.0.0.1 that answers every call of Model/APIInterface and More/Data/APIInterface from the data
// folder (catalog.json and media/). The app reaches it through the app.backend setting:
// <app.backend>/<given port>/<path>. Media files are served under /media/<file>.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the data folder's catalog.json and media files over HTTP on the loopback interface,
 * routing each request by its first path segment: 1133 and 1452 for video calls, 1545 for
 * wallpaper calls, 80 for the app list, and media for files. A POST to token issues a random
 * 32-digit hex token and keeps it in a shared concurrent set. The category, video and wallpaper
 * lists then require "Bearer <token>" and answer 401 otherwise. Those lists are filtered by the
 * indexnumber header and paged by the currentpage header, with the page size from server.pageSize
 * or, for videos, from the catalog's videoPageSize. Media links are built from the request's Host
 * header, so they point back at the address the caller used. The constructor reads the catalog
 * once and starts the server, and stop() shuts down both the server and its daemon thread pool.
 */
public final class BackendServer {

    /** System property naming the data folder; default stubs/server/data under the working directory. */
    public static final String DATA_PROPERTY = "server.data";
    /** System property giving the list page size (Records/Page); default 4. The video list uses
     *  the catalog's videoPageSize when it has one (the app's player pages by 20). */
    public static final String PAGE_SIZE_PROPERTY = "server.pageSize";
    /** Set to true to print one line per request to stderr. */
    public static final String LOG_PROPERTY = "server.log";

    private static final String VIDEO_LIST_PATH = "videos";

    private final HttpServer http;
    private final ExecutorService executor;
    private final File dataDir;
    private final JsonObject catalog;
    private final int pageSize;
    private final int videoPageSize;
    private final boolean log;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    private BackendServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        try (Reader reader = Files.newBufferedReader(new File(dataDir, "catalog.json").toPath(), StandardCharsets.UTF_8)) {
            this.catalog = JsonParser.parseReader(reader).getAsJsonObject();
        }
        this.pageSize = Math.max(1, Integer.getInteger(PAGE_SIZE_PROPERTY, 4));
        this.videoPageSize = catalog.has("videoPageSize") ? Math.max(1, catalog.get("videoPageSize").getAsInt()) : pageSize;
        this.log = Boolean.getBoolean(LOG_PROPERTY);
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the port (0 = a free one), reading the default data folder. */
    public static BackendServer start(int port) throws IOException {
        return start(port, defaultDataDir());
    }

    public static BackendServer start(int port, File dataDir) throws IOException {
        return new BackendServer(port, dataDir);
    }

    public static File defaultDataDir() {
        return new File(System.getProperty(DATA_PROPERTY, "stubs/server/data"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:PORT, the value for the app.backend setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = start(port);
        System.out.println("server listening on " + server.baseUrl());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    // ---- routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (log) {
                System.err.println("server: " + ex.getRequestMethod() + " " + path);
            }
            String[] parts = path.replaceFirst("^/+", "").split("/", 2);
            String first = parts[0];
            String rest = parts.length > 1 ? parts[1] : "";
            if (first.equals("media")) {
                media(ex, rest);
                return;
            }
            switch (first) {
                // video side: getClient (1133) and getTokan (1452)
                case "1133":
                case "1452":
                    switch (rest) {
                        case "token": token(ex); return;
                        case "videostatusprovider": mainUrl(ex); return;
                        case "catlist": categories(ex, "videoCategories", "Index Number"); return;
                        case VIDEO_LIST_PATH: videoList(ex); return;
                    }
                    break;
                // wallpaper side: getWallpaperTokan (1545)
                case "1545":
                    switch (rest) {
                        case "token": token(ex); return;
                        case "catlist": categories(ex, "wallpaperCategories", "IndexNumber"); return;
                        case "wallpapers": wallpaperList(ex); return;
                    }
                    break;
                // more apps: More/Data/APIClient (port 80)
                case "80":
                    if (rest.equals("console/api/api.php")) {
                        appList(ex);
                        return;
                    }
                    break;
            }
            sendJson(ex, 404, message("Not Found"));
        } catch (RuntimeException e) {
            sendJson(ex, 500, message("Server Error: " + e));
        } finally {
            ex.close();
        }
    }

    // ---- calls

    /** Tokan_Url: POST token -> {"token": ...}; the token is remembered for later calls. */
    private void token(HttpExchange ex) throws IOException {
        if (!method(ex, "POST")) return;
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        String token = sb.toString();
        tokens.add(token);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        sendJson(ex, 200, o);
    }

    /** Main_Url: GET videostatusprovider -> MainUrlResponse with the video list address. */
    private void mainUrl(HttpExchange ex) throws IOException {
        if (!method(ex, "GET")) return;
        JsonObject link = new JsonObject();
        link.addProperty("VideoStatusAPI", base(ex) + "/1133/" + VIDEO_LIST_PATH);
        JsonArray links = new JsonArray();
        links.add(link);
        JsonObject o = new JsonObject();
        o.add("APIlinks", links);
        sendJson(ex, 200, o);
    }

    /**
     * POST catlist: doGetCategory (video side, CategoryList, "Index Number") or GetWallpaper_list
     * (wallpaper side, Wallpaper_Cat, "IndexNumber").
     */
    private void categories(HttpExchange ex, String recordsKey, String indexName) throws IOException {
        if (!method(ex, "POST") || !authorized(ex)) return;
        JsonArray data = new JsonArray();
        for (JsonObject c : records(recordsKey)) {
            JsonObject d = new JsonObject();
            d.addProperty(indexName, str(c, "index"));
            d.addProperty("Category", str(c, "name"));
            data.add(d);
        }
        JsonObject o = message("Success");
        o.addProperty("Total Category", data.size());
        o.add("Data", data);
        sendJson(ex, 200, o);
    }

    /** doGetList: POST to the Main_Url address -> Video_List, paged and filtered by headers. */
    private void videoList(HttpExchange ex) throws IOException {
        if (!method(ex, "POST") || !authorized(ex)) return;
        Map<String, String> names = categoryNames("videoCategories");
        List<JsonObject> all = filter(ex, records("videos"), "videoAllIndexes");
        String base = base(ex);
        sendPage(ex, all, videoPageSize, v -> {
            JsonObject d = new JsonObject();
            d.addProperty("ID", v.get("id").getAsInt());
            d.addProperty("Index Number", Integer.parseInt(str(v, "category")));
            d.addProperty("Category", names.get(str(v, "category")));
            d.addProperty("Title", str(v, "title"));
            d.addProperty("Thumb", base + "/media/" + str(v, "thumb"));
            d.addProperty("Video", base + "/media/" + str(v, "video"));
            return d;
        });
    }

    /** Wallpaper: POST wallpapers -> WallPaper_List, paged and filtered by headers. */
    private void wallpaperList(HttpExchange ex) throws IOException {
        if (!method(ex, "POST") || !authorized(ex)) return;
        Map<String, String> names = categoryNames("wallpaperCategories");
        List<JsonObject> all = filter(ex, records("wallpapers"), "wallpaperAllIndexes");
        String base = base(ex);
        sendPage(ex, all, pageSize, w -> {
            JsonObject d = new JsonObject();
            d.addProperty("ID", w.get("id").getAsInt());
            d.addProperty("Category", names.get(str(w, "category")));
            d.addProperty("Title", str(w, "title"));
            d.addProperty("Small", base + "/media/" + str(w, "small"));
            d.addProperty("Large", base + "/media/" + str(w, "large"));
            return d;
        });
    }

    /** doGetAppList: POST console/api/api.php, form field account_name -> AppList. */
    private void appList(HttpExchange ex) throws IOException {
        if (!method(ex, "POST")) return;
        String account = form(ex).get("account_name");
        if (account == null || account.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("MESSAGE", "account_name missing");
            o.add("DATA", new JsonArray());
            sendJson(ex, 400, o);
            return;
        }
        JsonArray data = new JsonArray();
        // only the catalog's account has apps; any other account gets an empty list
        if (account.equals(str(catalog, "appsAccount"))) {
            String base = base(ex);
            for (JsonObject a : records("apps")) {
                JsonObject d = new JsonObject();
                d.addProperty("ID", a.get("id").getAsInt());
                d.addProperty("Name", str(a, "name"));
                d.addProperty("Icon", base + "/media/" + str(a, "icon"));
                d.addProperty("PackageName", str(a, "packageName"));
                data.add(d);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("MESSAGE", data.size() > 0 ? "Success" : "No Data Found");
        o.add("DATA", data);
        sendJson(ex, 200, o);
    }

    /** GET /media/<file>: a file of data/media with its content type. */
    private void media(HttpExchange ex, String name) throws IOException {
        if (!ex.getRequestMethod().equals("GET") && !ex.getRequestMethod().equals("HEAD")) {
            sendJson(ex, 405, message("Method Not Allowed"));
            return;
        }
        File file = new File(new File(dataDir, "media"), name);
        if (!name.matches("[A-Za-z0-9._-]+") || name.startsWith(".") || !file.isFile()) {
            sendJson(ex, 404, message("Not Found"));
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        ex.getResponseHeaders().set("Content-Type", contentType(name));
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- helpers

    private interface Mapper {
        JsonObject map(JsonObject record);
    }

    /** Writes the page named by the currentpage header (1-based; missing or below 1 = 1). */
    private void sendPage(HttpExchange ex, List<JsonObject> all, int pageSize, Mapper mapper) throws IOException {
        int page = 1;
        try {
            String h = ex.getRequestHeaders().getFirst("currentpage");
            if (h != null) page = Math.max(1, Integer.parseInt(h.trim()));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int totalPages = (all.size() + pageSize - 1) / pageSize;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(all.size(), page * pageSize); i++) {
            data.add(mapper.map(all.get(i)));
        }
        JsonObject o = message(data.size() > 0 ? "Success" : "No Data Found");
        o.addProperty("Total Pages", totalPages);
        o.addProperty("Total Records", all.size());
        o.addProperty("Current Page", page);
        o.addProperty("Records/Page", pageSize);
        o.add("Data", data);
        sendJson(ex, 200, o);
    }

    /** Keeps the records of the category in the indexnumber header; absent or an "all" index keeps all. */
    private List<JsonObject> filter(HttpExchange ex, List<JsonObject> records, String allKey) {
        String index = ex.getRequestHeaders().getFirst("indexnumber");
        Set<String> allIndexes = new HashSet<>();
        if (catalog.has(allKey)) {
            catalog.getAsJsonArray(allKey).forEach(e -> allIndexes.add(e.getAsString()));
        }
        if (index == null || allIndexes.contains(index.trim())) {
            return records;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            if (str(r, "category").equals(index.trim())) out.add(r);
        }
        return out;
    }

    /** Checks the Authorization header for "Bearer <issued token>"; answers 401 otherwise. */
    private boolean authorized(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ") && tokens.contains(auth.substring(7).trim())) {
            return true;
        }
        sendJson(ex, 401, message("Unauthorized"));
        return false;
    }

    private boolean method(HttpExchange ex, String method) throws IOException {
        if (ex.getRequestMethod().equals(method)) return true;
        ex.getResponseHeaders().set("Allow", method);
        sendJson(ex, 405, message("Method Not Allowed"));
        return false;
    }

    /** The address the caller used (Host header), else the bound one. */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null && !host.isEmpty() ? "http://" + host : baseUrl();
    }

    private Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> out = new HashMap<>();
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private List<JsonObject> records(String key) {
        List<JsonObject> out = new ArrayList<>();
        if (catalog.has(key)) {
            catalog.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    private Map<String, String> categoryNames(String key) {
        Map<String, String> out = new HashMap<>();
        for (JsonObject c : records(key)) out.put(str(c, "index"), str(c, "name"));
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
