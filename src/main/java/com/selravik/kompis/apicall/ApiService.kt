/*
 * Declares the Retrofit endpoints of a catalog service. Each method returns an unexecuted Call
 * that the caller enqueues or executes, and Retrofit converts the response body into the declared
 * model type. Every path starts with the {cc} and {lc} segments, filled from retailCode and
 * languageCode. Retrofit throws when a call is built with a null @Path argument. Optional query
 * parameters default to null, and Retrofit leaves a null @Query out of the URL, so callers send
 * only the parameters a request needs.
 */
package com.selravik.kompis.apicall

import com.selravik.kompis.base.model.CarouselResponseModel
import com.selravik.kompis.base.model.ImageUploadRequestBody
import com.selravik.kompis.base.model.ProductModel
import com.selravik.kompis.base.model.SliderResponseModel
import com.selravik.kompis.base.model.TopCategoryModel
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.previousOrder.fragment.purchaseOrder.PurchaseOrderModel
import com.selravik.kompis.lanleza.ui.search.InstantSearchModel
import com.selravik.kompis.siksearch.model.PopularSearchModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * This path has no version segment, unlike the other endpoints, which sit under catalog/v1 or
     * catalog/v2.
     */
    @GET("catalog/{cc}/{lc}/getcarousel")
    fun getCarousel(
        @Path("cc") retailCode: String?,
        @Path("lc") languageCode: String?
    ): Call<CarouselResponseModel>

    @GET("catalog/v1/{cc}/{lc}/top")
    fun getPopularSearch(
        @Path("cc") retailCode: String?,
        @Path("lc") languageCode: String?
    ): Call<PopularSearchModel>

    @GET("catalog/v1/{cc}/{lc}/instantSearch")
    fun getInstantSearch(
        @Path("cc") retailCode: String?,
        @Path("lc") languageCode: String?,
        @Query("q") instantSearchQuery: String?
    ): Call<InstantSearchModel>

    /**
     * pcount and q are always sent, while token, filter and sort are added only when non-null; for
     * example, a call with pcount 20 and q "shoes" produces the query ?pcount=20&q=shoes.
     */
    @GET("catalog/v1/{cc}/{lc}/siksearch/product")
    fun getProductSearch(
        @Path("cc") retailCode: String?,
        @Path("lc") languageCode: String?,
        @Query("pcount") pcount: Int,
        @Query("q") searchQuery: String?,
        @Query("token") token: String? = null,
        @Query("filter") filter: String? = null,
        @Query("sort") sort: String? = null
    ): Call<ProductModel>

    /**
     * Unlike the token-based searches, this one pages with an explicit pindex alongside pcount.
     */
    @GET("catalog/v1/{cc}/{lc}/sikCategory")
    fun getCategorySearch(
        @Path("cc") retailCode: String?,
        @Path("lc") languageCode: String?,
        @Query("pindex") pindex: Int,
        @Query("pcount") pcount: Int,
        @Query("category") categoryId: String?,
        @Query("filter") filter: String? = null,
        @Query("sort") sort: String? = null
    ): Call<ProductModel>

    /**
     * The gena argument is sent under the query name group.
     */
    @GET("catalog/v1/{cc}/{lc}/getOffersList")
    fun getProductsFromGena(
        @Path("cc") retailCode: String?,
        @Path("lc") languageCode: String?,
        @Query("pcount") pcount: Int,
        @Query("group") gena: String?,
        @Query("token") token: String? = null,
        @Query("filter") filter: String? = null,
        @Query("sort") sort: String? = null
    ): Call<ProductModel>

    @GET("catalog/v1/{cc}/{lc}/getSlider")
    fun getMultipleSliders(
        @Path("cc") retailCode: String?,
        @Path("lc") languageCode: String?,
        @Query("type") type: String?
    ): Call<SliderResponseModel>

    /**
     * imageUploadRequestBody is sent as the request body through Retrofit's configured converter.
     * pcount has no default but sits between defaulted parameters, so callers that skip filter or
     * sort must pass pcount and the later arguments by name.
     */
    @POST("catalog/v1/{cc}/{lc}/visualSearchNew/image")
    fun getProductsFromVisualSearch(
        @Path("cc") retailCode: String?,
        @Path("lc") languageCode: String?,
        @Query("filter") filter: String? = null,
        @Query("sort") sort: String? = null,
        @Query("pcount") pcount: Int,
        @Query("token") token: String? = null,
        @Body imageUploadRequestBody: ImageUploadRequestBody?
    ): Call<ProductModel>

    /**
     * The email goes into the URL path rather than the query, and Retrofit URL-encodes it because
     * encoded is not set.
     */
    @GET("catalog/v1/{cc}/{lc}/getPurchaseHistory/{email}")
    fun getPreviousOrders(
        @Path("cc") retailCode: String?,
        @Path("lc") languageCode: String?,
        @Path("email") email: String?
    ): Call<PurchaseOrderModel>

    /**
     * All requested ids travel in a single path segment, so the caller supplies them as one
     * string; both the list and its items may be null.
     */
    @GET("catalog/v2/{cc}/{lc}/product/{products}")
    fun getProducts(
        @Path("cc") retailCode: String?,
        @Path("lc") languageCode: String?,
        @Path("products") productIds: String?
    ): Call<List<RetailItemCommunication?>?>

    @GET("catalog/v1/{cc}/{lc}/topCategories")
    fun getTopCategories(
        @Path("cc") retailCode: String?,
        @Path("lc") languageCode: String?
    ): Call<TopCategoryModel>




}
