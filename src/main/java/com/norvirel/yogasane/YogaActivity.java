/*
 * Lists yoga pose names read from the database, each beside a drawable, and opens
 * DescriptionActivity with the tapped pose's name under "name" and its index under "position".
 * Names come from DatabaseAccess.getName in a single open–read–close pass before the
 * CustomListAdapter is built. A banner ad and an interstitial ad load first. The shared click
 * counter sends every third tap through the interstitial, and a listener installed on that tap
 * opens the description once the ad is closed and starts loading the next ad.
 */
package com.norvirel.yogasane;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import databases.DatabaseAccess;

import java.util.ArrayList;

public class YogaActivity extends AppCompatActivity {

    ListView list;
    ArrayList<String> nameList;
    DatabaseAccess db;
    /**
     * Twenty drawable ids handed to the list adapter along with nameList, in the listed order.
     */
    int[] img = {R.drawable.shirsaasan,R.drawable.bhujangaasan,R.drawable.makarasaan,R.drawable.halaasan,
            R.drawable.padmaasan,R.drawable.pawanmuktaasan,R.drawable.naukaasan,R.drawable.dhanuraasan,
            R.drawable.shavaasan,R.drawable.sidhaasan,R.drawable.pachimotaasan,R.drawable.suptavajraasan,
            R.drawable.mayuraasan,R.drawable.tadaasan,R.drawable.trikonaasan,R.drawable.mandukaasan,
            R.drawable.karnpidaasan,R.drawable.chakraasan,R.drawable.vakraasan,R.drawable.baddhpadmasan};

    private InterstitialAd interstitial;
    private   AdView mAdView;
    private Toolbar toolbar;
    TextView toolbar_title;
    /**
     * Counts list taps since the last interstitial attempt and is shared across all clicks; it
     * cycles 0, 1, 2 and then back to 0 on the third tap.
     */
    public int count=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoga);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_id));

        // Create ad request.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest1);

        list = findViewById(R.id.listView);

        toolbar = findViewById(R.id.toolbar);

        toolbar_title=toolbar.findViewById(R.id.toolbar_text);

        // The database is opened only long enough to copy the names into memory. Every later click
        // reads nameList, never the closed database.
        db = DatabaseAccess.getInstance(this);
        db.open();
        nameList = db.getName();
        db.close();

        // Writes the loaded names to standard output, which helps to check what the database
        // returned.
        System.out.println("namelist" + nameList);

        CustomListAdapter adapter = new
                CustomListAdapter(YogaActivity.this, nameList,img);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,final int position, long id) {

                count++;
                if (count == 3) {
                    // Example: taps one and two navigate immediately; tap three resets count to 0
                    // and tries to show the interstitial.
                    count = 0;

                    // If the interstitial has not loaded yet, the user goes straight to the
                    // description, so navigation never waits on an ad.
                    if (interstitial.isLoaded())
                        interstitial.show();
                    else {
                        Intent intent = new Intent(YogaActivity.this, DescriptionActivity.class);
                        // Both the name text and its list index are sent, so the description
                        // screen can use either one to find the pose.
                        intent.putExtra("name", nameList.get(position));
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                    // A new listener replaces the previous one on every third tap and captures
                    // this tap's position, so closing the ad opens the pose that was tapped.
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(YogaActivity.this, DescriptionActivity.class);
                            intent.putExtra("name", nameList.get(position));
                            intent.putExtra("position", position);
                            startActivity(intent);
                            // Starts loading the next interstitial right after one closes, so a
                            // later third tap can show it.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            interstitial.loadAd(adRequest);
                        }
                    });
                } else {
                    Intent intent = new Intent(YogaActivity.this, DescriptionActivity.class);
                    intent.putExtra("name", nameList.get(position));
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        });
    }

}
