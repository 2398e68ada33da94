/*
 * Checks under Robolectric that the application class named in the config keeps a static list of
 * live activities in creation order and removes each one when it is destroyed. It also checks that
 * the app's directory lies under the external files directory.
 */
package com.dratezo.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseApplicationTest {

    @Test
    public void keepsTheLiveActivitiesInOrder() {
        BaseApplication app = BaseApplication.getInstance();
        BaseApplication.activities.clear(); // other tests in this sandbox leave theirs
        assertTrue(BaseApplication.appDir.startsWith(app.getExternalFilesDir(null).getAbsolutePath()));

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        // Two creates must give exactly two entries, which holds only because the list was cleared
        // first; the newer activity sits at index 1.
        assertEquals(2, BaseApplication.activities.size());
        assertSame(second.get(), BaseApplication.activities.get(1));

        // Destroying the newer activity must leave only the older one, at index 0, and destroying
        // both must empty the list.
        second.destroy();
        assertEquals(1, BaseApplication.activities.size());
        assertSame(first.get(), BaseApplication.activities.get(0));
        first.destroy();
        assertTrue(BaseApplication.activities.isEmpty());
    }
}
