/*
 * Runs as a JobService. onStartJob hands the work to a background thread, which calls jobFinished
 * without asking for a reschedule. The thread loads all subscriptions from the repository. Each
 * one is either expired or asked of the store stock endpoint through a blocking Retrofit call; an
 * expired or in-stock one gets a notification from InStockNotificationUtil and is deleted. A count
 * of the subscriptions kept decides whether the job is taken off the scheduler.
 */
package com.selravik.kompis.instocksubscription;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.text.TextUtils;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.model.stores.RetailItemAvailability;
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.instocksubscription.repository.InStockSubscriptionRepository;
import com.selravik.kompis.instocksubscription.repository.db.entity.InStockSubscriptionEntity;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import timber.log.Timber;

/**
 * The periodic stock check of every back-in-stock subscription. A product in stock at its store
 * is notified and its subscription removed; so is one whose subscription has expired. With no
 * subscriptions left, the job takes itself off the scheduler.
 */
public class InStockService extends JobService {

    /**
     * The path is filled from the subscription's retail code, the configured language, the store
     * id and a product string built in isInStock.
     */
    interface StockService {
        @GET("stores/v1/{cc}/{lc}/store/{storeId}/product/{product}")
        Call<StockAvailabilityResponse> getStockAvailability(@Path("cc") String retailCode,
                @Path("lc") String languageCode, @Path("storeId") String storeId, @Path("product") String product);
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        // The repository read and the network calls block, so they run off the thread that calls
        // onStartJob.
        new Thread(() -> {
            checkSubscriptions();
            // false asks the scheduler not to reschedule this run.
            jobFinished(params, false);
        }, "in-stock-check").start();
        // true tells the scheduler the work goes on after return, until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        // true asks the scheduler to reschedule when stopped early. The worker thread is not
        // interrupted here.
        return true;
    }

    private void checkSubscriptions() {
        InStockSubscriptionRepository repository = InStockSubscriptionRepository.getInstance(this);
        List<InStockSubscriptionEntity> subscriptions;
        try {
            // get() blocks for the repository's result. On any failure this run is skipped and the
            // job stays scheduled.
            subscriptions = repository.getInStockSubscriptions().get();
        } catch (Exception e) {
            Timber.e(e, "Unable to read in stock subscriptions");
            return;
        }
        // Starts at the full count and drops by one with each delete below.
        int remaining = subscriptions.size();
        for (InStockSubscriptionEntity subscription : subscriptions) {
            // Expiry is checked first, so an expired subscription is never sent to the stock
            // endpoint.
            if (System.currentTimeMillis() - subscription.getTimestamp()
                    > InStockNotificationUtil.IN_STOCK_SUBSCRIPTION_EXPIRE_TIME) {
                InStockNotificationUtil.showNoStockInformationNotification(this, subscription);
                repository.deleteSubscription(subscription);
                remaining--;
            } else if (isInStock(subscription)) {
                InStockNotificationUtil.showInStockNotification(this, subscription);
                repository.deleteSubscription(subscription);
                remaining--;
            }
        }
        // An empty list also gives 0, so a run with no subscriptions takes the job off the
        // scheduler.
        if (remaining == 0) {
            InStockNotificationUtil.removeJobFromScheduler(this);
        }
    }

    private boolean isInStock(final InStockSubscriptionEntity subscription) {
        // Example: product type "ART" and number "123" give "art,123".
        String product = subscription.getProductType().toLowerCase(Locale.US) + "," + subscription.getProductNumber();
        try {
            Response<StockAvailabilityResponse> response = RetrofitHelper.getRetrofit().create(StockService.class)
                    .getStockAvailability(subscription.getRetailCode(), AppConfigManager.getInstance().getLanguageCode(),
                            subscription.getStoreId(), product)
                    .execute();
            StockAvailabilityResponse body = response.body();
            // A failed call or an empty or missing body counts as not in stock, so the
            // subscription waits for the next run.
            if (!response.isSuccessful() || body == null || body.getStockAvailability() == null
                    || body.getStockAvailability().isEmpty()) {
                return false;
            }
            // Only the first availability entry is read.
            RetailItemAvailability availability = body.getStockAvailability().get(0).getRetailItemAvailability();
            if (availability == null || TextUtils.isEmpty(availability.getQuantity())) {
                return false;
            }
            // A quantity that is not a number throws NumberFormatException, which is caught below
            // and counts as not in stock.
            return Integer.parseInt(availability.getQuantity()) > 0;
        } catch (Exception e) {
            // Every failure is logged with the product string and treated as not in stock.
            Timber.e(e, "Stock check failed for %s", product);
            return false;
        }
    }
}
