/*
 * Walks the app's start path once and prints rather than asserts: the launcher activity comes from
 * the package manager's launch intent, each started activity is built from its intent's component
 * class name, and the resulting screen's view tree is searched depth-first for buttons.
 */
package com.prisanor.physics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: launches the manifest's launcher activity,
 * lets the splash delay pass and prints the screen that the splash opens. Run it with
 * mvn test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = launch(launch);
        // Advancing the main looper's clock by 3000 ms lets the splash's delayed start fire, so
        // getNextStartedActivity then returns its intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Activity screen = launch(shadowOf(splash).getNextStartedActivity());

        System.out.println("Started " + splash.getClass().getSimpleName() + ", now showing "
                + screen.getClass().getSimpleName());
        printButtons(screen.getWindow().getDecorView());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so its views exist before
        // printing.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Buttons are printed without descending; only ViewGroups are walked, child by child in order.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println("  button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printButtons(group.getChildAt(i));
            }
        }
    }
}
