package com.dl.weijijia.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.weijijia.AppTest;
import com.dl.weijijia.base.VendorManager;
import com.dl.weijijia.utils.UserInstance;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Shopping jobs: logged in, with what the app hands to the WeChat SDK recorded on its way there. */
public abstract class ShopTest extends AppTest {
    /** What the app passed to VendorManager.getWxApi().sendReq (the SDK still gets each one). */
    protected final List<BaseReq> sent = new ArrayList<>();
    private IWXAPI sdk;

    @Before
    public void recordSdkRequests() throws Exception {
        sdk = VendorManager.getWxApi();
        wxApi().set(null, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    return method.invoke(sdk, args);
                }));
    }

    @After
    public void restoreSdk() throws Exception {
        wxApi().set(null, sdk);
    }

    private static Field wxApi() throws NoSuchFieldException {
        Field field = VendorManager.class.getDeclaredField("mWxApi");
        field.setAccessible(true);
        return field;
    }

    protected static String token() {
        return UserInstance.getInstance().getUserToken();
    }

    /** The one pay request handed to the SDK: complete as WeChat checks it, with the backend's prepay id. */
    protected PayReq payRequest() {
        waitFor("pay request", () -> !sent.isEmpty());
        assertEquals(1, sent.size());
        PayReq req = (PayReq) sent.get(0);
        assertTrue(req.checkArgs());
        assertEquals("Sign=WXPay", req.packageValue);
        assertTrue(req.prepayId, req.prepayId.startsWith("wx"));
        return req;
    }

    /** A POST of JSON to the stand-in as the logged-in user, outside the app (to set up a job). */
    protected static JsonObject post(String path, String json) {
        Request request = new Request.Builder().url(server.baseUrl() + path).header("Authorization", token())
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
            return answer;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static void addToCart(int product, int num) {
        post("/PingTai/BuyCart/DoEdit", "{\"PId\":" + product + ",\"Num\":" + num + "}");
    }

    /** The cart on the stand-in: "goods_id x goods_num" per line, sorted. */
    protected static String cart() {
        List<String> lines = new ArrayList<>();
        for (JsonElement store : call("/PingTai/BuyCart/List", token()).getAsJsonArray("data")) {
            for (JsonElement g : store.getAsJsonObject().getAsJsonArray("goods_info")) {
                lines.add(g.getAsJsonObject().get("goods_id") + "x" + g.getAsJsonObject().get("goods_num"));
            }
        }
        Collections.sort(lines);
        return String.join(" ", lines);
    }

    /** A submitted order of these goods ("id:num" each), as the order screen leaves it. */
    protected static String order(String... goods) {
        StringBuilder list = new StringBuilder();
        for (String g : goods) {
            String[] idNum = g.split(":");
            list.append(list.length() == 0 ? "" : ",").append("{\"goods_id\":").append(idNum[0])
                    .append(",\"goods_num\":").append(idNum[1]).append("}");
        }
        String no = post("/PingTai/Order/Create", "{\"Goods\":[" + list + "]}").get("data").getAsString();
        post("/PingTai/Order/Submit", "{\"No\":\"" + no + "\",\"Address\":\"大连市中山区人民路1号\",\"Name\":\"张三\",\"Tel\":\"13730000030\"}");
        return no;
    }

    /** The user's sub-orders in one state (SubState -1 all, 0 unpaid, 1 to receive, 2 done). */
    protected static JsonArray orders(int subState) {
        return call("/PingTai/Order/GetUserSubOrder?SubState=" + subState + "&pageNo=1&pageSize=10", token()).getAsJsonArray("data");
    }

}
