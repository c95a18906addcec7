package com.drarotra.broadcast;

import com.drarotra.broadcast.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (mvn -B test -Dtest=StartApp): starts the replacement server, points the app
 * at it, launches MainActivity under Robolectric and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("server: " + AppRun.startServer().address());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The conditions are already true, so these calls return as soon as AppRun.waitUntil has
        // checked them. The sleep in between gives answers still on their way time to arrive
        // before the screen is read.
        AppRun.waitUntil(() -> true);
        Thread.sleep(500);
        AppRun.waitUntil(() -> true);
        System.out.println("screen: " + AppRun.texts(activity.getWindow().getDecorView()));
    }
}
