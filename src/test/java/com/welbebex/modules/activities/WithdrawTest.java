/*
 * Drives the withdrawal screens: BTC withdrawals with range and whole-number checks and a Sunday
 * lockout, INR withdrawals to a listed beneficiary, and INR withdrawal with the money_transfer
 * setting switched off. BaseMethod.weekday_name is set before login, so each test fixes the
 * weekday instead of depending on the day it runs.
 */
package com.welbebex.modules.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.AppTest;
import com.welbebex.R;
import com.welbebex.base.BaseMethod;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Withdrawals, INR beneficiaries and INR withdrawals, opened from the drawer, against the stand-in.
 */
public class WithdrawTest extends AppTest {

    private static <T extends Activity> T open(MainActivity main, String entry, Class<T> screen) {
        withText(main.mDrawerLayout, entry).performClick();
        return next(main, screen);
    }

    /**
     * Polls until there are exactly count rows, then reads them; every screen here uses the list
     * id withdraw_list.
     */
    private static List<String> listed(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.withdraw_list);
        waitFor(() -> rows(list).size() == count);
        return rows(list);
    }

    /**
     * Fixes the weekday, logs in, waits for the two history rows and returns the new-withdrawal
     * dialog.
     */
    private static Dialog withdrawalDialog(String weekday) {
        // weekday_name is static, so it stays set for the rest of the process until overwritten.
        BaseMethod.weekday_name = weekday;
        MainActivity main = login("WB1001", "asha@123");
        WithdrawActivity screen = open(main, "Withdrawal History", WithdrawActivity.class);
        listed(screen, 2);
        screen.addMore.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void withdrawalOnAWeekdayWithinTheLimits() {
        BaseMethod.weekday_name = "Monday";
        MainActivity main = login("WB1001", "asha@123");
        WithdrawActivity screen = open(main, "Withdrawal History", WithdrawActivity.class);
        List<String> rows = listed(screen, 2);
        // $20 as 0.0005 BTC and $50 as 0.00125 BTC both fit a rate of 40000 dollars per BTC.
        assertTrue(rows.get(0), rows.get(0).startsWith("Newest first | $20 | 0.00050000 BTC | PENDING | bc1q"));
        assertTrue(rows.get(1), rows.get(1).startsWith("$50 | 0.00125000 BTC | SUCCESS | bc1q"));

        screen.addMore.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This is the same $750 E-Balance the dashboard shows after login.
        assertEquals("E-Balance : $750", text(dialog.getWindow().getDecorView(), R.id.e_wallet));
        type(dialog.findViewById(R.id.withdrawal_amount), "501");
        dialog.findViewById(R.id.withdrawal).performClick();
        // 501 is one above the $500 maximum.
        assertEquals("Withdrawal amount should be in range of $10 - $500", ShadowToast.getTextOfLatestToast());

        type(dialog.findViewById(R.id.withdrawal_amount), "30.5");
        dialog.findViewById(R.id.withdrawal).performClick();
        // 30.5 lies inside the range but is not a whole number, and it gets its own message.
        assertEquals("Please enter valid withdrawal amount", ShadowToast.getTextOfLatestToast());
        type(dialog.findViewById(R.id.withdrawal_amount), " 30 ");
        dialog.findViewById(R.id.withdrawal).performClick();
        // $30 at 40000 dollars per BTC is 0.00075 BTC, and the new row goes on top.
        waitFor(() -> listed(screen, 3).get(0).startsWith("Newest first | $30 | 0.00075000 BTC | PENDING"));
        assertFalse(dialog.isShowing());
        main.refreshData(null);
        // After a refresh, $750 less $30 gives $720, so the withdrawal came out of the E-Balance.
        waitFor(() -> text(main.getWindow().getDecorView(), R.id.earnings).equals("$720"));
    }

    @Test
    public void withdrawalIsClosedOnSunday() {
        Dialog dialog = withdrawalDialog("Sunday");
        // On Sunday the amount field is disabled, an error message shows and the withdrawal button
        // is hidden.
        assertFalse(dialog.findViewById(R.id.withdrawal_amount).isEnabled());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.error_message).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.withdrawal).getVisibility());
    }

    @Test
    public void inrWithdrawalToABeneficiaryShowsInItsHistory() {
        WithdrawInrListActivity screen = open(login("WB1001", "asha@123"), "INR Withdrawal", WithdrawInrListActivity.class);
        assertEquals(View.VISIBLE, screen.addBeneficiary_bg.getVisibility());
        List<String> beneficiaries = listed(screen, 2);
        // Beneficiary rows show the name, account number, IFSC code and mobile number.
        assertEquals("Vikram Verma | 987654321098 | SBIN0004567 | 9876500011", beneficiaries.get(0));

        screen.withdraw_list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Vikram Verma (987654321098)", text(dialog.getWindow().getDecorView(), R.id.beneficiary_id));
        type(dialog.findViewById(R.id.amount), "10");
        dialog.findViewById(R.id.withdrawal).performClick();
        // INR limits differ from BTC: they run from $20 to $1000, so 10 falls below.
        assertEquals("Withdrawal amount should be in range of $20 - $1000", ShadowToast.getTextOfLatestToast());
        type(dialog.findViewById(R.id.amount), "60.5");
        dialog.findViewById(R.id.withdrawal).performClick();
        assertEquals("Please enter valid withdrawal amount", ShadowToast.getTextOfLatestToast());
        type(dialog.findViewById(R.id.amount), "60");
        dialog.findViewById(R.id.withdrawal).performClick();
        // Success finishes the beneficiary screen and starts the INR history, which next picks up
        // below.
        waitFor(screen::isFinishing);

        WithdrawInrActivity history = next(screen, WithdrawInrActivity.class);
        List<String> rows = listed(history, 2);
        assertTrue(rows.get(0), rows.get(0).startsWith("Newest first | $60 | Vikram Verma | 987654321098 | PENDING"));
        assertTrue(rows.get(1), rows.get(1).startsWith("$100 | Asha Verma | 123456789012 | SUCCESS"));
    }

    @Test
    public void inrWithdrawalWhenTheServiceIsOff() {
        // The setting is switched before login, so the beneficiary list loads with money_transfer
        // OFF.
        server.setSetting("money_transfer", "OFF");
        WithdrawInrListActivity screen = open(login("WB1001", "asha@123"), "INR Withdrawal", WithdrawInrListActivity.class);
        listed(screen, 2);
        screen.withdraw_list.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.amount), "60");
        dialog.findViewById(R.id.withdrawal).performClick();
        assertEquals("Currently INR withdrawal service in not available.", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the dialog open.
        assertTrue(dialog.isShowing());

        withText(screen.addBeneficiary_bg, "Add Beneficiary").performClick();
        // Add Beneficiary leaves the app: the started intent is an ACTION_VIEW, as a browser link
        // uses.
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
    }
}
