/*
 * Investment history with a dialog for investing in a package. Each loadData call fills the list
 * and replaces the package list, which it parses from a JSON string with Gson. The add icon builds
 * the dialog from those packages and sends the chosen package's amount to newInvest. On success,
 * onSuccess closes that dialog and reloads the history. The add icon does nothing until the first
 * load has brought a non-empty package list.
 */
package com.welbebex.modules.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.databinding.ActivityInvestmentAddBinding;
import com.welbebex.databinding.ActivityInvestmentBinding;
import com.welbebex.modules.adapter.InvestmentAdapter;
import com.welbebex.modules.adapter.PackageSpinnerAdapter;
import com.welbebex.modules.model.InvestmentData;
import com.welbebex.modules.model.PackageData;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.InvestmentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Investment history; the add icon opens a dialog to invest in one of the packages.
 */
public class InvestmentActivity extends BaseActivity implements DefaultView, InvestmentView {
    private ActivityInvestmentBinding mBinding;
    private DefaultPresenter mDefaultPresenter;
    private InvestmentAdapter mInvestmentAdapter;
    /**
     * Empty until loadData has run; newInvestment checks this before building anything.
     */
    List<PackageData> mPackageDataList = new ArrayList<>();
    /**
     * The dialog that last sent an investment, so onSuccess can dismiss it; it is never reset to
     * null.
     */
    Dialog dialog_main = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_investment);
        setToolbar(mBinding.toolbar);
        mBinding.title.setText(getResources().getText(R.string.investment_history));
        mBinding.addMore.setVisibility(View.VISIBLE);
        mBinding.addMore.setImageResource(R.drawable.add);
        mBinding.addMore.setOnClickListener(view -> newInvestment());
        mInvestmentAdapter = new InvestmentAdapter(getLayoutInflater());
        mBinding.investmentList.setHasFixedSize(true);
        mBinding.investmentList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.investmentList.setAdapter(mInvestmentAdapter);
        mDefaultPresenter = new DefaultPresenter(this, this);
        // The packages arrive with the history, so this one call also fills mPackageDataList.
        mDefaultPresenter.investmentHistory();
    }

    /**
     * Closes the investment dialog and reloads the history.
     */
    @Override
    public void onSuccess() {
        if (dialog_main != null) {
            dialog_main.dismiss();
        }
        mDefaultPresenter.investmentHistory();
    }

    @Override
    public void loadData(List<InvestmentData> investmentDataList, String packages) {
        // The TypeToken keeps the element type, so Gson builds PackageData objects instead of
        // generic maps; the previous list is replaced, not merged.
        mPackageDataList = new Gson().fromJson(packages, new TypeToken<List<PackageData>>() {
        }.getType());
        mInvestmentAdapter.addData(investmentDataList);
    }

    public void newInvestment() {
        // With no packages there is nothing to choose, so no dialog is shown.
        if (mPackageDataList.isEmpty()) {
            return;
        }
        ActivityInvestmentAddBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.activity_investment_add, null, false);
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        // The balance comes from the stored member data, not from the server, so it reflects the
        // last saved copy.
        binding.fundWallet.setText("Activation Balance : $" + mDatabase.getUserData().getFund_wallet());

        PackageSpinnerAdapter mPackageSpinnerAdapter = new PackageSpinnerAdapter(getActivity(), mPackageDataList);
        binding.selectPackage.setAdapter(mPackageSpinnerAdapter);
        binding.selectPackage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android reports the initial selection too, so position 0's amount reaches the
                // adapter once the spinner is laid out.
                mPackageSpinnerAdapter.addData(mPackageDataList.get(position).getAmount());
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.invest.setOnClickListener(view -> {
            dialog_main = dialog;
            // The spinner's position indexes mPackageDataList because the spinner adapter was
            // built from that same list in the same order.
            mDefaultPresenter.newInvest(mPackageDataList.get(binding.selectPackage.getSelectedItemPosition()).getAmount());
        });
        // Closing by the image does not touch dialog_main.
        binding.dialogImage.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
