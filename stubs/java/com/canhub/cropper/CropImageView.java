// Stands in for the image-cropper library's CropImageView: it loads the image and crops to its whole frame, with no crop handles.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

public class CropImageView extends AppCompatImageView {

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap mOriginalBitmap;
        private final Bitmap mBitmap;
        private final Exception mError;
        private final Rect mCropRect;
        private final Rect mWholeImageRect;

        CropResult(Bitmap originalBitmap, Bitmap bitmap, Exception error, Rect cropRect, Rect wholeImageRect) {
            mOriginalBitmap = originalBitmap;
            mBitmap = bitmap;
            mError = error;
            mCropRect = cropRect;
            mWholeImageRect = wholeImageRect;
        }

        public boolean isSuccessful() {
            return mError == null;
        }

        public Bitmap getOriginalBitmap() {
            return mOriginalBitmap;
        }

        public Bitmap getBitmap() {
            return mBitmap;
        }

        public Exception getError() {
            return mError;
        }

        public Rect getCropRect() {
            return mCropRect;
        }

        public Rect getWholeImageRect() {
            return mWholeImageRect;
        }
    }

    private Bitmap mBitmap;
    private OnSetImageUriCompleteListener mOnSetImageUriCompleteListener;
    private OnCropImageCompleteListener mOnCropImageCompleteListener;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, as auto zoom is below; the library keeps the crop window's ratio fixed when
     * this is set.
     */
    public void setFixedAspectRatio(boolean fixedAspectRatio) {
    }

    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        mOnSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        mOnCropImageCompleteListener = listener;
    }

    /**
     * Decodes on the calling thread and calls the listener before returning, showing a null image
     * when loading fails. The library loads in the background and calls back later.
     */
    public void setImageUriAsync(Uri uri) {
        Exception error = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            mBitmap = BitmapFactory.decodeStream(in);
            if (mBitmap == null) {
                error = new IllegalArgumentException("Not an image: " + uri);
            }
        } catch (Exception e) {
            error = e;
        }
        setImageBitmap(mBitmap);
        if (mOnSetImageUriCompleteListener != null) {
            mOnSetImageUriCompleteListener.onSetImageUriComplete(this, uri, error);
        }
    }

    /**
     * Runs at once on the calling thread; the library crops in the background and calls back
     * later.
     */
    public void croppedImageAsync() {
        if (mOnCropImageCompleteListener == null) {
            return;
        }
        CropResult result;
        if (mBitmap == null) {
            result = new CropResult(null, null, new IllegalStateException("No image"), null, null);
        } else {
            Rect whole = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            // The loaded bitmap itself is handed out as both the original and the crop, with no
            // copy made; the library makes a new bitmap of the cropped area.
            result = new CropResult(mBitmap, mBitmap, null, new Rect(whole), whole);
        }
        mOnCropImageCompleteListener.onCropImageComplete(this, result);
    }
}
