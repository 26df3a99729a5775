/*
 * Robolectric tests of the dialogue list screen. Each of its rows must carry its 1-based number,
 * open the dialogue screen with its title and find real text there. Up must close the list, and
 * the banner must be requested only while a network is active.
 */
package com.ZalvaVik.VidyutJamwalDialogues.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ZalvaVik.VidyutJamwalDialogues.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexZalvaVikActivityTest {

    private IndexZalvaVikActivity open() {
        return Robolectric.buildActivity(IndexZalvaVikActivity.class).setup().get();
    }

    @Test
    public void eachRowInOrderOpensItsOwnDialogueAndUpClosesTheList() throws Exception {
        IndexZalvaVikActivity list = open();
        ListAdapter adapter = list.lv_Lyrics_List.getAdapter();
        assertEquals(11, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView row = (TextView) adapter.getView(i, null, list.lv_Lyrics_List);
            String title = row.getText().toString();
            // i + 1 + " " adds first and then appends, so row i=9 expects "10 ". The title is cut
            // after its first space, so a title starting "10 " gives "10 ", while a title with no
            // space gives "" and fails.
            assertEquals(i + 1 + " ", title.substring(0, title.indexOf(' ') + 1));
            row.performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass checks only the
            // intent its own click started.
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(title, intent.getStringExtra("key_value"));
            ZalvaVikLyricsActivity dialogue = (ZalvaVikLyricsActivity) StartApp.start(intent);
            assertNotEquals(ZalvaVikLyricsActivityTest.UNKNOWN, dialogue.tvLyrics.getText().toString());
        }
        MainZalvaVikActivityTest.assertClosesOnUp(list);
    }

    @Test
    public void theBannerIsRequestedOnlyWhenConnected() {
        assertNotNull(open().adView.getBackground());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network affects the shared application, so the second open sees no
        // connection; the first open must come before it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(open().adView.getBackground());
    }
}
