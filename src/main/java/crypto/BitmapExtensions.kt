/*
 * Crops a bitmap around its centre to the target aspect ratio and then scales it down to fit. A
 * zero target side counts as unset, which keeps the source proportions.
 */
package crypto

import android.graphics.Bitmap
import android.graphics.Matrix

fun Bitmap.resizeBitmap(targetWidth: Double, targetHeight: Double): Bitmap {
    if (targetWidth == 0.0 && targetHeight == 0.0) {
        throw IllegalArgumentException("'targetWidth' and 'targetHeight' cannot be zero at the same time")
    }
    // A zero target side borrows the other side's ratio, so both scales match and no crop is
    // applied.
    val rightScale = if (targetWidth != 0.0) targetWidth / width else targetHeight / height
    val bottomScale = if (targetHeight != 0.0) targetHeight / height else targetWidth / width
    var resizeParameterX = width.toDouble()
    var resizeParameterY = height.toDouble()
    var dx = 0.0
    var dy = 0.0
    val matrix = Matrix()
    var resizeScaleX = rightScale
    var resizeScaleY = bottomScale
    // With a 400x200 bitmap and a 100x100 target, rightScale is 0.25 and bottomScale is 0.5. The
    // second branch then makes a 200-wide crop at dx 100, with both scales 0.5, yielding 100x100.
    if (rightScale > bottomScale) {
        resizeScaleY = rightScale
        resizeParameterY = kotlin.math.ceil(height.times((bottomScale / rightScale)))
        dy = (height - resizeParameterY) / 2
        resizeScaleX = targetHeight / resizeParameterY
    } else if (rightScale < bottomScale) {
        resizeScaleX = bottomScale
        resizeParameterX = kotlin.math.ceil(width.times((rightScale / bottomScale)))
        dx = (width - resizeParameterX) / 2
        resizeScaleY = targetWidth / resizeParameterX
    }
    // Scaling is applied only when a side exceeds its nonzero target, so smaller images are
    // cropped but never enlarged.
    if (targetWidth != 0.0 && width > targetWidth || targetHeight != 0.0 && height > targetHeight) {
        matrix.preScale(resizeScaleY.toFloat(), resizeScaleX.toFloat())
    }
    var scaledBitmap =
        Bitmap.createBitmap(this, dx.toInt(), dy.toInt(), resizeParameterX.toInt(), resizeParameterY.toInt(), matrix, true)
    if (scaledBitmap === this) scaledBitmap = this
    return scaledBitmap
}
