// Stand-in for the app's three outside servers: the horoscope API, the horoscope pages and the
// user API. One HTTP server on this machine that the app reaches as its HTTP proxy
// (http.proxyHost=127.0.0.1, http.proxyPort=PORT), so the app's own absolute URLs stay; requests
// are told apart by host and path. Texts come from horoscopes.txt beside this file; like the real
// API, it has the month horoscope of the current month only.
// Run alone: java stubs/server/StubServer.java PORT
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    static final List<String> SIGNS = Arrays.asList("Aries", "Taurus", "Gemini", "Cancer", "Lion", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces");
    static final List<String> SLUGS = Arrays.asList("oven", "telec", "bliznecy", "rak", "lev", "deva",
            "vesy", "skorpion", "strelec", "kozerog", "vodolej", "ryby");
    static final List<String> MONTHS = Arrays.asList("January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December");
    static final List<String> MONTH_SLUGS = Arrays.asList("na_janvar", "na_fevral", "na_mart", "na_aprel",
            "na_maj", "na_ijun", "na_ijul", "na_avgust", "na_sentjabr", "na_oktjabr", "na_nojabr", "na_dekabr");
    static final String[] TOPICS = {"personal", "work", "health", "love"};
    static final String[] TOPIC_TITLES = {"Личная жизнь", "Работа", "Здоровье", "Любовь"};
    static final Pattern MONTH_PAGE = Pattern.compile("/goroskop/goroskop_(na_[a-z]+)_(\\d+)_goda_(\\w+)\\.html");

    /** "sign/period" or "topic/name" to {English, Russian}. */
    final Map<String, String[]> texts = new HashMap<>();
    /** User id to the sign id it last sent, -1 before any. */
    final Map<Long, Integer> users = new ConcurrentHashMap<>();
    final AtomicLong lastUserId = new AtomicLong();
    final HttpServer http;

    public StubServer(int port) throws IOException {
        for (String line : Files.readAllLines(Path.of("stubs/server/horoscopes.txt"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length == 4) {
                texts.put(f[0] + "/" + f[1], new String[] {f[2], f[3]});
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        new StubServer(Integer.parseInt(args[0]));
        System.out.println("Stand-in server on 127.0.0.1:" + args[0]);
    }

    public void stop() {
        http.stop(0);
    }

    /** The sign id the user API keeps for a user, or null for an unknown user. */
    public Integer signOf(long userId) {
        return users.get(userId);
    }

    void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host").split(":")[0];
        String path = uri.getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String method = exchange.getRequestMethod();
        String[] answer = null;
        if (host.equals("203.0.113.10") && method.equals("POST") && path.equals("/sweetland_service/api/horoskopeapi/fetchHoroskope")) {
            answer = fetchHoroskope(body);
        } else if (host.equals("api.example") && path.startsWith("/service/api/user/")) {
            answer = user(method, path.substring("/service/api/user/".length()), body);
        } else if (host.equals("www.astromeridian.ru") && method.equals("GET")) {
            answer = page(path);
        }
        byte[] bytes = (answer == null ? "Not found" : answer[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer == null ? "text/plain" : answer[0]);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    String[] fetchHoroskope(String body) {
        String time = field(body, "horoskopetime");
        String period = MONTHS.contains(time) ? "month" : time;
        String[] text = texts.get(field(body, "tableId") + "/" + period);
        if (text == null || period.equals("month") && !time.equals(MONTHS.get(Calendar.getInstance().get(Calendar.MONTH)))) {
            return null;
        }
        StringBuilder json = new StringBuilder("{\"commonHoroskope\":").append(quote(text[0]));
        for (String topic : TOPICS) {
            json.append(",\"").append(topic).append("Horoskope\":").append(quote(texts.get("topic/" + topic)[0] + " " + text[0]));
        }
        return new String[] {"application/json; charset=UTF-8", json.append('}').toString()};
    }

    String[] user(String method, String rest, String body) {
        long id;
        if (method.equals("POST") && rest.equals("createUserNew")) {
            id = lastUserId.incrementAndGet();
            users.put(id, -1);
        } else if (method.equals("PUT") && rest.matches("\\d+") && users.containsKey(Long.parseLong(rest))) {
            id = Long.parseLong(rest);
            users.put(id, Integer.parseInt(field(body, "signId")));
        } else {
            return null;
        }
        return new String[] {"application/json; charset=UTF-8", "{\"userId\":" + id + "}"};
    }

    String[] page(String path) {
        Calendar day = Calendar.getInstance();
        String kind = null;
        String slug = null;
        for (String prefix : new String[] {"segodnja", "zavtra", "nedelju"}) {
            if (path.startsWith("/horoscope_na_" + prefix + "_") && path.endsWith(".php")) {
                kind = prefix;
                slug = path.substring(("/horoscope_na_" + prefix + "_").length(), path.length() - 4);
            }
        }
        Matcher month = MONTH_PAGE.matcher(path);
        if (month.matches() && MONTH_SLUGS.contains(month.group(1))) {
            kind = "month";
            slug = month.group(3).equals("204_bliznecov") ? "bliznecy" : month.group(3);
        }
        int sign = SLUGS.indexOf(slug);
        if (kind == null || sign < 0) {
            return null;
        }
        String name = SIGNS.get(sign);
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>\n");
        if (kind.equals("nedelju")) {
            html.append("<p><img src=\"/images/").append(slug).append(".jpg\" class=\"indexpage\" border=\"0\" />")
                    .append(texts.get(name + "/week")[1]).append("</p>\n");
        } else if (kind.equals("month")) {
            html.append(String.format("<img src=\"http://www.astromeridian.ru/assets/images/horoskop/%02d_12/1_1.jpg\" class=\"indexpage\">", sign + 1))
                    .append("<p><b class=\"gr\">Общий прогноз</b>").append(texts.get(name + "/month")[1]).append("</p>\n");
        } else {
            boolean today = kind.equals("segodnja");
            if (!today) {
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            html.append(today ? "<p>Астрологический онлайн - прогноз на сегодня: " : "<p>Астрологический прогноз на завтра: ")
                    .append(new SimpleDateFormat("dd.MM.yyyy").format(day.getTime())).append("</p>\n")
                    .append("<img src=\"/images/").append(slug).append(".jpg\" class=\"indexpage\" />");
            String text = texts.get(name + (today ? "/daily" : "/tomorrow"))[1];
            for (int i = 0; i < TOPICS.length; i++) {
                html.append("<p><b>").append(TOPIC_TITLES[i]).append("</b></p> <p>")
                        .append(texts.get("topic/" + TOPICS[i])[1]).append(' ').append(text).append("</p> ");
            }
            html.append("\r\n<br />\n");
        }
        return new String[] {"text/html; charset=UTF-8", html.append("</body></html>\n").toString()};
    }

    /** A string or number field of a flat JSON object. */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|-?\\d+)").matcher(json);
        if (!m.find()) {
            return "";
        }
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
