/*
 * Opens the step viewer through the "pos" extra and steps through it with the arrow buttons. After
 * each tap it checks the pager's current item and the counter text. The counter is 1-based over
 * twelve steps: index 4 shows "5/12". The second test starts one step from each end and checks
 * that the arrow pointing past that end is no longer visible.
 */
package com.norvirel.yogasane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleImageActivityTest {

    /**
     * "pos" is the same key SuryaActivityTest expects in the grid's intent.
     */
    private SingleImageActivity open(int pos) {
        return Robolectric.buildActivity(SingleImageActivity.class, new Intent().putExtra("pos", pos))
                .setup().get();
    }

    /** Taps an arrow, then lets the pager's slide run out and draws a frame, as the screen would. */
    private void tap(SingleImageActivity activity, int id) {
        activity.findViewById(id).performClick();
        // A second of looper time lets the pager's smooth scroll finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        // ViewPager advances its scroller from computeScroll while it is drawn, so the slide
        // settles only once a frame is drawn. createBitmap needs a positive width and height,
        // which the window has after setup.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private String count(SingleImageActivity activity) {
        return ((TextView) activity.findViewById(R.id.page_cnt)).getText().toString();
    }

    @Test
    public void opensOnTheGivenStepAndTheArrowsStepOnePage() throws InterruptedException {
        SingleImageActivity activity = open(4);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(4, pager.getCurrentItem());
        assertEquals("5/12", count(activity));
        // ViewPager adds the current page before its neighbours, so child 0 is the page for index
        // 4.
        View page = pager.getChildAt(0);
        // The title keeps its trailing space and matches the grid cell's title in
        // SuryaActivityTest character for character.
        assertEquals("सूर्यनमस्कार ५ ",
                ((TextView) page.findViewById(R.id.txt_surya_title)).getText().toString());
        ImageView picture = page.findViewById(R.id.single_imgView);
        // Picasso decodes off the main thread, so the drawable is awaited before it is read.
        SuryaActivityTest.awaitPicture(picture);
        // 96 is the same intrinsic width the grid test expects, which shows both screens decode
        // the same asset.
        assertEquals(96, picture.getDrawable().getIntrinsicWidth());

        tap(activity, R.id.btn_right);
        assertEquals(5, pager.getCurrentItem());
        assertEquals("6/12", count(activity));
        tap(activity, R.id.btn_left);
        tap(activity, R.id.btn_left);
        // From index 5, two left taps land on 3, shown as "4/12".
        assertEquals(3, pager.getCurrentItem());
        assertEquals("4/12", count(activity));
    }

    @Test
    public void theArrowsHideAtTheFirstAndLastStep() {
        SingleImageActivity activity = open(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_left).getVisibility());
        tap(activity, R.id.btn_left);
        assertEquals("1/12", count(activity));
        // assertNotEquals accepts either INVISIBLE or GONE for the hidden arrow.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.btn_left).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_right).getVisibility());

        activity = open(10);
        // From index 10, one right tap reaches 11, the last step.
        tap(activity, R.id.btn_right);
        assertEquals("12/12", count(activity));
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.btn_right).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_left).getVisibility());
    }
}
