/*
 * Walks a merchant from the mine tab to a store's staff list. Switching user in settings shows the
 * merchant's stores, and the staff-management entry of store row 1 opens the staff screen.
 * Deleting a person is checked both in the reloaded list and in the server's staff list for store
 * 7; at finds a row by name.
 */
package com.dl.weijijia.personal;

import android.view.View;

import com.dl.weijijia.AppTest;
import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.MainActivity;
import com.dl.weijijia.ui.activity.mine.PersonnelActivity;
import com.dl.weijijia.ui.activity.mine.SettingActivity;
import com.dl.weijijia.utils.UserInstance;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StaffTest extends AppTest {

    @Test
    public void merchantListsStoreStaffWithLabelsAndDeletesOne() {
        login("13900000001");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_mine);
        View mine = main.findViewById(R.id.rlmine).getRootView();
        // Two or more store rows must load before settings is opened.
        waitFor("the merchant's stores", () -> count(mine, R.id.rv_mine) >= 2);

        click(main, R.id.setting);
        SettingActivity setting = follow(main, SettingActivity.class);
        click(setting, R.id.ll_switch_user);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rr_rv).getVisibility());

        View store = row(mine, R.id.rv_mine, 1);
        assertEquals("大连美家建材旗舰店", text(store, R.id.item_tv_mine));
        assertEquals("人员管理", text(store, R.id.item_tv_mine2));
        store.findViewById(R.id.ll_mine2).performClick();
        PersonnelActivity staff = follow(main, PersonnelActivity.class);
        View root = staff.getWindow().getDecorView();
        waitFor("store 7 staff", () -> at(root, "陈刚") >= 0 && at(root, "周杰") >= 0);

        // 陈刚 holds four posts; the row shows the first three.
        View chen = row(root, R.id.rv_perspnnel, at(root, "陈刚"));
        assertEquals("13900000038", text(chen, R.id.iv_personnel_phone));
        // The row shows only three of his four labels.
        assertEquals(3, count(chen, R.id.rv_labo));

        // Row count before the delete; the wait ends only once the reloaded list is shorter.
        int shown = count(root, R.id.rv_perspnnel);
        row(root, R.id.rv_perspnnel, at(root, "周杰")).findViewById(R.id.iv_delect).performClick();
        // Waits on the count alone: scrolling rows while the list reloads would race its answer.
        waitFor("the list reloaded", () -> count(root, R.id.rv_perspnnel) < shown);
        assertTrue(at(root, "周杰") < 0 && at(root, "陈刚") >= 0);
        // The server's staff list for store 7 no longer names the deleted person.
        assertTrue(!call("/api/ShangJia/UserList?RZId=7", UserInstance.getInstance().getUserToken())
                .toString().contains("周杰"));
    }

    /** The position of the staff row with that name, or -1. */
    private static int at(View root, String name) {
        // Linear scan comparing each row's name text; the first match wins.
        for (int i = 0; i < count(root, R.id.rv_perspnnel); i++) {
            if (text(row(root, R.id.rv_perspnnel, i), R.id.iv_personnel_name).equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
