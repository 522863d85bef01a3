/*
 * Connects an InvestmentAdapter.Holder to the three text views of its row. The constructor finds
 * each view by id in the row and stores it in the holder's field, and unbind clears the fields.
 * Each binding can be unbound once; a second unbind throws.
 */
package com.welbebex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbebex.R;
import com.welbebex.modules.adapter.InvestmentAdapter.Holder;

public class InvestmentAdapter$Holder_ViewBinding implements Unbinder {
  private Holder target;

  @UiThread
  public InvestmentAdapter$Holder_ViewBinding(Holder target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is absent or is not a TextView.
    target.count_bg = Utils.findRequiredViewAsType(source, R.id.count_bg, "field 'count_bg'", TextView.class);
    target.package_name = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'package_name'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count_bg = null;
    target.package_name = null;
    target.date_time = null;
  }
}
