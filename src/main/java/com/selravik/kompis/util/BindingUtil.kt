/*
 * Data binding adapters that fill views from banner data, instant search results, catalog items,
 * retail prices, filters and flags whenever a layout binds the matching attributes. The price
 * adapters share state through `item.displayPriceInfo`: `bindPlpRegularPrice`,
 * `bindPlpPreviousPrice`, `bindPlpDisplayNewLowerPrice` and `bindPlpDisplayNewLogo` compute it
 * with `BasePriceUtil.updateDisplayPriceInfo` when it is null, while `bindPlpFamilyPrice` and
 * `bindPlpTroTitle` only read it, so it must already be set when they run. Several badge adapters
 * first hide their view when the item carries a global tag label whose text and colour are both
 * non-empty, so the label takes precedence. Many adapters set both branches of a state
 * (visibility, colour, flags, font), so a recycled row never keeps values from an earlier item.
 */
package com.selravik.kompis.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.selravik.alfuttaim.store.databinding.ListRowCategoryLabelBinding
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.browse.model.CatalogElementList
import com.selravik.kompis.base.model.Filter
import com.selravik.kompis.base.model.Product
import com.selravik.kompis.base.model.Value
import com.selravik.kompis.base.products.ProductPresentationUtil
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.util.BasePriceUtil
import com.selravik.kompis.base.util.ImageLoader
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.category.adapter.CategoryAdapter
import com.selravik.kompis.flashbanner.BannerData
import com.selravik.kompis.siksearch.adapter.InstantSearchAdapter
import com.selravik.kompis.lanleza.ui.search.InstantSearchData

import io.dorrevia.ui.R

import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

import timber.log.Timber

object BindingUtil {

  @BindingAdapter("progressBar", "bannerImage")
  @JvmStatic
  fun loadImage(view: ImageView, progressBar: ProgressBar?, bannerData: BannerData) {
    // The language check ignores case, so "en" and "EN" both select the English URL. Every other
    // code, including an empty one, falls through to the Arabic URL.
    if (AppConfigManager.getInstance()
        .languageCode.equals("en", ignoreCase = true)
    ) {
      ImageLoader.loadBanner(view.context, view, bannerData.imageURL_en)
    } else {
      ImageLoader.loadBanner(view.context, view, bannerData.imageURL_ar)
    }
  }

  /**
   * Applies the banner's font size, background colour and text colour to one `TextView`. Each
   * colour is parsed on its own, so a bad background string does not stop a valid text colour from
   * being used.
   */
  @BindingAdapter("setTextStyle")
  @JvmStatic
  fun bannerText(view: TextView, bannerData: BannerData) {
    val fontSize = bannerData.fontSize
    // The font size is made a whole number with `toInt()` before being applied.
    // `setTextSize(float)` interprets the value in scaled pixels (sp).
    view.setTextSize(fontSize.toInt().toFloat())
    // `Color.parseColor` throws on a string it cannot read, such as a missing '#' or an unknown
    // colour name. Any exception in parsing falls back to the black resource colour for the
    // background, and the same pattern gives white for the text below.
    val bgColor: Int = try {
      Color.parseColor(bannerData.bgColor)
    } catch (e: java.lang.Exception) {
      ContextCompat.getColor(view.context, R.color.black)
    }
    view.setBackgroundColor(bgColor)
    val textColor: Int = try {
      Color.parseColor(bannerData.textColor)
    } catch (e: java.lang.Exception) {
      ContextCompat.getColor(view.context, R.color.white)
    }
    view.setTextColor(textColor)
  }

  /**
   * Rebuilds the sub-category rows on every bind. Clearing the children first prevents duplicated
   * rows when the same layout is bound again. When the category is not selected, the container is
   * simply left empty.
   */
  @BindingAdapter("subCategoryList", "listener")
  @JvmStatic
  fun showSubCategoryList(
      view: LinearLayout, catalogElementList: CatalogElementList,
      listener: CategoryAdapter.CategoryItemListener
  ) {
    if ((catalogElementList.isCategorySelected)) {
      view.removeAllViews()
      for (subCategory in catalogElementList.subCategories) {
        // Each sub-category gets its own label binding, inflated with the system `LayoutInflater`
        // from the container's context. The row receives the sub-category and the shared click
        // listener before its root is added in list order.
        val selectedSubCategoryTitle = ListRowCategoryLabelBinding.inflate(
            view.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        )
        selectedSubCategoryTitle.catalogElement = subCategory
        selectedSubCategoryTitle.listener = listener
        view.addView(selectedSubCategoryTitle.root)
      }
    } else {
      view.removeAllViews()
    }
  }

  /**
   * Bold for a selected category and regular otherwise. Both branches assign the typeface, so a
   * reused view does not keep bold text from a previous item.
   */
  @BindingAdapter("categoryFont")
  @JvmStatic
  fun bindCategoryFont(
      view: TextView,
      catalog: CatalogElementList
  ) {
    if (catalog.isCategorySelected) {
      view.typeface =
        ResourcesCompat.getFont(view.context, R.font.noto_bold)
    } else {
      view.typeface =
        ResourcesCompat.getFont(view.context, R.font.noto)
    }
  }

  /**
   * A null or blank URL is replaced by the literal "NoImageUrl", so the loader always gets a
   * non-empty string. What is then displayed depends on `ImageLoader`. Any exception thrown while
   * starting the load is only logged.
   */
  @BindingAdapter("instantSearchProductImage")
  @JvmStatic
  fun instantSearchImage(view: ImageView, imageUrl: String?) {
    try {
      ImageLoader.loadImageAsync(
        view.context, view,
        if (imageUrl != null && !imageUrl.isBlank()) imageUrl else "NoImageUrl"
      )
    } catch (e: Exception) {
      Timber.e(e)
    }
  }

  /**
   * Renders one suggestion row. A non-empty completion text wins and gets the search icon.
   * Otherwise a non-empty category name is shown with the category icon. With neither, the view is
   * left as it was, and any exception is logged.
   */
  @BindingAdapter("instantSearchText", "searchText")
  @JvmStatic
  fun instantSearchText(
    view: TextView, instantSearchData: InstantSearchData,
    searchText: String
  ) {
    try {
      if (instantSearchData?.completion?.text != null && !instantSearchData?.completion?.text.isNullOrEmpty()) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
          com.selravik.qatar.store.R.drawable.ic_search_text, 0, 0, 0
        )
        // The bold split is applied only when the completion is at least as long as the typed
        // text. When it is shorter, the icon is set but the text is not updated.
        if (instantSearchData.completion.text.length >= searchText.length) {
          // Only the length of this substring is used later. That length always equals
          // `searchText.length`, so it marks where the typed prefix ends.
          val spannableStr = instantSearchData.completion.text.substring(0, searchText.length)
          val spannableString = SpannableStringBuilder(
            UiUtil2.capitalizeFirstLetter(instantSearchData.completion.text)
          )
          // Text after the typed prefix is shown bold
          val textAppearanceSpan = TextAppearanceSpan(
            null, Typeface.BOLD, -1,
            ColorStateList(arrayOf(intArrayOf()), intArrayOf(Color.BLACK)), null
          )
          // The span runs from the end of the typed prefix to the end of the completion. For
          // example, typed "cha" and completion "chair" give a span of [3, 5), so "ir" is bold
          // black. The size argument -1 keeps the view's own text size, and the single colour
          // state list applies black in every state.
          spannableString.setSpan(
            textAppearanceSpan, spannableStr.length,
            instantSearchData.completion.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
          view.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
      } else if (instantSearchData?.category?.name != null && !instantSearchData.category.name.isNullOrEmpty()) {
        view.setText(UiUtil2.capitalizeFirstLetter(instantSearchData.category.name))
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
          com.selravik.qatar.store.R.drawable.ic_search_category, 0, 0, 0
        )
      }
    } catch (e: Exception) {
      Timber.e(e)
    }
  }

  /**
   * `product!!` throws when the suggestion has no product. The exception is caught and logged, and
   * the view keeps its previous text.
   */
  @BindingAdapter("instantProductName")
  @JvmStatic
  fun instantProductName(view: TextView, instantSearchData: InstantSearchData) {
    try {
      view.setText(UiUtil2.capitalizeFirstLetter(instantSearchData.product!!.name))
    } catch (e: Exception) {
      Timber.e(e)
    }
  }

  /**
   * Joins the type name, the first colour's name and the measure text, leaving out whichever parts
   * are missing. With all three the result is "Type, Colour\nMeasure". With only measure text it
   * is "Type, Measure", with only a colour "Type, Colour", and with neither just "Type". A null
   * type name becomes empty through `orEmpty()`.
   */
  @BindingAdapter("instantProductDesc")
  @JvmStatic
  fun instantProductDesc(view: TextView, instantSearchData: InstantSearchData) {
    if (instantSearchData.product?.itemMeasureReferenceText != null
          && instantSearchData.product?.itemMeasureReferenceText!!.isNotEmpty()
    ) {
      if (instantSearchData.product?.colors != null && !instantSearchData.product?.colors!!
          .isEmpty()
      ) {
        view.text = String.format(
          "%s, %s\n%s",
          UiUtil2.capitalizeFirstLetter(instantSearchData.product?.typeName.orEmpty()),
          instantSearchData.product?.colors?.get(0)?.name,
          instantSearchData.product?.itemMeasureReferenceText
        )
      } else {
        view.text = String.format(
          "%s, %s",
          UiUtil2.capitalizeFirstLetter(instantSearchData.product?.typeName.orEmpty()),
          instantSearchData.product?.itemMeasureReferenceText
        )
      }
    } else if (instantSearchData.product?.colors != null && !instantSearchData.product?.colors!!
        .isEmpty()
    ) {
      view.text = String.format(
        "%s, %s",
        UiUtil2.capitalizeFirstLetter(instantSearchData.product?.typeName.orEmpty()),
        instantSearchData.product?.colors?.get(0)?.name
      )
    } else {
      view.text = String.format(
        "%s",
        UiUtil2.capitalizeFirstLetter(instantSearchData.product?.typeName.orEmpty())
      )
    }
  }

  /**
   * A null or empty URL loads the `no_image_med` drawable instead. A blank URL such as " " is
   * still passed on as a URL here, unlike in `instantSearchImage`. If starting the load throws,
   * the same placeholder drawable is loaded.
   */
  @BindingAdapter("bindImage")
  @JvmStatic
  fun bindImage(view: ImageView, imageUrl: String?) {
    try {
      if (imageUrl != null && !imageUrl.isEmpty()) {
        ImageLoader.loadImageAsync(
          view.context, view,
          imageUrl
        )
      } else {
        ImageLoader.loadImageAsync(
          view.context, view, R.drawable.no_image_med
        )
      }
    } catch (e: Exception) {
      ImageLoader.loadImageAsync(
        view.context, view, R.drawable.no_image_med
      )
    }
  }

  /**
   * Joins the type name and measure text with a comma and no space, giving for example
   * "Chair,45x45 cm". When the measure text is null or empty, only the type name is shown.
   */
  @BindingAdapter("plpProductDescription")
  @JvmStatic
  fun bindPlpProductDescription(
      view: TextView,
      product: Product
  ) {
    if ((product.itemMeasureReferenceText != null
          && product.itemMeasureReferenceText!!.isNotEmpty())
    ) view.text = String.format(
      "%s,%s", product.typeName,
      product.itemMeasureReferenceText
    ) else view.text = product.typeName
  }

  /**
   * The receiving `TextView` is the regular price. The three attributes bind, in order, the unit
   * view, the validity view and the item. A null item leaves every view untouched. The regular
   * price view must have `RelativeLayout.LayoutParams`, or the casts below throw.
   */
  @BindingAdapter(
      "plpRegularPriceUnit",
      "plpRegularPriceValidTime", "plpRegularPrice"
  )
  @JvmStatic
  fun bindPlpRegularPrice(
      tvRegularPrice: TextView,
      tvRegularPriceUnit: TextView,
      tvRegularPriceValidTime: TextView,
      item: RetailItemCommunication?
  ) {
    if (item != null) {
      // Computes the price display flags lazily and stores them on the item, so the other price
      // adapters bound to the same item reuse them.
      if (item.displayPriceInfo == null){
        BasePriceUtil.updateDisplayPriceInfo(item)
      }

      // Resets padding, margins and background before any styling. A recycled view that showed the
      // BTI look for an earlier item would otherwise keep it.
      tvRegularPrice.setPadding(0, 0, 0, 0)
      val marginParams =
        tvRegularPrice.layoutParams as RelativeLayout.LayoutParams
      marginParams.setMargins(0, 0, 0, 0)
      tvRegularPrice.layoutParams = marginParams
      tvRegularPrice.setBackgroundResource(0)

      // BTI styling applies a background drawable, padding on the left, right and bottom, and a
      // top margin, all read from dimension resources. `getDimension` returns pixels as a float,
      // and `toInt()` truncates them.
      if(item.displayPriceInfo!!.isDisplayBTICommunication){
        tvRegularPrice.setBackgroundResource(R.drawable.bti_bg_drawable)
        val res = tvRegularPrice.context.resources
        val topMargin = res.getDimension(R.dimen.bti_price_top_margin).toInt()
        tvRegularPrice.setPadding(
          res.getDimension(R.dimen.bti_price_left_padding).toInt(),
          0,
          res.getDimension(R.dimen.bti_price_right_padding).toInt(),
          res.getDimension(R.dimen.bti_price_bottom_padding).toInt()
        )
        val m =
          tvRegularPrice.layoutParams as RelativeLayout.LayoutParams
        m.setMargins(0, topMargin, 0, 0)
        tvRegularPrice.layoutParams = m
      }

      // The regular price is shown here only without a family offer. When a family offer exists,
      // `bindPlpFamilyPrice` is the one that shows the regular price.
      if (item.displayPriceInfo!!.isDisplayRegPrice && item.ikeaFamilyOffer == null) {
        tvRegularPrice.visibility = View.VISIBLE
        val regPrice = item.displayPriceInfo!!.regPrice
        // `ProductPresentationUtil.displayPrice` fills the price, unit and validity views from
        // `displayPriceInfo` and the regular price entry. Whether the new-lower-price time frame
        // is shown comes from the item's own flag.
        ProductPresentationUtil
          .displayPrice(
            tvRegularPrice.context, tvRegularPrice,
            tvRegularPriceUnit, tvRegularPriceValidTime,
            false,
            item.displayPriceInfo!!,
            item.displayPriceInfo!!.isDisplayNLPTimeFrame, regPrice
          )
        // Items with a TRO disclaimer get a special text colour and an optional validity line. All
        // other items get the `color_111111` colour.
        if (item.displayPriceInfo!!.isDisplayTroDisclaimer) {

          if(item.displayPriceInfo!!.isDisplayBTICommunication){
            tvRegularPrice.setTextColor(
              ContextCompat.getColor(
                tvRegularPrice.context,
                R.color.color_111111
              )
            )
          }else{
            tvRegularPrice.setTextColor(
              ContextCompat.getColor(
                tvRegularPrice.context,
                R.color.tro_color
              )
            )
          }

          if(item.displayPriceInfo!!.isDisplayBTICommunication){
            tvRegularPrice.setTextColor(
              ContextCompat.getColor(
                tvRegularPrice.context,
                R.color.color_111111
              )
            )
          }else{
            tvRegularPrice.setTextColor(Color.RED)
          }

          // `regPrice` must be non-null here, because `!!` throws otherwise. The validity line
          // appears only when both the start and the end date strings are non-empty.
          if (regPrice!!.validFromDateTime.isNullOrEmpty() || regPrice.validToDateTime.isNullOrEmpty()) {
            tvRegularPriceValidTime.visibility = View.GONE
          } else {
            tvRegularPriceValidTime.text = ProductPresentationUtil.getValidDateText(
              tvRegularPrice.context, regPrice.validFromDateTime,
              regPrice.validToDateTime
            )
            tvRegularPriceValidTime.visibility = View.VISIBLE
          }
        } else {
          tvRegularPrice.setTextColor(
            ContextCompat.getColor(
              tvRegularPrice.context,
              R.color.color_111111
            )
          )
        }
      } else {
        // Only the price view is hidden in this case. The unit and validity views keep whatever
        // state they already had.
        tvRegularPrice.visibility = View.GONE
      }
    }
  }

  /**
   * Shows the previous regular price, struck through when the price was cut. Any exception inside
   * the body is only logged. A null item leaves the view unchanged.
   */
  @BindingAdapter("plpPreviousPrice")
  @JvmStatic
  fun bindPlpPreviousPrice(view: TextView, item: RetailItemCommunication?) {
    if (item != null) {
      try{
        if (item.displayPriceInfo == null){
          BasePriceUtil.updateDisplayPriceInfo(item)
        }

        // These start empty and are filled only when a previous price is displayed. Empty values
        // here make the suffix and unit-price steps below do nothing.
        var priceSuffix = ""
        var priceUnit = ""
        var unit = ""
        val positiveFormat = BasePriceUtil.getPositiveFormat()

        if (item.displayPriceInfo!!.isDisplayPreviousRegPrice){
          view.visibility = View.VISIBLE
          val prevPrice = item.displayPriceInfo!!
            .previousRegPrice
          priceSuffix = prevPrice.priceSuffix
          priceUnit = prevPrice.priceUnit
          unit = prevPrice.priceUnitSuffix
          var price = prevPrice.price
          val value = prevPrice.priceValue
          // When "AREA" is found, it is replaced by the `pk` string and the price pairs are
          // swapped. For example, suffix "x/AREA" with unit "u" becomes suffix "u" and unit "x/"
          // followed by the `pk` text. The main price and the unit price also trade places. The
          // unit-price flag is written into the shared `displayPriceInfo`, so it stays set on the
          // item for later binds.
          if (priceSuffix.contains("AREA")) {
            // Area prices show the unit price as the main price and the area price on the second line
            val areaSuffix = priceSuffix.replace(
              "AREA",
              view.context.resources.getText(R.string.pk).toString()
            )
            priceSuffix = unit
            unit = areaSuffix
            val areaPrice = price
            price = priceUnit
            priceUnit = areaPrice
            item.displayPriceInfo!!.setDisplayUnitPrice(true)
          }
          // Check for price value = Zero
          var displayPrice = if (value == 0.0f)
            // A value of exactly 0.0f shows the `missing_price` string instead of a formatted
            // amount. The suffix is still appended to it below.
            view.context.getString(R.string.missing_price)
          else
            BasePriceUtil.replaceCurrencySymbolAndPrice(
              positiveFormat,
              AppConfigManager.getCurrencySymbol(),
              price
            )
          // With no suffix the view is allowed to wrap onto several lines. Otherwise the suffix is
          // appended directly, with no separator.
          if (TextUtils.isEmpty(priceSuffix)) {
            view.setSingleLine(false)
          } else {
            displayPrice += priceSuffix
          }

          if (item.displayPriceInfo!!.isDisplayUnitPrice) {
            // The second line is added only when both the unit price and the unit are non-empty.
            // Any "MULTIPACK" in the unit is replaced by the localised `piece` string.
            if (!priceUnit.isEmpty() && !unit.isEmpty()) {
              val finalUnit = if (unit.contains("MULTIPACK")) unit.replace(
                "MULTIPACK",
                view.context.resources.getText(R.string.piece)
                  .toString()
              ) else unit
              val currencySymbol =
                AppConfigManager.getCurrencySymbol()
              // The template is filled by text replacement instead of `String.format`. `%n` is a
              // line-separator directive in `String.format`, while here it marks where the number
              // goes. For example, a template "%s %n" with symbol "X" and unit price "2.50" gives
              // "X 2.50".
              val replaceCurrency =
                positiveFormat.replace("%s", currencySymbol)
              val finalPrice =
                replaceCurrency.replace("%n", priceUnit)
              // Result layout: the main price, a comma, the platform line separator, then the unit
              // price with its unit. For example, this produces "X 10,", a new line, then "X
              // 2.50/piece".
              displayPrice = String.format(
                "%s,%s%s%s",
                displayPrice,
                System.getProperty("line.separator"),
                finalPrice,
                finalUnit
              )
            }
          }
          view.text = displayPrice

          // The strike-through flag is set or cleared on every bind. Using `or` and `and` with
          // `inv()` changes only that bit and keeps the other paint flags.
          if (item.displayPriceInfo!!.isPriceCut){
            view.paintFlags =
              view.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
          } else {
            view.paintFlags =
              view.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
          }
        }else{
          view.visibility = View.GONE
        }

      }catch (e: Exception){
        Timber.e(e)
      }
    }
  }

  /**
   * Shows the new-lower-price badge only when the item has no non-empty global tag label, its NLP
   * logo flag is on, and it has no family offer. Each failing condition hides the view. Exceptions
   * are logged and a null item is ignored.
   */
  @BindingAdapter("plpDisplayNewLowerPrice")
  @JvmStatic
  fun bindPlpDisplayNewLowerPrice(view: TextView, item: RetailItemCommunication?) {
      if (item != null) {
        try{
          if (item.displayPriceInfo == null){
            BasePriceUtil.updateDisplayPriceInfo(item)
          }

          // A label counts only when both its text and its colour are non-null and have a
          // non-empty string form. The same test appears in `bindPlpDisplayFamilyPrice`,
          // `bindPlpTroTitle` and `bindPlpDisplayNewLogo`.
          if (item.getmGlobalTagLabel() != null
            && item.getmGlobalTagLabel()
              .getmArticle_label() != null
            && item.getmGlobalTagLabel()
              .getmArticle_label().toString().length > 0
            && item.getmGlobalTagLabel()
              .getmArticle_label_color() != null
            && item.getmGlobalTagLabel()
              .getmArticle_label_color().toString().length > 0
          ) {
            view.visibility = View.GONE
          } else {
            if ( item.displayPriceInfo!!.isDisplayNLPLogo
              && item.ikeaFamilyOffer == null
            ) {
              view.visibility = View.VISIBLE
            } else {
              view.visibility = View.GONE
            }
          }

        }catch (e: Exception){
          Timber.e(e)
        }
      }
    }

  /**
   * The family price badge is visible exactly when no tag label applies and the item has a family
   * offer. This adapter never reads `displayPriceInfo`.
   */
  @BindingAdapter("plpDisplayFamilyPrice")
  @JvmStatic
  fun bindPlpDisplayFamilyPrice(view: TextView, item: RetailItemCommunication?) {
      if (item != null) {
        try{
          if (item.getmGlobalTagLabel() != null
            && item.getmGlobalTagLabel()
              .getmArticle_label() != null
            && item.getmGlobalTagLabel()
              .getmArticle_label().toString().length > 0
            && item.getmGlobalTagLabel()
              .getmArticle_label_color() != null
            && item.getmGlobalTagLabel()
              .getmArticle_label_color().toString().length > 0
          ) {
            view.visibility = View.GONE
          } else {
            val regularOffer = item.ikeaFamilyOffer
            regularOffer?.let {
              view.visibility = View.VISIBLE
            } ?: run{
              view.visibility = View.GONE
            }

          }
        }catch (e: Exception){
          Timber.e(e)
        }
      }
    }

  /**
   * The receiving `TextView` is the regular price. The other four views are the label, the unit,
   * the validity line and the family price, bound in that order. `displayPriceInfo` is read but
   * not computed here. If it is still null, `!!` throws after the visibilities are already set,
   * and the exception is only logged.
   */
  @BindingAdapter(
      "plpRegularPriceLabel",
      "plpRegularPriceUnit",
      "plpRegularPriceValidTime",
      "plpFamilyPrice",
      "plpFamilyRegularPrice"
  )
  @JvmStatic
  fun bindPlpFamilyPrice(
      tvRegularPrice: TextView,
      tvRegularPriceLabel: TextView,
      tvRegularPriceUnit: TextView,
      tvRegularPriceValidTime: TextView,
      tvFamilyPrice: TextView,
      item: RetailItemCommunication?
  ) {
    if (item != null) {
      try{
        item.ikeaFamilyOffer?.let {
          tvFamilyPrice.visibility = View.VISIBLE
          tvRegularPrice.visibility = View.VISIBLE
          tvRegularPriceLabel.visibility = View.VISIBLE
          tvRegularPriceLabel.text =
            tvRegularPriceLabel.context.getString(R.string.regular_price_level)
          // The family price view shows the offer's main text as-is, without the currency
          // formatting used for the regular price.
          tvFamilyPrice.text = it.getmMainText()

          if (item.displayPriceInfo!!.isDisplayRegPrice) {
            tvRegularPrice.visibility = View.VISIBLE
            val regPrice = item.displayPriceInfo!!.regPrice
            ProductPresentationUtil
              .displayPrice(
                tvRegularPrice.context, tvRegularPrice, tvRegularPriceUnit,
                tvRegularPriceValidTime,
                false, item.displayPriceInfo!!,
                item.displayPriceInfo!!.isDisplayNLPTimeFrame, regPrice
              )
            // TRO items use `tro_color` and may show a validity line when both dates exist. Other
            // items are drawn in `mid_dark_gray`, a different colour than the one
            // `bindPlpRegularPrice` uses for the same case.
            if (item.displayPriceInfo!!.isDisplayTroDisclaimer) {
              tvRegularPrice.setTextColor(
                ContextCompat.getColor(
                  tvRegularPrice.context, R.color.tro_color
                )
              )
              if (regPrice!!.validFromDateTime.isNullOrEmpty() || regPrice.validToDateTime.isNullOrEmpty()) {
                tvRegularPriceValidTime.visibility = View.GONE
              } else {
                tvRegularPriceValidTime.visibility = View.VISIBLE
                tvRegularPriceValidTime.text =
                  ProductPresentationUtil.getValidDateText(
                    tvRegularPrice.context, regPrice.validFromDateTime,
                    regPrice.validToDateTime
                  )
              }
            } else {
              tvRegularPrice.setTextColor(
                ContextCompat.getColor(
                  tvRegularPrice.context, R.color.mid_dark_gray
                )
              )
            }
          }
        } ?: run {
          // Without a family offer, the family, regular price and label views are hidden. The unit
          // and validity views are left as they were.
          tvFamilyPrice.visibility = View.GONE
          tvRegularPrice.visibility = View.GONE
          tvRegularPriceLabel.visibility = View.GONE
        }
      }catch (e: Exception){
        Timber.e(e)
      }
    }
  }

  @BindingAdapter("plpRegularPrice")
  @JvmStatic
  fun bindPlpVisualSearchRegularPrice(tvRegularPrice: TextView, price: String) {
    // The price string must parse as a float. For example, "12.5" becomes 12.5f, and a non-numeric
    // string throws `NumberFormatException` from `toFloat()`.
    tvRegularPrice.text = ProductPresentationUtil.getPriceWithCurrency(price.toFloat())
  }

  /**
   * Shows the TRO title text from remote config when the item's TRO disclaimer flag is on and no
   * tag label applies. `displayPriceInfo` must already be set, or the exception is logged.
   */
  @BindingAdapter("plpTroTitle")
  @JvmStatic
  fun bindPlpTroTitle(view: TextView, item: RetailItemCommunication?) {
    if (item != null) {
      try{
        if (item.getmGlobalTagLabel() != null
          && item.getmGlobalTagLabel()
            .getmArticle_label() != null
          && item.getmGlobalTagLabel()
            .getmArticle_label().toString().length > 0
          && item.getmGlobalTagLabel()
            .getmArticle_label_color() != null
          && item.getmGlobalTagLabel()
            .getmArticle_label_color().toString().length > 0
        ) {
          view.visibility = View.GONE
        } else {
            if (item.displayPriceInfo!!.isDisplayTroDisclaimer) {
              view.visibility = View.VISIBLE
              view.text = AppRemoteConfig.getInstance().getANDROID_TRO_TITLE()
            } else {
              view.visibility = View.GONE
            }
        }
      }catch (e: Exception){
        Timber.e(e)
      }
    }
  }

  @BindingAdapter("plpDisplayNewLogo")
  @JvmStatic
  fun bindPlpDisplayNewLogo(view: TextView, item: RetailItemCommunication?) {
    if (item != null) {
      try{

        if (item.displayPriceInfo == null){
          BasePriceUtil.updateDisplayPriceInfo(item)
        }

        if (item.getmGlobalTagLabel() != null
          && item.getmGlobalTagLabel()
            .getmArticle_label() != null
          && item.getmGlobalTagLabel()
            .getmArticle_label().toString().length > 0
          && item.getmGlobalTagLabel()
            .getmArticle_label_color() != null
          && item.getmGlobalTagLabel()
            .getmArticle_label_color().toString().length > 0
        ) {
          view.visibility = View.GONE
        } else {
            // The NEW logo needs its own flag to be on, no TRO disclaimer and no family offer. Any
            // one of these failing hides it.
            if (item.displayPriceInfo!!.isDisplayNewLogo
              && !item.displayPriceInfo!!.isDisplayTroDisclaimer
              && item.ikeaFamilyOffer == null
            ) {
              view.visibility = View.VISIBLE
            } else {
              view.visibility = View.GONE
            }

        }
      }catch (e: Exception){
        Timber.e(e)
      }
    }
  }

  @BindingAdapter("instantSearchData", "instantSearchItemClick")
  @JvmStatic
  fun instantSearchItemClick(
    view: LinearLayout, instantSearchData: InstantSearchData,
    listener: InstantSearchAdapter.InstantSearchListener
  ) {
    // Installs a new listener on every bind, replacing the previous one. A completion takes
    // priority over a category, and a row with neither does nothing when clicked. The try covers
    // only installing the listener, because the lambda runs later, when the row is clicked.
    try {
      view.setOnClickListener {
        if (instantSearchData.completion != null) {
          listener.searchLabelClick(instantSearchData.completion?.text)
        } else if (instantSearchData.category != null) {
          listener.categoryClick(
            instantSearchData.category.key,
            instantSearchData.category.name
          )
        }
      }
    } catch (e: Exception) {
      Timber.e(e)
    }
  }

  // Code for Filter listing

  @BindingAdapter("filterHexCode")
  @JvmStatic
  fun setFilterColorBackground(imageView: ImageView, value: Value) {
    // Without a hex code, key "10583" gets the multicolour icon and every other key the
    // assorted-colour icon. The colour filter is cleared so no earlier tint remains.
    if (value.hexCode.isNullOrEmpty()) {
      if (value.key.equals("10583", true)) {
        imageView.setImageResource(com.selravik.qatar.store.R.drawable.ic_filter_multicolor)
      } else {
        imageView.setImageResource(com.selravik.qatar.store.R.drawable.ic_filter_assortedcolor)
      }
      imageView.colorFilter = null
    } else {
      imageView.setImageResource(com.selravik.qatar.store.R.drawable.filter_color_circle)
      // The hex code is expected without '#'. For example, "FF0000" becomes "#FF0000". `mutate()`
      // gives this view its own drawable state, so the tint does not spread to other views using
      // the same resource. An unreadable code makes `parseColor` throw, and nothing here catches
      // it.
      imageView.drawable.mutate().setTint(Color.parseColor("#" + value.hexCode))
    }
  }

  @BindingAdapter("setSelectedCheckColor")
  @JvmStatic
  fun setSelectedCheckColor(imageView: ImageView, key: String) {
    // Keys in the first list get the white check mark. Every other key, including those in the
    // second list, gets the black one.
    when (key) {
      "10007", "10019", "10033", "10124", "10139" -> {
        imageView.setImageResource(com.selravik.qatar.store.R.drawable.ic_filter_color_check_white)
      }
      "10028", "10042", "10152", "10156", "10064", "10112", "10003", "10119", "10583", "10006" -> imageView.setImageResource(
        com.selravik.qatar.store.R.drawable.ic_filter_color_check_black
      )
      else -> imageView.setImageResource(com.selravik.qatar.store.R.drawable.ic_filter_color_check_black)
    }
  }

  @BindingAdapter("isFilterEnabled")
  @JvmStatic
  fun isFilterEnabled(constraintLayout: ConstraintLayout, filter: Filter) {
    // Disabled filters are also dimmed to 40% opacity. Enabling restores full opacity, so a reused
    // row does not stay faded.
    if (filter.enable) {
      constraintLayout.isEnabled = true
      constraintLayout.alpha = 1f
    } else {
      constraintLayout.isEnabled = false
      constraintLayout.alpha = .4f
    }
  }

  @BindingAdapter("isValueEnabled")
  @JvmStatic
  fun isValueEnabled(constraintLayout: ConstraintLayout, value: Value) {
    // A null count leaves the enabled state and opacity as they were. A count of zero or below
    // disables the row and dims it to 40%.
    if (value.count != null)
      if (value.count!! > 0) {
        constraintLayout.isEnabled = true
        constraintLayout.alpha = 1f
      } else {
        constraintLayout.isEnabled = false
        constraintLayout.alpha = .4f
      }
  }

  /**
   * Builds the chip text from the first selected value's title, or its name when the title is null
   * or empty. " + n" is added, where n is the number of other selected values. For example, three
   * selected values led by "Red" give "Red + 2". With no selection, the filter title is shown.
   */
  @BindingAdapter("filterTitleChips")
  @JvmStatic
  fun filterTitleChips(textview: TextView, filter: Filter) {

    var selectedItemTitle = ""
    var count = 0
    if (filter.values != null && (!filter.values.isEmpty())) {
      for (value in filter.values) {
        if (value.selected) {
          selectedItemTitle +=
            if (value.title.isNullOrEmpty()) value.name else value.title
          break
        }
      }

      for (value in filter.values) {
        if (value.selected) {
          count += 1
        }
      }

      // If the first selected value has neither a title nor a name, the text stays empty. The chip
      // then shows the filter title even though values are selected.
      if (selectedItemTitle.isEmpty()) {
        textview.text = filter.title
        return
      } else if (count > 1) {
        textview.text = String.format("%s + %s", selectedItemTitle, count - 1)
      } else {
        textview.text = selectedItemTitle
      }

    } else {
      textview.text = filter.title
    }

  }

  @BindingAdapter("filterDescription")
  @JvmStatic
  fun setFilterDescription(textview: TextView, filter: Filter) {
    // Collects the title, or the name when the title is empty, of every selected value in list
    // order.
    val selectedValues = ArrayList<String>()

    for (value in filter.values) {

      if (value.selected) {
        if (value.title.isNullOrEmpty())
          selectedValues.add(value.name)
        else
          selectedValues.add(value.title)
      }

    }


    if (selectedValues.size > 0) {
      // Joins the selections with a comma and no space, for example "Red,Blue".
      textview.text = TextUtils.join(",", selectedValues)
    } else {
      textview.text = ""
    }

    // The description is visible only while the filter is collapsed and the text is non-blank
    // after trimming. Whitespace-only text therefore hides it.
    if (textview.text.trim().isNotEmpty() && !filter.isExpanded) {
      textview.visibility = View.VISIBLE
    } else {
      textview.visibility = View.GONE
    }
  }
  // End of code for Filter listing
  @BindingAdapter("sliderProductDescription")
  @JvmStatic
  fun bindSliderProductDescription(view: TextView,
     retailItemCommunication: RetailItemCommunication?) {
    // A null item leaves the view unchanged. Otherwise the product type name is joined with the
    // metric measure text by a comma without a space, or shown alone when that text is null or
    // empty.
    retailItemCommunication?.run {
      if ((null !== retailItemCommunication.getmItemMeasureReferenceTextMetric()
              && retailItemCommunication.getmItemMeasureReferenceTextMetric()!!.isNotEmpty())) {
        view.text = String.format("%s,%s", retailItemCommunication.productTypeName,
                retailItemCommunication.getmItemMeasureReferenceTextMetric())
      } else view.text = retailItemCommunication.productTypeName
    }
  }

  @BindingAdapter("sliderProductPrice")
  @JvmStatic
  fun bindSliderProductPrice(view: TextView, oldPrice: String) {
    // Inserts the currency symbol and the given price string into the positive price template,
    // without parsing the price.
    val positiveFormat = BasePriceUtil.getPositiveFormat()
    view.text = BasePriceUtil.replaceCurrencySymbolAndPrice(positiveFormat,
            AppConfigManager.getCurrencySymbol(), oldPrice)
  }

  @BindingAdapter("bindMarginForImage")
  @JvmStatic
  fun bindMarginForImage(view: TextView, inspirationalImage: String?) {
    // With an inspirational image, the top margin comes from the `margin_32dp` resource. Without
    // one, it comes from `margin_124dp`. Start and end use `margin_28dp` in both cases, and the
    // bottom is 0. The view must have `ConstraintLayout.LayoutParams`.
    if ((inspirationalImage != null && !inspirationalImage.isNullOrEmpty())) {
      val marginParams =
        view.layoutParams as ConstraintLayout.LayoutParams
      val topMargin = view.resources.getDimension(R.dimen.margin_32dp)
      marginParams.setMargins(
        view.resources.getDimension(R.dimen.margin_28dp).toInt(), topMargin.toInt(), view.resources.getDimension(
          R.dimen.margin_28dp).toInt(), 0)
      // Assigning the layout params back is what makes the view apply the changed margins.
      view.layoutParams = marginParams
    } else {
      val marginParams =
        view.layoutParams as ConstraintLayout.LayoutParams
      val topMargin = view.resources.getDimension(R.dimen.margin_124dp)
      marginParams.setMargins(
        view.resources.getDimension(R.dimen.margin_28dp).toInt(), topMargin.toInt(), view.resources.getDimension(
          R.dimen.margin_28dp).toInt(), 0)
      view.layoutParams = marginParams
    }
  }

  @BindingAdapter("startStopBounceBallAnimation")
  @JvmStatic
  fun bindStartStopBounceBallAnimation(ivBall: ImageView, isShowBouncingBallAnimation: Boolean) {
    // The bounce starts 100 ms after this bind runs, through a `Handler` tied to the current
    // thread's looper. Stopping calls `clearAnimation()` immediately.
    if (isShowBouncingBallAnimation) {
      val myAnim = AnimationUtils.loadAnimation(ivBall.context, R.anim.anim_bounce)
      Handler().postDelayed({
        ivBall.startAnimation(myAnim)
      }, 100L)
    } else {
      ivBall.clearAnimation()
    }
  }

  @BindingAdapter("marginEndForBrowseProductView")
  @JvmStatic
  fun bindMarginEndForBrowseProductView(view: ConstraintLayout, languageCode: String?) {
    // The null-safe `equals` on `String?` returns false for a null code, so a missing language
    // takes the non-English branch. Only the end margin differs: `margin_20dp` for English and
    // `margin_20dp_minus` otherwise. The view must sit in a `RelativeLayout`.
    if (languageCode.equals("en", ignoreCase = true)) {
      val params = view.layoutParams as RelativeLayout.LayoutParams
      params.marginStart = view.resources.getDimension(R.dimen.margin_2dp).toInt()
      params.marginEnd = view.resources.getDimension(R.dimen.margin_20dp).toInt()
      view.layoutParams = params
    } else {
      val params = view.layoutParams as RelativeLayout.LayoutParams
      params.marginStart = view.resources.getDimension(R.dimen.margin_2dp).toInt()
      params.marginEnd = view.resources.getDimension(R.dimen.margin_20dp_minus).toInt()
      view.layoutParams = params
    }
  }

  @BindingAdapter("addToCartAnimation")
  @JvmStatic
  fun bindAddToCartAnimation(viewFlipper: ViewFlipper, isApiSuccessFailed: Boolean) {
    // On true, child 1 is shown at once, and after 1000 ms the flipper returns to child 0. The
    // slide animations are assigned after the first switch, so they apply to the switch back and
    // to later switches. A false value changes nothing.
    if(isApiSuccessFailed) {
      viewFlipper.displayedChild = 1
      val slide_in_anim = AnimationUtils.loadAnimation(viewFlipper.context, R.anim.slide_in)
      val slide_out_anim = AnimationUtils.loadAnimation(viewFlipper.context, R.anim.slide_out)
      viewFlipper.inAnimation = slide_in_anim
      viewFlipper.outAnimation = slide_out_anim

      Handler().postDelayed({
        viewFlipper.displayedChild = 0
      }, 1000L)
    }
  }

  @BindingAdapter("discountBadge")
  @JvmStatic
  fun bindDiscountBadge(view: TextView, retailItemCommunication: RetailItemCommunication?) {
    // When the remote config switch is off, the view is left exactly as the layout or an earlier
    // bind set it.
    if(!AppRemoteConfig.getInstance().isDiscountBadgeEnabled) return
    if(retailItemCommunication != null){
     val disPer = BasePriceUtil.calculateDiscountBadge(retailItemCommunication)
      // Only a positive discount is shown, rounded to the nearest integer. For example, 19.6
      // becomes 20. The default locale's language picks the format: "ar" shows "%-20", and any
      // other language shows "-20%". Zero or negative discounts hide the badge.
      if(disPer > 0) {
        view.visibility = View.VISIBLE
        view.text = if(Locale.getDefault().language == "ar"){
          "%-${disPer.roundToInt()}"
        }else {
          "-${disPer.roundToInt()}%"
        }
      }else{
        view.visibility = View.GONE
      }
    }
  }
}
