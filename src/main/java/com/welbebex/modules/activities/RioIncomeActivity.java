/*
 * Shows the member's ROI income history as a vertical list on the withdraw layout. onCreate sets
 * the toolbar, title and adapter before asking DefaultPresenter for the data. The presenter
 * delivers rows through loadData; the separate onSuccess callback is deliberately empty.
 */
package com.welbebex.modules.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.databinding.ActivityWithdrawBinding;
import com.welbebex.modules.adapter.RioIncomeAdapter;
import com.welbebex.modules.model.RioIncomeData;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.RioIncomeView;

import java.util.List;

/**
 * ROI income history. It lists them on the activity_withdraw layout.
 */
public class RioIncomeActivity extends BaseActivity implements DefaultView, RioIncomeView {
    private RioIncomeAdapter mRioIncomeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWithdrawBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        setToolbar(mBinding.toolbar);
        mBinding.title.setText(getResources().getText(R.string.roi_income));
        mRioIncomeAdapter = new RioIncomeAdapter(getLayoutInflater());
        // Item changes will not resize the RecyclerView itself, so it can skip relayout of its own
        // bounds.
        mBinding.withdrawList.setHasFixedSize(true);
        mBinding.withdrawList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.withdrawList.setAdapter(mRioIncomeAdapter);
        // The request is issued last, so mRioIncomeAdapter already exists when loadData is called.
        // The presenter is not kept.
        new DefaultPresenter(this, this).roiIncomeHistory();
    }

    /**
     * roiIncomeHistory calls this after the list; there is nothing to ask again.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void loadData(List<RioIncomeData> dataList) {
        // Each delivery is passed straight to the adapter.
        mRioIncomeAdapter.addData(dataList);
    }
}
