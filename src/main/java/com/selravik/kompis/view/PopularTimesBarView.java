/*
 * setVisitingHours picks today's list out of the week map, keeps it in a field and asks for a
 * redraw; onDraw splits the width evenly among the hours. With no map, no entry for today or an
 * empty list, nothing is drawn.
 */
package com.selravik.kompis.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selravik.qatar.store.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Draws today's busy hours of a store as a row of bars, one bar an opening hour, as high as the
 * share of visitors in that hour.
 */
public class PopularTimesBarView extends View {

    private static final String[] DAYS = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> mHours;

    public PopularTimesBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mBarPaint.setColor(ContextCompat.getColor(context, R.color.popular_times_bar));
    }

    /**
     * Shows the hours of today out of a week of busy hours keyed by day name.
     */
    public void setVisitingHours(final Map<String, List<Integer>> visitingHours) {
        Calendar now = Calendar.getInstance(Locale.getDefault());
        // DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 indexes DAYS; the map keys must be
        // these upper-case names.
        mHours = visitingHours != null ? visitingHours.get(DAYS[now.get(Calendar.DAY_OF_WEEK) - 1]) : null;
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (mHours == null || mHours.isEmpty()) {
            return;
        }
        float barWidth = (float) getWidth() / mHours.size();
        for (int i = 0; i < mHours.size(); i++) {
            Integer value = mHours.get(i);
            // Values are clamped to 0..100 and null counts as 0; a view 200 px high and a value of
            // 40 give a bar 80 px tall from the bottom.
            float height = getHeight() * Math.max(0, Math.min(100, value == null ? 0 : value)) / 100f;
            // A 1 px inset on each side leaves a gap: width 300 and 12 hours give bars 25 px apart
            // and 23 px wide.
            canvas.drawRect(i * barWidth + 1, getHeight() - height, (i + 1) * barWidth - 1, getHeight(), mBarPaint);
        }
    }
}
