/*
 * Checks the materials tab, a category screen with its filters, a product screen and a store
 * screen. The tab test waits for categories and hot products, checks that a failed pull keeps the
 * list, then opens a category and a product from the tab. The filter test applies a sort, two
 * brands and a sub-category in turn, and the results narrow step by step until a reset restores
 * all four products. The product and store tests start from an id extra, dial each screen's phone,
 * and go from the product to its store and back to another product. The private name helper reads
 * a row's product title from the category grid.
 */
package com.dl.weijijia.browse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.MainActivity;
import com.dl.weijijia.ui.activity.material.MaterialDetailsActivity;
import com.dl.weijijia.ui.activity.material.MaterialTypeListActivity;
import com.dl.weijijia.ui.activity.material.StoreDetailsActivity;
import com.dl.weijijia.ui.fragment.MaterialFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 19 to 22 and 37: the materials tab, a category with its filters, a product, a store. */
public class MaterialTest extends BrowseTest {

    @Test
    public void materialTabShowsCategoriesAndHotProducts() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_material);
        View material = tab(main, MaterialFragment.class);
        // Four categories and eight hot products are two conditions, and both must hold.
        waitFor("categories and hot products", () -> count(material, R.id.recycler_view) == 4
                && count(material, R.id.rv_boom) == 8);
        // a pull that fails ends too, and keeps the list
        SmartRefreshLayout refresh = material.findViewById(R.id.refreshLayout);
        failing(refresh::autoRefresh);
        until("the failed pull ended", () -> refresh.getState() == RefreshState.None);
        assertEquals(8, count(material, R.id.rv_boom));
        // The point layout under the banner is expected to hold a single child view.
        assertEquals(1, ((ViewGroup) material.findViewById(R.id.annerpointlayout)).getChildCount());
        assertEquals("地板", text(row(material, R.id.recycler_view, 1), R.id.tv_text));
        View first = row(material, R.id.rv_boom, 0);
        assertEquals("马可波罗 抛光砖", text(first, R.id.item_tv_info));
        // On this tab the price has no decimals, while the category grid below shows ¥59.0, so the
        // two screens format prices differently.
        assertEquals("¥99", text(first, R.id.item_tv_dprice));
        assertEquals("大连美家建材旗舰店", text(first, R.id.item_tv_address));
        // no price: negotiable
        assertEquals("¥面议", text(row(material, R.id.rv_boom, 5), R.id.item_tv_dprice));

        tap(material, R.id.recycler_view, 0, R.id.item);
        MaterialTypeListActivity category = follow(main, MaterialTypeListActivity.class);
        View grid = category.getWindow().getDecorView();
        // until also runs frames after the wait, so the grid is laid out before the title is
        // checked.
        until("the category's products", () -> count(grid, R.id.rv_materialtype) == 4);
        assertEquals("瓷砖", text(grid, R.id.bar_title));

        // The tab view is still used after the category screen has opened, and the product screen
        // is followed from main.
        tap(material, R.id.rv_boom, 1, R.id.cardview);
        MaterialDetailsActivity product = follow(main, MaterialDetailsActivity.class);
        View root = product.getWindow().getDecorView();
        waitFor("the product", () -> text(root, R.id.tv_info).length() > 0);
        assertEquals("东鹏 仿古砖", text(root, R.id.tv_info));
    }

    @Test
    public void categoryFiltersBySortBrandAndSubCategory() {
        // The category arrives as a JSON string in the data extra, with Id 20 and the same name
        // the tab's first category shows.
        MaterialTypeListActivity category = start(MaterialTypeListActivity.class,
                new Intent().putExtra("data", "{\"Id\":20,\"Name\":\"瓷砖\"}"));
        View root = category.getWindow().getDecorView();
        until("the category's products", () -> count(root, R.id.rv_materialtype) == 4);
        assertEquals("马可波罗 抛光砖", name(root, 0));
        assertEquals("东鹏 抛光砖", name(root, 3));

        // rl_moren opens the sort choices in rv_default, and four are expected.
        click(category, R.id.rl_moren);
        assertEquals(4, count(root, R.id.rv_default));
        tap(root, R.id.rv_default, 1, R.id.item);
        // Choice 1 is expected to put the ¥59.0 product first.
        until("cheapest first", () -> name(root, 0).equals("东鹏 仿古砖"));
        assertEquals("¥59.0", text(row(root, R.id.rv_materialtype, 0), R.id.item_tv_dprice));
        assertEquals("诺贝尔 木纹砖", name(root, 3));

        // two brands ticked
        click(category, R.id.rl_pinpai);
        // The brand panel reuses rv_default, now with three rows.
        assertEquals(3, count(root, R.id.rv_default));
        tap(root, R.id.rv_default, 0, R.id.item);
        tap(root, R.id.rv_default, 1, R.id.item);
        click(category, R.id.ll_queding);
        // Confirming closes the filter panel, whose visibility is checked right after the click.
        assertEquals(View.GONE, root.findViewById(R.id.screening).getVisibility());
        // Two ticked brands leave three of the four products.
        until("those brands' products", () -> count(root, R.id.rv_materialtype) == 3);
        assertEquals("东鹏 仿古砖", name(root, 0));
        assertEquals("东鹏 抛光砖", name(root, 1));
        assertEquals("马可波罗 抛光砖", name(root, 2));

        // and a sub-category
        click(category, R.id.rl_zonghe);
        // The sub-category panel also uses rv_default, with three rows.
        assertEquals(3, count(root, R.id.rv_default));
        tap(root, R.id.rv_default, 0, R.id.item);
        click(category, R.id.ll_queding);
        // The sub-category narrows the brand result from 3 to 2, so the filters combine and the
        // second does not replace the first.
        until("polished tiles of those brands", () -> count(root, R.id.rv_materialtype) == 2);
        assertEquals("东鹏 抛光砖", name(root, 0));
        assertEquals("马可波罗 抛光砖", name(root, 1));

        click(category, R.id.rl_pinpai);
        // The reset is pressed in the brand panel. Getting back all 4 products shows that it also
        // clears the sub-category.
        click(category, R.id.chongzhi);
        until("every product again", () -> count(root, R.id.rv_materialtype) == 4);
    }

    @Test
    public void aFailedCategoryRefreshEndsItsSpinnerAndSaysWhy() {
        MaterialTypeListActivity category = start(MaterialTypeListActivity.class,
                new Intent().putExtra("data", "{\"Id\":20,\"Name\":\"瓷砖\"}"));
        View root = category.getWindow().getDecorView();
        until("the category's products", () -> count(root, R.id.rv_materialtype) == 4);
        SmartRefreshLayout layout = category.findViewById(R.id.refreshLayout);
        // The test waits for the first load's spinner to end before starting the failing pull, so
        // the state read after it belongs to that pull.
        until("the first load's spinner gone", () -> layout.getState() == RefreshState.None);
        failing(layout::autoRefresh);
        until("refresh ended", () -> layout.getState() == RefreshState.None);
        // A toast must exist after the failure, and the four rows are kept.
        assertNotNull(lastToast());
        assertEquals(4, count(root, R.id.rv_materialtype));
    }

    private static String name(View root, int position) {
        return text(row(root, R.id.rv_materialtype, position), R.id.item_tv_info);
    }

    @Test
    public void productShowsItsStoreWhichListsItsProducts() {
        // Opens product id 101 directly.
        MaterialDetailsActivity product = start(MaterialDetailsActivity.class, new Intent().putExtra("id", 101));
        View root = product.getWindow().getDecorView();
        waitFor("the product", () -> text(root, R.id.tv_info).length() > 0);
        assertEquals("马可波罗 抛光砖", text(root, R.id.tv_info));
        assertEquals(2, banners(root));
        assertEquals("¥99", text(root, R.id.tv_money));
        // The store-deal price has its own label, separate from the ¥99 price above it.
        assertEquals("门店成交：¥128", text(root, R.id.tv_moner_two));
        assertEquals("大连美家建材旗舰店", text(root, R.id.tv_name));
        assertEquals("大连市甘井子区红旗西路66号建材城A区", text(root, R.id.tv_address));
        assertEquals(2, count(root, R.id.rv_image));
        click(product, R.id.ll_phone);
        assertEquals("0411-80000007", dialed(product));

        // Opening the store finishes the product screen, and the store is still followed from
        // product, the screen that opened it.
        click(product, R.id.tv_store);
        assertTrue(product.isFinishing());
        StoreDetailsActivity store = follow(product, StoreDetailsActivity.class);
        View shop = store.getWindow().getDecorView();
        waitFor("the store", () -> text(shop, R.id.bar_title).length() > 0 && count(shop, R.id.labe_recycler) == 4);
        assertEquals("大连美家建材旗舰店", text(shop, R.id.bar_title));
        assertEquals("大连市甘井子区红旗西路66号建材城A区", text(shop, R.id.tv_info));
        assertEquals("抛光砖", text(row(shop, R.id.labe_recycler, 0), R.id.item_store_tv));
        // The first label lists one product. Tapping label 1 switches the list to that label's two
        // products.
        assertEquals(1, count(shop, R.id.list_recycler));
        tap(shop, R.id.labe_recycler, 1, R.id.item_store_tv);
        assertEquals(2, count(shop, R.id.list_recycler));
        assertEquals("圣象 实木地板", text(row(shop, R.id.list_recycler, 0), R.id.item_tv_info));
        // The store dials the same number as the product screen above.
        click(store, R.id.iv_phone);
        assertEquals("0411-80000007", dialed(store));

        // Tapping a product in the store opens a new product screen, followed from store.
        tap(shop, R.id.list_recycler, 1, R.id.cardview);
        MaterialDetailsActivity other = follow(store, MaterialDetailsActivity.class);
        View page = other.getWindow().getDecorView();
        waitFor("that product", () -> text(page, R.id.tv_info).length() > 0);
        assertEquals("圣象 多层实木地板", text(page, R.id.tv_info));
    }

    @Test
    public void productWithoutPriceIsNegotiable() {
        // Product id 109 has no price, so the money field shows the negotiable text.
        MaterialDetailsActivity product = start(MaterialDetailsActivity.class, new Intent().putExtra("id", 109));
        View root = product.getWindow().getDecorView();
        waitFor("the product", () -> text(root, R.id.tv_info).length() > 0);
        assertEquals("九牧 智能马桶", text(root, R.id.tv_info));
        assertEquals("¥面议", text(root, R.id.tv_money));
    }
}
