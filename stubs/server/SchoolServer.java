// Stands in for the school's REST server, which the app reaches through network/ApiService: one
// handler per route, data in memory, seeded from stubs/server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The school server stand-in. Every answer is HTTP 200 with a JSON body shaped by the app's
 * entity/result classes: code 0 and the data, 401 for a missing or unknown "token" header, or
 * code 1 with a msg when a request fails its checks. Dates are "yyyy-MM-dd HH:mm:ss".
 */
public class SchoolServer {
    private static final String ROOT = "/smart-campus/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    private static final int[] COLORS = {0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0xE53935, 0x00ACC1};
    /** Routes that answer without a token: the login screen and the forgotten password. */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "POST app/login", "GET app/getverificationcode/{email}", "PUT app/forgetpassword"));

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Function<Call, JsonObject>> routes = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Random random = new Random();
    private final HttpServer http;
    private final ExecutorService executor;
    private JsonObject db;
    private LocalDate today;

    /** One request: its path parameters, JSON body and the user its token names. */
    private static class Call {
        List<String> params;
        JsonObject body;
        JsonObject user;

        String s(String key) {
            return str(body, key);
        }

        long id(int index) {
            return Long.parseLong(params.get(index));
        }
    }

    /** A request that fails a check: answered with code 1 and this message. */
    private static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    private SchoolServer(int port) throws IOException {
        route("POST app/login", this::login);
        route("GET app/getverificationcode/{email}", this::sendCode);
        route("PUT app/forgetpassword", this::forgetPassword);
        route("PUT app/put/updatapassword", this::updatePassword);
        route("GET app/getinfo", c -> ok("userInfo", userOut(c.user)));
        route("GET app/home", this::home);
        route("GET app/mycourse/{date}", this::myCourse);
        route("GET app/reservation", this::reservationData);
        route("GET app/getCourse/{classId}", this::classCourses);
        route("GET app/gettrainingproject/{courseId}", this::projects);
        route("GET app/edu/classroom/{week}/{time}", this::freeClassrooms);
        route("POST app/savereservation", this::saveReservation);
        route("GET app/reservationlist", this::reservationList);
        route("GET app/getassettypeinfo", c -> ok("list", list("assetTypes", r -> true, r -> pick(r, "typeId", "typeName"))));
        route("GET app/getassetinfo/{typeId}", this::assets);
        route("GET app/arrangement", this::arrangement);
        route("GET app/exam", this::examsToEvaluate);
        route("GET app/exam/students/{examScheduleId}", this::examStudents);
        route("POST app/exam/savestuexam", this::saveEvaluation);
        route("GET app/getallclasslist", c -> ok("allclasslist", list("classes", r -> true, this::classOut)));
        route("GET app/score/{classId}", this::classScores);
        route("GET app/project/{courseId}", this::courseExams);
        route("GET app/stuscorelist/{examScheduleId}", this::examScores);
        route("GET app/getscorebystuid/{stuId}", this::studentScores);
        route("GET app/getpagedata", this::recordPageData);
        route("POST app/saveteachinglog", this::saveLog);
        route("GET app/getteacherlog", this::teacherLogs);
        route("POST app/savedutyrecord", this::saveDuty);
        route("GET app/getdutyrecordlist", this::dutyRecords);
        route("POST app/feedback", this::feedback);
        route("POST app/repair/save", this::repair);
        route("PUT app/addheat/{fileId}", this::addHeat);
        route("GET app/studydata", c -> ok("studyDataFile", list("studyData", r -> true, r -> r.deepCopy())));
        route("GET app/stutask", this::homework);
        route("GET app/getExmPaper/{paperId}", this::paper);
        reset();
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "school-server");
            thread.setDaemon(true);
            return thread;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(ROOT, this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 takes a free one) with the seed loaded. */
    public static SchoolServer start(int port) {
        try {
            return new SchoolServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The URL the app's ApiClient takes as its base, e.g. "http://127.0.0.1:PORT/smart-campus/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    /**
     * Reloads the seed (stubs/server/seed.json under the working directory, or the file that the
     * system property server.seed names), dates relative to today, and forgets every token and code.
     */
    public synchronized void reset() {
        Path file = Paths.get(System.getProperty("server.seed", "stubs/server/seed.json"));
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            db = gson.fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        today = LocalDate.now();
        tokens.clear();
        outbox.clear();
        pendingCodes.clear();
        for (JsonObject b : rows("bookings")) {
            LocalDate day = takeDay(b);
            String[] slot = str(byId("timeSlots", num(b, "slot")), "timeSlot").split("-");
            b.addProperty("startTime", at(day, slot[0]));
            b.addProperty("endTime", at(day, slot[1]));
        }
        for (JsonObject e : rows("exams")) {
            LocalDate day = takeDay(e);
            e.addProperty("timeStart", at(day, take(e, "start")));
            e.addProperty("timeEnd", at(day, take(e, "end")));
        }
        for (String table : new String[]{"news", "homework"}) {
            for (JsonObject r : rows(table)) {
                r.addProperty(table.equals("news") ? "createTime" : "startTime", at(takeDay(r), take(r, "time")));
            }
        }
        for (JsonObject d : rows("dutyRecords")) {
            d.addProperty("createDate", takeDay(d).toString());
        }
        for (JsonObject l : rows("teachingLogs")) {
            l.addProperty("createTime", takeDay(l).toString());
        }
    }

    /** The last verification code sent to this e-mail address since the last reset, or null. */
    public synchronized String lastCode(String email) {
        return outbox.get(email);
    }

    /** Stops serving and frees the port. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Starts on the port given (or a free one), prints the base URL and serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        SchoolServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void route(String key, Function<Call, JsonObject> handler) {
        routes.put(key, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getRawPath().substring(ROOT.length()).split("/");
            if (path.length == 2 && path[0].equals("img") && path[1].matches("\\d{1,6}\\.png")) {
                int n = Integer.parseInt(path[1].substring(0, path[1].length() - 4));
                send(exchange, 200, "image/png", png(160, 90, COLORS[n % COLORS.length]));
                return;
            }
            boolean pathKnown = false;
            for (Map.Entry<String, Function<Call, JsonObject>> route : routes.entrySet()) {
                String[] key = route.getKey().split(" ");
                List<String> params = match(key[1].split("/"), path);
                if (params == null) {
                    continue;
                }
                pathKnown = true;
                if (key[0].equals(exchange.getRequestMethod())) {
                    String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
                    JsonObject answer = answer(route.getKey(), route.getValue(), params, body,
                            exchange.getRequestHeaders().getFirst("token"));
                    String json = gson.toJson(answer).replace("{base}", baseUrl());
                    send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, pathKnown ? 405 : 404, "text/plain", new byte[0]);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", new byte[0]);
        } finally {
            exchange.close();
        }
    }

    /** The decoded path parameters when the path fits the pattern, else null. */
    private static List<String> match(String[] pattern, String[] path) throws IOException {
        if (pattern.length != path.length) {
            return null;
        }
        List<String> params = new ArrayList<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) {
                params.add(URLDecoder.decode(path[i].replace("+", "%2B"), "UTF-8"));
            } else if (!pattern[i].equals(path[i])) {
                return null;
            }
        }
        return params;
    }

    private synchronized JsonObject answer(String key, Function<Call, JsonObject> handler, List<String> params,
                                           String body, String token) {
        Call call = new Call();
        call.params = params;
        try {
            JsonObject parsed = body.trim().isEmpty() ? null : gson.fromJson(body, JsonObject.class);
            call.body = parsed == null ? new JsonObject() : parsed;
            if (!PUBLIC.contains(key)) {
                Long userId = token == null ? null : tokens.get(token);
                if (userId == null) {
                    return result(401, "登录已失效，请重新登录");
                }
                call.user = byId("users", userId);
            }
            return handler.apply(call);
        } catch (Fail e) {
            return result(1, e.getMessage());
        } catch (NumberFormatException | JsonParseException | DateTimeException | IllegalStateException
                | UnsupportedOperationException | ArrayIndexOutOfBoundsException e) {
            return result(1, "请求参数错误");
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A PNG of one solid colour, so Glide loads real images from the stand-in. */
    private static byte[] png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < height; y++) {
                deflater.write(0);
                for (int x = 0; x < width; x++) {
                    deflater.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 137, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(type.getBytes(StandardCharsets.US_ASCII));
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- data helpers

    private static JsonObject result(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** Code 0 with the given key/value pairs (null values left out). */
    private JsonObject ok(Object... keyValues) {
        JsonObject o = result(0, "操作成功");
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                o.add((String) keyValues[i], gson.toJsonTree(keyValues[i + 1]));
            }
        }
        return o;
    }

    private static void check(boolean condition, String msg) {
        if (!condition) {
            throw new Fail(msg);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                o.add(key, from.get(key));
            }
        }
        return o;
    }

    /** One table of the stored data, live (the tests read what the app saved, and change the data). */
    public JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject find(String table, String key, Object value) {
        for (JsonObject r : rows(table)) {
            if (r.get(key) != null && String.valueOf(value).equals(r.get(key).getAsString())) {
                return r;
            }
        }
        return null;
    }

    private JsonObject byId(String table, long id) {
        return find(table, "id", id);
    }

    private JsonArray list(String table, Predicate<JsonObject> filter, Function<JsonObject, JsonObject> out) {
        return list(rows(table).stream().filter(filter).collect(Collectors.toList()), out);
    }

    private static JsonArray list(List<JsonObject> rows, Function<JsonObject, JsonObject> out) {
        JsonArray array = new JsonArray();
        rows.forEach(r -> array.add(out.apply(r)));
        return array;
    }

    /** Stores a new row with the next id. */
    private JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", rows(table).stream().mapToLong(r -> num(r, "id")).max().orElse(0) + 1);
        db.getAsJsonArray(table).add(row);
        return row;
    }

    private static boolean has(JsonObject row, String arrayKey, long value) {
        for (JsonElement e : row.getAsJsonArray(arrayKey)) {
            if (e.getAsLong() == value) {
                return true;
            }
        }
        return false;
    }

    private String name(String table, JsonObject row, String idKey, String nameKey) {
        return str(byId(table, num(row, idKey)), nameKey);
    }

    /** A seeded row's date, "weekDay" in the current week (1 = Monday) or "day" days from today; both keys are taken off. */
    private LocalDate takeDay(JsonObject row) {
        LocalDate day = row.has("weekDay") ? today.with(DayOfWeek.MONDAY).plusDays(num(row, "weekDay") - 1)
                : today.plusDays(num(row, "day"));
        row.remove("weekDay");
        row.remove("day");
        return day;
    }

    private static String take(JsonObject row, String key) {
        return row.remove(key).getAsString();
    }

    private static String at(LocalDate date, String hourMinute) {
        return LocalDateTime.of(date, LocalTime.parse(hourMinute.trim())).format(TIME);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static boolean teacher(JsonObject user) {
        return "1".equals(str(user, "userType"));
    }

    private static long id(JsonObject row) {
        return num(row, "id");
    }

    // ---------------------------------------------------------------- shapes of the entity classes

    /** UserResp / StudentResp (and the app's User): the account without its password. */
    private JsonObject userOut(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("loginPassword");
        if (user.has("stuClassId")) {
            o.addProperty("stuClassName", name("classes", user, "stuClassId", "className"));
        }
        return o;
    }

    /** ClassResp. */
    private JsonObject classOut(JsonObject c) {
        return pick(c, "id", "className", "grade", "collegeName", "majorName", "classNo");
    }

    /** TeacherResp. */
    private JsonObject teacherOut(JsonObject user) {
        return pick(user, "id", "realName");
    }

    /** BookingResp / OrderCourseResp / TimetableResp. */
    private JsonObject bookingOut(JsonObject b) {
        JsonObject o = pick(b, "id", "startTime", "endTime", "classId", "teacherId", "projectId", "stuNumber", "remark");
        o.addProperty("courseName", name("courses", b, "courseId", "courseName"));
        o.addProperty("className", name("classes", b, "classId", "className"));
        o.addProperty("classroomName", name("classrooms", b, "classroomId", "classroomName"));
        o.addProperty("teacherName", name("users", b, "teacherId", "realName"));
        o.addProperty("projectName", name("projects", b, "projectId", "projectName"));
        return o;
    }

    /** ExamResp. */
    private JsonObject examOut(JsonObject e) {
        JsonObject o = pick(e, "id", "examName", "examNo", "invigilatorId", "timeStart", "timeEnd");
        o.addProperty("classroomName", name("classrooms", e, "classroomId", "classroomName"));
        o.addProperty("invigilatorName", name("users", e, "invigilatorId", "realName"));
        List<String> classes = new ArrayList<>();
        e.getAsJsonArray("classIds").forEach(c -> classes.add(str(byId("classes", c.getAsLong()), "className")));
        o.addProperty("classes", String.join("、", classes));
        return o;
    }

    /** CaoZuoResp: one scored operation of an exam model. */
    private JsonObject operationOut(JsonObject model, JsonObject scored) {
        JsonObject operation = find(model, scored.get("operationId").getAsLong());
        JsonObject o = pick(operation, "id", "operationName", "totalScore", "passScore", "detail");
        o.addProperty("modelId", id(model));
        o.addProperty("score", str(scored, "score"));
        o.addProperty("info", str(scored, "info"));
        return o;
    }

    private static JsonObject find(JsonObject model, long operationId) {
        for (JsonElement e : model.getAsJsonArray("operations")) {
            if (e.getAsJsonObject().get("id").getAsLong() == operationId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int total(JsonObject score) {
        int total = 0;
        for (JsonElement e : score.getAsJsonArray("operations")) {
            total += e.getAsJsonObject().get("score").getAsInt();
        }
        return total;
    }

    // ---------------------------------------------------------------- account

    private JsonObject login(Call c) {
        String name = c.s("loginName");
        String password = c.s("loginPassword");
        check(!empty(name) && !empty(password), "请输入账号和密码");
        JsonObject user = find("users", "loginName", name);
        check(user != null && password.equals(str(user, "loginPassword")), "账号或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(user));
        user.addProperty("loginTime", now());
        JsonObject out = userOut(user);
        out.addProperty("token", token);
        return ok("token", token, "user", out, "appMenu", menus(0, null, str(user, "userType")));
    }

    /** AppMenuResp tree of the menus the user type may see. */
    private JsonArray menus(long parentId, String parentName, String userType) {
        JsonArray list = new JsonArray();
        for (JsonObject m : rows("menus")) {
            boolean visible = !m.has("userTypes") || m.getAsJsonArray("userTypes").toString().contains("\"" + userType + "\"");
            if (num(m, "parentId") == parentId && visible) {
                JsonObject o = pick(m, "id", "menuName", "parentId");
                o.addProperty("parentName", parentName);
                o.add("list", menus(id(m), str(m, "menuName"), userType));
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject sendCode(Call c) {
        String email = c.params.get(0);
        check(EMAIL.matcher(email).matches(), "邮箱格式错误");
        check(find("users", "email", email) != null, "该邮箱未绑定账号");
        String code = String.format("%06d", random.nextInt(1000000));
        outbox.put(email, code);
        pendingCodes.put(email, code);
        Path file = Paths.get(System.getProperty("server.outbox", "target/server-outbox.txt"));
        try {
            if (file.toAbsolutePath().getParent() != null) {
                Files.createDirectories(file.toAbsolutePath().getParent());
            }
            Files.write(file, String.format("%s %s 验证码 %s%n", now(), email, code).getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ok();
    }

    private JsonObject forgetPassword(Call c) {
        String email = c.s("email");
        String password = c.s("password");
        check(!empty(email) && !empty(c.s("code")) && !empty(password), "请填写邮箱、验证码和新密码");
        check(c.s("code").equals(pendingCodes.get(email)), "验证码错误");
        JsonObject user = find("users", "email", email);
        check(user != null, "该邮箱未绑定账号");
        user.addProperty("loginPassword", password);
        pendingCodes.remove(email);
        return ok();
    }

    private JsonObject updatePassword(Call c) {
        check(!empty(c.s("oldPassword")) && !empty(c.s("newPassword")), "请输入旧密码和新密码");
        check(c.s("oldPassword").equals(str(c.user, "loginPassword")), "旧密码错误");
        c.user.addProperty("loginPassword", c.s("newPassword"));
        return ok();
    }

    // ---------------------------------------------------------------- home, timetable, reservations

    /** A teacher's bookings (taught or booked), a student's class bookings, ordered by start. */
    private List<JsonObject> myBookings(JsonObject user) {
        return rows("bookings").stream()
                .filter(b -> num(b, "createdBy") == id(user) || (teacher(user) ? num(b, "teacherId") == id(user)
                        : num(b, "classId") == num(user, "stuClassId")))
                .sorted(Comparator.comparing(b -> str(b, "startTime")))
                .collect(Collectors.toList());
    }

    /** Exams a student's class sits, or (for teachers) every exam, ordered by start. */
    private List<JsonObject> myExams(JsonObject user) {
        return rows("exams").stream()
                .filter(e -> teacher(user) || has(e, "classIds", num(user, "stuClassId")))
                .sorted(Comparator.comparing(e -> str(e, "timeStart")))
                .collect(Collectors.toList());
    }

    private JsonObject home(Call c) {
        String now = now();
        JsonObject booking = myBookings(c.user).stream()
                .filter(b -> str(b, "endTime").compareTo(now) >= 0).findFirst().map(this::bookingOut).orElse(null);
        JsonObject exam = myExams(c.user).stream()
                .filter(e -> str(e, "timeEnd").compareTo(now) >= 0)
                .filter(e -> !teacher(c.user) || num(e, "invigilatorId") == id(c.user))
                .findFirst().map(this::examOut).orElse(null);
        List<JsonObject> news = rows("news");
        news.sort(Comparator.comparing((JsonObject n) -> str(n, "createTime")).reversed());
        return ok("Booking", booking, "exam", exam, "carouselmap", db.get("carouselmap"),
                "news", list(news, n -> pick(n, "id", "title", "publisher", "createTime", "picture", "content")));
    }

    private JsonObject myCourse(Call c) {
        LocalDate monday = LocalDate.parse(c.params.get(0)).with(DayOfWeek.MONDAY);
        String from = at(monday, "00:00");
        String to = at(monday.plusDays(7), "00:00");
        List<JsonObject> week = myBookings(c.user).stream()
                .filter(b -> str(b, "startTime").compareTo(from) >= 0 && str(b, "startTime").compareTo(to) < 0)
                .collect(Collectors.toList());
        return ok("teacherBookingList", list(week, this::bookingOut),
                "timeSlotlist", list("timeSlots", r -> true, r -> pick(r, "id", "timeSlot")));
    }

    /** Teachers book for any class; a class leader for the own class only. */
    private void checkMayBook(JsonObject user) {
        check(teacher(user) || "1".equals(str(user, "studentLeader")), "无预约权限");
    }

    /** The days open for booking: tomorrow and the six days after it. */
    private List<LocalDate> bookingDays() {
        List<LocalDate> days = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            days.add(today.plusDays(i));
        }
        return days;
    }

    private JsonObject reservationData(Call c) {
        checkMayBook(c.user);
        return ok("classList", list("classes", r -> teacher(c.user) || id(r) == num(c.user, "stuClassId"), this::classOut),
                "dateList", bookingDays().stream().map(LocalDate::toString).collect(Collectors.toList()),
                "teachers", list("users", SchoolServer::teacher, this::teacherOut),
                "timeSlotList", list("timeSlots", r -> true, r -> pick(r, "id", "timeSlot")));
    }

    private JsonObject classCourses(Call c) {
        long classId = c.id(0);
        check(byId("classes", classId) != null, "班级不存在");
        return ok("courseList", list("courses", r -> has(r, "classIds", classId), r -> pick(r, "id", "courseName", "courseNo")));
    }

    private JsonObject projects(Call c) {
        long courseId = c.id(0);
        check(byId("courses", courseId) != null, "课程不存在");
        return ok("projectList", list("projects", r -> num(r, "courseId") == courseId, r -> pick(r, "id", "projectName")));
    }

    /** True when no booking of the classroom (or class) overlaps start..end. */
    private boolean free(String key, long id, String start, String end) {
        return rows("bookings").stream().noneMatch(b -> num(b, key) == id
                && str(b, "startTime").compareTo(end) < 0 && str(b, "endTime").compareTo(start) > 0);
    }

    /**
     * Classrooms free in a time slot on the booking day of the given weekday (as the app sends it:
     * Calendar numbering, 1 = Sunday).
     */
    private JsonObject freeClassrooms(Call c) {
        int week = Integer.parseInt(c.params.get(0));
        String slot = c.params.get(1);
        check(week >= 1 && week <= 7, "日期错误");
        check(find("timeSlots", "timeSlot", slot) != null, "时间段不存在");
        LocalDate date = bookingDays().stream().filter(d -> d.getDayOfWeek().getValue() % 7 + 1 == week).findFirst().get();
        String start = at(date, slot.split("-")[0]);
        String end = at(date, slot.split("-")[1]);
        return ok("roomList", list("classrooms", r -> free("classroomId", id(r), start, end), r -> r.deepCopy()));
    }

    private JsonObject saveReservation(Call c) {
        checkMayBook(c.user);
        JsonObject clazz = byId("classes", num(c.body, "classId"));
        check(clazz != null, "请选择班级");
        check(teacher(c.user) || id(clazz) == num(c.user, "stuClassId"), "只能为本班预约");
        JsonObject course = find("courses", "courseNo", c.s("courseNo"));
        check(course != null && has(course, "classIds", id(clazz)), "请选择课程");
        check(!empty(c.s("startTime")) && !empty(c.s("endTime")), "请选择时间段");
        String start = LocalDateTime.parse(c.s("startTime").trim(), TIME).format(TIME);
        String end = LocalDateTime.parse(c.s("endTime").trim(), TIME).format(TIME);
        check(start.compareTo(end) < 0, "结束时间须晚于开始时间");
        check(start.compareTo(now()) > 0, "不能预约已过去的时间");
        JsonObject room = find("classrooms", "classroomNo", c.s("classroomNo"));
        check(room != null, "请选择实训室");
        check(free("classroomId", id(room), start, end), "该实训室此时段已被预约");
        check(free("classId", id(clazz), start, end), "该班级此时段已有课程");
        JsonObject project = byId("projects", num(c.body, "projectId"));
        check(project != null && num(project, "courseId") == id(course), "请选择实训项目");
        long teacherId = id(c.user);
        if (!teacher(c.user)) {
            check(!empty(c.s("stuNumber")) && Integer.parseInt(c.s("stuNumber").trim()) >= 1, "请选择学生数量");
            JsonObject chosen = byId("users", num(c.body, "teacherId"));
            check(chosen != null && teacher(chosen), "请选择教师");
            teacherId = id(chosen);
        }
        JsonObject row = new JsonObject();
        row.addProperty("courseId", id(course));
        row.addProperty("classId", id(clazz));
        row.addProperty("classroomId", id(room));
        row.addProperty("teacherId", teacherId);
        row.addProperty("projectId", id(project));
        row.addProperty("stuNumber", c.s("stuNumber"));
        row.addProperty("remark", c.s("remark"));
        row.addProperty("startTime", start);
        row.addProperty("endTime", end);
        row.addProperty("createdBy", id(c.user));
        insert("bookings", row);
        return ok();
    }

    /** The user's bookings from today on. */
    private JsonObject reservationList(Call c) {
        String from = at(today, "00:00");
        return ok("courseList", list(myBookings(c.user).stream()
                .filter(b -> str(b, "endTime").compareTo(from) >= 0).collect(Collectors.toList()), this::bookingOut));
    }

    private JsonObject assets(Call c) {
        JsonObject type = find("assetTypes", "typeId", c.id(0));
        check(type != null, "资产类型不存在");
        return ok("list", list("assets", r -> num(r, "typeId") == num(type, "typeId"), r -> {
            JsonObject o = r.deepCopy();
            o.addProperty("typeName", str(type, "typeName"));
            return o;
        }));
    }

    // ---------------------------------------------------------------- exams and scores

    private JsonObject exam(long id) {
        JsonObject exam = byId("exams", id);
        check(exam != null, "考试不存在");
        return exam;
    }

    private JsonObject score(long examId, long studentId) {
        return rows("scores").stream()
                .filter(s -> num(s, "examId") == examId && num(s, "studentId") == studentId).findFirst().orElse(null);
    }

    /** Students of the exam's classes not yet evaluated, by student number. */
    private List<JsonObject> unevaluated(JsonObject exam) {
        return rows("users").stream()
                .filter(u -> !teacher(u) && has(exam, "classIds", num(u, "stuClassId")) && score(id(exam), id(u)) == null)
                .sorted(Comparator.comparing(u -> str(u, "userNo")))
                .collect(Collectors.toList());
    }

    /** Exams from today on: every exam for a teacher, the own class's for a student. */
    private JsonObject arrangement(Call c) {
        String from = at(today, "00:00");
        return ok("list", list(myExams(c.user).stream()
                .filter(e -> str(e, "timeEnd").compareTo(from) >= 0).collect(Collectors.toList()), this::examOut));
    }

    /** Started exams that the user invigilates and that still have students to evaluate. */
    private JsonObject examsToEvaluate(Call c) {
        String now = now();
        return ok("list", list(myExams(c.user).stream()
                .filter(e -> teacher(c.user) && num(e, "invigilatorId") == id(c.user))
                .filter(e -> str(e, "timeStart").compareTo(now) <= 0 && !unevaluated(e).isEmpty())
                .collect(Collectors.toList()), this::examOut));
    }

    private JsonObject examStudents(Call c) {
        JsonObject exam = exam(c.id(0));
        check(num(exam, "invigilatorId") == id(c.user), "您不是该考试的监考员");
        JsonObject model = byId("models", num(exam, "modelId"));
        JsonObject info = pick(exam, "examNo", "timeStart", "timeEnd", "examPlanId", "modelId");
        info.addProperty("examScheduleId", id(exam));
        info.addProperty("projectName", name("projects", exam, "projectId", "projectName"));
        info.addProperty("modelName", str(model, "modelName"));
        List<JsonObject> operations = new ArrayList<>();
        model.getAsJsonArray("operations").forEach(o -> operations.add(o.getAsJsonObject()));
        return ok("info", info,
                "modelInfo", list(operations, o -> pick(o, "id", "operationName", "totalScore", "passScore", "detail")),
                "students", list(unevaluated(exam), u -> {
                    JsonObject o = pick(u, "id", "realName", "userNo");
                    o.addProperty("grade", num(byId("classes", num(u, "stuClassId")), "grade"));
                    o.addProperty("className", name("classes", u, "stuClassId", "className"));
                    return o;
                }));
    }

    private JsonObject saveEvaluation(Call c) {
        JsonObject exam = exam(num(c.body, "examId"));
        check(num(exam, "invigilatorId") == id(c.user), "您不是该考试的监考员");
        check(num(c.body, "examPlanId") == num(exam, "examPlanId") && num(c.body, "modelId") == num(exam, "modelId"),
                "考试信息不一致");
        JsonObject student = byId("users", num(c.body, "studentId"));
        check(student != null && !teacher(student) && has(exam, "classIds", num(student, "stuClassId")), "考生不存在");
        check(score(id(exam), id(student)) == null, "该考生已评价");
        JsonObject model = byId("models", num(exam, "modelId"));
        JsonArray given = c.body.has("list") ? c.body.getAsJsonArray("list") : new JsonArray();
        JsonArray operations = new JsonArray();
        Set<Long> seen = new HashSet<>();
        for (JsonElement e : given) {
            JsonObject post = e.getAsJsonObject();
            JsonObject operation = find(model, num(post, "operationId"));
            check(operation != null && seen.add(id(operation)), "操作项不存在");
            String operationName = str(operation, "operationName");
            check(!empty(str(post, "score")) && !empty(str(post, "info")), "请填写" + operationName);
            int value = Integer.parseInt(str(post, "score").trim());
            check(value >= 0 && value <= num(operation, "totalScore"), operationName + "的分数超出范围");
            JsonObject scored = new JsonObject();
            scored.addProperty("operationId", id(operation));
            scored.addProperty("score", value);
            scored.addProperty("info", str(post, "info"));
            operations.add(scored);
        }
        check(seen.size() == model.getAsJsonArray("operations").size(), "请为每个操作评分");
        JsonObject row = new JsonObject();
        row.addProperty("examId", id(exam));
        row.addProperty("studentId", id(student));
        row.addProperty("teacherId", id(c.user));
        row.add("operations", operations);
        check(!empty(c.s("score")) && new BigDecimal(c.s("score").trim()).compareTo(BigDecimal.valueOf(total(row))) == 0,
                "总分与各操作得分之和不符");
        db.getAsJsonArray("scores").add(row);
        return ok();
    }

    private JsonObject classScores(Call c) {
        long classId = c.id(0);
        check(byId("classes", classId) != null, "班级不存在");
        return ok("courseList", list("courses", r -> has(r, "classIds", classId), r -> {
                    JsonObject o = pick(r, "courseName", "courseNo");
                    o.addProperty("courseId", id(r));
                    return o;
                }),
                "studentList", list("users", u -> !teacher(u) && num(u, "stuClassId") == classId, this::userOut));
    }

    /** CourseList: the exams of a course that have begun (times as plain strings). */
    private JsonObject courseExams(Call c) {
        long courseId = c.id(0);
        JsonObject course = byId("courses", courseId);
        check(course != null, "课程不存在");
        String now = now();
        List<JsonObject> exams = rows("exams").stream()
                .filter(e -> num(e, "courseId") == courseId && str(e, "timeStart").compareTo(now) <= 0)
                .sorted(Comparator.comparing((JsonObject e) -> str(e, "timeStart")).reversed())
                .collect(Collectors.toList());
        return ok("list", list(exams, e -> {
            JsonObject o = pick(e, "examName", "examNo", "timeStart", "timeEnd");
            o.addProperty("id", String.valueOf(id(e)));
            o.addProperty("courseName", str(course, "courseName"));
            return o;
        }));
    }

    /** StuScoreResp of every evaluated student of an exam (a student sees the own one only). */
    private JsonObject examScores(Call c) {
        JsonObject exam = exam(c.id(0));
        JsonObject model = byId("models", num(exam, "modelId"));
        return ok("list", list("scores", s -> num(s, "examId") == id(exam)
                && (teacher(c.user) || num(s, "studentId") == id(c.user)), s -> {
            JsonObject o = new JsonObject();
            o.addProperty("studentId", num(s, "studentId"));
            o.addProperty("studentName", name("users", s, "studentId", "realName"));
            o.addProperty("totalScore", String.valueOf(total(s)));
            JsonArray operations = new JsonArray();
            s.getAsJsonArray("operations").forEach(op -> operations.add(operationOut(model, op.getAsJsonObject())));
            o.add("czList", operations);
            return o;
        }));
    }

    /** ScoreByStuIdResult.Map rows: one per exam the student was evaluated in, newest first. */
    private JsonObject studentScores(Call c) {
        long studentId = c.id(0);
        check(teacher(c.user) || studentId == id(c.user), "无权查看该学生成绩");
        JsonObject student = byId("users", studentId);
        check(student != null && !teacher(student), "学生不存在");
        List<JsonObject> scores = rows("scores").stream().filter(s -> num(s, "studentId") == studentId)
                .sorted(Comparator.comparing((JsonObject s) -> str(byId("exams", num(s, "examId")), "timeStart")).reversed())
                .collect(Collectors.toList());
        return ok("map", list(scores, s -> {
            JsonObject exam = byId("exams", num(s, "examId"));
            JsonObject model = byId("models", num(exam, "modelId"));
            JsonObject o = pick(exam, "examName", "examNo", "timeStart", "timeEnd");
            o.addProperty("courseName", name("courses", exam, "courseId", "courseName"));
            JsonObject info = new JsonObject();
            info.addProperty("score", String.valueOf(total(s)));
            JsonArray operations = new JsonArray();
            s.getAsJsonArray("operations").forEach(op -> operations.add(operationOut(model, op.getAsJsonObject())));
            info.add("czList", operations);
            o.add("cjInfo", info);
            return o;
        }));
    }

    // ---------------------------------------------------------------- records

    private JsonObject recordPageData(Call c) {
        return ok("classList", list("classes", r -> true, this::classOut),
                "classroomList", list("classrooms", r -> true, r -> r.deepCopy()),
                "courseList", list("courses", r -> true, r -> pick(r, "id", "courseName", "courseNo")),
                "teacher", list("users", u -> teacher(u) && id(u) != id(c.user), this::teacherOut));
    }

    /** The two bodies on this route: a work record carries jobSummary, a teaching record the class fields. */
    private JsonObject saveLog(Call c) {
        check(teacher(c.user), "仅教师可填写日志");
        List<String> teachingFields = Arrays.asList("className", "classroomName", "courseName", "stuAttendance",
                "classroomChecking", "classRules");
        boolean teaching = teachingFields.stream().anyMatch(c.body::has);
        boolean work = c.body.has("jobSummary");
        check(teaching != work && (teaching ? "1" : "2").equals(c.s("type")), "日志类型错误");
        check(!empty(c.s("createTime")), "请选择日期");
        String date = LocalDate.parse(c.s("createTime").trim()).toString();
        JsonObject row = new JsonObject();
        if (teaching) {
            check(find("classes", "className", c.s("className")) != null, "请选择班级");
            check(find("classrooms", "classroomName", c.s("classroomName")) != null, "请选择实训室");
            check(find("courses", "courseName", c.s("courseName")) != null, "请选择课程");
            check(!empty(c.s("stuAttendance")), "请填写出勤情况");
            check(!empty(c.s("classroomChecking")), "请填写设备情况");
            check(!empty(c.s("classRules")), "请填写课堂纪律");
            for (String field : teachingFields) {
                row.addProperty(field, c.s(field));
            }
        } else {
            check(!empty(c.s("jobSummary")), "请填写工作内容");
            row.addProperty("jobSummary", c.s("jobSummary"));
        }
        String[] ids = c.s("reportObjectId") == null ? new String[0] : c.s("reportObjectId").split(",");
        String[] names = c.s("reportObject") == null ? new String[0] : c.s("reportObject").split(",");
        check(ids.length > 0 && ids.length == names.length, "请选择汇报对象");
        for (int i = 0; i < ids.length; i++) {
            JsonObject reported = byId("users", Long.parseLong(ids[i].trim()));
            check(reported != null && teacher(reported) && names[i].trim().equals(str(reported, "realName")), "汇报对象不存在");
        }
        row.addProperty("type", c.s("type"));
        row.addProperty("teacherId", id(c.user));
        row.addProperty("createTime", date);
        row.addProperty("reportObjectId", c.s("reportObjectId"));
        row.addProperty("reportObject", c.s("reportObject"));
        insert("teachingLogs", row);
        return ok();
    }

    /** TeachingRecordResp: the user's own logs, newest first. */
    private JsonObject teacherLogs(Call c) {
        List<JsonObject> logs = rows("teachingLogs").stream().filter(l -> num(l, "teacherId") == id(c.user))
                .sorted(Comparator.comparing((JsonObject l) -> str(l, "createTime")).thenComparing(SchoolServer::id).reversed())
                .collect(Collectors.toList());
        return ok("logList", list(logs, l -> {
            JsonObject o = l.deepCopy();
            o.addProperty("teacherName", str(c.user, "realName"));
            o.addProperty("orgName", str(c.user, "orgName"));
            return o;
        }));
    }

    private JsonObject saveDuty(Call c) {
        check(teacher(c.user), "仅教师可填写值班记录");
        check(!empty(c.s("createDate")), "请选择值班日期");
        check(!empty(c.s("startTime")), "请选择值班开始时间");
        check(!empty(c.s("endTime")), "请选择值班结束时间");
        String date = LocalDate.parse(c.s("createDate").trim()).toString();
        LocalTime start = LocalTime.parse(c.s("startTime").trim());
        LocalTime end = LocalTime.parse(c.s("endTime").trim());
        check(start.isBefore(end), "结束时间须晚于开始时间");
        JsonObject clazz = byId("classes", num(c.body, "classId"));
        check(clazz != null && str(clazz, "className").equals(c.s("className")), "请选择班级");
        for (String key : new String[]{"attendanceScore", "appearanceScore"}) {
            check(num(c.body, key) >= 0 && num(c.body, key) <= 100, "分数须在0到100之间");
        }
        JsonObject row = pick(c.body, "attendanceScore", "attendanceDescription", "appearanceScore",
                "appearanceDescription", "remark", "className");
        row.addProperty("teacherId", id(c.user));
        row.addProperty("createDate", date);
        row.addProperty("startTime", start.toString());
        row.addProperty("endTime", end.toString());
        row.addProperty("classId", id(clazz));
        insert("dutyRecords", row);
        return ok();
    }

    /** DutyRecordResp: the user's duty records, newest first. */
    private JsonObject dutyRecords(Call c) {
        List<JsonObject> records = rows("dutyRecords").stream().filter(d -> num(d, "teacherId") == id(c.user))
                .sorted(Comparator.comparing((JsonObject d) -> str(d, "createDate") + str(d, "startTime")).reversed())
                .collect(Collectors.toList());
        return ok("list", list(records, d -> d.deepCopy()));
    }

    // ---------------------------------------------------------------- feedback, repair, study

    private JsonObject feedback(Call c) {
        check(!empty(c.s("info")) && c.s("info").length() >= 10, "描述长度不能少于10个字");
        JsonObject row = pick(c.body, "info");
        row.addProperty("userId", id(c.user));
        row.addProperty("createTime", now());
        insert("feedback", row);
        return ok();
    }

    private JsonObject repair(Call c) {
        check(!empty(c.s("assetName")), "请输入设备名称");
        check(!empty(c.s("assetNo")), "请输入设备序列号");
        check(!empty(c.s("info")) && c.s("info").length() >= 10, "报修描述不能少于10个字");
        JsonObject row = pick(c.body, "assetName", "assetNo", "info");
        row.addProperty("userId", id(c.user));
        row.addProperty("createTime", now());
        insert("repairs", row);
        return ok();
    }

    private JsonObject addHeat(Call c) {
        JsonObject data = byId("studyData", c.id(0));
        check(data != null, "资料不存在");
        data.addProperty("heat", num(data, "heat") + 1);
        return ok();
    }

    /** HomeworkIndexResp: this week's tasks of the student's class (every class's for teachers). */
    private JsonObject homework(Call c) {
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        String from = at(monday, "00:00");
        String to = at(monday.plusDays(7), "00:00");
        List<JsonObject> tasks = rows("homework").stream()
                .filter(h -> teacher(c.user) || num(h, "classId") == num(c.user, "stuClassId"))
                .filter(h -> str(h, "startTime").compareTo(from) >= 0 && str(h, "startTime").compareTo(to) < 0)
                .sorted(Comparator.comparing(h -> str(h, "startTime")))
                .collect(Collectors.toList());
        return ok("list", list(tasks, h -> {
            JsonObject o = pick(h, "id", "paperId", "startTime", "testName");
            o.addProperty("paperName", str(byId("papers", num(h, "paperId")), "paperName"));
            return o;
        }));
    }

    /** HomeworkQuestionsResp: the paper's questions (quId 1/2 choice, 3 blanks, 5 essay). */
    private JsonObject paper(Call c) {
        JsonObject paper = byId("papers", c.id(0));
        check(paper != null, "试卷不存在");
        List<JsonObject> questions = new ArrayList<>();
        paper.getAsJsonArray("questions").forEach(q -> questions.add(q.getAsJsonObject()));
        return ok("list", list(questions, q -> q.deepCopy()));
    }
}
