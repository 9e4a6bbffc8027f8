/*
 * Builds an ApplicationModel for dependency injection. It null-checks the scope and the parameter
 * holder, takes a ModelArgument from the call parameters, and resolves Application,
 * FeedbackProvider, PaymentSource and ViewCreator from the scope. ChannelSetupLambda registers
 * INSTANCE as a factory, so each lookup builds a new model with that lookup's argument.
 * decodeString produces the null-check names from tables that initKeys fills during companion
 * initialisation, before INSTANCE is created.
 */
package dop

import android.app.Application
import crypto.ApplicationModel
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Function object of arity two with no instance state; every call goes through the companion's
 * createModel.
 */
internal class SessionSetupLambda internal constructor() :
    Lambda<ApplicationModel>(2), Function2<InjectionScope, RequestBody2, ApplicationModel> {
    override fun invoke(
        sdkInfo: InjectionScope,
        lifecycleOwner: RequestBody2
    ): ApplicationModel {
        branchState = (branchSeed + 1) % 128
        val model = createModel(sdkInfo, lifecycleOwner)
        branchState = (branchSeed + 89) % 128
        return model
    }

    companion object {
        private var offset: Int = 0
        private var charBase: Int = 0
        private var lengthBase: Int = 0
        private var bytes: ByteArray? = null
        private var shorts: ShortArray? = null

        // Counters that drive the odd/even branch checks of this class.
        private var branchSeed: Int = 0
        private var branchState: Int = 0

        @JvmField
        val INSTANCE: SessionSetupLambda

        /**
         * initKeys runs before INSTANCE is created, so decodeString always finds its tables set.
         */
        init {
            branchState = 1
            initKeys()
            INSTANCE = SessionSetupLambda()
            branchState = (branchSeed + 117) % 128
        }

        @JvmStatic
        private fun createModel(sdkInfo: InjectionScope, lifecycleOwner: RequestBody2): ApplicationModel {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val length = PointF.length(0.0f, 0.0f)
            // Each decoded text is the parameter name that checkNotNullParameter reports if that
            // argument is null.
            Intrinsics.checkNotNullParameter(
                sdkInfo,
                decodeString(
                    elapsedCpuTime.compareTo(0L) + 224854606,
                    currentThreadTimeMillis.compareTo(-1L) - 40,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 1657188681,
                    (-86 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
                    Gravity.getAbsoluteGravity(0, 0).toShort()
                ).intern()
            )
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            Intrinsics.checkNotNullParameter(
                lifecycleOwner,
                decodeString(
                    224854621 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    -18 - View.MeasureSpec.getMode(0),
                    -1657188658 - TextUtils.lastIndexOf("", '0', 0),
                    (Color.rgb(0, 0, 0) + 16777341).toByte(),
                    (Process.myTid() shr 22).toShort()
                ).intern()
            )
            // The ModelArgument is read from position 0 of the call parameters, not from the
            // scope, so a caller requesting ApplicationModel has to pass it.
            val argument = lifecycleOwner.elementAt(0, ModelArgument::class) as ModelArgument
            val application = sdkInfo.resolve(Application::class, null, null) as Application
            // FeedbackProvider resolves to the LikertFeedBackRequest singleton registered by
            // ChannelSetupLambda.
            val feedback = sdkInfo.resolve(FeedbackProvider::class, null, null) as FeedbackProvider
            val payments = sdkInfo.resolve(PaymentSource::class, null, null) as PaymentSource
            val viewCreator = sdkInfo.resolve(ViewCreator::class, null, null) as ViewCreator
            // The five dependencies are passed in this order: application, argument, feedback,
            // payments, view creator.
            val model = ApplicationModel(application, argument, feedback, payments, viewCreator)
            branchSeed = (branchState + 89) % 128
            return model
        }

        // Decodes a string from the byte table, or from the short table when there are no bytes.
        @JvmStatic
        private fun decodeString(index: Int, length: Int, base: Int, mask: Byte, shift: Short): String {
            // Uses the same ShiftDecodeState lock as ActivitySetupLambda, because both methods
            // write the same shared position and previous character.
            synchronized(ShiftDecodeState.lock) {
                val builder = StringBuilder()
                // A sum of -1 marks an escaped string whose length is read from the table at
                // offset + index. Its characters then start one entry later.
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
                    // Reading runs backwards. For an unescaped size of 4, position starts at index
                    // + offset + 2 and reads three entries.
                    ShiftDecodeState.position = index + size - 2 + offset + (if (escaped) 1 else 0)
                    // The first character comes from base. Each later character is the previous
                    // one plus the masked and shifted table value.
                    ShiftDecodeState.current = (base + charBase).toChar()
                    builder.append(ShiftDecodeState.current)
                    ShiftDecodeState.previous = ShiftDecodeState.current
                    ShiftDecodeState.count = 1
                    while (ShiftDecodeState.count < size) {
                        // The byte table is preferred, and shorts is read only when bytes is null.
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
            // These values feed every call to decodeString in this class, so any change alters all
            // of its decoded names.
            charBase = 1657188717
            offset = -224854607
            bytes = byteArrayOf()
            lengthBase = 54
        }
    }
}
