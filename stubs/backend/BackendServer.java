/*
 * Stands in for the app's remote backend: the *.example hosts that the code calls (menu, splash,
 * quick button, update check, live detail, the live API of TCOkHttpUtil, the Retrofit API, uploads).
 * One small HTTPS server on the JDK. It serves what the caller puts in its data folder and stores
 * what the app posts in the same folder, serving it back on later reads:
 *   <data>/<host>/<path>          a file served as is (pictures, videos, uploads)
 *   <data>/<host>/<path>.json     the content of a read (GET, or a POST that reads)
 *   <data>/<host>/<path>.posted   the records posted to that path, one JSON object a line
 * Every post is stored (its fields, the URL of each uploaded file under its field and "url", an
 * id); a post to a path without content is answered {"code":1,"msg":"ok","data":<record>}.
 * ROUTES name the reads that serve stored posts back (add a row for a new pair). A post or routed
 * read (but of CONTENT_READS) that carries an empty sso_token is answered NO_LOGIN.
 * The account calls of the login screens (v3/account/...) keep their state in
 * <data>/<host>/v3/account/state.json: picture codes by key, the SMS codes "sent" by phone (stored,
 * not sent), and the accounts by phone (password, nickname, token).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLContext;

public class BackendServer {

    /** Answer to a post or routed read without a login: the code treats any code but 1 as failed. */
    public static final String NO_LOGIN = "{\"code\":0,\"msg\":\"login required\"}";

    /**
     * Reads that serve stored posts back. Each row: the path posted to, the path read, where the
     * record goes in the read's answer ("[]" appends every post to a list, else the posts are merged
     * into one object), the parameters that name the record, and fields the post sets.
     */
    private static final String[][] ROUTES = {
            {"v2/live/setbulletin", "v2/live/getbulletin", "data", "liveid", ""},
            {"v2/ronghehao/subscribe", "v2/ronghehao/subscribeInfo", "data", "sso_token ronghehao_id", "is_subscribe=1"},
            {"v2/ronghehao/cancel", "v2/ronghehao/subscribeInfo", "data", "sso_token ronghehao_id", "is_subscribe=0"},
            {"v3/video/comment/add", "v3/video/comment", "data.list_rows[]", "section_id", ""},
            {"v2/page/channel_add", "v2/page/menu_list", "data.2.pages[]", "sso_token", ""},
            {"v2/live/sendHongBao", "v2/live/checkHongBao", "data[]", "id", ""},
    };

    /**
     * Paths that the code reads content from (some by a post): without content in the data folder
     * they are not found, and a routed one is served without a login.
     */
    private static final List<String> CONTENT_READS = Arrays.asList("v2/live/liveDetail", "fenxiao/api/fenxiao/poster",
            "v2/page/menu_list", "v2/live/giftList", "v2/live/hongBaoDetail", "v2/live/checkDraw");

    private final File data;
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());
    private final Gson gson = new Gson();

    public BackendServer(File data, InetSocketAddress address, SSLContext ssl) throws IOException {
        this.data = data;
        HttpsServer server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "").toLowerCase();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        File file = new File(data, host + "/" + path);
        File json = new File(data, host + "/" + path + ".json");
        if (!file.getCanonicalPath().startsWith(data.getCanonicalPath())) {
            reply(exchange, 403, "text/plain", new byte[0]);
            return;
        }
        JsonObject params = params(exchange, host, path);
        JsonObject read = params.deepCopy();
        if (path.startsWith("v3/account/")) {
            account(exchange, host, path.substring("v3/account/".length()), params);
            return;
        }
        boolean post = "POST".equals(exchange.getRequestMethod());
        List<String[]> routes = new ArrayList<>();
        for (String[] route : ROUTES) {
            if (route[1].equals(path)) {
                routes.add(route);
            }
        }
        if ((post || !routes.isEmpty() && !CONTENT_READS.contains(path)) && params.has("sso_token") && params.get("sso_token").getAsString().isEmpty()) {
            reply(exchange, 200, "application/json", NO_LOGIN.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (post) {
            for (String[] route : ROUTES) {
                if (route[0].equals(path) && !route[4].isEmpty()) {
                    String[] field = route[4].split("=", 2);
                    params.addProperty(field[0], field[1]);
                }
            }
            params.addProperty("id", String.valueOf(ids.incrementAndGet()));
            new File(data, host + "/" + path).getParentFile().mkdirs();
            Files.write(new File(data, host + "/" + path + ".posted").toPath(),
                    (gson.toJson(params) + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        if (file.isFile() || json.isFile() && routes.isEmpty()) {
            File content = file.isFile() ? file : json;
            reply(exchange, 200, URLConnection.guessContentTypeFromName(content.getName()), Files.readAllBytes(content.toPath()));
            return;
        }
        JsonObject answer;
        if (json.isFile()) {
            answer = JsonParser.parseString(new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } else if ((post || !routes.isEmpty()) && !CONTENT_READS.contains(path)) {
            answer = JsonParser.parseString("{\"code\":1,\"msg\":\"ok\"}").getAsJsonObject();
            if (routes.isEmpty()) {
                answer.add("data", params);
            }
        } else {
            reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        serveBack(answer, host, routes, read);
        reply(exchange, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void account(HttpExchange exchange, String host, String call, JsonObject params) throws IOException {
        File stateFile = new File(data, host + "/v3/account/state.json");
        JsonObject state = stateFile.isFile()
                ? JsonParser.parseString(new String(Files.readAllBytes(stateFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                : JsonParser.parseString("{\"verify\":{},\"sms\":{},\"accounts\":{}}").getAsJsonObject();
        JsonObject verify = state.getAsJsonObject("verify");
        JsonObject sms = state.getAsJsonObject("sms");
        JsonObject accounts = state.getAsJsonObject("accounts");
        String phone = params.has("phone") ? params.get("phone").getAsString() : "";
        JsonObject account = accounts.has(phone) ? accounts.getAsJsonObject(phone) : null;
        boolean smsOk = params.has("sms_code") && sms.has(phone) && sms.get(phone).getAsString().equals(params.get("sms_code").getAsString());
        JsonObject answer = JsonParser.parseString("{\"code\":1,\"msg\":\"ok\"}").getAsJsonObject();
        String error = null;
        if (call.equals("verify_code.png")) {
            String key = params.get("key").getAsString();
            String code = verify.has(key) ? verify.get(key).getAsString() : "";
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(100, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, 100, 40);
            g.setColor(java.awt.Color.BLACK);
            g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 24));
            g.drawString(code, 14, 29);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            reply(exchange, 200, "image/png", png.toByteArray());
            return;
        } else if (call.equals("verify_code")) {
            String key = String.valueOf(ids.incrementAndGet());
            verify.addProperty(key, Long.toString(Math.abs(new java.security.SecureRandom().nextLong()) % 1679616 + 1679616, 36).substring(1));
            JsonObject code = new JsonObject();
            code.addProperty("key", key);
            code.addProperty("image", "https://" + host + "/v3/account/verify_code.png?key=" + key);
            answer.add("data", code);
        } else if (call.equals("send_sms")) {
            String key = params.has("verify_key") ? params.get("verify_key").getAsString() : "";
            if (!verify.has(key) || !verify.get(key).getAsString().equalsIgnoreCase(params.get("verify_code").getAsString())) {
                error = "picture code wrong";
            } else if (phone.isEmpty()) {
                error = "no phone";
            } else {
                verify.remove(key);
                sms.addProperty(phone, String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
            }
        } else if (!smsOk && !call.equals("login")) {
            error = "sms code wrong";
        } else if (call.equals("register") || call.equals("login_sms") && account == null || call.equals("bind_mobile") && account == null) {
            if (call.equals("register") && account != null) {
                error = "phone registered";
            } else {
                account = new JsonObject();
                account.addProperty("password", params.has("password") ? params.get("password").getAsString() : "");
                account.addProperty("nickname", params.has("nickname") ? params.get("nickname").getAsString() : "");
                account.addProperty("token", Long.toHexString(new java.security.SecureRandom().nextLong()));
                accounts.add(phone, account);
            }
        } else if (account == null) {
            error = "no account";
        } else if (call.equals("login") && !account.get("password").getAsString().equals(params.get("password").getAsString())) {
            error = "password wrong";
        } else if (call.equals("reset_password")) {
            account.addProperty("password", params.get("password").getAsString());
        }
        if (error == null && !call.equals("send_sms") && !call.equals("verify_code") && !call.equals("reset_password")) {
            JsonObject token = new JsonObject();
            token.add("token", account.get("token"));
            answer.add("data", token);
        }
        if (smsOk && error == null) {
            sms.remove(phone);
        }
        if (error != null) {
            answer = JsonParser.parseString("{\"code\":0}").getAsJsonObject();
            answer.addProperty("msg", error);
        }
        stateFile.getParentFile().mkdirs();
        Files.write(stateFile.toPath(), gson.toJson(state).getBytes(StandardCharsets.UTF_8));
        reply(exchange, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Puts the stored posts of the routes whose key parameters equal the read's into the answer, oldest first. */
    private void serveBack(JsonObject answer, String host, List<String[]> routes, JsonObject read) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, JsonElement> targets = new IdentityHashMap<>();
        for (String[] route : routes) {
            String[] names = route[2].replace("[]", "").split("\\.");
            JsonObject parent = answer;
            for (int i = 0; i < names.length - 1; i++) {
                if (!parent.has(names[i])) {
                    parent.add(names[i], new JsonObject());
                }
                JsonElement child = parent.get(names[i]);
                // A number after a list names its entry.
                parent = child.isJsonArray() ? child.getAsJsonArray().get(Integer.parseInt(names[++i])).getAsJsonObject() : child.getAsJsonObject();
            }
            String name = names[names.length - 1];
            if (!parent.has(name)) {
                parent.add(name, route[2].endsWith("[]") ? new JsonArray() : new JsonObject());
            }
            File posted = new File(data, host + "/" + route[0] + ".posted");
            for (String line : posted.isFile() ? Files.readAllLines(posted.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>()) {
                JsonObject record = JsonParser.parseString(line).getAsJsonObject();
                boolean same = true;
                for (String key : route[3].split(" ")) {
                    same &= String.valueOf(record.get(key)).equals(String.valueOf(read.get(key)));
                }
                if (same) {
                    targets.put(record, parent.get(name));
                    found.add(record);
                }
            }
        }
        found.sort((a, b) -> Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong()));
        for (JsonObject record : found) {
            JsonElement target = targets.get(record);
            if (target.isJsonArray()) {
                target.getAsJsonArray().add(record);
            } else {
                for (Map.Entry<String, JsonElement> field : record.entrySet()) {
                    target.getAsJsonObject().add(field.getKey(), field.getValue());
                }
            }
        }
    }

    /** Query and form fields, JSON body fields, and multipart fields; uploaded files are stored and given as URLs. */
    private JsonObject params(HttpExchange exchange, String host, String path) throws IOException {
        JsonObject params = new JsonObject();
        form(params, exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json")) {
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                params.add(field.getKey(), field.getValue());
            }
        } else if (type.startsWith("multipart/")) {
            byte[] boundary = ("--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, boundary, 0);
            while (start >= 0) {
                int head = start + boundary.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
                int next = indexOf(body, boundary, head);
                if (headEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, head, headEnd - head, StandardCharsets.UTF_8);
                String name = headers.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                if (headers.contains("filename=\"")) {
                    String fileName = new File(headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1")).getName();
                    String stored = path + ".files/" + ids.incrementAndGet() + "/" + fileName;
                    File file = new File(data, host + "/" + stored);
                    file.getParentFile().mkdirs();
                    Files.write(file.toPath(), content);
                    params.addProperty(name, "https://" + host + "/" + stored);
                    params.addProperty("url", "https://" + host + "/" + stored);
                } else {
                    params.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
        } else {
            form(params, new String(body, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void form(JsonObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static int indexOf(byte[] bytes, byte[] part, int from) {
        outer:
        for (int i = from; i <= bytes.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
