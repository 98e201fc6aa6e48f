/*
 * Checks the design tab's list of designers, each with a nested list of its cases, and a
 * designer's profile screen with its works. The tab test also covers refreshing, a refresh that
 * fails, and the absence of a second page. It then opens a case from a nested row. The profile
 * tests reach the screen either from a tab row or directly with a uid extra, and show that the
 * price decides which of two action areas is visible.
 */
package com.dl.weijijia.browse;

import android.content.Intent;
import android.view.View;

import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.MainActivity;
import com.dl.weijijia.ui.activity.design.CaseDetailsActivity;
import com.dl.weijijia.ui.activity.design.DesignerDetailsActivity;
import com.dl.weijijia.ui.fragment.DesignFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 12 and 13: the design tab's designers with their cases, and a designer's profile and works. */
public class DesignTest extends BrowseTest {

    @Test
    public void designTabListsDesignersWithTheirCases() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_design);
        View design = tab(main, DesignFragment.class);
        // The designer list and the two banners are separate conditions, and both must hold.
        waitFor("designers and banners", () -> count(design, R.id.designrv) == 3 && banners(design) == 2);
        View first = row(design, R.id.designrv, 0);
        assertEquals("李明设计", text(first, R.id.item_nickname));
        // A price is shown with the per-square-metre unit appended, while row 1, which has no
        // price, shows the negotiable label.
        assertEquals("120/㎡", text(first, R.id.item_price));
        // item_rv is designer row 0's own case list, and four cases are expected in it.
        assertEquals(4, count(first, R.id.item_rv));
        // no price given: negotiable
        assertEquals("价格面议", text(row(design, R.id.designrv, 1), R.id.item_price));

        SmartRefreshLayout refresh = design.findViewById(R.id.refreshLayout);
        // autoRefresh returns true only if it starts a pull, so the wait below runs on a refresh
        // that really began.
        assertTrue(refresh.autoRefresh());
        // the pull ends when the reloaded page arrives
        until("refreshed", () -> refresh.getState() == RefreshState.None);
        // Still three rows after the reload, so the refreshed page replaces the list instead of
        // being appended to it.
        assertEquals(3, count(design, R.id.designrv));
        // the first page was shorter than a page: nothing more to load
        assertFalse(refresh.autoLoadMore());
        // a pull that fails ends too, and keeps the list
        failing(refresh::autoRefresh);
        // The list is expected to keep its three rows after the failed pull.
        until("the failed pull ended", () -> refresh.getState() == RefreshState.None);
        assertEquals(3, count(design, R.id.designrv));

        // row is applied twice: first designer row 0, then case 1 in that designer's nested list.
        // Its image is clicked directly.
        row(row(design, R.id.designrv, 0), R.id.item_rv, 1).findViewById(R.id.item_iv).performClick();
        CaseDetailsActivity details = follow(main, CaseDetailsActivity.class);
        View root = details.getWindow().getDecorView();
        waitFor("the case", () -> text(root, R.id.tv_text).length() > 0 && text(root, R.id.case_tv_name).length() > 0);
        assertEquals("万达华府 两居改三居", text(root, R.id.tv_text));
        assertEquals("李明", text(root, R.id.case_tv_name));
    }

    @Test
    public void designerShowsProfileAndWorks() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_design);
        View design = tab(main, DesignFragment.class);
        waitFor("designers", () -> count(design, R.id.designrv) == 3);
        // Tapping rl_details on a designer row opens that designer's profile.
        tap(design, R.id.designrv, 0, R.id.rl_details);
        DesignerDetailsActivity designer = follow(main, DesignerDetailsActivity.class);

        View root = designer.getWindow().getDecorView();
        // The works list must reach five rows, matching the 5套作品 in the experience line asserted
        // below.
        waitFor("profile and works", () -> text(root, R.id.tv_name).length() > 0 && count(root, R.id.rc_zp) == 5);
        assertEquals("李明", text(root, R.id.tv_name));
        assertEquals("8年经验 5套作品", text(root, R.id.tv_jy_zp));
        assertEquals("¥3000", text(root, R.id.tv_price));
        // A designer with a price shows ll_custom and hides the consult button. The uid 34 test
        // below checks the reverse.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_custom).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.bt_counsel).getVisibility());
        assertEquals("星海湾 简约三居", text(row(root, R.id.rc_zp, 0), R.id.tv_item_info));
        assertEquals("128平米", text(row(root, R.id.rc_zp, 0), R.id.labe2));

        // Tapping a work opens the case screen from the designer screen, so follow is given
        // designer.
        tap(root, R.id.rc_zp, 1, R.id.item_products);
        CaseDetailsActivity details = follow(designer, CaseDetailsActivity.class);
        View page = details.getWindow().getDecorView();
        waitFor("the work", () -> text(page, R.id.tv_text).length() > 0);
        assertEquals("万达华府 两居改三居", text(page, R.id.tv_text));
    }

    @Test
    public void designerWithoutPriceOffersConsulting() {
        // The uid extra 34 goes straight to the profile screen, without going through the tab.
        DesignerDetailsActivity designer = start(DesignerDetailsActivity.class,
                new Intent().putExtra("uid", 34));
        View root = designer.getWindow().getDecorView();
        waitFor("profile", () -> text(root, R.id.tv_name).length() > 0);
        assertEquals("王芳", text(root, R.id.tv_name));
        assertEquals(View.VISIBLE, root.findViewById(R.id.bt_counsel).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_custom).getVisibility());
    }
}
