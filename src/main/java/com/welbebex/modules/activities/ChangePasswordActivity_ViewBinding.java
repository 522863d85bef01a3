/*
 * ButterKnife binder for ChangePasswordActivity. A constructor writes each of the six view fields
 * from the source view, and unbind writes null back so the activity stops holding them. Each
 * binder is one-shot: unbind drops the target, and a second unbind throws.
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
 * Binds ChangePasswordActivity's views by id.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the source, so the activity's content must be set already or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name ends up in that error's message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.old_password = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'old_password'", TextInputEditText.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", TextInputEditText.class);
    target.confirm_password = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirm_password'", TextInputEditText.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // The target field doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.old_password = null;
    target.new_password = null;
    target.confirm_password = null;
    target.update = null;
  }
}
