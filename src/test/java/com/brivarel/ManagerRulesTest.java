/*
 * Tests of the networking and session rules beneath the screens, each starting after
 * AppDriver.reset. Codes 401 and 10101 must clear the login, the company and the token, and send
 * the user to LoginActivity. Any other code must reach the callback untouched. HttpHelper.deliver
 * must hand nothing to callbacks when the body is a JSON array. A TypedCallback with no type
 * argument must fail when built, and AuthManager instances must share the stored token.
 * assertLoggedOut gathers the three checks of a logged-out state.
 */
package com.brivarel;

import android.app.Dialog;

import com.brivarel.manager.ApiErrorHandler;
import com.brivarel.manager.AuthManager;
import com.brivarel.manager.HttpHelper;
import com.brivarel.manager.JsonObjectCallback;
import com.brivarel.manager.TypedCallback;
import com.brivarel.model.AuthModel;
import com.brivarel.model.HomeParmInfo;
import com.brivarel.model.LoginInfo;
import com.brivarel.utils.AccountManager;
import com.brivarel.utils.SessionManager;
import com.zhouyou.http.model.ApiResult;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Interceptor;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules under the screens: ApiErrorHandler's codes (422 is in StartLoginHomeTest's wrong
 * password), HttpHelper.deliver and TypedCallback, AuthManager's stored token.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerRulesTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void codes401And10101LogOut() throws Exception {
        AppDriver.loginAndChooseCompany();
        // Home's own requests are answered first (their progress dialogs closed).
        AppDriver.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // Login and company are kept before the next reset so they can be restored for the 10101
        // case.
        LoginInfo login = SessionManager.getInstance().getLoginInfo();
        HomeParmInfo company = AccountManager.getInstance().getCompanyInfo();
        // A restarted server knows no token: the message list's request gets 401.
        AppDriver.reset();
        MessageListActivity list = AppDriver.open(MessageListActivity.class, null);
        AppDriver.next(list, LoginActivity.class);
        assertLoggedOut();

        // The server here never sends 10101: the handler gets it as it would from a response.
        SessionManager.getInstance().saveLoginInfo(login);
        AccountManager.getInstance().setHomeParmInfo(company);
        ApiErrorHandler handler = new ApiErrorHandler(list);
        String body = "{\"code\":10101,\"msg\":\"请重新登录\"}";
        // Both calls get null for the response or the chain, so here the body alone drives them.
        assertTrue(handler.isResponseExpired((Response) null, body));
        handler.responseExpired((Interceptor.Chain) null, body);
        AppDriver.next(list, LoginActivity.class);
        assertLoggedOut();
    }

    @Test
    public void otherCodesPassThroughToTheCallback() {
        MainActivity main = AppDriver.loginAndChooseCompany();
        AtomicReference<JSONObject> got = new AtomicReference<>();
        HttpHelper.get(main, Collections.singletonMap("order_form_id", "9001"), "partner/allocation",
                new JsonObjectCallback() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        got.set(result);
                    }
                });
        AppDriver.waitFor(() -> got.get() != null);
        // 100404 is neither 401 nor 10101, so it arrives in onSuccess as a plain result.
        assertEquals(100404, got.get().optInt("code"));
        // The latest toast is still the login one, so no message was shown for this code, and no
        // screen was started.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(SessionManager.getInstance().getLoginInfo());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void callbacksGetNothingFromBodiesThatAreNotObjectsAndNeedATypeArgument() {
        AtomicReference<Object> got = new AtomicReference<>();
        HttpHelper.deliver(new TypedCallback<ApiResult<Object>>() {
            @Override
            public void onSuccess(ApiResult<Object> result) {
                got.set(result);
            }
        }, "[{\"code\":0}]");
        HttpHelper.deliver(new JsonObjectCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                got.set(result);
            }
        }, "[{\"code\":0}]");
        assertNull(got.get());
        try {
            // A raw anonymous TypedCallback has no type argument to read, so its constructor
            // throws.
            new TypedCallback() {
                @Override
                public void onSuccess(Object result) {
                }
            };
            fail();
        } catch (RuntimeException e) {
            assertEquals("Missing type parameter.", e.getMessage());
        }
    }

    @Test
    public void authManagerReloadsWhileTheTokenIsEmptyAndClearAuthKeepsItEmpty() {
        AuthModel model = new AuthModel();
        model.setAccessToken("t1");
        AuthManager fresh = new AuthManager();
        // fresh was made before the token was stored, yet reads t1, because an instance with an
        // empty token loads the stored one.
        new AuthManager().setAuthModel(model);
        assertEquals("t1", fresh.getAuthModel().getAccessToken());
        fresh.clearAuth();
        // After clearAuth, neither this instance nor a new one gets the old token back.
        assertEquals("", fresh.getAuthModel().getAccessToken());
        assertEquals("", new AuthManager().getAuthModel().getAccessToken());
    }

    /**
     * The three parts of a logged-out state: no login info, no company, and an empty token.
     */
    private static void assertLoggedOut() {
        assertNull(SessionManager.getInstance().getLoginInfo());
        assertNull(AccountManager.getInstance().getCompanyInfo());
        assertEquals("", AuthManager.getInstance().getAuthModel().getAccessToken());
    }
}
