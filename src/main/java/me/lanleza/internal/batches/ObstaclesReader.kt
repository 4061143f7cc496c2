package me.lanleza.internal.batches

import me.lanleza.internal.infra.utils.core.toSerializableObject

// Parses a serialized obstacles blob and wraps it together with its four keys.
internal class ObstaclesReader(
    private val firstString: String,
    private val secondString: String,
    private val thirdString: String,
    private val fourthString: String
) : (ByteArray) -> PositionFix {
    /**
     * Keys pass through unchanged; only the byte blob is deserialized, once per call.
     */
    override fun invoke(bytes: ByteArray) =
        PositionFix(
            firstString,
            secondString,
            thirdString,
            fourthString,
            bytes.toSerializableObject()
        )
}
