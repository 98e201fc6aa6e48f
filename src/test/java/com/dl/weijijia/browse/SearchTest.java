/*
 * Checks product search: a typed word fills a result list whose rows open the product screen. The
 * first test runs two searches in the same screen, so the second search reuses a row from the
 * first. The second test checks that a word with no matches shows the empty label and no rows.
 */
package com.dl.weijijia.browse;

import android.view.View;
import android.widget.EditText;

import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.MainActivity;
import com.dl.weijijia.ui.activity.SearchActivity;
import com.dl.weijijia.ui.activity.material.MaterialDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 16: search products by a word, open one. */
public class SearchTest extends BrowseTest {

    @Test
    public void typedWordShowsMatchingProductsThatOpen() {
        MainActivity main = start(MainActivity.class);
        // Clicking the search field on the main screen opens SearchActivity.
        click(main, R.id.et_search);
        SearchActivity search = follow(main, SearchActivity.class);
        View root = search.getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.et_search_key)).setText("抛光砖");
        click(search, R.id.tv_search);
        // Two matches are expected, and the empty label stays GONE while there are results.
        waitFor("matching products", () -> count(root, R.id.rv_search) == 2);
        View first = row(root, R.id.rv_search, 0);
        assertEquals("马可波罗 抛光砖", text(first, R.id.tv_sjinfo));
        assertEquals("¥99", text(first, R.id.tv_price));
        assertEquals("大连美家建材旗舰店", text(first, R.id.sj_address));
        assertEquals("东鹏 抛光砖", text(row(root, R.id.rv_search, 1), R.id.tv_sjinfo));
        assertEquals(View.GONE, root.findViewById(R.id.tv_empty).getVisibility());

        // Tapping a result opens the product screen from the search screen, so follow is given
        // search.
        tap(root, R.id.rv_search, 1, R.id.search_item);
        MaterialDetailsActivity product = follow(search, MaterialDetailsActivity.class);
        View page = product.getWindow().getDecorView();
        waitFor("the product", () -> text(page, R.id.tv_info).length() > 0);
        assertEquals("东鹏 抛光砖", text(page, R.id.tv_info));

        // a product at its list price shows no struck price, not the one its reused row had
        assertEquals("¥128", text(first, R.id.tv_pprice));
        ((EditText) search.findViewById(R.id.et_search_key)).setText("马桶");
        click(search, R.id.tv_search);
        waitFor("the other product", () -> count(root, R.id.rv_search) == 1);
        assertEquals("九牧 智能马桶", text(row(root, R.id.rv_search, 0), R.id.tv_sjinfo));
        // The row reused for a product without a struck price must show empty text here, not ¥128.
        assertEquals("", text(row(root, R.id.rv_search, 0), R.id.tv_pprice));
    }

    @Test
    public void wordWithoutMatchesSaysSo() {
        SearchActivity search = start(SearchActivity.class);
        View root = search.getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.et_search_key)).setText("沙发");
        click(search, R.id.tv_search);
        // The empty label becoming VISIBLE is the signal that the answer has arrived. The list is
        // then expected to hold zero rows.
        waitFor("the empty answer", () -> root.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, count(root, R.id.rv_search));
    }
}
