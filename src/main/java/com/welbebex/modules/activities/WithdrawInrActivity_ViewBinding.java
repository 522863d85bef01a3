/*
 * Wires the three @BindView fields of WithdrawInrActivity to its layout views and clears them
 * again. The one-argument constructor searches the activity's decor view; the other looks each id
 * up in the given view and throws when a view is missing or of the wrong type. unbind nulls the
 * fields and works only once.
 */
package com.welbebex.modules.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbebex.R;

public class WithdrawInrActivity_ViewBinding implements Unbinder {
  private WithdrawInrActivity target;

  @UiThread
  public WithdrawInrActivity_ViewBinding(WithdrawInrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawInrActivity_ViewBinding(WithdrawInrActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.withdraw_list = Utils.findRequiredViewAsType(source, R.id.withdraw_list, "field 'withdraw_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawInrActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.withdraw_list = null;
  }
}
