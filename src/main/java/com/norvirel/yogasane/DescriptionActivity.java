/*
 * Shows database records in a swipeable pager with a banner ad, opening on the page whose index
 * comes in the launching intent. The whole list is read in onCreate, with the database opened and
 * closed around the single getData call, and is then handed to ViewPagerAdapter.
 */
package com.norvirel.yogasane;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import databases.DatabaseAccess;

import java.util.ArrayList;

public class DescriptionActivity extends Activity {

    private AdView mAdView;


    ViewPagerAdapter viewPagerAdapter;
    ViewPager viewPager;

    DatabaseAccess db;
    ArrayList<Data> desc_list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_row);

        mAdView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad for the view.
        mAdView.loadAd(adRequest);

        viewPager = findViewById(R.id.viewPager);
        // Defaults to the first page when the intent has no position extra.
        int position = getIntent().getIntExtra("position", 0);
        getIntent().getStringExtra("name");

        db = DatabaseAccess.getInstance(this);
        db.open();
        desc_list = db.getData();
        db.close();


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewPagerAdapter = new ViewPagerAdapter(DescriptionActivity.this, desc_list);
        viewPager.setAdapter(viewPagerAdapter);
        // This runs after setAdapter so the pager knows how many pages exist; ViewPager clamps an
        // index past the end of the list.
        viewPager.setCurrentItem(position);
        viewPager.setPageTransformer(true, new DepthPageTransformer());


    }

}
