/*
 * Shows an inflated layout as a bottom sheet inside a full-screen transparent Dialog, driven by a
 * BottomSheetBehavior in a CoordinatorLayout. The sheet starts hidden. show() displays the dialog
 * and then posts the expand. dismiss(), a swipe, or a tap outside the sheet (when cancelable) only
 * hide the sheet. The behavior callback reacts to the hidden state by dismissing the dialog and
 * calling the stored dismiss listener. While the sheet slides, the backdrop and status bar are
 * tinted black with an alpha scaled by the slide offset.
 */
package com.selravik.kompis.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class IkeaBottomsheetDialog {

    private final Dialog dialog;
    private BottomSheetBehavior bottomSheetBehavior;
    private CoordinatorLayout coordinatorLayout;
    private View contentView;

    /**
     * Gates outside taps; setCancelable also copies it to the Dialog's own cancelable flag.
     */
    private boolean cancelable = true;
    /**
     * Invoked from the hidden-state callback rather than registered on the Dialog, so it fires
     * once the sheet has finished hiding.
     */
    private DialogInterface.OnDismissListener onDismissListener = null;

    public IkeaBottomsheetDialog(Activity activity,  @LayoutRes int layout, @StyleRes int style) {

        dialog = new Dialog(activity, style);
        Window window = dialog.getWindow();
        if (window != null) {
                // No dimming and a transparent background, so the coordinator tint set in onSlide
                // is the only backdrop.
                window.setDimAmount(0f);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        contentView = activity.getLayoutInflater().inflate(layout, null);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        // densityDpi / 160 converts dp to pixels, so the radius is 8dp; at 480 dpi that is 3 × 8 =
        // 24 px.
        float radius = (activity.getResources().getDisplayMetrics().densityDpi / 160f) * 8;
        // The array holds x/y radius pairs for top-left, top-right, bottom-right and bottom-left,
        // so only the top corners are rounded.
        shape.setCornerRadii(new float[] {radius, radius, radius, radius, 0f,0f,0f,0f});
        contentView.setBackground(shape);

        coordinatorLayout = new CoordinatorLayout(activity);
        ViewGroup.LayoutParams frameLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ((WindowManager.LayoutParams) frameLayoutParams).gravity = Gravity.CENTER;
        coordinatorLayout.setLayoutParams(frameLayoutParams);
        coordinatorLayout.setBackgroundColor(Color.parseColor("#00000000"));

        bottomSheetBehavior = new BottomSheetBehavior();

        // Hideable is required to reach STATE_HIDDEN. Skipping the collapsed state sends a hiding
        // sheet straight from expanded to hidden.
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        CoordinatorLayout.LayoutParams layoutParams =
                new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setBehavior(bottomSheetBehavior);

        contentView.setLayoutParams(layoutParams);
        coordinatorLayout.addView(contentView);
        // The sheet is a child of the coordinator, so this fires only for taps on the area around
        // it.
        coordinatorLayout.setOnClickListener(v -> {
            if (cancelable) {
                BottomSheetBehavior.from(contentView).setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Every path that hides the sheet ends here, so the dialog is dismissed and the
                // listener notified in one place.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog.dismiss();
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(dialog);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // map scales the offset to an alpha between 0 and 153: offset 1 gives 153, and 0.5
                // gives 76.5, which is cast to 76.
                int color = Color.argb((int)map(slideOffset, 0, 1, 0, 153), Color.red(Color.BLACK), Color.green(Color.BLACK), Color.blue(Color.BLACK));
                if (window != null) {
                    window.setStatusBarColor(color);
                }
                coordinatorLayout.setBackgroundColor(color);
            }
        });
        dialog.setContentView(coordinatorLayout);
        // Starting hidden lets show() animate from hidden to expanded.
        BottomSheetBehavior.from(contentView).setState(BottomSheetBehavior.STATE_HIDDEN);
        dialog.create();
    }

    public void show() {
        dialog.show();
        // Posted so the expand runs after the dialog's view is attached and laid out.
        contentView.post(() -> BottomSheetBehavior.from(contentView).setState(BottomSheetBehavior.STATE_EXPANDED));
    }

    public void dismiss() {
        // Only hides the sheet; the hidden-state callback then dismisses the dialog.
        BottomSheetBehavior.from(contentView).setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        dialog.setCancelable(cancelable);
    }

    public void setMaxWidth(float width) {
        // width is in dp; for example 400dp at density 2 gives 800 px.
        int widthInPixel = Math.round(width * contentView.getContext().getResources().getDisplayMetrics().density);
        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Narrows and centres the sheet only when the screen is wider than the limit; otherwise it
        // keeps full width.
        if (size.x > widthInPixel) {
            contentView.getLayoutParams().width = widthInPixel;
            ((CoordinatorLayout.LayoutParams) contentView.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;

        }
    }

    public void setMaxWidth(@DimenRes int widthId) {
        // getDimension returns pixels, so dividing by density gives dp for the float overload,
        // which multiplies it back.
        setMaxWidth(contentView.getContext().getResources().getDimension(widthId)
                / contentView.getContext().getResources().getDisplayMetrics().density);
    }


    private float map(float x, float in_min, float in_max, float out_min, float out_max) {
        // Linear rescale with no clamping, so an x outside in_min..in_max extrapolates beyond
        // out_min..out_max.
        return out_min + (out_max - out_min) * ((x - in_min) / (in_max - in_min));
    }


    public View getContentView() {
        return contentView;
    }

    public CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
