package com.ZalvaVik.VidyutJamwalDialogues.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.ZalvaVik.VidyutJamwalDialogues.R;

/**
 * Splash screen: it stays 3000 ms, then opens the home menu.
 */
public class SplashZalvaVikAcivity extends AppCompatActivity {
    // flag for splash loaded
    private static boolean splashLoaded = false;
    TextView tv_splash;
    Typeface face;
    ImageView imgLogo;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_activity);

        tv_splash = (TextView) findViewById(R.id.tv_splash);
        imgLogo = (ImageView) findViewById(R.id.imgLogo);

        // The font file must exist under assets/fonts, or createFromAsset throws.
        face = Typeface.createFromAsset(getAssets(), "fonts/Bobbiefreebie.ttf");
        tv_splash.setTypeface(face);


        // Runs on the main thread after the delay; finish removes the splash so Back from the home
        // menu does not return here. onDestroy drops it if the user leaves first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashZalvaVikAcivity.this, MainZalvaVikActivity.class));
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
