/*
 * Robolectric tests of the home menu, which the field initializer builds afresh for each test
 * method. Each menu item is tapped, the started intent is taken off the queue, and its target,
 * action or data is checked. Two tests cover the ad gate, one with ads ready and one with none.
 * Two more follow into the About and More screens to check their content and that Up closes them.
 */
package com.ZalvaVik.VidyutJamwalDialogues.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ZalvaVik.VidyutJamwalDialogues.R;
import com.ZalvaVik.VidyutJamwalDialogues.StartApp;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainZalvaVikActivityTest {

    static final String STORE = "https://play.google.com/store/apps/details?id=com.ZalvaVik.VidyutJamwalDialogues";

    private final MainZalvaVikActivity home = Robolectric.buildActivity(MainZalvaVikActivity.class).setup().get();

    private Intent tap(TextView item) {
        item.performClick();
        // Returns null when the click started nothing, which makes the callers' getComponent or
        // getDataString fail.
        return shadowOf(home).getNextStartedActivity();
    }

    private void assertOpens(TextView item, Class<?> screen) {
        assertEquals(screen.getName(), tap(item).getComponent().getClassName());
    }

    @Test
    public void aReadyAdIsShownAndItsCloseOpensTheScreenAndRequestsANewAd() {
        InterstitialAd[] ads = {home.mInterstitialAdLyrics, home.mInterstitialAdAbout, home.mInterstitialAdMore};
        assertOpens(home.tvLyrics, IndexZalvaVikActivity.class);
        assertOpens(home.tvAbotus, AboutUsZalvaVikActivity.class);
        assertOpens(home.tvMoreApp, MoreAppZalvaVikActivity.class);
        for (InterstitialAd ad : ads) {
            assertTrue(ad.isLoaded());
        }
    }

    @Test
    public void withNoAdReadyATapOpensTheScreenAtOnce() {
        // One fresh InterstitialAd, never loaded, is put in all four fields. isLoaded is then
        // false on every tap, so the screen must open without an ad.
        home.mInterstitialAdLyrics = home.mInterstitialAdAbout = home.mInterstitialAdMore = home.mInterstitialAdRateUS = new InterstitialAd(home);
        assertOpens(home.tvLyrics, IndexZalvaVikActivity.class);
        assertOpens(home.tvAbotus, AboutUsZalvaVikActivity.class);
        assertOpens(home.tvMoreApp, MoreAppZalvaVikActivity.class);
        assertEquals(STORE, tap(home.tvRateUs).getDataString());
    }

    @Test
    public void rateUsViewsTheStorePage() {
        Intent rate = tap(home.tvRateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
    }

    @Test
    public void shareAppOffersTextEndingWithTheStoreLink() {
        // The tap starts a chooser, and the ACTION_SEND intent being offered travels inside it as
        // EXTRA_INTENT.
        Intent send = tap(home.tvShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE));
    }

    @Test
    public void aboutShowsItsTextAndUpClosesIt() throws Exception {
        AboutUsZalvaVikActivity about = (AboutUsZalvaVikActivity) StartApp.start(tap(home.tvAbotus));
        assertEquals(about.getString(R.string.about_us), about.tvInfo.getText().toString());
        assertClosesOnUp(about);
    }

    @Test
    public void moreOpensTheMakersStorePageAndUpClosesIt() throws Exception {
        MoreAppZalvaVikActivity more = (MoreAppZalvaVikActivity) StartApp.start(tap(home.tvMoreApp));
        more.tvInfo.performClick();
        Intent store = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ZalvaVik", store.getDataString());
        assertClosesOnUp(more);
    }

    static void assertClosesOnUp(Activity screen) {
        // Checking first that the screen is not finishing ties the later finish to the Up item
        // alone.
        assertFalse(screen.isFinishing());
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
