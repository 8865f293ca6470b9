/*
 * Two checks on the postures list. The first is that its twenty rows open DescriptionActivity with
 * the tapped row's "position" and "name", with the interstitial on the third tap. The second is
 * that the static DatabaseAccess instance, first created while this list is open, does not keep
 * the list's activity reachable after it is destroyed.
 */
package com.norvirel.yogasane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import databases.DatabaseAccess;

@RunWith(RobolectricTestRunner.class)
public class YogaActivityTest {

    @Test
    public void listsThePosturesAndOpensTheTappedOneEveryThirdTapAfterTheInterstitial() {
        YogaActivity activity = Robolectric.setupActivity(YogaActivity.class);
        ListView list = activity.findViewById(R.id.listView);
        // The first and last names pin the row order that DescriptionActivity's indexes rely on.
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("शीर्षासन", list.getAdapter().getItem(0));
        assertEquals("बद्धपद्मासन", list.getAdapter().getItem(19));
        ImageView picture = list.getChildAt(1).findViewById(R.id.row_img);
        // Row 1's picture is the same resource DescriptionActivityTest expects on posture 1's
        // page, so the list and the description agree on indexes.
        assertEquals(R.drawable.bhujangaasan, shadowOf(picture.getDrawable()).getCreatedFromResId());

        ShadowActivity shadow = shadowOf(activity);
        int[] taps = {3, 0, 19, 7};
        for (int tap = 0; tap < taps.length; tap++) {
            int position = taps[tap];
            list.performItemClick(null, position, position);
            if (tap == 2) {
                assertNull(shadow.getNextStartedActivity());
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(DescriptionActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(position, intent.getIntExtra("position", -1));
            // The name extra is the adapter's item for the tapped row.
            assertEquals(list.getAdapter().getItem(position), intent.getStringExtra("name"));
        }
    }

    @Test
    public void theSharedDatabaseAccessDoesNotKeepAFinishedListAlive() throws Exception {
        // Reaches the private static field by name; a renamed field makes this throw
        // NoSuchFieldException.
        Field instance = DatabaseAccess.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Without this reset, an instance left by an earlier test would be reused, and it could
        // not hold this activity in any case.
        instance.set(null, null); // as in a new process: the list is the first to open the database
        ActivityController<YogaActivity> controller = Robolectric.buildActivity(YogaActivity.class).setup();
        WeakReference<YogaActivity> finished = new WeakReference<>(controller.get());
        // Runs the full lifecycle to destroy, then drops the local controller so that it no longer
        // keeps the activity reachable.
        controller.pause().stop().destroy();
        controller = null;
        // System.gc is only a request, so it is repeated up to 20 times with short sleeps until
        // the weak reference clears.
        for (int i = 0; i < 20 && finished.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        // A non-null here means something, such as the static instance, still holds the destroyed
        // activity strongly.
        assertTrue(finished.get() == null);
    }
}
