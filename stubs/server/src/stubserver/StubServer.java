/*
 * Stand-in for the app's web servers (wallpaper, guide, update and usage servers, and the licence
 * server, which it always refuses), for tests and the start. Not the real servers: one small program on
 * the JDK's HTTP server, on a free loopback port. The code's server addresses stay as written; the JVM's
 * proxy settings, set here, send their requests to it, and it routes them by the request's host and path.
 * Each area's handler does its work from the files under stubs/server/data.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    /** The licence server's host: every request for it is refused. */
    public static final String LICENSE_HOST = "auth.license-server.example";

    private static StubServer instance;

    private final HttpServer http;
    private final List<String[]> routeKeys = new ArrayList<>();
    private final Map<String, HttpHandler> routes = new LinkedHashMap<>();

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::dispatch);
        // Each area registers its routes here.
        GuideHandler.register(this);
        WallpaperHandler.register(this);
        AnalyticsHandler.register(this);
        http.start();
    }

    /** Starts the stand-in once and points the JVM's proxy settings at it. */
    public static synchronized StubServer start() {
        try {
            if (instance == null) {
                instance = new StubServer();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String port = String.valueOf(instance.port());
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        return instance;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The stand-in's own address, for URLs its data hands out. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The folder the handlers read their files from. */
    public static Path dataDir() {
        return Paths.get(System.getProperty("stub.data", "stubs/server/data"));
    }

    /** Routes requests for host (or for this server's own loopback address) whose path starts with prefix. */
    public void route(String host, String pathPrefix, HttpHandler handler) {
        routeKeys.add(new String[] {host, pathPrefix});
        routes.put(host + pathPrefix, handler);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                String header = exchange.getRequestHeaders().getFirst("Host");
                host = header == null ? "" : header.replaceFirst(":\\d+$", "");
            }
            boolean loopback = host.equals("127.0.0.1") || host.equals("localhost");
            String path = uri.getRawPath() == null ? "" : uri.getRawPath();
            if ("CONNECT".equals(exchange.getRequestMethod()) || host.equals(LICENSE_HOST)) {
                return; // refused: the connection closes with no answer
            }
            String[] best = null;
            for (String[] key : routeKeys) {
                if ((loopback || key[0].equals(host)) && path.startsWith(key[1])
                        && (best == null || key[1].length() > best[1].length())) {
                    best = key;
                }
            }
            if (best == null) {
                send(exchange, 404, "text/plain", "no such page");
                return;
            }
            routes.get(best[0] + best[1]).handle(exchange);
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** Sends a whole answer. */
    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }
}
