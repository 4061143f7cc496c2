/*
 * Keeps a running scale in mScale and applies every pinch step to one Matrix as a relative factor
 * about the fingers' focus point. Each step is clamped so the total stays between 1 and MAX_SCALE.
 * The registered callback then receives the stored position with the new scale. setScale replaces
 * the matrix outright, which lets a caller restore a saved scale.
 */
package com.selravik.product.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that pinching zooms between 1x and 4x around the fingers. Each change of scale is
 * reported with the page position the image stands at.
 */
public class ZoomableImageView extends AppCompatImageView {

    public interface ImageTranslationCallback {
        void imageTranslated(int position, float scale);
    }

    private static final float MAX_SCALE = 4f;

    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private float mScale = 1f;
    private int mPosition;
    private ImageTranslationCallback mCallback;

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the resulting total, not the step. At 3.5x, a step of 1.5 would reach
                // 5.25, so scale becomes 4 and the factor applied is 4 / 3.5, about 1.14.
                float scale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                float factor = scale / mScale;
                mScale = scale;
                // Scaling about the focus point keeps the spot under the fingers in place while
                // the rest of the image grows or shrinks.
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(mMatrix);
                if (mCallback != null) {
                    mCallback.imageTranslated(mPosition, mScale);
                }
                return true;
            }
        });
    }

    public void setImageTranslationCallback(int position, ImageTranslationCallback callback) {
        mPosition = position;
        mCallback = callback;
    }

    public void setScale(float scale) {
        mScale = Math.max(1f, Math.min(MAX_SCALE, scale));
        // setScale drops any translation left by earlier pinches and scales about the top-left
        // corner.
        mMatrix.setScale(mScale, mScale);
        setImageMatrix(mMatrix);
    }

    public float getScale() {
        return mScale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // Always consumes the touch so that the view keeps receiving the later events of the same
        // pinch.
        return true;
    }
}
