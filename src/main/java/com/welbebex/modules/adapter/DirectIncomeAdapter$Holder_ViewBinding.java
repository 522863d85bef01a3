/*
 * Connects the five TextViews of a DirectIncomeAdapter.Holder to its row view by resource id, and
 * clears them again. ButterKnife.bind in the Holder constructor finds this class by its name. The
 * constructor's lookups throw if an id is missing or not a TextView. unbind nulls the fields and
 * the stored target, so it works once per binding.
 */
package com.welbebex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbebex.R;
import com.welbebex.modules.adapter.DirectIncomeAdapter.Holder;

public class DirectIncomeAdapter$Holder_ViewBinding implements Unbinder {
  private Holder target;

  @UiThread
  public DirectIncomeAdapter$Holder_ViewBinding(Holder target, View source) {
    this.target = target;

    // The description string only labels the error thrown when the view is absent or of the wrong
    // type.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
    target.amount_rec = Utils.findRequiredViewAsType(source, R.id.amount_rec, "field 'amount_rec'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.user_id = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'user_id'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding holds no reference to the holder
    // afterwards.
    this.target = null;

    target.top = null;
    target.amount_rec = null;
    target.level = null;
    target.user_id = null;
    target.date_time = null;
  }
}
