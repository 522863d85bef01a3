/*
 * Shows the user's withdrawal history in a list and lets them request a new withdrawal from a
 * dialog. onCreate binds the views, sets up the list and asks the presenter for the history. The
 * presenter answers through loadData, which fills the list and stores the settings bounds and the
 * days-left text that later dialogs read. The add button opens the dialog, which checks the amount
 * against those bounds and sends the request through the presenter. When success is reported
 * through onSuccess, the history is reloaded and the dialog that sent the request is dismissed.
 */
package com.welbebex.modules.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.base.BaseMethod;
import com.welbebex.databinding.WithdrawDialogBinding;
import com.welbebex.modules.adapter.PaymentSpinnerAdapter;
import com.welbebex.modules.adapter.WithdrawAdapter;
import com.welbebex.modules.adapter.WithdrawSpinnerAdapter;
import com.welbebex.modules.model.Settings;
import com.welbebex.modules.model.WithdrawData;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.WithdrawView;

import java.util.List;

public class WithdrawActivity extends BaseActivity implements DefaultView, WithdrawView, View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.withdraw_list)
    RecyclerView withdraw_list;
    @BindView(R.id.addMore)
    ImageView addMore;
    private DefaultPresenter mDefaultPresenter;
    private WithdrawAdapter mWithdrawAdapter;
    /**
     * Filled by loadData and shown in the investment wallet label of each new dialog; it stays
     * empty until the history has loaded.
     */
    String days_left = "";
    /**
     * Set only when a dialog actually sends a request, so onSuccess knows which dialog to close;
     * it keeps pointing at that dialog afterwards.
     */
    Dialog dialog_main = null;
    Settings mSettings = null;
    /**
     * Inclusive withdrawal bounds parsed from settings in loadData; while both are still 0, only
     * an amount of 0 passes the range check.
     */
    long minimum_with = 0, max_withdraw = 0;

    /**
     * This is the first method called after the activity is initialized with a bundle.
     * We write initialization codes inside this method.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // bind butter knife
        ButterKnife.bind(this);
        //set toolbar
        setToolbar(mToolbar);
        title.setText(getResources().getText(R.string.withdraw_history));
        // initialising all components
        initializeEventsList();
        addMore.setOnClickListener(this);
        //initialize presenter
        mDefaultPresenter = new DefaultPresenter(WithdrawActivity.this, this);
        // First history load; the result arrives later through loadData.
        mDefaultPresenter.withdrawHistory();
    }

    /**
     * This method is called after onStart(). This method is called when this activity
     * is visible on user screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * initialise the events list
     */
    private void initializeEventsList() {
        addMore.setVisibility(View.VISIBLE);
        addMore.setImageResource(R.drawable.add);
        mWithdrawAdapter = new WithdrawAdapter(getLayoutInflater());
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        withdraw_list.setHasFixedSize(true);
        withdraw_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        withdraw_list.setAdapter(mWithdrawAdapter);
    }

    /**
     * reload the withdraw history and close the withdrawal dialog.
     */
    @Override
    public void onSuccess() {
        // Reload so the newly sent request shows up in the list.
        mDefaultPresenter.withdrawHistory();
        if (dialog_main != null) {
            dialog_main.dismiss();
        }
    }

    /**
     * show loader
     *
     * @param message
     */
    @Override
    public void onShowDialog(String message) {
        showDialog(message);
    }

    /**
     * hide loader
     */
    @Override
    public void onHideDialog() {
        hideDialog();
    }

    /**
     * show toast on the screen
     *
     * @param message
     */
    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    /**
     * print the logs
     */
    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }

    /**
     * this method cancel the all dialogs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideAllDialog();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void loadData(List<WithdrawData> mWithdrawData, String days_left, Settings settings) {
        this.days_left = days_left;
        this.mSettings = settings;
        // Both setting values must be whole-number strings, since Long.parseLong throws
        // NumberFormatException otherwise.
        this.minimum_with = Long.parseLong(settings.getMinimum_with());
        this.max_withdraw = Long.parseLong(settings.getMax_withdraw());
        mWithdrawAdapter.addData(mWithdrawData);
    }

    @Override
    public void onClick(View v) {
        // Only addMore is registered with this listener, in onCreate.
        if (v.getId() == R.id.addMore) {
            withdrawal();
        }
    }

    public void withdrawal() {
        final WithdrawDialogBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.withdraw_dialog, null, false);
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(mBinding.getRoot());
        // Not cancelable, so back presses and outside taps leave it open; it closes only through
        // dialogImage or through onSuccess after a request.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  // clear FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);  // always show the keyboard

        // One-element arrays let the anonymous listeners below write the selection; both hold ""
        // until their listener fires.
        final String[] selected_wallet = {""};
        final String[] selected_payment = {""};
        // The wallet listener sends the label text itself, so "My E-Wallet" or the days-left label
        // is what reaches newWithdraw.
        String[] walletDataList = {"My E-Wallet", "My Investment (" + days_left + " days left)"};
        mBinding.eWallet.setText("E-Balance"+" : $" + mDatabase.getUserData().getEarnings());

        WithdrawSpinnerAdapter mWithdrawSpinnerAdapter = new WithdrawSpinnerAdapter(getActivity(), walletDataList);
        // Case-insensitive check of the shared weekday name: on Saturday or Sunday the amount
        // field is disabled, the error message shows and the withdrawal button is hidden, so no
        // request can be sent from this dialog.
        if (BaseMethod.weekday_name.toUpperCase().equals("SUNDAY") || BaseMethod.weekday_name.toUpperCase().equals("SATURDAY")) {
            mBinding.withdrawalAmount.setEnabled(false);
            // The Handler posts to this thread's looper, so the hide runs about 200 ms after this
            // method returns, after dialog.show() and the always-visible soft input mode have
            // taken effect.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideKeyBoard(mBinding.withdrawalAmount);
                }
            }, 200);
            mBinding.errorMessage.setVisibility(View.VISIBLE);
            mBinding.withdrawal.setVisibility(View.GONE);
        } else {
            mBinding.errorMessage.setVisibility(View.GONE);
            mBinding.withdrawal.setVisibility(View.VISIBLE);
        }

        mBinding.selectWallet.setAdapter(mWithdrawSpinnerAdapter);
        mBinding.selectWallet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                selected_wallet[0] = walletDataList[position];
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Index 0 is a prompt entry; the text of whichever entry is selected is sent as the
        // payment method.
        String[] paymentDataList = {"Select Payment Method", "BTC", "EURO", "USD"};
        PaymentSpinnerAdapter mPaymentSpinnerAdapter = new PaymentSpinnerAdapter(getActivity(), paymentDataList);
        mBinding.selectPayment.setAdapter(mPaymentSpinnerAdapter);
        // Starts on index 1, "BTC", instead of the prompt.
        mBinding.selectPayment.setSelection(1);
        mBinding.selectPayment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                selected_payment[0] = paymentDataList[position];

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mBinding.withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String withdrawal_amount = mBinding.withdrawalAmount.getText().toString().trim();
                // The text is already trimmed, so whitespace-only input lands here; setText("")
                // clears those spaces from the field.
                if (withdrawal_amount.replaceAll("\\s", "").length() == 0) {
                    showToast("Please enter withdrawal amount");
                    mBinding.withdrawalAmount.setText("");
                } else if (!isAmount(withdrawal_amount)) {
                    showToast("Please enter valid withdrawal amount");
                } else {
                    long amount = Long.parseLong(withdrawal_amount);
                    // Both bounds are inclusive: with minimum_with 10 and max_withdraw 500,
                    // amounts 9 and 501 show the range toast while 10 and 500 are sent.
                    if (amount < minimum_with || amount > max_withdraw) {
                        showToast("Withdrawal amount should be in range of $" + minimum_with + " - $" + max_withdraw);
                    } else {
                        hideKeyBoard(mBinding.withdrawalAmount);
                        // Remember this dialog so onSuccess can dismiss it; unless onSuccess runs,
                        // it stays open for another try.
                        dialog_main = dialog;
                        // The entered text, trimmed, is sent, not the parsed long.
                        mDefaultPresenter.newWithdraw(selected_wallet[0], withdrawal_amount, selected_payment[0]);
                    }
                }
            }

        });

        mBinding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close without sending anything, hiding the keyboard first because the dialog
                // forced it visible.
                hideSoftKeyboard();
                dialog.dismiss();
            }
        });

        dialog.show();

    }
}
