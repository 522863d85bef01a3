/*
 * Connects a DownlineMembersAdapter.Holder's five TextViews to the member_row view through
 * ButterKnife's required lookups, and releases them again. Each lookup throws when its id is
 * missing or not a TextView. unbind nulls the holder fields and the stored target, and rejects a
 * second call.
 */
package com.welbebex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbebex.R;
import com.welbebex.modules.adapter.DownlineMembersAdapter.Holder;

public class DownlineMembersAdapter$Holder_ViewBinding implements Unbinder {
  private Holder target;

  @UiThread
  public DownlineMembersAdapter$Holder_ViewBinding(Holder target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception thrown when the lookup fails.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.date_time = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'date_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder target = this.target;
    // The target is null only after an earlier unbind, so repeated unbinding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first leaves the binding with no reference to the holder even while its
    // fields are being reset.
    this.target = null;

    target.top = null;
    target.username = null;
    target.name = null;
    target.level = null;
    target.date_time = null;
  }
}
