/*
 * Lists the members this one referred, reusing the activity_withdraw layout with the
 * direct_referrals title. After the list is set up, a DefaultPresenter fetches the referrals, and
 * loadData passes the DirectReferralsData rows to a DownlineMembersAdapter.
 */
package com.welbebex.modules.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.databinding.ActivityWithdrawBinding;
import com.welbebex.modules.adapter.DownlineMembersAdapter;
import com.welbebex.modules.model.DirectReferralsData;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.DirectReferralsView;

import java.util.List;

/**
 * The members this member referred. It lists them on the activity_withdraw layout.
 */
public class DirectReferralsActivity extends BaseActivity implements DefaultView, DirectReferralsView {
    private DownlineMembersAdapter mDownlineMembersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWithdrawBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        setToolbar(mBinding.toolbar);
        mBinding.title.setText(getResources().getText(R.string.direct_referrals));
        // The same adapter class as the downline screen, fed DirectReferralsData rows here.
        mDownlineMembersAdapter = new DownlineMembersAdapter(getLayoutInflater());
        mBinding.withdrawList.setHasFixedSize(true);
        mBinding.withdrawList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.withdrawList.setAdapter(mDownlineMembersAdapter);
        // The activity acts as both DefaultView and DirectReferralsView; the presenter is used
        // once and not stored.
        new DefaultPresenter(this, this).directReferrals();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void loadData(List<DirectReferralsData> dataList) {
        mDownlineMembersAdapter.addData(dataList);
    }
}
