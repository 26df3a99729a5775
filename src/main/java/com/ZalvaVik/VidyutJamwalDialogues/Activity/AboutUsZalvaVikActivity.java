/*
 * Shows the about_us string in the shared info_activity layout under an action bar titled "About
 * Us". The Up arrow is enabled, so pressing it finishes the screen.
 */
package com.ZalvaVik.VidyutJamwalDialogues.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.ZalvaVik.VidyutJamwalDialogues.R;

/**
 * Shows a short text about the app.
 */
public class AboutUsZalvaVikActivity extends AppCompatActivity {

    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("About Us");
        tvInfo = (TextView) findViewById(R.id.tvInfo);
        tvInfo.setText(R.string.about_us);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the screen but still falls through to the superclass, and the superclass's
        // result is what gets returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
