/*
 * Checks that the launcher activity is the splash. It must start the home menu and finish exactly
 * when 3000 ms of looper time have passed since just before it was created, and not a millisecond
 * earlier.
 */
package com.ZalvaVik.VidyutJamwalDialogues.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import com.ZalvaVik.VidyutJamwalDialogues.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashZalvaVikAcivityTest {

    @Test
    public void theLauncherOpensTheSplashAndTheHomeMenuFollowsAfter3000ms() throws Exception {
        long created = SystemClock.uptimeMillis();
        Activity splash = StartApp.launch();
        assertTrue(splash instanceof SplashZalvaVikAcivity);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // created is read before launch, so subtracting the current uptime leaves out any time
        // launch used. Idling that much brings the clock to created + 2999, one millisecond short
        // of the delay.
        main.idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        main.idleFor(Duration.ofMillis(1));
        assertEquals(MainZalvaVikActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
