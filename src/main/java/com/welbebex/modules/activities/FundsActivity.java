/*
 * Fund requests on the activity_withdraw layout. onCreate shows the add icon and loads the history
 * through a kept DefaultPresenter. The add dialog sends an amount, and a cancel sends a request
 * id. Either success lands in onSuccess, which closes the dialog that sent a request and reloads
 * the history. The adapter gets this activity along with the rows, and its FundView methods copy
 * an address to the clipboard and draw a QR code into a given image.
 */
package com.welbebex.modules.activities;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.databinding.ActivityWithdrawBinding;
import com.welbebex.databinding.AddFundDialogBinding;
import com.welbebex.modules.adapter.FundsAdapter;
import com.welbebex.modules.model.FundData;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.FundView;

import java.util.List;

/**
 * Fund requests on the activity_withdraw layout: the add icon asks for an amount, a pending row
 * can be cancelled, and each row shows its BTC address with its QR code.
 */
public class FundsActivity extends BaseActivity implements DefaultView, FundView {
    /**
     * Kept in a field because onSuccess and cancelData reuse it after onCreate.
     */
    private DefaultPresenter mDefaultPresenter;
    private FundsAdapter mFundsAdapter;
    /**
     * The dialog whose amount was last submitted. It is set only on a submit and is not cleared
     * afterwards.
     */
    Dialog dialog_main = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWithdrawBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        setToolbar(mBinding.toolbar);
        mBinding.title.setText(getResources().getText(R.string.fund_history));
        mBinding.addMore.setVisibility(View.VISIBLE);
        mBinding.addMore.setImageResource(R.drawable.add);
        // The add icon is hidden in the shared layout unless made visible, as it is here.
        mBinding.addMore.setOnClickListener(view -> addFunds());
        mFundsAdapter = new FundsAdapter(getLayoutInflater());
        mBinding.withdrawList.setHasFixedSize(true);
        mBinding.withdrawList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.withdrawList.setAdapter(mFundsAdapter);
        mDefaultPresenter = new DefaultPresenter(this, this);
        mDefaultPresenter.addFundsHistory();
    }

    /**
     * After an added or cancelled request: closes the dialog and reloads the history.
     */
    @Override
    public void onSuccess() {
        if (dialog_main != null) {
            dialog_main.dismiss();
        }
        mDefaultPresenter.addFundsHistory();
    }

    @Override
    public void loadData(List<FundData> fundDataList) {
        // The activity goes to the adapter along with the rows; cancelData, copyText and
        // setBarcode are its FundView methods.
        mFundsAdapter.addData(fundDataList, this);
    }

    @Override
    public void cancelData(FundData data) {
        // Only the row's id is sent; the reload after success happens in onSuccess.
        mDefaultPresenter.cancelFundRequest(data.getId());
    }

    @Override
    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is "BTC address"; the text is copied unchanged.
        clipboard.setPrimaryClip(ClipData.newPlainText("BTC address", text));
        showToast("Address copied");
    }

    /**
     * Draws the text's QR code, black on white, into the image.
     */
    @Override
    public void setBarcode(String text, ImageView imageView) {
        try {
            // QRCodeWriter returns a matrix at least 200 by 200, so width and height are read back
            // from the matrix instead of assumed.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            int width = matrix.getWidth(), height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are row-major: with width 200, module (x=5, y=2) lands at index
                    // 2*200+5=405; set modules are black, the rest white.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            imageView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // On an encoding failure the trace is printed and the image keeps whatever it showed
            // before.
            e.printStackTrace();
        }
    }

    public void addFunds() {
        AddFundDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.add_fund_dialog, null, false);
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(binding.getRoot());
        // Not cancelable, so back and outside touches leave it open; only the dialog_image closes
        // it.
        dialog.setCancelable(false);
        binding.addFund.setOnClickListener(view -> {
            String amount = binding.amount.getText().toString();
            // Blank or whitespace-only input is rejected: "  " becomes "" after removing
            // whitespace. The untrimmed text is what gets sent, so " 50 " goes as typed.
            if (amount.replaceAll("\\s", "").length() == 0) {
                showToast("Please enter amount");
            } else {
                hideKeyBoard(binding.amount);
                // Recorded before the request so onSuccess knows which dialog to dismiss.
                dialog_main = dialog;
                mDefaultPresenter.addFunds(amount);
            }
        });
        // Closing this way leaves dialog_main as it was.
        binding.dialogImage.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
