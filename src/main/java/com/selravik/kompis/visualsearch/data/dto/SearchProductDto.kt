/*
 * Describes the JSON of a visual search result page so that Gson can map each key named in
 * @SerializedName onto nested Kotlin data classes. Parsed data runs from SearchProductDto through
 * VisualSearchResultPage and Products down to Main, whose items each carry a Product. Only
 * Main.toModel turns anything into the app's own types: it calls Product.toModel for every item
 * and collects the results into a ProductModel. Filters, page messages, shelves and sort orders
 * are parsed into the tree but are not read by either toModel method. The classes hold no shared
 * state, so the order of calls does not matter.
 */
package com.selravik.kompis.visualsearch.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.selravik.kompis.base.model.ProductModel
import com.selravik.kompis.base.products.model.DisplayPriceInfo
import com.selravik.kompis.base.products.model.PriceGroup
import com.selravik.kompis.base.products.model.RetailItemCommPrice
import com.selravik.kompis.base.products.model.RetailItemCommPriceList
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.products.model.RetailItemImage
import com.selravik.kompis.base.products.model.RetailItemImageList
import com.selravik.kompis.visualsearch.utils.UrlUtil

/**
 * Root of the response: the usergroup string plus the result page wrapper that holds every product
 * and facet.
 */
data class SearchProductDto(
    @Expose
    @SerializedName("usergroup")
    val usergroup: String,
    @Expose
    @SerializedName("visualSearchResultPage")
    val visualSearchResultPage: VisualSearchResultPage
) {
    /**
     * Holds a single products object; callers reach the product list through products.main.
     */
    data class VisualSearchResultPage(
        @Expose
        @SerializedName("products")
        val products: Products
    ) {
        /**
         * Groups everything the result page returns: a badge count, facet filters, the main result
         * list, page messages, shelves and sort orders. Because shelves is typed List<Any>, Gson
         * fills it with generic values such as maps, lists, strings and doubles rather than with
         * typed objects.
         */
        data class Products(
            @Expose
            @SerializedName("badge")
            val badge: Int,
            @Expose
            @SerializedName("filters")
            val filters: List<Filter>,
            @Expose
            @SerializedName("main")
            val main: Main,
            @Expose
            @SerializedName("pageMessages")
            val pageMessages: List<PageMessage>,
            @Expose
            @SerializedName("shelves")
            val shelves: List<Any>,
            @Expose
            @SerializedName("sortOrders")
            val sortOrders: SortOrders
        ) {
            /**
             * One facet of the result page, such as a filter group, with its own enabled, selected
             * and collapsed flags and the list of values the user can pick from it.
             */
            data class Filter(
                @Expose
                @SerializedName("actionTokens")
                val actionTokens: List<Any>,
                @Expose
                @SerializedName("collapsed")
                val collapsed: Boolean,
                @Expose
                @SerializedName("enabled")
                val enabled: Boolean,
                @Expose
                @SerializedName("eventAction")
                val eventAction: String,
                @Expose
                @SerializedName("id")
                val id: String,
                @Expose
                @SerializedName("name")
                val name: String,
                @Expose
                @SerializedName("parameter")
                val parameter: String,
                @Expose
                @SerializedName("selected")
                val selected: Boolean,
                @Expose
                @SerializedName("type")
                val type: String,
                @Expose
                @SerializedName("values")
                val values: List<Value>
            ) {
                /**
                 * A single choice within a filter, carrying a count, an id and a display name,
                 * plus its own enabled and selected flags that are kept apart from those of the
                 * parent filter.
                 */
                data class Value(
                    @Expose
                    @SerializedName("count")
                    val count: Int,
                    @Expose
                    @SerializedName("enabled")
                    val enabled: Boolean,
                    @Expose
                    @SerializedName("id")
                    val id: String,
                    @Expose
                    @SerializedName("name")
                    val name: String,
                    @Expose
                    @SerializedName("selected")
                    val selected: Boolean
                )
            }

            /**
             * The main result list, with its paging window given as start, end and max, and the
             * items on this page.
             */
            data class Main(
                @Expose
                @SerializedName("end")
                val end: Int,
                @Expose
                @SerializedName("items")
                val items: List<Item>,
                @Expose
                @SerializedName("max")
                val max: Int,
                @Expose
                @SerializedName("start")
                val start: Int
            ) {

                /**
                 * Builds a new ProductModel whose products list holds one converted Product per
                 * item, in the same order as items; three items give three products, and an empty
                 * items list gives an empty products list. The paging numbers and each item's
                 * label, type and metadata are not carried over.
                 */
                fun toModel(): ProductModel {
                    return ProductModel().apply {
                        products = items.map { it.product.toModel() }
                    }
                }

                /**
                 * Wraps one result entry. Only its product field is used in conversion; label,
                 * type, metadata and actionTokens stay on the DTO.
                 */
                data class Item(
                    @Expose
                    @SerializedName("actionTokens")
                    val actionTokens: List<Any>,
                    @Expose
                    @SerializedName("label")
                    val label: String,
                    @Expose
                    @SerializedName("metadata")
                    val metadata: String,
                    @Expose
                    @SerializedName("product")
                    val product: Product,
                    @Expose
                    @SerializedName("type")
                    val type: String
                ) {
                    /**
                     * Full product data as returned by search. toModel reads only the identity,
                     * name, type, image, URL, online-sellable and sales-price fields. It leaves
                     * availability, businessStructure, categoryPath, colors, contextualImageUrl,
                     * features, gprDescription, lastChance, quickFacts and tag unread.
                     */
                    data class Product(
                        @Expose
                        @SerializedName("availability")
                        val availability: List<Any>,
                        @Expose
                        @SerializedName("businessStructure")
                        val businessStructure: BusinessStructure,
                        @Expose
                        @SerializedName("categoryPath")
                        val categoryPath: List<CategoryPath>,
                        @Expose
                        @SerializedName("colors")
                        val colors: List<Color>,
                        @Expose
                        @SerializedName("contextualImageUrl")
                        val contextualImageUrl: String,
                        @Expose
                        @SerializedName("features")
                        val features: List<Any>,
                        @Expose
                        @SerializedName("gprDescription")
                        val gprDescription: GprDescription,
                        @Expose
                        @SerializedName("id")
                        val id: String,
                        @Expose
                        @SerializedName("itemMeasureReferenceText")
                        val itemMeasureReferenceText: String,
                        @Expose
                        @SerializedName("itemNo")
                        val itemNo: String,
                        @Expose
                        @SerializedName("itemNoGlobal")
                        val itemNoGlobal: String,
                        @Expose
                        @SerializedName("itemType")
                        val itemType: String,
                        @Expose
                        @SerializedName("lastChance")
                        val lastChance: Boolean,
                        @Expose
                        @SerializedName("mainImageAlt")
                        val mainImageAlt: String,
                        @Expose
                        @SerializedName("mainImageUrl")
                        val mainImageUrl: String,
                        @Expose
                        @SerializedName("name")
                        val name: String,
                        @Expose
                        @SerializedName("onlineSellable")
                        val onlineSellable: Boolean,
                        @Expose
                        @SerializedName("pipUrl")
                        val pipUrl: String,
                        @Expose
                        @SerializedName("quickFacts")
                        val quickFacts: List<Any>,
                        @Expose
                        @SerializedName("salesPrice")
                        val salesPrice: SalesPrice,
                        @Expose
                        @SerializedName("tag")
                        val tag: String,
                        @Expose
                        @SerializedName("typeName")
                        val typeName: String
                    ) {

                        // Maps this DTO onto the app's base Product model. Inside apply the
                        // receiver is the model, which has properties with the same names, so
                        // every source value is qualified with this@Product; without that
                        // qualifier, assignments such as id = id would resolve to the model's own
                        // property and copy nothing. The mapping also builds a
                        // RetailItemCommunication, which repeats the identity fields and adds an
                        // image list, a price list and display price info.
                        fun toModel(): com.selravik.kompis.base.model.Product = com.selravik.kompis.base.model.Product().apply {
                            // Search results are always marked as not available in more options,
                            // whatever the response says.
                            setAvailableInMoreOptions(false)
                            this.id = this@Product.id
                            this.itemMeasureReferenceText = this@Product.itemMeasureReferenceText
                            this.itemNo = this@Product.itemNo
                            this.itemType = this@Product.itemType
                            this.mainImageUrl = this@Product.mainImageUrl
                            this.name = this@Product.name
                            setOnlineSellable(this@Product.onlineSellable)
                            this.pipUrl = this@Product.pipUrl
                            this.typeName = this@Product.typeName
                            this.oldPrice = ""
                            // The DTO has only one name and one type name, so the local and the
                            // global product name and type name are both filled from the same
                            // values. Only the item number has a separate global value,
                            // itemNoGlobal.
                            retailItemComm = RetailItemCommunication().apply {
                                setmItemNo(this@Product.itemNo)
                                setmItemType(this@Product.itemType)
                                setmProductName(this@Product.name)
                                setmItemNoGlobal(this@Product.itemNoGlobal)
                                setmProductNameGlobal(this@Product.name)
                                setmProductTypeName(this@Product.typeName)
                                setmProductTypeNameGlobal(this@Product.typeName)
                                setmOnlineSellable(this@Product.onlineSellable)
                                setmBreathTakingItem(salesPrice.isBreathTaking)
                                // Package count and unit code are fixed constants here rather than
                                // taken from the response.
                                setmItemNumberOfPackages("1")
                                setmItemUnitCode("PIECE")
                                // The image list always holds exactly one entry, built from the
                                // main image.
                                setmRetailItemImageList(RetailItemImageList().apply {
                                    setmRetailItemImage(listOf(
                                        RetailItemImage().apply {
                                            // Image type, height 500, size S4 and sort number 1
                                            // are constants for every product.
                                            imageType = "PICTURE SINGLE"
                                            setmImageHeight(500f)
                                            setmImageSize("S4")
                                            // The stored image URL is the result of
                                            // UrlUtil.getWithoutBaseUrl, whereas the model's own
                                            // mainImageUrl set above keeps the raw value.
                                            setmImageUrl(UrlUtil.getWithoutBaseUrl(this@Product.mainImageUrl))
                                            setmSortNo("1")
                                        }
                                    ))
                                })
                                // The price list always holds exactly one entry, built from the
                                // sales price.
                                setmRetailItemCommPriceList(RetailItemCommPriceList().apply {
                                    retailItemCommPrice = listOf(
                                        RetailItemCommPrice().apply {
                                            // numeral is a string, and String.toFloat throws
                                            // NumberFormatException on text that is not a plain
                                            // number. For example, "12.99" gives 12.99f, while
                                            // text such as "1,299" throws and aborts the whole
                                            // conversion.
                                            price = salesPrice.numeral.toFloat()
                                            // retailPriceType receives the numeral text unchanged,
                                            // because toString on a String returns the same
                                            // string.
                                            retailPriceType = salesPrice.numeral.toString()
                                            // The price unit class is always set to regular sales
                                            // unit price.
                                            setClassUnitType("RegularSalesUnitPrice")
                                        }
                                    )
                                })
                                // Display price info is filled as a family price and flagged for
                                // display, so the sales price is shown through the familyPrice
                                // group.
                                setmDisplayPriceInfo(DisplayPriceInfo().apply {
                                    // price takes the numeral text and priceUnit takes the
                                    // currency code. Current.suffix goes to priceSuffix and
                                    // Current.prefix goes to priceUnitSuffix. priceValue is fixed
                                    // at zero, so the numeric amount is carried only as text here
                                    // and as the float in the price list above.
                                    familyPrice = PriceGroup().apply {
                                        price = salesPrice.numeral.toString()
                                        priceUnit = salesPrice.currencyCode
                                        priceSuffix = salesPrice.current.suffix
                                        priceValue = .0f
                                        priceUnitSuffix = salesPrice.current.prefix
                                    }
                                    setDisplayFamilyPrice(true)
                                })
                                // The main image's alt text is reused as the valid design text.
                                setmValidDesignText(this@Product.mainImageAlt)
                            }
                        }

                        // Business area names and numbers, all kept as strings; toModel does not
                        // read them.
                        data class BusinessStructure(
                            @Expose
                            @SerializedName("homeFurnishingBusinessName")
                            val homeFurnishingBusinessName: String,
                            @Expose
                            @SerializedName("homeFurnishingBusinessNo")
                            val homeFurnishingBusinessNo: String,
                            @Expose
                            @SerializedName("productAreaName")
                            val productAreaName: String,
                            @Expose
                            @SerializedName("productAreaNo")
                            val productAreaNo: String,
                            @Expose
                            @SerializedName("productRangeAreaName")
                            val productRangeAreaName: String,
                            @Expose
                            @SerializedName("productRangeAreaNo")
                            val productRangeAreaNo: String
                        )

                        // One step of the product's category path, given as a key and a display
                        // name.
                        data class CategoryPath(
                            @Expose
                            @SerializedName("key")
                            val key: String,
                            @Expose
                            @SerializedName("name")
                            val name: String
                        )

                        // A product colour, with the hex value, id and name all kept as strings.
                        data class Color(
                            @Expose
                            @SerializedName("hex")
                            val hex: String,
                            @Expose
                            @SerializedName("id")
                            val id: String,
                            @Expose
                            @SerializedName("name")
                            val name: String
                        )

                        // Variant summary; variants is List<Any>, so Gson fills it with generic
                        // values, and numberOfVariants is kept separately from it.
                        data class GprDescription(
                            @Expose
                            @SerializedName("numberOfVariants")
                            val numberOfVariants: Int,
                            @Expose
                            @SerializedName("variants")
                            val variants: List<Any>
                        )

                        // Price data in which numeral carries the full amount as text. toModel
                        // reads numeral, currencyCode, isBreathTaking and the prefix and suffix of
                        // current; discount and tag are not read.
                        data class SalesPrice(
                            @Expose
                            @SerializedName("currencyCode")
                            val currencyCode: String,
                            @Expose
                            @SerializedName("current")
                            val current: Current,
                            @Expose
                            @SerializedName("discount")
                            val discount: String,
                            @Expose
                            @SerializedName("isBreathTaking")
                            val isBreathTaking: Boolean,
                            @Expose
                            @SerializedName("numeral")
                            val numeral: String,
                            @Expose
                            @SerializedName("tag")
                            val tag: String
                        ) {
                            // The current price broken into display pieces: wholeNumber, separator
                            // and decimals as separate strings, plus prefix and suffix and a
                            // regular-currency flag. Conversion reads only prefix and suffix.
                            data class Current(
                                @Expose
                                @SerializedName("decimals")
                                val decimals: String,
                                @Expose
                                @SerializedName("isRegularCurrency")
                                val isRegularCurrency: Boolean,
                                @Expose
                                @SerializedName("prefix")
                                val prefix: String,
                                @Expose
                                @SerializedName("separator")
                                val separator: String,
                                @Expose
                                @SerializedName("suffix")
                                val suffix: String,
                                @Expose
                                @SerializedName("wholeNumber")
                                val wholeNumber: String
                            )
                        }
                    }
                }
            }

            /**
             * A message shown on the result page, with its type, its text and a link target.
             */
            data class PageMessage(
                @Expose
                @SerializedName("linkTo")
                val linkTo: String,
                @Expose
                @SerializedName("text")
                val text: String,
                @Expose
                @SerializedName("type")
                val type: String
            )

            /**
             * The available sort options under one name; each option carries its own selected
             * flag.
             */
            data class SortOrders(
                @Expose
                @SerializedName("name")
                val name: String,
                @Expose
                @SerializedName("values")
                val values: List<Value>
            ) {
                /**
                 * One sort option, with an event action, an id, a display name and whether it is
                 * currently selected.
                 */
                data class Value(
                    @Expose
                    @SerializedName("eventAction")
                    val eventAction: String,
                    @Expose
                    @SerializedName("id")
                    val id: String,
                    @Expose
                    @SerializedName("name")
                    val name: String,
                    @Expose
                    @SerializedName("selected")
                    val selected: Boolean
                )
            }
        }
    }
}
