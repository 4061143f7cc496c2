/*
 * Issues the campaign GET through Retrofit, using the retail and language codes from
 * AppConfigManager, and turns every outcome into one callbackDone call. A success with a body
 * passes the list and no error. A non-success status, or a success with no body, passes null and
 * an exception carrying the HTTP code. A transport or parsing failure passes null and the wrapped
 * throwable.
 */
package com.selravik.kompis.campaign;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.campaign.model.Campaign;
import com.selravik.kompis.base.network.RetrofitHelper;
import com.selravik.kompis.base.util.ServiceCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import timber.log.Timber;

/**
 * Fetches the country's campaigns in the chosen language.
 */
final class CampaignService {

    private CampaignService() {
    }

    static void getCampaigns(final ServiceCallback<List<Campaign>> callback) {
        // A service proxy is created from RetrofitHelper's Retrofit on every call.
        RetrofitHelper.getRetrofit().create(CampaignNetworkService.class)
                .getCampaigns(AppConfigManager.getInstance().getRetailCode(), AppConfigManager.getInstance().getLanguageCode())
                .enqueue(new Callback<List<Campaign>>() {
                    @Override
                    public void onResponse(final Call<List<Campaign>> call, final Response<List<Campaign>> response) {
                        // A 500 gives null here and then "Campaign request failed, code: 500"; a
                        // 204 with no body also ends as null, with code 204.
                        List<Campaign> campaigns = response.isSuccessful() ? response.body() : null;
                        // Retrofit on Android runs these callbacks on the main thread, so
                        // callbackDone takes its direct delivery path.
                        callback.callbackDone(campaigns, campaigns == null
                                ? new Exception("Campaign request failed, code: " + response.code()) : null);
                    }

                    @Override
                    public void onFailure(final Call<List<Campaign>> call, final Throwable t) {
                        Timber.w(t, "Unable to get the campaigns");
                        // The throwable is wrapped because callbackDone takes an Exception, and t
                        // may be an Error.
                        callback.callbackDone(null, new Exception(t));
                    }
                });
    }

    /**
     * Retrofit endpoint: cc is the retail code, lc the language code.
     */
    interface CampaignNetworkService {
        /**
         * Both path segments are filled from the arguments, which Retrofit URL-encodes by default.
         */
        @GET("campaign/v1/{cc}/{lc}/campaigns")
        Call<List<Campaign>> getCampaigns(@Path("cc") String retailCode, @Path("lc") String languageCode);
    }
}
