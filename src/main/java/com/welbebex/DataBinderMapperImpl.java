/*
 * Turns an inflated root view into the matching binding object for one of eighteen app layouts,
 * and implements the other DataBinderMapper lookups. A layout resource id is first folded into a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP. That local id picks a switch case, and the
 * root view's tag must then equal the expected "layout/<name>_0" string before the binding is
 * built. getLayoutId runs the other way, from tag string to resource id, using a separate map that
 * is loaded lazily. Unknown ids or tags give null or 0 rather than an error.
 */
package com.welbebex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbebex.databinding.ActivityInvestmentAddBindingImpl;
import com.welbebex.databinding.ActivityInvestmentBindingImpl;
import com.welbebex.databinding.ActivityLoginBindingImpl;
import com.welbebex.databinding.ActivityMainBindingImpl;
import com.welbebex.databinding.ActivityProfileBindingImpl;
import com.welbebex.databinding.ActivitySplashBindingImpl;
import com.welbebex.databinding.ActivityWithdrawBindingImpl;
import com.welbebex.databinding.AddFundDialogBindingImpl;
import com.welbebex.databinding.AppBarCustomBindingImpl;
import com.welbebex.databinding.BeneficiaryDialogBindingImpl;
import com.welbebex.databinding.ChangeLanguageBindingImpl;
import com.welbebex.databinding.IntroSliderActivityBindingImpl;
import com.welbebex.databinding.InvestmentRowBindingImpl;
import com.welbebex.databinding.RegisterBgBindingImpl;
import com.welbebex.databinding.SelectTypeBindingImpl;
import com.welbebex.databinding.WalletToFundDialogBindingImpl;
import com.welbebex.databinding.WalletTransferDialogBindingImpl;
import com.welbebex.databinding.WithdrawDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 18 with no gaps. They must stay above zero because 0 is what the
   * lookup returns for an unmapped layout, and each must be unique so the switch in getDataBinder
   * picks exactly one case.
   */
  private static final int LAYOUT_ACTIVITYINVESTMENT = 1;

  private static final int LAYOUT_ACTIVITYINVESTMENTADD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPROFILE = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 7;

  private static final int LAYOUT_ADDFUNDDIALOG = 8;

  private static final int LAYOUT_APPBARCUSTOM = 9;

  private static final int LAYOUT_BENEFICIARYDIALOG = 10;

  private static final int LAYOUT_CHANGELANGUAGE = 11;

  private static final int LAYOUT_INTROSLIDERACTIVITY = 12;

  private static final int LAYOUT_INVESTMENTROW = 13;

  private static final int LAYOUT_REGISTERBG = 14;

  private static final int LAYOUT_SELECTTYPE = 15;

  private static final int LAYOUT_WALLETTOFUNDDIALOG = 16;

  private static final int LAYOUT_WALLETTRANSFERDIALOG = 17;

  private static final int LAYOUT_WITHDRAWDIALOG = 18;

  /**
   * Maps each R.layout resource id to its local id; the capacity of 18 matches the eighteen
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout listed here also appears in InnerLayoutIdLookup and in the switch; dropping it
    // from one place makes that lookup direction return null or 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_investment, LAYOUT_ACTIVITYINVESTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_investment_add, LAYOUT_ACTIVITYINVESTMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_fund_dialog, LAYOUT_ADDFUNDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_custom, LAYOUT_APPBARCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beneficiary_dialog, LAYOUT_BENEFICIARYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_language, LAYOUT_CHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_slider_activity, LAYOUT_INTROSLIDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.investment_row, LAYOUT_INVESTMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_bg, LAYOUT_REGISTERBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_type, LAYOUT_SELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_to_fund_dialog, LAYOUT_WALLETTOFUNDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_transfer_dialog, LAYOUT_WALLETTRANSFERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_dialog, LAYOUT_WITHDRAWDIALOG);
  }

  /**
   * Builds the binding for a single-root layout: the resource id chooses the case, the view's tag
   * must match that case's expected string, and a new binding object is created on every
   * successful call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a resource id missing from the
    // table skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table, so views of unmapped
      // layouts may carry no tag without error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.activity_login gives local id 3, which selects
      // LAYOUT_ACTIVITYLOGIN, and a root tagged "layout/activity_login_0" yields an
      // ActivityLoginBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINVESTMENT: {
          if ("layout/activity_investment_0".equals(tag)) {
            return new ActivityInvestmentBindingImpl(component, view);
          }
          // A tag with the wrong text, or one that is not a String at all, fails the equals test
          // and throws here instead of falling through to null.
          throw new IllegalArgumentException("The tag for activity_investment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVESTMENTADD: {
          if ("layout/activity_investment_add_0".equals(tag)) {
            return new ActivityInvestmentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_investment_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDFUNDDIALOG: {
          if ("layout/add_fund_dialog_0".equals(tag)) {
            return new AddFundDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_fund_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARCUSTOM: {
          if ("layout/app_bar_custom_0".equals(tag)) {
            return new AppBarCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFICIARYDIALOG: {
          if ("layout/beneficiary_dialog_0".equals(tag)) {
            return new BeneficiaryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beneficiary_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGELANGUAGE: {
          if ("layout/change_language_0".equals(tag)) {
            return new ChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_INTROSLIDERACTIVITY: {
          if ("layout/intro_slider_activity_0".equals(tag)) {
            return new IntroSliderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_slider_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INVESTMENTROW: {
          if ("layout/investment_row_0".equals(tag)) {
            return new InvestmentRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for investment_row is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERBG: {
          if ("layout/register_bg_0".equals(tag)) {
            return new RegisterBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTYPE: {
          if ("layout/select_type_0".equals(tag)) {
            return new SelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETTOFUNDDIALOG: {
          if ("layout/wallet_to_fund_dialog_0".equals(tag)) {
            return new WalletToFundDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_to_fund_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETTRANSFERDIALOG: {
          if ("layout/wallet_transfer_dialog_0".equals(tag)) {
            return new WalletTransferDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_transfer_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWDIALOG: {
          if ("layout/withdraw_dialog_0".equals(tag)) {
            return new WithdrawDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the table; every mapped id has a case that either returns a
    // binding or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup, and for a mapped id
   * only the first view's tag is checked for null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No mapped layout has a case on this path, so even when the first view has a tag the result
    // is null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a "layout/<name>_0" tag into its R.layout id,
   * giving 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first loads InnerLayoutIdLookup and runs its static block, under
    // Java's class initialization rules.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly when the tag is absent
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Only id 0, named "_all" as in BR._all, is known; any other id
   * returns null because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on each call, holding a new instance of the base adapters
   * mapper from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable names, in its own class so the array is built only when
   * convertBrIdToString first reads it; capacity 2 leaves room beyond the single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for tag-to-layout lookups with the same lazy loading; its keys must match, character
   * for character, the strings compared in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Example: "layout/activity_main_0" maps to R.layout.activity_main, the resource whose local
      // id 4 expects exactly that tag in the switch.
      sKeys.put("layout/activity_investment_0", com.welbebex.R.layout.activity_investment);
      sKeys.put("layout/activity_investment_add_0", com.welbebex.R.layout.activity_investment_add);
      sKeys.put("layout/activity_login_0", com.welbebex.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.welbebex.R.layout.activity_main);
      sKeys.put("layout/activity_profile_0", com.welbebex.R.layout.activity_profile);
      sKeys.put("layout/activity_splash_0", com.welbebex.R.layout.activity_splash);
      sKeys.put("layout/activity_withdraw_0", com.welbebex.R.layout.activity_withdraw);
      sKeys.put("layout/add_fund_dialog_0", com.welbebex.R.layout.add_fund_dialog);
      sKeys.put("layout/app_bar_custom_0", com.welbebex.R.layout.app_bar_custom);
      sKeys.put("layout/beneficiary_dialog_0", com.welbebex.R.layout.beneficiary_dialog);
      sKeys.put("layout/change_language_0", com.welbebex.R.layout.change_language);
      sKeys.put("layout/intro_slider_activity_0", com.welbebex.R.layout.intro_slider_activity);
      sKeys.put("layout/investment_row_0", com.welbebex.R.layout.investment_row);
      sKeys.put("layout/register_bg_0", com.welbebex.R.layout.register_bg);
      sKeys.put("layout/select_type_0", com.welbebex.R.layout.select_type);
      sKeys.put("layout/wallet_to_fund_dialog_0", com.welbebex.R.layout.wallet_to_fund_dialog);
      sKeys.put("layout/wallet_transfer_dialog_0", com.welbebex.R.layout.wallet_transfer_dialog);
      sKeys.put("layout/withdraw_dialog_0", com.welbebex.R.layout.withdraw_dialog);
    }
  }
}
