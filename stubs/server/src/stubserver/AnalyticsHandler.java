/*
 * Stand-in for the update and usage servers (apps.example): not the real servers. The update check
 * answers from the version record in stubs/server/data/analytics/versions.properties; the usage
 * upload keeps every form that arrives (in memory, in posts) and answers "ok".
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class AnalyticsHandler {
    public static final String HOST = "apps.example";

    /** Every usage form received, in order of arrival. */
    public static final List<Map<String, String>> posts = Collections.synchronizedList(new ArrayList<>());

    public static void register(StubServer s) {
        s.route(HOST, "/index.php/tools/check_update.php", AnalyticsHandler::checkUpdate);
        s.route(HOST, "/index.php/tools/upload_usage.php", AnalyticsHandler::uploadUsage);
    }

    private static void checkUpdate(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String pkg = query.get("packName");
        Properties versions = new Properties();
        try (Reader in = Files.newBufferedReader(StubServer.dataDir().resolve("analytics/versions.properties"))) {
            versions.load(in);
        }
        String code = versions.getProperty(pkg + ".versionCode");
        int installed = Integer.parseInt(query.getOrDefault("versionCode", "0"));
        String body = "{\"update\":false}";
        if (code != null && Integer.parseInt(code) > installed) {
            body = "{\"update\":true,\"versionCode\":" + code
                    + ",\"versionName\":" + quote(versions.getProperty(pkg + ".versionName", ""))
                    + ",\"message\":" + quote(versions.getProperty(pkg + ".message", ""))
                    + ",\"url\":" + quote(versions.getProperty(pkg + ".url", "")) + "}";
        }
        StubServer.send(exchange, 200, "application/json; charset=utf-8", body);
    }

    private static void uploadUsage(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            StubServer.send(exchange, 405, "text/plain", "POST only");
            return;
        }
        try (InputStream in = exchange.getRequestBody()) {
            // the app sends its form without URL encoding, so it is split as it stands
            posts.add(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        StubServer.send(exchange, 200, "text/plain", "ok");
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> map = new LinkedHashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                map.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        return map;
    }

    private static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 0x20) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.append('"').toString();
    }
}
