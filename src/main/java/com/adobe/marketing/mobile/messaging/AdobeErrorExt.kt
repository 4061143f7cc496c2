package com.adobe.marketing.mobile.messaging

import com.adobe.marketing.mobile.AdobeError

/**
 * Adobe Experience Platform SDK error extension
 * This class provides extension to Adobe SDK errors
 */
internal class AdobeErrorExt(
    errorName: String,
    errorCode: Int
) : AdobeError(errorName, errorCode) {

    companion object {
        /**
         * JvmField makes this a plain static field for Java callers, with no Companion getter.
         */
        @JvmField
        val INVALID_REQUEST: AdobeError = AdobeErrorExt("general.invalid.request", 6)
    }
}
