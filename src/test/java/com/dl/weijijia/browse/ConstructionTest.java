/*
 * Checks the construction tab's builder list, a builder's detail screen with its cases, designers
 * and workers, and the builder's phone button. The first test goes from the tab to a builder, then
 * on to one of its cases and one of its designers, and each screen is passed to follow with the
 * activity that opened it. The second test starts the detail screen directly with a sid extra and
 * checks which fields are hidden when there is no coupon or ranking.
 */
package com.dl.weijijia.browse;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.MainActivity;
import com.dl.weijijia.ui.activity.construction.CompanyDetailsActivity;
import com.dl.weijijia.ui.activity.design.CaseDetailsActivity;
import com.dl.weijijia.ui.activity.design.DesignerDetailsActivity;
import com.dl.weijijia.ui.fragment.ConstructionFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Jobs 17, 18 and 37: the construction tab's builders, a builder's profile, phoning it. */
public class ConstructionTest extends BrowseTest {

    @Test
    public void builderShowsItsCasesDesignersAndWorkers() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_construction);
        View construction = tab(main, ConstructionFragment.class);
        // Three builders and two banners must both be in before the test goes on, so no assertion
        // below runs ahead of either load.
        waitFor("builders", () -> count(construction, R.id.rv_construction) == 3 && banners(construction) == 2);
        // a pull that fails ends too, and keeps the list
        SmartRefreshLayout refresh = construction.findViewById(R.id.refreshLayout);
        // The pull is started through failing, and the test then waits for the layout to return to
        // RefreshState.None.
        failing(refresh::autoRefresh);
        until("the failed pull ended", () -> refresh.getState() == RefreshState.None);
        assertEquals(3, count(construction, R.id.rv_construction));
        // Row 1's name is the one the sid 4 test expects. Row 0's address matches the profile
        // opened from row 0, so list order is part of the check.
        assertEquals("大连匠心装饰设计有限公司", text(row(construction, R.id.rv_construction, 1), R.id.tv_name));
        assertEquals("大连市沙河口区西安路100号", text(row(construction, R.id.rv_construction, 0), R.id.tv_address));
        tap(construction, R.id.rv_construction, 0, R.id.item);
        CompanyDetailsActivity company = follow(main, CompanyDetailsActivity.class);

        View root = company.getWindow().getDecorView();
        // The banner, cases and designers each have their own condition, and all three must hold
        // before the assertions.
        waitFor("profile, cases and people", () -> banners(root) == 1 && count(root, R.id.rv_anli) > 0
                && count(root, R.id.rv_shejishi) > 0);
        assertEquals("大连宜居装饰工程有限公司", text(root, R.id.tv_name));
        assertEquals("好评率96%", text(root, R.id.tv_feedback));
        assertEquals("签约送全屋水电检测", text(root, R.id.tv_coupon));
        assertEquals("大连装修口碑榜第1名", text(root, R.id.tv_ranking));
        assertEquals("大连市沙河口区西安路100号", text(root, R.id.tv_address));
        // The case counter reads 10 and the case list holds 10 rows, so the counter and the list
        // agree.
        assertEquals("10", text(root, R.id.tv_anli));
        assertEquals(10, count(root, R.id.rv_anli));
        assertEquals("2", text(root, R.id.tv_sheji));
        assertEquals("王芳", text(row(root, R.id.rv_shejishi, 1), R.id.item_tv));
        assertEquals("1", text(root, R.id.tv_gongren));

        // These screens are opened from the company page, so follow is given company rather than
        // main.
        tap(root, R.id.rv_anli, 1, R.id.item_iv);
        CaseDetailsActivity details = follow(company, CaseDetailsActivity.class);
        View page = details.getWindow().getDecorView();
        waitFor("the case", () -> text(page, R.id.tv_text).length() > 0 && text(page, R.id.case_tv_name).length() > 0);
        assertEquals("万达华府 两居改三居", text(page, R.id.tv_text));
        assertEquals("李明", text(page, R.id.case_tv_name));

        tap(root, R.id.rv_shejishi, 0, R.id.item_iv);
        DesignerDetailsActivity designer = follow(company, DesignerDetailsActivity.class);
        View profile = designer.getWindow().getDecorView();
        waitFor("the designer", () -> text(profile, R.id.tv_name).length() > 0);
        assertEquals("李明", text(profile, R.id.tv_name));

        click(company, R.id.iv_phone);
        // dialed takes the next activity started from company, requires it to be ACTION_DIAL and
        // returns the scheme-specific part of its data, which here is the phone number.
        assertEquals("0411-80000003", dialed(company));
    }

    @Test
    public void builderWithoutCouponOrRankingHidesThem() {
        // Opens the detail screen directly with sid 4, without going through the tab.
        CompanyDetailsActivity company = start(CompanyDetailsActivity.class, new Intent().putExtra("sid", 4));
        View root = company.getWindow().getDecorView();
        waitFor("profile", () -> text(root, R.id.tv_name).length() > 0);
        assertEquals("大连匠心装饰设计有限公司", text(root, R.id.tv_name));
        // 好评率88%: 4.4 of 5 stars, shown in half stars
        assertEquals("好评率88%", text(root, R.id.tv_feedback));
        // 88% of 5 is 4.4, and the nearest half star is 4.5. The 0.01 delta only covers float
        // error.
        assertEquals(4.5f, ((RatingBar) root.findViewById(R.id.scaleRatingBar)).getRating(), 0.01f);
        // A missing coupon and a missing ranking are expected to be GONE, not blank, so they take
        // no space in the layout.
        assertEquals(View.GONE, root.findViewById(R.id.tv_coupon).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_ranking).getVisibility());
    }
}
