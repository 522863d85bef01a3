/*
 * Shows the stored user's profile in text fields and lets the user submit a new BTC address.
 * onCreate binds the views, sets the toolbar and asks the presenter for dashboard data, while
 * onResume fills the fields from what mDatabase already holds by calling loadData through
 * MainView. The update button sends the address field's trimmed text to the presenter's
 * updateProfile.
 */
package com.welbebex.modules.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.modules.model.UserData;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.MainView;

import java.util.Objects;

public class ProfileActivity extends BaseActivity implements DefaultView, MainView, View.OnClickListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    TextInputEditText name;
    @BindView(R.id.email_id)
    TextInputEditText email_id;
    @BindView(R.id.mobile_number)
    TextInputEditText mobile_number;
    @BindView(R.id.btc_address)
    TextInputEditText btc_address;
    @BindView(R.id.username)
    TextInputEditText username;
    @BindView(R.id.sponsor_id)
    TextInputEditText sponsor_id;
    @BindView(R.id.country)
    TextInputEditText country;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.update_btc_address)
    TextView update_btc_address;


    MainView mMainView;
    /**
     * Built at field initialization, before onCreate runs, so the presenter exists before any view
     * is bound.
     */
    DefaultPresenter mDefaultPresenter = new DefaultPresenter(ProfileActivity.this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        setToolbar(mToolbar);
        mMainView = this;

        title.setText(getResources().getText(R.string.my_profile));

        update_btc_address.setOnClickListener(this);


        mDefaultPresenter.dashboardData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fields are refilled from stored data on every resume, which overwrites any unsent edit
        // to the address.
        mMainView.loadData(mDatabase.getUserDataS(), "");
    }

    @Override
    public void onShowDialog(String msg) {
        showDialog(msg);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }


    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onPrintLog(String msg) {

    }

    @Override
    public void onCheckUsername(int status, String message) {

    }

    @Override
    public void loadData(String data, String main_type) {
        // The raw string is saved and read back, so the fields show what mDatabase now holds.
        mDatabase.setUserData(data);
        UserData userData = mDatabase.getUserData();


        sponsor_id.setText(userData.getSponser_id());
        username.setText(userData.getUsername());
        email_id.setText(userData.getEmail());
        name.setText(userData.getName());
        mobile_number.setText(userData.getMobile());
        country.setText(userData.getCountry());
        // A null address leaves the field empty with "N/A" as its hint, so "N/A" is never sent.
        if (userData.getBtc_address() != null) {
            btc_address.setText(userData.getBtc_address());
        } else {
            btc_address.setText("");
            btc_address.setHint("N/A");
        }

        // Puts the cursor at the end of the address text; requireNonNull throws if getText returns
        // null.
        btc_address.setSelection(Objects.requireNonNull(btc_address.getText()).toString().length());
    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.update_btc_address) {
            // Text holding only spaces is trimmed to an empty string and still sent; no other
            // check runs before the presenter call.
            mDefaultPresenter.updateProfile(btc_address.getText().toString().trim());
        }
    }
}
