/*
 * Builds a scrollable list of dialogue titles from the string array resource and loads a banner ad
 * when a connection is available. Each array entry is wrapped in a RowLyricsGetterSetter and
 * handed, with this activity and the tag "lyrics", to LyricsListAdpter as the list's adapter.
 * UtilClass is created only after the list is in place, then checked for connectivity before any
 * ad request. The Up button closes the screen.
 */
package com.ZalvaVik.VidyutJamwalDialogues.Activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import com.ZalvaVik.VidyutJamwalDialogues.Adapter.LyricsListAdpter;
import com.ZalvaVik.VidyutJamwalDialogues.GetterSetter.RowLyricsGetterSetter;
import com.ZalvaVik.VidyutJamwalDialogues.R;
import com.ZalvaVik.VidyutJamwalDialogues.UtilClass.UtilClass;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class IndexZalvaVikActivity extends AppCompatActivity {

    AdView adView;
    TabLayout tablayout;
    ListView lv_Lyrics_List;
    UtilClass utilClass;

    String title[];
    /**
     * Filled once in onCreate with one row per title, and the adapter is given this same list.
     */
    ArrayList<RowLyricsGetterSetter> list = new ArrayList<RowLyricsGetterSetter>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_of_movie_songs_activity);
        adView = (AdView) findViewById(R.id.adView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.drawable.app_home);
        getSupportActionBar().setTitle("Best of Vidyut Jamwal Dialogues");
        Resources res = getResources();
        lv_Lyrics_List = (ListView) findViewById(R.id.lv_Lyrics_List);
        title = res.getStringArray(R.array.string_array);
        // Rows follow the resource order: with 11 titles, index 0 becomes the first row and index
        // 10 the last.
        for (int i = 0; i < title.length; i++) {
            list.add(new RowLyricsGetterSetter(title[i]));
        }
        lv_Lyrics_List.setDivider(null);
        lv_Lyrics_List.setAdapter(new LyricsListAdpter(this, "lyrics", list));
        // Must run before initialization, which calls methods on utilClass; that field is null
        // until deaclaration assigns it.
        deaclaration();
        initialization();
    }

    private void deaclaration() {
        utilClass = new UtilClass(this);
    }

    /**
     * With no connection no ad request is made, and adView keeps its inflated, empty state.
     */
    private void initialization() {
        if (utilClass.isConnectingToInternet()) {
            utilClass.advertisement(adView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes this screen, returning to whatever started it; super still runs so
        // other items get default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
