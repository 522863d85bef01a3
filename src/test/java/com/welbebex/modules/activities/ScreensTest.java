/*
 * Checks that the manifest's launcher resolves to SplashActivity, which goes on to IntroActivity,
 * and that five screens inflate with every @BindView field filled.
 */
package com.welbebex.modules.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;


import com.welbebex.AppTest;
import com.welbebex.preferences.UserPreferencesImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import butterknife.BindView;

/**
 * The launcher named in the manifest starts, and the first commit's screens inflate with every
 * bound view in place.
 */
public class ScreensTest extends AppTest {

    @Test
    public void launcherFromManifestStarts() throws Exception {
        // setPackage limits resolution to this app's own launcher entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.welbebex");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // The class is loaded from the name the manifest declares, so a stale name fails here.
        Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        assertEquals(SplashActivity.class, screen);
        next(Robolectric.buildActivity(screen).setup().get(), IntroActivity.class);
    }

    @Test
    public void screensBindEveryView() throws Exception {
        // A stored user record comes first, because these screens open without a login.
        new UserPreferencesImpl().setUserData("{\"id\":\"1\",\"name\":\"Asha Verma\",\"username\":\"WB1001\","
                + "\"earnings\":\"750\",\"fund_wallet\":\"300\"}");
        for (Class<? extends Activity> screen : java.util.List.of(MainActivity.class, ProfileActivity.class,
                WithdrawActivity.class, WithdrawInrActivity.class, WithdrawInrListActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // getDeclaredFields covers only the screen class's own fields, not inherited ones.
            for (Field field : screen.getDeclaredFields()) {
                if (field.isAnnotationPresent(BindView.class)) {
                    field.setAccessible(true);
                    // The message names the class and field that stayed null.
                    assertNotNull(screen.getSimpleName() + "." + field.getName(), field.get(activity));
                }
            }
        }
    }
}
