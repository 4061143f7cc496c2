/*
 * Gson type token describing a list of nullable BannerData for deserialization.
 */
package com.selravik.kompis.fragments

import com.google.gson.reflect.TypeToken
import com.selravik.kompis.flashbanner.BannerData

class BannerListTypeToken : TypeToken<List<BannerData?>>() {}
