/*
 * Connects a MainFragment to its inflated layout. The constructor finds each of the ten TextViews
 * by id and stores it in the matching fragment field, and unbind later sets those fields back to
 * null. The constructor must run on the UI thread against a view tree that holds every listed id,
 * and unbind may be called only once per instance.
 */
package com.welbebex.modules.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbebex.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; its null state is what marks the bindings as
   * cleared.
   */
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView; the quoted string
    // names the field in that error.
    target.congratulation = Utils.findRequiredViewAsType(source, R.id.congratulation, "field 'congratulation'", TextView.class);
    target.package_name = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'package_name'", TextView.class);
    target.earnings = Utils.findRequiredViewAsType(source, R.id.earnings, "field 'earnings'", TextView.class);
    target.total_income = Utils.findRequiredViewAsType(source, R.id.total_income, "field 'total_income'", TextView.class);
    target.totalPrecent = Utils.findRequiredViewAsType(source, R.id.totalPrecent, "field 'totalPrecent'", TextView.class);
    target.fund_wallet = Utils.findRequiredViewAsType(source, R.id.fund_wallet, "field 'fund_wallet'", TextView.class);
    target.roiIncome = Utils.findRequiredViewAsType(source, R.id.roiIncome, "field 'roiIncome'", TextView.class);
    target.levelIncome = Utils.findRequiredViewAsType(source, R.id.levelIncome, "field 'levelIncome'", TextView.class);
    target.directIncome = Utils.findRequiredViewAsType(source, R.id.directIncome, "field 'directIncome'", TextView.class);
    target.successWithdraw = Utils.findRequiredViewAsType(source, R.id.successWithdraw, "field 'successWithdraw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.congratulation = null;
    target.package_name = null;
    target.earnings = null;
    target.total_income = null;
    target.totalPrecent = null;
    target.fund_wallet = null;
    target.roiIncome = null;
    target.levelIncome = null;
    target.directIncome = null;
    target.successWithdraw = null;
  }
}
