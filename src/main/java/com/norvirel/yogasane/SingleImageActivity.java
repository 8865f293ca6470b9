package com.norvirel.yogasane;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

/**
 * Shows the twelve Surya steps as a swipeable image pager with left and right buttons and a page
 * counter such as 3/12, opening at the pos extra. The field val is shared by both handlers:
 * scrolling sets it from the pager, and the buttons step it by one and move the pager. Both
 * handlers toggle the buttons at the first and last page.
 */
public class SingleImageActivity extends Activity implements View.OnClickListener {
    String[] img;

    TextView page_count;
    Button btn_left, btn_right;
    ImageViewPagerAdapter imageviewpagerAdapter;
    ViewPager viewpager;
    private AdView mAdView;

    /**
     * These twelve titles set the adapter's page count, and each is paired by index with an asset
     * file name.
     */
    String[] name = new String[]{"सूर्यनमस्कार १", "सूर्यनमस्कार २", "सूर्यनमस्कार ३",
            "सूर्यनमस्कार ४", "सूर्यनमस्कार ५ ", "सूर्यनमस्कार ६",
            "सूर्यनमस्कार ७", "सूर्यनमस्कार ८", "सूर्यनमस्कार ९",
            "सूर्यनमस्कार १०", "सूर्यनमस्कार ११", "सूर्यनमस्कार १२"};

    int pos;
    int val;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_image);
        mAdView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad for the view.
        mAdView.loadAd(adRequest);
        pos = getIntent().getIntExtra("pos", 0);
        viewpager = findViewById(R.id.viewPager);

        // Image file names from the "surya" assets folder
        try {
            // The file names returned here are paired with the titles above by array index, so the
            // folder needs at least twelve entries.
            img = getResources().getAssets().list("surya");
        } catch (IOException e) {
            e.printStackTrace();
        }

        val = pos;

        btn_left = findViewById(R.id.btn_left);
        btn_right = findViewById(R.id.btn_right);
        page_count = findViewById(R.id.page_cnt);
        btn_right.setOnClickListener(this);
        btn_left.setOnClickListener(this);


        imageviewpagerAdapter = new ImageViewPagerAdapter(SingleImageActivity.this, img, name);
        viewpager.setAdapter(imageviewpagerAdapter);
        viewpager.setCurrentItem(pos);
        viewpager.setPageTransformer(true, new DepthPageTransformer());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The first argument is the index of the leftmost visible page. During a swipe
                // from index 2 to 3, val stays 2 until the swipe completes, so the counter reads
                // 3/12.
                val = i;

                if (val > 0) {
                    btn_left.setVisibility(View.VISIBLE);
                }
                if (val == 0) {
                    btn_left.setVisibility(View.INVISIBLE);
                }

                if (val == (imageviewpagerAdapter.getCount() - 1)) {
                    btn_right.setVisibility(View.INVISIBLE);
                }

                if (val < (imageviewpagerAdapter.getCount() - 1)) {
                    btn_right.setVisibility(View.VISIBLE);
                }
                page_count.setText((val + 1) + "/" + imageviewpagerAdapter.getCount());

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            // Example: on index 1 (counter 2/12), pressing left sets val to 0, hides the left
            // button and shows the right one before moving the pager.
            val = val - 1;
            if (val == 0) {
                btn_left.setVisibility(View.GONE);
            }
            btn_right.setVisibility(View.VISIBLE);
            viewpager.setCurrentItem(val);
        } else if (v.getId() == R.id.btn_right) {
            val = val + 1;
            // With twelve pages, moving right from index 10 makes val 11, the last index, so the
            // right button is hidden.
            if (val == (imageviewpagerAdapter.getCount() - 1)) {
                btn_right.setVisibility(View.GONE);
            }
            btn_left.setVisibility(View.VISIBLE);
            viewpager.setCurrentItem(val);
        }
    }
}
