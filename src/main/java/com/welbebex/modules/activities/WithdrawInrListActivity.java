/*
 * Lists the user's INR beneficiaries and opens a withdrawal dialog for the one the user picks.
 * onCreate sets up the list and asks the presenter for beneficiaries; loadData stores the transfer
 * settings and hands the adapter both the data and this activity as its
 * WithdrawInrBeneficiaryView, through which inrWithdraw opens the dialog. The dialog checks that
 * transfers are switched on and that the amount lies within the settings bounds, then sends the
 * request with the beneficiary id. On success the dialog closes and this screen is replaced by the
 * INR withdrawal history.
 */
package com.welbebex.modules.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.databinding.BeneficiaryDialogBinding;
import com.welbebex.modules.adapter.WithdrawInrBeneficiaryAdapter;
import com.welbebex.modules.adapter.WithdrawSpinnerAdapter;
import com.welbebex.modules.model.Settings;
import com.welbebex.modules.model.WithdrawInrBeneficiaryData;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.WithdrawInrBeneficiaryView;

import java.util.List;

public class WithdrawInrListActivity extends BaseActivity implements DefaultView, WithdrawInrBeneficiaryView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.withdraw_list)
    RecyclerView withdraw_list;
    @BindView(R.id.addBeneficiary_bg)
    LinearLayout addBeneficiary_bg;
    private DefaultPresenter mDefaultPresenter;
    private WithdrawInrBeneficiaryAdapter mWithdrawInrBeneficiaryAdapter;
    Dialog dialog_main = null;
    Settings mSettings = null;
    /**
     * Inclusive transfer bounds set in loadData; both stay 0 until then.
     */
    long min_money_transfer = 0, max_money_transfer = 0;
    /**
     * Upper-cased on/off flag from settings, null until loadData runs.
     */
    String money_transfer;
    /**
     * This activity as its own view interface, handed to the adapter in loadData.
     */
    private WithdrawInrBeneficiaryView mWithdrawInrBeneficiaryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        setToolbar(mToolbar);
        mWithdrawInrBeneficiaryView = this;
        title.setText(getResources().getText(R.string.withdraw_inr));
        initializeEventsList();
        mDefaultPresenter = new DefaultPresenter(WithdrawInrListActivity.this, this);
        mDefaultPresenter.beneficiariesList();
        // Only this screen shows the add-beneficiary area; the other screens using the same layout
        // leave it alone.
        addBeneficiary_bg.setVisibility(View.VISIBLE);
    }

   @Override
    protected void onResume() {
        super.onResume();
    }

    private void initializeEventsList() {
        mWithdrawInrBeneficiaryAdapter = new WithdrawInrBeneficiaryAdapter(getLayoutInflater());
        withdraw_list.setHasFixedSize(true);
        withdraw_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        withdraw_list.setAdapter(mWithdrawInrBeneficiaryAdapter);
    }

    @Override
    public void onSuccess() {
        // Always reloads the list; only when a dialog has sent a request does it also close it,
        // open the INR history and finish, so back navigation does not return here.
        mDefaultPresenter.beneficiariesList();
        if(dialog_main!=null){
            dialog_main.dismiss();
            Intent intent = new Intent(getActivity(), WithdrawInrActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Takes a View, the shape of a click handler, and opens a fixed web page in the browser rather
     * than an in-app form.
     */
    public void addBeneficiary(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://broker.example/login"));
        startActivity(browserIntent);
    }

    @Override
    public void onShowDialog(String message) {
        showDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void onPrintLog(String message) {
        printLog(message);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideAllDialog();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void loadData(List<WithdrawInrBeneficiaryData> mWithdrawInrBeneficiaryData, Settings settings) {
        mSettings = settings;
        // The settings values must be whole-number strings, since Long.parseLong throws
        // NumberFormatException otherwise.
        min_money_transfer = Long.parseLong(settings.getMin_money_transfer());
        max_money_transfer = Long.parseLong(settings.getMax_money_transfer());
        // Upper-cased so the dialog's comparison with "ON" ignores case.
        money_transfer = settings.getMoney_transfer().toUpperCase();
        mWithdrawInrBeneficiaryAdapter.addData(mWithdrawInrBeneficiaryData,mWithdrawInrBeneficiaryView);
    }

    @Override
    public void inrWithdraw(WithdrawInrBeneficiaryData data) {
        // Reached through the view interface with the beneficiary the user chose.
        withdrawal(data);
    }

    public void withdrawal(WithdrawInrBeneficiaryData data) {
        final BeneficiaryDialogBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.beneficiary_dialog, null, false);
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(mBinding.getRoot());
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);  // clear FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);  // always show the keyboard

        // One-element array so the listener can write it; it holds "" until the spinner reports a
        // selection.
        final String[] selected_wallet = {""};
        String[] walletDataList = {"My E-Wallet", "My Investment ( 46 days left)"};
        mBinding.eWallet.setText("E-Balance"+" : $" + mDatabase.getUserData().getEarnings());

        WithdrawSpinnerAdapter mWithdrawSpinnerAdapter = new WithdrawSpinnerAdapter(getActivity(), walletDataList);
        mBinding.selectWallet.setAdapter(mWithdrawSpinnerAdapter);
        mBinding.selectWallet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                selected_wallet[0] = walletDataList[position];
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Shows the beneficiary name followed by the account number in parentheses.
        mBinding.beneficiaryId.setText(data.getB_name()+" ("+data.getB_ac_no()+")");
        // Focus the amount field so the forced keyboard types into it.
        mBinding.amount.requestFocus();
        mBinding.withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String amount_value = mBinding.amount.getText().toString().trim();
                // The on/off flag is checked first, so while transfers are off no amount is
                // validated and nothing is sent.
                if(!money_transfer.equals("ON")){
                    showToast("Currently INR withdrawal service in not available.");
                } else if (amount_value.replaceAll("\\s", "").length() == 0) {
                    showToast("Please enter withdrawal amount");
                    mBinding.amount.setText("");
                } else if (!isAmount(amount_value)) {
                    showToast("Please enter valid withdrawal amount");
                } else {
                    long amount = Long.parseLong(amount_value);
                    // Both bounds are inclusive: with 100 and 5000, an amount of 99 is rejected
                    // while 100 and 5000 are sent.
                    if (amount < min_money_transfer || amount > max_money_transfer) {
                        showToast("Withdrawal amount should be in range of $" + min_money_transfer + " - $" + max_money_transfer);
                    } else {
                        hideKeyBoard(mBinding.amount);
                        // Stored so onSuccess dismisses this dialog and moves on to the history
                        // screen.
                        dialog_main = dialog;
                        // The trimmed text, not the parsed long, goes to the presenter together
                        // with the beneficiary id.
                        mDefaultPresenter.inrWithdraw(selected_wallet[0],amount_value, data.getBeneficiary_id());
                    }
                }
            }

        });

        mBinding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                dialog.dismiss();
            }
        });

        dialog.show();

    }
}
