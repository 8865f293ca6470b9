/*
 * Runs one page view through a series of positions and checks the alpha and translation it ends up
 * with. Inside (-1, 1) the page stays visible and moves with the position. At ±1 and beyond it is
 * hidden, which is the base class's reset.
 */
package com.norvirel.yogasane;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DepthPageTransformerTest {

    @Test
    public void pagesFadeAndSlideInViewAndAreHiddenOutOfIt() {
        View page = new View(RuntimeEnvironment.getApplication());
        // Layout gives the page a width of 100; without it getWidth is 0 and every translation
        // would be 0.
        page.layout(0, 0, 100, 100);
        DepthPageTransformer transformer = new DepthPageTransformer();

        transformer.transformPage(page, 0.25f);
        assertEquals(0.75f, page.getAlpha(), 0f);
        // The -25 is the base class's -100 × 0.25, and 0.75 is the fade DepthPageTransformer
        // applies at 0.25.
        assertEquals(-25f, page.getTranslationX(), 0f);

        // Coming back into view, the page is opaque and in place again.
        transformer.transformPage(page, -0.5f);
        assertEquals(1f, page.getAlpha(), 0f);
        // The base alone would set +50 here (-100 × -0.5), so a 0 shows that the page left of
        // centre is put back in place.
        assertEquals(0f, page.getTranslationX(), 0f);

        transformer.transformPage(page, -1f);
        assertEquals(0f, page.getAlpha(), 0f);
        transformer.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 0f);
        // At 1.5 the page is out of view, so alpha 0 comes from the base reset.
        assertEquals(0f, page.getTranslationX(), 0f);
    }
}
