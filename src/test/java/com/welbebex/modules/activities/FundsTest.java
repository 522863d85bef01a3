/*
 * Drives the investment and fund-request screens under Robolectric, each test logging in as
 * WB1001, choosing a drawer entry and then waiting on RecyclerView rows that arrive
 * asynchronously. The AppTest helpers (login, next, rows, waitFor, text, type, withText) do the
 * navigation and reading, and open and rowsOf only combine them.
 */
package com.welbebex.modules.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welbebex.AppTest;
import com.welbebex.R;
import com.welbebex.modules.model.PackageData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Investments and fund requests, opened from the drawer, against the stand-in.
 */
public class FundsTest extends AppTest {

    /**
     * Clicks the drawer item labelled entry, then lets next return the activity that follows main,
     * typed as T.
     */
    private static <T extends android.app.Activity> T open(MainActivity main, String entry, Class<T> screen) {
        withText(main.mDrawerLayout, entry).performClick();
        return next(main, screen);
    }

    /**
     * Reads the list afresh on every call, so a waitFor condition built on it sees rows added by a
     * later reload.
     */
    private static List<String> rowsOf(android.app.Activity screen, int listId) {
        return rows((RecyclerView) screen.findViewById(listId));
    }

    @Test
    public void investmentHistoryAndNewInvestment() {
        MainActivity main = login("WB1001", "asha@123");
        InvestmentActivity screen = open(main, "Investment History", InvestmentActivity.class);
        // The history loads after the screen opens, so the row count is polled rather than read at
        // once.
        waitFor(() -> rowsOf(screen, R.id.investment_list).size() == 2);
        assertEquals("1 | 500 | 01 May 2025", rowsOf(screen, R.id.investment_list).get(0));

        screen.findViewById(R.id.addMore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner packages = dialog.findViewById(R.id.select_package);
        // Four packages are offered. Index 2 is chosen first because it costs more than the fund
        // wallet, which is $300 here and $200 after the $100 investment below.
        assertEquals(4, packages.getCount());
        packages.setSelection(2);
        dialog.findViewById(R.id.invest).performClick();
        // This is read with no waitFor, so the refusal is shown on the click itself.
        assertEquals("Please select package less than your fund wallet", ShadowToast.getTextOfLatestToast());

        packages.setSelection(1);
        // The spinner items are PackageData, and index 1 is the $100 package, which fits within
        // the $300 wallet.
        assertEquals("100", ((PackageData) packages.getSelectedItem()).getAmount());
        dialog.findViewById(R.id.invest).performClick();
        waitFor(() -> rowsOf(screen, R.id.investment_list).size() == 3);
        assertTrue(rowsOf(screen, R.id.investment_list).get(0).startsWith("1 | 100 | "));
        assertTrue(!dialog.isShowing());
        // refreshData reloads the dashboard. The expected $200 is the $300 fund wallet less the
        // $100 package.
        main.refreshData(null);
        waitFor(() -> text(main.getWindow().getDecorView(), R.id.fund_wallet).equals("$200"));
    }

    /** The funds screen with its rows laid out. */
    private static RecyclerView fundList(FundsActivity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.withdraw_list);
        waitFor(() -> rows(list).size() == rows);
        return list;
    }

    @Test
    public void fundHistoryShowsPendingWithCancel() {
        FundsActivity screen = open(login("WB1001", "asha@123"), "Fund History", FundsActivity.class);
        RecyclerView list = fundList(screen, 2);
        View pending = list.getChildAt(0);
        TextView status = pending.findViewById(R.id.status);
        assertEquals("PENDING", status.getText().toString());
        // Status colour follows the status: yellow for PENDING, green_end for the completed row
        // below.
        assertEquals(screen.getColor(R.color.yellow), status.getCurrentTextColor());
        // Only the pending row offers Cancel; the completed one has it GONE.
        assertEquals(View.VISIBLE, pending.findViewById(R.id.cancel).getVisibility());
        // Dollars come first, with BTC in brackets. $100 as 0.0025 BTC, like $80 as 0.002 BTC
        // below, fits one rate of 40000 dollars per BTC, shown to eight decimals.
        assertEquals("$100(0.00250000 BTC)", text(pending, R.id.amount));
        View success = list.getChildAt(1);
        assertEquals(screen.getColor(R.color.green_end), ((TextView) success.findViewById(R.id.status)).getCurrentTextColor());
        assertEquals(View.GONE, success.findViewById(R.id.cancel).getVisibility());
    }

    @Test
    public void addFundsThenCancelIt() {
        FundsActivity screen = open(login("WB1001", "asha@123"), "Fund History", FundsActivity.class);
        fundList(screen, 2);
        screen.findViewById(R.id.addMore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.amount), "80");
        dialog.findViewById(R.id.add_fund).performClick();
        RecyclerView list = fundList(screen, 3);
        assertEquals("$80(0.00200000 BTC)", text(list.getChildAt(0), R.id.amount));
        assertEquals("PENDING", text(list.getChildAt(0), R.id.status));
        assertEquals("PENDING", text(list.getChildAt(1), R.id.status));
        assertEquals("", text(list.getChildAt(1), R.id.received_amount));

        list.getChildAt(0).findViewById(R.id.cancel).performClick();
        // The status changes only after a reload, so it is polled. fundList also requires 3 rows,
        // because cancelling marks the request instead of removing it.
        waitFor(() -> "CANCELLED".equals(text(fundList(screen, 3).getChildAt(0), R.id.status)));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.cancel).getVisibility());
    }

    @Test
    public void addressCopiesAndItsQrCodeReadsBack() throws Exception {
        FundsActivity screen = open(login("WB1001", "asha@123"), "Fund History", FundsActivity.class);
        View row = fundList(screen, 2).getChildAt(0);
        String address = text(row, R.id.btc_address);
        assertTrue(address.startsWith("bc1q"));

        row.findViewById(R.id.btc_address).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Address copied", ShadowToast.getTextOfLatestToast());

        // The QR image is expected as a BitmapDrawable; any other drawable type makes this cast
        // throw.
        Bitmap qr = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.btc_address_image)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // getPixels fills the array row by row with a stride of the width, which is the ARGB
        // layout RGBLuminanceSource takes.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the pixels into black and white for ZXing's QRCodeReader, whose
        // decode throws when no code is found, hence throws Exception. The decoded text must equal
        // the copied address.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(address, new QRCodeReader().decode(image).getText());
    }
}
