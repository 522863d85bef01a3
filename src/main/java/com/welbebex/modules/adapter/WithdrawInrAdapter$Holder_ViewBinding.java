/*
 * Connects a WithdrawInrAdapter.Holder's six TextViews to its withdraw_inr_row view and releases
 * them again. ButterKnife.bind in the holder's constructor leads here. Every lookup is required
 * and throws if the id is absent or not a TextView. unbind nulls the target and each field, and a
 * second call fails.
 */
package com.welbebex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbebex.R;
import com.welbebex.modules.adapter.WithdrawInrAdapter.Holder;

public class WithdrawInrAdapter$Holder_ViewBinding implements Unbinder {
  private Holder target;

  @UiThread
  public WithdrawInrAdapter$Holder_ViewBinding(Holder target, View source) {
    this.target = target;

    // The description string serves only the error raised when this view cannot be found as a
    // TextView.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.b_name = Utils.findRequiredViewAsType(source, R.id.b_name, "field 'b_name'", TextView.class);
    target.b_ac_no = Utils.findRequiredViewAsType(source, R.id.b_ac_no, "field 'b_ac_no'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder target = this.target;
    // After one unbind the target is null, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, and the fields are reset through the local copy.
    this.target = null;

    target.top = null;
    target.amount = null;
    target.b_name = null;
    target.b_ac_no = null;
    target.status = null;
    target.date_time = null;
  }
}
