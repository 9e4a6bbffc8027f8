/*
 * Builds an ActivationApi for dependency injection. It takes a scope and a parameter holder and
 * checks that neither is null. It then resolves a ServiceFactory from the scope under a named
 * string qualifier and asks that factory to create the ActivationApi interface. The companion
 * object holds the tables and offsets that decodeString reads to produce the parameter names and
 * the qualifier name. initKeys fills those tables during companion initialisation, before INSTANCE
 * exists. ChannelSetupLambda uses INSTANCE as the definition of the ActivationApi singleton.
 */
package dop

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.StringQualifier

/**
 * Function object of arity two with no instance state; every call goes through the companion's
 * createApi.
 */
internal class ActivitySetupLambda internal constructor() :
    Lambda<ActivationApi>(2), Function2<InjectionScope, RequestBody2, ActivationApi> {
    override fun invoke(
        sdkInfo: InjectionScope,
        lifecycleOwner: RequestBody2
    ): ActivationApi {
        // Both counters are reduced modulo 128, so they stay within 0 to 127 whatever the starting
        // seed.
        branchState = (branchSeed + 43) % 128
        val api = createApi(sdkInfo, lifecycleOwner)
        val next = branchSeed + 1
        branchState = next % 128
        if (next % 2 != 0) {
            (null as ActivitySetupLambda?)!!.superHashCode()
        }
        return api
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // These decoding values are read only by decodeString and are written only by initKeys.
        private var charBase: Int = 0
        private var shorts: ShortArray? = null
        private var bytes: ByteArray? = null
        private var lengthBase: Int = 0
        private var offset: Int = 0

        // Counters that drive the odd/even branch checks of this class.
        private var branchSeed: Int = 1
        private var branchState: Int = 0

        @JvmField
        val INSTANCE: ActivitySetupLambda

        // initKeys has to run before INSTANCE is created, because any call through INSTANCE
        // reaches decodeString, which reads the fields it sets.
        init {
            initKeys()
            INSTANCE = ActivitySetupLambda()
            branchState = (branchSeed + 71) % 128
        }

        @JvmStatic
        private fun createApi(sdkInfo: InjectionScope, lifecycleOwner: RequestBody2): ActivationApi {
            // The decoded text is the parameter name that checkNotNullParameter puts into its
            // exception when the argument is null.
            Intrinsics.checkNotNullParameter(
                sdkInfo,
                decodeString(
                    View.resolveSizeAndState(0, 0, 0) + 2103784435,
                    (KeyEvent.getMaxKeyCode() shr 16) - 121,
                    TextUtils.indexOf("", "") + 1275500280,
                    (-1 - TextUtils.lastIndexOf("", '0')).toByte(),
                    (Color.blue(0) + 49).toShort()
                ).intern()
            )
            Intrinsics.checkNotNullParameter(
                lifecycleOwner,
                decodeString(
                    2103784447 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (Process.myPid() shr 22) - 121,
                    1275500349 - (ViewConfiguration.getTapTimeout() shr 16),
                    View.combineMeasuredStates(0, 0).toByte(),
                    (-1 - (ViewConfiguration.getLongPressTimeout() shr 16)).toShort()
                ).intern()
            )
            // The index, size, base, mask and shift for the qualifier name are each a fixed
            // constant adjusted by the result of a platform call.
            val length = PointF.length(0.0f, 0.0f)
            val index = 2103784449 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val size = (ViewConfiguration.getLongPressTimeout() shr 16) - 121
            val base = 1275500352 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val mask = (-1 - TextUtils.lastIndexOf("", '0')).toByte()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val qualifierName = decodeString(
                index, size, base, mask,
                (packedPositionForGroup.compareTo(0L) - 127).toShort()
            ).intern()
            // Wrapping the decoded name in a StringQualifier makes the lookup find the
            // ServiceFactory registered under that name, not an unqualified binding.
            val willSdkClickHandlerReturn = StringQualifier(qualifierName)
            // create receives the ActivationApi interface class, and its result is returned
            // without change.
            val api = (sdkInfo.resolve(ServiceFactory::class, willSdkClickHandlerReturn, null) as ServiceFactory)
                .create(ActivationApi::class.java)
            val next = branchState + 115
            branchSeed = next % 128
            if (next % 2 == 0) {
                85 / 0
            }
            return api
        }

        // Decodes a string from the byte table, or from the short table when there are no bytes.
        @JvmStatic
        private fun decodeString(index: Int, length: Int, base: Int, mask: Byte, shift: Short): String {
            // ShiftDecodeState is shared scratch state, and SessionSetupLambda's decodeString uses
            // the same lock. Without the lock, concurrent decodes would overwrite each other's
            // position and previous character.
            synchronized(ShiftDecodeState.lock) {
                val builder = StringBuilder()
                // If length plus lengthBase equals -1, the string is escaped. Its real length is
                // then read from the table at offset + index, and its characters start one entry
                // further along.
                var size = length + lengthBase
                val escaped = size == -1
                if (escaped) {
                    size = if (bytes != null) {
                        (bytes!![offset + index] + lengthBase).toByte().toInt()
                    } else {
                        (shorts!![offset + index] + lengthBase).toShort().toInt()
                    }
                }
                if (size > 0) {
                    // Characters are read backwards. For an unescaped size of 3, position starts
                    // at index + offset + 1 and reads two entries, ending at index + offset.
                    ShiftDecodeState.position = index + size - 2 + offset + (if (escaped) 1 else 0)
                    // Only the first character comes from base. Each later character is the
                    // previous one plus the table value after shift and mask, so the text is a
                    // running sum.
                    ShiftDecodeState.current = (base + charBase).toChar()
                    builder.append(ShiftDecodeState.current)
                    ShiftDecodeState.previous = ShiftDecodeState.current
                    ShiftDecodeState.count = 1
                    while (ShiftDecodeState.count < size) {
                        // The byte table takes priority, and the short table is read only when
                        // bytes is null.
                        if (bytes != null) {
                            val value = bytes!![ShiftDecodeState.position--]
                            ShiftDecodeState.current = (ShiftDecodeState.previous.code
                                    + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = shorts!![ShiftDecodeState.position--]
                            ShiftDecodeState.current = (ShiftDecodeState.previous.code
                                    + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(ShiftDecodeState.current)
                        ShiftDecodeState.previous = ShiftDecodeState.current
                        ShiftDecodeState.count++
                    }
                }
                return builder.toString()
            }
        }

        @JvmStatic
        internal fun initKeys() {
            // decodeString combines these values with its own arguments, so changing any of them
            // changes every string this class decodes.
            charBase = -1275500244
            offset = -2103784435
            bytes = byteArrayOf()
            lengthBase = 120
        }
    }
}
