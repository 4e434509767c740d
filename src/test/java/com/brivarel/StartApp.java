package com.brivarel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host here runs it: the backend replacement on 127.0.0.1, then
 * SplashActivity through MyApplication, the splash routing on to login, company and home, and the
 * screens home opens. A PNG of each screen reached goes to target/screens/.
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver.reset();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.shot(splash, "01-splash");
        LoginActivity login = AppDriver.next(splash, LoginActivity.class);
        login.user_name.setText(AppDriver.MOBILE);
        login.user_password.setText(AppDriver.PASSWORD);
        AppDriver.shot(login, "02-login");
        login.login_btn.performClick();
        ChooseCompanyActivity choose = AppDriver.next(login, ChooseCompanyActivity.class);
        AppDriver.waitFor(() -> choose.company_list.getChildCount() > 0);
        choose.company_list.getChildAt(0).performClick();
        AppDriver.shot(choose, "03-company");
        choose.btn.performClick();
        MainActivity main = AppDriver.next(choose, MainActivity.class);
        AppDriver.waitFor(() -> main.for_rent_num_tv.getText().length() > 0);
        AppDriver.shot(main, "04-home");
        // Each entry is clicked on home, which stays the activity that starts the next screen.
        View[] entries = {main.iv_message, main.user_rl, main.management_rl, main.rent_rl,
                main.sell_data_rl, main.sell_ranking_rl, main.rl1};
        for (View entry : entries) {
            entry.performClick();
            Activity screen = openNext(main);
            AppDriver.shot(screen, "05-" + screen.getClass().getSimpleName());
        }
    }

    /** Opens whatever screen the activity started, and gives its requests time to answer. */
    private static Activity openNext(Activity from) throws Exception {
        // peek leaves the intent queued; get below takes it off, so the next entry sees its own.
        AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Only explicit intents work: an implicit one has no component, and this line throws.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
        // Waits a fixed 2000 ms of wall time, whether or not the screen's requests have answered.
        long end = System.currentTimeMillis() + 2000;
        AppDriver.waitFor(() -> System.currentTimeMillis() > end);
        return screen;
    }
}
