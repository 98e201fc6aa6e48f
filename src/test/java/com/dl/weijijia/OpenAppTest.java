/*
 * Opens the app from the splash screen into the main screen, then checks that each bottom tab
 * shows its fragment with content loaded from the backend, and that one HTTP answer reaches its
 * callback once. Screens are driven through AppTest's start, click and follow, with waits on the
 * main looper until lists fill. shown asserts that exactly the requested BaseFragment is visible
 * and every other BaseFragment is hidden.
 */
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

import com.basic.xframe.utils.http.HttpCallBack;
import com.basic.xframe.utils.http.XHttp;
import com.dl.weijijia.common.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OpenAppTest extends AppTest {

    @Test
    public void splashOpensMainScreenWithItsTabs() {
        SplashActivity splash = start(SplashActivity.class);
        // Tapping ll_skip must start MainActivity; follow asserts that and launches it.
        click(splash, R.id.ll_skip);
        MainActivity main = follow(splash, MainActivity.class);

        View home = shown(main, HomeFragment.class).getView();
        // Counts above one, not above zero, are required, so a screen holding a single item fails
        // the wait.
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
        // Fragments that are not BaseFragment are skipped; each BaseFragment must be hidden unless
        // it is of the requested class.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof BaseFragment)) {
                continue;
            }
            if (cls.isInstance(f)) {
                found = f;
            }
            // Holds when the fragment is of cls and shown, or of another class and hidden.
            assertTrue(f + " visibility", cls.isInstance(f) == !f.isHidden());
        }
        assertTrue(cls.getSimpleName() + " not added", found != null);
        return found;
    }

    /** An answer reaches its caller once, even when the caller's handling of it throws. */
    @Test
    public void anAnswerReachesItsCallerOnce() {
        AtomicInteger answers = new AtomicInteger(), finished = new AtomicInteger();
        // Calls XHttp directly, outside any screen, with GET_BANNER formatted with 1.
        XHttp.obtain().get(RuntimeEnvironment.getApplication(), String.format(Constant.requestURL.GET_BANNER, 1), null,
                false, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        answers.incrementAndGet();
                        // The exception thrown from onSuccess must not make the answer reach the
                        // caller a second time.
                        throw new IllegalStateException("the caller fails");
                    }

                    @Override
                    public void onFailed(String errorNo, String strMsg) {
                    }

                    @Override
                    public void onFinish() {
                        finished.incrementAndGet();
                    }
                });
        // onFinish marks the end of the call; by then onSuccess must have run exactly once.
        waitFor("the answer", () -> finished.get() == 1);
        assertEquals(1, answers.get());
    }
}
