/*
 * Backs a list view with titles. getCount and getItem read the given list directly, getItemId is
 * the position, and getView binds a row to the title at that position and opens the dialogue
 * screen for it on tap. The list is kept by reference, so its contents at each call decide what
 * the adapter reports.
 */
package com.ZalvaVik.VidyutJamwalDialogues.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ZalvaVik.VidyutJamwalDialogues.Activity.ZalvaVikLyricsActivity;
import com.ZalvaVik.VidyutJamwalDialogues.GetterSetter.RowLyricsGetterSetter;
import com.ZalvaVik.VidyutJamwalDialogues.R;

import java.util.ArrayList;

/**
 * One row per title; a tap opens ZalvaVikLyricsActivity with the row's title as "key_value".
 * "lyrics" is the only kind of list there is.
 */
public class LyricsListAdpter extends BaseAdapter {

    Context context;
    ArrayList<RowLyricsGetterSetter> list;

    public LyricsListAdpter(Context context, String type, ArrayList<RowLyricsGetterSetter> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated. A recycled row is reused as it is, and only its
        // text and click listener are replaced below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_lyrics, parent, false);
        }
        final String title = list.get(position).getTitle();
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        // The listener is set again on every bind and replaces the one a recycled row had. As a
        // result, a tap opens the title now shown rather than the one the row first held.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, ZalvaVikLyricsActivity.class);
                intent.putExtra("key_value", title);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
