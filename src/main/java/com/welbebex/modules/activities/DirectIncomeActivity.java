/*
 * Lists direct income entries, reusing the activity_withdraw layout under its own title. onCreate
 * sets up a vertical list, then asks a DefaultPresenter for the history. The rows come back
 * through loadData, which hands them to the adapter.
 */
package com.welbebex.modules.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.databinding.ActivityWithdrawBinding;
import com.welbebex.modules.adapter.DirectIncomeAdapter;
import com.welbebex.modules.model.DirectIncomeData;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.DirectIncomeView;

import java.util.List;

/**
 * Direct income history. It lists them on the activity_withdraw layout.
 */
public class DirectIncomeActivity extends BaseActivity implements DefaultView, DirectIncomeView {
    private DirectIncomeAdapter mDirectIncomeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWithdrawBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        setToolbar(mBinding.toolbar);
        mBinding.title.setText(getResources().getText(R.string.direct_income));
        mDirectIncomeAdapter = new DirectIncomeAdapter(getLayoutInflater());
        // Fixed size lets RecyclerView skip re-measuring itself when only the adapter's contents
        // change.
        mBinding.withdrawList.setHasFixedSize(true);
        mBinding.withdrawList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.withdrawList.setAdapter(mDirectIncomeAdapter);
        // The activity serves as both DefaultView and DirectIncomeView; the presenter is not kept,
        // since nothing here calls it again.
        new DefaultPresenter(this, this).directIncomeHistory();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void loadData(List<DirectIncomeData> dataList) {
        mDirectIncomeAdapter.addData(dataList);
    }
}
