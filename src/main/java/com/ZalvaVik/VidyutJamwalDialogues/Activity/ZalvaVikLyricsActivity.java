/*
 * Shows the full text of one dialogue chosen by the title passed in the "key_value" extra. The
 * title is matched exactly against a fixed set of strings to pick a raw resource, which readTxt
 * reads whole into tvLyrics while the title goes in the action bar. Four icons act on that text:
 * chooser share, a direct send of the store link to one app package, a direct send of the text to
 * another package, and copy to clipboard; each is wrapped in try so a failure shows a toast
 * instead of crashing. The banner ad loads only when UtilClass reports a connection, and Up closes
 * the screen.
 */
package com.ZalvaVik.VidyutJamwalDialogues.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.ZalvaVik.VidyutJamwalDialogues.CustomClass.CustomFontsTextView;
import com.ZalvaVik.VidyutJamwalDialogues.R;
import com.ZalvaVik.VidyutJamwalDialogues.UtilClass.UtilClass;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ZalvaVikLyricsActivity extends AppCompatActivity implements View.OnClickListener {

    CustomFontsTextView tvHeader, tvLyrics;
    AdView adView;
    UtilClass utilClass;
    /**
     * Opened once in onCreate by the title switch and read to the end and closed by readTxt.
     */
    InputStream inputStream;
    /**
     * Set to this activity in deaclaration; onClick uses it to look up toast strings.
     */
    Context context;
    ImageView iv_share, iv_facebook, iv_whatsapp, iv_copy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.songs_lyrics_activity);
        adView = (AdView) findViewById(R.id.adView);

        iv_share = (ImageView) findViewById(R.id.iv_share);
        iv_facebook = (ImageView) findViewById(R.id.iv_facebook);
        iv_whatsapp = (ImageView) findViewById(R.id.iv_whatsapp);
        iv_copy = (ImageView) findViewById(R.id.iv_copy);
        tvHeader = (CustomFontsTextView) findViewById(R.id.tvHeader);

        iv_share.setOnClickListener(this);
        iv_facebook.setOnClickListener(this);
        iv_whatsapp.setOnClickListener(this);
        iv_copy.setOnClickListener(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Without extras only the header shows "Data not found", and tvLyrics is never looked up.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            String value = extra.getString("key_value");
            getSupportActionBar().setTitle(value);
            // Cases match the whole title including its number prefix: "3 Jis Din Naam Bataonga"
            // opens R.raw.three, while any other string falls through to R.raw.retro_lyrics. A
            // changed title must be changed here too, or it silently shows the default text.
            switch (value) {
                case "1 Kabhi Aadmi Leke":
                    inputStream = getResources().openRawResource(R.raw.one);
                    break;
                case "2 Isse Bachane Mein":
                    inputStream = getResources().openRawResource(R.raw.two);
                    break;
                case "3 Jis Din Naam Bataonga":
                    inputStream = getResources().openRawResource(R.raw.three);
                    break;
                case "4 Main Baat Se Zaat":
                    inputStream = getResources().openRawResource(R.raw.four);
                    break;
                case "5 Ladki Ka Peecha Chhod":
                    inputStream = getResources().openRawResource(R.raw.five);
                    break;
                case "6 Aankhon Mein Tabhi":
                    inputStream = getResources().openRawResource(R.raw.six);
                    break;
                case "7 Joh Apne Peeche Nishaan":
                    inputStream = getResources().openRawResource(R.raw.seven);
                    break;
                case "8 Jab Galati Karna Zaroori":
                    inputStream = getResources().openRawResource(R.raw.eight);
                    break;
                case "9 Desh Ki Seva Karne Mein":
                    inputStream = getResources().openRawResource(R.raw.nine);
                    break;
                case "10 Joh Log Sirf Tamasha":
                    inputStream = getResources().openRawResource(R.raw.ten);
                    break;
                case "11 Decide Karna Mushkil":
                    inputStream = getResources().openRawResource(R.raw.ellevan);
                    break;
                default:
                    inputStream = getResources().openRawResource(R.raw.retro_lyrics);
                    break;
            }
            // Looked up only in this branch, so tvLyrics stays null when there are no extras.
            tvLyrics = (CustomFontsTextView) findViewById(R.id.tvLyrics);
            tvLyrics.setText(readTxt());
        } else {
            tvHeader.setText("Data not found");
        }
        // Both run whether or not extras were present; readTxt above does not depend on utilClass.
        deaclaration();
        initialization();
    }

    private void deaclaration() {
        context = this;
        utilClass = new UtilClass(this);
    }

    private void initialization() {
        if (utilClass.isConnectingToInternet()) {
            utilClass.advertisement(adView);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // The chooser lets the user pick any text-capable app; if starting it throws, the
            // share_status string is shown briefly.
            case R.id.iv_share:
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    // Add data to the intent, the receiving app will decide
                    // what to do with it.
                    share.putExtra(Intent.EXTRA_TEXT,
                            tvLyrics.getText().toString());
                    startActivity(Intent.createChooser(share, "Share via"));
                } catch (Exception e) {
                    utilClass.toastShort(context.getResources().getString(R.string.share_status));
                }
                break;
            // setPackage limits the intent to that single package, so if it is not installed
            // startActivity throws and the facebook_status toast appears. This sends the store
            // link, not the dialogue text.
            case R.id.iv_facebook:
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    // Add data to the intent, the receiving app will decide
                    // what to do with it.
                    share.putExtra(Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=com.ZalvaVik.VidyutJamwalDialogues");
                    share.setPackage("com.facebook.katana");
                    startActivity(share);
                } catch (Exception e) {
                    utilClass.toastShort(context.getResources().getString(R.string.facebook_status));
                }
                break;
            // Same pattern as above but sends the dialogue text to a different package and uses
            // the longer toast.
            case R.id.iv_whatsapp:
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    share.putExtra(Intent.EXTRA_TEXT, tvLyrics.getText().toString());
                    share.setPackage("com.whatsapp");
                    startActivity(share);
                } catch (Exception ex) {
                    utilClass.toast("WhatsApp has not been installed on your device");
                }
                break;
            // The clip, labelled "Text1", replaces whatever primary clip was there before.
            case R.id.iv_copy:
                try {
                    ClipboardManager clipboard = (ClipboardManager) getApplicationContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData
                            .newPlainText("Text1", tvLyrics.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    utilClass.toast("Text copied to clipboard.");
                } catch (Exception e) {
                    e.printStackTrace();
                    utilClass.toast(context.getResources().getString(R.string.copy_status));
                }
                break;
        }
    }

    /**
     * Reads one byte per call until read returns -1: a 3-byte file gives three writes and a fourth
     * read of -1. On IOException the trace is printed, close is skipped, and the bytes read so far
     * are returned. toString decodes them with the platform default charset.
     */
    private String readTxt() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            int i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen and returns to the list; super still runs for other items.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
