/*
 * Checks order submission from the cart and from a product's buy-now dialog. Addresses and cart
 * items are set up on the backend first. Each test then walks the order screen and, after
 * submitting, checks the pay request, the cart left behind and the sub-orders the backend holds.
 * An order with no saved address must be stopped before anything is created.
 */
package com.dl.weijijia.shop;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.material.MaterialDetailsActivity;
import com.dl.weijijia.ui.activity.mine.BuyCartActivity;
import com.dl.weijijia.ui.activity.mine.MyAddressActivity;
import com.dl.weijijia.ui.activity.mine.NewOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrderTest extends ShopTest {

    /**
     * Saves an address for the logged-in user. isDef true makes it the address the order screen
     * fills in first.
     */
    private static void address(String name, String tel, String address, boolean isDef) {
        post("/api/VipUserAddress/DoEdit", "{\"Name\":\"" + name + "\",\"Tel\":\"" + tel + "\",\"Address\":\"" + address
                + "\",\"IsDef\":" + isDef + "}");
    }

    @Test
    public void cartCheckoutToAnotherAddressWithPickupSubmitsClearsTheCartAndAsksWeChatToPay() {
        login("13730000011");
        address("张三", "13730000011", "大连市中山区人民路1号", true);
        address("李四", "13730000012", "大连市西岗区长江路2号", false);
        // Adds three goods across two stores. Selecting the whole first group and the first item
        // of the second leaves only 110x1 unordered, as the later cart check shows.
        addToCart(101, 2);
        addToCart(104, 1);
        addToCart(110, 1);
        BuyCartActivity cart = start(BuyCartActivity.class);
        ExpandableListView list = cart.findViewById(R.id.elv_shopping_car);
        waitFor("cart", () -> list.getExpandableListAdapter().getGroupCount() == 2);
        CartTest.item(list, 0, -1).findViewById(R.id.ll_select).performClick();
        CartTest.item(list, 1, 0).findViewById(R.id.iv_select).performClick();
        click(cart, R.id.btn_order);

        NewOrderActivity order = follow(cart, NewOrderActivity.class);
        View root = order.getWindow().getDecorView();
        RecyclerView stores = order.findViewById(R.id.order_rv);
        waitFor("default address", () -> text(root, R.id.order_name).equals("张三"));
        waitFor("stores' addresses", () -> text(row(stores, 1), R.id.order_address).startsWith("大连市甘井子区"));
        assertEquals(2, count(root, R.id.order_rv));
        // The total covers the two selected goods, 101x2 and 104x1, and comes to 257.
        assertEquals("¥257", text(root, R.id.tv_money));
        // Choosing pickup for the second store's row shows that store's own address block in the
        // row.
        row(stores, 1).findViewById(R.id.isInvite).performClick();
        assertEquals(View.VISIBLE, row(stores, 1).findViewById(R.id.rl_address).getVisibility());

        click(order, R.id.rl_address);
        MyAddressActivity addresses = follow(order, MyAddressActivity.class);
        RecyclerView addressList = addresses.findViewById(R.id.rv_address);
        waitFor("addresses", () -> count(addressList, R.id.rv_address) == 2);
        // Picking the second saved address ends the address screen and copies its name and address
        // into the order header.
        row(addressList, 1).performClick();
        idle();
        assertTrue(addresses.isFinishing());
        assertEquals("李四", text(root, R.id.order_name));
        assertEquals("大连市西岗区长江路2号", text(root, R.id.order_address));

        click(order, R.id.order_save);
        payRequest();
        assertEquals("110x1", cart());
        JsonArray unpaid = orders(0);
        assertEquals(2, unpaid.size());
        // Both sub-orders share one order number. Store 7's sub-order carries the chosen name and
        // state 0. Only store 8's sub-order, where pickup was chosen, gets a HeXiaoNum.
        String no = unpaid.get(0).getAsJsonObject().get("OrderSN").getAsString();
        JsonObject first = info(no, 7), second = info(no, 8);
        assertEquals("李四", first.get("Name").getAsString());
        assertEquals(0, first.get("State").getAsInt());
        assertTrue(first.get("HeXiaoNum").isJsonNull());
        assertTrue(second.get("HeXiaoNum").isJsonPrimitive());
    }

    private static JsonObject info(String no, int sid) {
        return call("/PingTai/Order/Info?No=" + no + "&SId=" + sid, token()).getAsJsonObject("data");
    }

    /** Buy now: the chosen quantity of one product goes to the default address; the cart is left alone. */
    @Test
    public void buyNowOrdersTheProductAndAsksWeChatToPay() {
        login("13730000013");
        address("王五", "13730000013", "大连市沙河口区西安路3号", true);
        addToCart(112, 1);
        NewOrderActivity order = buyNow(106, 2);
        View root = order.getWindow().getDecorView();
        waitFor("default address", () -> text(root, R.id.order_name).equals("王五"));
        // Two of product 106 at 399 each make 798, and the cart item 112 is left as it was.
        assertEquals("¥798", text(root, R.id.tv_money));
        click(order, R.id.order_save);
        payRequest();
        assertEquals("112x1", cart());
        JsonArray unpaid = orders(0);
        assertEquals(1, unpaid.size());
        JsonObject goods = unpaid.get(0).getAsJsonObject().getAsJsonArray("List").get(0).getAsJsonObject();
        assertEquals(2, goods.get("Num").getAsInt());
        assertEquals(798.0, goods.get("SumPrice").getAsDouble(), 0);
    }

    @Test
    public void anIncompleteAddressStopsTheOrder() {
        login("13730000014");
        NewOrderActivity order = buyNow(113, 3);
        RecyclerView stores = order.findViewById(R.id.order_rv);
        waitFor("store address", () -> text(row(stores, 0), R.id.order_address).startsWith("大连市"));
        // Three of product 113 at 259.5 each make 778.5. With no saved address, submitting stops
        // at the toast, and no order in any state exists.
        assertEquals("¥778.5", text(row(stores, 0), R.id.goods_money));
        click(order, R.id.order_save);
        assertEquals("收货地址信息不完整", lastToast());
        assertEquals(0, orders(-1).size());
    }

    /**
     * Opens the product's details, waits for its info text, and buys through the quantity dialog.
     * The dialog starts at one, so tv_add is pressed num - 1 times, for example once for num 2.
     */
    private NewOrderActivity buyNow(int product, int num) {
        MaterialDetailsActivity details = start(MaterialDetailsActivity.class, new Intent().putExtra("id", product));
        waitFor("product", () -> ((TextView) details.findViewById(R.id.tv_info)).length() > 0);
        click(details, R.id.tv_buy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 1; i < num; i++) {
            dialog.findViewById(R.id.tv_add).performClick();
        }
        dialog.findViewById(R.id.bt_confirm).performClick();
        idle();
        return follow(details, NewOrderActivity.class);
    }
}
