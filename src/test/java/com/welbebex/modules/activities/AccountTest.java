/*
 * Drives the account flows through the real screens against the per-test server: where the app
 * starts, forgot password, registration under a sponsor, and logout. Results are read from toasts,
 * dialogs, recorded intents and the saved preferences. registerScreen fills the registration form
 * for the two registration tests and leaves submitting to them.
 */
package com.welbebex.modules.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welbebex.AppTest;
import com.welbebex.preferences.UserPreferencesImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start, forgot password, registration and logout, against the stand-in.
 */
public class AccountTest extends AppTest {

    @Test
    public void startGoesToIntroThenLoginThenDashboard() {
        // With nothing saved yet, the splash starts the intro, and skip then opens the login
        // screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        IntroActivity intro = next(splash, IntroActivity.class);
        intro.findViewById(com.welbebex.R.id.skip).performClick();
        next(intro, LoginActivity.class);

        // A second splash goes straight to login, which shows that the skip choice was saved.
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);

        login("WB1001", "asha@123");
        // After login, the saved login flag sends a new splash to the dashboard.
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    @Test
    public void forgotPasswordNeedsMatchingUsernameAndEmail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.forgotPassword.performClick();
        assertTrue(login.mBinding.forgotBg.isShown());
        type(login.mBinding.forgotUsername, "WB1001");
        type(login.mBinding.forgotEmail, "ravi@example.com");
        login.mBinding.send.performClick();
        waitForToast("Username and email do not match");
        // The second try changes only the email, now in mixed case, and it is accepted, so the
        // match ignores case.
        type(login.mBinding.forgotEmail, "Asha@Example.com");
        login.mBinding.send.performClick();
        waitForToast("Password reset link sent to asha@example.com");
    }

    static RegisterActivity registerScreen(String referralId) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mBinding.register.performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        // Moving focus from the referral field to the name field is what starts the sponsor check
        // whose toast the callers wait for.
        register.mBinding.referralId.requestFocus();
        type(register.mBinding.referralId, referralId);
        register.mBinding.fullName.requestFocus();
        type(register.mBinding.fullName, "Nisha Rao");
        type(register.mBinding.mobileNo, "9800000000");
        type(register.mBinding.emailId, "nisha@example.com");
        // The country is picked by its position in the spinner, not by name.
        register.mBinding.country.setSelection(1);
        type(register.mBinding.state, "Kerala");
        type(register.mBinding.city, "Kochi");
        return register;
    }

    @Test
    public void registerUnderSponsorThenLogIn() {
        RegisterActivity register = registerScreen("WB1001");
        waitForToast("Sponsor: Asha Verma");
        register.mBinding.register.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The new account's username and password are read from the success dialog's text, since
        // the test cannot know them beforehand.
        Matcher account = Pattern.compile("Username: (\\S+) Password: (\\S+)")
                .matcher(((TextView) dialog.findViewById(android.R.id.message)).getText());
        assertTrue(account.find());
        // Pressing OK is what closes the registration screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(register::isFinishing);

        // Logging in with the parsed pair and seeing the entered name proves the account was
        // stored.
        MainActivity main = login(account.group(1), account.group(2));
        assertEquals("Nisha Rao", main.name.getText().toString());
    }

    @Test
    public void unknownSponsorIsRefused() {
        RegisterActivity register = registerScreen("WB9999");
        waitForToast("Invalid sponsor id");
        // After a refused sponsor, submitting is refused with its own toast, and the screen stays
        // open.
        register.mBinding.register.performClick();
        waitForToast("Please enter valid referral id");
        assertFalse(register.isFinishing());
    }

    @Test
    public void logoutReturnsToLogin() {
        // The intro is marked skipped first, so the splash at the end goes to login rather than to
        // the intro.
        new UserPreferencesImpl().setUserSkip(true);
        MainActivity main = login("WB1001", "asha@123");
        withText(main.mDrawerLayout, "Logout").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The clear-task flag removes the dashboard from the back stack, so back cannot return to
        // it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logout clears the saved login flag, which is why the splash below starts at login.
        assertFalse(new UserPreferencesImpl().isUserLogin());
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
    }
}
