package com.selravik.kompis.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.selravik.kompis.base.R;

import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public class ImageLoader {

    private ImageLoader() {
        // Static class only
    }

    /**
     * Only the part after the last '/' is encoded, so "img/a b&c.jpg" becomes "img/a%20b%26c.jpg"
     * while earlier path segments stay as they are. A string with no '/' gives lastIndexOf -1, so
     * the whole string is treated as the name. A null input throws NullPointerException, which is
     * logged, and null is returned unchanged.
     */
    private static String formatUri(String imageUri) {
        try {
            String imageName = imageUri.substring(imageUri.lastIndexOf('/') + 1);

            String fullUri = imageUri.substring(0, imageUri.lastIndexOf('/') + 1);

            // Neither replacement produces the other's character, so their order does not change
            // the result; both patterns are literal even though replaceAll takes a regex.
            fullUri += imageName.replaceAll(" ", "%20").replaceAll("&", "%26");

            return fullUri;
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            Timber.e(e, "formatUri: %s", imageUri);
            return imageUri;
        }
    }

    private static String normalizeImageURI(String uri) {
        if (uri != null && uri.matches("^(http|https)://.*$")) {
            return uri;
        }
        return LibConst.BASE_SECURE_URI + uri;
    }

    public static void loadImageNoPlaceholder(Context context, ImageView view, String uri) {
        loadImageUriToImageView(context, view,
                uri,
                new RequestOptions()
                        .fitCenter()
        );
    }

    public static void loadImageAsync(Context context, ImageView view, String uri) {
        loadImageUriToImageView(context, view,
                uri,
                new RequestOptions()
                        .error(R.drawable.no_image_med)
                        .placeholder(R.drawable.loading_image_med)
                        .fitCenter()
        );
    }

    public static void loadBanner(Context context, ImageView view, String uri) {
        loadImageUriToImageView(context, view,
                uri,
                new RequestOptions()
                        .error(R.drawable.no_image_med)
                        .fitCenter()
        );
    }

    /**
     * The raw uri is loaded without formatUri or normalizeImageURI, so it must already be an
     * absolute URL. DiskCacheStrategy.ALL keeps both the source data and the decoded result on
     * disk for a later load.
     */
    public static void preLoadImageBanner(Context context, String uri) {
        Glide.with(context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }

    /**
     * The dedicated listener hides the progress bar on both success and failure; this method never
     * makes it visible.
     */
    public static void loadImageAsyncWithProgress(Context context, ImageView view, final ProgressBar progressBar, String uri) {
        loadImageUriToImageViewWithProgress(context, view, progressBar,
                uri,
                new RequestOptions()
                        .error(R.drawable.no_image_med)
                        .placeholder(R.drawable.loading_image_med)
                        .fitCenter()
        );
    }

    public static void loadImageNoFitAsync(Context context, ImageView view, String uri) {
        loadImageUriToImageView(context, view,
                uri,
                new RequestOptions()
                        .error(R.drawable.no_image_med)
                        .placeholder(R.drawable.loading_image_med)
        );
    }

    /**
     * override(size, size) asks Glide for a square result of size pixels on each side instead of
     * sizing to the view.
     */
    public static void loadImageAsyncWithResize(Context context, ImageView view, String uri, int size) {
        loadImageUriToImageView(context, view,
                uri,
                new RequestOptions()
                        .error(R.drawable.no_image_med)
                        .placeholder(R.drawable.loading_image_med)
                        .override(size, size)
        );
    }

    /**
     * Loads a drawable resource id directly, so no URI formatting applies and no logging listener
     * is attached.
     */
    public static void loadImageAsync(Context context, ImageView view, int resource) {
        Glide.with(context)
                .load(resource)
                .apply(new RequestOptions()
                        .error(R.drawable.no_image_med)
                        .placeholder(R.drawable.loading_image_med))
                .into(view);
    }

    /**
     * The caller's listener takes the place of the logging and software-layer listener. Whether
     * Glide still sets the image depends on what that listener returns: true means the event was
     * handled and the view is left alone.
     */
    public static void loadImageAsyncCallback(Context context, ImageView view, String uri, RequestListener<Drawable> listener) {
        String fullUri = formatUri(uri);
        Glide.with(context)
                .load(normalizeImageURI(fullUri))
                .listener(listener)
                .into(view);
    }

    public static void preloadImage(Context context, String uri) {
        String fullUri = formatUri(uri);
        // Preloads are only started from the main thread; on any other thread the call logs an
        // error and loads nothing.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Timber.e("Preload image have to be on main thread. Uri: %s", fullUri);
            return;
        }
        Glide.with(context)
                .load(normalizeImageURI(fullUri))
                .listener(getRequestListener(uri))
                .preload();
    }

    /**
     * Loads the image synchronously; returns null if the uri is empty or loading fails.
     */
    @Nullable
    public static Bitmap getImageSynchronously(Context context, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        String fullUri = formatUri(uri);

        Bitmap bitmap = null;

        try {
            // submit().get() blocks until the bitmap is decoded, so callers must be off the main
            // thread. The application context ties the request to the app rather than to a
            // screen's lifecycle.
            bitmap = Glide.with(context.getApplicationContext())
                    .asBitmap()
                    .load(normalizeImageURI(fullUri))
                    .submit()
                    .get();
        } catch (ExecutionException | InterruptedException e) {
            // An interrupted wait is treated like a failed load and returns null.
            Timber.w(e, "Unable to get image");
        }

        return bitmap;
    }

    /**
     * Cancel request for specified imageView
     */
    public static void cancelRequest(Context context, ImageView imageView) {
        // Clearing cancels any pending load for this view and releases the image it currently
        // shows, so a recycled view can start fresh.
        Glide.with(context)
                .clear(imageView);
    }

    private static void loadImageUriToImageView(Context context, ImageView view, String uri, RequestOptions options) {
        String fullUri = formatUri(uri);
        Glide.with(context)
                .load(normalizeImageURI(fullUri))
                .listener(getRequestListener(uri))
                .apply(options)
                .into(view);
    }

    private static void loadImageUriToImageViewWithProgress(Context context, ImageView view, final ProgressBar progressBar, String uri, RequestOptions options) {
        String fullUri = formatUri(uri);
        Glide.with(context)
                .load(normalizeImageURI(fullUri))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on to show the error drawable itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide set the loaded image into the view as usual.
                        return false;
                    }
                })
                .apply(options)
                .into(view);
    }

    @NonNull
    private static RequestListener<Drawable> getRequestListener(String uri) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                Timber.w(e, "Glide failed to load uri %s", uri);
                // Returning false lets Glide still apply the error drawable from the request
                // options.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // Render the loaded image with a software layer
                if (!(target instanceof ImageViewTarget)) {
                    // Preload and submit targets are not ImageViewTargets, so only real views get
                    // the layer change.
                    return false;
                }
                ImageViewTarget imageViewTarget = (ImageViewTarget) target;
                ImageView imageView = (ImageView) imageViewTarget.getView();
                // The software layer stays on the view for all later drawing until something else
                // resets it, including images loaded into a recycled view.
                imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                return false;
            }
        };
    }

    /**
     * Uses the getGlide defaults, and the context comes from the view itself. formatUri is not
     * applied, so spaces in the file name are not encoded, and no logging listener is attached.
     */
    public static void loadImageAsyncWithPause(ImageView imageView, String imageUrl) {
        getGlide(imageView.getContext())
                .load(normalizeImageURI(imageUrl))
                .into(imageView);
    }

    private static RequestManager getGlide(Context context) {
        // These options become defaults on the RequestManager, so options set on a single request
        // still take priority over them.
        RequestOptions defaultRequestOptions = new RequestOptions()
                .error(R.drawable.no_image_med)
                .placeholder(R.drawable.loading_image_med)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerInside();

        return Glide.with(context)
                .applyDefaultRequestOptions(defaultRequestOptions);
    }
}
