package com.welbebex.modules.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The wallet choice of the withdrawal dialogs: the same rows as PaymentSpinnerAdapter draws, whose
 * first two entries are the two wallets.
 */
public class WithdrawSpinnerAdapter extends PaymentSpinnerAdapter {

    public WithdrawSpinnerAdapter(@NonNull AppCompatActivity activity, String[] wallet_list) {
        super(activity, wallet_list);
    }
}
