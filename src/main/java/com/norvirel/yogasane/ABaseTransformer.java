/*
 * Fades and places each ViewPager page before a subclass adds its own effect. transformPage first
 * resets alpha and translation, then passes the same view and position to onTransform, so the
 * subclass always starts from that state and anything it sets wins.
 */
package com.norvirel.yogasane;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base of the pagers' page transformers: it resets each page, then lets the subclass transform it.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    protected abstract void onTransform(View view, float position);

    /**
     * True keeps the pager's own slide; false cancels it, so the pages stack in place.
     */
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    public void transformPage(View view, float position) {
        // A page in view is opaque again before the subclass fades it; pages at +-1 and beyond
        // are out of view and hidden.
        view.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
        // With paging disabled, the offset cancels the pager's own slide: width 100 at position
        // 0.25 gives -25, holding the page at the pager's left edge.
        view.setTranslationX(isPagingEnabled() ? 0f : -view.getWidth() * position);
        onTransform(view, position);
    }
}
