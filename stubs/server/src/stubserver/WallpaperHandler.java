/*
 * Stand-in for the online wallpaper server (mobi.ralvoto.wallpaper.api.WallpaperApi.SERVER): the hot,
 * latest, category and one-category lists, ratings and the image files. Not the real server: it
 * answers from stubs/server/data/wallpaper (catalogue.tsv and the images it names), keeps the ratings
 * it is sent in memory, and pages a category at offset page x 100, as the client's loader expects.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WallpaperHandler {
    public static final String HOST = "wallpaper-server.example";
    static final String API = "/index.php/tools/blocks/search_wallpapers/";
    static final String FILES = "/files/";
    static final int PAGE = 100;

    private final Path images = StubServer.dataDir().resolve("wallpaper/images");
    private final Map<Integer, String[]> categories = new LinkedHashMap<>();
    private final List<Entry> wallpapers = new ArrayList<>();
    private final Map<Integer, Entry> byId = new HashMap<>();

    private static final class Entry {
        int id, category, rateSum, votes;
        String description, image, type, date;

        int rate() {
            return Math.round((float) rateSum / votes);
        }
    }

    public static void register(StubServer s) {
        WallpaperHandler h = new WallpaperHandler();
        s.route(HOST, API, h::api);
        s.route(HOST, FILES, h::file);
    }

    private WallpaperHandler() {
        try {
            for (String line : Files.readAllLines(StubServer.dataDir().resolve("wallpaper/catalogue.tsv"))) {
                String[] f = line.split("\t");
                if (f[0].equals("category")) {
                    categories.put(Integer.parseInt(f[1]), new String[] {f[2], f[3]});
                } else if (f[0].equals("wallpaper")) {
                    int first = Integer.parseInt(f[1]), n = Integer.parseInt(f[2]);
                    for (int i = 0; i < n; i++) {
                        Entry e = new Entry();
                        e.id = first + i;
                        e.category = Integer.parseInt(f[3]);
                        e.description = n == 1 ? f[4] : f[4] + " " + (i + 1);
                        e.image = f[5];
                        e.type = f[6];
                        e.rateSum = Integer.parseInt(f[7]);
                        e.votes = 1;
                        e.date = f[8];
                        wallpapers.add(e);
                        byId.put(e.id, e);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String call = ex.getRequestURI().getPath().substring(API.length());
        String locale = q.getOrDefault("locale", "en_US");
        String body;
        synchronized (this) {
            switch (call) {
                case "fetch_hot_wallpapers.php":
                    body = list(locale, sorted(Comparator.comparingInt((Entry e) -> -e.rate())
                            .thenComparingInt(e -> e.id)), 0, count(q));
                    break;
                case "fetch_latest_wallpapers.php":
                    body = list(locale, sorted(Comparator.comparing((Entry e) -> e.date).reversed()
                            .thenComparingInt(e -> -e.id)), 0, count(q));
                    break;
                case "fetch_wallpapers_one_category.php":
                    int cat = Integer.parseInt(q.getOrDefault("categoryid", "0"));
                    List<Entry> inCat = new ArrayList<>();
                    for (Entry e : wallpapers) {
                        if (e.category == cat) {
                            inCat.add(e);
                        }
                    }
                    body = list(locale, inCat, Integer.parseInt(q.getOrDefault("page", "0")) * PAGE, count(q));
                    break;
                case "fetch_wallpaper_categories.php":
                    body = categories(locale);
                    break;
                case "rate_one_wallpaper.php":
                    Entry e = byId.get(Integer.parseInt(q.getOrDefault("entryid", "0")));
                    if (e != null) {
                        e.rateSum += Integer.parseInt(q.getOrDefault("rating", "0"));
                        e.votes++;
                    }
                    body = "{\"status\":" + (e == null ? 0 : 1) + ",\"entryID\":\"" + q.get("entryid")
                            + "\",\"rate\":" + (e == null ? 0 : e.rate()) + "}";
                    break;
                default:
                    StubServer.send(ex, 404, "text/plain", "no such call");
                    return;
            }
        }
        StubServer.send(ex, 200, "application/json", body);
    }

    /** Image files: thumb/ID.png, orig/ID.png (a wallpaper's), cat/ID.png (a category's cover). */
    private void file(HttpExchange ex) throws IOException {
        String[] p = ex.getRequestURI().getPath().substring(FILES.length()).split("[/.]");
        Path f = null;
        if (p.length == 3) {
            int id = Integer.parseInt(p[1]);
            if (p[0].equals("cat") && categories.containsKey(id)) {
                f = thumb(categories.get(id)[1]);
            } else if (byId.containsKey(id)) {
                f = p[0].equals("orig") ? original(byId.get(id).image)
                        : p[0].equals("thumb") ? thumb(byId.get(id).image) : null;
            }
        }
        if (f == null) {
            StubServer.send(ex, 404, "text/plain", "no such file");
        } else {
            StubServer.send(ex, 200, "image/png", Files.readAllBytes(f));
        }
    }

    private Path original(String image) {
        return images.resolve(image + ".png");
    }

    private Path thumb(String image) {
        return images.resolve(image + "-thumb.png");
    }

    private List<Entry> sorted(Comparator<Entry> order) {
        List<Entry> all = new ArrayList<>(wallpapers);
        all.sort(order);
        return all;
    }

    private static int count(Map<String, String> q) {
        return Integer.parseInt(q.getOrDefault("count", "0"));
    }

    private String baseUrl() {
        return "http://" + HOST + FILES;
    }

    /** A WallpaperList answer of entries [offset, offset + count) of the list; "count" is the array's length. */
    private String list(String locale, List<Entry> all, int offset, int count) throws IOException {
        StringBuilder sb = new StringBuilder();
        int n = 0;
        for (int i = Math.max(offset, 0); i < all.size() && n < count; i++, n++) {
            Entry e = all.get(i);
            Path orig = original(e.image);
            ByteBuffer head = ByteBuffer.wrap(Files.readAllBytes(orig), 16, 8); // PNG IHDR width, height
            sb.append(n == 0 ? "" : ",").append("{\"entryID\":").append(e.id)
                    .append(",\"category\":").append(quote(categories.get(e.category)[0]))
                    .append(",\"description\":").append(quote(e.description))
                    .append(",\"width\":").append(head.getInt()).append(",\"height\":").append(head.getInt())
                    .append(",\"thumbnailFile\":\"thumb/").append(e.id).append(".png\"")
                    .append(",\"originalFile\":\"orig/").append(e.id).append(".png\"")
                    .append(",\"originalFileSize\":").append(Files.size(orig))
                    .append(",\"imageType\":").append(quote(e.type)).append(",\"rate\":").append(e.rate())
                    .append(",\"entryDate\":").append(quote(e.date)).append(",\"adURL\":\"\"}");
        }
        return "{\"locale\":" + quote(locale) + ",\"status\":1,\"count\":" + n + ",\"baseURL\":"
                + quote(baseUrl()) + ",\"wallpapers\":[" + sb + "]}";
    }

    private String categories(String locale) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, String[]> c : categories.entrySet()) {
            int n = 0;
            for (Entry e : wallpapers) {
                n += e.category == c.getKey() ? 1 : 0;
            }
            sb.append(sb.length() == 0 ? "" : ",").append("{\"categoryID\":").append(c.getKey())
                    .append(",\"name\":").append(quote(c.getValue()[0])).append(",\"count\":").append(n)
                    .append(",\"thumbnailFile\":\"cat/").append(c.getKey()).append(".png\"}");
        }
        return "{\"locale\":" + quote(locale) + ",\"status\":1,\"count\":" + categories.size()
                + ",\"baseURL\":" + quote(baseUrl()) + ",\"categories\":[" + sb + "]}";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    q.put(kv.substring(0, eq), kv.substring(eq + 1));
                }
            }
        }
        return q;
    }
}
