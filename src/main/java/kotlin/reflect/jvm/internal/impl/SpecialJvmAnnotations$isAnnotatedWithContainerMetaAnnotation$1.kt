/*
 * Implements an annotation visitor that records, in a boolean reference supplied by the caller,
 * whether any visited annotation's class id equals JvmAbi's repeatable-annotation container
 * meta-annotation. Each visit returns null, so annotation arguments are never read. Two counters
 * in the companion are shared by all instances and are stepped by visitAnnotation and visitEnd.
 */
package kotlin.reflect.jvm.internal.impl

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import dop.CipherState2
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * The visitor only ever sets result to true and never clears it, so one match stays recorded
 * across later annotations.
 */
class `SpecialJvmAnnotations$isAnnotatedWithContainerMetaAnnotation$1` internal constructor(
    private val result: Ref.BooleanRef,
) : KotlinJvmBinaryClass.AnnotationVisitor {
    override fun visitAnnotation(
        classId: ClassId,
        source: SourceElement,
    ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Decoded message of the parameter null check
        decode(
            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
            Color.green(0) + 6,
            ViewConfiguration.getMinimumFlingVelocity() shr 16,
        ).intern()
        // Any other class id leaves result unchanged.
        if (classId == JvmAbi.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION) {
            flowState = (flowCounter + 117) % 128
            result.element = true
        }
        val step = flowState + 119
        flowCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // A null argument visitor tells the caller to skip this annotation's arguments.
        return null
    }

    override fun visitEnd() {
        // visitEnd leaves result untouched.
        flowCounter = (flowState + 123) % 128
    }

    companion object {
        private var flowCounter = 1
        private var flowState = 0
        private val encodedChars =
            charArrayOf('s', '\ue0bb', '\uc1dd', '\ua20e', '\u8333', '\u6441')
        private val key = -8173044394806288172L
        /**
         * Output char i is table char i + offset XOR (i * key) XOR mask, cut to 16 bits by
         * toInt().toChar(); offset + length must not exceed the six table entries.
         */
        private fun decode(mask: Char, length: Int, offset: Int): String =
            synchronized(CipherState2.lock) {
                CharArray(length).apply {
                    CipherState2.decodeIndex = 0
                    while (CipherState2.decodeIndex < length) {
                        this[CipherState2.decodeIndex] =
                            (encodedChars[CipherState2.decodeIndex + offset].code.toLong()
                                .xor(CipherState2.decodeIndex * key)
                                .xor(mask.code.toLong())).toInt().toChar()
                        CipherState2.decodeIndex++
                    }
                }.concatToString()
            }
    }
}
