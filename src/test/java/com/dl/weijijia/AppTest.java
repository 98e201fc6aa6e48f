package com.dl.weijijia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.weijijia.entity.UserInfoBean;
import com.dl.weijijia.utils.UserInstance;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against one backend stand-in on loopback; the app reaches it
 * through the weijijia.baseUrl setting, set before the app's Constant is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StandInServer server;

    static {
        try {
            server = StandInServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("weijijia.baseUrl", server.baseUrl());
    }

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Starts the activity that the given one asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        assertTrue("started " + next.getComponent(), expected.getName().equals(next.getComponent().getClassName()));
        return start(expected, next);
    }

    @After
    public void closeActivities() {
        // answers still on their way would reach screens already closed
        settle();
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app
            }
        }
        idle();
    }

    /** Runs what is due on the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main thread run, its clock going on as on a device (animations such as a list's
     * refresh end), until the condition holds: network answers arrive on it.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static int count(View root, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Logs in as the login screens leave it: the stand-in's token and the user's info stored in
     * UserInstance. For jobs that start logged in; the login job itself goes through its screens.
     */
    protected static UserInfoBean login(String tel) {
        call("/api/User/SendCode?tel=" + tel, null);
        String token = call("/api/User/Login?tel=" + tel + "&yzm=" + server.issuedCode(tel), null)
                .getAsJsonObject("data").get("Authorization").getAsString();
        UserInstance.getInstance().setUserToken(token);
        UserInfoBean info = new Gson().fromJson(call("/api/User/GetUserInfo", token), UserInfoBean.class);
        UserInstance.getInstance().setLoginInfo(info);
        return info;
    }

    /** A GET to the stand-in, outside the app: the answer's JSON. */
    protected static JsonObject call(String path, String token) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path);
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Brings a started activity back on top, as when the screen over it closes: pause, then resume. */
    protected void reshow(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().resume();
            }
        }
        idle();
    }

    /** The view of a list's row, scrolled into sight and laid out by the screen's frames. */
    protected static View row(View root, int recyclerId, int position) {
        return row((RecyclerView) root.findViewById(recyclerId), position);
    }

    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /** The view of the activity's fragment of that class (tabs share ids, so find views in it). */
    protected static View fragmentView(FragmentActivity activity, Class<?> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not added");
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /**
     * Runs trigger with the stand-in held up, then drops the app's requests in flight as a lost
     * connection does: they fail with an IOException, and their error callbacks run.
     */
    protected static void failing(Runnable trigger) {
        Dispatcher dispatcher = OkHttpUtils.getClient().dispatcher();
        synchronized (server) {
            trigger.run();
            waitFor("a request in flight", () -> dispatcher.runningCallsCount() > 0);
            dispatcher.cancelAll();
            waitFor("the requests dropped", () -> dispatcher.runningCallsCount() == 0);
        }
        idle();
    }

    /** Lets the app's requests in flight answer while its screens are still open. */
    protected static void settle() {
        Dispatcher dispatcher = OkHttpUtils.getClient().dispatcher();
        do {
            waitFor("requests in flight", () -> dispatcher.runningCallsCount() == 0);
            idle();
        } while (dispatcher.runningCallsCount() > 0);
    }
}
