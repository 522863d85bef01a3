/*
 * Lists the member's level income history on the withdrawal screen's layout: onCreate prepares the
 * list and its adapter, then asks a DefaultPresenter for the history, and loadData passes the rows
 * it gets to that adapter.
 */
package com.welbebex.modules.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.databinding.ActivityWithdrawBinding;
import com.welbebex.modules.adapter.LevelIncomeAdapter;
import com.welbebex.modules.model.LevelIncomeData;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.LevelIncomeView;

import java.util.List;

/**
 * Level income history. It lists them on the activity_withdraw layout.
 */
public class LevelIncomeActivity extends BaseActivity implements DefaultView, LevelIncomeView {
    private LevelIncomeAdapter mLevelIncomeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWithdrawBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        setToolbar(mBinding.toolbar);
        // The layout is shared with the withdrawal screen, so its title is replaced here with the
        // level income text.
        mBinding.title.setText(getResources().getText(R.string.level_income));
        mLevelIncomeAdapter = new LevelIncomeAdapter(getLayoutInflater());
        mBinding.withdrawList.setHasFixedSize(true);
        mBinding.withdrawList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.withdrawList.setAdapter(mLevelIncomeAdapter);
        // Sent only after mLevelIncomeAdapter exists, because loadData uses that field.
        new DefaultPresenter(this, this).levelIncomeHistory();
    }

    /**
     * Left empty; the history reaches this screen only through loadData.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void loadData(List<LevelIncomeData> dataList) {
        mLevelIncomeAdapter.addData(dataList);
    }
}
