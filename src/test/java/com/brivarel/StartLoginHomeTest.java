/*
 * Robolectric tests of splash routing, login, the choice of a branch company, the home screen and
 * the in-app update. Each test starts from AppDriver.reset(). The tests check results in the app's
 * AuthManager, SessionManager and AccountManager singletons and in toasts and started intents. One
 * test reads the backend's own fields through TestData.backend. typeLogin builds a LoginActivity,
 * types the mobile and a password, and clicks login without waiting. Each caller then waits for
 * the outcome it expects.
 */
package com.brivarel;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.brivarel.manager.AuthManager;
import com.brivarel.utils.AccountManager;
import com.brivarel.utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Start, log in, choose a branch company, home. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginHomeTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void splashRoutesToLoginWithNothingStored() {
        // With nothing stored, next must find LoginActivity as the activity the splash starts.
        AppDriver.next(AppDriver.open(SplashActivity.class, null), LoginActivity.class);
    }

    /** A splash left before its delay opens nothing. */
    @Test
    public void splashLeftBeforeItsDelayOpensNothing() throws Exception {
        // The splash is set up and then paused, stopped and destroyed at once.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        // The real 3.5 s sleep, followed by running the main looper's pending tasks, lets any
        // delayed start fire. None may fire.
        Thread.sleep(3500);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void splashRoutesToHomeWhenLoginAndCompanyStored() {
        // Storing a login and a company first makes the splash route to MainActivity instead of
        // login.
        AppDriver.loginAndChooseCompany();
        AppDriver.next(AppDriver.open(SplashActivity.class, null), MainActivity.class);
    }

    @Test
    public void logInStoresTokenAndLoginThenOpensCompanyChooser() throws Exception {
        LoginActivity login = typeLogin(AppDriver.PASSWORD);
        AppDriver.next(login, ChooseCompanyActivity.class);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The one token the backend issued, which the login answer carried.
        assertEquals(((Map<?, ?>) TestData.backend("tokens")).keySet(),
                Collections.singleton(AuthManager.getInstance().getAuthModel().getAccessToken()));
        // The real name comes from the login info that SessionManager now holds.
        assertEquals("李明", SessionManager.getInstance().getLoginInfo().getUser().getReal_name());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStaysOnLogin() {
        // The code waits on the toast, because the server's message arrives only after the request
        // answers. Nothing is started, and no login info is stored.
        LoginActivity login = typeLogin("000000");
        AppDriver.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(SessionManager.getInstance().getLoginInfo());
    }

    @Test
    public void chooseCompanyNeedsAChoiceThenStoresItAndOpensHome() {
        ChooseCompanyActivity choose = AppDriver.next(typeLogin(AppDriver.PASSWORD), ChooseCompanyActivity.class);
        // At least two companies must be present, because index 1 is clicked below.
        AppDriver.waitFor(() -> choose.company_list.getChildCount() > 1);
        // Clicking before any choice gives the toast and starts nothing.
        choose.btn.performClick();
        assertEquals("请选择分公司", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(choose).getNextStartedActivity());

        choose.company_list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click a frame
        choose.btn.performClick();
        MainActivity main = AppDriver.next(choose, MainActivity.class);
        // The stored company is the one at index 1. Its getP and getC values are checked as they
        // stand.
        assertEquals("12", AccountManager.getInstance().getCompanyInfo().getP());
        assertEquals("1", AccountManager.getInstance().getCompanyInfo().getC());
        // This company shows 1间 to rent, while the company chosen by loginAndChooseCompany shows
        // 3间.
        AppDriver.waitForText(main.for_rent_num_tv, "1间");
    }

    @Test
    public void homeShowsCountsUserCompanyAndBadge() {
        MainActivity main = AppDriver.loginAndChooseCompany();
        // The code waits for the company name and for month_yi_tv, so the counts below are read
        // after they load.
        AppDriver.waitForText(main.companyname_tv, "安居长租(北京)");
        AppDriver.waitForText(main.month_yi_tv, "1间");
        assertEquals("3间", main.for_rent_num_tv.getText().toString());
        assertEquals("3间", main.already_rent_num_tv.getText().toString());
        assertEquals("2间", main.zhuang_rent_num_tv.getText().toString());
        assertEquals("1间", main.zhunbei_rent_num_tv.getText().toString());
        assertEquals("4间", main.company_dai_tv.getText().toString());
        // The name and the mobile are joined by three tabs.
        assertEquals("李明\t\t\t13800000001", main.username_tv.getText().toString());
        assertEquals(R.mipmap.message_one, shadowOf(main.iv_message.getDrawable()).getCreatedFromResId());
    }

    /** A version newer than the app's 1.0 is offered; confirmed, it is downloaded and installed. */
    @Test
    public void homeOffersANewerVersionThenDownloadsAndInstallsIt() throws Exception {
        byte[] apk = "brivarel 1.1".getBytes("UTF-8");
        TestData.addVersion("1.1", "修复已知问题", apk);
        MainActivity main = AppDriver.loginAndChooseCompany();
        // ProgressDialog extends AlertDialog, so the second condition skips a progress dialog and
        // waits for the offer itself.
        AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1", shadowOf(offer).getTitle().toString());
        // The message is the version message, a blank line and the size. The size is "brivarel
        // 1.1" in UTF-8, 12 bytes, so the text ends in "大小：12B".
        assertEquals("修复已知问题\n\n大小：" + apk.length + "B", shadowOf(offer).getMessage().toString());

        // Confirming starts the download. The install intent is started only after the download,
        // so the code waits for it.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        // The package is kept in the app's own files, where no other app can swap it.
        File file = new File(main.getFilesDir(), "AppUpdate/gappupdate.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "AppUpdate/gappupdate.apk").exists());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The intent carries a content URI from the FileProvider with authority "com.brivarel",
        // not a file path.
        assertEquals(FileProvider.getUriForFile(main, "com.brivarel", file), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /**
     * Returns as soon as login is clicked, so the result is not yet known.
     */
    private static LoginActivity typeLogin(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.user_name.setText(AppDriver.MOBILE);
        login.user_password.setText(password);
        login.login_btn.performClick();
        return login;
    }
}
