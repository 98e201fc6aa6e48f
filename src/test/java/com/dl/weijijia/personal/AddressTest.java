/*
 * Exercises the shipping-address screens as a user reaches them from a new order. Addresses are
 * added through the form, then edited, made default, deleted and finally picked, each step checked
 * in the list rows and, for the default, in the server's answer read by def(). The second test
 * checks that saving an empty form names the missing fields one at a time, in the order name,
 * phone, address.
 */
package com.dl.weijijia.personal;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dl.weijijia.AppTest;
import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.mine.MyAddressActivity;
import com.dl.weijijia.ui.activity.mine.NewAddressActivity;
import com.dl.weijijia.ui.activity.mine.NewOrderActivity;
import com.dl.weijijia.utils.UserInstance;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddressTest extends AppTest {

    @Test
    public void addEditSetDefaultDeleteAndPickForAnOrder() {
        login("13740000001");
        // An order with an empty store list, used only so its address row can open the list for
        // picking.
        NewOrderActivity order = start(NewOrderActivity.class, new Intent().putExtra("data", "[]").putExtra("type", 1));
        click(order, R.id.rl_address);
        MyAddressActivity list = follow(order, MyAddressActivity.class);
        View root = list.getWindow().getDecorView();

        // Only 李四 is saved as default, which the GetDef check below confirms.
        add(list, "张三", "13800000001", "大连市中山区人民路1号", false);
        add(list, "李四", "13800000002", "大连市沙河口区西安路2号", true);
        add(list, "王五", "13800000003", "大连市甘井子区红旗西路3号", false);
        reshow(list);
        waitFor("three addresses", () -> count(root, R.id.rv_address) == 3);
        assertEquals("李四", def().get("Name").getAsString());

        // Rows keep the order they were added in, so row 0 is 张三, as the phone shown in the edit
        // form proves.
        row(root, R.id.rv_address, 0).findViewById(R.id.ll_bianji).performClick();
        NewAddressActivity edit = follow(list, NewAddressActivity.class);
        assertEquals("13800000001", text(edit.getWindow().getDecorView(), R.id.et_phone));
        ((EditText) edit.findViewById(R.id.et_name)).setText("张三丰");
        click(edit, R.id.tv_save);
        // The form finishes only after its save returns, hence the wait before the list is shown
        // again.
        waitFor("edit saved", edit::isFinishing);
        reshow(list);
        waitFor("edited name", () -> text(row(root, R.id.rv_address, 0), R.id.item_address_name).equals("张三丰"));

        // Selecting 王五 in row 2 moves the mark off row 1 on screen, and the server's default
        // follows.
        row(root, R.id.rv_address, 2).findViewById(R.id.ll_select).performClick();
        idle();
        assertTrue(row(root, R.id.rv_address, 2).findViewById(R.id.item_select).isSelected());
        assertFalse(row(root, R.id.rv_address, 1).findViewById(R.id.item_select).isSelected());
        waitFor("new default", () -> def().get("Name").getAsString().equals("王五"));

        // Deleting 李四 in row 1 leaves two rows, with 王五 moved up to index 1.
        row(root, R.id.rv_address, 1).findViewById(R.id.ll_detele).performClick();
        waitFor("deleted", () -> count(root, R.id.rv_address) == 2);
        assertEquals("王五", text(row(root, R.id.rv_address, 1), R.id.item_address_name));

        // Picking a row finishes the list and fills the order's address, name and phone from it.
        row(root, R.id.rv_address, 0).findViewById(R.id.item).performClick();
        idle();
        assertTrue(list.isFinishing());
        View form = order.getWindow().getDecorView();
        assertEquals("大连市中山区人民路1号", text(form, R.id.order_address));
        assertEquals("张三丰", text(form, R.id.order_name));
        assertEquals("13800000001", text(form, R.id.order_phone));
    }

    @Test
    public void formAsksForNameThenPhoneThenAddress() {
        NewAddressActivity form = start(NewAddressActivity.class);
        click(form, R.id.tv_save);
        assertEquals("请填写收货人姓名", lastToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        click(form, R.id.tv_save);
        assertEquals("请填写收货人手机号码", lastToast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        click(form, R.id.tv_save);
        assertEquals("请填写收货地址", lastToast());
        // The address was never filled, so the form stays open.
        assertFalse(form.isFinishing());
    }

    /** Adds an address through the form opened by 新增地址. */
    private void add(MyAddressActivity list, String name, String tel, String address, boolean isDefault) {
        click(list, R.id.tv_newaddress);
        NewAddressActivity form = follow(list, NewAddressActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText(tel);
        ((EditText) form.findViewById(R.id.et_address)).setText(address);
        if (isDefault) {
            click(form, R.id.tv_default);
        }
        click(form, R.id.tv_save);
        // The save is asynchronous; waiting for the form to finish keeps the next add from
        // starting on it.
        waitFor("address saved", form::isFinishing);
    }

    /** The default address the stand-in now holds for the logged-in user. */
    private static JsonObject def() {
        // Returns an empty object when the response has no data field.
        JsonObject data = call("/api/VipUserAddress/GetDef", UserInstance.getInstance().getUserToken()).getAsJsonObject("data");
        return data == null ? new JsonObject() : data;
    }
}
