package com.brivarel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginFlowTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void logInChooseCompanyAndSeeHome() throws Exception {
        MainActivity main = AppDriver.loginAndChooseCompany();
        AppDriver.waitFor(() -> main.for_rent_num_tv.getText().length() > 0);
        AppDriver.shot(main, "home");
    }
}
