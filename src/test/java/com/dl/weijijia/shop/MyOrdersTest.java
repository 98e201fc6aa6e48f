/*
 * Checks the user's order screens against orders set up directly on the backend. The setup helpers
 * come from ShopTest, and PayNotice.paid moves an order on to the next state. The tests cover the
 * tab of each state, the details of an unpaid order, confirming receipt from the list and from the
 * details, and buying a done order again. They also check that a failed refresh or load-more on
 * any tab ends its spinner and that the missed page can be loaded later. Each test logs in a
 * different user, so no test sees another's orders.
 */
package com.dl.weijijia.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dl.weijijia.R;
import com.dl.weijijia.adapter.MyPagerAdapter;
import com.dl.weijijia.ui.activity.mine.BuyCartActivity;
import com.dl.weijijia.ui.activity.mine.MyOrderActivity;
import com.dl.weijijia.ui.activity.mine.OrderInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import standin.PayNotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MyOrdersTest extends ShopTest {

    /**
     * Brings order no to the done state. PayNotice.paid moves every unpaid sub-order to the
     * to-receive state, then a receipt confirmation for each listed store id must answer code 200.
     * It returns no so it can wrap order(...), as in done(order("110:1"), 8).
     */
    private static String done(String no, int... stores) {
        PayNotice.paid(server, no);
        for (int sid : stores) {
            assertEquals(200, call("/PingTai/Order/Yes?No=" + no + "&SId=" + sid, token()).get("code").getAsInt());
        }
        return no;
    }

    /** The order list of tab i, once shown and loaded with n rows. */
    private static RecyclerView tab(MyOrderActivity activity, int i, int n) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(i);
        // Settles the pager switch before the page's fragment view is read, since the row count is
        // taken from that view.
        idle();
        View page = ((MyPagerAdapter) pager.getAdapter()).getItem(i).getView();
        waitFor("tab " + i, () -> count(page, R.id.order_rv) == n);
        return page.findViewById(R.id.order_rv);
    }

    @Test
    public void ordersAreListedByState() {
        login("13730000031");
        // Sets up four sub-orders in three states. The unpaid order keeps its two goods in one
        // row. The paid order splits into two sub-orders to receive. The done order has one
        // sub-order at store 8.
        order("101:1", "102:1");
        String paid = order("104:2", "106:1");
        PayNotice.paid(server, paid);
        done(order("110:1"), 8);
        MyOrderActivity activity = start(MyOrderActivity.class, new Intent().putExtra("index", 1));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());

        RecyclerView notPaid = tab(activity, 1, 1);
        assertEquals("待付款", text(row(notPaid, 0), R.id.item_order_status));
        assertEquals(2, count(row(notPaid, 0), R.id.rv_order));
        // The all tab lists the four sub-orders newest first: the done one, the two paid
        // sub-orders, then the unpaid one.
        RecyclerView all = tab(activity, 0, 4);
        String[] states = {"交易完成", "已发货", "已发货", "待付款"};
        for (int i = 0; i < states.length; i++) {
            assertEquals(states[i], text(row(all, i), R.id.item_order_status));
        }
        RecyclerView receiving = tab(activity, 2, 2);
        assertEquals("已发货", text(row(receiving, 1), R.id.item_order_status));
        RecyclerView complete = tab(activity, 3, 1);
        assertEquals("交易完成", text(row(complete, 0), R.id.item_order_status));
    }

    @Test
    public void anUnpaidOrderShowsUnpaidInItsDetails() {
        login("13730000032");
        String no = order("101:1", "102:2");
        MyOrderActivity activity = start(MyOrderActivity.class, new Intent().putExtra("index", 1));
        row(tab(activity, 1, 1), 0).performClick();
        OrderInfoActivity info = follow(activity, OrderInfoActivity.class);
        View root = info.getWindow().getDecorView();
        waitFor("details", () -> text(root, R.id.tv_order_state).equals("订单待支付"));
        assertEquals(no, text(root, R.id.tv_orderno));
        String left = text(root, R.id.tv_order_type);
        // The time left to pay counts down from order time. Right after ordering it must show 0
        // days, 0 hours and between 20 and 30 minutes.
        assertTrue(left, left.matches("您还有0天0小时(2\\d|30)分钟\\d+秒完成支付"));
        assertEquals("暂未支付", text(root, R.id.sum));
        assertEquals("¥377", text(root, R.id.goods_money));
        assertEquals(View.VISIBLE, info.findViewById(R.id.rl_pay).getVisibility());
        assertEquals(2, count(row(info.findViewById(R.id.rv_order), 0), R.id.goolsrv));
    }

    @Test
    public void receiptIsConfirmedFromTheListAndFromTheDetails() {
        login("13730000033");
        String no = order("104:1", "106:1");
        PayNotice.paid(server, no);
        MyOrderActivity activity = start(MyOrderActivity.class, new Intent().putExtra("index", 2));
        RecyclerView receiving = tab(activity, 2, 2);
        // The tv_bt3 button on a row to receive confirms receipt in place. The row leaves the
        // list, and one sub-order now counts as done.
        row(receiving, 0).findViewById(R.id.tv_bt3).performClick();
        waitFor("confirmed", () -> "确认收货成功!".equals(lastToast()) && count(receiving, R.id.order_rv) == 1);
        assertEquals(1, orders(2).size());

        row(receiving, 0).performClick();
        OrderInfoActivity info = follow(activity, OrderInfoActivity.class);
        waitFor("details", () -> text(info.getWindow().getDecorView(), R.id.tv_order_state).equals("订单待收货"));
        // Confirming the second sub-order from its details closes the screen. None are left to
        // receive, and both are done.
        click(info, R.id.bt_confirm);
        waitFor("confirmed", info::isFinishing);
        assertEquals(0, orders(1).size());
        assertEquals(2, orders(2).size());
    }

    @Test
    public void aDoneOrderIsBoughtAgain() {
        login("13730000034");
        // Builds a done order of 110x1 and 111x2 at store 8. Buying it again puts the same goods
        // and quantities back into the cart as one store group, with a total of 1077.
        String no = done(order("110:1", "111:2"), 8);
        OrderInfoActivity info = start(OrderInfoActivity.class, new Intent().putExtra("No", no).putExtra("SId", 8));
        waitFor("details", () -> text(info.getWindow().getDecorView(), R.id.tv_order_state).equals("订单已完成"));
        click(info, R.id.bt_buy);
        waitFor("added", () -> cart().equals("110x1 111x2"));
        BuyCartActivity cart = follow(info, BuyCartActivity.class);
        ExpandableListView list = cart.findViewById(R.id.elv_shopping_car);
        waitFor("cart", () -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("¥1077", text(cart.getWindow().getDecorView(), R.id.tv_total_price));
    }

    @Test
    public void aFailedLoadEndsItsSpinnerAndItsPageIsAskedAgain() {
        login("13730000035");
        // Twelve orders fill more than one page. The list first shows 10 rows, and loading the
        // next page brings it to 12.
        for (int i = 0; i < 12; i++) {
            order("101:1");
        }
        MyOrderActivity activity = start(MyOrderActivity.class, new Intent().putExtra("index", 0));
        RecyclerView all = tab(activity, 0, 10);
        SmartRefreshLayout layout = ((View) all.getParent()).findViewById(R.id.refreshLayout);
        waitFor("the first load's spinner gone", () -> layout.getState() == RefreshState.None);
        // Under failing, the refresh and the load-more must each still return the layout to its
        // idle state. The failed load-more keeps the 10 rows already shown.
        failing(layout::autoRefresh);
        waitFor("refresh ended", () -> layout.getState() == RefreshState.None);
        assertNotNull(lastToast());
        failing(layout::autoLoadMore);
        waitFor("load-more ended", () -> layout.getState() == RefreshState.None);
        assertEquals(10, count(all, R.id.order_rv));
        // The page that failed is asked for again once calls succeed, reaching 12 items.
        layout.autoLoadMore();
        waitFor("page 2", () -> all.getAdapter().getItemCount() == 12);
        // the other tabs end theirs too
        int[] rows = {0, 10, 0, 0};
        for (int i = 1; i < rows.length; i++) {
            SmartRefreshLayout other = ((View) tab(activity, i, rows[i]).getParent()).findViewById(R.id.refreshLayout);
            waitFor("tab " + i + " loaded", () -> other.getState() == RefreshState.None);
            failing(other::autoRefresh);
            waitFor("tab " + i + " refresh ended", () -> other.getState() == RefreshState.None);
        }
    }
}
