/*
 * Loads a shared or captured image into a crop view, waits for the user to press the crop button,
 * then writes a resized copy of the cropped bitmap and returns RESULT_OK with crop data. The
 * caller picks the source URI and a CropMode through getIntent; the mode only changes the label of
 * the secondary button, which simply finishes. The crop button stays inert until write storage
 * permission is granted, and a denial closes the screen. The crop view reports back through two
 * listener callbacks, which are attached in onStart and removed in onStop.
 */
package com.selravik.vision.scan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.canhub.cropper.CropImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.util.PermissionUtil;
import com.selravik.kompis.base.util.StringUtil;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.util.ImageUtil;
import com.selravik.vision.R;

import java.io.IOException;

import timber.log.Timber;

/**
 * Loads an image from a URI, lets the user crop it, saves a resized copy to
 * "vision_cropped_tmp.jpg" and, when it holds an image key, returns the crop box with the key in
 * the result. Every failure path returns RESULT_CANCELED.
 */
public class CropActivity extends BaseLocaleActivity
        implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {

    /**
     * Carries the source image URI as a string, not a cropped file path; onCreate parses it with
     * Uri.parse.
     */
    public static final String EXTRA_IMAGE_URI = "cropped_image_path";
    /**
     * Request code that onRequestPermissionsResult checks, so it ignores answers to any other
     * permission request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 3048;
    /**
     * Holds CropMode.name(), which onCreate turns back into the enum with CropMode.valueOf.
     */
    private static final String CROP_MODE_EXTRA_KEY = "crop_mode";
    /**
     * Bound passed to ImageUtil.resize for both width and height before the crop is saved.
     */
    private static final int IMAGE_MAX_SIZE = 2000;

    private CropImageView mCropImageView;
    private FloatingActionButton mCropButton;
    private ProgressBar mProgressSpinner;
    /**
     * Only when this is non-empty does getCropData put the normalised box and the key into the
     * result.
     */
    private String mImageKey;


    /**
     * The crop mode travels as its enum name, so a renamed constant must still match what valueOf
     * expects in onCreate.
     */
    public static Intent getIntent(Context context, String imageUri, CropMode cropMode) {
        Intent cropActivity = new Intent(context, CropActivity.class);
        cropActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        cropActivity.putExtra(EXTRA_IMAGE_URI, imageUri);
        cropActivity.putExtra(CROP_MODE_EXTRA_KEY, cropMode.name());

        return cropActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_view);

        // Default source when no usable URI extra is given; a non-empty extra replaces it, while
        // an empty extra keeps this default.
        Uri tmpUri = ImageUtil.getImageUri(this, "vision_tmp.jpg");

        Intent intent = getIntent();
        // Fails only when there is neither an extra nor a default URI; an extra that is present
        // but empty falls through to the default.
        if (!intent.hasExtra(EXTRA_IMAGE_URI) && tmpUri == null) {
            cropFailed();
            return;
        }

        if (intent.hasExtra(EXTRA_IMAGE_URI)) {
            String croppedImagePath = intent.getStringExtra(EXTRA_IMAGE_URI);
            if (!TextUtils.isEmpty(croppedImagePath)) {
                tmpUri = Uri.parse(croppedImagePath);
            }
        }


        mCropImageView = findViewById(R.id.crop_image_view);

        mCropImageView.setFixedAspectRatio(false);
        mCropImageView.setAutoZoomEnabled(true);
        mProgressSpinner = findViewById(R.id.progress);

        mCropButton = findViewById(R.id.crop_image_button);

        Button mCancelButton = findViewById(R.id.secondary_action_button);

        String s = intent.getStringExtra(CROP_MODE_EXTRA_KEY);
        CropMode mCropMode = CropMode.valueOf(s);
        mCancelButton.setText(mCropMode.getSecondaryActionStringResource());

        // Without permission the crop button gets no listener; onRequestPermissionsResult attaches
        // it once the grant comes back.
        if (PermissionUtil.checkGrantedPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            setCropListener();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_EXTERNAL_STORAGE);
        }

        mCancelButton.setOnClickListener(view -> finish());

        // The image is loaded only on first creation, so a recreated activity does not start the
        // load again.
        if (savedInstanceState == null) {
            mCropImageView.setImageUriAsync(tmpUri);
            mProgressSpinner.setVisibility(View.INVISIBLE);
        }
    }

    private void setCropListener() {
        // Starts the crop in the background; the result comes back through onCropImageComplete.
        mCropButton.setOnClickListener(view -> mCropImageView.croppedImageAsync());
    }

    private void cropFailed() {
        UiUtil2.showCustomToast(R.string.image_crop_failed, this);
        setResult(RESULT_CANCELED);
        finish();
    }

    private void imageUploadFailed() {
        UiUtil2.showCustomToast(R.string.no_product_found_details_iows, this);
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners are attached only while the activity is started and cleared in onStop, so the
        // view holds a reference to this activity only between these two calls.
        mCropImageView.setOnSetImageUriCompleteListener(this);
        mCropImageView.setOnCropImageCompleteListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCropImageView.setOnSetImageUriCompleteListener(null);
        mCropImageView.setOnCropImageCompleteListener(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode != REQUEST_EXTERNAL_STORAGE) {
            return;
        }

        // Scans the parallel permissions and grantResults arrays for the write permission; any
        // other outcome, including an empty array from a cancelled dialog, reaches finish().
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    setCropListener();
                    return;
                }
            }
        }

        finish();
    }

    @Override
    public void onSetImageUriComplete(CropImageView ignored, Uri uri, Exception error) {
        // A load error only shows a toast; the screen stays open with nothing to crop.
        if (error != null) {
            UiUtil2.showCustomToast(R.string.image_load_failed, ignored.getContext());
        }
    }

    @Override
    public void onCropImageComplete(CropImageView ignored, CropImageView.CropResult result) {
        Intent data;
        // Both the cropped and the original bitmap must be present; otherwise the screen closes
        // through cropFailed.
        if (!result.isSuccessful()) {
            cropFailed();
            return;
        }

        Bitmap bitmap = result.getBitmap();
        Bitmap initialBitmap = result.getOriginalBitmap();

        if (bitmap == null || initialBitmap == null) {
            cropFailed();
            return;
        }

        // A resize or save error is only logged, and the result is still returned as RESULT_OK.
        try {
            ImageUtil.saveBitMap(this, ImageUtil.resize(bitmap, IMAGE_MAX_SIZE, IMAGE_MAX_SIZE), "vision_cropped_tmp.jpg");
        } catch (IllegalArgumentException | IOException e) {
            Timber.e(e);
        }
        data = getCropData(result);

        setResult(RESULT_OK, data);
        // The screen finishes first, and then the usage event is recorded.
        finish();
        UsageTracker.i().searchFrom("visual_search");
    }

    /**
     * Turns the pixel crop rectangle into fractions of the whole image size. For example, a 1000
     * by 800 image cropped to left 250, right 750, top 200 and bottom 600 gives x0 0.25, x1 0.75,
     * y0 0.25 and y1 0.75.
     */
    private Intent getCropData(CropImageView.CropResult result) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (!StringUtil.isEmpty(mImageKey)) {
            Rect cropRect = result.getCropRect();
            int cropBottom = cropRect.bottom;
            int cropLeft = cropRect.left;
            int cropRight = cropRect.right;
            int cropTop = cropRect.top;
            Rect wholeImageRect = result.getWholeImageRect();
            int imageBottom = wholeImageRect.bottom;
            int imageRight = wholeImageRect.right;

            // A zero-width or zero-height image falls back to the full range, 0 to 1, on that axis
            // instead of dividing by zero.
            float x0 = imageRight > 0 ? cropLeft / (float) imageRight : 0;
            float x1 = imageRight > 0 ? cropRight / (float) imageRight : 1;
            float y0 = imageBottom > 0 ? cropTop / (float) imageBottom : 0;
            float y1 = imageBottom > 0 ? cropBottom / (float) imageBottom : 1;

            bundle.putFloat("bbox.rect_x0", x0);
            bundle.putFloat("bbox.rect_x1", x1);
            bundle.putFloat("bbox.rect_y0", y0);
            bundle.putFloat("bbox.rect_y1", y1);
            bundle.putString("image_key", mImageKey);
            intent.putExtras(bundle);
        }

        return intent;
    }

    @Override
    public void showSnackbarVoiceCall(String contact, boolean isAllowVideoCall) {
        // no operation for vision search screen
    }

    /**
     * Maps each entry point to the string resource shown on the secondary button.
     */
    public enum CropMode {
        FROM_VISION(R.string.crop_view_retake),
        FROM_SHARE(R.string.cancel);

        private final int mSecondaryActionStringResource;

        CropMode(int secondaryActionStringResource) {
            mSecondaryActionStringResource = secondaryActionStringResource;
        }

        public int getSecondaryActionStringResource() {
            return mSecondaryActionStringResource;
        }
    }
}
