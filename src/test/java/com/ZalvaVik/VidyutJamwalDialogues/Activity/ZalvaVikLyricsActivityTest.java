/*
 * Robolectric tests of the dialogue screen, each opened from an intent whose key_value extra names
 * the dialogue. They check the text and title that a known, unknown or missing key gives. They
 * also check what each share, send, copy and Up control does with the shown text.
 */
package com.ZalvaVik.VidyutJamwalDialogues.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ZalvaVik.VidyutJamwalDialogues.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZalvaVikLyricsActivityTest {

    static final String UNKNOWN = "This dialogue is not in the list yet.\n";

    /**
     * Every test starts from the third dialogue's title, so the expected text and title below
     * belong to that key.
     */
    private final ZalvaVikLyricsActivity screen = open("3 Jis Din Naam Bataonga");

    private static ZalvaVikLyricsActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZalvaVikLyricsActivity.class);
        // A null title leaves the extra out entirely, which is how the missing-key case is
        // reached.
        if (title != null) {
            intent.putExtra("key_value", title);
        }
        return Robolectric.buildActivity(ZalvaVikLyricsActivity.class, intent).setup().get();
    }

    private Intent tap(View button) {
        button.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aTitleShowsItsOwnTextAnUnknownOneTheFallbackAndNoneDataNotFound() {
        assertEquals("“Jis Din Naam Bataonga…”\n", screen.tvLyrics.getText().toString());
        assertEquals("3 Jis Din Naam Bataonga", screen.getSupportActionBar().getTitle());
        // A key that matches no dialogue gets the UNKNOWN fallback text. No key at all changes the
        // header instead.
        assertEquals(UNKNOWN, open("12 Not A Title").tvLyrics.getText().toString());
        assertEquals("Data not found", open(null).tvHeader.getText().toString());
    }

    @Test
    public void shareOffersTheShownTextInAChooser() {
        // The tap starts a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        Intent send = tap(screen.iv_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(screen.tvLyrics.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void facebookGetsTheStoreLinkAndWhatsAppTheShownText() {
        Intent facebook = tap(screen.iv_facebook);
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals(MainZalvaVikActivityTest.STORE, facebook.getStringExtra(Intent.EXTRA_TEXT));
        Intent whatsapp = tap(screen.iv_whatsapp);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(screen.tvLyrics.getText().toString(), whatsapp.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendingToAnAppThatIsNotInstalledSaysSo() {
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // for an intent that nothing resolves, as happens for a package that is not installed. The
        // screen is expected to turn that into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(screen.iv_facebook);
        assertEquals(screen.getString(R.string.facebook_status), ShadowToast.getTextOfLatestToast());
        tap(screen.iv_whatsapp);
        assertEquals("WhatsApp has not been installed on your device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsTheShownTextOnTheClipboard() {
        tap(screen.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Item 0 of the primary clip must hold exactly the shown text.
        assertEquals(screen.tvLyrics.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upClosesTheScreenWhichRequestsABannerWhenConnected() {
        assertNotNull(screen.adView.getBackground());
        MainZalvaVikActivityTest.assertClosesOnUp(screen);
    }
}
