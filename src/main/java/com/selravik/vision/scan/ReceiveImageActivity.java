/*
 * Entry point for images sent to or opened in the app. It takes the image URI from the incoming
 * intent and starts CropActivity in FROM_SHARE mode for a result. A successful crop is passed on
 * to VisionSearchResultActivity. The activity finishes when the crop is cancelled or when the
 * search screen returns.
 */
package com.selravik.vision.scan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.selravik.kompis.base.activities.BaseLocaleActivity;

import timber.log.Timber;

public class ReceiveImageActivity extends BaseLocaleActivity {

    /**
     * The two request codes tell onActivityResult which stage of the chain is answering.
     */
    private static final int REQUEST_CROP_IMAGE = 2343;
    private static final int REQUEST_SEARCH_WITH_IMAGE = 2344;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String action = intent.getAction();
        if (action == null) {
            Timber.e("Missing action");
            finish();
            return;
        }
        switch (action) {
            // Both actions read the URI from EXTRA_STREAM; ACTION_VIEW falls back to the intent data.
            case Intent.ACTION_SEND:
            case Intent.ACTION_VIEW:
                Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imageUri == null && Intent.ACTION_VIEW.equals(action)) {
                    imageUri = intent.getData();
                }
                if (imageUri == null) {
                    Timber.e("Uri is null");
                    finish();
                    return;
                }
                // The URI goes over as a string, which CropActivity parses again.
                startActivityForResult(CropActivity.getIntent(this, imageUri.toString(), CropActivity.CropMode.FROM_SHARE), REQUEST_CROP_IMAGE);
                break;
            default:
                // For an unsupported action this is only logged; the activity is not finished
                // here.
                Timber.e("Not supported action %s", action);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("Got result: %d", requestCode);
        // Result codes other than OK and CANCELED from the crop leave this activity open.
        if (requestCode == REQUEST_CROP_IMAGE) {
            if (resultCode == RESULT_OK) {
                // Forwards the crop result intent, which carries any bounding box and image key
                // extras, to the search screen.
                startActivityForResult(VisionSearchResultActivity.getIntent(this, data), REQUEST_SEARCH_WITH_IMAGE);
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        } else if (requestCode == REQUEST_SEARCH_WITH_IMAGE) {
            Timber.d("Got result REQUEST_SEARCH_WITH_IMAGE");
            // Finishes whatever the search screen returned.
            finish();
        }
    }

    @Override
    public void showSnackbarVoiceCall(String contact, boolean isAllowVideoCall) {
        // no operation for vision search screen
    }
}
