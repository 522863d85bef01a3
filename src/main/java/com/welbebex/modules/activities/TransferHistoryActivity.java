/*
 * Shows the wallet transfer history on the withdraw layout. It reuses that layout's toolbar, title
 * and list with its own title string. onCreate installs a TransferAdapter, then asks
 * DefaultPresenter for walletTransferHistory. Rows arrive through loadData, and onSuccess is left
 * empty.
 */
package com.welbebex.modules.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.databinding.ActivityWithdrawBinding;
import com.welbebex.modules.adapter.TransferAdapter;
import com.welbebex.modules.model.TransferData;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.TransferView;

import java.util.List;

/**
 * Wallet transfers the member sent or received. It lists them on the activity_withdraw layout.
 */
public class TransferHistoryActivity extends BaseActivity implements DefaultView, TransferView {
    private TransferAdapter mTransferAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWithdrawBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        setToolbar(mBinding.toolbar);
        // The title is the only visible difference from the other screens that share
        // activity_withdraw.
        mBinding.title.setText(getResources().getText(R.string.transfer_history));
        mTransferAdapter = new TransferAdapter(getLayoutInflater());
        mBinding.withdrawList.setHasFixedSize(true);
        mBinding.withdrawList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.withdrawList.setAdapter(mTransferAdapter);
        // Called after setAdapter, so loadData always finds mTransferAdapter set. The presenter is
        // not stored.
        new DefaultPresenter(this, this).walletTransferHistory();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void loadData(List<TransferData> dataList) {
        // The adapter replaces its list with this one and redraws every row.
        mTransferAdapter.addData(dataList);
    }
}
