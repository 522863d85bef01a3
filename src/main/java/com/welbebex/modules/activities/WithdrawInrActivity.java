package com.welbebex.modules.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.modules.adapter.WithdrawInrAdapter;
import com.welbebex.modules.model.WithdrawInrData;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.WithdrawInrView;

import java.util.List;

/**
 * INR withdrawal history screen. It reuses the activity_withdraw layout but binds no add icon, so
 * it only lists entries.
 */
public class WithdrawInrActivity extends BaseActivity implements DefaultView, WithdrawInrView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.withdraw_list)
    RecyclerView withdraw_list;
    private DefaultPresenter mDefaultPresenter;
    private WithdrawInrAdapter mWithdrawInrAdapter;
    Dialog dialog_main = null;

    /**
     * This is the first method called after the activity is initialized with a bundle.
     * We write initialization codes inside this method.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind below, which needs the toolbar, title and list from
        // this layout.
        setContentView(R.layout.activity_withdraw);
        // bind butter knife
        ButterKnife.bind(this);
        //set toolbar
        setToolbar(mToolbar);
        title.setText(getResources().getText(R.string.withdraw_inr_history));
        // initialising all components
        initializeEventsList();
        //initialize presenter
        mDefaultPresenter = new DefaultPresenter(WithdrawInrActivity.this, this);
        // Requested after initializeEventsList so the adapter exists when loadData delivers the
        // rows.
        mDefaultPresenter.inrWithdrawHistory();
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
        mWithdrawInrAdapter = new WithdrawInrAdapter(getLayoutInflater());
        // Items never change the list's own size, so RecyclerView can skip relayout on updates.
        withdraw_list.setHasFixedSize(true);
        withdraw_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        withdraw_list.setAdapter(mWithdrawInrAdapter);
    }

    /**
     * reload the withdraw history and close the open dialog, if any.
     */
    @Override
    public void onSuccess() {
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
    public void loadData(List<WithdrawInrData> mWithdrawInrData) {
        // Passes the presenter's rows to the adapter as received.
        mWithdrawInrAdapter.addData(mWithdrawInrData);
    }
}
