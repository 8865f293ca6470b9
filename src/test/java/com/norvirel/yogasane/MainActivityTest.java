/*
 * Taps the main screen's buttons and reads the started activities from the shadow. Each
 * getNextStartedActivity call removes the intent it returns, so null means nothing has started
 * since the last read. The interstitial's close arrives through the main looper, so the test idles
 * the looper to deliver it.
 */
package com.norvirel.yogasane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsOpenTheirScreensEverySecondTapAfterTheInterstitial() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        // The banner slot must be present in the layout, even though the stub AdView draws
        // nothing.
        assertNotNull(activity.findViewById(R.id.adView));

        activity.findViewById(R.id.btn_yoga).performClick();
        assertEquals(YogaActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());

        // The second tap shows the interstitial; the screen opens only once it is closed.
        activity.findViewById(R.id.btn_surya).performClick();
        assertNull(shadow.getNextStartedActivity());
        // The stub InterstitialAd posts onAdClosed to the main looper. Idling runs it, and only
        // then does SuryaActivity start.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SuryaActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());

        // The third tap opens the screen at once again, with no looper run needed.
        activity.findViewById(R.id.btn_surya).performClick();
        assertEquals(SuryaActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
