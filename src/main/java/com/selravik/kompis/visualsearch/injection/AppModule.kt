/*
 * Hilt module in the singleton component that wires up visual search. It supplies Retrofit, the
 * ApiService created from it, the SearchRepository binding, an OkHttpClient and the searcher
 * configuration. All of these except the searcher config are built once per app. The config has no
 * @Singleton, so it is rebuilt on every injection.
 */
package com.selravik.kompis.visualsearch.injection

import android.content.Context

import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.network.RetrofitHelper
import com.selravik.kompis.base.util.JavaUtil
import com.selravik.kompis.visualsearch.BuildConfig
import com.selravik.kompis.visualsearch.R
import com.selravik.kompis.visualsearch.domain.impl.SearchRepositoryImpl
import com.selravik.kompis.visualsearch.domain.repository.SearchRepository
import com.selravik.kompis.visualsearch.source.remote.service.ApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.dorrevia.ui.DorreviaSearcherConfig

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Reads the API key from string resources and takes the current language, falling back to
     * "en", so the language is fixed at the moment of injection.
     */
    @Provides
    fun provideDorreviaSearcherConfigs(context: Context): DorreviaSearcherConfig {
        val API_KEY = context.getString(R.string.dorrevia_api_key_prod)
        val apiUrl = "https://api.dorrevia.io/"
        val imagePathPrefix = ""

        return DorreviaSearcherConfig(
            false,
            API_KEY,
            apiUrl,
            imagePathPrefix,
            AppConfigManager.getInstance().languageCode ?: "en",
            20,
            ""
        )
    }


    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit {
        return RetrofitHelper.getRetrofit()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)

    /**
     * The cast only widens the return type, so Hilt registers the injected SearchRepositoryImpl
     * under the SearchRepository interface.
     */
    @Provides
    @Singleton
    fun provideApiHelper(searchRepositoryImpl: SearchRepositoryImpl) =
        searchRepositoryImpl as SearchRepository


    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor().apply {
            // Full request and response bodies are logged only in debug builds.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        // The agent is read once when the client is built and reused for every request.
        val userAgent =
            JavaUtil.safeValue(System.getProperty("http.agent"), "") as String
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { originalRequest ->
                val builder = originalRequest.request().newBuilder()
                // addHeader appends, so a request that already carries these headers ends up with
                // two of each. The header call below instead replaces any existing User-Agent.
                builder.addHeader("consumer", "CONSUMER_ID_PLACEHOLDER")
                builder.addHeader("contract", "CONTRACT_ID_PLACEHOLDER")
                builder.header("User-Agent", userAgent)
                // The logging interceptor was added first, so it logs each request before these
                // headers are attached.
                return@addInterceptor originalRequest.proceed(builder.build())
            }
            .build()
    }

    /**
     * This exposes the application context as a plain Context, which provideDorreviaSearcherConfigs
     * asks for.
     */
    @Provides
    @Singleton
    fun provideAppContext(@ApplicationContext context: Context): Context = context

}
