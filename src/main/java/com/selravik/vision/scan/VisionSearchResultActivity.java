/*
 * Shows the cropped image saved by CropActivity as a background, then starts the welcome activity
 * in a new task. A flag on that intent marks it as coming from visual search. getIntent copies the
 * crop result's extras so they travel with this intent.
 */
package com.selravik.vision.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.selravik.kompis.base.activities.BaseLocaleActivity;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.util.ImageUtil;
import com.selravik.vision.R;

public class VisionSearchResultActivity extends BaseLocaleActivity {

    public static Intent getIntent(Context context, Intent result) {
        Intent visionSearchResultActivity = new Intent(context, VisionSearchResultActivity.class);
        visionSearchResultActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Extras are copied only when the result has any, so a crop without an image key adds
        // nothing.
        if (result != null && result.getExtras() != null) {
            visionSearchResultActivity.putExtras(result);
        }

        return visionSearchResultActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vision_search_result);

        ImageView visionSearchResultBgImageView = findViewById(R.id.vision_search_result_bg);
        // Reads the file under the same name CropActivity writes, so both names must stay in sync.
        Bitmap croppedImage = ImageUtil.getImage(this, "vision_cropped_tmp.jpg");
        visionSearchResultBgImageView.setImageBitmap(croppedImage);

        Intent welcomeIntent = ApiHelper.WelcomeActivityApi.getWelcomeActivityIntent(this);
        // NEW_TASK together with the extra lets the welcome activity tell that it was reached from
        // visual search.
        welcomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        welcomeIntent.putExtra("IS_FROM_VISUAL_SEARCH", true);
        startActivity(welcomeIntent);
    }

    @Override
    public void showSnackbarVoiceCall(String contact, boolean isAllowVideoCall) {
        // no operation for vision search screen
    }
}
