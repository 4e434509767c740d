/*
 * One Robolectric test, starting from AppDriver.reset(), logs in, opens the user screen from home
 * and checks its fields. It then logs out and checks that the stored login and company are gone
 * and that the access token is empty. The test reads from the SessionManager, AccountManager and
 * AuthManager singletons.
 */
package com.brivarel;

import com.brivarel.manager.AuthManager;
import com.brivarel.utils.AccountManager;
import com.brivarel.utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The user's data, and log out back to login. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void showsTheUserThenLogOutGoesBackToLoginAndForgetsTheLogin() {
        MainActivity main = AppDriver.loginAndChooseCompany();
        // Pending main-thread work on home runs before user_rl is clicked.
        ShadowLooper.idleMainLooper();
        main.user_rl.performClick();
        UserInfoActivity info = AppDriver.next(main, UserInfoActivity.class);
        // The code waits for the role text, then reads the other fields directly, once the info
        // has loaded.
        AppDriver.waitForText(info.tv_company_z, "店长");
        assertEquals("李明\t\t\t13800000001", info.username_tv.getText().toString());
        assertEquals("LM1001", info.tv_code.getText().toString());
        assertEquals("安居长租(北京)", info.companyname_tv.getText().toString());
        assertEquals("安居长租(北京)", info.tv_company.getText().toString());
        assertEquals("朝阳分部", info.tv_company_b.getText().toString());

        info.btn.performClick();
        AppDriver.next(info, LoginActivity.class);
        assertNull(SessionManager.getInstance().getLoginInfo());
        assertNull(AccountManager.getInstance().getCompanyInfo());
        // After logout the token is an empty string, not null, while the login and company info
        // become null.
        assertEquals("", AuthManager.getInstance().getAuthModel().getAccessToken());
    }
}
