/*
 * Binds a RioIncomeAdapter.Holder to its four row views. The constructor finds each text view by
 * id in the row and assigns it to the holder. unbind clears the fields and drops the holder, and
 * unbinding a second time throws IllegalStateException.
 */
package com.welbebex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbebex.R;
import com.welbebex.modules.adapter.RioIncomeAdapter.Holder;

public class RioIncomeAdapter$Holder_ViewBinding implements Unbinder {
  private Holder target;

  @UiThread
  public RioIncomeAdapter$Holder_ViewBinding(Holder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails the lookup with the field name in the
    // message.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder target = this.target;
    // target also serves as the still-bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.date_time = null;
    target.amount = null;
    target.day = null;
  }
}
