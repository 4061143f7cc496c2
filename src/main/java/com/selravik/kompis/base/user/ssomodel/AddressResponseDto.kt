/*
 * Maps a Gson-parsed address suggestion response onto the app's own models. Each nested DTO
 * mirrors one JSON object through its serialized field names. The top-level toModal turns each
 * prediction into an AddressSearchItem with the prediction's own toModal, and copies status
 * through unchanged. Matched substrings, terms, types, secondary text and main-text matches are
 * parsed but never reach the model.
 */
package com.selravik.kompis.base.user.ssomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressResponseDto(
    @field:SerializedName("predictions")
    @field:Expose
    val predictions: List<PredictionDto>? = null,
    @field:SerializedName("status")
    @field:Expose
    val status: String
) {

    /**
     * A null predictions list stays null in the result instead of becoming empty, so callers must
     * handle both null and empty addressItems.
     */
    fun toModal(): AddressResponseItem {
        return AddressResponseItem(
            addressItems = predictions?.map {
                it.toModal()
            },
            status = status
        )
    }


    data class PredictionDto(
        @field:SerializedName("description")
        @field:Expose
        val description: String? = null,
        @field:SerializedName("matched_substrings")
        @field:Expose
        val matchedSubstrings: List<MatchedSubstringDto>? = null,
        @field:SerializedName("place_id")
        @field:Expose
        val placeId: String? = null,
        @field:SerializedName("reference")
        @field:Expose
        val reference: String? = null,
        @field:SerializedName("structured_formatting")
        @field:Expose
        val structuredFormatting: StructuredFormattingDto? = null,
        @field:SerializedName("terms")
        @field:Expose
        val terms: List<TermDto>? = null,
        @field:SerializedName("types")
        @field:Expose
        val types: List<String?>
    ) {
        /**
         * Every null source becomes an empty string, so the resulting item never holds null
         * fields; for example, a prediction without structured_formatting gets placeName "".
         */
        fun toModal(): AddressSearchItem {
            return AddressSearchItem(
                description = description?: "",
                placeId = placeId?: "",
                reference = reference?: "",
                placeName =  structuredFormatting?.mainText?: ""
            )
        }


        data class MatchedSubstringDto(
            @field:SerializedName("length")
            @field:Expose
            val length: Int? = null,
            @field:SerializedName("offset")
            @field:Expose
            val offset: Int? = null
        )

        data class StructuredFormattingDto(
            @field:SerializedName("main_text")
            @field:Expose
            val mainText: String? = null,
            @field:SerializedName("main_text_matched_substrings")
            @field:Expose
            val mainTextMatchedSubstrings: List<MainTextMatchedSubstringDto>? = null,
            @field:SerializedName("secondary_text")
            @field:Expose
            val secondaryText: String
        ) {
            data class MainTextMatchedSubstringDto(
                @field:SerializedName("length")
                @field:Expose
                val length: Int? = null,
                @field:SerializedName("offset")
                @field:Expose
                val offset: Int? = null
            )
        }

        data class TermDto(
            @field:SerializedName("offset")
            @field:Expose
            val offset: Int? = null,
            @field:SerializedName("value")
            @field:Expose
            val value: String? = null
        )
    }
}
