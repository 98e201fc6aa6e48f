package com.dl.weijijia.browse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.weijijia.AppTest;
import com.dl.weijijia.R;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the browsing jobs' tests: lists and pull-to-refresh need the clock to run on. */
abstract class BrowseTest extends AppTest {

    /** Lets the main thread's clock run on, so that frames lay out what changed and animations end. */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** waitFor, then lets the screen settle (frames lay out what the answer changed). */
    static void until(String what, BooleanSupplier condition) {
        waitFor(what, condition);
        frames();
    }


    /** Taps a view inside the item at that position of a list. */
    static void tap(View root, int listId, int position, int viewId) {
        row(root, listId, position).findViewById(viewId).performClick();
        idle();
    }

    static int banners(View root) {
        return ((Banner) root.findViewById(R.id.banner)).getRealCount();
    }

    /** The root view of the fragment that the main screen shows. */
    static View tab(FragmentActivity main, Class<?> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && !f.isHidden()) {
                return f.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    /** The number the dialer was last opened with. */
    static String dialed(Activity from) {
        Intent dial = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getData().getSchemeSpecificPart();
    }
}
