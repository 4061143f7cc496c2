/*
 * Sets up one paint in the constructor and reuses it on every draw, so onDraw allocates nothing;
 * the line spans the full width at half the view's height.
 */
package com.selravik.kompis.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selravik.qatar.store.R;

/**
 * A horizontal dashed line across the middle of the view.
 */
public class DashedLine extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashedLine(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setColor(ContextCompat.getColor(context, R.color.dashed_line));
        mPaint.setStyle(Paint.Style.STROKE);
        // density turns dp into pixels: a 1 dp stroke with dashes and gaps of 4 dp each, which is
        // 12 px at density 3.
        mPaint.setStrokeWidth(density);
        mPaint.setPathEffect(new DashPathEffect(new float[] {4 * density, 4 * density}, 0));
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(0, y, getWidth(), y, mPaint);
    }
}
