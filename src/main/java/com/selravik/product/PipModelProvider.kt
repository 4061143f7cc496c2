/*
 * Acts as a no-argument factory that returns a new PipModel on each call.
 */
package com.selravik.product

import com.selravik.product.model.PipModel
import kotlin.jvm.functions.Function0

internal object PipModelProvider : Function0<PipModel> {
    override fun invoke(): PipModel = PipModel()
}
