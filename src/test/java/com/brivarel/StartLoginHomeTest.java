package com.brivarel;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.brivarel.manager.AuthManager;
import com.brivarel.utils.AccountManager;
import com.brivarel.utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-4: start, log in, choose a branch company, home. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginHomeTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void splashRoutesToLoginWithNothingStored() {
        AppDriver.next(AppDriver.open(SplashActivity.class, null), LoginActivity.class);
    }

    @Test
    public void splashRoutesToHomeWhenLoginAndCompanyStored() {
        AppDriver.loginAndChooseCompany();
        AppDriver.next(AppDriver.open(SplashActivity.class, null), MainActivity.class);
    }

    @Test
    public void logInStoresTokenAndLoginThenOpensCompanyChooser() {
        LoginActivity login = typeLogin(AppDriver.PASSWORD);
        AppDriver.next(login, ChooseCompanyActivity.class);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(32, AuthManager.getInstance().getAuthModel().getAccessToken().length());
        assertEquals("李明", SessionManager.getInstance().getLoginInfo().getUser().getReal_name());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStaysOnLogin() {
        LoginActivity login = typeLogin("000000");
        AppDriver.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(SessionManager.getInstance().getLoginInfo());
    }

    @Test
    public void chooseCompanyNeedsAChoiceThenStoresItAndOpensHome() {
        ChooseCompanyActivity choose = AppDriver.next(typeLogin(AppDriver.PASSWORD), ChooseCompanyActivity.class);
        AppDriver.waitFor(() -> choose.company_list.getChildCount() > 1);
        choose.btn.performClick();
        assertEquals("请选择分公司", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(choose).getNextStartedActivity());

        choose.company_list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click a frame
        choose.btn.performClick();
        MainActivity main = AppDriver.next(choose, MainActivity.class);
        assertEquals("12", AccountManager.getInstance().getCompanyInfo().getP());
        assertEquals("1", AccountManager.getInstance().getCompanyInfo().getC());
        AppDriver.waitForText(main.for_rent_num_tv, "1间");
    }

    @Test
    public void homeShowsCountsUserCompanyAndBadgeAndOffersNoUpdate() {
        MainActivity main = AppDriver.loginAndChooseCompany();
        AppDriver.waitForText(main.companyname_tv, "安居长租(北京)");
        AppDriver.waitForText(main.month_yi_tv, "1间");
        assertEquals("3间", main.for_rent_num_tv.getText().toString());
        assertEquals("3间", main.already_rent_num_tv.getText().toString());
        assertEquals("2间", main.zhuang_rent_num_tv.getText().toString());
        assertEquals("1间", main.zhunbei_rent_num_tv.getText().toString());
        assertEquals("4间", main.company_dai_tv.getText().toString());
        assertEquals("李明\t\t\t13800000001", main.username_tv.getText().toString());
        assertEquals(R.mipmap.message_one, shadowOf(main.iv_message.getDrawable()).getCreatedFromResId());
        // The seed has no version newer than the app's 1.0: once every request is answered, only
        // the requests' progress dialogs were ever shown.
        AppDriver.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertTrue(ShadowDialog.getShownDialogs().stream().allMatch(d -> d instanceof ProgressDialog));
        assertFalse("缺少版本号".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static LoginActivity typeLogin(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.user_name.setText(AppDriver.MOBILE);
        login.user_password.setText(password);
        login.login_btn.performClick();
        return login;
    }
}
