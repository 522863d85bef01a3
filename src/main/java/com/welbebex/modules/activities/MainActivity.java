/*
 * Runs the main screen: a navigation drawer whose menu handlers close the drawer and open other
 * screens, a header showing the stored user's name, username and app version, and three dialogs
 * that move money between wallets. On create it asks DefaultPresenter for dashboard data, and the
 * presenter answers through the DefaultView and MainView callbacks implemented here. loadData
 * saves each answer to mDatabase before filling the header and, for an "api" answer, swapping in a
 * fresh MainFragment. Each transfer dialog checks its input locally, stores itself in dialog_main
 * and then calls the presenter, so that onSuccess can dismiss it, close the drawer and request the
 * dashboard again. Username check results arrive in onCheckUsername, which writes into the views
 * of whichever transfer dialog was opened last.
 */
package com.welbebex.modules.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welbebex.R;
import com.welbebex.base.BaseActivity;
import com.welbebex.databinding.WalletToFundDialogBinding;
import com.welbebex.databinding.WalletTransferDialogBinding;
import com.welbebex.modules.fragments.MainFragment;
import com.welbebex.modules.model.UserData;
import com.welbebex.modules.presenter.DefaultPresenter;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.MainView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity extends BaseActivity implements DefaultView, MainView {
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.select_type_bg)
    RelativeLayout select_type_bg;
    @BindView(R.id.up_down)
    ImageView up_down;
    @BindView(R.id.sub_title)
    TextView sub_title;
    @BindView(R.id.sub_title_des)
    TextView sub_title_des;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.user_icon)
    CircleImageView user_icon;
    @BindView(R.id.username)
    TextView username;
    /**
     * fr and fragmentTransaction are overwritten on each "api" load, so they hold only the most
     * recent fragment and transaction.
     */
    Fragment fr;
    FragmentTransaction fragmentTransaction;
    /**
     * Always points at this activity; onResume and the dialogs' focus listeners call back through
     * it as a MainView.
     */
    MainView mMainView;
    DefaultPresenter mDefaultPresenter;
    /**
     * Stays null until a dialog's transfer button passes every check; it then holds that dialog so
     * onSuccess can dismiss it.
     */
    Dialog dialog_main = null;
    /**
     * These three fields are not bound by Butter Knife; each transfer dialog points them at its
     * own views, so they are null until fundWalletTransfer or eWalletTransfer has run and
     * afterwards refer to the newest such dialog.
     */
    LinearLayout enter_referral_id_bg;
    TextView enter_referral_id_txt;
    /**
     * Holds the last username check result, 1 for accepted and 0 otherwise, and is reset to 0
     * whenever a transfer dialog opens.
     */
    int referral_id_status = 0;
    ImageView right_green;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView so the @BindView fields find their views, and the
        // drawer toggle built next needs mDrawerLayout and mToolbar already set.
        ButterKnife.bind(getActivity());

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match whether the drawer is open right now.
        toggle.syncState();


        mMainView = this;
        mDefaultPresenter = new DefaultPresenter(this, this);
        // The request only starts here; its result comes back later through the view callbacks,
        // not as a return value.
        mDefaultPresenter.dashboardData();

        try {
            PackageManager manager = this.getPackageManager();
            // Flag 0 asks for no extra package details; only versionName is read, shown as "V "
            // followed by that name.
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            version.setText("V " + info.versionName);
        } catch (PackageManager.NameNotFoundException e1) {
            // A failed lookup is only logged, so the version field keeps its layout text and the
            // screen still opens.
            e1.printStackTrace();
        }
    }

    @Override
    public void onSuccess() {
        // dialog_main is only set once a request was sent, so a success closes the dialog that
        // sent it; with no dialog sent, only the drawer closes and the dashboard is requested
        // again.
        if (dialog_main != null) {
            dialog_main.dismiss();
        }
        mDrawerLayout.closeDrawers();
        mDefaultPresenter.dashboardData();
    }

    @Override
    public void onShowDialog(String msg) {
        showDialog(msg);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows whatever user data mDatabase already holds; the empty main_type keeps the current
        // fragment, so resuming never rebuilds MainFragment.
        mMainView.loadData(mDatabase.getUserDataS(), "");
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onPrintLog(String msg) {
        printLog(msg);
    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Flips up_down_action between "down" and "up" with the matching arrow image, then writes h2
     * to sub_title and h1 to sub_title_des; any value other than those two leaves the arrow as it
     * is.
     */
    private void setHeader(String h1, String h2) {
        if (up_down_action.equals("down")) {
            up_down_action = "up";
            up_down.setImageResource(R.drawable.up);
        } else if (up_down_action.equals("up")) {
            up_down_action = "down";
            up_down.setImageResource(R.drawable.down);
        }
        sub_title.setText(h2);
        sub_title_des.setText(h1);
    }

    @Override
    public void loadData(String data, String main_type) {
        // The raw string is saved first and read back as UserData, so the header always shows what
        // mDatabase now holds.
        mDatabase.setUserData(data);
        UserData userData = mDatabase.getUserData();
        title.setText(getResources().getText(R.string.app_name));
        select_type_bg.setVisibility(View.GONE);
        name.setText(userData.getName());
        username.setText("Username : " + userData.getUsername());
        // Only "api" replaces the content of R.id.main_fragment with a new MainFragment; any other
        // value, such as the "" passed by onResume, only refreshes the header. equals is called on
        // main_type, so it must not be null.
        if (main_type.equals("api")) {
            fr = new MainFragment();
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main_fragment, fr);
            // Allows state loss, so an answer that lands after state was saved still shows the
            // fragment. Any other failure is only logged.
            try {
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Public methods taking a View have the signature android:onClick needs; this one requests
     * dashboard data again and leaves the drawer as it is.
     */
    public void refreshData(View view) {
        mDefaultPresenter.dashboardData();
    }

    /**
     * Applies the same arrow flip as setHeader but leaves both subtitles unchanged.
     */
    public void goForChange(View view) {
        if (up_down_action.equals("down")) {
            up_down_action = "up";
            up_down.setImageResource(R.drawable.up);
        } else if (up_down_action.equals("up")) {
            up_down_action = "down";
            up_down.setImageResource(R.drawable.down);
        }
    }

    /**
     * Each drawer menu handler closes the drawer before starting the next screen, so returning
     * here shows the main content with the drawer shut.
     */
    public void changePassword(View view) {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
    }

    public void openWithdrawHistory(View view) {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(getActivity(), WithdrawActivity.class));
    }

    public void openWithdrawInr(View view) {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(getActivity(), WithdrawInrListActivity.class));
    }

    public void openWithdrawInrHistory(View view) {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(getActivity(), WithdrawInrActivity.class));
    }

    public void openInvestmentHistory(View view) {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(getActivity(), InvestmentActivity.class));
    }

    public void changeLanguage(View view) {
        mDrawerLayout.closeDrawers();
        changeLanguage();
    }

    public void transferHistory(View view) {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(getActivity(), TransferHistoryActivity.class));
    }

    public void fundHistory(View view) {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(getActivity(), FundsActivity.class));
    }

    public void rioIncome(View view) {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(getActivity(), RioIncomeActivity.class));
    }

    public void levelIncome(View view) {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(getActivity(), LevelIncomeActivity.class));
    }

    public void directIncome(View view) {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(getActivity(), DirectIncomeActivity.class));
    }

    public void directReferrals(View view) {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(getActivity(), DirectReferralsActivity.class));
    }

    public void downlineMembers(View view) {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(getActivity(), DownlineMembersActivity.class));
    }

    /**
     * The three wallet handlers open their dialog without closing the drawer; onSuccess closes it
     * once a request succeeds.
     */
    public void convertFunds(View view) {
        convertFunds();
    }

    public void eWalletTransfer(View view) {
        eWalletTransfer();
    }

    public void fundWalletTransfer(View view) {
        fundWalletTransfer();
    }

    public void viewProfile(View view) {
        mDrawerLayout.closeDrawers();
        startActivity(new Intent(getActivity(), ProfileActivity.class));
    }

    public void shareIt(View view) {
        mDrawerLayout.closeDrawers();
        shareIt();
    }

    public void rateUs(View view) {
        mDrawerLayout.closeDrawers();
        rateUs();
    }

    public void logout(View view) {
        mDrawerLayout.closeDrawers();
        logout();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open start drawer; only with the drawer shut does it reach
        // backAlert.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            backAlert();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs are hidden after super.onDestroy has run.
        hideAllDialog();
    }

    /**
     * The row is first shown with the message; status 1 then marks it accepted with black text and
     * the tick, while any other status paints it red, hides the tick, and with an empty message
     * hides the whole row, which is how clearing the username field removes an earlier result.
     */
    @Override
    public void onCheckUsername(int status, String message) {
        enter_referral_id_txt.setText(message);
        enter_referral_id_bg.setVisibility(View.VISIBLE);
        if (status == 1) {
            referral_id_status = 1;
            enter_referral_id_txt.setTextColor(getResources().getColor(R.color.black_2));
            right_green.setVisibility(View.VISIBLE);
        } else {
            referral_id_status = 0;
            if (message.equals(""))
                enter_referral_id_bg.setVisibility(View.GONE);
            enter_referral_id_txt.setTextColor(getResources().getColor(R.color.red));
            right_green.setVisibility(View.GONE);
        }
    }

    /**
     * Sends part of the Activation Balance (fund_wallet) to another username; the amount must pass
     * isAmount and be a multiple of 5, with no minimum, so 25 is sent and 12 is rejected.
     */
    public void fundWalletTransfer() {
        // Inflating with no parent and no attach leaves the root free to become the dialog's
        // content view.
        WalletTransferDialogBinding walletTransferDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.wallet_transfer_dialog, null, false);
        Dialog mBottomSheetDialog = new Dialog(getActivity());
        mBottomSheetDialog.setContentView(walletTransferDialogBinding.getRoot());
        // Not cancelable: back and outside touches do not close it; only the dialogImage tap or
        // onSuccess after a sent request dismiss it.
        mBottomSheetDialog.setCancelable(false);
        referral_id_status = 0;
        Window mWindow = mBottomSheetDialog.getWindow();
        // Clearing these two flags lets the dialog's EditTexts take focus and the soft keyboard;
        // the input mode then shows the keyboard when the dialog appears.
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Pointing the shared fields at this dialog's views is what lets onCheckUsername update
        // it.
        enter_referral_id_bg = walletTransferDialogBinding.enterReferralIdBg;
        enter_referral_id_txt = walletTransferDialogBinding.enterReferralIdTxt;
        right_green = walletTransferDialogBinding.rightGreen;

        // The balance is read from mDatabase once, when the dialog opens, and is not updated while
        // it stays open.
        walletTransferDialogBinding.eWallet.setText("Activation Balance : $" + mDatabase.getUserData().getFund_wallet());

        walletTransferDialogBinding.username.requestFocus();
        walletTransferDialogBinding.username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Runs when the username field loses focus: any non-empty text, even only spaces,
                // goes to the presenter's check, while empty text goes straight to
                // onCheckUsername(0, "") to hide the row.
                if (!b) {
                    if (walletTransferDialogBinding.username.getText().toString().length() != 0) {
                        mDefaultPresenter.checkReferralName(walletTransferDialogBinding.username.getText().toString());
                    } else {
                        mMainView.onCheckUsername(0, "");
                    }
                }
            }
        });
        walletTransferDialogBinding.transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure: blank username after removing
                // whitespace, username equal to the login username ignoring case ("alice" against
                // "ALICE" is rejected), blank amount, isAmount, then multiple of 5. The amount is
                // trimmed but the username is not.
                String amount = walletTransferDialogBinding.amount.getText().toString().trim();
                String username = walletTransferDialogBinding.username.getText().toString();
                if (username.replaceAll("\\s", "").length() == 0) {
                    showToast("Please enter username");
                    // Clearing the field drops input that held only whitespace.
                    walletTransferDialogBinding.username.setText("");
                } else if (username.toUpperCase().equals(mDatabase.getUsername().toUpperCase())) {
                    showToast("Username must be different from login username");
                } else if (amount.replaceAll("\\s", "").length() == 0) {
                    showToast("Please enter amount");
                    walletTransferDialogBinding.amount.setText("");
                } else if (!isAmount(amount)) {
                    showToast("Please enter valid amount");
                } else if (Long.parseLong(amount) % 5 == 0) {
                    hideKeyBoard(walletTransferDialogBinding.amount);
                    // Stored before the request so onSuccess can dismiss this dialog.
                    dialog_main = mBottomSheetDialog;
                    mDefaultPresenter.fundWalletTransfer(amount, username);
                } else {
                    showToast("Amount should be multiple of 5.");
                }
            }
        });
        walletTransferDialogBinding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before closing because the dialog's window was set to
                // keep it visible.
                hideSoftKeyboard();
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.show();
    }

    /**
     * Same dialog layout and username flow as fundWalletTransfer, but it shows the E-Balance
     * (earnings), calls the presenter's eWalletTransfer and needs an amount of at least 10 that is
     * also a multiple of 5: 5 fails the minimum, 12 passes it but fails the multiple, 15 is sent.
     */
    public void eWalletTransfer() {
        WalletTransferDialogBinding walletTransferDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.wallet_transfer_dialog, null, false);
        Dialog mBottomSheetDialog = new Dialog(getActivity());
        mBottomSheetDialog.setContentView(walletTransferDialogBinding.getRoot());
        mBottomSheetDialog.setCancelable(false);
        referral_id_status = 0;
        Window mWindow = mBottomSheetDialog.getWindow();
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        enter_referral_id_bg = walletTransferDialogBinding.enterReferralIdBg;
        enter_referral_id_txt = walletTransferDialogBinding.enterReferralIdTxt;
        right_green = walletTransferDialogBinding.rightGreen;

        walletTransferDialogBinding.eWallet.setText("E-Balance : $" + mDatabase.getUserData().getEarnings());

        walletTransferDialogBinding.username.requestFocus();
        walletTransferDialogBinding.username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    if (walletTransferDialogBinding.username.getText().toString().length() != 0) {
                        mDefaultPresenter.checkReferralName(walletTransferDialogBinding.username.getText().toString());
                    } else {
                        mMainView.onCheckUsername(0, "");
                    }
                }
            }
        });
        walletTransferDialogBinding.transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String amount = walletTransferDialogBinding.amount.getText().toString().trim();
                String username = walletTransferDialogBinding.username.getText().toString();
                if (username.replaceAll("\\s", "").length() == 0) {
                    showToast("Please enter username");
                    walletTransferDialogBinding.username.setText("");
                } else if (username.toUpperCase().equals(mDatabase.getUsername().toUpperCase())) {
                    showToast("Username must be different from login username");
                } else if (amount.replaceAll("\\s", "").length() == 0) {
                    showToast("Please enter amount");
                    walletTransferDialogBinding.amount.setText("");
                } else if (!isAmount(amount)) {
                    showToast("Please enter valid amount");
                } else if (Long.parseLong(amount) >= 10) {
                    if (Long.parseLong(amount) % 5 == 0) {
                        hideKeyBoard(walletTransferDialogBinding.amount);
                        dialog_main = mBottomSheetDialog;
                        mDefaultPresenter.eWalletTransfer(amount, username);
                    } else {
                        showToast("Amount should be multiple of 5.");
                    }
                } else {
                    showToast("Amount should be greater or equal of 10.");
                }
            }
        });
        walletTransferDialogBinding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.show();
    }

    /**
     * Shows both balances and takes only an amount, with a minimum of 10 and no multiple-of-5
     * rule, so 12 is sent and 9 is rejected; it leaves the referral fields alone, so
     * onCheckUsername still points at the last transfer dialog.
     */
    public void convertFunds() {
        WalletToFundDialogBinding walletToFundDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.wallet_to_fund_dialog, null, false);
        Dialog mBottomSheetDialog = new Dialog(getActivity());
        mBottomSheetDialog.setContentView(walletToFundDialogBinding.getRoot());
        mBottomSheetDialog.setCancelable(false);
        Window mWindow = mBottomSheetDialog.getWindow();
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        walletToFundDialogBinding.eWallet.setText("E-Balance : $" + mDatabase.getUserData().getEarnings());
        walletToFundDialogBinding.fundWallet.setText("Activation Balance : $" + mDatabase.getUserData().getFund_wallet());


        walletToFundDialogBinding.transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String amount = walletToFundDialogBinding.amount.getText().toString().trim();
                if (amount.replaceAll("\\s", "").length() == 0) {
                    showToast("Please enter amount");
                    walletToFundDialogBinding.amount.setText("");
                } else if (!isAmount(amount)) {
                    showToast("Please enter valid amount");
                } else if (Long.parseLong(amount) >= 10) {
                    hideKeyBoard(walletToFundDialogBinding.amount);
                    // As in the transfer dialogs, the dialog is stored before the request so
                    // onSuccess can dismiss it.
                    dialog_main = mBottomSheetDialog;
                    mDefaultPresenter.convertFunds(amount);
                } else {
                    showToast("Amount should be greater or equal of 10.");
                }
            }
        });
        walletToFundDialogBinding.dialogImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.show();
    }
}
