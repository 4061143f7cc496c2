// Stands in for the visual-search SDK's REST services and the API clients over them (image matching, regions; the rest unused).
package io.dorrevia.sdk

import com.google.gson.Gson
import io.dorrevia.ui.models.OfferUiModel
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ImageMatchingService {
    @Multipart
    @POST("v1/match")
    fun match(
        @HeaderMap headers: Map<String, String>,
        @Part image: MultipartBody.Part,
        @Query("language") language: String,
        @Query("limit") limit: Int,
    ): Single<List<OfferUiModel>>
}

interface RegionsService {
    @Multipart
    @POST("v1/regions")
    fun detect(@HeaderMap headers: Map<String, String>, @Part image: MultipartBody.Part): Single<ObjectList>
}

interface NotFoundMatchingService
interface TextSearchService
interface SimilarityService
interface FeedbackService

private fun ByteArray.toImagePart(): MultipartBody.Part =
    MultipartBody.Part.createFormData("image", "image.jpg", toRequestBody("image/jpeg".toMediaType()))

class ImageMatchingApi(
    private val config: DorreviaConfig,
    private val service: ImageMatchingService,
    private val gson: Gson,
    private val apiHeader: ApiHeader,
) : IImageMatchingApi {
    override fun match(image: ByteArray): Single<List<OfferUiModel>> =
        service.match(apiHeader.toMap(), image.toImagePart(), config.language, config.limit)
}

class RegionsApi(private val service: RegionsService, private val apiHeader: ApiHeader) : IRegionsApi {
    override fun detect(image: ByteArray): Single<ObjectList> =
        service.detect(apiHeader.toMap(), image.toImagePart())
}

class NotFoundMatchingApi(val service: NotFoundMatchingService, val apiHeader: ApiHeader) : INotFoundMatchingApi

class TextSearchApi(val config: DorreviaConfig, val service: TextSearchService, val gson: Gson, val apiHeader: ApiHeader) : ITextSearchApi

class SimilarityApi(val config: DorreviaConfig, val service: SimilarityService, val gson: Gson, val apiHeader: ApiHeader) : ISimilarityApi

class FeedbackApi(val service: FeedbackService, val mapper: FeedbackRequestMapper, val apiHeader: ApiHeader) : IFeedbackApi
