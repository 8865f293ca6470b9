/*
 * Page transition for the pagers: pages at or left of center get zero offset and full scale, while
 * the page entering from the right is held in place by an opposite translation as it fades in.
 */
package com.norvirel.yogasane;

import android.view.View;

public class DepthPageTransformer extends ABaseTransformer {

    private static final float MIN_SCALE = 1f;

    @Override
    protected void onTransform(View view, float position) {
        if (position <= 0f) {
            view.setTranslationX(0f);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // (0,1]
            // Scale the page down (between MIN_SCALE and 1)
            final float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            // At position 0.5, alpha is 0.5 and the page shifts half its width left; with
            // MIN_SCALE at 1, scaleFactor is 1 for any position.
            view.setAlpha(1 - position);
            view.setPivotY(0.5f * view.getHeight());
            view.setTranslationX(view.getWidth() * -position);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }

    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }
}
