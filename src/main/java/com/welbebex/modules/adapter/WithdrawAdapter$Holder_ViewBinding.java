/*
 * Connects the six TextViews of a WithdrawAdapter.Holder to a withdraw_row view and clears them on
 * unbind. It is reached through ButterKnife.bind in the holder's constructor. Each required lookup
 * throws when its id is missing or of another type. unbind nulls the target and all six fields, so
 * a second call throws.
 */
package com.welbebex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbebex.R;
import com.welbebex.modules.adapter.WithdrawAdapter.Holder;

public class WithdrawAdapter$Holder_ViewBinding implements Unbinder {
  private Holder target;

  @UiThread
  public WithdrawAdapter$Holder_ViewBinding(Holder target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when the lookup fails.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.btc_amount = Utils.findRequiredViewAsType(source, R.id.btc_amount, "field 'btc_amount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.btc_address = Utils.findRequiredViewAsType(source, R.id.btc_address, "field 'btc_address'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder target = this.target;
    // Repeated unbinding is rejected, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, and the local copy is used to null the holder's fields.
    this.target = null;

    target.top = null;
    target.amount = null;
    target.btc_amount = null;
    target.status = null;
    target.btc_address = null;
    target.date_time = null;
  }
}
