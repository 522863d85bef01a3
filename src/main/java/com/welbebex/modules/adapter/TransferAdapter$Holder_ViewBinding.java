/*
 * Connects the six TextViews of a TransferAdapter.Holder to a transfer_row view by id, and
 * detaches them again. ButterKnife.bind in the holder's constructor reaches this class.
 * findRequiredViewAsType throws if a view is absent or not a TextView. unbind nulls every field
 * and the target and refuses to run twice.
 */
package com.welbebex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbebex.R;
import com.welbebex.modules.adapter.TransferAdapter.Holder;

public class TransferAdapter$Holder_ViewBinding implements Unbinder {
  private Holder target;

  @UiThread
  public TransferAdapter$Holder_ViewBinding(Holder target, View source) {
    this.target = target;

    // The string argument only names the field in the failure message.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.sender = Utils.findRequiredViewAsType(source, R.id.sender, "field 'sender'", TextView.class);
    target.receiver = Utils.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", TextView.class);
    target.wallet = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'wallet'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder target = this.target;
    // unbind can succeed once per binding, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, and the local copy still reaches the holder to reset
    // them.
    this.target = null;

    target.top = null;
    target.amount = null;
    target.sender = null;
    target.receiver = null;
    target.wallet = null;
    target.date_time = null;
  }
}
