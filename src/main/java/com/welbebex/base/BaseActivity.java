/*
 * Base screen that applies the stored language before the activity is created and gives subclasses
 * shared helpers: one reusable progress dialog, toasts, debug logs, toolbar setup, keyboard
 * hiding, and the drawer's language, share, rate and logout actions. The progress dialog is built
 * on first show, reused, and dropped in onDestroy. The DefaultView callbacks only forward to these
 * helpers. Language and login state are read and written through mDatabase.
 */
package com.welbebex.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.welbebex.R;
import com.welbebex.databinding.ChangeLanguageBinding;
import com.welbebex.modules.activities.LoginActivity;
import com.welbebex.preferences.UserPreferences;
import com.welbebex.preferences.UserPreferencesImpl;

import java.util.Locale;

/**
 * What every screen shares: the stored member, the loader, toasts, the toolbar, the keyboard and
 * the drawer's account actions.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Each activity creates its own UserPreferencesImpl instance.
     */
    public UserPreferences mDatabase = new UserPreferencesImpl();
    /**
     * The arrow's state on the dashboard, "down" or "up".
     */
    public String up_down_action = "down";
    /**
     * Null until the first showDialog and again after hideAllDialog.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The locale has to change before super.onCreate so that views inflated afterwards use the
        // stored language; an empty value leaves the device locale in place.
        String language = mDatabase.getLanguage();
        if (!language.isEmpty()) {
            Configuration configuration = getResources().getConfiguration();
            configuration.setLocale(new Locale(language));
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
        super.onCreate(savedInstanceState);
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    public void showDialog(String message) {
        // Created once and reused, so later calls only change the message; setCancelable(false)
        // stops the back key from closing it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        // Showing a window on an activity that is already finishing can fail, so the show is
        // skipped then.
        if (!isFinishing()) {
            mProgressDialog.show();
        }
    }

    public void hideDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void hideAllDialog() {
        hideDialog();
        // Dropping the reference makes the next showDialog build a new dialog for this activity.
        mProgressDialog = null;
    }

    /**
     * DefaultView's loader, message and log callbacks, for the screens that implement it.
     */
    public void onShowDialog(String message) {
        showDialog(message);
    }

    public void onHideDialog() {
        hideDialog();
    }

    public void onShowToast(String message) {
        showToast(message);
    }

    public void onPrintLog(String message) {
        printLog(message);
    }

    public void onError(String message) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open loader so it does not outlive the activity's window.
        hideAllDialog();
    }

    /**
     * True when the amount is a whole number that fits a long; callers trim it first.
     */
    public boolean isAmount(String amount) {
        try {
            // For example "250" parses and gives true, while "25.5", "" or "9223372036854775808"
            // (one past Long.MAX_VALUE) throw and give false; a leading "-" still parses, so "-5"
            // gives true.
            Long.parseLong(amount);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void printLog(String message) {
        // The tag is the concrete subclass's simple name, so each screen's logs are told apart.
        Log.d(getClass().getSimpleName(), message);
    }

    /**
     * Makes the screen's Toolbar its action bar with a back arrow; the title is the layout's own
     * title view.
     */
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // These calls need the action bar that setSupportActionBar has just installed from the
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The back arrow closes this screen rather than opening a parent activity.
        finish();
        return true;
    }

    public void hideKeyBoard(View view) {
        // Flag 0 hides the keyboard however it was opened; the view only supplies the window
        // token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideSoftKeyboard() {
        // With no focused view there is no window token, so nothing is hidden.
        if (getCurrentFocus() != null) {
            hideKeyBoard(getCurrentFocus());
        }
    }

    /**
     * Asks before leaving; yes closes the app.
     */
    public void backAlert() {
        // Yes calls finishAffinity, which finishes this activity and the ones beneath it in the
        // same task; No only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", (dialog, which) -> finishAffinity())
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Offers the languages; the choice is stored and the screen recreated in it.
     */
    public void changeLanguage() {
        // Inflated with no parent so the Dialog can take the root view as its content.
        ChangeLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.change_language, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.getRoot());
        View.OnClickListener listener = view -> {
            // A click on any view other than hindi, so on english, stores "en".
            mDatabase.setLanguage(view == binding.hindi ? "hi" : "en");
            dialog.dismiss();
            // recreate runs onCreate again, where the stored language is applied before the views
            // are inflated.
            recreate();
        };
        binding.english.setOnClickListener(listener);
        binding.hindi.setOnClickListener(listener);
        dialog.show();
    }

    public void shareIt() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
        // The chooser asks the user to pick the target app each time instead of using a default.
        startActivity(Intent.createChooser(intent, getString(R.string.share_it)));
    }

    public void rateUs() {
        // Builds the store page URL from this app's own package name.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }

    /**
     * Forgets the member and opens the login screen on a new task.
     */
    public void logout() {
        // Clears the login flag and the stored member data before leaving, so the next launch
        // finds no member logged in.
        mDatabase.setUserLogin(false);
        mDatabase.setUserData("");
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so pressing back
        // on the login screen cannot return to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
