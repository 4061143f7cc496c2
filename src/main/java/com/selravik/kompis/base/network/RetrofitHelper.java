/*
 * Holds two process-wide Retrofit instances, one for the main services endpoint and one for the
 * SSO endpoint, each backed by its own OkHttp client. init builds both clients with 60-second
 * connect and read timeouts, one shared disk cache and per-client header interceptors, then calls
 * updateBaseUrl to build the Retrofit instances from the URLs that BackendRepository reports.
 * setClient replaces both Retrofit instances, either with a caller-supplied client and optional
 * scheduler or with the clients from init. getRetrofit and getSsoRetrofit throw until init or
 * setClient has built an instance. Every public method synchronizes on the class, so rebuilds and
 * reads never interleave.
 */
package com.selravik.kompis.base.network;

import android.content.Context;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.BackendRepository;
import com.selravik.kompis.base.util.JavaUtil;

import io.reactivex.Scheduler;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public final class RetrofitHelper {

  public static final String CONTRACT = "YOUR_CONTRACT_ID";
  public static final String CONSUMER = "YOUR_CONSUMER_ID";
  public static final String JSON_BODY_TYPE = "application/json";
  /**
   * In seconds; used for both the connect and read timeouts of both clients.
   */
  public static final long CONNECTION_TIMEOUT = 60; // sec
  public static final String CONSUMER_KEY = "consumer";
  public static final String USER_AGENT_PROPERTY = "http.agent";
  public static final String USER_AGENT_KEY = "User-Agent";
  public static final String CONTRACT_KEY = "contract";
  private static final String REFER_KEY = "Referer";
  private static final String REFER_VALUE = "https://www.shop.example/";
  private static final String LANGUAGE_KEY = "X-Accept-Language";
  private static final String ACCEPT_KEY = "Accept";
  /**
   * Built once in init; setClient(null) and updateBaseUrl reuse it.
   */
  private static OkHttpClient sOkHttpClient;
  private static Retrofit sRetrofit;
  private static Retrofit ssoRetrofit;
  private static OkHttpClient ssoOkHttpClient;
  /**
   * Base URLs the current Retrofit instances were built with; updateBaseUrl compares against them
   * to skip rebuilding when nothing changed.
   */
  private static String ssoBaseUrl;
  private static String sBaseUrl;

  private RetrofitHelper() {

  }

  /**
   * Both clients get the same Cache instance, so one directory and size limit covers main and SSO
   * responses.
   */
  public static synchronized void init(Context context, File cacheDir, long size) {
    Cache cache = new Cache(cacheDir, size);
    // The user agent is captured once here, so later changes to the system property do not reach
    // either interceptor.
    String userAgent = JavaUtil.safeValue(System.getProperty(USER_AGENT_PROPERTY), "");
    Interceptor headerAddingInterceptor = chain -> {
      Request request = chain.request();
      // addHeader appends, so a request already carrying consumer or contract headers ends up with
      // two values; header replaces any existing User-Agent.
      Request.Builder builder = request.newBuilder()
          .addHeader(CONSUMER_KEY, CONSUMER)
          .addHeader(CONTRACT_KEY, CONTRACT)
          .header(USER_AGENT_KEY, userAgent);
      request = builder.build();
      return chain.proceed(request);
    };
    sOkHttpClient = new OkHttpClient.Builder()
        .cache(cache)
        .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(headerAddingInterceptor)
        .build();

    // The SSO client adds no consumer or contract headers; instead it forces a JSON Accept, a
    // fixed Referer and a language header.
    ssoOkHttpClient = getSsoOkHttpClientBuilder()
        .cache(cache)
        .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(
            chain -> {
              Request original = chain.request();

              Request request = original.newBuilder()
                  .header(ACCEPT_KEY, JSON_BODY_TYPE)
                  .header(REFER_KEY, REFER_VALUE)
                  .header(LANGUAGE_KEY, AppConfigManager.getInstance().getLanguageCode() != null ?
                      AppConfigManager.getInstance().getLanguageCode() :"en")
                  .header(USER_AGENT_KEY, userAgent)
                  .build();

              return chain.proceed(request);
            })
        .build();

    // On the first init both stored URLs are still null, so equals fails and both Retrofit
    // instances are built here.
    updateBaseUrl();
  }

  private static void logOkHttpMessage(String message) {
    Timber.tag("OkHttp").d(message);
  }

  private static void logOkHttpMessageAlt(String message) {
    Timber.tag("OkHttp").d(message);
  }

  /**
   * A non-null client backs both the main and the SSO Retrofit; null restores the two clients from
   * init, which must already have run. Base URLs are re-read and stored either way.
   */
  public static synchronized void setClient(OkHttpClient client) {
    if (client != null) {
      sBaseUrl = BackendRepository.getInstance().getServicesBaseUrl();
      sRetrofit = buildInstance(sBaseUrl, client);
      ssoBaseUrl = BackendRepository.getInstance().getSSOServicesBaseUrl();
      ssoRetrofit = ssoBuildInstance(ssoBaseUrl, client);
    } else {
      sBaseUrl = BackendRepository.getInstance().getServicesBaseUrl();
      sRetrofit = buildInstance(sBaseUrl, RetrofitHelper.sOkHttpClient);
      ssoBaseUrl = BackendRepository.getInstance().getSSOServicesBaseUrl();
      ssoRetrofit = ssoBuildInstance(ssoBaseUrl, RetrofitHelper.ssoOkHttpClient);

    }
  }

  /**
   * Unlike the one-argument form, null is not replaced here; Rx calls from both instances
   * subscribe on the given scheduler.
   */
  public static synchronized void setClient(OkHttpClient client, Scheduler scheduler) {
    sBaseUrl = BackendRepository.getInstance().getServicesBaseUrl();
    sRetrofit = buildInstance(sBaseUrl, client, scheduler);
    ssoBaseUrl = BackendRepository.getInstance().getSSOServicesBaseUrl();
    ssoRetrofit = ssoBuildInstance(ssoBaseUrl, client, scheduler);
  }

  /**
   * Returns the init client, not any client passed to setClient.
   */
  public static synchronized OkHttpClient getClient() {
    return sOkHttpClient;
  }

  public static synchronized Retrofit getRetrofit() {
    if (RetrofitHelper.sRetrofit == null) {
      throw new IllegalStateException("Must be initialized before using");
    }
    return RetrofitHelper.sRetrofit;
  }

  public static synchronized Retrofit getSsoRetrofit() {
    if (RetrofitHelper.ssoRetrofit == null) {
      throw new IllegalStateException("Must be initialized before using");
    }
    return RetrofitHelper.ssoRetrofit;
  }

  /**
   * Rebuilds use the init clients, so when a URL has changed, a Retrofit built by setClient with
   * another client is replaced.
   */
  public static synchronized void updateBaseUrl() {
    String baseUrl = BackendRepository.getInstance().getServicesBaseUrl();
    if (!baseUrl.equals(sBaseUrl)) {
      Timber.d("Update base url: %s", baseUrl);
      sRetrofit = buildInstance(baseUrl, sOkHttpClient);
      sBaseUrl = baseUrl;
    }
    // This local shadows the field, hence the class qualifier on the field below.
    String ssoBaseUrl = BackendRepository.getInstance().getSSOServicesBaseUrl();

    if (!ssoBaseUrl.equals(RetrofitHelper.ssoBaseUrl)) {
      Timber.d("Update sso base url: %s", ssoBaseUrl);
      ssoRetrofit = RetrofitHelper.ssoBuildInstance(ssoBaseUrl, ssoOkHttpClient);
      RetrofitHelper.ssoBaseUrl = ssoBaseUrl;
    }


  }

  /**
   * Both clients hold the same cache, so the second call clears the same store again; an
   * IOException from the first skips the second.
   */
  public static synchronized void evictAllCache() {
    try {
      sOkHttpClient.cache().evictAll();
        ssoOkHttpClient.cache().evictAll();
    } catch (IOException e) {
      Timber.e(e,"Unable to clear cache");
    }
  }

  private static Retrofit buildInstance(String baseUrl, OkHttpClient client,
      Scheduler scheduler) {
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
        .addConverterFactory(GsonConverterFactory.create()).build();
  }

  /**
   * createAsync makes each Rx call use OkHttp's asynchronous enqueue rather than blocking the
   * subscribing thread.
   */
  private static Retrofit buildInstance(String baseUrl, OkHttpClient client) {
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
        .addConverterFactory(GsonConverterFactory.create()).build();
  }

  private static Retrofit ssoBuildInstance(String baseUrl, OkHttpClient client,
      Scheduler scheduler) {
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
        .addConverterFactory(GsonConverterFactory.create()).build();
  }

  /**
   * Same configuration as buildInstance; setClient and updateBaseUrl use it for the SSO instance.
   */
  private static Retrofit ssoBuildInstance(String baseUrl, OkHttpClient client) {
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
        .addConverterFactory(GsonConverterFactory.create()).build();
  }

  // Uses the platform's default certificate and hostname verification.
  private static OkHttpClient.Builder getSsoOkHttpClientBuilder() {
    // A fresh builder each call, so the SSO client shares nothing with the main client except the
    // cache passed in by init.
    return new OkHttpClient.Builder();
  }




}
