/*
 * ButterKnife binder for ProfileActivity. A constructor fills ten view fields from a source view:
 * eight TextInputEditTexts, the title and update_btc_address TextViews, and the toolbar. unbind
 * nulls those same fields. The binder is single-use, because unbind drops its target and a second
 * call throws.
 */
package com.welbebex.modules.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.welbebex.R;

/**
 * Binds ProfileActivity's views by id. findRequiredViewAsType throws if a view is missing or has
 * another type.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searches the window's decor view, so the activity must have set its content before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    // Kept so unbind knows which activity's fields to clear.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextInputEditText.class);
    target.email_id = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'email_id'", TextInputEditText.class);
    target.mobile_number = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobile_number'", TextInputEditText.class);
    target.btc_address = Utils.findRequiredViewAsType(source, R.id.btc_address, "field 'btc_address'", TextInputEditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextInputEditText.class);
    target.sponsor_id = Utils.findRequiredViewAsType(source, R.id.sponsor_id, "field 'sponsor_id'", TextInputEditText.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextInputEditText.class);
    // The toolbar is looked up after the text fields; the order is free, since each lookup is
    // independent.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.update_btc_address = Utils.findRequiredViewAsType(source, R.id.update_btc_address, "field 'update_btc_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A null target means unbind already ran, so the second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder itself no longer holds the activity.
    this.target = null;

    target.title = null;
    target.name = null;
    target.email_id = null;
    target.mobile_number = null;
    target.btc_address = null;
    target.username = null;
    target.sponsor_id = null;
    target.country = null;
    target.mToolbar = null;
    target.update_btc_address = null;
  }
}
