/*
 * Checks that the grid shows twelve steps with their titles and pictures. Tapping a cell should
 * start SingleImageActivity with its index as "pos". On the third tap the interstitial holds the
 * start back until the main looper delivers the ad's close. awaitPicture is shared with
 * SingleImageActivityTest.
 */
package com.norvirel.yogasane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SuryaActivityTest {

    /** Picasso decodes on its own threads and hands the picture over after a short batching delay. */
    static void awaitPicture(ImageView view) throws InterruptedException {
        // Waits at most 250 rounds, about 5 s of real time plus 12.5 s of looper time. It returns
        // quietly on timeout, so the caller's next getDrawable use fails instead.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            // The sleep gives Picasso's own threads real time to decode; idleFor then advances the
            // paused main looper's clock so the delayed hand-over runs.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void showsTheTwelveStepsAndOpensTheTappedOneEveryThirdTapAfterTheInterstitial()
            throws InterruptedException {
        SuryaActivity activity = Robolectric.setupActivity(SuryaActivity.class);
        GridView grid = activity.findViewById(R.id.grid);
        assertEquals(12, grid.getAdapter().getCount());
        // The grid has not scrolled after setup, so child 4 is position 4.
        TextView title = grid.getChildAt(4).findViewById(R.id.cell_name);
        assertEquals("सूर्यनमस्कार ५ ", title.getText().toString());
        ImageView picture = grid.getChildAt(4).findViewById(R.id.cell_img);
        awaitPicture(picture);
        assertEquals(96, picture.getDrawable().getIntrinsicWidth());

        ShadowActivity shadow = shadowOf(activity);
        // The taps come out of order and include both ends, 0 and 11, so the index passed on is
        // checked across the whole range.
        int[] taps = {11, 0, 5, 2};
        for (int tap = 0; tap < taps.length; tap++) {
            int position = taps[tap];
            // No clicked view is needed; the id passed equals the position.
            grid.performItemClick(null, position, position);
            // Tap index 2 is the third tap, position 5, the one the interstitial holds back.
            if (tap == 2) {
                assertNull(shadow.getNextStartedActivity());
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Reading the intent also removes it, so the next round sees only its own start.
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(SingleImageActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(position, intent.getIntExtra("pos", -1));
        }
    }
}
