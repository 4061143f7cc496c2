package me.lanleza.ipssdk.base.remoteconfig.responses

import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import me.lanleza.internal.services.dataManager.obstaclesPolygonsFinder.SnappingConfigResponse
import me.lanleza.internal.services.dataModel.auth.AuthConfigResponse
import me.lanleza.internal.services.dataModel.engine.EngineConfigResponse
import me.lanleza.internal.services.dataModel.geofence.GeofenceConfigResponse
import me.lanleza.internal.services.dataModel.navigation.NavigationConfigResponse
import me.lanleza.internal.services.dataModel.navigation.turnByTurn.TurnByTurnConfigResponse
import me.lanleza.internal.services.dataModel.plai.PlaiConfigResponse
import me.lanleza.internal.services.dataModel.positioning.PositioningConfigResponse
import me.lanleza.internal.services.dataModel.sensors.SensorsConfigResponse

/**
 * Remote configuration payload. All 88 elements are nullable, so any subset of fields may be
 * present in the input. An explicit null and an absent field both end up null here, but only a
 * field that was read sets its bit in the masks.
 */
@Serializable
class RemoteConfigResponse {

    /**
     * The HIDDEN level makes this object unreachable by name from Kotlin source. Callers still get
     * it through the serialization library's lookup for the class.
     */
    @Deprecated(
        message = "This synthesized declaration should not be used directly",
        replaceWith = ReplaceWith(expression = "", imports = []),
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Element indices 0 to 87 are shared by the descriptor, write$Self and deserialize. Adding,
     * removing or reordering a field means changing all three the same way, or values land in the
     * wrong fields.
     */
    object `$serializer` : GeneratedSerializer<RemoteConfigResponse> {
        override val descriptor: SerialDescriptor
        /**
         * Opens the structure, lets write$Self emit the fields, then closes it. Every
         * beginStructure needs a matching endStructure, even when nothing is written.
         */
        override fun serialize(encoder: Encoder, value: RemoteConfigResponse) {
            val serialDesc = descriptor
            val output = encoder.beginStructure(serialDesc)
            // write$Self receives the already-opened output, so it must not begin or end the
            // structure itself.
            RemoteConfigResponse.`write$Self`(value, output, serialDesc)
            output.endStructure(serialDesc)
        }
        /**
         * There are two decoding paths. The sequential path reads every element in index order.
         * The keyed path reads whatever elements the input contains, in any order, and records
         * each one in the masks.
         */
        override fun deserialize(decoder: Decoder): RemoteConfigResponse {
            val serialDesc = descriptor
            val input = decoder.beginStructure(serialDesc)
            // Each local holds one element, and its type must match that element's serializer. For
            // example, local3 is read with StringSerializer and local15 with FloatSerializer.
            // These locals are passed to the constructor in index order.
            var local0: Boolean?; var local1: Int?; var local2: Int?; var local3: String?; var local4: Int?
            var local5: Int?; var local6: Int?; var local7: Int?; var local8: Int?; var local9: Int?
            var local10: Int?; var local11: Int?; var local12: Double?; var local13: Boolean?; var local14: Double?
            var local15: Float?; var local16: Float?; var local17: Float?; var local18: Float?; var local19: Boolean?
            var local20: Boolean?; var local21: Float?; var local22: Float?; var local23: Float?; var local24: Float?
            var local25: Float?; var local26: Boolean?; var local27: Float?; var local28: Float?; var local29: Int?
            var local30: Float?; var local31: Boolean?; var local32: Int?; var local33: Float?; var local34: Int?
            var local35: Int?; var local36: Int?; var local37: Double?; var local38: Boolean?; var local39: Double?
            var local40: Int?; var local41: Double?; var local42: Int?; var local43: Int?; var local44: Double?
            var local45: Boolean?; var local46: Double?; var local47: Double?; var local48: Int?; var local49: Double?
            var local50: Int?; var local51: Boolean?; var local52: Double?; var local53: Boolean?; var local54: Double?
            var local55: Double?; var local56: Int?; var local57: Int?; var local58: Boolean?; var local59: Double?
            var local60: Double?; var local61: Int?; var local62: Double?; var local63: Double?; var local64: Double?
            var local65: Double?; var local66: Double?; var local67: Boolean?; var local68: Boolean?; var local69: Boolean?
            var local70: Boolean?; var local71: Boolean?; var local72: Double?; var local73: SensorsConfigResponse?; var local74: Boolean?
            var local75: EngineConfigResponse?; var local76: String?; var local77: String?; var local78: Double?; var local79: NavigationConfigResponse?
            var local80: Boolean?; var local81: AuthConfigResponse?; var local82: GeofenceConfigResponse?; var local83: PositioningConfigResponse?; var local84: TurnByTurnConfigResponse?
            var local85: ProximityConfigResponse?; var local86: SnappingConfigResponse?; var local87: PlaiConfigResponse?
            // One bit per element (0-31, 32-63, 64-87) marking which fields were read from the input
            var bitMask0 = 0
            var bitMask1 = 0
            var bitMask2 = 0
            // A decoder answers true only when it promises to deliver every element in index order
            // with no keys. In that case no index loop runs, and each element is read exactly
            // once.
            if (input.decodeSequentially()) {
                // Passing null as the previous value means the element starts from nothing on this
                // path. An explicit null in the input still yields null.
                local0 = input.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer, null)
                local1 = input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer, null)
                local2 = input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer, null)
                local3 = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, null)
                local4 = input.decodeNullableSerializableElement(serialDesc, 4, IntSerializer, null)
                local5 = input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer, null)
                local6 = input.decodeNullableSerializableElement(serialDesc, 6, IntSerializer, null)
                local7 = input.decodeNullableSerializableElement(serialDesc, 7, IntSerializer, null)
                local8 = input.decodeNullableSerializableElement(serialDesc, 8, IntSerializer, null)
                local9 = input.decodeNullableSerializableElement(serialDesc, 9, IntSerializer, null)
                local10 = input.decodeNullableSerializableElement(serialDesc, 10, IntSerializer, null)
                local11 = input.decodeNullableSerializableElement(serialDesc, 11, IntSerializer, null)
                local12 = input.decodeNullableSerializableElement(serialDesc, 12, DoubleSerializer, null)
                local13 = input.decodeNullableSerializableElement(serialDesc, 13, BooleanSerializer, null)
                local14 = input.decodeNullableSerializableElement(serialDesc, 14, DoubleSerializer, null)
                local15 = input.decodeNullableSerializableElement(serialDesc, 15, FloatSerializer, null)
                local16 = input.decodeNullableSerializableElement(serialDesc, 16, FloatSerializer, null)
                local17 = input.decodeNullableSerializableElement(serialDesc, 17, FloatSerializer, null)
                local18 = input.decodeNullableSerializableElement(serialDesc, 18, FloatSerializer, null)
                local19 = input.decodeNullableSerializableElement(serialDesc, 19, BooleanSerializer, null)
                local20 = input.decodeNullableSerializableElement(serialDesc, 20, BooleanSerializer, null)
                local21 = input.decodeNullableSerializableElement(serialDesc, 21, FloatSerializer, null)
                local22 = input.decodeNullableSerializableElement(serialDesc, 22, FloatSerializer, null)
                local23 = input.decodeNullableSerializableElement(serialDesc, 23, FloatSerializer, null)
                local24 = input.decodeNullableSerializableElement(serialDesc, 24, FloatSerializer, null)
                local25 = input.decodeNullableSerializableElement(serialDesc, 25, FloatSerializer, null)
                local26 = input.decodeNullableSerializableElement(serialDesc, 26, BooleanSerializer, null)
                local27 = input.decodeNullableSerializableElement(serialDesc, 27, FloatSerializer, null)
                local28 = input.decodeNullableSerializableElement(serialDesc, 28, FloatSerializer, null)
                local29 = input.decodeNullableSerializableElement(serialDesc, 29, IntSerializer, null)
                local30 = input.decodeNullableSerializableElement(serialDesc, 30, FloatSerializer, null)
                local31 = input.decodeNullableSerializableElement(serialDesc, 31, BooleanSerializer, null)
                local32 = input.decodeNullableSerializableElement(serialDesc, 32, IntSerializer, null)
                local33 = input.decodeNullableSerializableElement(serialDesc, 33, FloatSerializer, null)
                local34 = input.decodeNullableSerializableElement(serialDesc, 34, IntSerializer, null)
                local35 = input.decodeNullableSerializableElement(serialDesc, 35, IntSerializer, null)
                local36 = input.decodeNullableSerializableElement(serialDesc, 36, IntSerializer, null)
                local37 = input.decodeNullableSerializableElement(serialDesc, 37, DoubleSerializer, null)
                local38 = input.decodeNullableSerializableElement(serialDesc, 38, BooleanSerializer, null)
                local39 = input.decodeNullableSerializableElement(serialDesc, 39, DoubleSerializer, null)
                local40 = input.decodeNullableSerializableElement(serialDesc, 40, IntSerializer, null)
                local41 = input.decodeNullableSerializableElement(serialDesc, 41, DoubleSerializer, null)
                local42 = input.decodeNullableSerializableElement(serialDesc, 42, IntSerializer, null)
                local43 = input.decodeNullableSerializableElement(serialDesc, 43, IntSerializer, null)
                local44 = input.decodeNullableSerializableElement(serialDesc, 44, DoubleSerializer, null)
                local45 = input.decodeNullableSerializableElement(serialDesc, 45, BooleanSerializer, null)
                local46 = input.decodeNullableSerializableElement(serialDesc, 46, DoubleSerializer, null)
                local47 = input.decodeNullableSerializableElement(serialDesc, 47, DoubleSerializer, null)
                local48 = input.decodeNullableSerializableElement(serialDesc, 48, IntSerializer, null)
                local49 = input.decodeNullableSerializableElement(serialDesc, 49, DoubleSerializer, null)
                local50 = input.decodeNullableSerializableElement(serialDesc, 50, IntSerializer, null)
                local51 = input.decodeNullableSerializableElement(serialDesc, 51, BooleanSerializer, null)
                local52 = input.decodeNullableSerializableElement(serialDesc, 52, DoubleSerializer, null)
                local53 = input.decodeNullableSerializableElement(serialDesc, 53, BooleanSerializer, null)
                local54 = input.decodeNullableSerializableElement(serialDesc, 54, DoubleSerializer, null)
                local55 = input.decodeNullableSerializableElement(serialDesc, 55, DoubleSerializer, null)
                local56 = input.decodeNullableSerializableElement(serialDesc, 56, IntSerializer, null)
                local57 = input.decodeNullableSerializableElement(serialDesc, 57, IntSerializer, null)
                local58 = input.decodeNullableSerializableElement(serialDesc, 58, BooleanSerializer, null)
                local59 = input.decodeNullableSerializableElement(serialDesc, 59, DoubleSerializer, null)
                local60 = input.decodeNullableSerializableElement(serialDesc, 60, DoubleSerializer, null)
                local61 = input.decodeNullableSerializableElement(serialDesc, 61, IntSerializer, null)
                local62 = input.decodeNullableSerializableElement(serialDesc, 62, DoubleSerializer, null)
                local63 = input.decodeNullableSerializableElement(serialDesc, 63, DoubleSerializer, null)
                local64 = input.decodeNullableSerializableElement(serialDesc, 64, DoubleSerializer, null)
                local65 = input.decodeNullableSerializableElement(serialDesc, 65, DoubleSerializer, null)
                local66 = input.decodeNullableSerializableElement(serialDesc, 66, DoubleSerializer, null)
                local67 = input.decodeNullableSerializableElement(serialDesc, 67, BooleanSerializer, null)
                local68 = input.decodeNullableSerializableElement(serialDesc, 68, BooleanSerializer, null)
                local69 = input.decodeNullableSerializableElement(serialDesc, 69, BooleanSerializer, null)
                local70 = input.decodeNullableSerializableElement(serialDesc, 70, BooleanSerializer, null)
                local71 = input.decodeNullableSerializableElement(serialDesc, 71, BooleanSerializer, null)
                local72 = input.decodeNullableSerializableElement(serialDesc, 72, DoubleSerializer, null)
                // Nested config objects are read with their own serializers. A failure inside one
                // of them propagates out of this method, and no RemoteConfigResponse is built.
                local73 = input.decodeNullableSerializableElement(serialDesc, 73, SensorsConfigResponse.serializer(), null)
                local74 = input.decodeNullableSerializableElement(serialDesc, 74, BooleanSerializer, null)
                local75 = input.decodeNullableSerializableElement(serialDesc, 75, EngineConfigResponse.serializer(), null)
                local76 = input.decodeNullableSerializableElement(serialDesc, 76, StringSerializer, null)
                local77 = input.decodeNullableSerializableElement(serialDesc, 77, StringSerializer, null)
                local78 = input.decodeNullableSerializableElement(serialDesc, 78, DoubleSerializer, null)
                local79 = input.decodeNullableSerializableElement(serialDesc, 79, NavigationConfigResponse.serializer(), null)
                local80 = input.decodeNullableSerializableElement(serialDesc, 80, BooleanSerializer, null)
                local81 = input.decodeNullableSerializableElement(serialDesc, 81, AuthConfigResponse.serializer(), null)
                local82 = input.decodeNullableSerializableElement(serialDesc, 82, GeofenceConfigResponse.serializer(), null)
                local83 = input.decodeNullableSerializableElement(serialDesc, 83, PositioningConfigResponse.serializer(), null)
                local84 = input.decodeNullableSerializableElement(serialDesc, 84, TurnByTurnConfigResponse.serializer(), null)
                local85 = input.decodeNullableSerializableElement(serialDesc, 85, ProximityConfigResponse.serializer(), null)
                local86 = input.decodeNullableSerializableElement(serialDesc, 86, SnappingConfigResponse.serializer(), null)
                local87 = input.decodeNullableSerializableElement(serialDesc, 87, PlaiConfigResponse.serializer(), null)
                // -1 sets all 32 bits, so elements 0 to 31 are all marked as read.
                bitMask0 = -1
                // Elements 32 to 63 are likewise all marked as read.
                bitMask1 = -1
                // 16777215 is 2^24 - 1, which sets bits 0 to 23. That covers the 24 elements 64 to
                // 87 and leaves bits 24 to 31 clear, because no element maps to them.
                bitMask2 = 16777215
            } else {
                // Every local starts as null. An element missing from the input therefore stays
                // null, and its mask bit stays 0.
                local0 = null; local1 = null; local2 = null; local3 = null; local4 = null
                local5 = null; local6 = null; local7 = null; local8 = null; local9 = null
                local10 = null; local11 = null; local12 = null; local13 = null; local14 = null
                local15 = null; local16 = null; local17 = null; local18 = null; local19 = null
                local20 = null; local21 = null; local22 = null; local23 = null; local24 = null
                local25 = null; local26 = null; local27 = null; local28 = null; local29 = null
                local30 = null; local31 = null; local32 = null; local33 = null; local34 = null
                local35 = null; local36 = null; local37 = null; local38 = null; local39 = null
                local40 = null; local41 = null; local42 = null; local43 = null; local44 = null
                local45 = null; local46 = null; local47 = null; local48 = null; local49 = null
                local50 = null; local51 = null; local52 = null; local53 = null; local54 = null
                local55 = null; local56 = null; local57 = null; local58 = null; local59 = null
                local60 = null; local61 = null; local62 = null; local63 = null; local64 = null
                local65 = null; local66 = null; local67 = null; local68 = null; local69 = null
                local70 = null; local71 = null; local72 = null; local73 = null; local74 = null
                local75 = null; local76 = null; local77 = null; local78 = null; local79 = null
                local80 = null; local81 = null; local82 = null; local83 = null; local84 = null
                local85 = null; local86 = null; local87 = null
                // The loop runs until the decoder reports the end of the structure with index -1.
                var reading = true
                var index = -1
                while (reading) {
                    // Elements may arrive in any order. If a key repeats, the later read
                    // overwrites the local, and setting the same mask bit again changes nothing.
                    index = input.decodeElementIndex(serialDesc)
                    when (index) {
                        // Element n uses mask n / 32 and bit n % 32, with the value 1 shl (n %
                        // 32). For example, element 5 maps to bitMask0 with value 32, and element
                        // 45 maps to bitMask1 bit 13, value 8192.
                        0 -> { local0 = input.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer, local0); bitMask0 = bitMask0 or 1 }
                        1 -> { local1 = input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer, local1); bitMask0 = bitMask0 or 2 }
                        2 -> { local2 = input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer, local2); bitMask0 = bitMask0 or 4 }
                        3 -> { local3 = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, local3); bitMask0 = bitMask0 or 8 }
                        4 -> { local4 = input.decodeNullableSerializableElement(serialDesc, 4, IntSerializer, local4); bitMask0 = bitMask0 or 16 }
                        5 -> { local5 = input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer, local5); bitMask0 = bitMask0 or 32 }
                        6 -> { local6 = input.decodeNullableSerializableElement(serialDesc, 6, IntSerializer, local6); bitMask0 = bitMask0 or 64 }
                        7 -> { local7 = input.decodeNullableSerializableElement(serialDesc, 7, IntSerializer, local7); bitMask0 = bitMask0 or 128 }
                        8 -> { local8 = input.decodeNullableSerializableElement(serialDesc, 8, IntSerializer, local8); bitMask0 = bitMask0 or 256 }
                        9 -> { local9 = input.decodeNullableSerializableElement(serialDesc, 9, IntSerializer, local9); bitMask0 = bitMask0 or 512 }
                        10 -> { local10 = input.decodeNullableSerializableElement(serialDesc, 10, IntSerializer, local10); bitMask0 = bitMask0 or 1024 }
                        11 -> { local11 = input.decodeNullableSerializableElement(serialDesc, 11, IntSerializer, local11); bitMask0 = bitMask0 or 2048 }
                        12 -> { local12 = input.decodeNullableSerializableElement(serialDesc, 12, DoubleSerializer, local12); bitMask0 = bitMask0 or 4096 }
                        13 -> { local13 = input.decodeNullableSerializableElement(serialDesc, 13, BooleanSerializer, local13); bitMask0 = bitMask0 or 8192 }
                        14 -> { local14 = input.decodeNullableSerializableElement(serialDesc, 14, DoubleSerializer, local14); bitMask0 = bitMask0 or 16384 }
                        15 -> { local15 = input.decodeNullableSerializableElement(serialDesc, 15, FloatSerializer, local15); bitMask0 = bitMask0 or 32768 }
                        16 -> { local16 = input.decodeNullableSerializableElement(serialDesc, 16, FloatSerializer, local16); bitMask0 = bitMask0 or 65536 }
                        17 -> { local17 = input.decodeNullableSerializableElement(serialDesc, 17, FloatSerializer, local17); bitMask0 = bitMask0 or 131072 }
                        18 -> { local18 = input.decodeNullableSerializableElement(serialDesc, 18, FloatSerializer, local18); bitMask0 = bitMask0 or 262144 }
                        19 -> { local19 = input.decodeNullableSerializableElement(serialDesc, 19, BooleanSerializer, local19); bitMask0 = bitMask0 or 524288 }
                        20 -> { local20 = input.decodeNullableSerializableElement(serialDesc, 20, BooleanSerializer, local20); bitMask0 = bitMask0 or 1048576 }
                        21 -> { local21 = input.decodeNullableSerializableElement(serialDesc, 21, FloatSerializer, local21); bitMask0 = bitMask0 or 2097152 }
                        22 -> { local22 = input.decodeNullableSerializableElement(serialDesc, 22, FloatSerializer, local22); bitMask0 = bitMask0 or 4194304 }
                        23 -> { local23 = input.decodeNullableSerializableElement(serialDesc, 23, FloatSerializer, local23); bitMask0 = bitMask0 or 8388608 }
                        24 -> { local24 = input.decodeNullableSerializableElement(serialDesc, 24, FloatSerializer, local24); bitMask0 = bitMask0 or 16777216 }
                        25 -> { local25 = input.decodeNullableSerializableElement(serialDesc, 25, FloatSerializer, local25); bitMask0 = bitMask0 or 33554432 }
                        26 -> { local26 = input.decodeNullableSerializableElement(serialDesc, 26, BooleanSerializer, local26); bitMask0 = bitMask0 or 67108864 }
                        27 -> { local27 = input.decodeNullableSerializableElement(serialDesc, 27, FloatSerializer, local27); bitMask0 = bitMask0 or 134217728 }
                        28 -> { local28 = input.decodeNullableSerializableElement(serialDesc, 28, FloatSerializer, local28); bitMask0 = bitMask0 or 268435456 }
                        29 -> { local29 = input.decodeNullableSerializableElement(serialDesc, 29, IntSerializer, local29); bitMask0 = bitMask0 or 536870912 }
                        30 -> { local30 = input.decodeNullableSerializableElement(serialDesc, 30, FloatSerializer, local30); bitMask0 = bitMask0 or 1073741824 }
                        // Bit 31 is the sign bit. The literal 2147483648 does not fit in Int, so
                        // 0x80000000.toInt() produces Int.MIN_VALUE, whose only set bit is bit 31.
                        31 -> { local31 = input.decodeNullableSerializableElement(serialDesc, 31, BooleanSerializer, local31); bitMask0 = bitMask0 or 0x80000000.toInt() }
                        // Element 32 starts bitMask1 at bit 0 with value 1. The bit numbering
                        // restarts here because one Int holds only 32 flags.
                        32 -> { local32 = input.decodeNullableSerializableElement(serialDesc, 32, IntSerializer, local32); bitMask1 = bitMask1 or 1 }
                        33 -> { local33 = input.decodeNullableSerializableElement(serialDesc, 33, FloatSerializer, local33); bitMask1 = bitMask1 or 2 }
                        34 -> { local34 = input.decodeNullableSerializableElement(serialDesc, 34, IntSerializer, local34); bitMask1 = bitMask1 or 4 }
                        35 -> { local35 = input.decodeNullableSerializableElement(serialDesc, 35, IntSerializer, local35); bitMask1 = bitMask1 or 8 }
                        36 -> { local36 = input.decodeNullableSerializableElement(serialDesc, 36, IntSerializer, local36); bitMask1 = bitMask1 or 16 }
                        37 -> { local37 = input.decodeNullableSerializableElement(serialDesc, 37, DoubleSerializer, local37); bitMask1 = bitMask1 or 32 }
                        38 -> { local38 = input.decodeNullableSerializableElement(serialDesc, 38, BooleanSerializer, local38); bitMask1 = bitMask1 or 64 }
                        39 -> { local39 = input.decodeNullableSerializableElement(serialDesc, 39, DoubleSerializer, local39); bitMask1 = bitMask1 or 128 }
                        40 -> { local40 = input.decodeNullableSerializableElement(serialDesc, 40, IntSerializer, local40); bitMask1 = bitMask1 or 256 }
                        41 -> { local41 = input.decodeNullableSerializableElement(serialDesc, 41, DoubleSerializer, local41); bitMask1 = bitMask1 or 512 }
                        42 -> { local42 = input.decodeNullableSerializableElement(serialDesc, 42, IntSerializer, local42); bitMask1 = bitMask1 or 1024 }
                        43 -> { local43 = input.decodeNullableSerializableElement(serialDesc, 43, IntSerializer, local43); bitMask1 = bitMask1 or 2048 }
                        44 -> { local44 = input.decodeNullableSerializableElement(serialDesc, 44, DoubleSerializer, local44); bitMask1 = bitMask1 or 4096 }
                        45 -> { local45 = input.decodeNullableSerializableElement(serialDesc, 45, BooleanSerializer, local45); bitMask1 = bitMask1 or 8192 }
                        46 -> { local46 = input.decodeNullableSerializableElement(serialDesc, 46, DoubleSerializer, local46); bitMask1 = bitMask1 or 16384 }
                        47 -> { local47 = input.decodeNullableSerializableElement(serialDesc, 47, DoubleSerializer, local47); bitMask1 = bitMask1 or 32768 }
                        48 -> { local48 = input.decodeNullableSerializableElement(serialDesc, 48, IntSerializer, local48); bitMask1 = bitMask1 or 65536 }
                        49 -> { local49 = input.decodeNullableSerializableElement(serialDesc, 49, DoubleSerializer, local49); bitMask1 = bitMask1 or 131072 }
                        50 -> { local50 = input.decodeNullableSerializableElement(serialDesc, 50, IntSerializer, local50); bitMask1 = bitMask1 or 262144 }
                        51 -> { local51 = input.decodeNullableSerializableElement(serialDesc, 51, BooleanSerializer, local51); bitMask1 = bitMask1 or 524288 }
                        52 -> { local52 = input.decodeNullableSerializableElement(serialDesc, 52, DoubleSerializer, local52); bitMask1 = bitMask1 or 1048576 }
                        53 -> { local53 = input.decodeNullableSerializableElement(serialDesc, 53, BooleanSerializer, local53); bitMask1 = bitMask1 or 2097152 }
                        54 -> { local54 = input.decodeNullableSerializableElement(serialDesc, 54, DoubleSerializer, local54); bitMask1 = bitMask1 or 4194304 }
                        55 -> { local55 = input.decodeNullableSerializableElement(serialDesc, 55, DoubleSerializer, local55); bitMask1 = bitMask1 or 8388608 }
                        56 -> { local56 = input.decodeNullableSerializableElement(serialDesc, 56, IntSerializer, local56); bitMask1 = bitMask1 or 16777216 }
                        57 -> { local57 = input.decodeNullableSerializableElement(serialDesc, 57, IntSerializer, local57); bitMask1 = bitMask1 or 33554432 }
                        58 -> { local58 = input.decodeNullableSerializableElement(serialDesc, 58, BooleanSerializer, local58); bitMask1 = bitMask1 or 67108864 }
                        59 -> { local59 = input.decodeNullableSerializableElement(serialDesc, 59, DoubleSerializer, local59); bitMask1 = bitMask1 or 134217728 }
                        60 -> { local60 = input.decodeNullableSerializableElement(serialDesc, 60, DoubleSerializer, local60); bitMask1 = bitMask1 or 268435456 }
                        61 -> { local61 = input.decodeNullableSerializableElement(serialDesc, 61, IntSerializer, local61); bitMask1 = bitMask1 or 536870912 }
                        62 -> { local62 = input.decodeNullableSerializableElement(serialDesc, 62, DoubleSerializer, local62); bitMask1 = bitMask1 or 1073741824 }
                        // Element 63 takes the sign bit of bitMask1, just as element 31 does in
                        // bitMask0.
                        63 -> { local63 = input.decodeNullableSerializableElement(serialDesc, 63, DoubleSerializer, local63); bitMask1 = bitMask1 or 0x80000000.toInt() }
                        // Element 64 starts bitMask2 at bit 0. The last element, 87, maps to bit
                        // 23 with value 8388608, which is why bitMask2 never exceeds 16777215.
                        64 -> { local64 = input.decodeNullableSerializableElement(serialDesc, 64, DoubleSerializer, local64); bitMask2 = bitMask2 or 1 }
                        65 -> { local65 = input.decodeNullableSerializableElement(serialDesc, 65, DoubleSerializer, local65); bitMask2 = bitMask2 or 2 }
                        66 -> { local66 = input.decodeNullableSerializableElement(serialDesc, 66, DoubleSerializer, local66); bitMask2 = bitMask2 or 4 }
                        67 -> { local67 = input.decodeNullableSerializableElement(serialDesc, 67, BooleanSerializer, local67); bitMask2 = bitMask2 or 8 }
                        68 -> { local68 = input.decodeNullableSerializableElement(serialDesc, 68, BooleanSerializer, local68); bitMask2 = bitMask2 or 16 }
                        69 -> { local69 = input.decodeNullableSerializableElement(serialDesc, 69, BooleanSerializer, local69); bitMask2 = bitMask2 or 32 }
                        70 -> { local70 = input.decodeNullableSerializableElement(serialDesc, 70, BooleanSerializer, local70); bitMask2 = bitMask2 or 64 }
                        71 -> { local71 = input.decodeNullableSerializableElement(serialDesc, 71, BooleanSerializer, local71); bitMask2 = bitMask2 or 128 }
                        72 -> { local72 = input.decodeNullableSerializableElement(serialDesc, 72, DoubleSerializer, local72); bitMask2 = bitMask2 or 256 }
                        73 -> { local73 = input.decodeNullableSerializableElement(serialDesc, 73, SensorsConfigResponse.serializer(), local73); bitMask2 = bitMask2 or 512 }
                        74 -> { local74 = input.decodeNullableSerializableElement(serialDesc, 74, BooleanSerializer, local74); bitMask2 = bitMask2 or 1024 }
                        75 -> { local75 = input.decodeNullableSerializableElement(serialDesc, 75, EngineConfigResponse.serializer(), local75); bitMask2 = bitMask2 or 2048 }
                        76 -> { local76 = input.decodeNullableSerializableElement(serialDesc, 76, StringSerializer, local76); bitMask2 = bitMask2 or 4096 }
                        77 -> { local77 = input.decodeNullableSerializableElement(serialDesc, 77, StringSerializer, local77); bitMask2 = bitMask2 or 8192 }
                        78 -> { local78 = input.decodeNullableSerializableElement(serialDesc, 78, DoubleSerializer, local78); bitMask2 = bitMask2 or 16384 }
                        79 -> { local79 = input.decodeNullableSerializableElement(serialDesc, 79, NavigationConfigResponse.serializer(), local79); bitMask2 = bitMask2 or 32768 }
                        80 -> { local80 = input.decodeNullableSerializableElement(serialDesc, 80, BooleanSerializer, local80); bitMask2 = bitMask2 or 65536 }
                        81 -> { local81 = input.decodeNullableSerializableElement(serialDesc, 81, AuthConfigResponse.serializer(), local81); bitMask2 = bitMask2 or 131072 }
                        82 -> { local82 = input.decodeNullableSerializableElement(serialDesc, 82, GeofenceConfigResponse.serializer(), local82); bitMask2 = bitMask2 or 262144 }
                        83 -> { local83 = input.decodeNullableSerializableElement(serialDesc, 83, PositioningConfigResponse.serializer(), local83); bitMask2 = bitMask2 or 524288 }
                        84 -> { local84 = input.decodeNullableSerializableElement(serialDesc, 84, TurnByTurnConfigResponse.serializer(), local84); bitMask2 = bitMask2 or 1048576 }
                        85 -> { local85 = input.decodeNullableSerializableElement(serialDesc, 85, ProximityConfigResponse.serializer(), local85); bitMask2 = bitMask2 or 2097152 }
                        86 -> { local86 = input.decodeNullableSerializableElement(serialDesc, 86, SnappingConfigResponse.serializer(), local86); bitMask2 = bitMask2 or 4194304 }
                        87 -> { local87 = input.decodeNullableSerializableElement(serialDesc, 87, PlaiConfigResponse.serializer(), local87); bitMask2 = bitMask2 or 8388608 }
                        -1 -> reading = false
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // This closes the structure opened by beginStructure. It must run after the last
            // element and before the object is built, on both decoding paths.
            input.endStructure(serialDesc)
            // The three masks go first, followed by local0 to local87 in element order. The
            // constructor can then tell a field that was never read (bit 0) from one read as null
            // (bit 1). Reordering these arguments would mismatch masks and values.
            return RemoteConfigResponse(bitMask0, bitMask1, bitMask2, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11,
                local12, local13, local14, local15, local16, local17, local18, local19, local20, local21, local22, local23, local24, local25, local26, local27,
                local28, local29, local30, local31, local32, local33, local34, local35, local36, local37, local38, local39, local40, local41, local42, local43,
                local44, local45, local46, local47, local48, local49, local50, local51, local52, local53, local54, local55, local56, local57, local58, local59,
                local60, local61, local62, local63, local64, local65, local66, local67, local68, local69, local70, local71, local72, local73, local74, local75,
                local76, local77, local78, local79, local80, local81, local82, local83, local84, local85, local86, local87, null)
        }
    }
}
