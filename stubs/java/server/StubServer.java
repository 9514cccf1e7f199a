// Stands for the app's remote hosts (video API and its uploaded images, update API, store page,
// Firebase database): a loopback server on 127.0.0.1:443 (https) and 127.0.0.1:80 (http) that
// answers from stubs/data.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

public class StubServer {
    static final int PAGE_SIZE = 6;

    final String dataDir = System.getProperty("stub.data", "stubs/data");
    HttpServer http;
    HttpsServer https;

    public static StubServer start() throws Exception {
        StubServer s = new StubServer();
        char[] password = System.getProperty("stub.keystore.password").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        s.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        s.https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.https.createContext("/", s::handle);
        s.https.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start();
    }

    void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json";
        String body;
        byte[] file = null;
        try {
            String path = ex.getRequestURI().getPath();
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
            Map<String, String> params = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);

            if (path.endsWith("/api/video_api.php") && "statuslist".equals(params.get("req"))) {
                body = videos(params).toString();
            } else if (path.equals("/app_update")) {
                JSONObject app = read("apps.json").optJSONObject(String.valueOf(params.get("package_name")));
                body = new JSONObject().put("status", app != null && app.optBoolean("update")).toString();
            } else if (path.equals("/store/apps/details") && read("apps.json").has(String.valueOf(params.get("id")))) {
                String version = read("apps.json").getJSONObject(params.get("id")).getString("version");
                type = "text/html; charset=utf-8";
                body = "<html><body><div><div>Current Version<span>" + version + "</span></div><span>"
                        + version + "</span></div></body></html>";
            } else if (host.contains("-default-rtdb.firebaseio.com") && path.endsWith(".json")) {
                // Query parameters such as shallow or orderBy are ignored, so the whole stored
                // subtree is always returned, unlike the Firebase REST API.
                Object node = read("firebase.json");
                for (String key : path.substring(0, path.length() - 5).split("/")) {
                    if (key.isEmpty() || node == null) {
                        continue;
                    }
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key)
                            : node instanceof JSONArray && key.matches("\\d+") ? ((JSONArray) node).opt(Integer.parseInt(key)) : null;
                }
                body = node == null ? "null" : node instanceof String ? JSONObject.quote((String) node) : node.toString();
            } else if (path.startsWith("/uploads/") && Files.isRegularFile(Paths.get(dataDir, path))) {
                file = Files.readAllBytes(Paths.get(dataDir, path));
                type = Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(path), "application/octet-stream");
                body = null;
            } else {
                code = 404;
                type = "text/plain";
                body = "Not found";
            }
        } catch (Exception e) {
            code = 500;
            type = "text/plain";
            body = String.valueOf(e);
        }
        byte[] bytes = file != null ? file : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // The videos whose artist_id or category_id matches the given one, the requested page of them.
    JSONObject videos(Map<String, String> params) throws Exception {
        JSONArray all = new JSONArray(new String(Files.readAllBytes(Paths.get(dataDir, "videos.json")), StandardCharsets.UTF_8));
        JSONArray page = new JSONArray();
        int first = (Integer.parseInt(params.getOrDefault("page", "1")) - 1) * PAGE_SIZE;
        int index = 0;
        for (int i = 0; i < all.length(); i++) {
            JSONObject video = all.getJSONObject(i);
            if (matches(video, params, "artist_id") && matches(video, params, "category_id")
                    && index++ >= first && page.length() < PAGE_SIZE) {
                page.put(video);
            }
        }
        return new JSONObject().put("videos", page);
    }

    static boolean matches(JSONObject video, Map<String, String> params, String key) {
        return !params.containsKey(key) || params.get(key).equals(video.optString(key));
    }

    JSONObject read(String name) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get(dataDir, name)), StandardCharsets.UTF_8));
    }

    static void parse(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
