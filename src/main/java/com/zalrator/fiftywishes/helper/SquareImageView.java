/*
 * An image view that, after normal measuring, sets its height equal to its measured width, so it
 * lays out as a square.
 */
package com.zalrator.fiftywishes.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {


    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measure runs first so getMeasuredWidth holds the width chosen under the given
        // spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Force the height to match the width
        setMeasuredDimension(getMeasuredWidth(),getMeasuredWidth());
    }
}
