// Backend stand-in for the merchant app: an HTTP server on 127.0.0.1 answering the app's Retrofit
// calls (IMerchantService, ApiService) from in-memory state seeded from stubs/backend/seed.json.
// It is also the object storage for uploaded images, serving them over TLS as well, and the host of
// the agreement pages the app names at https://api.shop.example:6700/ (and its other hosts).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStub {

    /** Where the seed lives, relative to the project root (the working directory). */
    static final String SEED = "stubs/backend/seed.json";

    interface Handler {
        Object handle(Call c);
    }

    private static final class Route {
        final String[] parts;
        final boolean session;
        final Handler handler;

        Route(String pattern, boolean session, Handler handler) {
            this.parts = trim(pattern).split("/");
            this.session = session;
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != parts.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int k = 0; k < parts.length; k++) {
                if (parts[k].startsWith("{")) vars.put(parts[k].substring(1, parts[k].length() - 1), path[k]);
                else if (!parts[k].equals(path[k])) return null;
            }
            return vars;
        }
    }

    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requestUris = new ArrayList<>();
    private final HttpServer server;
    /** The object storage's TLS listener: the addresses a PUT to obs/ answers with are on it. */
    private final HttpsServer tls;
    /** Its key and self-signed certificate for 127.0.0.1 and the page hosts, made at run time once for the process. */
    private static KeyStore tlsKeys;
    private static final char[] TLS_PASS = "obs-stand-in".toCharArray();
    /** The hosts the app names for agree.txt and privacy_policy.html; stubs/backend/hosts points them here. */
    public static final List<String> PAGE_HOSTS = List.of("api.shop.example", "api.app.example", "api.market.example");
    private static final String TLS_FILE = "stubs.backend.tls", PAGES = "stubs.backend.pages";
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stub");
        t.setDaemon(true);
        return t;
    });

    private BackendStub(int port, Store store) throws IOException {
        this.store = store;
        SessionRoutes.register(this);
        HomeRoutes.register(this);
        WalletRoutes.register(this);
        OrderRoutes.register(this);
        StallRoutes.register(this);
        DeviceRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        try {
            KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
            keys.init(tlsKeys(), TLS_PASS);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            tls.setHttpsConfigurator(new HttpsConfigurator(context));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        tls.createContext("/obs/", this::serve);
        tls.setExecutor(pool);
        store.pictures(obsUrl());
        tls.start();
        servePages(tls.getHttpsConfigurator());
        server.start();
    }

    private static synchronized KeyStore tlsKeys() throws IOException, GeneralSecurityException {
        if (tlsKeys == null) {
            // Robolectric loads this class anew in each of its sandboxes in one process; they share
            // the key (and so the pages listener) through the file this property names.
            Path file = System.getProperty(TLS_FILE) != null ? Paths.get(System.getProperty(TLS_FILE)) : makeKey();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(file)) {
                keys.load(in, TLS_PASS);
            }
            tlsKeys = keys;
        }
        return tlsKeys;
    }

    private static Path makeKey() throws IOException {
        Path file = Files.createTempDirectory("obs-tls").resolve("obs.p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "obs", "-keyalg", "EC", "-dname", "CN=127.0.0.1",
                "-ext", "san=ip:127.0.0.1,dns:" + String.join(",dns:", PAGE_HOSTS),
                "-validity", "30", "-storetype", "PKCS12", "-keystore", file.toString(),
                "-storepass", new String(TLS_PASS)).redirectErrorStream(true).start();
        String out = new String(readAll(keytool.getInputStream()), StandardCharsets.UTF_8);
        try {
            if (keytool.waitFor() != 0) throw new IOException("keytool: " + out);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        file.getParent().toFile().deleteOnExit();
        file.toFile().deleteOnExit();
        System.setProperty(TLS_FILE, file.toString());
        return file;
    }

    /**
     * Serves stubs/backend/pages (agree.txt, privacy_policy.html) on 127.0.0.1:6700, the port their
     * addresses name, with the same key; one listener for the process.
     */
    private static synchronized void servePages(HttpsConfigurator configurator) throws IOException {
        if (System.getProperty(PAGES) != null) return;
        HttpsServer pages = HttpsServer.create(new InetSocketAddress("127.0.0.1", 6700), 0);
        pages.setHttpsConfigurator(configurator);
        pages.createContext("/", ex -> {
            String name = trim(ex.getRequestURI().getPath());
            Path file = Paths.get("stubs/backend/pages", name);
            if (name.matches("[a-z_]+\\.(txt|html)") && Files.exists(file)) {
                send(ex, 200, (name.endsWith(".txt") ? "text/plain" : "text/html") + ";charset=UTF-8", Files.readAllBytes(file));
            } else {
                send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
            ex.close();
        });
        pages.start();
        System.setProperty(PAGES, "https://127.0.0.1:6700/");
    }

    /** The certificate of the object storage's TLS listener, for a host to trust. */
    public static X509Certificate certificate() throws IOException, GeneralSecurityException {
        return (X509Certificate) tlsKeys().getCertificate("obs");
    }

    /** Starts the server on the port (0 = a free port), with state from stubs/backend/seed.json. */
    public static BackendStub start(int port) throws IOException {
        Path seed = Paths.get(SEED);
        return new BackendStub(port, new Store(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Where the object storage serves what is uploaded to it: https://127.0.0.1:port/obs/ */
    public String obsUrl() {
        return "https://127.0.0.1:" + tls.getAddress().getPort() + "/obs/";
    }

    public void stop() {
        server.stop(0);
        tls.stop(0);
        pool.shutdownNow();
    }

    /** The address (path and query) of every request sent to the stand-in, in order. */
    public List<String> requestUris() {
        synchronized (requestUris) {
            return new ArrayList<>(requestUris);
        }
    }

    /** The last SMS code issued to the phone by login/sendMessage, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.sms.get(phone);
        }
    }

    /** The merchant as merchant/merchantInfo answers it, by token or phone; null if unknown. */
    public JsonObject merchant(String tokenOrPhone) {
        synchronized (store) {
            JsonObject acc = store.account(tokenOrPhone);
            return acc == null ? null : store.merchantView(acc);
        }
    }

    /**
     * Review outcome from the back office: 40 approved, 11 rejected (remark = reason), 0 under
     * review, 90 cancelled, null not yet applied.
     */
    public void setMerchantStatus(String tokenOrPhone, Integer status, String remark) {
        synchronized (store) {
            JsonObject acc = store.account(tokenOrPhone);
            if (acc == null) throw new IllegalArgumentException("no merchant " + tokenOrPhone);
            JsonObject m = acc.getAsJsonObject("merchant");
            m.add("status", Json.el(status));
            m.add("remark", Json.el(remark));
            if (status != null && status == 40) store.approved(acc);
        }
    }

    /** The back office approves the merchant's pending application to bind the speaker: it joins the merchant's speakers, not in use. */
    public void approveDeviceBind(String tokenOrPhone, String deviceId) {
        synchronized (store) {
            JsonObject acc = store.account(tokenOrPhone);
            JsonObject apply = acc == null ? null : Json.find(store.list(acc, "deviceApplies"), "deviceId", deviceId);
            if (apply == null || Json.i(apply, "status") != 0) throw new IllegalArgumentException("no pending application for " + deviceId);
            apply.addProperty("status", 1);
            store.list(acc, "devices").add(Json.obj("id", store.nextId(), "deviceId", deviceId, "deviceName", Json.s(apply, "deviceName"),
                    "iccId", Json.s(apply, "iccId"), "merchantName", Json.s(apply, "merchantName"), "createTime", Store.now(),
                    "simExpireTime", Json.s(apply, "simExpireTime"), "status", 1, "used", 0));
        }
    }

    /** The back office publishes a release: config/appVersion advertises it (isUpdate 1 = forced). */
    public void setAppVersion(String clientNo, int isUpdate) {
        synchronized (store) {
            JsonObject v = store.seed.getAsJsonObject("appVersion");
            v.addProperty("clientNo", clientNo);
            v.addProperty("versionName", clientNo);
            v.addProperty("isUpdate", isUpdate);
            v.addProperty("url", "download/merchant-" + clientNo + ".apk");
        }
    }

    /** The payment provider reports the third-party payment (alipay/wxpay) as paid. */
    public void confirmPayment(String payOrderNo) {
        synchronized (store) {
            store.confirmPayment(payOrderNo);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stub at " + stub.url() + ", objects at " + stub.obsUrl());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------ routing

    void on(String pattern, Handler h) {
        routes.add(new Route(pattern, true, h));
    }

    void open(String pattern, Handler h) {
        routes.add(new Route(pattern, false, h));
    }

    private static String trim(String p) {
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        synchronized (requestUris) {
            requestUris.add(ex.getRequestURI().toString());
        }
        try {
            String path = trim(ex.getRequestURI().getRawPath());
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("obs/")) {
                obs(ex, URLDecoder.decode(path.substring(4), "UTF-8"), body);
                return;
            }
            if (path.equals("config.json")) {
                // the app's contact page downloads this file as it is (not wrapped in a BaseResponse)
                String text;
                synchronized (store) {
                    text = Json.GSON.toJson(store.seed.get("config"));
                }
                send(ex, 200, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("download/")) {
                download(ex, path);
                return;
            }
            Reply reply;
            int http = 200;
            synchronized (store) {
                reply = dispatch(ex, path, body);
            }
            if (reply == null) {
                http = 404;
                reply = Reply.fail("404", "接口不存在：" + path);
            }
            send(ex, http, "application/json;charset=UTF-8", Json.GSON.toJson(reply.toJson()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json;charset=UTF-8",
                    Json.GSON.toJson(Reply.fail("500", "服务异常").toJson()).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(HttpExchange ex, String path, byte[] body) throws IOException {
        String[] parts = path.split("/");
        for (Route r : routes) {
            Map<String, String> vars = r.match(parts);
            if (vars == null) continue;
            Map<String, JsonElement> params = new LinkedHashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) form(query, params);
            JsonObject json = null;
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type != null && type.contains("form-urlencoded")) {
                form(text, params);
            } else if (text.startsWith("{")) {
                try {
                    json = Json.parse(text).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) params.put(e.getKey(), e.getValue());
                } catch (RuntimeException ignored) {
                    // not JSON after all
                }
            }
            JsonObject acc = store.byToken(token(ex));
            if (r.session && acc == null) return Reply.fail("100", "登录已过期，请重新登录");
            try {
                Object out = r.handler.handle(new Call(ex.getRequestMethod(), path, params, vars, acc, json));
                return out instanceof Reply ? (Reply) out : Reply.ok(out);
            } catch (Fail f) {
                return Reply.fail(f.code, f.getMessage());
            }
        }
        return null;
    }

    /** The token from the "header" request header, a JSON object such as {"token":"..."}. */
    private static String token(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("header");
        if (h == null || h.trim().isEmpty()) return null;
        try {
            JsonElement e = Json.parse(h);
            return e.isJsonObject() ? Json.s(e.getAsJsonObject(), "token") : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void form(String text, Map<String, JsonElement> into) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, new JsonPrimitive(v));
        }
    }

    /**
     * Object storage for image uploads: PUT stores the bytes under the key and answers with the
     * object's https address, GET returns them.
     */
    private void obs(HttpExchange ex, String key, byte[] body) throws IOException {
        String method = ex.getRequestMethod();
        if ("PUT".equals(method) || "POST".equals(method)) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            synchronized (store) {
                store.obs.put(key, body);
                store.obsType.put(key, type == null ? "application/octet-stream" : type);
            }
            String address = "https://127.0.0.1:" + tls.getAddress().getPort() + ex.getRequestURI().getRawPath();
            send(ex, 200, "text/plain", address.getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] data;
        String type;
        synchronized (store) {
            data = store.obs.get(key);
            type = store.obsType.get(key);
        }
        if (data == null) send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
        else if ("HEAD".equals(method)) {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, -1);
        } else send(ex, 200, type, data);
    }

    /** The package of the release config/appVersion offers, at its url; a zip that names the version. */
    private void download(HttpExchange ex, String path) throws IOException {
        JsonObject v;
        synchronized (store) {
            v = store.seed.getAsJsonObject("appVersion").deepCopy();
        }
        if (!path.equals(Json.s(v, "url"))) {
            send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nVersion-Name: " + Json.s(v, "versionName") + "\nVersion-Code: "
                    + Json.s(v, "versionCode") + "\n").getBytes(StandardCharsets.UTF_8));
        }
        send(ex, 200, "application/vnd.android.package-archive", apk.toByteArray());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }
}
