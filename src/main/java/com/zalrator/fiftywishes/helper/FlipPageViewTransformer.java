/*
 * Makes ViewPager swipes look like a card flip: transformPage derives a scale from each page's
 * offset, pins the page over the scroll position, shows only pages near the centre, then shrinks
 * and rotates them.
 */
package com.zalrator.fiftywishes.helper;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FlipPageViewTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {

        float scale = 1f - Math.abs(position);

        // A large camera distance flattens the perspective during the Y rotation.
        page.setCameraDistance(12000);

        setVisibility(page, position);


        setTranslation(page);


        setSize(page, position, scale);


        setRotation(page, position, scale);

    }

    private void setVisibility(View page, float position) {
        // At |position| 0.5 the scale is 0.5 and the rotation is ±270, edge-on, so the visibility
        // swap happens where the page is thinnest.
        if ((position < 0.5) && (position > -0.5)) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }
    }

    private void setTranslation(View page) {
        // Keep the page pinned in place while it flips
        ViewPager viewPager = (ViewPager) page.getParent();
        // E.g. scroll 1080 and left 2160 give a translation of -1080.
        int scroll = viewPager.getScrollX();
        page.setTranslationX(scroll - page.getLeft());
    }

    private void setSize(View page, float position, float scale) {
        // Position 1 would give scale 0, so it is forced to full size.
        page.setScaleX(position == 0.0f || position == 1.0f ? 1.0f : scale);
        page.setScaleY(position == 0.0f || position == 1.0f ? 1.0f : scale);
    }

    private void setRotation(View page, float position, float scale) {
        if (position > 0) {
            // E.g. position 0.25 gives scale 0.75 and rotation -315.
            page.setRotationY((1 + scale) * -180);
        } else {
            page.setRotationY((1 + scale) * 180);
        }


    }

}
