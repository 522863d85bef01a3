/*
 * Base class for the Robolectric tests that drive real screens the way a user would. Each test
 * gets its own server, and answers reach the app on the main looper, so every wait keeps idling
 * that looper. login chains the other helpers: type fills the fields, waitFor holds until the
 * login screen finishes, and next builds the dashboard from the intent it recorded. withText and
 * rows read views through the same depth-first walk.
 */
package com.welbebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.modules.activities.LoginActivity;
import com.welbebex.modules.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Runs each test against a fresh stand-in server, with helpers to drive the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The server is started per test, so tests that change balances or passwords each begin
        // from the same figures their expected amounts assume.
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; answers arrive there as on a device. */
    public static void waitFor(BooleanSupplier condition) {
        // The wait lasts ten seconds at most, and the timeout message carries the latest toast to
        // show what the app last reported.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper is idled before the check, so queued work runs before the condition is
            // tested; a condition that is already true still costs one idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            try {
                // The short sleep gives work on other threads time to post its answer back to the
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity the given one started, created up to resumed; it must be of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity also removes the intent it returns, so a second call sees the
        // next start, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent passes its extras to the new screen, as a real start
        // would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Logs in on the login screen and returns the dashboard it opens, with the server's data loaded. */
    public static MainActivity login(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.findViewById(R.id.username), username);
        type(login.findViewById(R.id.password), password);
        login.findViewById(R.id.login).performClick();
        // Waiting until the login screen finishes makes sure the dashboard intent is recorded
        // before next reads it.
        waitFor(login::isFinishing);
        MainActivity main = next(login, MainActivity.class);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_fragment) != null);
        return main;
    }

    public static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** The view under root showing exactly this text. */
    public static View withText(View root, String text) {
        List<View> found = new ArrayList<>();
        // collect lists parents before their children, so the first match is the outermost,
        // earliest view; the text must match in full.
        collect(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()), found);
        if (found.isEmpty()) throw new AssertionError("no view shows " + text);
        return found.get(0);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out and returns each row's texts joined by " | ". */
    public static List<String> rows(RecyclerView list) {
        // The width is fixed at 1080 and the height is capped at 20000, so a taller list lays out,
        // and returns, only the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<View> texts = new ArrayList<>();
            // A text view counts only if its own visibility is VISIBLE; one inside a hidden parent
            // still counts. Texts 20 and Pending give the row "20 | Pending".
            collect(list.getChildAt(i), v -> v instanceof TextView && v.getVisibility() == View.VISIBLE, texts);
            StringBuilder row = new StringBuilder();
            for (View v : texts) row.append(row.length() == 0 ? "" : " | ").append(((TextView) v).getText());
            rows.add(row.toString());
        }
        return rows;
    }

    /**
     * Adds the view itself before its children and recurses through every ViewGroup.
     */
    private static void collect(View view, java.util.function.Predicate<View> test, List<View> found) {
        if (test.test(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, found);
            }
        }
    }
}
