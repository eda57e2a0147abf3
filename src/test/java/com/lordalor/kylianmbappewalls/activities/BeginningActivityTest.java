/*
 * Follows the real entry path under Robolectric: resolve the manifest's launcher intent, create
 * that activity, click its Start button, then build the grid from the intent that click recorded
 * and check that it laid out cells.
 */
package com.lordalor.kylianmbappewalls.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.neroxial.mbappe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: the manifest's launcher activity, then its Start button. The
 * README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class BeginningActivityTest {

    @Test
    public void launcherOpensStartScreenWhoseStartButtonOpensGrid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Returns the intent for the activity declared with the main action and launcher category,
        // so the test follows the manifest instead of naming the start class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("Started " + start.getClass().getSimpleName());

        start.findViewById(R.id.button_start).performClick();
        // Robolectric records started intents instead of launching them; this reads the one the
        // click produced.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Passing the recorded intent keeps any extras it carries, and setup runs the lifecycle
        // through resume so the list is laid out.
        MainActivity grid = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView recyclerView = grid.findViewById(R.id.recyclerView);
        assertTrue(recyclerView.getChildCount() > 0);
        System.out.println("Start opened " + grid.getClass().getSimpleName() + " showing "
                + recyclerView.getAdapter().getItemCount() + " pictures, "
                + recyclerView.getChildCount() + " cells on screen");
    }
}
