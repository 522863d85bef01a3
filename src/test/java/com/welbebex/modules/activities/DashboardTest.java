/*
 * Exercises the dashboard after a real login: its drawer entries, the back key, the three balance
 * dialogs, profile, password, language, and share and rate. The helpers click a drawer entry and
 * take the latest dialog, fill a transfer dialog, and read balances from the whole window. Each
 * balance test reads the sender's figure on this dashboard and then logs the receiver in, so both
 * sides of a move are checked against the server.
 */
package com.welbebex.modules.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.welbebex.AppTest;
import com.welbebex.R;
import com.welbebex.preferences.UserPreferencesImpl;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/**
 * The dashboard's drawer and dialogs, profile, password and language, against the stand-in.
 */
public class DashboardTest extends AppTest {

    /**
     * Reads from the window's decor view, so the balance is found wherever it sits in the
     * dashboard.
     */
    private static String balance(MainActivity main, int id) {
        return text(main.getWindow().getDecorView(), id);
    }

    /** Opens a drawer dialog and returns it. */
    private static Dialog drawerDialog(MainActivity main, String entry) {
        withText(main.mDrawerLayout, entry).performClick();
        // Takes whatever dialog was shown last, so the clicked entry must open one.
        return ShadowDialog.getLatestDialog();
    }

    private static void transfer(Dialog dialog, String username, String amount) {
        // Focus goes to amount before the username is typed, so focus never leaves the username
        // field here; the test that wants the username check moves focus itself.
        dialog.findViewById(R.id.amount).requestFocus();
        type(dialog.findViewById(R.id.username), username);
        type(dialog.findViewById(R.id.amount), amount);
        dialog.findViewById(R.id.transfer).performClick();
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        MainActivity main = login("WB1001", "asha@123");
        // Each entry maps to the screen it must start. The map's order does not matter, because
        // each start is read and removed before the next click.
        Map<String, Class<? extends Activity>> screens = Map.ofEntries(
                Map.entry("My Profile", ProfileActivity.class), Map.entry("Change Password", ChangePasswordActivity.class),
                Map.entry("Fund History", FundsActivity.class), Map.entry("Investment History", InvestmentActivity.class),
                Map.entry("Withdrawal History", WithdrawActivity.class), Map.entry("INR Withdrawal", WithdrawInrListActivity.class),
                Map.entry("INR Withdrawal History", WithdrawInrActivity.class), Map.entry("Transfer History", TransferHistoryActivity.class),
                Map.entry("ROI Income", RioIncomeActivity.class), Map.entry("Level Income", LevelIncomeActivity.class),
                Map.entry("Direct Income", DirectIncomeActivity.class), Map.entry("Direct Referrals", DirectReferralsActivity.class),
                Map.entry("Downline Members", DownlineMembersActivity.class));
        screens.forEach((entry, screen) -> {
            withText(main.mDrawerLayout, entry).performClick();
            assertEquals(entry, screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        });

        // goForChange flips the up/down toggle: the first call sets "up" and its drawable, and the
        // second sets the down drawable.
        main.goForChange(main.up_down);
        assertEquals("up", main.up_down_action);
        assertEquals(R.drawable.up, shadowOf(((ImageView) main.up_down).getDrawable()).getCreatedFromResId());
        main.goForChange(main.up_down);
        assertEquals(R.drawable.down, shadowOf(main.up_down.getDrawable()).getCreatedFromResId());
    }

    /** Lets the drawer's slide run to its end. */
    private static void settle(MainActivity main) {
        // Advances the clock one second so the slide's frames are due; computeScroll then lets the
        // drawer finish settling where it stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.mDrawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backClosesDrawerThenAsksBeforeLeaving() {
        MainActivity main = login("WB1001", "asha@123");
        main.mDrawerLayout.openDrawer(GravityCompat.START);
        settle(main);
        assertTrue(main.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes the drawer and shows no alert.
        main.onBackPressed();
        settle(main);
        assertFalse(main.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // With the drawer closed, back asks first, and the positive button finishes the dashboard.
        main.onBackPressed();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(main::isFinishing);
    }

    @Test
    public void activationBalanceTransferMovesMoney() {
        MainActivity main = login("WB1001", "asha@123");
        Dialog dialog = drawerDialog(main, "Activation Balance Transfer");
        assertEquals("Activation Balance : $300", text(dialog.getWindow().getDecorView(), R.id.e_wallet));
        // Each refusal below is asserted without waiting, so these checks run on the device before
        // any request: the own username, 52 as not a multiple of 5, and 12.5 as a decimal.
        transfer(dialog, "WB1001", "50");
        assertEquals("Username must be different from login username", ShadowToast.getTextOfLatestToast());
        transfer(dialog, "WB1002", "52");
        assertEquals("Amount should be multiple of 5.", ShadowToast.getTextOfLatestToast());
        transfer(dialog, "WB1002", "12.5");
        assertEquals("Please enter valid amount", ShadowToast.getTextOfLatestToast());

        // Focusing the username and then the amount runs the receiver check; status 1 shows the
        // sponsor line and the green tick.
        dialog.findViewById(R.id.username).requestFocus();
        type(dialog.findViewById(R.id.username), "WB1002");
        dialog.findViewById(R.id.amount).requestFocus();
        waitFor(() -> main.referral_id_status == 1);
        assertEquals("Sponsor: Ravi Kumar", text(dialog.getWindow().getDecorView(), R.id.enter_referral_id_txt));
        assertTrue(dialog.findViewById(R.id.right_green).isShown());

        // Sending 50 takes the activation balance from 300 to 250. The receiver reads 130 on its
        // own login, so it began at 80.
        transfer(dialog, "WB1002", "50");
        waitFor(() -> !dialog.isShowing());
        waitFor(() -> balance(main, R.id.fund_wallet).equals("$250"));
        assertEquals("$130", balance(login("WB1002", "ravi@123"), R.id.fund_wallet));
    }

    @Test
    public void eBalanceTransferMovesMoney() {
        MainActivity main = login("WB1001", "asha@123");
        Dialog dialog = drawerDialog(main, "E-Balance Transfer");
        dialog.findViewById(R.id.username).requestFocus();
        type(dialog.findViewById(R.id.username), "WB9999");
        dialog.findViewById(R.id.amount).requestFocus();
        // An unknown username shows the refusal in the dialog's text and keeps the tick hidden.
        waitFor(() -> "Invalid sponsor id".equals(text(dialog.getWindow().getDecorView(), R.id.enter_referral_id_txt)));
        assertEquals(View.GONE, dialog.findViewById(R.id.right_green).getVisibility());
        // The E-Balance rules differ: the floor is 10, so 5 is refused, and a 20-digit number is
        // refused as invalid.
        transfer(dialog, "WB1002", "5");
        assertEquals("Amount should be greater or equal of 10.", ShadowToast.getTextOfLatestToast());
        transfer(dialog, "WB1002", "99999999999999999999");
        assertEquals("Please enter valid amount", ShadowToast.getTextOfLatestToast());
        // "Receiver not found" comes back from the server, so it needs a wait, and the dialog
        // stays open for another try.
        transfer(dialog, "WB9999", "20");
        waitForToast("Receiver not found");
        assertTrue(dialog.isShowing());

        // A trailing space is still accepted. Sending 20 takes the sender's E-Balance from 750 to
        // 730 and the receiver's from 120 to 140.
        transfer(dialog, "WB1002", "20 ");
        waitFor(() -> balance(main, R.id.earnings).equals("$730"));
        assertFalse(dialog.isShowing());
        assertEquals("$140", balance(login("WB1002", "ravi@123"), R.id.earnings));
    }

    @Test
    public void convertMovesEBalanceToActivationBalance() {
        MainActivity main = login("WB1001", "asha@123");
        Dialog dialog = drawerDialog(main, "Convert E-Balance");
        // Conversion has no receiver. 5 is below 10 and 10.5 is a decimal, so both are refused at
        // once; 5000 goes to the server and comes back as insufficient.
        type(dialog.findViewById(R.id.amount), "5");
        dialog.findViewById(R.id.transfer).performClick();
        assertEquals("Amount should be greater or equal of 10.", ShadowToast.getTextOfLatestToast());
        type(dialog.findViewById(R.id.amount), "10.5");
        dialog.findViewById(R.id.transfer).performClick();
        assertEquals("Please enter valid amount", ShadowToast.getTextOfLatestToast());
        type(dialog.findViewById(R.id.amount), "5000");
        dialog.findViewById(R.id.transfer).performClick();
        waitForToast("Insufficient E-Balance");
        assertTrue(dialog.isShowing());
        // Converting 100 moves it from E-Balance to the activation balance: 750 becomes 650 and
        // 300 becomes 400.
        type(dialog.findViewById(R.id.amount), "100");
        dialog.findViewById(R.id.transfer).performClick();
        waitFor(() -> balance(main, R.id.fund_wallet).equals("$400"));
        assertEquals("$650", balance(main, R.id.earnings));
    }

    @Test
    public void profileUpdatesBtcAddress() {
        MainActivity main = login("WB1001", "asha@123");
        withText(main.mDrawerLayout, "My Profile").performClick();
        ProfileActivity profile = next(main, ProfileActivity.class);
        assertEquals("WB1001", profile.username.getText().toString());
        type(profile.btc_address, "bc1qnewaddress0000000000000000000000000");
        profile.update_btc_address.performClick();
        waitForToast("Profile updated successfully");
        // refreshData reloads the member from the server, and the saved JSON is what must then
        // hold the new address.
        main.refreshData(null);
        waitFor(() -> "bc1qnewaddress0000000000000000000000000".equals(new UserPreferencesImpl().getUserData().getBtc_address()));

        // A second member with no saved address sees an empty field, and updating it is refused at
        // once with a toast.
        main = login("WB1004", "karan@123");
        withText(main.mDrawerLayout, "My Profile").performClick();
        profile = next(main, ProfileActivity.class);
        assertEquals("", profile.btc_address.getText().toString());
        profile.update_btc_address.performClick();
        assertEquals("Please enter btc address", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answerAfterThePresenterIsReleasedIsDropped() {
        MainActivity main = login("WB1001", "asha@123");
        // An answer is still on its way when the presenter is released; the test passes if running
        // the looper for another second throws nothing.
        main.refreshData(null);
        main.mDefaultPresenter.onDestroy();
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        MainActivity main = login("WB1001", "asha@123");
        withText(main.mDrawerLayout, "Change Password").performClick();
        ChangePasswordActivity screen = next(main, ChangePasswordActivity.class);
        // The server refuses the wrong old password. The form keeps the new pair, so only the old
        // field is retyped.
        type(screen.old_password, "wrong");
        type(screen.new_password, "asha@456");
        type(screen.confirm_password, "asha@456");
        screen.update.performClick();
        waitForToast("Old password is incorrect");
        type(screen.old_password, "asha@123");
        screen.update.performClick();
        waitFor(screen::isFinishing);
        // Logging in with the new password and seeing the member's name proves the server stored
        // it.
        assertEquals("Asha Verma", login("WB1001", "asha@456").name.getText().toString());
    }

    @Test
    public void languageIsKeptAndApplied() {
        MainActivity main = login("WB1001", "asha@123");
        Dialog dialog = drawerDialog(main, "Change Language");
        // Picking the Hindi entry saves "hi", and once the looper idles, the dashboard's resources
        // use that locale.
        withText(dialog.getWindow().getDecorView(), "हिन्दी").performClick();
        assertEquals("hi", new UserPreferencesImpl().getLanguage());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hi", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void shareAndRateStartTheirIntents() {
        MainActivity main = login("WB1001", "asha@123");
        // Share opens a chooser wrapping a send intent whose text carries the app's store id; Rate
        // views the store page for the same id.
        withText(main.mDrawerLayout, "Share App").performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.welbebex"));
        withText(main.mDrawerLayout, "Rate Us").performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.welbebex", rate.getDataString());
    }
}
