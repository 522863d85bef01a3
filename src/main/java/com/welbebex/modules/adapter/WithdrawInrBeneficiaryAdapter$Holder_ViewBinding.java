/*
 * Connects the four TextViews of a WithdrawInrBeneficiaryAdapter.Holder to a beneficiary_row view
 * and clears them again. ButterKnife.bind in the holder's constructor reaches this class. Each
 * lookup throws when its id is missing or not a TextView. unbind nulls the target and fields, and
 * a second call throws. This row has no header view to bind.
 */
package com.welbebex.modules.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welbebex.R;
import com.welbebex.modules.adapter.WithdrawInrBeneficiaryAdapter.Holder;

public class WithdrawInrBeneficiaryAdapter$Holder_ViewBinding implements Unbinder {
  private Holder target;

  @UiThread
  public WithdrawInrBeneficiaryAdapter$Holder_ViewBinding(Holder target, View source) {
    this.target = target;

    // The quoted name appears only in the lookup's failure message.
    target.b_name = Utils.findRequiredViewAsType(source, R.id.b_name, "field 'b_name'", TextView.class);
    target.b_ac_no = Utils.findRequiredViewAsType(source, R.id.b_ac_no, "field 'b_ac_no'", TextView.class);
    target.b_ifsc_code = Utils.findRequiredViewAsType(source, R.id.b_ifsc_code, "field 'b_ifsc_code'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Holder target = this.target;
    // The first unbind leaves target null, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields leaves no reference to the holder.
    this.target = null;

    target.b_name = null;
    target.b_ac_no = null;
    target.b_ifsc_code = null;
    target.mobile = null;
  }
}
