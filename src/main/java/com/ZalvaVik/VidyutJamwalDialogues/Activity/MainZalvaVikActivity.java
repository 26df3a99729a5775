/*
 * Acts as the home menu: the dialogue-list, about, more-apps and rate items each lead to a
 * destination, but first show their own interstitial if it has finished loading. Each
 * interstitial's onAdClosed both requests a fresh ad for itself and opens its destination, so the
 * user arrives either after dismissing the ad or at once when no ad is ready. All four
 * interstitials use the same ad unit id and get their first load in onCreate from one shared
 * request. The share item skips ads and sends fixed promotional text through the system chooser.
 */
package com.ZalvaVik.VidyutJamwalDialogues.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ZalvaVik.VidyutJamwalDialogues.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainZalvaVikActivity extends AppCompatActivity {

    TextView tvLyrics, tvAbotus, tvShareApp, tvRateUs, tvMoreApp;
    AdView adView;
    /**
     * Each interstitial is bound to exactly one destination by the listener set on it in onCreate.
     */
    InterstitialAd mInterstitialAdMore, mInterstitialAdLyrics, mInterstitialAdAbout, mInterstitialAdRateUS;

    /**
     * Called from onAdClosed so the ad is reloaded for the next tap; each call builds a new
     * request.
     */
    public void requestNewInterstitialMore() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMore.loadAd(adRequest);
    }

    public void requestNewInterstitialLyrics() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdLyrics.loadAd(adRequest);
    }

    public void requestNewInterstitialAbout() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdAbout.loadAd(adRequest);
    }

    public void requestNewInterstitialRateUS() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdRateUS.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        mInterstitialAdMore = new InterstitialAd(this);
        mInterstitialAdMore.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Reload comes before navigation, so the next ad can be fetching while the destination
        // screen is open.
        mInterstitialAdMore.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitialMore();
                Intent intent = new Intent(getApplicationContext(), MoreAppZalvaVikActivity.class);
                startActivity(intent);
            }
        });

        mInterstitialAdLyrics = new InterstitialAd(this);
        mInterstitialAdLyrics.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdLyrics.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitialLyrics();
                Intent intent = new Intent(getApplicationContext(), IndexZalvaVikActivity.class);
                startActivity(intent);
            }
        });

        mInterstitialAdAbout = new InterstitialAd(this);
        mInterstitialAdAbout.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdAbout.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitialAbout();
                Intent intent = new Intent(getApplicationContext(), AboutUsZalvaVikActivity.class);
                startActivity(intent);
            }
        });

        mInterstitialAdRateUS = new InterstitialAd(this);
        mInterstitialAdRateUS.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdRateUS.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitialRateUS();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ZalvaVik.VidyutJamwalDialogues")));
            }
        });


        // A single request object is reused for the first load of all four interstitials.
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAdMore.loadAd(adRequest);
        mInterstitialAdLyrics.loadAd(adRequest);
        mInterstitialAdAbout.loadAd(adRequest);
        mInterstitialAdRateUS.loadAd(adRequest);

        tvLyrics = (TextView) findViewById(R.id.tvLyrics);
        tvAbotus = (TextView) findViewById(R.id.tvAbotus);
        tvShareApp = (TextView) findViewById(R.id.tvShareApp);
        tvRateUs = (TextView) findViewById(R.id.tvRateUs);
        tvMoreApp = (TextView) findViewById(R.id.tvMoreApp);
        adView = (AdView) findViewById(R.id.adView);

        // Only sets up the action bar here; no ad banner request is made for adView on this
        // screen.
        deaclaration();

        // If the ad is loaded, show it and leave navigation to onAdClosed; otherwise open the list
        // directly. A tap before the ad arrives therefore opens the list with no ad.
        tvLyrics.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mInterstitialAdLyrics.isLoaded()) {
                    mInterstitialAdLyrics.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), IndexZalvaVikActivity.class);
                    startActivity(intent);
                }
            }
        });
        tvAbotus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mInterstitialAdAbout.isLoaded()) {
                    mInterstitialAdAbout.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), AboutUsZalvaVikActivity.class);
                    startActivity(intent);
                }
            }
        });


        // Sharing never involves an interstitial.
        tvShareApp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareLink();
            }
        });

        tvMoreApp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mInterstitialAdMore.isLoaded()) {
                    mInterstitialAdMore.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), MoreAppZalvaVikActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Opens the store URL with ACTION_VIEW, handled by whichever app claims that link, either
        // directly or after the ad closes.
        tvRateUs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mInterstitialAdRateUS.isLoaded()) {
                    mInterstitialAdRateUS.show();
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ZalvaVik.VidyutJamwalDialogues")));
                }
            }
        });

    }

    /**
     * Sends plain text through a chooser so the user picks the target app;
     * FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET asks that the started activity be dropped from the task
     * when the task is reset.
     */
    private void shareLink() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_TEXT, "“Music and Dialogues are the body language of memory.” “One good thing about the both - , when it hits you, you feel no pain.” I love it, when I hear dialogue that totally apply to my current situation. Sometimes you have to saying dialogues loudly, so your thoughts get silent... \n" +
                "If dialogues be the food of love; play on. The same as, you have to tries the Best of Vidyut Jamwal's Dialogues that ever made, enjoying the filmy dialogues...! \n" +
                "https://play.google.com/store/apps/details?id=com.ZalvaVik.VidyutJamwalDialogues");
        startActivity(Intent.createChooser(share, " Share link!"));
    }

    /**
     * Sets the icon, a "  Home" title and shows the home icon; Up navigation is not enabled and no
     * options handler exists in this class.
     */
    private void deaclaration() {
        getSupportActionBar().setIcon(R.drawable.app_home);
        getSupportActionBar().setTitle("  Home");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
