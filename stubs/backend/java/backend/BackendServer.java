// Stand-in for the app's server (the API behind MyApplication's and HttpHelper's base URLs):
// every path the app calls, answered from a seed and the request, on 127.0.0.1.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's server, which can't be had: the API behind the base URL given in
 * MyApplication ("https://api.lettings.example/api/") and the upload host given in HttpHelper
 * ("https://api.app.example/api/"). It serves every path the app calls, under /api/ on 127.0.0.1.
 *
 * <p>It answers from its own data, loaded from the seed file backend/seed.json (on the classpath)
 * at each start and then kept in memory, and from the request: login checks mobile and password
 * and issues the token later requests carry in Authorization; lists are filtered by the params
 * sent and paged by page/page_size (or pageSize); counts are counted from the rooms and orders;
 * deletes, allocation posts and uploads change the data, so the next read shows them.
 *
 * <p>Every answer is {"code":0,"msg":"","data":...}. A refused request gets a non-zero code and a
 * message: 401 without a valid token (ApiErrorHandler logs out on it), 422 for bad input,
 * 100404 when an order has no saved configuration, 404 for an unknown path.
 */
public class BackendServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] CATEGORY = {"", "K", "M", "ER"};
    private static final String[] FACILITY_KINDS = {"bathroom_utils", "electrics", "facilities", "kitchen_utils", "requires"};
    private static final String[] PAY_PRICE_KEYS = {"", "month_price", "quarter_price", "half_year_price", "year_price"};
    private static final Map<String, String> CATEGORY_LISTS = new HashMap<>();

    static {
        // The ten lists KuaiHouseActivity opens, by path: vacant rooms by category, rooms being
        // prepared or renovated, and rented rooms by the state of their order.
        CATEGORY_LISTS.put("partner/apartment_kuai", "K");
        CATEGORY_LISTS.put("partner/apartment_man", "M");
        CATEGORY_LISTS.put("partner/apartment_second", "ER");
        CATEGORY_LISTS.put("partner/get_dai", "DAIJIAO");
        CATEGORY_LISTS.put("partner/get_yu", "YUQI");
        CATEGORY_LISTS.put("partner/get_yi", "YIJIAO");
        CATEGORY_LISTS.put("partner/get_teng", "TENGDUI");
        CATEGORY_LISTS.put("partner/apartment_zhuang", "ZHUANG");
        CATEGORY_LISTS.put("partner/apartment_zhuang_chao", "CHAOQI");
        CATEGORY_LISTS.put("partner/apartment_zhun", "ZHUNBEI");
    }

    private final HttpServer server;
    private final JsonObject db;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int lastId = 1000;

    /** One request: its path under /api/, method, fields (query or form) and the uploaded file. */
    private static class Req {
        String method;
        String path;
        Map<String, String> params = new HashMap<>();
        String fileName;
        byte[] fileData;
        String token;
        JsonObject user;
    }

    /** A refused request, answered with this code and message. */
    private static class Refused extends Exception {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private BackendServer(HttpServer server) throws IOException {
        this.server = server;
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IOException("backend/seed.json is not on the classpath");
        }
        try {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            in.close();
        }
        for (Map.Entry<String, JsonElement> f : db.getAsJsonObject("files").entrySet()) {
            files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        }
        // Renovations are seeded as "started N days ago", so the countdown and the overdue list
        // hold whatever the day.
        for (JsonObject room : all("rooms")) {
            if (room.has("renovation_days_ago")) {
                room.addProperty("renovation_start_time", LocalDate.now()
                        .minusDays(n(room, "renovation_days_ago")).atTime(9, 0).format(TIME));
            }
        }
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        final BackendServer backend = new BackendServer(http);
        http.createContext("/api/", exchange -> backend.handle(exchange));
        http.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Starts on the port given as the first argument (default 8080) and runs until killed. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.url());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            if (path.startsWith("files/") && ex.getRequestMethod().equals("GET")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            JsonObject body;
            int status = 200;
            synchronized (this) {
                try {
                    body = envelope(0, "", dispatch(parse(ex, path)));
                } catch (Refused e) {
                    body = envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
                    status = e.code == 404 ? 404 : 200;
                }
            }
            send(ex, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    envelope(500, String.valueOf(e), JsonNull.INSTANCE).toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Reads the query, and for a POST the form or the multipart body's file, and the token. */
    private static Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path;
        putForm(r.params, ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                putFile(r, body, m.group(1));
            }
        } else if (body.length > 0) {
            putForm(r.params, new String(body, StandardCharsets.UTF_8));
        }
        // The bearer scheme: "Bearer", a space, then the token.
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            r.token = auth.substring("Bearer ".length());
        }
        return r;
    }

    private static void putForm(Map<String, String> params, String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body on its boundary and keeps the "file" part's name and bytes. */
    private static void putFile(Req r, byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher file = Pattern.compile("[;\\s]name=\"file\"; filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                r.fileName = file.group(1);
                r.fileData = Arrays.copyOfRange(body, headEnd + blank.length, next - 2);
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Serves a seeded or uploaded file; a size suffix (_large, _small) falls back to the file. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.containsKey(name) ? files.get(name) : files.get(name.replaceFirst("_(large|small)$", ""));
        }
        if (bytes == null) {
            send(ex, 404, "application/json; charset=utf-8",
                    envelope(404, "文件不存在", JsonNull.INSTANCE).toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.contains(".png") ? "image/png" : lower.contains(".jp") ? "image/jpeg"
                : lower.contains(".gif") ? "image/gif" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    // ---------------------------------------------------------------- dispatch

    private JsonElement dispatch(Req r) throws Refused {
        String p = r.path;
        if (p.equals("users/company_login")) {
            return login(r);
        }
        Integer userId = r.token == null ? null : tokens.get(r.token);
        if (userId == null) {
            throw new Refused(401, "登录已失效，请重新登录");
        }
        r.user = find("users", "id", userId + "");
        if (p.equals("versions/check_manage")) {
            return checkVersion(r);
        } else if (p.equals("users/get_user_company")) {
            return userCompanies(r);
        } else if (p.startsWith("users/get_user_info/")) {
            return renter(p.substring("users/get_user_info/".length()));
        } else if (p.equals("partner/get_user_info")) {
            return userInfo(r);
        } else if (p.equals("partner/index")) {
            return homeCounts(r);
        } else if (p.equals("partner/apartment_manage_index")) {
            return manageCounts(r);
        } else if (p.equals("partner/company_tongji")) {
            return companyCounts(r);
        } else if (p.equals("partner/loupan_lists")) {
            return loupans(r);
        } else if (p.equals("partner/apartment_company")) {
            return companyRooms(r);
        } else if (CATEGORY_LISTS.containsKey(p)) {
            return categoryList(r, CATEGORY_LISTS.get(p));
        } else if (p.equals("partner/apartment_search") || p.equals("partner/apartment_search_company")) {
            return search(r);
        } else if (p.startsWith("apartment/show/")) {
            return apartment(r, p.substring("apartment/show/".length()));
        } else if (p.equals("message/lists")) {
            return messages(r);
        } else if (p.startsWith("message/delete/")) {
            return deleteMessage(r, p.substring("message/delete/".length()));
        } else if (p.equals("partner/xiaoshou")) {
            return sales(r);
        } else if (p.equals("partner/s_ranking") || p.equals("partner/c_ranking")) {
            return ranking(r, p.equals("partner/s_ranking"));
        } else if (p.equals("partner/get_my_rent")) {
            return myOrders(r);
        } else if (p.startsWith("v4/orders/detail/")) {
            return bill(p.substring("v4/orders/detail/".length()));
        } else if (p.equals("partner/allocation") || p.startsWith("partner/allocation/")) {
            return allocation(r, p.substring("partner/allocation".length()));
        } else if (p.equals("partner/get_teng_ing")) {
            return moveOuts(r);
        } else if (p.equals("partner/refund_renting/detail")) {
            return moveOut(r);
        } else if (p.equals("file/upload")) {
            return upload(r);
        }
        throw new Refused(404, "没有这个接口: " + p);
    }

    // ---------------------------------------------------------------- users

    private JsonElement login(Req r) throws Refused {
        String mobile = param(r, "mobile");
        String password = param(r, "password");
        if (mobile.isEmpty() || password.isEmpty()) {
            throw new Refused(422, "请输入手机号和密码");
        }
        JsonObject user = find("users", "mobile", mobile);
        if (user == null || !password.equals(s(user, "password"))) {
            throw new Refused(422, "手机号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, n(user, "id"));
        return obj("token", token, "user", obj("id", n(user, "id"), "real_name", s(user, "real_name"),
                "mobile", s(user, "mobile"), "recommend_code", s(user, "recommend_code")));
    }

    /** The branches the user works in, with company and role. */
    private JsonElement userCompanies(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : r.user.getAsJsonArray("roles")) {
            JsonObject role = e.getAsJsonObject();
            JsonObject company = companyOfPart(s(role, "part_id"));
            list.add(obj("part_id", n(role, "part_id"), "company_id", n(company, "company_id"),
                    "company_name", s(company, "company_name"), "part_name", partName(s(role, "part_id")),
                    "r_name", s(role, "r_name")));
        }
        return list;
    }

    private JsonElement userInfo(Req r) {
        JsonObject user = r.user;
        String part = param(r, "p");
        String role = "";
        for (JsonElement e : user.getAsJsonArray("roles")) {
            if (s(e.getAsJsonObject(), "part_id").equals(part)) {
                role = s(e.getAsJsonObject(), "r_name");
            }
        }
        int messageCount = 0;
        for (JsonObject m : all("messages")) {
            messageCount += s(m, "user_id").equals(s(user, "id")) ? 1 : 0;
        }
        return obj("real_name", s(user, "real_name"), "mobile", s(user, "mobile"),
                "recommend_code", s(user, "recommend_code"), "avatar_url", avatarUrl(user),
                "company_name", s(find("companies", "company_id", param(r, "c")), "company_name"),
                "part_name", partName(part), "role_name", role, "message_count", messageCount);
    }

    /** A renter's profile; the age is counted from the birth date in the ID card number. */
    private JsonElement renter(String id) throws Refused {
        JsonObject renter = find("renters", "id", id);
        if (renter == null) {
            throw new Refused(422, "租客不存在");
        }
        LocalDate birth = LocalDate.parse(s(renter, "id_card").substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        return obj("real_name", s(renter, "real_name"), "id_card", s(renter, "id_card"),
                "sex_info", s(renter, "sex_info"), "mobile", s(renter, "mobile"),
                "age", Period.between(birth, LocalDate.now()).getYears(),
                "urgent_link", s(renter, "urgent_link"), "urgent_mobile", s(renter, "urgent_mobile"));
    }

    /** Offers the newest version when the one sent is older; type 2 when a newer one is forced. */
    private JsonElement checkVersion(Req r) {
        String sent = param(r, "version");
        JsonObject latest = null;
        boolean force = false;
        for (JsonObject v : all("versions")) {
            if (compareVersions(s(v, "version"), sent) > 0) {
                force |= v.get("force").getAsBoolean();
                if (latest == null || compareVersions(s(v, "version"), s(latest, "version")) > 0) {
                    latest = v;
                }
            }
        }
        if (latest == null) {
            return obj("type", 0, "version", sent, "url", "", "size", "", "message", "");
        }
        return obj("type", force ? 2 : 1, "version", s(latest, "version"), "url", url() + "files/" + s(latest, "file"),
                "size", s(latest, "size"), "message", s(latest, "message"));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- counts

    private JsonElement homeCounts(Req r) {
        String p = param(r, "p");
        String c = param(r, "c");
        return obj("dai", countRooms("1", p, c), "chu", countRooms("4", p, c), "zhuang", countRooms("3", p, c),
                "zhun", countRooms("2", p, c), "company_dai", countRooms("1", "", c),
                "month_yi", categoryRows("YIJIAO", p, c, "").size());
    }

    private JsonElement manageCounts(Req r) {
        String p = param(r, "p");
        String c = param(r, "c");
        String[] keys = {"kuai", "man", "second", "urge_num", "overdue_num", "yi_num", "retiring_num", "zhuang", "zhuang_chao", "zhun"};
        String[] kinds = {"K", "M", "ER", "DAIJIAO", "YUQI", "YIJIAO", "TENGDUI", "ZHUANG", "CHAOQI", "ZHUNBEI"};
        JsonObject counts = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            counts.addProperty(keys[i], categoryRows(kinds[i], p, c, "").size());
        }
        return counts;
    }

    private JsonElement companyCounts(Req r) {
        String c = param(r, "c");
        return obj("kuai", categoryRows("K", "", c, "").size(), "man", categoryRows("M", "", c, "").size(),
                "second", categoryRows("ER", "", c, "").size());
    }

    private int countRooms(String state, String p, String c) {
        int count = 0;
        for (JsonObject room : all("rooms")) {
            count += s(room, "state").equals(state) && inScope(room, p, c, "") ? 1 : 0;
        }
        return count;
    }

    // ---------------------------------------------------------------- room lists

    /** The loupans in scope that hold a room in state s (1 vacant, 2 preparing, 3 renovating, 4 rented). */
    private JsonElement loupans(Req r) {
        String state = param(r, "s");
        JsonArray list = new JsonArray();
        for (JsonObject loupan : all("loupans")) {
            for (JsonObject room : all("rooms")) {
                if (inScope(room, param(r, "p"), param(r, "c"), s(loupan, "loupan_id"))
                        && (state.isEmpty() || s(room, "state").equals(state))) {
                    list.add(obj("loupan_id", s(loupan, "loupan_id"), "title", s(loupan, "title")));
                    break;
                }
            }
        }
        return list;
    }

    /** HousingRentalActivity: the company's vacant rooms of category s (1 快, 2 慢, 3 二次), by loupan l. */
    private JsonElement companyRooms(Req r) {
        String category = param(r, "s");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : all("rooms")) {
            if (s(room, "state").equals("1") && (category.isEmpty() || s(room, "category").equals(category))
                    && inScope(room, "", param(r, "c"), param(r, "l"))) {
                rows.add(roomRow(room, null));
            }
        }
        return page(r, rows, "page");
    }

    private JsonElement categoryList(Req r, String kind) {
        List<JsonObject> rows = categoryRows(kind, param(r, "p"), param(r, "c"), param(r, "l"));
        for (JsonObject row : rows) {
            // KuaiHouseInfo reads the whole-flat / shared-flat type under this key.
            row.add("renType", row.remove("rent_type"));
        }
        return page(r, rows, "page");
    }

    /** Rooms in scope whose title or address holds the keyword k, with the order of a rented one. */
    private JsonElement search(Req r) {
        String keyword = param(r, "k");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : all("rooms")) {
            JsonObject loupan = loupanOf(apartmentOf(room));
            String text = roomTitle(room) + " " + s(loupan, "district") + s(loupan, "address");
            if (inScope(room, param(r, "p"), param(r, "c"), "") && text.contains(keyword)) {
                rows.add(roomRow(room, activeOrderOf(room)));
            }
        }
        return page(r, rows, "page");
    }

    /**
     * The rows of one of the ten category lists: vacant rooms of a category (K, M, ER), rooms
     * being prepared (ZHUNBEI) or renovated within / past their days (ZHUANG, CHAOQI), or the
     * active orders whose current bill is due, overdue or paid (DAIJIAO, YUQI, YIJIAO) or whose
     * renter is moving out (TENGDUI).
     */
    private List<JsonObject> categoryRows(String kind, String p, String c, String l) {
        List<JsonObject> rows = new ArrayList<>();
        if (Arrays.asList("DAIJIAO", "YUQI", "YIJIAO", "TENGDUI").contains(kind)) {
            for (JsonObject order : all("orders")) {
                JsonObject room = roomOf(order);
                if (orderKinds(order).contains(kind) && inScope(room, p, c, l)) {
                    rows.add(roomRow(room, order));
                }
            }
        } else {
            for (JsonObject room : all("rooms")) {
                if (kind.equals(roomKind(room)) && inScope(room, p, c, l)) {
                    rows.add(roomRow(room, null));
                }
            }
        }
        return rows;
    }

    private String roomKind(JsonObject room) {
        switch (s(room, "state")) {
            case "1":
                return CATEGORY[n(room, "category")];
            case "2":
                return "ZHUNBEI";
            case "3":
                return renovationEnd(room).isBefore(LocalDateTime.now()) ? "CHAOQI" : "ZHUANG";
            default:
                return "";
        }
    }

    private List<String> orderKinds(JsonObject order) {
        List<String> kinds = new ArrayList<>();
        if (s(order, "status").equals("active")) {
            kinds.add(s(currentBill(order), "state"));
            if (s(order, "retiring").equals("1")) {
                kinds.add("TENGDUI");
            }
        }
        return kinds;
    }

    /** One row of a room list; the order's fields only when the room is rented. */
    private JsonObject roomRow(JsonObject room, JsonObject order) {
        JsonObject apartment = apartmentOf(room);
        JsonObject row = obj("apartment_id", n(apartment, "id"), "room_id", n(room, "id"), "title", roomTitle(room),
                "price", s(room, "price"), "is_audit", s(room, "is_audit"),
                "rent_type", obj("type_id", s(apartment, "rent_type")), "status", obj("value", s(room, "state")),
                "rent_info", "租金:" + s(room, "price") + "元/月");
        if (room.has("renovation_start_time")) {
            row.addProperty("yi_zhuang", ChronoUnit.DAYS.between(
                    LocalDateTime.parse(s(room, "renovation_start_time"), TIME).toLocalDate(), LocalDate.now()));
        }
        if (order != null) {
            JsonObject renter = renterOf(order);
            JsonObject bill = currentBill(order);
            row.addProperty("order_form_id", s(order, "order_form_id"));
            row.addProperty("user_id", n(renter, "id"));
            row.addProperty("user_name", s(renter, "real_name"));
            row.addProperty("retiring_state", s(order, "retiring"));
            row.addProperty("rent_info", "租金:" + s(order, "rental_price") + "元/月  第" + s(bill, "times") + "期 "
                    + s(bill, "start_date") + "至" + s(bill, "end_date"));
        }
        return row;
    }

    // ---------------------------------------------------------------- house detail

    private JsonElement apartment(Req r, String id) throws Refused {
        JsonObject apartment = find("apartments", "id", id);
        if (apartment == null) {
            throw new Refused(422, "房源不存在");
        }
        JsonObject loupan = loupanOf(apartment);
        JsonArray roomList = new JsonArray();
        JsonObject room = null;
        for (JsonObject each : all("rooms")) {
            if (s(each, "apartment_id").equals(id)) {
                if (room == null || s(each, "id").equals(param(r, "room_id"))) {
                    room = each;
                }
                roomList.add(obj("id", n(each, "id"), "apartment_id", n(apartment, "id"), "price", s(each, "price"),
                        "status_name", obj("value", n(each, "state")), "name", s(each, "name"),
                        "pay_type", s(each, "pay_type")));
            }
        }
        double price = Double.parseDouble(s(room, "price"));
        JsonObject d = obj("title", roomTitle(room), "images", imageUrls(apartment),
                "district", obj("name", s(loupan, "district")), "address", s(loupan, "address"),
                "room", n(apartment, "room"), "hall", n(apartment, "hall"), "area", n(apartment, "area"),
                "current_floor", n(apartment, "current_floor"),
                "decoration_style", obj("name", s(apartment, "decoration_style")), "desc", s(apartment, "desc"),
                "status", obj("value", n(room, "state")), "type", obj("value", n(apartment, "rent_type")),
                "rental_type", obj("value", n(room, "rental_type")), "rental_price", s(room, "price"),
                "pay_type", s(room, "pay_type"), "room_list", roomList,
                "renovation_start_time", s(room, "renovation_start_time"), "renovation_day", n(room, "renovation_day"));
        JsonArray tags = new JsonArray();
        for (JsonElement tag : apartment.getAsJsonArray("tags")) {
            tags.add(obj("name", tag));
        }
        d.add("tag", tags);
        JsonArray roomTags = new JsonArray();
        for (JsonElement tagId : room.getAsJsonArray("tag_ids")) {
            JsonObject tag = find("room_tags", "id", tagId.getAsString());
            roomTags.add(obj("id", n(tag, "id"), "name", s(tag, "name")));
        }
        d.add("room_tag", roomTags);
        for (String kind : FACILITY_KINDS) {
            JsonArray items = new JsonArray();
            for (JsonElement itemId : apartment.getAsJsonArray("facility_ids")) {
                JsonObject item = find("facility_items", "id", itemId.getAsString());
                if (s(item, "kind").equals(kind)) {
                    items.add(obj("id", n(item, "id"), "name", s(item, "name")));
                }
            }
            d.add(kind, items);
        }
        // The price of each way to pay, and its deposit and service fee, from the room's price.
        JsonArray payWays = new JsonArray();
        for (JsonObject way : all("pay_ways")) {
            double months = way.get("months").getAsDouble();
            d.addProperty(PAY_PRICE_KEYS[n(way, "pay_type")], money(price * way.get("discount").getAsDouble()));
            payWays.add(obj("price", money(price * way.get("deposit_months").getAsDouble()),
                    "service_fee", money(price * months * way.get("service_rate").getAsDouble())));
        }
        d.add("p_type", payWays);
        // Recommended: other vacant rooms of the same company.
        JsonArray commend = new JsonArray();
        for (JsonObject other : all("rooms")) {
            JsonObject otherApartment = apartmentOf(other);
            if (commend.size() < 4 && s(other, "state").equals("1") && !s(other, "apartment_id").equals(id)
                    && s(loupanOf(otherApartment), "company_id").equals(s(loupan, "company_id"))) {
                commend.add(obj("id", n(otherApartment, "id"), "room_id", n(other, "id"), "title", roomTitle(other),
                        "rental_price", s(other, "price"), "status", obj("url", ""),
                        "images", imageUrls(otherApartment)));
            }
        }
        d.add("commend_lists", commend);
        JsonArray list = new JsonArray();
        list.add(d);
        return list;
    }

    // ---------------------------------------------------------------- messages

    private JsonElement messages(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : all("messages")) {
            if (s(m, "user_id").equals(s(r.user, "id"))) {
                rows.add(obj("id", n(m, "id"), "title", s(m, "title"), "content", s(m, "content"),
                        "created_at", s(m, "created_at")));
            }
        }
        rows.sort(Comparator.comparing((JsonObject m) -> s(m, "created_at")).thenComparing(m -> n(m, "id")).reversed());
        return page(r, rows, "pageinfo");
    }

    private JsonElement deleteMessage(Req r, String id) throws Refused {
        JsonObject message = find("messages", "id", id);
        if (message == null || !s(message, "user_id").equals(s(r.user, "id"))) {
            throw new Refused(422, "消息不存在");
        }
        db.getAsJsonArray("messages").remove(message);
        return JsonNull.INSTANCE;
    }

    // ---------------------------------------------------------------- sales

    /** Houses sold and rooms rented per month, the totals, and the renters who came by referral. */
    private JsonElement sales(Req r) {
        String p = param(r, "p");
        String c = param(r, "c");
        List<String> soldMonths = new ArrayList<>();
        for (JsonObject sale : all("sales")) {
            if (matches(p, s(sale, "part_id")) && matches(c, s(companyOfPart(s(sale, "part_id")), "company_id"))) {
                soldMonths.add(s(sale, "date").substring(0, 7));
            }
        }
        List<String> rentMonths = new ArrayList<>();
        Set<String> referred = new LinkedHashSet<>();
        for (JsonObject order : all("orders")) {
            if (inScope(roomOf(order), p, c, "")) {
                rentMonths.add(s(order, "start_date").substring(0, 7));
                if (!s(renterOf(order), "referrer").isEmpty()) {
                    referred.add(s(order, "renter_id"));
                }
            }
        }
        // The six months up to the latest one with a sale or a rental.
        TreeSet<String> seen = new TreeSet<>(soldMonths);
        seen.addAll(rentMonths);
        YearMonth last = seen.isEmpty() ? YearMonth.now() : YearMonth.parse(seen.last());
        JsonArray sold = new JsonArray();
        JsonArray rented = new JsonArray();
        for (int i = 5; i >= 0; i--) {
            YearMonth month = last.minusMonths(i);
            sold.add(obj("month", month.getMonthValue(), "value", countOf(soldMonths, month.toString())));
            rented.add(obj("month", month.getMonthValue(), "value", countOf(rentMonths, month.toString())));
        }
        return obj("data_list_shoufang", sold, "data_lists_chuzu", rented, "shoufang", soldMonths.size(),
                "chuzu", rentMonths.size(), "recommend_user", referred.size());
    }

    /** The company's staff by houses sold (s_ranking) or rooms rented (c_ranking). */
    private JsonElement ranking(Req r, boolean bySales) {
        String c = param(r, "c");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : all("users")) {
            boolean inCompany = false;
            for (JsonElement role : user.getAsJsonArray("roles")) {
                inCompany |= matches(c, s(companyOfPart(s(role.getAsJsonObject(), "part_id")), "company_id"));
            }
            if (!inCompany) {
                continue;
            }
            int num = 0;
            if (bySales) {
                for (JsonObject sale : all("sales")) {
                    num += s(sale, "agent_id").equals(s(user, "id"))
                            && matches(c, s(companyOfPart(s(sale, "part_id")), "company_id")) ? 1 : 0;
                }
            } else {
                for (JsonObject order : all("orders")) {
                    num += s(order, "agent_id").equals(s(user, "id")) && inScope(roomOf(order), "", c, "") ? 1 : 0;
                }
            }
            rows.add(obj("real_name", s(user, "real_name"), "num", num, "avatar_url", avatarUrl(user)));
        }
        rows.sort(Comparator.comparing((JsonObject row) -> n(row, "num")).reversed());
        return json(rows);
    }

    // ---------------------------------------------------------------- orders and bills

    /** The orders the user signed, newest first; num: 0 no config chosen, 1 chosen, 2 submitted. */
    private JsonElement myOrders(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : all("orders")) {
            if (!s(order, "agent_id").equals(s(r.user, "id"))) {
                continue;
            }
            JsonObject room = roomOf(order);
            JsonObject apartment = apartmentOf(room);
            JsonObject loupan = loupanOf(apartment);
            int num = !s(order, "configured_at").isEmpty() ? 2 : allocationRows(order).isEmpty() ? 0 : 1;
            rows.add(obj("num", num, "order_form_id", s(order, "order_form_id"), "apartment_id", n(apartment, "id"),
                    "room_id", n(room, "id"), "area", n(apartment, "area"), "rental_price", s(order, "rental_price"),
                    "real_name", s(renterOf(order), "real_name"), "start_date", s(order, "start_date"),
                    "first_price", s(order, "first_price"), "title", roomTitle(room),
                    "address", s(loupan, "district") + s(loupan, "address")));
        }
        rows.sort(Comparator.comparing((JsonObject row) -> s(row, "start_date")).reversed());
        return page(r, rows, "pageinfo");
    }

    /** The order's current bill: the period with the highest number. */
    private JsonElement bill(String orderId) throws Refused {
        JsonObject order = order(orderId);
        JsonObject bill = currentBill(order);
        JsonObject room = roomOf(order);
        JsonObject loupan = loupanOf(apartmentOf(room));
        double total = Double.parseDouble(s(order, "rental_price")) * Double.parseDouble(s(order, "housing_numbers"))
                + Double.parseDouble(s(order, "service_fee")) + Double.parseDouble(s(bill, "punish_fee"))
                - (s(bill, "activity_money").isEmpty() ? 0 : Double.parseDouble(s(bill, "activity_money")));
        return obj("room_name", roomTitle(room),
                "address", s(loupan, "district") + s(loupan, "address"), "times", n(bill, "times"),
                "order_no", s(order, "order_no"),
                "rent_status", s(db.getAsJsonObject("states").getAsJsonObject("bill_state"), s(bill, "state")),
                "start_date", s(bill, "start_date"), "end_date", s(bill, "end_date"),
                "pay_money", String.format("%.2f", total), "rental_price", s(order, "rental_price"),
                "housing_numbers", s(order, "housing_numbers"), "service_fee", s(order, "service_fee"),
                "rental_deposit", s(order, "rental_deposit"), "punish_fee", s(bill, "punish_fee"),
                "activity_money", s(bill, "activity_money"), "we_deposit", s(order, "we_deposit"));
    }

    // ---------------------------------------------------------------- room configuration

    /**
     * partner/allocation and its sub-paths. GET: the saved config (""), every config type with
     * what is chosen ("/type"), the chosen ones ("/type_selected"). POST: type config (a list of
     * item ids to choose), normal (item id to quantity, submits the config), final (item id to
     * the quantity found at move-out); "/delete" unchooses one item; "/remark" records the
     * move-out (photos, cleaning, repair, remark) as a move-out record awaiting review.
     */
    private JsonElement allocation(Req r, String sub) throws Refused {
        JsonObject order = order(param(r, "order_form_id"));
        if (r.method.equals("GET")) {
            if (sub.equals("") && s(order, "configured_at").isEmpty()) {
                throw new Refused(100404, "该订单还没有提交配置");
            }
            return configGroups(order, sub.equals("/type"));
        }
        if (sub.equals("")) {
            String type = param(r, "type");
            JsonElement content;
            try {
                content = JsonParser.parseString(param(r, "content"));
            } catch (RuntimeException e) {
                throw new Refused(422, "配置内容格式错误");
            }
            if (type.equals("config") && content.isJsonArray()) {
                for (JsonElement id : content.getAsJsonArray()) {
                    checkItem(id.getAsString());
                }
                for (JsonElement id : content.getAsJsonArray()) {
                    allocationRow(order, id.getAsString(), true);
                }
            } else if ((type.equals("normal") || type.equals("final")) && content.isJsonObject()) {
                String key = type.equals("normal") ? "value" : "final_value";
                for (Map.Entry<String, JsonElement> e : content.getAsJsonObject().entrySet()) {
                    checkItem(e.getKey());
                }
                for (Map.Entry<String, JsonElement> e : content.getAsJsonObject().entrySet()) {
                    allocationRow(order, e.getKey(), true).addProperty(key, e.getValue().getAsString());
                }
                if (type.equals("normal")) {
                    order.addProperty("configured_at", LocalDateTime.now().format(TIME));
                }
            } else {
                throw new Refused(422, "配置类型错误");
            }
        } else if (sub.equals("/delete")) {
            JsonObject row = allocationRow(order, param(r, "order_info_type_id"), false);
            if (row == null) {
                throw new Refused(422, "该配置项不存在");
            }
            db.getAsJsonArray("allocations").remove(row);
        } else if (sub.equals("/remark")) {
            recordMoveOut(r, order);
        }
        return JsonNull.INSTANCE;
    }

    /** The config groups; items: all, or only those the order holds. */
    private JsonArray configGroups(JsonObject order, boolean allItems) {
        JsonArray groups = new JsonArray();
        for (JsonObject group : all("config_types")) {
            JsonArray items = new JsonArray();
            for (JsonElement e : group.getAsJsonArray("data")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject row = allocationRow(order, s(item, "id"), false);
                if (row != null || allItems) {
                    items.add(obj("id", s(item, "id"), "tid", s(item, "id"),
                            "name", s(item, "name"), "units", s(item, "units"), "price", s(item, "price"),
                            "value", s(row, "value"), "final_date", s(order, "configured_at"),
                            "is_selected", row == null ? 0 : 1));
                }
            }
            if (allItems || items.size() > 0) {
                groups.add(obj("id", n(group, "id"), "name", s(group, "name"), "data", items));
            }
        }
        return groups;
    }

    private JsonObject configItem(String id) {
        for (JsonObject group : all("config_types")) {
            for (JsonElement item : group.getAsJsonArray("data")) {
                if (s(item.getAsJsonObject(), "id").equals(id)) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private void checkItem(String id) throws Refused {
        if (configItem(id) == null) {
            throw new Refused(422, "配置项不存在: " + id);
        }
    }

    private List<JsonObject> allocationRows(JsonObject order) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : all("allocations")) {
            if (s(row, "order_form_id").equals(s(order, "order_form_id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The order's row for a config item; made when missing if create is set. */
    private JsonObject allocationRow(JsonObject order, String itemId, boolean create) {
        for (JsonObject row : allocationRows(order)) {
            if (s(row, "tid").equals(itemId)) {
                return row;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject row = obj("id", ++lastId, "order_form_id", s(order, "order_form_id"), "tid", itemId,
                "value", "", "final_value", "");
        db.getAsJsonArray("allocations").add(row);
        return row;
    }

    // ---------------------------------------------------------------- move-out

    /**
     * Stores the move-out sent for the order as a record awaiting finance and manager review; the
     * deposit is cut by the price of each configured item found missing. The order leaves the
     * move-out list.
     */
    private void recordMoveOut(Req r, JsonObject order) {
        JsonObject record = find("move_outs", "order_form_id", s(order, "order_form_id"));
        if (record == null) {
            record = obj("reting_id", String.valueOf(++lastId), "order_form_id", s(order, "order_form_id"));
            db.getAsJsonArray("move_outs").add(record);
        }
        double deduct = 0;
        for (JsonObject row : allocationRows(order)) {
            if (!s(row, "value").isEmpty() && !s(row, "final_value").isEmpty()) {
                double missing = Double.parseDouble(s(row, "value")) - Double.parseDouble(s(row, "final_value"));
                deduct += Math.max(0, missing) * Double.parseDouble(s(configItem(s(row, "tid")), "price"));
            }
        }
        double deposit = Double.parseDouble(s(order, "rental_deposit"));
        record.addProperty("created_at", LocalDateTime.now().format(TIME));
        record.addProperty("retiring_state", "0");
        record.addProperty("audted_status", "1");
        record.addProperty("back_deposite", String.format("%.2f", Math.max(0, deposit - deduct)));
        record.addProperty("deduct_deposite", String.format("%.2f", Math.min(deposit, deduct)));
        record.addProperty("back_price", "0.00");
        record.addProperty("deduct_price", "0.00");
        record.addProperty("back_we_deposit", s(order, "we_deposit"));
        record.addProperty("deduct_wedeposit", "0.00");
        record.addProperty("punish_fee", s(currentBill(order), "punish_fee"));
        record.addProperty("real_retiring_date", "");
        for (String key : new String[]{"images", "is_clearn", "is_repair", "about"}) {
            record.addProperty(key, param(r, key));
        }
        order.addProperty("retiring", "2");
    }

    private JsonElement moveOuts(Req r) {
        JsonObject states = db.getAsJsonObject("states");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : all("move_outs")) {
            JsonObject order = find("orders", "order_form_id", s(record, "order_form_id"));
            JsonObject room = roomOf(order);
            if (inScope(room, param(r, "p"), param(r, "c"), "")) {
                rows.add(obj("reting_id", s(record, "reting_id"),
                        "title", roomTitle(room), "rental_price", s(order, "rental_price"),
                        "real_name", s(renterOf(order), "real_name"), "created_at", s(record, "created_at"),
                        "retiring_state", obj("id", s(record, "retiring_state"),
                                "name", s(states.getAsJsonObject("retiring_state"), s(record, "retiring_state"))),
                        "audted_status", obj("id", s(record, "audted_status"),
                                "name", s(states.getAsJsonObject("audted_status"), s(record, "audted_status")))));
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> s(row, "created_at")).reversed());
        return page(r, rows, "pageinfo");
    }

    private JsonElement moveOut(Req r) throws Refused {
        JsonObject record = find("move_outs", "reting_id", param(r, "retiring_id"));
        if (record == null) {
            throw new Refused(422, "腾退记录不存在");
        }
        JsonObject d = new JsonObject();
        for (String key : new String[]{"back_deposite", "back_price", "back_we_deposit", "deduct_deposite",
                "deduct_price", "deduct_wedeposit", "punish_fee", "real_retiring_date", "about"}) {
            d.addProperty(key, s(record, key));
        }
        return d;
    }

    // ---------------------------------------------------------------- upload

    /** Keeps the "file" part in memory; answers its address, as path (viewed full screen) and url. */
    private JsonElement upload(Req r) throws Refused {
        if (r.fileData == null) {
            throw new Refused(422, "没有收到文件");
        }
        String name = "u" + (++lastId) + "-" + r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, r.fileData);
        return obj("path", url() + "files/" + name, "url", url() + "files/" + name);
    }

    // ---------------------------------------------------------------- data helpers

    private List<JsonObject> all(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonObject o : all(table)) {
            if (s(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private JsonObject order(String id) throws Refused {
        JsonObject order = find("orders", "order_form_id", id);
        if (order == null) {
            throw new Refused(422, "订单不存在");
        }
        return order;
    }

    private JsonObject roomOf(JsonObject order) {
        return find("rooms", "id", s(order, "room_id"));
    }

    private JsonObject apartmentOf(JsonObject room) {
        return find("apartments", "id", s(room, "apartment_id"));
    }

    private JsonObject loupanOf(JsonObject apartment) {
        return find("loupans", "loupan_id", s(apartment, "loupan_id"));
    }

    private JsonObject renterOf(JsonObject order) {
        return find("renters", "id", s(order, "renter_id"));
    }

    private JsonObject activeOrderOf(JsonObject room) {
        for (JsonObject order : all("orders")) {
            if (s(order, "room_id").equals(s(room, "id")) && s(order, "status").equals("active")) {
                return order;
            }
        }
        return null;
    }

    private JsonObject currentBill(JsonObject order) {
        JsonObject current = null;
        for (JsonObject bill : all("bills")) {
            if (s(bill, "order_form_id").equals(s(order, "order_form_id"))
                    && (current == null || n(bill, "times") > n(current, "times"))) {
                current = bill;
            }
        }
        return current;
    }

    private JsonObject companyOfPart(String partId) {
        for (JsonObject company : all("companies")) {
            for (JsonElement part : company.getAsJsonArray("parts")) {
                if (s(part.getAsJsonObject(), "part_id").equals(partId)) {
                    return company;
                }
            }
        }
        return null;
    }

    private String partName(String partId) {
        JsonObject company = companyOfPart(partId);
        if (company != null) {
            for (JsonElement part : company.getAsJsonArray("parts")) {
                if (s(part.getAsJsonObject(), "part_id").equals(partId)) {
                    return s(part.getAsJsonObject(), "part_name");
                }
            }
        }
        return "";
    }

    /** Whether a room lies in branch p, company c and loupan l; an empty value filters nothing. */
    private boolean inScope(JsonObject room, String p, String c, String l) {
        JsonObject loupan = loupanOf(apartmentOf(room));
        return matches(p, s(loupan, "part_id")) && matches(c, s(loupan, "company_id")) && matches(l, s(loupan, "loupan_id"));
    }

    private static boolean matches(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals(value);
    }

    /** Loupan and apartment, and the room in a shared flat: "望京花园 1号楼-1201 A室". */
    private String roomTitle(JsonObject room) {
        JsonObject apartment = apartmentOf(room);
        String title = s(loupanOf(apartment), "title") + " " + s(apartment, "name");
        return n(apartment, "rent_type") == 2 ? title + " " + s(room, "name") : title;
    }

    private LocalDateTime renovationEnd(JsonObject room) {
        return LocalDateTime.parse(s(room, "renovation_start_time"), TIME).plusDays(n(room, "renovation_day"));
    }

    private String avatarUrl(JsonObject user) {
        return s(user, "avatar").isEmpty() ? "" : url() + "files/" + s(user, "avatar");
    }

    private JsonArray imageUrls(JsonObject apartment) {
        JsonArray urls = new JsonArray();
        for (JsonElement image : apartment.getAsJsonArray("images")) {
            urls.add(url() + "files/" + image.getAsString());
        }
        return urls;
    }

    private static int countOf(List<String> list, String value) {
        int count = 0;
        for (String each : list) {
            count += each.equals(value) ? 1 : 0;
        }
        return count;
    }

    /** A price without ".00" when whole, else with two decimals. */
    private static String money(double value) {
        double rounded = Math.round(value * 100) / 100.0;
        return rounded == Math.floor(rounded) ? String.valueOf((long) rounded) : String.format("%.2f", rounded);
    }

    // ---------------------------------------------------------------- request and JSON helpers

    private static String param(Req r, String key) {
        String value = r.params.get(key);
        return value == null ? "" : value;
    }

    private static int intParam(Req r, String key, int fallback) {
        String value = param(r, key);
        return value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    /** One page of rows and the page info (curPage, totalPages, pageSize, total) under pageKey. */
    private static JsonObject page(Req r, List<JsonObject> rows, String pageKey) {
        int page = intParam(r, "page", 1);
        int size = intParam(r, "page_size", intParam(r, "pageSize", 10));
        int from = Math.min(rows.size(), (page - 1) * size);
        return obj(pageKey, obj("curPage", page, "totalPages", (rows.size() + size - 1) / size, "pageSize", size,
                "total", rows.size()), "data", rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int n(JsonObject o, String key) {
        String value = s(o, key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /** A JSON object from key, value pairs. */
    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], json(keyValues[i + 1]));
        }
        return o;
    }

    private static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object each : (Collection<?>) value) {
                array.add(json(each));
            }
            return array;
        }
        return new JsonPrimitive(value.toString());
    }
}
