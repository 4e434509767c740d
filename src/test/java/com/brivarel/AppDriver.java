package com.brivarel;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brivarel.manager.AuthManager;
import com.brivarel.utils.AccountManager;
import com.brivarel.utils.ConfigCache;
import com.brivarel.utils.SessionManager;

import androidx.test.platform.app.InstrumentationRegistry;
import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user does, against the backend replacement on 127.0.0.1, at the port that
 * the build's system properties point the app's base URLs at.
 */
public final class AppDriver {

    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "123456";

    private static BackendServer server;

    private AppDriver() {
    }

    /**
     * Starts a fresh backend (seed data) and forgets the app's singletons, so each test starts
     * from a clean install. Call it from @Before.
     */
    public static void reset() throws Exception {
        // A test class in another Robolectric sandbox (another graphics mode) has its own copy of
        // this class, so the running backend's stop is kept JVM-wide to free the port.
        Object running = System.getProperties().get(AppDriver.class.getName());
        if (running != null) {
            ((Runnable) running).run();
        }
        server = BackendServer.start(Integer.getInteger("backend.port"));
        System.getProperties().put(AppDriver.class.getName(), (Runnable) server::stop);
        for (Class<?> c : new Class<?>[]{AuthManager.class, SessionManager.class, AccountManager.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        ConfigCache.configList = new ArrayList<>();
        // ButterKnife takes one click a frame; a click at the end of the last test left it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Runs the main looper until the condition holds; answers arrive on OkHttp's threads and are
     * posted to the main thread.
     */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Waits until the view shows the text. */
    public static void waitForText(final TextView view, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(view.getText().toString());
            }
        });
    }

    /** Waits until the activity starts another screen, checks which, and opens it. */
    public static <T extends Activity> T next(final Activity from, Class<T> cls) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The user opens another screen and comes back to this one: it pauses, then resumes. */
    public static void leaveAndReturn(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
    }

    /** Logs in through the login screen and picks the first company: home opens. */
    public static MainActivity loginAndChooseCompany() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.user_name.setText(MOBILE);
        login.user_password.setText(PASSWORD);
        login.login_btn.performClick();
        ChooseCompanyActivity choose = next(login, ChooseCompanyActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return choose.company_list.getAdapter() != null && choose.company_list.getChildCount() > 0;
            }
        });
        choose.company_list.getChildAt(0).performClick();
        choose.btn.performClick();
        return next(choose, MainActivity.class);
    }

    /** Scrolls the list to its end and drags upward inside the refresh layout around it. */
    public static void pullPastEnd(View refreshLayout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        long t = SystemClock.uptimeMillis();
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() / 2f;
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}}) {
            MotionEvent e = MotionEvent.obtain(t, t, step[0], x, y - step[1], 0);
            refreshLayout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** The row view at pos, once the list has laid it out. */
    public static View row(final RecyclerView list, final int pos) {
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos);
        list.scrollToPosition(pos);
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Saves what the activity shows as target/screens/NAME.png. */
    public static void shot(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        int w = 720;
        int h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
