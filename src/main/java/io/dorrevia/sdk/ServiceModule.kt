/*
 * Dagger bindings that turn the shared Retrofit into one REST service per feature, then wrap each
 * service in the API object the SDK calls through its interface. Every service and API is a
 * singleton of the component, so all of them share one Retrofit, one ApiHeader and one config.
 * Image matching, text search and similarity also take the Gson and the config. Regions and
 * not-found reporting take only their service and the header. Feedback takes a
 * FeedbackRequestMapper as well.
 */
package io.dorrevia.sdk

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The REST services on the shared Retrofit, and the APIs the SDK calls them through.
 */
@Module
class ServiceModule {

    @Provides
    @Singleton
    fun provideImageMatchingService(retrofit: Retrofit): ImageMatchingService =
        retrofit.create(ImageMatchingService::class.java)

    @Provides
    @Singleton
    fun provideImageMatchingApi(
        config: DorreviaConfig,
        service: ImageMatchingService,
        gson: Gson,
        apiHeader: ApiHeader,
    ): IImageMatchingApi = ImageMatchingApi(config, service, gson, apiHeader)

    @Provides
    @Singleton
    fun provideRegionService(retrofit: Retrofit): RegionsService =
        retrofit.create(RegionsService::class.java)

    @Provides
    @Singleton
    fun provideRegionApi(service: RegionsService, apiHeader: ApiHeader): IRegionsApi =
        RegionsApi(service, apiHeader)

    @Provides
    @Singleton
    fun provideNotFoundMatchingService(retrofit: Retrofit): NotFoundMatchingService =
        retrofit.create(NotFoundMatchingService::class.java)

    @Provides
    @Singleton
    fun provideNotFoundMatchingApi(service: NotFoundMatchingService, apiHeader: ApiHeader): INotFoundMatchingApi =
        NotFoundMatchingApi(service, apiHeader)

    @Provides
    @Singleton
    fun provideTextSearchOfferService(retrofit: Retrofit): TextSearchService =
        retrofit.create(TextSearchService::class.java)

    @Provides
    @Singleton
    fun provideTextSearchApi(
        config: DorreviaConfig,
        textSearchService: TextSearchService,
        gson: Gson,
        apiHeader: ApiHeader,
    ): ITextSearchApi = TextSearchApi(config, textSearchService, gson, apiHeader)

    @Provides
    @Singleton
    fun provideSimilarityService(retrofit: Retrofit): SimilarityService =
        retrofit.create(SimilarityService::class.java)

    @Provides
    @Singleton
    fun provideSimilarityApi(
        config: DorreviaConfig,
        service: SimilarityService,
        gson: Gson,
        apiHeader: ApiHeader,
    ): ISimilarityApi = SimilarityApi(config, service, gson, apiHeader)

    @Provides
    @Singleton
    fun provideFeedbackService(retrofit: Retrofit): FeedbackService =
        retrofit.create(FeedbackService::class.java)

    /**
     * Feedback is the only API that takes the mapper. The shared header reaches it through the
     * parameter named toReplace.
     */
    @Provides
    @Singleton
    fun provideFeedbackApi(
        service: FeedbackService,
        mapper: FeedbackRequestMapper,
        toReplace: ApiHeader,
    ): IFeedbackApi = FeedbackApi(service, mapper, toReplace)
}
