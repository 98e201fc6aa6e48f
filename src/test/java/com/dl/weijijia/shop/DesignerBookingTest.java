/*
 * Books designer 33 from the designer details screen as a logged-in user and checks both sides of
 * the result. The app hands exactly one pay request to the WeChat SDK. The backend then lists one
 * unpaid order whose only line is the design service at the shown price of 3000.
 */
package com.dl.weijijia.shop;

import android.content.Intent;
import android.view.View;

import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.design.DesignerDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DesignerBookingTest extends ShopTest {

    @Test
    public void bookingADesignerOrdersTheServiceAndAsksWeChatToPay() {
        login("13730000041");
        DesignerDetailsActivity designer = start(DesignerDetailsActivity.class, new Intent().putExtra("uid", 33));
        View root = designer.getWindow().getDecorView();
        // The price block and the works list load separately. The price is read only once the
        // custom-booking block is visible and more than one works row is counted.
        waitFor("price and works", () -> designer.findViewById(R.id.ll_custom).getVisibility() == View.VISIBLE
                && count(root, R.id.rc_zp) > 1);
        assertEquals("¥3000", text(root, R.id.tv_price));
        click(designer, R.id.bt_custom);
        payRequest();
        JsonArray unpaid = orders(0);
        assertEquals(1, unpaid.size());
        JsonObject service = unpaid.get(0).getAsJsonObject().getAsJsonArray("List").get(0).getAsJsonObject();
        assertEquals("李明设计 设计服务", service.get("Name").getAsString());
        assertEquals(3000.0, service.get("SumPrice").getAsDouble(), 0);
    }
}
