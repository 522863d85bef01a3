/*
 * Opens report screens from the drawer after logging in and compares their rows. It covers a
 * transfer seen by sender and receiver, the three income reports, and a newly registered member in
 * the referral and downline lists.
 */
package com.welbebex.modules.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.AppTest;
import com.welbebex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The six report screens, opened from the drawer, against the stand-in.
 */
public class ReportsTest extends AppTest {

    /**
     * Every report screen uses the list id withdraw_list. Waiting for an exact count keeps a
     * half-loaded list from being compared.
     */
    private static List<String> report(MainActivity main, String entry, Class<? extends Activity> screen, int count) {
        withText(main.mDrawerLayout, entry).performClick();
        RecyclerView list = next(main, screen).findViewById(R.id.withdraw_list);
        waitFor(() -> rows(list).size() == count);
        return rows(list);
    }

    @Test
    public void transferShowsInBothMembersHistory() {
        MainActivity main = login("WB1001", "asha@123");
        // Only the top row carries the 'Newest first' label; the older rows checked below start
        // straight with their fields.
        assertTrue(report(main, "Transfer History", TransferHistoryActivity.class, 1).get(0)
                .startsWith("Newest first | $50 | From : WB1001 | To : WB1002 | Activation Balance"));
        withText(main.mDrawerLayout, "E-Balance Transfer").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.username), "WB1002");
        type(dialog.findViewById(R.id.amount), "25");
        dialog.findViewById(R.id.transfer).performClick();
        // Waiting for the dialog to close keeps the history below from being read before the
        // transfer is stored.
        waitFor(() -> !dialog.isShowing());

        String sent = "Newest first | $25 | From : WB1001 | To : WB1002 | E-Balance";
        assertTrue(report(main, "Transfer History", TransferHistoryActivity.class, 2).get(0).startsWith(sent));
        // The receiver sees the same top row, so the history lists transfers in either direction.
        MainActivity receiver = login("WB1002", "ravi@123");
        assertTrue(report(receiver, "Transfer History", TransferHistoryActivity.class, 2).get(0).startsWith(sent));
    }

    @Test
    public void incomeReports() {
        MainActivity main = login("WB1001", "asha@123");
        List<String> roi = report(main, "ROI Income", RioIncomeActivity.class, 2);
        // Passing the row as the message prints it on failure. The pattern fixes the amount and
        // day but lets the date and time vary.
        assertTrue(roi.get(0), roi.get(0).matches("Newest first \\| \\$6 \\| 2 \\| \\d\\d \\w{3} 2025, .*"));
        // Half a second of main-looper time passes, after which the latest dialog must be closed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertFalse("asked again", ShadowDialog.getLatestDialog().isShowing());

        List<String> level = report(main, "Level Income", LevelIncomeActivity.class, 2);
        assertTrue(level.get(1), level.get(1).startsWith("$2 | 2 | WB1004 | "));
        List<String> direct = report(main, "Direct Income", DirectIncomeActivity.class, 1);
        assertTrue(direct.get(0), direct.get(0).startsWith("Newest first | $10 | Direct | WB1002 | "));
    }

    @Test
    public void registeredMemberShowsInReferralsAndDownline() {
        // Registers with WB1001 as sponsor. The sponsor toast is awaited so the sponsor check has
        // finished before Register is pressed.
        RegisterActivity register = AccountTest.registerScreen("WB1001");
        waitForToast("Sponsor: Asha Verma");
        register.mBinding.register.performClick();
        // An AlertDialog is the sign that registration completed.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);

        MainActivity main = login("WB1001", "asha@123");
        List<String> referrals = report(main, "Direct Referrals", DirectReferralsActivity.class, 3);
        assertTrue(referrals.get(0), referrals.get(0).startsWith("Newest first | WB1005 | Nisha Rao | Level 1 | "));
        assertTrue(referrals.get(2), referrals.get(2).startsWith("WB1002 | Ravi Kumar | Level 1 | 10 Feb 2025"));

        // Level-1 members come before the level-2 member listed last.
        List<String> downline = report(main, "Downline Members", DownlineMembersActivity.class, 4);
        assertTrue(downline.get(0), downline.get(0).startsWith("Newest first | WB1005 | Nisha Rao | Level 1"));
        assertTrue(downline.get(3), downline.get(3).startsWith("WB1004 | Karan Shah | Level 2"));
    }
}
