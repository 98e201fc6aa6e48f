/*
 * Tests buying from product pages and the cart screen. Product 101 sells at ¥99 and its second
 * variant, product 102, at ¥139, while a priceless product refuses with a toast. The cart tests
 * fill the cart, select stores and goods, and check totals, the stores sent to the order screen,
 * and deletion. They read the server's cart with cart() as space-separated id x quantity pairs.
 * item lays the expandable list out so rows can be found by group and child.
 */
package com.dl.weijijia.shop;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.weijijia.R;
import com.dl.weijijia.entity.BuyCartListBean;
import com.dl.weijijia.ui.activity.material.MaterialDetailsActivity;
import com.dl.weijijia.ui.activity.mine.BuyCartActivity;
import com.dl.weijijia.ui.activity.mine.NewOrderActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends ShopTest {

    @Test
    public void addsTheChosenVariantAndQuantityToTheCart() {
        login("13730000001");
        MaterialDetailsActivity details = start(MaterialDetailsActivity.class, new Intent().putExtra("id", 101));
        // The dialog can only be opened once the price has loaded.
        waitFor("product", () -> details.<android.widget.TextView>findViewById(R.id.tv_money).getText().toString().equals("¥99"));
        click(details, R.id.tv_shoppingcart);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        RecyclerView types = dialog.findViewById(R.id.rv_type);
        // Three variants are offered; row 1 switches the price to ¥139.
        assertEquals(3, count(root, R.id.rv_type));

        row(types, 1).findViewById(R.id.tv_type).performClick();
        waitFor("the 800x800 variant", () -> text(root, R.id.tv_price).equals("¥139"));
        dialog.findViewById(R.id.tv_add).performClick();
        // The quantity starts at one, so one add gives 2.
        assertEquals("2", text(root, R.id.tv_num));
        dialog.findViewById(R.id.bt_confirm).performClick();
        waitFor("added", () -> "已添加到购物车".equals(lastToast()));
        assertFalse(dialog.isShowing());
        // Two of the chosen variant, product 102, are now in the cart.
        assertEquals("102x2", cart());
    }

    @Test
    public void aProductWithoutPriceIsNotSold() {
        login("13730000002");
        MaterialDetailsActivity details = start(MaterialDetailsActivity.class, new Intent().putExtra("id", 109));
        waitFor("product", () -> details.<android.widget.TextView>findViewById(R.id.tv_money).getText().toString().equals("¥面议"));
        click(details, R.id.tv_shoppingcart);
        assertEquals("请联系商家面议", lastToast());
        // No dialog opens for a product priced 面议.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cartSelectsCountsTotalsChecksOutAndDeletes() {
        login("13730000003");
        addToCart(101, 1);
        addToCart(102, 2);
        addToCart(104, 3);
        addToCart(110, 1);
        BuyCartActivity activity = start(BuyCartActivity.class);
        ExpandableListView list = activity.findViewById(R.id.elv_shopping_car);
        // Four products fall into two stores; store 0 holds two of them.
        waitFor("cart", () -> list.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        // Nothing is selected at first, so the total is ¥0.
        assertEquals("¥0", text(activity.getWindow().getDecorView(), R.id.tv_total_price));

        item(list, 0, -1).findViewById(R.id.ll_select).performClick();
        // Selecting store 0 selects its goods: 99 × 1 + 139 × 2 = 377.
        assertEquals("¥377", text(activity.getWindow().getDecorView(), R.id.tv_total_price));
        item(list, 1, 0).findViewById(R.id.tv_add).performClick();
        // The added unit must be saved on the server before the row is trusted: 104 goes from 3 to
        // 4.
        waitFor("count saved", () -> cart().equals("101x1 102x2 104x4 110x1") && text(item(list, 1, 0), R.id.tv_num).equals("4"));
        item(list, 1, 0).findViewById(R.id.iv_select).performClick();
        // Selecting only 104 in store 1 adds 613 − 377 = 236, that is four units at 59.
        assertEquals("¥613", text(activity.getWindow().getDecorView(), R.id.tv_total_price));

        click(activity, R.id.btn_order);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), order.getComponent().getClassName());
        List<BuyCartListBean.DataBean> stores = new Gson().fromJson(order.getStringExtra("data"),
                new TypeToken<List<BuyCartListBean.DataBean>>() {
                }.getType());
        assertEquals(2, stores.size());
        assertEquals(2, stores.get(0).getGoods_info().size());
        // Store 1's total in the order data is the selected 104 alone, 236.
        assertEquals(236.0, stores.get(1).getTotlMoney(), 0);

        // After the title's right button, delete removes every selected product, leaving only the
        // unselected 110.
        click(activity, R.id.rv_right);
        click(activity, R.id.btn_delete);
        waitFor("several deleted", () -> cart().equals("110x1") && list.getExpandableListAdapter().getGroupCount() == 1);
        item(list, 0, 0).findViewById(R.id.tv_delete).performClick();
        // Deleting the last item empties the cart and hides the list.
        waitFor("one deleted", () -> cart().isEmpty() && list.getVisibility() == View.GONE);
    }

    @Test
    public void deletingNothingAsksToSelect() {
        login("13730000004");
        addToCart(101, 1);
        addToCart(104, 1);
        BuyCartActivity activity = start(BuyCartActivity.class);
        ExpandableListView list = activity.findViewById(R.id.elv_shopping_car);
        waitFor("cart", () -> list.getExpandableListAdapter().getGroupCount() == 2);
        click(activity, R.id.rv_right);
        click(activity, R.id.btn_delete);
        // With nothing selected, delete only asks, and the cart stays unchanged.
        assertEquals("请选择要删除的商品", lastToast());
        assertEquals("101x1 104x1", cart());
    }

    /** The row of a store (child -1) or of one of its goods, laid out. */
    static View item(ExpandableListView list, int group, int child) {
        // Measured and laid out at 1080 by 4000 so the rows asked for exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        long packed = child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child);
        // The packed position becomes a flat list index, then is offset by the first visible row
        // to index the laid-out children.
        return list.getChildAt(list.getFlatListPosition(packed) - list.getFirstVisiblePosition());
    }

    @Test
    public void aFailedCartRequestSaysWhy() {
        login("13730000005");
        addToCart(104, 3);
        BuyCartActivity activity = start(BuyCartActivity.class);
        ExpandableListView list = activity.findViewById(R.id.elv_shopping_car);
        waitFor("cart", () -> list.getExpandableListAdapter().getGroupCount() == 1);
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        failing(layout::autoRefresh);
        // The refresh must end, back in state None, before its toast is checked.
        waitFor("refresh ended", () -> layout.getState() == RefreshState.None);
        assertNotNull(lastToast());

        // Cleared so the next check sees only the toast of the failed quantity change.
        ShadowToast.reset();
        failing(() -> item(list, 0, 0).findViewById(R.id.tv_add).performClick());
        assertNotNull(lastToast());
    }
}
