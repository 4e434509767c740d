/*
 * Drives the message screens through the app's own UI: the paged list reached from the home
 * screen, deleting a row through its slide menu, and the list started by an opened push
 * notification. Each test starts from AppDriver.reset, logs in through AppDriver, then acts and
 * polls with AppDriver.waitFor until the asynchronous loads land. The helpers share no state:
 * openFromHome returns a list whose first page is already shown, drag synthesizes a horizontal
 * swipe, and time reads a row's time text.
 */
package com.brivarel;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The paged message list, delete by the row's slide menu, a push notification opened. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void pullPastTheEndLoadsNextPagesUntilAllAreLoaded() {
        MessageListActivity list = openFromHome();
        // 25 messages, 10 a page: two more pages, then the end.
        for (int count : new int[]{20, 25}) {
            // Each pull asks for one more page; the loop waits for the running totals of 20 and
            // then 25 before pulling again, so pulls never overlap.
            AppDriver.pullPastEnd((View) list.refreshLayout, list.message_list);
            AppDriver.waitFor(() -> list.message_list.getAdapter().getItemCount() == count);
        }
        // The login toast is still the latest one, so loading the two pages showed no toast of its
        // own.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A third pull finds nothing left: the list shows its end-of-data toast, and the count
        // stays at 25.
        AppDriver.pullPastEnd((View) list.refreshLayout, list.message_list);
        AppDriver.waitFor(() -> "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(25, list.message_list.getAdapter().getItemCount());
    }

    @Test
    public void deleteBySlideMenuRemovesTheMessage() {
        MessageListActivity list = openFromHome();
        // The list is still at the top, so child 0 is the first message.
        View row = list.message_list.getChildAt(0);
        assertEquals("2026-12-10 18:00", time(row));
        // Swipes left along the row, from 10 px short of its right edge to x = 10, to open the
        // row's slide menu with its delete button.
        drag(list.message_list, row.getWidth() - 10, 40, 10, 40);
        row.findViewById(R.id.tv_delete).performClick();
        // One page of 10 minus the deleted row.
        AppDriver.waitFor(() -> list.message_list.getAdapter().getItemCount() == 9);
        AppDriver.waitFor(() -> "2026-12-10 14:07".equals(time(list.message_list.getChildAt(0))));
        // The server forgot it too: the list opened again starts with the next one.
        MessageListActivity again = AppDriver.open(MessageListActivity.class, null);
        // The fresh list must show at least one row before its first row is read.
        AppDriver.waitFor(() -> again.message_list.getChildCount() > 0);
        assertEquals("2026-12-10 14:07", time(again.message_list.getChildAt(0)));
    }

    @Test
    public void openedNotificationStartsTheMessageList() {
        AppDriver.loginAndChooseCompany();
        // The broadcast a tapped notification produces, with a notification id, sent to the
        // application so the app's receiver handles it.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        push.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Runs the receiver, which starts its activity from the application context, so the
        // started intent is read from the application's shadow.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), started.getComponent().getClassName());
        // Opening the list with the intent the receiver built gives it the same extras a real tap
        // would.
        MessageListActivity list = AppDriver.open(MessageListActivity.class, started);
        AppDriver.waitFor(() -> list.message_list.getChildCount() > 0);
        // Back from a notification goes to the splash, not to a screen that was never opened.
        list.btn_back.performClick();
        // The back button starts the splash screen rather than merely finishing.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Logs in, lets the home screen's posted work run, taps the message icon, and returns the list
     * once its first page has rows.
     */
    private static MessageListActivity openFromHome() {
        MainActivity main = AppDriver.loginAndChooseCompany();
        ShadowLooper.idleMainLooper();
        main.iv_message.performClick();
        MessageListActivity list = AppDriver.next(main, MessageListActivity.class);
        AppDriver.waitFor(() -> list.message_list.getChildCount() > 0);
        return list;
    }


    /**
     * Sends a down, five evenly spaced moves 10 ms apart, and an up at t + 60 ms. With x0 = 1070
     * and x1 = 10 the moves land at 858, 646, 434, 222 and 10. The looper is idled afterwards so
     * animations and clicks the gesture posted have run.
     */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x1, y1, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The row must be a message row; its time_tv text is returned as shown.
     */
    private static String time(View row) {
        return ((TextView) row.findViewById(R.id.time_tv)).getText().toString();
    }
}
