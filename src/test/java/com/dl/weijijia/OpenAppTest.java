package com.dl.weijijia;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dl.weijijia.base.BaseFragment;
import com.dl.weijijia.ui.activity.MainActivity;
import com.dl.weijijia.ui.activity.login.SplashActivity;
import com.dl.weijijia.ui.fragment.ConstructionFragment;
import com.dl.weijijia.ui.fragment.DesignFragment;
import com.dl.weijijia.ui.fragment.HomeFragment;
import com.dl.weijijia.ui.fragment.MaterialFragment;
import com.dl.weijijia.ui.fragment.MineFragment;
import com.youth.banner.Banner;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class OpenAppTest extends AppTest {

    @Test
    public void splashOpensMainScreenWithItsTabs() {
        SplashActivity splash = start(SplashActivity.class);
        click(splash, R.id.ll_skip);
        MainActivity main = follow(splash, MainActivity.class);

        View home = shown(main, HomeFragment.class).getView();
        waitFor("home banners", () -> ((Banner) home.findViewById(R.id.banner)).getRealCount() > 1);
        waitFor("home cases", () -> count(home, R.id.productsRv) > 1);

        click(main, R.id.tab_design);
        View design = shown(main, DesignFragment.class).getView();
        waitFor("designers", () -> count(design, R.id.designrv) > 1);

        click(main, R.id.tab_construction);
        View construction = shown(main, ConstructionFragment.class).getView();
        waitFor("builders", () -> count(construction, R.id.rv_construction) > 1);

        click(main, R.id.tab_material);
        View material = shown(main, MaterialFragment.class).getView();
        waitFor("material categories", () -> count(material, R.id.recycler_view) > 1);

        click(main, R.id.tab_mine);
        shown(main, MineFragment.class);
    }

    /** The fragment of that class, shown and the others hidden. */
    static Fragment shown(FragmentActivity activity, Class<? extends Fragment> cls) {
        Fragment found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof BaseFragment)) {
                continue;
            }
            if (cls.isInstance(f)) {
                found = f;
            }
            assertTrue(f + " visibility", cls.isInstance(f) == !f.isHidden());
        }
        assertTrue(cls.getSimpleName() + " not added", found != null);
        return found;
    }
}
