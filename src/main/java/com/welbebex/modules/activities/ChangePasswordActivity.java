/*
 * Screen that sends the old, new and confirmation passwords to DefaultPresenter.updatePassword. It
 * finishes when the presenter calls back onSuccess. ButterKnife injects the views, so the
 * @BindView fields are null until bind runs in onCreate.
 */
package com.welbebex.modules.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;

/**
 * Changes the member's password; closes once the server has taken the new one.
 */
public class ChangePasswordActivity extends BaseActivity implements DefaultView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.old_password)
    TextInputEditText old_password;
    @BindView(R.id.new_password)
    TextInputEditText new_password;
    @BindView(R.id.confirm_password)
    TextInputEditText confirm_password;
    @BindView(R.id.update)
    TextView update;
    /**
     * Built with this activity as its only view, so success comes back through onSuccess.
     */
    private DefaultPresenter mDefaultPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView, because the generated binder searches the window's
        // decor view for each id and would fail on an empty window.
        ButterKnife.bind(this);
        setToolbar(mToolbar);
        title.setText(getResources().getText(R.string.change_password));
        mDefaultPresenter = new DefaultPresenter(this);
        // The three texts are read when the button is pressed and passed exactly as typed; any
        // matching or emptiness check is left to the presenter.
        update.setOnClickListener(view -> mDefaultPresenter.updatePassword(old_password.getText().toString(),
                new_password.getText().toString(), confirm_password.getText().toString()));
    }

    @Override
    public void onSuccess() {
        finish();
    }
}
