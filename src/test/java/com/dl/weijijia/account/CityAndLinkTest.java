package com.dl.weijijia.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.weijijia.AppTest;
import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.MainActivity;
import com.dl.weijijia.ui.activity.construction.CompanyDetailsActivity;
import com.dl.weijijia.ui.activity.design.CaseDetailsActivity;
import com.dl.weijijia.ui.activity.design.DesignerDetailsActivity;
import com.dl.weijijia.ui.activity.material.MaterialDetailsActivity;
import com.dl.weijijia.ui.activity.material.MaterialTypeListActivity;
import com.dl.weijijia.ui.activity.home.CityPickerActivity;
import com.dl.weijijia.ui.activity.login.LoginActivity;
import com.dl.weijijia.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: choose a city, and open the app from a vjhome://app/ link. */
public class CityAndLinkTest extends AppTest {

    /** Jumps to the city's group on the index bar and taps its row, as a user does. */
    private static void tapCity(CityPickerActivity picker, String city) {
        // Child 1 of the indexable layout is taken as the index bar and child 0 as the list, so
        // this depends on the layout's child order.
        ViewGroup layout = picker.findViewById(R.id.indexableLayout);
        ViewGroup indexBar = (ViewGroup) layout.getChildAt(1);
        for (int i = 0; i < indexBar.getChildCount(); i++) {
            // The city's first character picks the index entry: for 北京市 the entry whose text is 北
            // is clicked.
            if (city.substring(0, 1).equals(((TextView) indexBar.getChildAt(i)).getText().toString())) {
                indexBar.getChildAt(i).performClick();
            }
        }
        RecyclerView list = (RecyclerView) layout.getChildAt(0);
        // Measured and laid out by hand at 480 by 800 so rows of the group jumped to exist as
        // children; otherwise getChildCount can stay 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row is cast to TextView, so rows must be plain text views; the first exact
            // match is clicked and the method returns.
            if (city.equals(((TextView) row).getText().toString())) {
                row.performClick();
                idle();
                return;
            }
        }
        // Reached when the city is not among the rows laid out within the 800 pixels.
        throw new AssertionError(city + " not shown");
    }

    @Test
    public void dalianReturnsToHome() {
        MainActivity main = start(MainActivity.class);
        View home = fragmentView(main, HomeFragment.class);
        click(home, R.id.rl_back);
        // Peeked, not consumed, before follow takes it, so its intent can later carry the picker's
        // result back to main.
        ShadowActivity.IntentForResult request = shadowOf(main).peekNextStartedActivityForResult();
        CityPickerActivity picker = follow(main, CityPickerActivity.class);

        // A city without partners shows a toast and keeps the picker open.
        tapCity(picker, "北京市");
        assertEquals("此地区暂无合作商", lastToast());
        assertFalse(picker.isFinishing());

        tapCity(picker, "大连市");
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The activities run under separate controllers, so the picker's result is handed to main
        // by hand; the home fragment then shows the chosen city.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        assertEquals("大连市", text(home, R.id.tv_city));
    }

    private static ResolveInfo resolve(String link) {
        // Resolves the link against the manifest's intent filters as the system would; null when
        // nothing matches.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
    }

    @Test
    public void designLinkOpensDesignTab() {
        ResolveInfo info = resolve("vjhome://app/design");
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        // Keeps the link's data but names the resolved class, so the activity reads the same Uri a
        // real link would give it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vjhome://app/design"))
                .setClassName(info.activityInfo.packageName, info.activityInfo.name);
        MainActivity main = start(MainActivity.class, link);
        assertTrue(main.findViewById(R.id.tab_design).isSelected());
    }

    @Test
    public void loginLinkBackOpensHome() {
        ResolveInfo info = resolve("vjhome://app/login");
        assertEquals(LoginActivity.class.getName(), info.activityInfo.name);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vjhome://app/login"))
                .setClassName(info.activityInfo.packageName, info.activityInfo.name);
        LoginActivity login = start(LoginActivity.class, link);
        // Leaving a login screen opened from a link must start MainActivity on its home tab, not
        // just close.
        click(login, R.id.rl_return);
        assertTrue(login.isFinishing());
        MainActivity main = follow(login, MainActivity.class);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
    }

    @Test
    public void contentLinksOpenTheirScreens() {
        assertEquals(DesignerDetailsActivity.class.getName(), resolve("vjhome://app/designer?UId=33").activityInfo.name);
        assertEquals(CompanyDetailsActivity.class.getName(), resolve("vjhome://app/company?SId=3").activityInfo.name);
        assertEquals(MaterialDetailsActivity.class.getName(), resolve("vjhome://app/product?Id=101").activityInfo.name);
        assertEquals(MaterialTypeListActivity.class.getName(), resolve("vjhome://app/materialtype?FId=20").activityInfo.name);

        ResolveInfo info = resolve("vjhome://app/case?CaseId=1&UId=33");
        assertEquals(CaseDetailsActivity.class.getName(), info.activityInfo.name);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vjhome://app/case?CaseId=1&UId=33"))
                .setClassName(info.activityInfo.packageName, info.activityInfo.name);
        CaseDetailsActivity details = start(CaseDetailsActivity.class, link);
        View root = details.getWindow().getDecorView();
        // The case title loaded for CaseId=1 shows that the link's query reached the screen.
        waitFor("the case", () -> "星海湾 简约三居".equals(text(root, R.id.tv_text)));
        click(details, R.id.rl_return);
        MainActivity main = follow(details, MainActivity.class);
        assertTrue(main.findViewById(R.id.tab_design).isSelected());
    }

    @Test
    public void linksWithoutTheirIdOpenTheirScreens() {
        // Links missing their id, or with a non-numeric or empty one, must still open their screen
        // without it finishing.
        opens(CompanyDetailsActivity.class, "vjhome://app/company");
        opens(CaseDetailsActivity.class, "vjhome://app/case?CaseId=1");
        opens(DesignerDetailsActivity.class, "vjhome://app/designer?UId=x");
        opens(MaterialTypeListActivity.class, "vjhome://app/materialtype?FId=");
    }

    private void opens(Class<? extends Activity> screen, String link) {
        ResolveInfo info = resolve(link);
        assertEquals(screen.getName(), info.activityInfo.name);
        Activity opened = start(screen, new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClassName(info.activityInfo.packageName, info.activityInfo.name));
        // Lets the screen's requests answer first, so a screen that closes itself on a bad answer
        // fails the check.
        settle();
        assertFalse(link, opened.isFinishing());
    }
}
