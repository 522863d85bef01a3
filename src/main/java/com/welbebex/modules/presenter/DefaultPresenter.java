/*
 * Sends the app's account, wallet and referral operations through one backend call and hands each
 * answer to the screen that built the presenter. Each constructor pairs the shared DefaultView
 * (dialog, toasts, log lines and a generic onSuccess) with one screen-specific view, and a request
 * method reports to the field of the screen it serves, so the caller must build the presenter with
 * that view. A request method checks its input, puts the fields in a post_data object, wraps it
 * with a request_url naming the operation, encrypts the whole with Java_AES_Cipher and enqueues it
 * through MyApplication's API interface. The callback hides the dialog, accepts only HTTP 200 with
 * a body, and in most methods lets a success value of 1 choose the screen call, parsing data with
 * org.json and Gson first. The user id and username come from UserPreferences, and onDestroy nulls
 * the shared view so answers that land later are dropped.
 */
package com.welbebex.modules.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbebex.application.MyApplication;
import com.welbebex.modules.model.DefaultResponse;
import com.welbebex.modules.model.DirectIncomeData;
import com.welbebex.modules.model.DirectReferralsData;
import com.welbebex.modules.model.DownlineMembersData;
import com.welbebex.modules.model.FundData;
import com.welbebex.modules.model.InvestmentData;
import com.welbebex.modules.model.LevelIncomeData;
import com.welbebex.modules.model.RioIncomeData;
import com.welbebex.modules.model.Settings;
import com.welbebex.modules.model.TransferData;
import com.welbebex.modules.model.WithdrawData;
import com.welbebex.modules.model.WithdrawInrBeneficiaryData;
import com.welbebex.modules.model.WithdrawInrData;
import com.welbebex.modules.view.DefaultView;
import com.welbebex.modules.view.DirectIncomeView;
import com.welbebex.modules.view.DirectReferralsView;
import com.welbebex.modules.view.DownlineMembersView;
import com.welbebex.modules.view.ForgotPasswordView;
import com.welbebex.modules.view.FundView;
import com.welbebex.modules.view.InvestmentView;
import com.welbebex.modules.view.LevelIncomeView;
import com.welbebex.modules.view.LoginView;
import com.welbebex.modules.view.MainView;
import com.welbebex.modules.view.RegisterView;
import com.welbebex.modules.view.RioIncomeView;
import com.welbebex.modules.view.SplashActivityView;
import com.welbebex.modules.view.TransferView;
import com.welbebex.modules.view.WithdrawInrBeneficiaryView;
import com.welbebex.modules.view.WithdrawInrView;
import com.welbebex.modules.view.WithdrawView;
import com.welbebex.preferences.UserPreferences;
import com.welbebex.preferences.UserPreferencesImpl;
import com.welbebex.utils.Java_AES_Cipher;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DefaultPresenter {

    /**
     * Shared view that the request methods use for the progress dialog, toasts, log lines and the
     * generic onSuccess. Every constructor except the splash one sets it, and every callback tests
     * it against null before touching any view, which is how answers arriving after onDestroy are
     * dropped. The splash constructor leaves it null; apart from onDestroy, checkUserIsLogin is
     * the one method that works without it.
     */
    private DefaultView mDefaultView;
    /**
     * Screen-specific views, of which a given constructor sets at most one while the rest stay
     * null. Each request method calls at most one of them on a good answer, e.g. loginUser calls
     * mLoginView and dashboardData calls mMainView, so a method must be called on a presenter
     * built with the matching view or its success path reaches a null field.
     */
    private LoginView mLoginView;
    private RegisterView mRegisterView;
    private ForgotPasswordView mForgotPasswordView;
    private MainView mMainView;
    private InvestmentView mInvestmentView;
    private WithdrawView mWithdrawView;
    private WithdrawInrView mWithdrawInrView;
    private WithdrawInrBeneficiaryView mWithdrawInrBeneficiaryView;
    private FundView mFundView;
    private TransferView mTransferView;
    private RioIncomeView mRioIncomeView;
    private LevelIncomeView mLevelIncomeView;
    private DirectIncomeView mDirectIncomeView;
    private DirectReferralsView mDirectReferralsView;
    private DownlineMembersView mDownlineMembersView;

    /**
     * Local store behind the session: isUserLogin and isUserSkip steer the splash routing,
     * getUserId feeds dashboardData and updateProfile, getUsername names the user in the other
     * account requests, and getUserData supplies the fund wallet balance that newInvest checks.
     * Each presenter makes its own UserPreferencesImpl instance.
     */
    UserPreferences mDatabase = new UserPreferencesImpl();

    /**
     * Leaves every screen-specific view null, so this form fits methods that report through the
     * shared view alone, for example updateProfile, updatePassword, addFunds or the wallet
     * transfers.
     */
    public DefaultPresenter(DefaultView defaultView) {
        this.mDefaultView = defaultView;
    }

    public DefaultPresenter(DefaultView defaultView, LoginView loginView) {
        this.mDefaultView = defaultView;
        this.mLoginView = loginView;
    }

    public DefaultPresenter(DefaultView defaultView, RegisterView registerView) {
        this.mRegisterView = registerView;
        this.mDefaultView = defaultView;
    }

    public DefaultPresenter(DefaultView defaultView, ForgotPasswordView forgotPasswordView) {
        this.mDefaultView = defaultView;
        this.mForgotPasswordView = forgotPasswordView;
    }

    public DefaultPresenter(DefaultView defaultView, MainView mainView) {
        this.mDefaultView = defaultView;
        this.mMainView = mainView;
    }

    public DefaultPresenter(DefaultView defaultView, InvestmentView investmentView) {
        this.mDefaultView = defaultView;
        this.mInvestmentView = investmentView;
    }

    public DefaultPresenter(DefaultView defaultView, WithdrawView withdrawView) {
        this.mDefaultView = defaultView;
        this.mWithdrawView = withdrawView;
    }

    public DefaultPresenter(DefaultView defaultView, WithdrawInrView withdrawInrView) {
        this.mDefaultView = defaultView;
        this.mWithdrawInrView = withdrawInrView;
    }

    public DefaultPresenter(DefaultView defaultView, WithdrawInrBeneficiaryView withdrawInrBeneficiaryView) {
        this.mDefaultView = defaultView;
        this.mWithdrawInrBeneficiaryView = withdrawInrBeneficiaryView;
    }

    public DefaultPresenter(DefaultView defaultView, FundView fundView) {
        this.mDefaultView = defaultView;
        this.mFundView = fundView;
    }

    public DefaultPresenter(DefaultView defaultView, TransferView transferView) {
        this.mDefaultView = defaultView;
        this.mTransferView = transferView;
    }

    public DefaultPresenter(DefaultView defaultView, RioIncomeView rioIncomeView) {
        this.mDefaultView = defaultView;
        this.mRioIncomeView = rioIncomeView;
    }

    public DefaultPresenter(DefaultView defaultView, LevelIncomeView levelIncomeView) {
        this.mDefaultView = defaultView;
        this.mLevelIncomeView = levelIncomeView;
    }

    public DefaultPresenter(DefaultView defaultView, DirectIncomeView directIncomeView) {
        this.mDefaultView = defaultView;
        this.mDirectIncomeView = directIncomeView;
    }

    public DefaultPresenter(DefaultView defaultView, DirectReferralsView directReferralsView) {
        this.mDefaultView = defaultView;
        this.mDirectReferralsView = directReferralsView;
    }

    public DefaultPresenter(DefaultView defaultView, DownlineMembersView downlineMembersView) {
        this.mDefaultView = defaultView;
        this.mDownlineMembersView = downlineMembersView;
    }

    /**
     * Set only by the splash constructor and read only by checkUserIsLogin; onDestroy leaves it in
     * place.
     */
    private SplashActivityView mSplashActivityView;


    /**
     * Sets nothing but the splash view, so mDefaultView stays null on this instance and
     * checkUserIsLogin is the method meant to be called on it.
     */
    public DefaultPresenter(SplashActivityView splashActivityView) {
        this.mSplashActivityView = splashActivityView;
    }

    /**
     * Releases the views; an answer that lands after this finds no view and is dropped.
     */
    public void onDestroy() {
        // The callbacks check only mDefaultView before touching any view, so clearing it here is
        // what stops late answers, including those meant for screen views this method leaves set,
        // such as the fund, transfer, income and referral views.
        mDefaultView = null;
        mLoginView = null;
        mRegisterView = null;
        mForgotPasswordView = null;
        mMainView = null;
        mInvestmentView = null;

    }

    /**
     * Picks the first screen from two stored flags, with the login flag checked first: a logged-in
     * user goes to the main screen even if the skip flag is also set, the skip flag alone leads to
     * login, and neither flag leads to the intro screen. It runs synchronously and makes no
     * network call.
     */
    public void checkUserIsLogin() {
        if (mDatabase.isUserLogin()) {
            mSplashActivityView.showMainActivity();
        } else if (mDatabase.isUserSkip()) {
            mSplashActivityView.showLoginActivity();
        } else {
            mSplashActivityView.showIntroActivity();
        }
    }


    /**
     * Checks the registration form and, when every field passes, sends a registerUser request. The
     * work runs in a Runnable posted with zero delay on a Handler bound to the calling thread's
     * Looper, so it runs on a later turn of that thread's message loop rather than inside this
     * call, and the calling thread must have a Looper. Checks run in a fixed order and the first
     * failure shows one toast and stops, e.g. an empty name together with a blank email reports
     * only the name.
     */
    public void doRegister(int referralIdStatus, String referralId, String fullName, String mobileNo, String emailId, String selectedCountry, String state, String city) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Trimming first makes a value of only spaces count as empty, so "   " is rejected
                // exactly like "".
                if (TextUtils.isEmpty(referralId.trim())) {
                    mDefaultView.onShowToast("Please enter your referral id");
                    return;
                }

                // referralIdStatus is a flag supplied by the caller and checked only after the
                // referral text itself: 0 blocks registration with its own toast, and any other
                // value lets the form continue to the name check.
                if (referralIdStatus == 0) {
                    mDefaultView.onShowToast("Please enter valid referral id");
                    return;
                }

                if (TextUtils.isEmpty(fullName.trim())) {
                    mDefaultView.onShowToast("Please enter your full name");
                    return;
                }
                if (TextUtils.isEmpty(mobileNo.trim())) {
                    mDefaultView.onShowToast("Please enter your mobile number");
                    return;
                }
                if (TextUtils.isEmpty(emailId.trim())) {
                    mDefaultView.onShowToast("Please enter your email id");
                    return;
                }
                // The country is compared, untrimmed and case-sensitive, against the exact
                // placeholder text "Select Country"; any other string passes, including an empty
                // one, because no emptiness check is made on this field.
                if (selectedCountry.equals("Select Country")) {
                    mDefaultView.onShowToast("Please select your country");
                    return;
                }
                if (TextUtils.isEmpty(state.trim())) {
                    mDefaultView.onShowToast("Please enter your state");
                    return;
                }
                if (TextUtils.isEmpty(city.trim())) {
                    mDefaultView.onShowToast("Please enter your city");
                    return;
                }

                try {
                    // Values are trimmed again as they are stored, so the server receives the same
                    // text the checks above saw, e.g. " abc " is sent as "abc". The referral id
                    // travels under the key sponsorId.
                    JSONObject object = new JSONObject();
                    object.put("sponsorId", referralId.trim());
                    object.put("name", fullName.trim());
                    object.put("mobile", mobileNo.trim());
                    object.put("email", emailId.trim());
                    object.put("country", selectedCountry.trim());
                    object.put("state", state.trim());
                    object.put("city", city.trim());

                    // The envelope every method here builds: request_url names the server
                    // operation and post_data holds its fields, so all operations share the single
                    // defaultRequest call and differ only in these two values.
                    JSONObject jo = new JSONObject();
                    jo.put("request_url", "registerUser");
                    jo.put("post_data", object);

                    // The whole envelope, not just the fields, is encrypted into one string, and
                    // that string is the only argument defaultRequest gets. If building or
                    // encrypting throws, the catch at the end prints the trace and neither a
                    // dialog nor a request follows.
                    String joString = Java_AES_Cipher.encrypt(jo.toString());
                    mDefaultView.onPrintLog(joString);

                    mDefaultView.onPrintLog(joString);
                    // Shown only after every step that can throw, so an exception while building
                    // or encrypting cannot leave a dialog open; each callback path that still
                    // finds the view hides it before doing anything else.
                    mDefaultView.onShowDialog("Creating your account...");

                    // enqueue returns at once and runs the call in the background; on Android,
                    // Retrofit delivers onResponse and onFailure on the main thread, so the
                    // callbacks can touch views. The anonymous callback reads the presenter's
                    // fields when it runs, not when it is created, which is why it sees a view
                    // cleared by onDestroy in the meantime.
                    MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                            .enqueue(new Callback<DefaultResponse>() {
                                @Override
                                public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                                    // Returns before hiding the dialog, because after onDestroy
                                    // there is no view left to hide it on.
                                    if (mDefaultView == null) return;
                                    mDefaultView.onHideDialog();
                                    // isSuccessful accepts any 2xx code, and the added test
                                    // narrows that to exactly 200, so a 204 reply shows the "Error
                                    // Bad Url" toast just as a 404 or 500 does.
                                    if (response.isSuccessful() && response.code() == 200) {
                                        // A 200 reply without a body hides the dialog and shows
                                        // nothing else.
                                        if (response.body() != null) {
                                            // Only a success value of 1 counts as registered and
                                            // goes to the register view with the server's message;
                                            // any other value, such as 0, shows that message as a
                                            // toast instead.
                                            if (response.body().getSuccess() == 1) {
                                                mRegisterView.onSuccess(response.body().getMessage());
                                            } else {
                                                mDefaultView.onShowToast(response.body().getMessage());
                                            }
                                        }

                                    } else {
                                        mDefaultView.onShowToast("Error Bad Url");
                                    }

                                }

                                @Override
                                public void onFailure(Call<DefaultResponse> call, Throwable t) {
                                    // Retrofit calls onFailure for I/O errors or when the reply
                                    // cannot be turned into a DefaultResponse; an HTTP error
                                    // status goes to onResponse instead.
                                    if (mDefaultView == null) return;
                                    mDefaultView.onHideDialog();
                                    // The throwable's message is appended straight after the fixed
                                    // text; when getMessage returns null, Java string
                                    // concatenation puts the word "null" in the toast.
                                    mDefaultView.onShowToast("Error during login." + t.getMessage());
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0);
    }

    /**
     * Asks the server through verifySponsor whether a referral id exists. Unlike doRegister it
     * checks nothing locally, so an id of only spaces is sent as "", and it runs directly on the
     * calling thread rather than through a Handler.
     */
    public void checkReferral(String referralId) {
        try {

            JSONObject object = new JSONObject();
            object.put("sponsorId", referralId.trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "verifySponsor");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Checking referral id...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    // Both the success code and the message go to the register
                                    // view, which decides what they mean; the presenter does not
                                    // test the code here, so an accepted id and a refused one take
                                    // the same path.
                                    mRegisterView.onSuccess(defaultResponse.getSuccess(), defaultResponse.getMessage());
                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same verifySponsor request as checkReferral, with the given name in the sponsorId
     * field, but reports to the main view's onCheckUsername, so it belongs to a presenter built
     * with a MainView. The two methods differ only in which view receives the success code and
     * message.
     */
    public void checkReferralName(String username) {
        try {

            JSONObject object = new JSONObject();
            object.put("sponsorId", username.trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "verifySponsor");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Checking referral id...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    mMainView.onCheckUsername(defaultResponse.getSuccess(), defaultResponse.getMessage());
                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both fields must be non-blank after trimming, username first. These checks sit inside the
     * try, so a null argument ends in the catch, which only prints it.
     */
    public void forgotPassword(String username, String email) {
        try {
            if (TextUtils.isEmpty(username.trim())) {
                mDefaultView.onShowToast("Please enter your username");
                return;
            }
            if (TextUtils.isEmpty(email.trim())) {
                mDefaultView.onShowToast("Please enter email id");
                return;
            }

            JSONObject object = new JSONObject();
            object.put("username", username.trim());
            object.put("email", email.trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "forgotPassword");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Sending request...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    // The server's message reaches the forgot-password view
                                    // whatever its success value, leaving that view to interpret
                                    // it; a 200 reply without a body shows nothing.
                                    mForgotPasswordView.onSuccess(defaultResponse.getMessage());
                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks that both fields are non-blank, then sends loginUser with both values trimmed, so a
     * password typed with a trailing space is sent without it.
     */
    public void loginUser(String username, String password) {
        try {
            if (TextUtils.isEmpty(username.trim())) {
                mDefaultView.onShowToast("Please enter your username");
                return;
            }
            if (TextUtils.isEmpty(password.trim())) {
                mDefaultView.onShowToast("Please enter password");
                return;
            }
            JSONObject object = new JSONObject();
            object.put("username", username.trim());
            object.put("password", password.trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "loginUser");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Login...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {

                                    try {
                                        // The server's message is shown before the success test,
                                        // so the user sees it for both accepted and refused
                                        // logins; only a success value of 1 goes on to parse the
                                        // data.
                                        mDefaultView.onShowToast(defaultResponse.getMessage());
                                        if (defaultResponse.getSuccess() == 1) {
                                            // data is parsed as a JSON object and turned back into
                                            // a string before it reaches the login view, so the
                                            // view receives compact JSON. Data that is not a JSON
                                            // object throws JSONException, which is printed after
                                            // the toast above has already been shown, and the
                                            // login view is not called.
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());
                                            mDefaultView.onPrintLog(jsonObject.toString());
                                            mLoginView.onSuccess(jsonObject.toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Loads the dashboard for the stored user id; unlike the history methods it identifies the
     * user with the key "id" and the stored id rather than the username.
     */
    public void dashboardData() {
        try {
            JSONObject object = new JSONObject();
            object.put("id", mDatabase.getUserId().trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "dashboardData");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    try {
                                        // A success value other than 1 hides the dialog and shows
                                        // nothing, and the main view is not called.
                                        if (defaultResponse.getSuccess() == 1) {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());
                                            mDefaultView.onPrintLog(jsonObject.toString());
                                            mMainView.loadData(jsonObject.toString(), "api");
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves a new BTC address for the stored user id; the address must be non-blank after trimming
     * and is sent trimmed.
     */
    public void updateProfile(String btcAddress) {
        try {

            if (TextUtils.isEmpty(btcAddress.trim())) {
                mDefaultView.onShowToast("Please enter btc address");
                return;
            }

            JSONObject object = new JSONObject();
            object.put("id", mDatabase.getUserId().trim());
            object.put("btc_address", btcAddress.trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "updateProfile");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    // The server's message is the only feedback this method gives:
                                    // on a success value of 1 the data is just parsed and logged,
                                    // and neither onSuccess nor a screen view is called.
                                    mDefaultView.onShowToast(defaultResponse.getMessage());
                                    try {
                                        if (defaultResponse.getSuccess() == 1) {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());
                                            mDefaultView.onPrintLog(jsonObject.toString());

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks that old and new passwords are non-blank and that the trimmed new and confirm values
     * match, e.g. "abc1 " and "abc1" match while "abc1" and "Abc1" do not. The old password is not
     * compared with the new one here, and the user is named by the stored username rather than an
     * id.
     */
    public void updatePassword(String oldPassword, String newPassword, String confirmPassword) {
        try {

            if (TextUtils.isEmpty(oldPassword.trim())) {
                mDefaultView.onShowToast("Enter old password");
                return;
            }
            if (TextUtils.isEmpty(newPassword.trim())) {
                mDefaultView.onShowToast("Enter new password");
                return;
            }

            // confirmPassword has no emptiness check of its own; an empty confirm value fails only
            // through this comparison, so the user sees the mismatch toast for it.
            if (!newPassword.trim().equals(confirmPassword.trim())) {
                mDefaultView.onShowToast("confirm password doesn't match");
                return;
            }

            JSONObject object = new JSONObject();
            object.put("old_password", oldPassword.trim());
            object.put("new_password", newPassword.trim());
            object.put("username", mDatabase.getUsername().trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "updatePassword");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    mDefaultView.onShowToast(defaultResponse.getMessage());
                                    // onSuccess is reached only when the success value is 1 and
                                    // data also parses as a JSON object; a success answer whose
                                    // data is not an object still shows the server's message but
                                    // skips onSuccess.
                                    if (defaultResponse.getSuccess() == 1) {

                                        try {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());
                                            mDefaultView.onPrintLog(jsonObject.toString());
                                            mDefaultView.onSuccess();

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the investment history and the package list for the stored username and hands both
     * to the investment view in a single call.
     */
    public void investmentHistory() {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "investmentHistory");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        // Everything from reading data to calling the view sits in
                                        // one try, so any missing key, a malformed list or an
                                        // exception from the view itself ends in this block's
                                        // catch, and the view gets no partial update.
                                        try {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());

                                            // package_data is read as a string and passed on
                                            // unparsed, so the view gets its JSON text; a missing
                                            // key throws, and the catch below then skips the view
                                            // call entirely.
                                            String packages = jsonObject.getString("package_data");

                                            Gson gson = new Gson();
                                            // The anonymous TypeToken subclass keeps the full
                                            // List<InvestmentData> type, which a plain class
                                            // literal would lose to erasure; Gson needs it to
                                            // build InvestmentData elements instead of generic
                                            // maps.
                                            Type type = new TypeToken<List<InvestmentData>>() {
                                            }.getType();
                                            List<InvestmentData> investmentDataList = gson.fromJson(jsonObject.getString("history_data"), type);

                                            // Logs the entry count, e.g. "3 investmentDataList"
                                            // for three records. It runs before the view call, so
                                            // a null list stops here and the catch skips the view.
                                            mDefaultView.onPrintLog(investmentDataList.size() + " investmentDataList");


                                            mInvestmentView.loadData(investmentDataList, packages);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spends fund-wallet money on a package of the given amount. The amount is first compared with
     * the fund wallet balance held in the stored user data: an amount of "500" against a balance
     * of "300" shows the toast and sends nothing, while "300" against "300" passes, because only a
     * strictly larger amount is refused.
     */
    public void newInvest(String amount) {
        try {

            // Long.parseLong accepts only whole numbers, so an amount or balance such as "10.5" or
            // "" throws NumberFormatException; the catch at the end prints it and the user sees no
            // message. The server still makes its own decision, reported through the success value
            // below.
            if (Long.parseLong(amount) > Long.parseLong(mDatabase.getUserData().getFund_wallet())) {
                mDefaultView.onShowToast("Please select package less than your fund wallet");
                return;
            }

            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());
            object.put("amount", amount);

            JSONObject jo = new JSONObject();
            jo.put("request_url", "newInvest");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    mDefaultView.onShowToast(defaultResponse.getMessage());
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onShowToast(defaultResponse.getMessage());
                                        mDefaultView.onSuccess();
                                    } else {
                                        mDefaultView.onShowToast(defaultResponse.getMessage());
                                    }

                                }
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the withdrawal history, a days_left value and the withdrawal settings in one answer.
     * All three are read before the view is called, so a missing or malformed one drops the whole
     * update.
     */
    public void withdrawHistory() {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "withdrawHistory");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());

                                            // days_left is read as text and handed to the view
                                            // unchanged; any arithmetic on it is left to the view.
                                            String days_left = jsonObject.getString("days_left");

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<WithdrawData>>() {
                                            }.getType();
                                            List<WithdrawData> withdrawDataList = gson.fromJson(jsonObject.getString("history_data"), type);

                                            // The same Gson instance is reused with a TypeToken
                                            // for the plain Settings class; for a non-generic
                                            // class this gives the same result as Settings.class.
                                            type = new TypeToken<Settings>() {
                                            }.getType();
                                            Settings settings = gson.fromJson(jsonObject.getString("settings"), type);

                                            mWithdrawView.loadData(withdrawDataList, days_left, settings);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a withdrawal with wallet, amount and withdrawType exactly as passed, untrimmed and
     * with no local checks. The server's message is shown for both outcomes, and a success value
     * of 1 also calls the shared onSuccess.
     */
    public void newWithdraw(String wallet, String amount, String withdrawType) {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());
            object.put("wallet", wallet);
            object.put("amount", amount);
            object.put("withdrawType", withdrawType);


            JSONObject jo = new JSONObject();
            jo.put("request_url", "newWithdraw");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    mDefaultView.onShowToast(defaultResponse.getMessage());
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess();
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads past INR withdrawals from the history_data key into the INR withdraw view; unlike
     * withdrawHistory it reads no days_left or settings, so only history_data must be present.
     */
    public void inrWithdrawHistory() {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "inrWithdrawHistory");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());
                                            // The parsed data is logged in full before the list is
                                            // read, so the log shows what the server sent even
                                            // when the list then fails to parse.
                                            mDefaultView.onPrintLog(jsonObject.toString());

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<WithdrawInrData>>() {
                                            }.getType();
                                            List<WithdrawInrData> withdrawInrDataList = gson.fromJson(jsonObject.getString("history_data"), type);

                                            mWithdrawInrView.loadData(withdrawInrDataList);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the saved beneficiaries, which the answer keeps under the history_data key, together
     * with the settings object; both must parse before the beneficiary view is called.
     */
    public void beneficiariesList() {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "beneficiariesList");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());
                                            mDefaultView.onPrintLog(jsonObject.toString());

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<WithdrawInrBeneficiaryData>>() {
                                            }.getType();
                                            List<WithdrawInrBeneficiaryData> beneficiaryDataList = gson.fromJson(jsonObject.getString("history_data"), type);

                                            type = new TypeToken<Settings>() {
                                            }.getType();
                                            Settings settings = gson.fromJson(jsonObject.getString("settings"), type);

                                            // The list and the settings reach the view together in
                                            // one call, so the view never gets one without the
                                            // other.
                                            mWithdrawInrBeneficiaryView.loadData(beneficiaryDataList, settings);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests an INR withdrawal from the given wallet to the beneficiary whose id is passed, sent
     * under beneficiary_id. There is no local check on amount or id; the server's message is shown
     * either way, and a success value of 1 calls the shared onSuccess.
     */
    public void inrWithdraw(String wallet, String amount, String id) {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());
            object.put("wallet", wallet);
            object.put("amount", amount);
            object.put("beneficiary_id", id);

            JSONObject jo = new JSONObject();
            jo.put("request_url", "inrWithdraw");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    mDefaultView.onShowToast(defaultResponse.getMessage());
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess();
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the fund history list into the fund view; the answer's data is logged in full before
     * the list is parsed.
     */
    public void addFundsHistory() {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "addFundsHistory");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());
                                            mDefaultView.onPrintLog(jsonObject.toString());

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<FundData>>() {
                                            }.getType();
                                            List<FundData> fundDataList = gson.fromJson(jsonObject.getString("history_data"), type);
                                            mFundView.loadData(fundDataList);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests adding the given amount to funds for the stored username; the amount is sent as the
     * raw string, untrimmed and unchecked.
     */
    public void addFunds(String amount) {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());
            object.put("amount", amount);

            JSONObject jo = new JSONObject();
            jo.put("request_url", "addFunds");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    // The server's message is shown before the success test, so a
                                    // refused request still tells the user why, and only a success
                                    // value of 1 triggers onSuccess.
                                    mDefaultView.onShowToast(defaultResponse.getMessage());
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess();
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the fund request named by payment_id, which is sent as given. A success value of 1
     * calls the shared onSuccess; otherwise only the server's message appears.
     */
    public void cancelFundRequest(String payment_id) {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());
            object.put("payment_id", payment_id);

            JSONObject jo = new JSONObject();
            jo.put("request_url", "cancelFundRequest");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    mDefaultView.onShowToast(defaultResponse.getMessage());
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onSuccess();
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the wallet transfer history into the transfer view; like the other history methods it
     * needs a success value of 1 and a history_data list in the answer.
     */
    public void walletTransferHistory() {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "walletTransferHistory");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());
                                            mDefaultView.onPrintLog(jsonObject.toString());

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<TransferData>>() {
                                            }.getType();
                                            List<TransferData> transferDataList = gson.fromJson(jsonObject.getString("history_data"), type);

                                            mTransferView.loadData(transferDataList);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves fund-wallet money to another user: the sender is the stored username, and the second
     * parameter, though named username, is sent as receiver. Arguments come amount first, then
     * receiver, e.g. fundWalletTransfer("100", "u2") sends amount "100" to receiver "u2".
     */
    public void fundWalletTransfer(String amount, String username) {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());
            object.put("receiver", username);
            object.put("amount", amount);

            JSONObject jo = new JSONObject();
            jo.put("request_url", "fundWalletTransfer");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    mDefaultView.onShowToast(defaultResponse.getMessage());
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onShowToast(defaultResponse.getMessage());
                                        mDefaultView.onSuccess();
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same sender, receiver and amount fields as fundWalletTransfer, taking the
     * arguments in the same order; the two differ only in the operation name the server receives.
     */
    public void eWalletTransfer(String amount, String username) {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());
            object.put("receiver", username);
            object.put("amount", amount);

            JSONObject jo = new JSONObject();
            jo.put("request_url", "eWalletTransfer");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    mDefaultView.onShowToast(defaultResponse.getMessage());
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onShowToast(defaultResponse.getMessage());
                                        mDefaultView.onSuccess();
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the given amount for the stored username through convertFunds; only the amount is
     * sent, so which balances change is decided by the server.
     */
    public void convertFunds(String amount) {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());
            object.put("amount", amount);

            JSONObject jo = new JSONObject();
            jo.put("request_url", "convertFunds");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    mDefaultView.onShowToast(defaultResponse.getMessage());
                                    if (defaultResponse.getSuccess() == 1) {
                                        mDefaultView.onShowToast(defaultResponse.getMessage());
                                        mDefaultView.onSuccess();
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the income list that the server returns for roiIncomeHistory into the view held in
     * mRioIncomeView.
     */
    public void roiIncomeHistory() {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "roiIncomeHistory");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());
                                            mDefaultView.onPrintLog(jsonObject.toString());

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<RioIncomeData>>() {
                                            }.getType();
                                            List<RioIncomeData> rioIncomeDataList = gson.fromJson(jsonObject.getString("history_data"), type);

                                            mRioIncomeView.loadData(rioIncomeDataList);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Sits after the try block, so the shared onSuccess runs
                                        // on every answer with a success value of 1, even when
                                        // reading or parsing history_data threw and the income
                                        // view was not updated.
                                        mDefaultView.onSuccess();
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the level income history into the level income view; with a success value other than 1
     * the dialog closes and no view is called.
     */
    public void levelIncomeHistory() {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "levelIncomeHistory");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());
                                            mDefaultView.onPrintLog(jsonObject.toString());

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<LevelIncomeData>>() {
                                            }.getType();
                                            // A history_data value that is not a JSON array of
                                            // objects makes Gson throw, which the catch below
                                            // prints, leaving the level income view as it was.
                                            List<LevelIncomeData> levelIncomeDataList = gson.fromJson(jsonObject.getString("history_data"), type);

                                            mLevelIncomeView.loadData(levelIncomeDataList);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the direct income history; the server's list sits under history_data, as in the other
     * history methods, and reaches only the direct income view.
     */
    public void directIncomeHistory() {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "directIncomeHistory");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());
                                            mDefaultView.onPrintLog(jsonObject.toString());

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<DirectIncomeData>>() {
                                            }.getType();
                                            List<DirectIncomeData> directIncomeDataList = gson.fromJson(jsonObject.getString("history_data"), type);

                                            mDirectIncomeView.loadData(directIncomeDataList);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the user's direct referrals from history_data into the direct referrals view; the
     * request carries only the stored username.
     */
    public void directReferrals() {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "directReferrals");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());
                                            mDefaultView.onPrintLog(jsonObject.toString());

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<DirectReferralsData>>() {
                                            }.getType();
                                            List<DirectReferralsData> directReferralsDataList = gson.fromJson(jsonObject.getString("history_data"), type);

                                            mDirectReferralsView.loadData(directReferralsDataList);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the downlineReferrals operation for the stored username and passes the returned list
     * to the downline members view.
     */
    public void downlineReferrals() {
        try {
            JSONObject object = new JSONObject();
            object.put("username", mDatabase.getUsername().trim());

            JSONObject jo = new JSONObject();
            jo.put("request_url", "downlineReferrals");
            jo.put("post_data", object);

            String joString = Java_AES_Cipher.encrypt(jo.toString());
            mDefaultView.onPrintLog(joString);

            mDefaultView.onShowDialog("Loading...");
            MyApplication.getInstance().getApiInterface().defaultRequest(joString)
                    .enqueue(new Callback<DefaultResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<DefaultResponse> call, @NotNull Response<DefaultResponse> response) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            if (response.isSuccessful() && response.code() == 200) {
                                DefaultResponse defaultResponse = response.body();
                                if (defaultResponse != null) {
                                    if (defaultResponse.getSuccess() == 1) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(defaultResponse.getData());
                                            mDefaultView.onPrintLog(jsonObject.toString());

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<DownlineMembersData>>() {
                                            }.getType();
                                            // Reads the list from the history_data key like the
                                            // other history methods; the downline members view is
                                            // called only if this parse succeeds.
                                            List<DownlineMembersData> downlineMembersDataList = gson.fromJson(jsonObject.getString("history_data"), type);

                                            mDownlineMembersView.loadData(downlineMembersDataList);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            } else {
                                mDefaultView.onShowToast("Error Bad Url");
                            }

                        }

                        @Override
                        public void onFailure(@NotNull Call<DefaultResponse> call, @NotNull Throwable t) {
                            if (mDefaultView == null) return;
                            mDefaultView.onHideDialog();
                            mDefaultView.onShowToast("Error during login." + t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
