/*
 * View model for the home tile of the task service. It builds a Retrofit client once, asks about
 * the favourite store at construction, and asks again for each store passed to updateStore. The
 * JSON answer's link and imageUrl feed two observable fields, and the tile is enabled only when a
 * link came back. The layout binds the fields, calls openTaskRabbitLink on a tap and loads the
 * image through the taskRabbitImage adapter.
 */
package com.selravik.kompis.taskrabbit.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.kompis.taskrabbit.BuildConfig;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import timber.log.Timber;

/**
 * Backs the home screen's task tile: shown only for the favourite store (and then each store
 * chosen) when it offers the task service, with the service's image; a tap opens the service's page.
 */
public class TaskRabbitViewModel {

    private final Context mContext;
    /**
     * Starts false, so the tile stays hidden until an answer with a link arrives.
     */
    private final ObservableField<Boolean> mEnabled = new ObservableField<>(false);
    private final ObservableField<String> mImageUrl = new ObservableField<>();
    private final TaskRabbitService mTaskRabbitService;
    /**
     * The answer handler sets this on the main thread; it is null when the answer had no link.
     */
    private String mLink;
    /**
     * This is the request in flight. It is disposed when a new store is asked for, so an older
     * answer can't overwrite a newer one.
     */
    private Disposable mDisposable;

    public TaskRabbitViewModel(Context context) {
        mContext = context;
        mTaskRabbitService = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TaskRabbitService.class);
        // The favourite store may be null, and then the tile just stays hidden.
        updateStore(AppConfigManager.getInstance().getFavStore());
    }

    public ObservableField<Boolean> isEnabled() {
        return mEnabled;
    }

    public ObservableField<String> getImageUrl() {
        return mImageUrl;
    }

    /**
     * Hides the tile, then asks for the store's task service; the tile shows again when the store
     * has one.
     */
    public void updateStore(@Nullable StoreRef store) {
        // Disposing first drops a pending answer for the previous store.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mEnabled.set(false);
        // A store without a store number gets no request, so the tile stays hidden.
        if (store == null || store.getStoreNo() == null) {
            return;
        }
        // The request runs on the io scheduler, and its answer is handled on the main thread where
        // the fields are set. An error, such as a store with no task service, is only logged, and
        // the tile stays hidden.
        mDisposable = mTaskRabbitService.getTaskService(BuildConfig.COUNTRY_CODE, store.getStoreNo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskService -> {
                    mLink = taskService.has("link") ? taskService.get("link").getAsString() : null;
                    mImageUrl.set(taskService.has("imageUrl") ? taskService.get("imageUrl").getAsString() : null);
                    // An answer with imageUrl but no link sets the image, but the tile stays
                    // hidden.
                    mEnabled.set(mLink != null);
                }, throwable -> Timber.d(throwable, "No task service for store %s", store.getStoreNo()));
    }

    public void openTaskRabbitLink(View view) {
        if (mLink != null) {
            // The link opens in whichever app handles a view intent for that URI.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mLink)));
        }
    }

    /**
     * Binding adapter for the taskRabbitImage attribute; a null url leaves the view's current
     * image in place.
     */
    @BindingAdapter("taskRabbitImage")
    public static void loadImage(ImageView view, String imageUrl) {
        if (imageUrl != null) {
            ImageLoader.loadImageAsync(view.getContext(), view, imageUrl);
        }
    }

    /**
     * Retrofit interface for the task service: the path takes the build's country code and the
     * store number, and the answer is raw JSON.
     */
    interface TaskRabbitService {
        @GET("taskrabbit/{countryCode}/stores/{storeNo}")
        Single<JsonObject> getTaskService(@Path("countryCode") String countryCode, @Path("storeNo") String storeNo);
    }
}
