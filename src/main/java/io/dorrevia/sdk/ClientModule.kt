/*
 * Supplies the pieces that chain into one Retrofit instance: the base URL from config.host, a Gson
 * converter and an RxJava 2 call adapter. It also supplies an OkHttpClient with 30-second timeouts
 * and a retry interceptor, plus body logging when config.isDebug is set. The API header object is
 * assembled from named strings bound elsewhere in the component. Because every provider is
 * @Singleton, all services built from the same component reuse one client and its connection pool.
 */
package io.dorrevia.sdk

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The HTTP client that all SDK services share: one Retrofit on config.host, Gson, RxJava 2 calls,
 * a retry on failure and, in debug mode, logging.
 */
@Module
class ClientModule {

    @Provides
    @Singleton
    fun provideApiHeader(
        @Named("apiInfo") apiInfo: String,
        @Named("libraryId") libraryId: String,
        @Named("sdkVersion") sdkVersion: String,
        @Named("gitCommitHash") gitCommitHash: String,
        @Named("androidVersion") androidVersion: String?,
    ): ApiHeader = ApiHeader(apiInfo, libraryId, sdkVersion, gitCommitHash, androidVersion)

    @Provides
    @Singleton
    fun provideHttpUrl(config: DorreviaConfig): HttpUrl = config.host.toHttpUrl()

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

    @Provides
    @Singleton
    fun provideRxJava2CallAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * Sends a call again, up to config.retryCount more times, while it fails on the network or
     * gets a server error (5xx).
     */
    @Provides
    @Singleton
    fun provideRetryInterceptor(config: DorreviaConfig): Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var attempt = 0
            while (true) {
                try {
                    val response = chain.proceed(chain.request())
                    // Example with retryCount 2: three 503 responses in a row end with the third
                    // one returned, after three calls in total. A 404 or a 200 is returned at
                    // once. Each discarded 5xx response is closed before the next try so its
                    // connection can be reused.
                    if (response.code < 500 || attempt >= config.retryCount) return response
                    response.close()
                } catch (e: IOException) {
                    // A network failure on the last allowed attempt is rethrown. Earlier failures
                    // are swallowed and retried immediately, with no delay between attempts.
                    if (attempt >= config.retryCount) throw e
                }
                attempt++
            }
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        config: DorreviaConfig,
        loggingInterceptor: HttpLoggingInterceptor,
        retryInterceptor: Interceptor,
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(retryInterceptor)
        if (config.isDebug) {
            builder.addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        httpUrl: HttpUrl,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        okHttpClient: OkHttpClient,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(httpUrl)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .client(okHttpClient)
        .build()
}
