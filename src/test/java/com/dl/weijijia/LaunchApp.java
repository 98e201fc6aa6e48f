package com.dl.weijijia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as it runs here (README): the backend stand-in on loopback, then the launcher
 * activity under Robolectric, which plays the host. It waits for the main screen, prints the texts
 * it shows and, with native graphics, saves a screenshot (-Dscreenshot, default target/main-screen.png).
 */
public class LaunchApp extends AppTest {

    @Test
    public void launch() throws Exception {
        String qualifiers = System.getProperty("qualifiers", "w360dp-h640dp-xhdpi");
        RuntimeEnvironment.setQualifiers(qualifiers);
        System.out.println("backend stand-in: " + server.baseUrl());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Activity activity = start(Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class), main);
        System.out.println("launcher: " + activity.getClass().getSimpleName());
        // the host shows the window (native graphics does it itself): the countdown ticks only while shown
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);

        // the splash counts down, then opens the next screen, which the host starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(activity).getNextStartedActivity();
        activity = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        System.out.println("screen: " + activity.getClass().getSimpleName());

        View root = activity.getWindow().getDecorView();
        waitFor("the main screen's content", () -> count(root, R.id.productsRv) > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("home cases shown: " + count(root, R.id.productsRv));
        print(root);
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screenshot", "target/main-screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
