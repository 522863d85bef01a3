package com.welbebex.modules.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.databinding.IntroSliderActivityBinding;

/**
 * Shown on the first start; continuing marks the intro skipped, so later starts go to login.
 */
public class IntroActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntroSliderActivityBinding mBinding = DataBindingUtil.setContentView(this, R.layout.intro_slider_activity);
        mBinding.skip.setOnClickListener(view -> {
            mDatabase.setUserSkip(true);
            startActivity(new Intent(getActivity(), LoginActivity.class));
            finish();
        });
    }
}
