/*
 * Shows a dashboard of the user's figures. onCreateView inflates the main_fragment layout, binds
 * its ten TextViews through ButterKnife, then setValues fills each one from the UserData returned
 * by the hosting MainActivity's mDatabase. Values are read once per view creation, so later data
 * changes appear only when the view is rebuilt.
 */
package com.welbebex.modules.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welbebex.R;
import com.welbebex.modules.activities.MainActivity;
import com.welbebex.modules.model.UserData;

public class MainFragment extends Fragment implements View.OnClickListener {

    /**
     * Set to the hosting activity each time the view is created; null before that.
     */
    public Context mContext;


    @BindView(R.id.congratulation)
    TextView congratulation;
    @BindView(R.id.package_name)
    TextView package_name;
    @BindView(R.id.earnings)
    TextView earnings;
    @BindView(R.id.total_income)
    TextView total_income;
    @BindView(R.id.totalPrecent)
    TextView totalPrecent;
    @BindView(R.id.fund_wallet)
    TextView fund_wallet;
    @BindView(R.id.successWithdraw)
    TextView successWithdraw;

    @BindView(R.id.roiIncome)
    TextView roiIncome;
    @BindView(R.id.levelIncome)
    TextView levelIncome;
    @BindView(R.id.directIncome)
    TextView directIncome;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment, container, false);

        mContext  = getActivity();

        // Binding must come before setValues, which writes to the bound fields and would otherwise
        // hit null views.
        ButterKnife.bind(this, view);

        setValues();
        return view;
    }

    private void setValues() {
        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        UserData mUserData =  ((MainActivity)getActivity()).mDatabase.getUserData();

        // getText returns a CharSequence, which the + turns into plain text, dropping any styling
        // in the resource.
        congratulation.setText(getResources().getText(R.string.congratulation_admin)+" "+mUserData.getName());
        // String concatenation turns a null value into the text "$null".
        package_name.setText("$"+mUserData.getPackage_name());
        earnings.setText("$"+mUserData.getEarnings());
        total_income.setText("$"+mUserData.getTotal_income());
        totalPrecent.setText(getResources().getText(R.string.you_have_done) + mUserData.getTotal_income() + " Total Earnings.");

        fund_wallet.setText("$"+mUserData.getFund_wallet());

        roiIncome.setText("$"+mUserData.getRoiIncome());
        levelIncome.setText("$"+mUserData.getLevelIncome());
        directIncome.setText("$"+mUserData.getDirectIncome());
        successWithdraw.setText("$"+mUserData.getSuccessWithdraw());

    }


    @Override
    public void onClick(View view) {
        // Every id falls to default, so any click that reaches here does nothing.
        switch (view.getId()) {

            default:
                break;
        }
    }


}
