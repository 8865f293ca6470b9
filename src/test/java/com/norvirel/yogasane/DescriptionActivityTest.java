/*
 * Opens DescriptionActivity at posture index 1 through the "position" extra. It then finds pages
 * by their title text rather than by child index, since the order of the pager's children is not a
 * page order. Only the current page and its neighbours exist as children, so the test reaches the
 * posture at index 2 as the right-hand neighbour. One page has every section and shows them all;
 * the other lacks some, and the test checks that those sections and their headings are removed
 * from the layout.
 */
package com.norvirel.yogasane;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DescriptionActivityTest {

    /**
     * Returns the first child whose txt_name matches. If no child matches, for example because
     * that page lies outside the pager's offscreen range, it throws an AssertionError naming the
     * title.
     */
    private View page(ViewPager pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.txt_name).equals(title)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + title);
    }

    private String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnTheGivenPostureAndHidesWhatIsNotAvailable() {
        // The "position" key is the same one YogaActivityTest expects in the list's intent, so the
        // screen opens the way the list opens it.
        Intent intent = new Intent().putExtra("position", 1);
        DescriptionActivity activity =
                Robolectric.buildActivity(DescriptionActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The pager starts on the index passed in the extra, not on page 0.
        assertEquals(1, pager.getCurrentItem());

        // Posture 1 has every part; posture 2 has no caution and no description.
        View full = page(pager, "भुजंगासन");
        assertEquals("पोटावर झोपून तळहात खांद्याजवळ ठेवावेत आणि श्वास घेत छाती व डोके वर उचलावे.",
                text(full, R.id.txt_kruti));
        assertEquals("पाठीचा कणा लवचिक होतो आणि पाठदुखी कमी होते.", text(full, R.id.txt_laabh));
        assertEquals("गरोदरपणात हे आसन करू नये.", text(full, R.id.txt_savadh));
        // The caution heading is shown together with its text.
        assertEquals(View.VISIBLE, full.findViewById(R.id.txt_savadh_heading).getVisibility());
        assertEquals(View.VISIBLE, full.findViewById(R.id.txt_desc).getVisibility());
        BitmapDrawable picture = (BitmapDrawable) ((ImageView) full.findViewById(R.id.img)).getDrawable();
        // Robolectric's shadow bitmap records the resource it was decoded from, so the picture is
        // checked by its source rather than by its pixels.
        assertEquals(R.drawable.bhujangaasan, shadowOf(picture.getBitmap()).getCreatedFromResId());

        View partial = page(pager, "मकरासन");
        // Missing sections are GONE, not merely empty, so they take no space. Their headings go
        // with them.
        assertEquals(View.GONE, partial.findViewById(R.id.txt_savadh).getVisibility());
        assertEquals(View.GONE, partial.findViewById(R.id.txt_savadh_heading).getVisibility());
        assertEquals(View.GONE, partial.findViewById(R.id.txt_desc).getVisibility());
        // Sections that do exist stay visible on the same page.
        assertEquals(View.VISIBLE, partial.findViewById(R.id.txt_kruti).getVisibility());
    }
}
