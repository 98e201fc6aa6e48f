/*
 * Drives the Mine tab and the settings screen, asserting profile fields, settings rows, role
 * switching and what logging out resets. Every test starts with openMine, which logs in with a
 * phone number, opens the main screen on its Mine tab and keeps the main activity and the Mine
 * view in the fields main and mine. Each later screen is passed to follow together with the
 * activity it was opened from. The order of clicks therefore decides which screen an assertion
 * reads.
 */
package com.dl.weijijia.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.weijijia.AppTest;
import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.MainActivity;
import com.dl.weijijia.ui.activity.login.LoginActivity;
import com.dl.weijijia.ui.activity.mine.AboutActivity;
import com.dl.weijijia.ui.activity.mine.AccountActivity;
import com.dl.weijijia.ui.activity.mine.SettingActivity;
import com.dl.weijijia.ui.fragment.MaterialFragment;
import com.dl.weijijia.ui.fragment.MineFragment;
import com.dl.weijijia.utils.UserInstance;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 8 and 9: the Mine tab's profile summary and the settings screen. */
public class MineSettingsTest extends AppTest {

    /**
     * Set only by openMine, so each test must call it before it reads main or mine.
     */
    private MainActivity main;
    private View mine;

    /** Opens the Mine tab and waits for GetUserContainer to show. */
    private void openMine(String tel) {
        login(tel);
        main = start(MainActivity.class);
        click(main, R.id.tab_mine);
        mine = fragmentView(main, MineFragment.class);
        // The expected nickname is 用户 plus the phone number from index 7 on. For an 11-digit
        // number such as 13710000010, that is the last four digits, giving 用户0010.
        String nick = "用户" + tel.substring(7);
        waitFor("profile", () -> nick.equals(text(mine, R.id.mine_tv_name)));
    }

    @Test
    public void profileThenSettingsThenLogout() {
        openMine("13710000010");
        // A new account is expected to show zero points, a zero balance with the ¥ sign and the
        // plain user status.
        assertEquals("0", text(mine, R.id.tv_jifen));
        assertEquals("¥0", text(mine, R.id.tv_yue));
        assertEquals("用户", text(mine, R.id.tv_status));

        click(mine, R.id.setting);
        SettingActivity setting = follow(main, SettingActivity.class);
        // For this account the role-switch row is hidden, unlike the merchant account below, where
        // it is visible.
        assertEquals(View.GONE, setting.findViewById(R.id.ll_switch_user).getVisibility());

        click(setting, R.id.ll_cache);
        // The toast text is also the assertion message, so a failure prints what was actually
        // shown.
        assertTrue(lastToast(), lastToast().startsWith("清理了"));

        click(setting, R.id.ll_about);
        AboutActivity about = follow(setting, AboutActivity.class);
        assertEquals("Version 1.0", text(about.getWindow().getDecorView(), R.id.tv_version));

        // Later clicks still go to setting rather than to about, so settings is the screen passed
        // to follow for the account page.
        click(setting, R.id.ll_account);
        AccountActivity account = follow(setting, AccountActivity.class);
        // The expected phone must match the number passed to openMine above.
        waitFor("account phone", () -> "13710000010".equals(text(account.getWindow().getDecorView(), R.id.tv_phone)));
        assertEquals("未绑定", text(account.getWindow().getDecorView(), R.id.tv_wechat));

        // Exiting is expected to finish settings, select the home tab and leave the stored token
        // as an empty string.
        click(setting, R.id.bt_exit);
        assertTrue(setting.isFinishing());
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        assertEquals("", UserInstance.getInstance().getUserToken());
        // The Mine view is read only after reshow(main), so the logged-out label is checked on a
        // tab shown again after logout.
        reshow(main);
        assertEquals("未登录", text(mine, R.id.mine_tv_name));
        click(mine, R.id.setting);
        // After logout the switch row stays hidden, as it is for a plain user.
        assertEquals(View.GONE, follow(main, SettingActivity.class).findViewById(R.id.ll_switch_user).getVisibility());
        // the cart now asks for a login again
        click(main, R.id.tab_material);
        click(fragmentView(main, MaterialFragment.class), R.id.ll_right);
        follow(main, LoginActivity.class);
    }

    @Test
    public void merchantSwitchesRole() {
        openMine("13900000001");
        assertEquals("用户", text(mine, R.id.tv_status));
        assertEquals(View.GONE, mine.findViewById(R.id.rr_rv).getVisibility());

        click(mine, R.id.setting);
        SettingActivity setting = follow(main, SettingActivity.class);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.ll_switch_user).getVisibility());
        assertEquals("切换到商户", text(setting.getWindow().getDecorView(), R.id.type_role));
        click(setting, R.id.ll_switch_user);
        // The label flips to the other target after one tap.
        assertEquals("切换到用户", text(setting.getWindow().getDecorView(), R.id.type_role));

        // The Mine view behind settings is read with no reshow, so the new role is expected there
        // right away.
        assertEquals("商家", text(mine, R.id.tv_status));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rr_rv).getVisibility());
        // The merchant role gives two tiles, while the account in the next test gets one.
        assertEquals(2, count(mine, R.id.rv_mine));
    }

    @Test
    public void brokerGetsItsOwnRow() {
        openMine("13900000002");
        click(mine, R.id.setting);
        click(follow(main, SettingActivity.class), R.id.ll_switch_user);
        assertEquals("商家", text(mine, R.id.tv_status));
        assertEquals(1, count(mine, R.id.rv_mine));
        RecyclerView tiles = mine.findViewById(R.id.rv_mine);
        // Measuring with 0, 0 (unspecified specs) and laying out at 480 by 800 creates the child
        // views, so the first tile's label can be read.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 800);
        assertEquals("微集家经纪人", text(tiles.getChildAt(0), R.id.item_tv_mine));
    }
}
