/*
 * Home screen with two buttons that open the yoga and Surya screens, plus a banner ad and an
 * interstitial ad loaded at startup. A counter is shared across clicks. Odd clicks navigate at
 * once. Each second click tries the interstitial first and leaves navigation to the ad's close
 * callback, which also loads the next interstitial.
 */
package com.norvirel.yogasane;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener {
    private InterstitialAd interstitial;
    ImageButton btn_yoga, btn_surya;
    private AdView mAdView;
    /**
     * Counts clicks on either button since the last reset. It cycles 1, 2, then back to 0, so it
     * never goes above 2.
     */
    public int count = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad for the view.
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_id));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);

        btn_yoga = findViewById(R.id.btn_yoga);
        btn_surya = findViewById(R.id.btn_surya);

        btn_yoga.setOnClickListener(this);
        btn_surya.setOnClickListener(this);

    }

    @Override
    public void onClick(final View view) {

        count++;

        // Every second click shows the interstitial before opening the screen
        if (count == 2) {
            count = 0;
            // If no ad is ready yet, the second click navigates directly so the click still opens
            // its screen.
            if (interstitial.isLoaded()) {
                interstitial.show();
            } else {
                int id = view.getId();
                if (id == R.id.btn_yoga) {
                    startActivity(new Intent(MainActivity.this, YogaActivity.class));
                }
                if (id == R.id.btn_surya) {
                    startActivity(new Intent(MainActivity.this, SuryaActivity.class));

                }
            }
            // The listener is registered again on each second click so the close callback sees the
            // button just pressed. Reloading afterward gets an ad ready for the next second click.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    int id = view.getId();
                    if (id == R.id.btn_yoga) {
                        Intent yoga = new Intent(MainActivity.this,YogaActivity.class);
                        startActivity(yoga);
                    }
                    if (id == R.id.btn_surya) {
                        Intent surya = new Intent(MainActivity.this,SuryaActivity.class);
                        startActivity(surya);
                    }
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitial.loadAd(adRequest);
                }
            });

        } else {

            // Both ids are checked separately, and only one can match because this listener is
            // attached to just these two buttons.
            int id = view.getId();
            if (id == R.id.btn_yoga) {
                startActivity(new Intent(MainActivity.this, YogaActivity.class));
            }
            if (id == R.id.btn_surya) {
                startActivity(new Intent(MainActivity.this, SuryaActivity.class));

            }
        }
    }
}
