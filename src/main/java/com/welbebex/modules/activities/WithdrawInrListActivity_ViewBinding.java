/*
 * Wires the four @BindView fields of WithdrawInrListActivity, including the add-beneficiary
 * layout, to views from its layout and clears them again. The one-argument constructor searches
 * the activity's decor view; the two-argument one looks each id up in the given view and throws
 * when a view is missing or has the wrong type. unbind nulls the fields and can run once.
 */
package com.welbebex.modules.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbebex.R;

public class WithdrawInrListActivity_ViewBinding implements Unbinder {
  private WithdrawInrListActivity target;

  @UiThread
  public WithdrawInrListActivity_ViewBinding(WithdrawInrListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawInrListActivity_ViewBinding(WithdrawInrListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.withdraw_list = Utils.findRequiredViewAsType(source, R.id.withdraw_list, "field 'withdraw_list'", RecyclerView.class);
    target.addBeneficiary_bg = Utils.findRequiredViewAsType(source, R.id.addBeneficiary_bg, "field 'addBeneficiary_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawInrListActivity target = this.target;
    // A second unbind finds target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.withdraw_list = null;
    target.addBeneficiary_bg = null;
  }
}
