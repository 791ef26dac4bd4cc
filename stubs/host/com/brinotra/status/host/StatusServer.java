/*
 * Stand-in for the app's own web servers, status-feed.example, statusapp.example and
 * status-api.example, which can't be had here. It answers HTTPS on this machine's port 443; the
 * JVM's hosts file (-Djdk.net.hosts.file=stubs/hosts) points the three names here, and its trust
 * store holds the key that build/resources.sh makes.
 *
 * A request for https://<host>/<path> gets the file <data>/<host>/<path>, with ".php" read as
 * ".json": the feeds are JSON data files. <dir>/Update(1).php?CON=n&id=i sets the like count
 * (like_count or Video_like_count) of item i in <dir>/Status_home_item.php to n, and the server
 * keeps it, so the next read of the feed shows n.
 */
package com.brinotra.status.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StatusServer {
    private final File data;
    /** The feeds read so far, with the like counts set since. */
    private final Map<File, JSONArray> feeds = new HashMap<>();
    private HttpsServer server;

    public StatusServer(File data) {
        this.data = data;
    }

    public void start() throws Exception {
        char[] password = System.getProperty("stub.tls.password").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("stub.tls.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        File file = new File(new File(data, host), exchange.getRequestURI().getPath().replaceFirst("\\.php$", ".json"));
        try {
            if (file.getName().equals("Update(1).json")) {
                Map<String, String> query = new HashMap<>();
                for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                    String[] parts = pair.split("=", 2);
                    query.put(parts[0], parts.length > 1 ? parts[1] : "");
                }
                boolean found = setLikes(new File(file.getParentFile(), "Status_home_item.json"), query.get("id"), query.get("CON"));
                send(exchange, found ? 200 : 404, "text/plain", (found ? "1" : "0").getBytes(StandardCharsets.UTF_8));
            } else if (file.getName().endsWith(".json") && file.isFile()) {
                send(exchange, 200, "application/json", feed(file).toString().getBytes(StandardCharsets.UTF_8));
            } else if (file.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized JSONArray feed(File file) throws IOException, JSONException {
        JSONArray feed = feeds.get(file);
        if (feed == null) {
            feed = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            feeds.put(file, feed);
        }
        return feed;
    }

    private synchronized boolean setLikes(File file, String id, String count) throws IOException, JSONException {
        if (!file.isFile()) {
            return false;
        }
        JSONArray feed = feed(file);
        for (int i = 0; i < feed.length(); i++) {
            JSONObject item = feed.getJSONObject(i);
            if (item.optString("id").equals(id)) {
                item.put(item.has("Video_like_count") ? "Video_like_count" : "like_count", count);
                return true;
            }
        }
        return false;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
