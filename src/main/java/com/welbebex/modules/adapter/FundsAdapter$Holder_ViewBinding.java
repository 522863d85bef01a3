/*
 * Wires a FundsAdapter.Holder to the views of one inflated row, and later releases them. The
 * constructor looks up each of the nine views by id in the given root and stores it in the
 * matching holder field. unbind clears those fields again so the holder no longer keeps the row's
 * views. Binding must happen before the holder's bind method reads its fields, and unbind may run
 * only once per binding.
 */
package com.welbebex.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbebex.R;
import com.welbebex.modules.adapter.FundsAdapter.Holder;

public class FundsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private Holder target;

  @UiThread
  public FundsAdapter$Holder_ViewBinding(Holder target, View source) {
    this.target = target;

    // Each lookup must find a view with that id and type under source, or it fails with a message
    // naming the field; the quoted text is used only in that message.
    target.btc_address = Utils.findRequiredViewAsType(source, R.id.btc_address, "field 'btc_address'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.received_amount = Utils.findRequiredViewAsType(source, R.id.received_amount, "field 'received_amount'", TextView.class);
    target.status_time = Utils.findRequiredViewAsType(source, R.id.status_time, "field 'status_time'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.btc_address_image = Utils.findRequiredViewAsType(source, R.id.btc_address_image, "field 'btc_address_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder target = this.target;
    // A second unbind finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btc_address = null;
    target.top = null;
    target.date_time = null;
    target.amount = null;
    target.status = null;
    target.received_amount = null;
    target.status_time = null;
    target.cancel = null;
    target.btc_address_image = null;
  }
}
