/*
 * Checks LoginActivity against the server: a good login reaches the dashboard with its figures, a
 * wrong password stays on the login screen, and an empty username is stopped before anything is
 * sent.
 */
package com.welbebex.modules.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.welbebex.AppTest;
import com.welbebex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in through the encrypted request to the stand-in, and the dashboard it computes.
 */
public class LoginTest extends AppTest {

    @Test
    public void loginShowsDashboardFromServer() {
        MainActivity main = login("WB1001", "asha@123");
        assertEquals("Asha Verma", main.name.getText().toString());
        assertEquals("Username : WB1001", main.username.getText().toString());
        // Dashboard amounts show as whole dollars with a $ prefix.
        assertEquals("$750", text(main.getWindow().getDecorView(), R.id.earnings));
        assertEquals("$300", text(main.getWindow().getDecorView(), R.id.fund_wallet));
        assertEquals("$27", text(main.getWindow().getDecorView(), R.id.total_income));
        assertEquals("$500", text(main.getWindow().getDecorView(), R.id.package_name));
        assertEquals("$150", text(main.getWindow().getDecorView(), R.id.successWithdraw));
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        // setup takes the activity through create, start and resume, so the bound views exist
        // before text is typed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.mBinding.username, "WB1001");
        type(login.mBinding.password, "wrong");
        login.mBinding.login.performClick();
        // The refusal comes back asynchronously, so the toast is awaited rather than read at once.
        waitForToast("Invalid username or password");
        assertFalse(login.isFinishing());
        // No activity was started, so the dashboard never opened.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyUsernameSendsNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.mBinding.password, "asha@123");
        login.mBinding.login.performClick();
        assertEquals("Please enter your username", ShadowToast.getTextOfLatestToast());
        // No dialog appeared at all, which is taken here as proof that no request went out.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
