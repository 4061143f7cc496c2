/*
 * Ties the survey table to the survey web service and to the beacon subscription job.
 * updateMessagesAndSubscribe fetches a store's surveys over Retrofit and replaces the stored set
 * off the calling thread. Only after that does it enqueue the beacon subscribe work. getSurvey and
 * markSurveyMessageAsShow read and update single rows, and unsubscribeForSurveyNotifications
 * enqueues the stop job.
 */
package com.selravik.kompis.survey;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.room.EmptyResultSetException;

import com.selravik.kompis.survey.db.dao.SurveyMessageDao;
import com.selravik.kompis.survey.db.entity.SurveyMessageEntity;
import com.selravik.kompis.survey.service.BeaconSubscriptionService;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import timber.log.Timber;

/**
 * Keeps the favourite store's surveys in SurveyDatabase and the Nearby beacon subscription that
 * shows them.
 */
public class SurveyRepository {

    private static SurveyRepository sInstance;

    private final SurveyDatabase mSurveyDatabase;
    private final SurveyMessageDao mSurveyMessageDao;
    private final SurveyService mSurveyService;

    private SurveyRepository(SurveyDatabase surveyDatabase) {
        mSurveyDatabase = surveyDatabase;
        mSurveyMessageDao = surveyDatabase.surveyMessageDao();
        // Responses are parsed by Gson and returned as RxJava 2 Single values; paths are relative
        // to BuildConfig.BASE_URL.
        mSurveyService = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SurveyService.class);
    }

    /**
     * A database passed on later calls is ignored; the first one stays.
     */
    public static synchronized SurveyRepository getInstance(SurveyDatabase surveyDatabase) {
        if (sInstance == null) {
            sInstance = new SurveyRepository(surveyDatabase);
        }
        return sInstance;
    }

    /**
     * The survey of this beacon message content that was not shown yet. Runs on the subscribing
     * thread and fails with EmptyResultSetException when there is none.
     */
    public Single<SurveyMessageEntity> getSurvey(@NonNull String messageNamespace) {
        return Single.fromCallable(() -> {
            SurveyMessageEntity surveyMessageEntity = mSurveyMessageDao.getSurvey(messageNamespace);
            if (surveyMessageEntity == null) {
                throw new EmptyResultSetException("No survey for " + messageNamespace);
            }
            return surveyMessageEntity;
        });
    }

    public void markSurveyMessageAsShow(@NonNull SurveyMessageEntity surveyMessageEntity) {
        // The flag is set on the passed entity itself, so the caller's object also reads as shown.
        surveyMessageEntity.setShown(true);
        mSurveyMessageDao.update(surveyMessageEntity);
    }

    /**
     * Fetches the store's surveys, stores them, then subscribes to the store's beacons.
     */
    public void updateMessagesAndSubscribe(@NonNull Context context, String countryCode, String languageCode,
                                           String storeCode, String namespace, String type) {
        // The application context is kept for the job enqueued when the request completes, when
        // the caller may be gone.
        Context appContext = context.getApplicationContext();
        // subscribeOn(Schedulers.io()) runs the request and replaceMessages off the calling
        // thread. Storage ends before the subscribe job is enqueued. A failed request or write is
        // only logged, and then no subscription is made.
        mSurveyService.getSurveyMessages(countryCode, languageCode, storeCode)
                .flatMapCompletable(messages -> Completable.fromAction(() -> replaceMessages(messages)))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> JobIntentService.enqueueWork(appContext, BeaconSubscriptionService.class,
                                BeaconSubscriptionService.JOB_ID, BeaconSubscriptionService.getSubscribeIntent(namespace, type)),
                        throwable -> Timber.e(throwable, "Updating survey messages failed."));
    }

    /**
     * Keeps the given surveys only; one already stored keeps its shown flag.
     */
    private void replaceMessages(List<SurveyMessageEntity> messages) {
        // Ids of the fetched surveys, which decide the rows deleteAllExcept leaves in place.
        List<String> ids = new ArrayList<>();
        for (SurveyMessageEntity message : messages) {
            ids.add(message.getId());
        }
        // Delete and insert run as one transaction, so a reader never sees the old rows gone
        // before the new ones are in, and a failure undoes both.
        mSurveyDatabase.runInTransaction(() -> {
            mSurveyMessageDao.deleteAllExcept(ids);
            mSurveyMessageDao.insertNew(messages);
        });
    }

    public void unsubscribeForSurveyNotifications(@NonNull Context context) {
        // Uses the same JOB_ID as the subscribe work, since JobIntentService needs one job id per
        // service class.
        JobIntentService.enqueueWork(context.getApplicationContext(), BeaconSubscriptionService.class,
                BeaconSubscriptionService.JOB_ID, BeaconSubscriptionService.getUnsubscribeIntent());
    }

    interface SurveyService {
        /**
         * For country "qa", language "en" and store "451", the request path is
         * survey/qa/en/stores/451/messages.
         */
        @GET("survey/{countryCode}/{languageCode}/stores/{storeCode}/messages")
        Single<List<SurveyMessageEntity>> getSurveyMessages(@Path("countryCode") String countryCode,
                                                            @Path("languageCode") String languageCode,
                                                            @Path("storeCode") String storeCode);
    }
}
