/*
 * Stand-in for the app's two servers, the API behind http/ApiService.kt and the CDN behind
 * http/CdnApiService.kt, because neither can be had here. It answers every call of both
 * interfaces on one 127.0.0.1 port as BaseResult{success, statusCode, message, data}, from state
 * held in memory per instance: seeded from stubs/server/data (settings, articles, vaccine
 * details, banners) and the app's assets (vaccine list, Q&A, ranking), changed by the requests.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.Response.Status;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    private static final String[] VACCINE_INFO_KEYS =
            {"id", "month", "name", "needleCount", "totalNeedleCount", "isOwnExpense", "addDay", "replace"};
    private static final String[] BABY_KEYS =
            {"babyId", "sex", "birthdayYear", "birthdayMonth", "birthdayDay", "nickName", "avatar", "thumb", "extra"};
    private static final JsonPrimitive TRUE = new JsonPrimitive(true);

    private final File dataDir = new File(System.getProperty("stubserver.data", "stubs/server/data"));
    private final File assetsDir = new File(System.getProperty("stubserver.assets", "src/main/assets"));
    private final File uploadDir;
    private final NanoHTTPD http;
    private String url;
    private JsonObject settings = new JsonObject();
    private final Map<String, JsonObject> articles = new LinkedHashMap<>();        // id -> ArticleBean
    private final Map<String, int[]> articleActions = new HashMap<>();             // id -> {likes, favourites}
    private final Map<String, JsonObject> vaccines = new LinkedHashMap<>();        // id -> VaccineDetail
    private final Map<String, JsonObject> users = new LinkedHashMap<>();           // uid -> UserInfo
    private final Map<String, String> logins = new HashMap<>();                    // "loginType:thirdId" -> uid
    private final Map<String, Map<String, JsonObject>> babies = new HashMap<>();   // uid -> babyId -> BabyBean
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private int nextUid = 10001;
    private int nextFile = 1;

    /** A request the server turns down: answered as success false with this status code. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private StubServer(int port) throws IOException {
        uploadDir = Files.createTempDirectory("stubserver").toFile();
        http = new NanoHTTPD("127.0.0.1", port) {
            @Override
            public Response serve(IHTTPSession session) {
                return handle(session);
            }
        };
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        server.url = "http://127.0.0.1:" + server.http.getListeningPort();
        server.load();
        return server;
    }

    public int getPort() {
        return http.getListeningPort();
    }

    public String getUrl() {
        return url;
    }

    public void stop() {
        http.stop();
        File[] files = uploadDir.listFiles();
        if (files != null) for (File f : files) f.delete();
        uploadDir.delete();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.getUrl());
        Thread.currentThread().join();
    }

    private synchronized void load() throws IOException {
        JsonElement s = readData(new File(dataDir, "settings.json"));
        if (s != null) settings = s.getAsJsonObject();
        JsonElement a = readData(new File(dataDir, "articles.json"));
        if (a != null) for (JsonElement e : a.getAsJsonArray()) articles.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        JsonElement v = readData(new File(dataDir, "vaccineDetail.json"));
        if (v != null) for (JsonElement e : v.getAsJsonArray()) vaccines.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    /** A data file's JSON with its "data" unwrapped and paths ("/...") made URLs on this server; null if missing. */
    private JsonElement readData(File file) throws IOException {
        if (!file.isFile()) return null;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonElement json = new JsonParser().parse(reader);
            if (json.isJsonObject() && json.getAsJsonObject().has("data")) json = json.getAsJsonObject().get("data");
            return withUrls(json);
        }
    }

    private JsonElement withUrls(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(withUrls(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), withUrls(x.getValue()));
            return o;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/")) {
            return new JsonPrimitive(url + e.getAsString());
        }
        return e;
    }

    private synchronized Response handle(IHTTPSession session) {
        String path = session.getUri();
        try {
            if (path.contains("..")) throw new Fail(404, "not found");
            if (path.startsWith("/files/")) return file(new File(uploadDir, path.substring(7)));
            if (path.startsWith("/pages/") || path.startsWith("/images/")) return file(new File(dataDir, path.substring(1)));
            Map<String, String> files = new LinkedHashMap<>();
            JsonObject body = new JsonObject();
            if (session.getMethod() == NanoHTTPD.Method.POST) {
                // OkHttp's MultipartBody.Builder sends multipart/mixed and no charset; NanoHTTPD parses
                // only multipart/form-data and reads text without a charset as ASCII.
                String type = session.getHeaders().getOrDefault("content-type", "");
                if (type.startsWith("multipart/")) type = "multipart/form-data" + type.substring(type.indexOf(';'));
                if (!type.contains("charset")) type += "; charset=UTF-8";
                session.getHeaders().put("content-type", type);
                session.parseBody(files);
                if (files.containsKey("postData")) body = new JsonParser().parse(files.remove("postData")).getAsJsonObject();
            }
            Map<String, String[]> uploads = new LinkedHashMap<>();
            int i = 0;
            for (Map.Entry<String, String> f : files.entrySet()) {
                // NanoHTTPD 2.3.1 appends 1, 2, ... to the field name of each file part after the first.
                String key = f.getKey(), suffix = i++ == 0 ? "" : String.valueOf(i - 1);
                uploads.put(key.substring(0, key.length() - suffix.length()), new String[]{f.getValue(), session.getParms().get(key)});
            }
            return answer(path, session.getParms(), body, uploads);
        } catch (Fail f) {
            return reply(f.code == 404 && !path.startsWith("/vaccine/") ? Status.NOT_FOUND : Status.OK, false, f.code, f.getMessage(), null);
        } catch (Exception e) {
            return reply(Status.OK, false, 400, "bad request: " + e.getMessage(), null);
        }
    }

    /** q: query or multipart text fields; b: JSON body; files: multipart file field -> {temp file, file name}. */
    private Response answer(String path, Map<String, String> q, JsonObject b, Map<String, String[]> files) throws IOException {
        switch (path) {
            case "/vaccine/configs/vaccineList.json":
            case "/vaccine/configs/askAnswer.json":
            case "/vaccine/configs/vaccineRankList.json":
                return cdn(new File(assetsDir, path.substring(path.lastIndexOf('/') + 1)));
            case "/vaccine/configs/recommendBanner.json":
                return cdn(new File(dataDir, "recommendBanner.json"));
            case "/vaccine/appInit":
                return ok(settings.get("appInit"));
            case "/vaccine/getNotice":
                return ok(settings.get("notice"));
            case "/vaccine/getBundleInfo": {
                int versionCode = Integer.parseInt(need(q, "versionCode"));
                if (!settings.has("latestApp")) throw new Fail(404, "no release");
                JsonObject app = settings.getAsJsonObject("latestApp").deepCopy();
                app.addProperty("needUpdate", app.get("versionCode").getAsInt() > versionCode);
                return ok(app);
            }
            case "/vaccine/getArticle": {
                JsonArray list = new JsonArray();
                for (JsonObject a : articles.values()) list.add(a);
                return ok(list);
            }
            case "/vaccine/getArticleDetail": {
                JsonObject article = article(need(q, "id"));
                article.addProperty("scanNum", article.get("scanNum").getAsInt() + 1);
                return ok(article);
            }
            case "/vaccine/articleOperation": {
                String id = need(b, "articleId");
                article(id);
                int type = Integer.parseInt(need(b, "operationType"));
                if (type != 0 && type != 1) throw new Fail(400, "operationType must be 0 (like) or 1 (favourite)");
                articleActions.computeIfAbsent(id, k -> new int[2])[type]++;
                return ok(TRUE);
            }
            case "/vaccine/getAllVaccine": {
                JsonArray list = new JsonArray();
                for (JsonObject v : vaccines.values()) list.add(pick(v, VACCINE_INFO_KEYS));
                return ok(list);
            }
            case "/vaccine/getVaccineDetail":
                return ok(vaccine(need(q, "id")));
            case "/vaccine/thirdLogin": {
                String type = need(b, "loginType");
                String thirdId = str(b, "thirdId").isEmpty() ? need(b, "loginCode") : str(b, "thirdId");
                String label = type.equals("wechat") ? "微信用户" : type.equals("qq") ? "QQ用户" : type.equals("sina") ? "微博用户" : null;
                if (label == null) throw new Fail(400, "unknown loginType " + type);
                String uid = logins.get(type + ":" + thirdId);
                if (uid == null) {
                    uid = String.valueOf(nextUid++);
                    JsonObject user = new JsonObject();
                    user.addProperty("uid", uid);
                    user.addProperty("avatar", "");
                    user.addProperty("nickName", label + uid);
                    user.addProperty(type + "Id", thirdId);
                    user.addProperty(type + "Name", label + uid);
                    user.addProperty("registerTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    users.put(uid, user);
                    logins.put(type + ":" + thirdId, uid);
                }
                return ok(users.get(uid));
            }
            case "/vaccine/updateUserInfo": {
                String uid = need(q, "uid");
                JsonObject user = user(uid);
                if (q.containsKey("nickName")) user.addProperty("nickName", q.get("nickName"));
                if (files.containsKey("avatar")) user.addProperty("avatar", store(uid, files.get("avatar")));
                return ok(user);
            }
            case "/vaccine/logOffAccount": {
                String uid = need(b, "uid");
                user(uid);
                users.remove(uid);
                babies.remove(uid);
                logins.values().removeIf(uid::equals);
                File[] stored = uploadDir.listFiles((dir, name) -> name.startsWith(uid + "_"));
                if (stored != null) for (File f : stored) f.delete();
                return ok(TRUE);
            }
            case "/vaccine/uploadImage": {
                String uid = need(q, "uid");
                user(uid);
                JsonArray results = new JsonArray();
                for (Map.Entry<String, String[]> f : files.entrySet()) {
                    JsonObject result = new JsonObject();
                    result.addProperty("key", f.getKey());
                    result.addProperty("fileName", f.getValue()[1]);
                    result.addProperty("url", store(uid, f.getValue()));
                    results.add(result);
                }
                return ok(results);
            }
            case "/vaccine/updateBaby": {
                String uid = need(q, "uid");
                JsonObject baby = baby(uid, need(q, "babyId"));
                for (String k : new String[]{"sex", "birthdayYear", "birthdayMonth", "birthdayDay"}) {
                    if (q.containsKey(k)) baby.addProperty(k, Integer.parseInt(q.get(k)));
                }
                if (q.containsKey("nickName")) baby.addProperty("nickName", q.get("nickName"));
                for (String k : new String[]{"avatar", "thumb"}) {
                    if (files.containsKey(k)) baby.addProperty(k, store(uid, files.get(k)));
                }
                return ok(baby);
            }
            case "/vaccine/getUserBaby": {
                JsonArray list = new JsonArray();
                for (JsonObject baby : babiesOf(need(b, "uid")).values()) list.add(baby);
                return ok(list);
            }
            case "/vaccine/addBaby": {
                Map<String, JsonObject> list = babiesOf(need(b, "uid"));
                JsonObject baby = toBaby(obj(b, "baby"));
                list.put(str(baby, "babyId"), baby);
                return ok(TRUE);
            }
            case "/vaccine/uploadUserBaby": {
                Map<String, JsonObject> list = babiesOf(need(b, "uid"));
                if (!b.has("babyList") || !b.get("babyList").isJsonArray()) throw new Fail(400, "babyList is required");
                Map<String, JsonObject> synced = new LinkedHashMap<>();
                for (JsonElement e : b.getAsJsonArray("babyList")) {
                    JsonObject baby = toBaby(e.getAsJsonObject());
                    synced.put(str(baby, "babyId"), baby);
                }
                list.clear();
                list.putAll(synced);
                return ok(TRUE);
            }
            case "/vaccine/updateBabyVaccine": {
                JsonObject record = obj(b, "babyVaccine");
                putVaccine(baby(need(b, "uid"), need(record, "babyId")), record);
                return ok(TRUE);
            }
            case "/vaccine/feedback": {
                JsonObject feedback = new JsonObject();
                feedback.addProperty("content", need(b, "content"));
                feedback.addProperty("phone", str(b, "phone"));
                feedback.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                feedbacks.add(feedback);
                return ok(TRUE);
            }
            default:
                return reply(Status.NOT_FOUND, false, 404, "no such path " + path, null);
        }
    }

    /** A BabyBean (with vaccineList of VaccineInfo) from a BabyRequest. */
    private JsonObject toBaby(JsonObject request) {
        need(request, "babyId");
        JsonObject baby = pick(request, BABY_KEYS);
        baby.add("vaccineList", new JsonArray());
        if (request.has("vaccineList") && request.get("vaccineList").isJsonArray()) {
            for (JsonElement v : request.getAsJsonArray("vaccineList")) putVaccine(baby, v.getAsJsonObject());
        }
        return baby;
    }

    /** Adds or replaces the baby's record of one vaccine, as a VaccineInfo filled from the vaccine's data. */
    private void putVaccine(JsonObject baby, JsonObject request) {
        String id = need(request, "id");
        JsonObject info = pick(vaccine(id), VACCINE_INFO_KEYS);
        info.add("babyId", baby.get("babyId"));
        info.addProperty("vaccinateDate", str(request, "vaccinateDate"));
        info.addProperty("isVaccinated", request.has("isVaccinated") && request.get("isVaccinated").getAsBoolean());
        JsonArray list = baby.getAsJsonArray("vaccineList");
        for (int i = 0; i < list.size(); i++) {
            if (str(list.get(i).getAsJsonObject(), "id").equals(id)) {
                list.set(i, info);
                return;
            }
        }
        list.add(info);
    }

    private JsonObject user(String uid) {
        JsonObject user = users.get(uid);
        if (user == null) throw new Fail(404, "unknown user " + uid);
        return user;
    }

    private Map<String, JsonObject> babiesOf(String uid) {
        user(uid);
        return babies.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    private JsonObject baby(String uid, String babyId) {
        JsonObject baby = babiesOf(uid).get(babyId);
        if (baby == null) throw new Fail(404, "unknown baby " + babyId);
        return baby;
    }

    private JsonObject article(String id) {
        JsonObject article = articles.get(id);
        if (article == null) throw new Fail(404, "unknown article " + id);
        return article;
    }

    private JsonObject vaccine(String id) {
        JsonObject vaccine = vaccines.get(id);
        if (vaccine == null) throw new Fail(404, "unknown vaccine " + id);
        return vaccine;
    }

    /** Keeps an uploaded temp file under this instance's upload dir and answers its URL. */
    private String store(String uid, String[] upload) throws IOException {
        String name = uid + "_" + nextFile++ + "_" + (upload[1] == null ? "file" : upload[1].replaceAll("[^\\w.-]", "_"));
        Files.copy(Paths.get(upload[0]), new File(uploadDir, name).toPath());
        return url + "/files/" + name;
    }

    private Response cdn(File file) throws IOException {
        JsonElement data = readData(file);
        if (data == null) throw new Fail(404, "no file " + file.getName());
        return ok(data);
    }

    private Response file(File file) throws IOException {
        if (!file.isFile()) throw new Fail(404, "not found");
        return NanoHTTPD.newFixedLengthResponse(Status.OK, NanoHTTPD.getMimeTypeForFile(file.getName()),
                new FileInputStream(file), file.length());
    }

    private Response ok(JsonElement data) {
        return reply(Status.OK, true, 200, "success", data);
    }

    private Response reply(Status status, boolean success, int code, String message, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        result.addProperty("statusCode", code);
        result.addProperty("message", message);
        result.add("data", data);
        return NanoHTTPD.newFixedLengthResponse(status, "application/json; charset=utf-8", result.toString());
    }

    private static JsonObject pick(JsonObject from, String[] keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    private static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) throw new Fail(400, key + " is required");
        return o.getAsJsonObject(key);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String need(JsonObject o, String key) {
        String value = str(o, key);
        if (value.isEmpty()) throw new Fail(400, key + " is required");
        return value;
    }

    private static String need(Map<String, String> q, String key) {
        String value = q.get(key);
        if (value == null || value.isEmpty()) throw new Fail(400, key + " is required");
        return value;
    }
}
