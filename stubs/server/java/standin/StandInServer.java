/*
 * Stand-in for the app's backend (Constant.productBaseUrl), which can't be had here. Used by the
 * tests (started in-process on loopback) and by the README's start command. It serves the
 * endpoints the app's models call and answers HTTP 200 with {code, msg, data}: code 200 and msg
 * "成功" on success, another code and data null when a call is refused.
 * Users, SMS codes, tokens, carts, addresses, orders and store staff are kept in memory; the
 * catalogue (banners, categories, brands, stores, people, cases, products) comes from
 * standin/data.json beside it. There is no SMS: an issued code is printed to the log and can be
 * read with issuedCode(tel). There is no WeChat: MicroChannelPay returns signed pay fields and the
 * order stays unpaid (a test may mark it paid, by code that lies among the tests alone).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {

    private static final String OK = "成功";
    /** Order states as the order details (#37) read them; the order list rows use 2 - state. */
    static final int UNPAID = 0, TO_RECEIVE = 1;
    private static final int DONE = 2;
    private static final long PAY_SECONDS = 30 * 60, RECEIVE_SECONDS = 7 * 24 * 3600;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final byte[] payKey = new byte[32];
    private final HttpServer http;

    // catalogue, from data.json
    private final JsonObject data;
    private final Map<Integer, JsonObject> stores = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> people = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>();

    // kept in memory
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, LinkedHashMap<Integer, Integer>> carts = new HashMap<>();
    private final List<JsonObject> addresses = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    /** Store id (RZId / SId) → its staff, taken from the people of that store. */
    private final Map<Integer, List<JsonObject>> staff = new HashMap<>();
    private int nextUserId = 1001, nextAddressId = 1, nextOrder = 1;

    /** One order; each store's goods form a sub-order with its own state. */
    static class Order {
        String no, address, name, tel;
        int uid;
        long created;
        final Map<Integer, Sub> subs = new LinkedHashMap<>();
    }

    static class Sub {
        int sid, state = UNPAID;
        long paid;
        String heXiao;
        final List<JsonObject> goods = new ArrayList<>();
    }

    /** A refused call: answered with this code and msg, data null. */
    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("stores")) stores.put(i(e, "Id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("products")) products.put(i(e, "Id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("categories")) categories.put(i(e, "Id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("people")) {
            people.put(i(e, "Id"), e.getAsJsonObject());
            staff.computeIfAbsent(i(e, "SId"), k -> new ArrayList<>()).add(e.getAsJsonObject());
        }
        random.nextBytes(payKey);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a stand-in on loopback; port 0 takes a free port (see port()). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for Constant.productBaseUrl (system property weijijia.baseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The SMS code last issued to tel by SendCode and not yet used, or null. */
    public synchronized String issuedCode(String tel) {
        return codes.get(tel);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(Integer.parseInt(args[0]));
        System.out.println("[stand-in] backend stand-in listening on " + server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String json;
        try {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            String token = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                json = gson.toJson(route(ex.getRequestURI().getPath(), q, body, token));
            }
        } catch (Refused r) {
            json = gson.toJson(reply(r.code, r.getMessage(), null));
        } catch (RuntimeException e) {
            json = gson.toJson(reply(400, "参数错误", null));
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String path, Map<String, String> q, String body, String token) {
        switch (path) {
            // account
            case "/api/User/SendCode": return sendCode(need(q, "tel"));
            case "/api/User/Login": return login(need(q, "tel"), need(q, "yzm"));
            case "/api/WxOpen/AppLogin": return appLogin(q);
            case "/api/User/GetUserInfo": return ok(user(token));
            case "/api/User/GetUserContainer": return userContainer(user(token));
            case "/api/User/SetJMessageUserInfo": return setJMessage(user(token), need(q, "userName"), need(q, "password"));
            case "/api/User/BindPhone": return bindPhone(user(token), need(q, "tel"), need(q, "yzm"));
            case "/api/User/BindWx": return bindWx(user(token), q);
            // catalogue
            case "/PingTai/Banner/List": return bannerList(n(q, "CId", 0));
            case "/api/Category/GetListByFId": return categoryList(n(q, "FId", 0));
            case "/PingTai/Case/List": return caseList(q);
            case "/PingTai/Case/Info": return caseInfo(n(q, "Id", 0));
            case "/PingTai/Pics/List": return picsList(need(q, "no"));
            case "/PingTai/Design/List": return designList(q);
            case "/api/User/GongRenInfo": return gongRenInfo(n(q, "Id", 0));
            case "/PingTai/ShangJia/List": return storeList(q);
            case "/PingTai/ShangJia/Info": return ok(storeInfo(store(n(q, "SId", 0))));
            case "/PingTai/ShangJia/UserList": return storeUserList(n(q, "SId", 0));
            case "/PingTai/Product/List": return productList(q);
            case "/PingTai/Product/SXList": return productFilterList(q);
            case "/Manage/PinPai/GetList": return brandList(n(q, "FId", 0));
            case "/PingTai/Product/Info": return productInfo(n(q, "id", 0));
            case "/PingTai/Product/DianPu": return storeProducts(n(q, "SId", 0));
            // cart
            case "/PingTai/BuyCart/List": return cartList(user(token));
            case "/PingTai/BuyCart/DoEdit": return cartEdit(user(token), body(body));
            case "/PingTai/BuyCart/Delete": return cartDelete(user(token), need(q, "ids"));
            // addresses
            case "/api/VipUserAddress/List": return addressList(user(token));
            case "/api/VipUserAddress/DoEdit": return addressEdit(user(token), body(body));
            case "/api/VipUserAddress/Delete": return addressDelete(user(token), need(q, "ids"));
            case "/api/VipUserAddress/GetDef": return addressDefault(user(token));
            // orders and pay
            case "/PingTai/Order/Create": return orderCreate(user(token), body(body));
            case "/PingTai/Order/Submit": return orderSubmit(user(token), body(body));
            case "/PingTai/Order/GetUserSubOrder": return subOrderList(user(token), q);
            case "/PingTai/Order/Info": return orderInfo(user(token), need(q, "No"), n(q, "SId", 0));
            case "/PingTai/Order/Yes": return orderYes(user(token), need(q, "No"), n(q, "SId", 0));
            case "/api/TenPayV3/MicroChannelPay": return microChannelPay(user(token), need(q, "No"));
            // store staff
            case "/api/ShangJia/UserList": return staffList(user(token), n(q, "RZId", 0));
            case "/api/ShangJia/DeleteUser": return staffDelete(user(token), n(q, "RZId", 0), n(q, "UId", 0));
            default: throw new Refused(404, "接口不存在");
        }
    }

    // ---- account ----

    private Object sendCode(String tel) {
        if (!tel.matches("\\d{11}")) throw new Refused(400, "请输入正确手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(tel, code);
        System.out.println("[stand-in] SendCode tel=" + tel + " code=" + code);
        return ok(null);
    }

    private void checkCode(String tel, String code) {
        if (!code.equals(codes.get(tel))) throw new Refused(400, "验证码错误");
        codes.remove(tel);
    }

    private Object login(String tel, String yzm) {
        checkCode(tel, yzm);
        JsonObject u = userBy("Tel", tel);
        if (u == null) {
            u = newUser();
            u.addProperty("Tel", tel);
            u.addProperty("NickName", "用户" + tel.substring(tel.length() - 4));
        }
        return ok(m("Authorization", newToken(u)));
    }

    private Object appLogin(Map<String, String> q) {
        String unionid = need(q, "unionid");
        JsonObject u = userBy("UnionID", unionid);
        if (u == null) {
            u = newUser();
            u.addProperty("UnionID", unionid);
            u.addProperty("OpenId", q.get("openid"));
            u.addProperty("NickName", q.get("nickName"));
            if (q.get("headImgUrl") != null) u.addProperty("HeadImgUrl", q.get("headImgUrl"));
            u.addProperty("YQId", n(q, "yqid", 0));
            if (q.get("cityId") != null) u.addProperty("CityId", q.get("cityId"));
        }
        String token = newToken(u);
        return ok(m("jwt", token, "Jwt", token));
    }

    private JsonObject newUser() {
        JsonObject u = new JsonObject();
        u.addProperty("Id", nextUserId++);
        u.addProperty("CityId", "2102");
        u.addProperty("HeadImgUrl", "https://media.example/head/default.png");
        u.addProperty("JiFen", 0);
        u.addProperty("BagPrice", 0.0);
        u.addProperty("IsJJR", false);
        u.addProperty("CreateDate", date(System.currentTimeMillis()));
        users.put(i(u, "Id"), u);
        return u;
    }

    private String newToken(JsonObject u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = hex(b);
        tokens.put(token, i(u, "Id"));
        return token;
    }

    /** The user of the Authorization header; refused without a valid token. */
    private JsonObject user(String token) {
        Integer id = token == null ? null : tokens.get(token);
        if (id == null) throw new Refused(401, "请先登录");
        return users.get(id);
    }

    private JsonObject userBy(String key, String value) {
        for (JsonObject u : users.values()) if (value.equals(s(u, key))) return u;
        return null;
    }

    private Object setJMessage(JsonObject u, String userName, String password) {
        u.addProperty("JUserName", userName);
        u.addProperty("JPassword", password);
        return ok(null);
    }

    private Object bindPhone(JsonObject u, String tel, String yzm) {
        JsonObject other = userBy("Tel", tel);
        if (other != null && other != u) throw new Refused(400, "该手机号已绑定其他账号");
        checkCode(tel, yzm);
        u.addProperty("Tel", tel);
        return ok(null);
    }

    private Object bindWx(JsonObject u, Map<String, String> q) {
        String unionid = need(q, "unionid");
        JsonObject other = userBy("UnionID", unionid);
        if (other != null && other != u) throw new Refused(400, "该微信已绑定其他账号");
        u.addProperty("UnionID", unionid);
        u.addProperty("OpenId", q.get("openid"));
        if (q.get("nickName") != null) u.addProperty("NickName", q.get("nickName"));
        if (q.get("headImgUrl") != null) u.addProperty("HeadImgUrl", q.get("headImgUrl"));
        return ok(null);
    }

    /** The roles entry of data.json for the user's phone number, or an empty one. */
    private JsonObject role(JsonObject u) {
        for (JsonElement r : data.getAsJsonArray("roles")) {
            if (s(r, "Tel").equals(s(u, "Tel"))) return r.getAsJsonObject();
        }
        JsonObject none = new JsonObject();
        none.addProperty("Jingjiren", false);
        none.add("Shangjia", new JsonArray());
        return none;
    }

    private Object userContainer(JsonObject u) {
        JsonObject role = role(u);
        List<Object> shangjia = new ArrayList<>();
        for (JsonElement sid : role.getAsJsonArray("Shangjia")) {
            JsonObject st = stores.get(sid.getAsInt());
            shangjia.add(m("Id", sid.getAsInt(), "CId", i(st, "CId"), "Name", s(st, "Name"),
                    "Isjingjiren", false, "isjingjiren", false));
        }
        boolean jingjiren = role.get("Jingjiren").getAsBoolean() || u.get("IsJJR").getAsBoolean();
        return ok(m("UInfo", m("Id", i(u, "Id"), "HeadImgUrl", s(u, "HeadImgUrl"), "NickName", s(u, "NickName"),
                        "JiFen", i(u, "JiFen"), "BagPrice", u.get("BagPrice").getAsDouble()),
                "Role", m("Putong", true, "Jingjiren", jingjiren, "Shangjia", shangjia)));
    }

    // ---- catalogue ----

    private Object bannerList(int cid) {
        List<Object> list = new ArrayList<>();
        for (JsonElement b : data.getAsJsonArray("banners")) {
            if (i(b, "CId") == cid) list.add(m("Id", i(b, "Id"), "PicPath", s(b, "PicPath"), "Url", s(b, "Url"), "Title", s(b, "Title")));
        }
        return ok(list);
    }

    private Object categoryList(int fid) {
        List<Object> list = new ArrayList<>();
        for (JsonObject c : categories.values()) {
            if (i(c, "FId") == fid) list.add(m("Id", i(c, "Id"), "FId", fid, "Name", s(c, "Name"), "Icon", s(c, "Icon")));
        }
        return ok(list);
    }

    private Map<String, Object> caseRow(JsonElement c) {
        return m("Id", i(c, "Id"), "UId", i(c, "UId"), "SId", i(c, "SId"), "No", s(c, "No"), "PicPath", s(c, "PicPath"),
                "Name", s(c, "Name"), "HuXing", s(c, "HuXing"), "CName", s(categories.get(i(c, "Cid")), "Name"),
                "Area", c.getAsJsonObject().get("Area"));
    }

    /** Cases by style (Cid), designer (uid) or store (SId), whichever are sent. */
    private Object caseList(Map<String, String> q) {
        List<Object> list = new ArrayList<>();
        for (JsonElement c : data.getAsJsonArray("cases")) {
            if (q.containsKey("Cid") && i(c, "Cid") != n(q, "Cid", 0)) continue;
            if (q.containsKey("uid") && i(c, "UId") != n(q, "uid", 0)) continue;
            if (q.containsKey("SId") && i(c, "SId") != n(q, "SId", 0)) continue;
            list.add(caseRow(c));
        }
        return ok(page(list, q));
    }

    private JsonObject caseBy(String key, String value) {
        for (JsonElement c : data.getAsJsonArray("cases")) if (value.equals(s(c, key))) return c.getAsJsonObject();
        throw new Refused(404, "案例不存在");
    }

    private Object caseInfo(int id) {
        JsonObject c = caseBy("Id", String.valueOf(id));
        Map<String, Object> info = caseRow(c);
        info.put("Text", s(c, "Text"));
        return ok(info);
    }

    private Object picsList(String no) {
        JsonObject c = caseBy("No", no);
        List<Object> list = new ArrayList<>();
        JsonArray pics = c.getAsJsonArray("Pics");
        for (int k = 0; k < pics.size(); k++) list.add(m("Id", k + 1, "No", no, "PicPath", pics.get(k).getAsString()));
        return ok(list);
    }

    private List<JsonElement> casesOf(int uid) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement c : data.getAsJsonArray("cases")) if (i(c, "UId") == uid) list.add(c);
        return list;
    }

    private JsonObject person(int id) {
        JsonObject p = people.get(id);
        if (p == null) throw new Refused(404, "用户不存在");
        return p;
    }

    /** Designers of a city, each with up to four of their cases. */
    private Object designList(Map<String, String> q) {
        List<Object> list = new ArrayList<>();
        for (JsonObject p : people.values()) {
            if (!"设计师".equals(s(p, "ZhiWei"))) continue;
            if (q.containsKey("cityId") && !q.get("cityId").equals(s(p, "CityId"))) continue;
            List<Object> children = new ArrayList<>();
            for (JsonElement c : casesOf(i(p, "Id"))) {
                if (children.size() < 4) children.add(m("Id", i(c, "Id"), "PicPath", s(c, "PicPath")));
            }
            list.add(m("Id", i(p, "Id"), "HeadImgUrl", s(p, "HeadImgUrl"), "NickName", s(p, "NickName"),
                    "Remark", s(p, "Remark"), "JianJie", s(p, "JianJie"), "Sort", i(p, "Sort"), "children", children));
        }
        return ok(page(list, q));
    }

    private Object gongRenInfo(int id) {
        JsonObject p = person(id);
        return ok(m("Id", id, "PicPath", s(p, "HeadImgUrl"), "HeadImgUrl", s(p, "HeadImgUrl"), "Name", s(p, "Name"),
                "NickName", s(p, "NickName"), "ZhiWei", s(p, "ZhiWei"), "Year", i(p, "Year"),
                "CaseNum", casesOf(id).size(), "Describe", s(p, "Describe"), "Price", i(p, "Price")));
    }

    private JsonObject store(int sid) {
        JsonObject st = stores.get(sid);
        if (st == null) throw new Refused(404, "商家不存在");
        return st;
    }

    private Map<String, Object> storeInfo(JsonObject st) {
        return m("Id", i(st, "Id"), "CId", i(st, "CId"), "Name", s(st, "Name"), "Logo", s(st, "Logo"),
                "FImg", s(st, "FImg"), "Address", s(st, "Address"), "Tel", s(st, "Tel"), "Remark", i(st, "Remark"),
                "Coupon", s(st, "Coupon"), "Ranking", s(st, "Ranking"));
    }

    /** Stores of a kind (CId) whose name holds Name, if sent. */
    private Object storeList(Map<String, String> q) {
        List<Object> list = new ArrayList<>();
        for (JsonObject st : stores.values()) {
            if (q.containsKey("CId") && i(st, "CId") != n(q, "CId", 0)) continue;
            if (q.containsKey("Name") && !s(st, "Name").contains(q.get("Name"))) continue;
            Map<String, Object> row = storeInfo(st);
            int cases = 0;
            for (JsonElement c : data.getAsJsonArray("cases")) if (i(c, "SId") == i(st, "Id")) cases++;
            row.put("CaseNum", cases);
            list.add(row);
        }
        return ok(page(list, q));
    }

    /** A store's people grouped by their post (设计师, 工长 …). */
    private Object storeUserList(int sid) {
        store(sid);
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (JsonObject p : staff.getOrDefault(sid, new ArrayList<>())) {
            groups.computeIfAbsent(s(p, "ZhiWei"), k -> new ArrayList<>()).add(m("Id", i(p, "Id"), "UId", i(p, "Id"),
                    "NickName", s(p, "NickName"), "PicPath", s(p, "HeadImgUrl"), "IsMaster", p.get("IsMaster").getAsBoolean(),
                    "ZhiWei", s(p, "ZhiWei"), "ZhiWeiNames", p.get("ZhiWeiNames").toString(), "CityId", s(p, "CityId"),
                    "CaseNum", casesOf(i(p, "Id")).size(), "FengGe", s(p, "FengGe"), "Year", i(p, "Year"),
                    "Sort", i(p, "Sort"), "Price", i(p, "Price")));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            list.add(m("Id", list.size() + 1, "Name", g.getKey(), "children", g.getValue()));
        }
        return ok(list);
    }

    private JsonObject product(int id) {
        JsonObject p = products.get(id);
        if (p == null) throw new Refused(404, "商品不存在");
        return p;
    }

    /** A product group is listed once, by the variant whose Id is the GroupId. */
    private boolean listed(JsonObject p) {
        return i(p, "Id") == i(p, "GroupId");
    }

    private Map<String, Object> productRow(JsonObject p) {
        JsonObject st = stores.get(i(p, "SId"));
        return m("Id", i(p, "Id"), "SId", i(p, "SId"), "PicPath", s(p, "PicPath"), "Logo", s(st, "Logo"), "Name", s(p, "Name"),
                "DPrice", d(p, "DPrice"), "PTPrice", d(p, "PTPrice"), "SName", s(st, "Name"));
    }

    /** Hot products; platform is not used (every product is sold in the app). */
    private Object productList(Map<String, String> q) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products.values()) if (listed(p) && p.get("Hot").getAsBoolean()) found.add(p);
        found.sort(Comparator.comparingInt(p -> i(p, "Sort")));
        List<Object> list = new ArrayList<>();
        for (JsonObject p : found) list.add(productRow(p));
        return ok(page(list, q));
    }

    private boolean in(String ids, int id) {
        for (String part : ids.split("[,.]")) if (part.trim().equals(String.valueOf(id))) return true;
        return false;
    }

    /**
     * Products of category FId (if sent) or its sub-categories, narrowed by CIds (categories) and PIds
     * (brands), comma-joined, and by Name; order 0 default, 1 price low to high, 2 and 3 price high
     * to low.
     */
    private Object productFilterList(Map<String, String> q) {
        int fid = n(q, "FId", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products.values()) {
            int cid = i(p, "CId");
            if (!listed(p) || (q.containsKey("FId") && cid != fid && i(categories.get(cid), "FId") != fid)) continue;
            if (q.containsKey("CIds") && !in(q.get("CIds"), cid)) continue;
            if (q.containsKey("PIds") && !in(q.get("PIds"), i(p, "PId"))) continue;
            if (q.containsKey("Name") && !s(p, "Name").contains(q.get("Name"))) continue;
            found.add(p);
        }
        int order = n(q, "order", 0);
        Comparator<JsonObject> by = order == 0 ? Comparator.<JsonObject>comparingInt(p -> i(p, "Sort"))
                : Comparator.<JsonObject>comparingDouble(p -> d(p, "DPrice"));
        found.sort(order >= 2 ? by.reversed() : by);
        List<Object> list = new ArrayList<>();
        for (JsonObject p : found) list.add(productRow(p));
        return ok(page(list, q));
    }

    private Object brandList(int fid) {
        List<Object> list = new ArrayList<>();
        for (JsonElement b : data.getAsJsonArray("brands")) {
            if (i(b, "FId") == fid) list.add(m("PId", i(b, "PId"), "PPName", s(b, "PPName")));
        }
        return ok(list);
    }

    private Object productInfo(int id) {
        JsonObject p = product(id);
        JsonObject st = stores.get(i(p, "SId"));
        List<Object> group = new ArrayList<>();
        for (JsonObject v : products.values()) {
            if (i(v, "GroupId") == i(p, "GroupId")) group.add(m("Id", i(v, "Id"), "Type", s(v, "Type")));
        }
        Map<String, Object> sInfo = m("Id", i(st, "Id"), "Logo", s(st, "Logo"), "Name", s(st, "Name"),
                "NickName", s(st, "NickName"), "Address", s(st, "Address"), "Tel", s(st, "Tel"),
                "YouHuiText", s(st, "YouHuiText"), "YouHuiList", st.get("YouHuiList"));
        return ok(m("Id", id, "SId", i(p, "SId"), "Name", s(p, "Name"), "Type", s(p, "Type"), "PicPath", s(p, "PicPath"),
                "DPrice", d(p, "DPrice"), "PTPrice", d(p, "PTPrice"), "No", p.get("No"), "GroupId", group, "SInfo", sInfo));
    }

    /** A store's products, grouped by category. */
    private Object storeProducts(int sid) {
        store(sid);
        Map<Integer, List<Object>> groups = new LinkedHashMap<>();
        for (JsonObject p : products.values()) {
            if (i(p, "SId") != sid || !listed(p)) continue;
            groups.computeIfAbsent(i(p, "CId"), k -> new ArrayList<>()).add(m("Id", i(p, "Id"), "PName", s(p, "Name"),
                    "PicPath", s(p, "PicPath"), "DPrice", d(p, "DPrice"), "PTPrice", d(p, "PTPrice")));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> g : groups.entrySet()) {
            list.add(m("Id", g.getKey(), "Name", s(categories.get(g.getKey()), "Name"), "children", g.getValue()));
        }
        return ok(list);
    }

    // ---- cart ----

    private LinkedHashMap<Integer, Integer> cart(JsonObject u) {
        return carts.computeIfAbsent(i(u, "Id"), k -> new LinkedHashMap<>());
    }

    /** The cart by store: each line's goods_id is the product (variant) id. */
    @SuppressWarnings("unchecked")
    private Object cartList(JsonObject u) {
        Map<Integer, Map<String, Object>> byStore = new LinkedHashMap<>();
        for (Map.Entry<Integer, Integer> line : cart(u).entrySet()) {
            JsonObject p = products.get(line.getKey());
            int sid = i(p, "SId");
            Map<String, Object> entry = byStore.get(sid);
            if (entry == null) {
                JsonObject st = stores.get(sid);
                entry = m("store_id", sid, "store_name", s(st, "Name"), "YouHuiText", s(st, "YouHuiText"),
                        "YouHuiList", st.get("YouHuiList"), "TotlMoney", 0.0, "goods_info", new ArrayList<>());
                byStore.put(sid, entry);
            }
            entry.put("TotlMoney", (double) entry.get("TotlMoney") + d(p, "DPrice") * line.getValue());
            ((List<Object>) entry.get("goods_info")).add(m("goods_id", line.getKey(), "goods_img", s(p, "PicPath"),
                    "goods_name", s(p, "Name"), "goods_type", s(p, "Type"), "goods_money", d(p, "DPrice"),
                    "goods_num", line.getValue(), "SId", sid));
        }
        return ok(new ArrayList<>(byStore.values()));
    }

    /** Sets the quantity of a product in the cart (adds the line if new). */
    private Object cartEdit(JsonObject u, JsonObject b) {
        int pid = i(get(b, "PId"));
        int num = i(get(b, "Num"));
        product(pid);
        if (num < 1) throw new Refused(400, "数量错误");
        cart(u).put(pid, num);
        return ok(null);
    }

    private Object cartDelete(JsonObject u, String ids) {
        cart(u).keySet().removeIf(pid -> in(ids, pid));
        return ok(null);
    }

    // ---- addresses ----

    private Object addressList(JsonObject u) {
        List<Object> list = new ArrayList<>();
        for (JsonObject a : addresses) if (i(a, "UId") == i(u, "Id")) list.add(a);
        return ok(list);
    }

    /** Creates (no Id) or updates an address; IsDef true makes it the only default. */
    private Object addressEdit(JsonObject u, JsonObject b) {
        int uid = i(u, "Id");
        int id = get(b, "Id") == null ? 0 : i(get(b, "Id"));
        JsonObject a = null;
        if (id == 0) {
            a = new JsonObject();
            a.addProperty("Id", nextAddressId++);
            a.addProperty("UId", uid);
            addresses.add(a);
        } else {
            for (JsonObject x : addresses) if (i(x, "Id") == id && i(x, "UId") == uid) a = x;
            if (a == null) throw new Refused(404, "地址不存在");
        }
        for (String key : new String[]{"Name", "Tel", "Address"}) {
            JsonElement v = get(b, key);
            if (v == null || v.getAsString().trim().isEmpty()) throw new Refused(400, "收货地址信息不完整");
            a.addProperty(key, v.getAsString());
        }
        boolean isDef = get(b, "IsDef") != null && get(b, "IsDef").getAsBoolean();
        if (isDef) for (JsonObject x : addresses) if (i(x, "UId") == uid) x.addProperty("IsDef", false);
        a.addProperty("IsDef", isDef);
        return ok(null);
    }

    private Object addressDelete(JsonObject u, String ids) {
        addresses.removeIf(a -> i(a, "UId") == i(u, "Id") && in(ids, i(a, "Id")));
        return ok(null);
    }

    private Object addressDefault(JsonObject u) {
        for (JsonObject a : addresses) if (i(a, "UId") == i(u, "Id") && a.get("IsDef").getAsBoolean()) return ok(a);
        return ok(null);
    }

    // ---- orders and pay ----

    /**
     * Creates an unpaid order from Goods [{goods_id, goods_num, goods_type}]: goods_type "1" is a
     * designer's service (goods_id = designer), otherwise goods_id is a product. Prices come from
     * the catalogue. Answers the order No.
     */
    private Object orderCreate(JsonObject u, JsonObject b) {
        JsonElement goods = get(b, "Goods");
        if (goods == null || goods.getAsJsonArray().size() == 0) throw new Refused(400, "请选择商品");
        Order o = new Order();
        o.uid = i(u, "Id");
        o.created = System.currentTimeMillis();
        o.no = "WJ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.created)) + String.format("%04d", nextOrder++);
        for (JsonElement e : goods.getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            int id = i(get(g, "goods_id"));
            int num = get(g, "goods_num") == null ? 1 : i(get(g, "goods_num"));
            JsonElement type = get(g, "goods_type");
            JsonObject line = new JsonObject();
            int sid;
            if (type != null && "1".equals(type.getAsString())) {
                JsonObject p = person(id);
                if (i(p, "Price") <= 0) throw new Refused(400, "请联系设计师面议");
                List<JsonElement> cases = casesOf(id);
                sid = i(p, "SId");
                line.addProperty("goods_name", s(p, "NickName") + " 设计服务");
                line.addProperty("goods_type", "设计服务");
                line.addProperty("goods_picpath", cases.isEmpty() ? "" : s(cases.get(0), "PicPath"));
                line.addProperty("goods_money", (double) i(p, "Price"));
            } else {
                JsonObject p = product(id);
                if (d(p, "DPrice") <= 0) throw new Refused(400, "请联系商家面议");
                sid = i(p, "SId");
                line.addProperty("goods_name", s(p, "Name"));
                line.addProperty("goods_type", s(p, "Type"));
                line.addProperty("goods_picpath", s(p, "PicPath"));
                line.addProperty("goods_money", d(p, "DPrice"));
            }
            if (num < 1) throw new Refused(400, "数量错误");
            line.addProperty("goods_id", id);
            line.addProperty("goods_num", num);
            line.addProperty("SId", sid);
            o.subs.computeIfAbsent(sid, k -> {
                Sub sub = new Sub();
                sub.sid = k;
                return sub;
            }).goods.add(line);
        }
        orders.add(o);
        return reply(200, OK, o.no);
    }

    private Order order(JsonObject u, String no) {
        for (Order o : orders) if (o.no.equals(no) && o.uid == i(u, "Id")) return o;
        throw new Refused(404, "订单不存在");
    }

    private Sub sub(Order o, int sid) {
        Sub sub = o.subs.get(sid);
        if (sub == null) throw new Refused(404, "订单不存在");
        return sub;
    }

    /** Attaches the address and, per store, self-pickup (IsZiTi) to an unpaid order. */
    private Object orderSubmit(JsonObject u, JsonObject b) {
        Order o = order(u, get(b, "No").getAsString());
        for (Sub sub : o.subs.values()) if (sub.state != UNPAID) throw new Refused(400, "订单已支付");
        o.address = get(b, "Address").getAsString();
        o.name = get(b, "Name").getAsString();
        o.tel = get(b, "Tel").getAsString();
        JsonElement list = get(b, "List");
        if (list != null) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonElement ziTi = get(e.getAsJsonObject(), "IsZiTi");
                Sub sub = o.subs.get(i(get(e.getAsJsonObject(), "store_id")));
                if (sub != null && ziTi != null && ziTi.getAsBoolean()) {
                    sub.heXiao = String.format("%08d", random.nextInt(100000000));
                }
            }
        }
        return ok(null);
    }

    private double sum(Sub sub) {
        double total = 0;
        for (JsonObject g : sub.goods) total += d(g, "goods_money") * i(g, "goods_num");
        return total;
    }

    /** Sub-orders, newest first; SubState -1 all, 0 unpaid, 1 to receive, 2 done. Rows carry State 2 - state. */
    private Object subOrderList(JsonObject u, Map<String, String> q) {
        int want = n(q, "SubState", -1);
        List<Object> list = new ArrayList<>();
        for (int k = orders.size() - 1; k >= 0; k--) {
            Order o = orders.get(k);
            if (o.uid != i(u, "Id")) continue;
            for (Sub sub : o.subs.values()) {
                if (want != -1 && sub.state != want) continue;
                JsonObject st = stores.get(sub.sid);
                List<Object> goods = new ArrayList<>();
                for (JsonObject g : sub.goods) {
                    goods.add(m("PicPat", s(g, "goods_picpath"), "Name", s(g, "goods_name"), "Type", s(g, "goods_type"),
                            "Num", i(g, "goods_num"), "SumPrice", d(g, "goods_money") * i(g, "goods_num")));
                }
                list.add(m("OrderSN", o.no, "SId", sub.sid, "State", 2 - sub.state, "SLogo", s(st, "Logo"),
                        "SJName", s(st, "Name"), "List", goods));
            }
        }
        return ok(page(list, q));
    }

    private Object orderInfo(JsonObject u, String no, int sid) {
        Order o = order(u, no);
        Sub sub = sub(o, sid);
        long ticks = sub.state == UNPAID ? o.created / 1000 + PAY_SECONDS
                : sub.state == TO_RECEIVE ? sub.paid / 1000 + RECEIVE_SECONDS : 0;
        return ok(m("OrderSN", o.no, "SId", sid, "State", sub.state, "ShengYuTicks", ticks, "HeXiaoNum", sub.heXiao,
                "Address", o.address, "Name", o.name, "Tel", o.tel, "OrderPrice", sum(sub), "PayPrice", sum(sub),
                "CreateDate", date(o.created), "PayDate", sub.paid == 0 ? null : date(sub.paid),
                "List", Collections.singletonList(m("store_id", sid, "store_name", s(stores.get(sid), "Name"),
                        "goods_info", sub.goods))));
    }

    private Object orderYes(JsonObject u, String no, int sid) {
        Sub sub = sub(order(u, no), sid);
        if (sub.state != TO_RECEIVE) throw new Refused(400, "订单不是待收货状态");
        sub.state = DONE;
        return ok(null);
    }

    /**
     * The fields the app hands to WeChat for an unpaid order: a prepay id, a nonce, a timestamp
     * and an HMAC-SHA256 sign over them. Nothing is paid: there is no WeChat here.
     */
    private Object microChannelPay(JsonObject u, String no) {
        Order o = order(u, no);
        for (Sub sub : o.subs.values()) if (sub.state != UNPAID) throw new Refused(400, "订单已支付");
        long now = System.currentTimeMillis() / 1000;
        if (now > o.created / 1000 + PAY_SECONDS) throw new Refused(400, "订单已取消");
        byte[] n = new byte[16];
        random.nextBytes(n);
        String nonce = hex(n);
        String prepayId = "wx" + sha256(o.no + nonce).substring(0, 30);
        String timeStamp = String.valueOf(now);
        String signed = "noncestr=" + nonce + "&orderSN=" + o.no + "&package=Sign=WXPay&prepayid=" + prepayId + "&timestamp=" + timeStamp;
        return ok(m("package", prepayId, "nonceStr", nonce, "timeStamp", timeStamp, "paySign", hmac(signed), "OrderSN", o.no));
    }

    // ---- store staff ----

    private List<JsonObject> ownStaff(JsonObject u, int rzid) {
        for (JsonElement sid : role(u).getAsJsonArray("Shangjia")) {
            if (sid.getAsInt() == rzid) return staff.computeIfAbsent(rzid, k -> new ArrayList<>());
        }
        throw new Refused(403, "无权管理该商家");
    }

    private Object staffList(JsonObject u, int rzid) {
        List<Object> list = new ArrayList<>();
        for (JsonObject p : ownStaff(u, rzid)) {
            list.add(m("RZId", rzid, "UId", i(p, "Id"), "HeadImgUrl", s(p, "HeadImgUrl"), "Name", s(p, "Name"),
                    "NickName", s(p, "NickName"), "Tel", s(p, "Tel"), "ZhiWeiNames", p.get("ZhiWeiNames").toString()));
        }
        return ok(list);
    }

    private Object staffDelete(JsonObject u, int rzid, int uid) {
        if (!ownStaff(u, rzid).removeIf(p -> i(p, "Id") == uid)) throw new Refused(404, "人员不存在");
        return ok(null);
    }

    // ---- helpers ----

    private static Map<String, Object> reply(int code, String msg, Object data) {
        return m("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> ok(Object data) {
        return reply(200, OK, data);
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) map.put((String) kv[k], kv[k + 1]);
        return map;
    }

    /** One 1-based page (pageNo, pageSize; default 1 and 10). */
    private static List<Object> page(List<Object> list, Map<String, String> q) {
        int size = Math.max(1, n(q, "pageSize", 10));
        int from = (Math.max(1, n(q, "pageNo", 1)) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            try {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return q;
    }

    private static String need(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) throw new Refused(400, "缺少参数 " + key);
        return v;
    }

    private static int n(Map<String, String> q, String key, int def) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
    }

    private static JsonObject body(String body) {
        JsonElement e = JsonParser.parseString(body);
        if (!e.isJsonObject()) throw new Refused(400, "缺少请求内容");
        return e.getAsJsonObject();
    }

    /** A body member by name, ignoring case (the app's bean field names decide the case). */
    private static JsonElement get(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) return e.getValue();
        }
        return null;
    }

    private static int i(JsonElement e) {
        if (e == null) throw new Refused(400, "参数错误");
        return e.getAsInt();
    }

    private static int i(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsInt();
    }

    private static double d(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsDouble();
    }

    private static String s(JsonElement o, String key) {
        JsonElement v = o == null ? null : o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        return out.toByteArray();
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(payKey, "HmacSHA256"));
            return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8))).toUpperCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
