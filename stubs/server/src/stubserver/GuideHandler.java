/*
 * Stand-in for the recommended-apps guide server (3g.mobile-guide.example) and the APK file host
 * (files.appstore.example): not the real servers. fetch_app_guide.php builds the guide JSON from the
 * app list in stubs/server/data/guide/apps.tsv for the package that asks; the icons, detail images
 * and APK files beside it are served under /guide/ (the APKs also under /apks/), with their length
 * and type, and the rest of a file for a "Range: bytes=N-" request.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

public final class GuideHandler {
    public static final String HOST = "3g.mobile-guide.example";
    public static final String FILES = "/guide/";

    public static void register(StubServer s) {
        s.route(HOST, "/index.php/tools/fetch_app_guide.php", ex -> fetchGuide(s, ex));
        s.route(HOST, FILES, GuideHandler::file);
        s.route("files.appstore.example", "/apks/", GuideHandler::file);
    }

    private static void fetchGuide(StubServer s, HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getRawQuery());
        String pkg = param(query, "packName");
        Path list = StubServer.dataDir().resolve("guide/apps.tsv");
        List<String> lines = Files.exists(list) ? Files.readAllLines(list, StandardCharsets.UTF_8) : List.of();
        String version = "0", curr = null;
        StringBuilder depends = new StringBuilder(), options = new StringBuilder();
        for (String line : lines) {
            String[] f = line.split("\t");
            if (line.startsWith("#") || f.length < 2) {
                continue;
            } else if (f[0].equals("version")) {
                version = f[1];
            } else if (f[0].equals("curr_app")) {
                curr = f[1].equals(pkg) ? app(s, f) : curr;
            } else {
                StringBuilder group = f[0].equals("dependencies") ? depends : options;
                group.append(group.length() == 0 ? "" : ",").append(app(s, f));
            }
        }
        String fullGuide = quote("http://" + HOST + "/index.php/tools/em_guide.php?packName=" + pkg);
        String body = curr == null // no guide for this package
                ? "{\"status\":\"error\",\"url_full_guide\":" + fullGuide + "}"
                : "{\"status\":\"ok\",\"url_full_guide\":" + fullGuide + ",\"guide\":{\"version\":" + quote(version)
                        + ",\"locale\":" + quote(param(query, "locale")) + ",\"style\":\"list\",\"curr_app\":" + curr
                        + ",\"dependencies\":[" + depends + "],\"options\":[" + options + "]}}";
        StubServer.send(exchange, 200, "application/json; charset=utf-8", body);
    }

    /** One APP object from a line: group, packName, strTitle, strDesc, weight, instPercent, strLatestVerName, apk, icon, image. */
    private static String app(StubServer s, String[] f) {
        String[] v = Arrays.copyOf(f, 10);
        String[] keys = {null, "packName", "strTitle", "strDesc", "weight", "instPercent", "strLatestVerName", "urlAPK", "urlIcon", "urlImage"};
        StringBuilder b = new StringBuilder("{");
        for (int i = 1; i < keys.length; i++) {
            String value = v[i] == null || v[i].equals("-") ? "" : v[i];
            if (i >= 7 && !value.isEmpty() && !value.contains(":")) {
                value = s.baseUrl() + FILES + value; // a file held here
            }
            b.append(i == 1 ? "" : ",").append(quote(keys[i])).append(':').append(quote(value));
        }
        return b.append('}').toString();
    }

    private static void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Path file = StubServer.dataDir().resolve("guide").resolve(name);
        if (name.isEmpty() || name.endsWith(".tsv") || !Files.isRegularFile(file)) {
            StubServer.send(exchange, 404, "text/plain", "no such file");
            return;
        }
        byte[] body = Files.readAllBytes(file);
        boolean apk = name.endsWith(".apk");
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = range != null && range.matches("bytes=\\d+-") ? Integer.parseInt(range.replaceAll("\\D", "")) : 0;
        if (from >= body.length && from > 0) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
            StubServer.send(exchange, 416, "text/plain", "");
            return;
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (apk) {
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        }
        if (from > 0) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
        }
        exchange.getResponseHeaders().set("Content-Type", apk ? "application/vnd.android.package-archive" : "image/png");
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, body.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body, from, body.length - from);
        }
    }

    private static String param(String query, String key) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(key + "=")) {
                return pair.substring(key.length() + 1);
            }
        }
        return "";
    }

    private static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }
}
