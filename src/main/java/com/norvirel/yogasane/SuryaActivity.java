/*
 * Shows a grid of twelve sun-salutation steps and opens SingleImageActivity with the tapped index
 * under the key "pos". The labels come from the fixed name array, and the images come from the
 * file names listed in the "surya" assets folder; both are handed to CustomGridAgapter. A banner
 * ad and an interstitial ad load in onCreate. The shared click counter sends every third tap
 * through the interstitial before the detail screen opens.
 */
package com.norvirel.yogasane;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class SuryaActivity extends Activity {

    GridView gridView;
    String[] img;
    /**
     * Twelve fixed labels, one per grid cell, passed to the adapter together with the asset file
     * names in img.
     */
    String[] name={"सूर्यनमस्कार १","सूर्यनमस्कार २","सूर्यनमस्कार ३","सूर्यनमस्कार ४","सूर्यनमस्कार ५ ","सूर्यनमस्कार ६","सूर्यनमस्कार ७","सूर्यनमस्कार ८","सूर्यनमस्कार ९","सूर्यनमस्कार १०","सूर्यनमस्कार ११","सूर्यनमस्कार १२"};
    private InterstitialAd interstitial;
    private   AdView mAdView;
    private Toolbar toolbar;
    TextView toolbar_title;
    /**
     * Counts grid taps since the last interstitial attempt and is shared by every click; it cycles
     * 0, 1, 2 and then back to 0 on the third tap.
     */
    public int count=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surya);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_id));

        // Create ad request.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest1);

        toolbar = findViewById(R.id.toolbar);

        toolbar_title=toolbar.findViewById(R.id.toolbar_text);
        toolbar_title.setText("सूर्यनमस्कार");
        gridView=findViewById(R.id.grid);
        try {
            // Fills img with the file names in the "surya" assets folder; if listing throws, the
            // trace is printed and img stays null.
            img = getResources().getAssets().list("surya");
        } catch (IOException e) {
            e.printStackTrace();
        }
        CustomGridAgapter adapter=new CustomGridAgapter(this, name, img);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,final int position, long id) {
                // Example: the first and second taps open the detail screen at once; the third
                // resets count to 0 and goes through the ad branch.
                count++;
                if (count == 3) {
                    count = 0;

                    // If no interstitial has finished loading, the tap falls straight through to
                    // the detail screen, so navigation never waits on the ad.
                    if (interstitial.isLoaded())
                        interstitial.show();
                    else {
                        Intent intent = new Intent(SuryaActivity.this, SingleImageActivity.class);
                        intent.putExtra("pos", position);
                        startActivity(intent);
                    }
                    // Each third tap installs a new listener that captures that tap's position, so
                    // closing the ad opens the cell that was tapped.
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(SuryaActivity.this, SingleImageActivity.class);
                            intent.putExtra("pos", position);
                            startActivity(intent);
                            // Requests a fresh interstitial after one closes, so a later third tap
                            // has an ad ready to show.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            interstitial.loadAd(adRequest);
                        }
                    });
                } else {
                    Intent intent = new Intent(SuryaActivity.this, SingleImageActivity.class);
                    intent.putExtra("pos", position);
                    startActivity(intent);
                }
            }
        });
    }
}
