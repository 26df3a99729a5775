/*
 * Reuses the info_activity layout to show the more_apps string under a "More Apps" title. Tapping
 * the text sends an ACTION_VIEW intent for the maker's store page, and the Up arrow finishes the
 * screen.
 */
package com.ZalvaVik.VidyutJamwalDialogues.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ZalvaVik.VidyutJamwalDialogues.R;

/**
 * One line that, tapped, opens the maker's page in the store.
 */
public class MoreAppZalvaVikActivity extends AppCompatActivity {

    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("More Apps");
        tvInfo = (TextView) findViewById(R.id.tvInfo);
        tvInfo.setText(R.string.more_apps);
        // The listener sits on the whole TextView, so a tap anywhere on the text starts the store
        // intent. No chooser or package is set, so the system picks the app that handles the view.
        tvInfo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ZalvaVik")));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
