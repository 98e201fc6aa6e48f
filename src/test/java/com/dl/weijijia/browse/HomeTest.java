/*
 * Checks the home tab: its banners, the style chips that reload the case grid, paging in that
 * grid, a case's detail screen and the help pages. The grid test moves between two styles, then
 * checks that a failed page load ends and that the next load adds rows until a short page stops
 * paging. The case test reads labels from views and the case text from the HTML passed to the
 * WebView. The last test follows a banner slide and three buttons to WebViewActivity and compares
 * each page's title and loaded URL.
 */
package com.dl.weijijia.browse;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.MainActivity;
import com.dl.weijijia.ui.activity.WebViewActivity;
import com.dl.weijijia.ui.activity.design.CaseDetailsActivity;
import com.dl.weijijia.ui.fragment.HomeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10, 11 and 38: the home tab's banners and case gallery by style, a case, the help pages. */
public class HomeTest extends BrowseTest {

    @Test
    public void styleChipsReloadTheCaseGridWhichLoadsMore() {
        MainActivity main = start(MainActivity.class);
        View home = tab(main, HomeFragment.class);
        // The first style fills a full page of 10 cases. The paging check further down depends on
        // this number.
        waitFor("cases of the first style", () -> count(home, R.id.productsRv) == 10);
        assertEquals(2, banners(home));
        assertEquals(4, count(home, R.id.rv_style));
        assertEquals("现代简约", text(row(home, R.id.rv_style, 0), R.id.item));
        assertEquals("星海湾 简约三居", text(row(home, R.id.productsRv, 0), R.id.tv_item_info));
        assertEquals("三室两厅", text(row(home, R.id.productsRv, 0), R.id.tv_item_huxin));

        // Tapping chip 1 replaces the grid rather than adding to it: two rows are expected, not
        // twelve.
        tap(home, R.id.rv_style, 1, R.id.item);
        waitFor("北欧 cases", () -> count(home, R.id.productsRv) == 2);
        assertEquals("北欧 原木两居", text(row(home, R.id.productsRv, 0), R.id.tv_item_info));
        assertEquals("北欧 奶油风三居", text(row(home, R.id.productsRv, 1), R.id.tv_item_info));

        // back to the first style, whose second page comes with loading more
        tap(home, R.id.rv_style, 0, R.id.item);
        waitFor("first style again", () -> count(home, R.id.productsRv) == 10);
        // frames lets the reloaded grid lay out before load-more is triggered on it.
        frames();
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        // a load that fails ends its footer, and the next one asks for the same page
        failing(refresh::autoLoadMore);
        until("the failed load ended", () -> refresh.getState() == RefreshState.None);
        // The failed load leaves the 10 rows as they were.
        assertEquals(10, count(home, R.id.productsRv));
        assertTrue("load more is on", refresh.autoLoadMore());
        // The second page adds 2 rows, so 10 + 2 = 12, and index 11 is the last new row.
        until("second page", () -> count(home, R.id.productsRv) == 12);
        assertEquals("沙河口 单身公寓", text(row(home, R.id.productsRv, 11), R.id.tv_item_info));
        // a page shorter than the page size was the last
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void caseShowsItsPicturesTextAndDesigner() {
        MainActivity main = start(MainActivity.class);
        View home = tab(main, HomeFragment.class);
        waitFor("cases", () -> count(home, R.id.productsRv) == 10);
        tap(home, R.id.productsRv, 1, R.id.item_products);
        CaseDetailsActivity details = follow(main, CaseDetailsActivity.class);

        View root = details.getWindow().getDecorView();
        // Both banner images and the designer name must be in before reading the labels.
        waitFor("case and designer", () -> banners(root) == 2 && text(root, R.id.case_tv_name).length() > 0);
        assertEquals("万达华府 两居改三居", text(root, R.id.tv_text));
        assertEquals("现代简约", text(root, R.id.labe1));
        assertEquals("89平米", text(root, R.id.labe2));
        assertEquals("两室一厅", text(root, R.id.labe3));
        // The case text is not in a TextView. It is read from the HTML last passed to
        // loadDataWithBaseURL, through the Robolectric shadow.
        String page = shadowOf((WebView) details.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        // The whole page is the assertion message, so a failure shows what was loaded.
        assertTrue(page, page.contains("拆除一面非承重墙，增加儿童房。"));
        assertEquals("李明", text(root, R.id.case_tv_name));
        assertEquals("8年设计经验", text(root, R.id.case_tv_jingyan));
        assertEquals("5套作品", text(root, R.id.case_tv_zuopin));
    }

    @Test
    public void helpPagesAndBannersOpenTheirPages() {
        MainActivity main = start(MainActivity.class);
        View home = tab(main, HomeFragment.class);
        waitFor("banners", () -> banners(home) == 2);
        Banner banner = home.findViewById(R.id.banner);
        // The banner's ViewPager2 keeps its slides in a RecyclerView at child 0. frames lets that
        // list lay out, so a holder exists for the current item.
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        frames();
        slides.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        WebViewActivity page = follow(main, WebViewActivity.class);
        String title = text(page.getWindow().getDecorView(), R.id.bar_title);
        // The shown slide is not fixed, so the title picks the expected URL: the quote title
        // expects the /quote path, and any other title expects /tips.
        assertEquals(title.equals("免费算报价") ? "https://know.decorapp.example/quote" : "https://know.decorapp.example/tips",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // buttons and pages are parallel arrays. For example, k = 1 pairs home_zhuangxiu with the
        // /tutorial path and the title 装修攻略.
        int[] buttons = {R.id.home_baojia, R.id.home_zhuangxiu, R.id.iv_guide};
        String[][] pages = {{"/quote", "算报价"}, {"/tutorial", "装修攻略"}, {"/tips", "装修避雷"}};
        for (int k = 0; k < buttons.length; k++) {
            // Each button is clicked on main and followed from main, so every iteration opens a
            // new page from the home screen.
            click(main, buttons[k]);
            WebViewActivity web = follow(main, WebViewActivity.class);
            assertEquals(pages[k][1], text(web.getWindow().getDecorView(), R.id.bar_title));
            assertEquals("https://know.decorapp.example" + pages[k][0],
                    shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }
}
