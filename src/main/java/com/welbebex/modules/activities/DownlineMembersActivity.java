/*
 * Lists downline members, reusing the activity_withdraw layout with the downline_members title.
 * onCreate sets up a vertical list with a DownlineMembersAdapter and asks a DefaultPresenter for
 * the downline. The presenter's rows come back through loadData into the adapter.
 */
package com.welbebex.modules.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.databinding.ActivityWithdrawBinding;
import com.welbebex.modules.adapter.DownlineMembersAdapter;
import com.welbebex.modules.model.DownlineMembersData;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.DownlineMembersView;

import java.util.List;

/**
 * Every member below this one, with the level. It lists them on the activity_withdraw layout.
 */
public class DownlineMembersActivity extends BaseActivity implements DefaultView, DownlineMembersView {
    private DownlineMembersAdapter mDownlineMembersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWithdrawBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        setToolbar(mBinding.toolbar);
        mBinding.title.setText(getResources().getText(R.string.downline_members));
        mDownlineMembersAdapter = new DownlineMembersAdapter(getLayoutInflater());
        // Fixed size tells RecyclerView that adapter changes do not alter its own size, so it
        // avoids a full re-layout.
        mBinding.withdrawList.setHasFixedSize(true);
        mBinding.withdrawList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.withdrawList.setAdapter(mDownlineMembersAdapter);
        // The activity is passed twice, as DefaultView and as DownlineMembersView; the presenter
        // is not kept.
        new DefaultPresenter(this, this).downlineReferrals();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void loadData(List<DownlineMembersData> dataList) {
        mDownlineMembersAdapter.addData(dataList);
    }
}
