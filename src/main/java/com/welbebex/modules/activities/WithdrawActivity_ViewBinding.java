/*
 * Wires the four @BindView fields of WithdrawActivity to views from its layout and clears them
 * again. The one-argument constructor searches the activity's decor view; the two-argument one
 * looks each id up in the given view and throws if a view is missing or has the wrong type. unbind
 * nulls every bound field and works only once per binding.
 */
package com.welbebex.modules.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbebex.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.withdraw_list = Utils.findRequiredViewAsType(source, R.id.withdraw_list, "field 'withdraw_list'", RecyclerView.class);
    target.addMore = Utils.findRequiredViewAsType(source, R.id.addMore, "field 'addMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.withdraw_list = null;
    target.addMore = null;
  }
}
