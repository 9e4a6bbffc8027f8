package crypto

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat

/**
* SpannableString に各種スパンを設定する関数群。
*/
object SpanStyles {

    /**
     * 指定範囲にクリック可能なスパンを設定する。
     * @param string 処理対象の文字列
     * @param start 開始位置
     * @param end 終了位置
     * @param action クリック時の処理内容
     * @param isHide 下線を表示するかどうか
     * @return 処理結果
     */
    @JvmStatic
    fun linkSpan(
        string: SpannableString,
        start: Int,
        end: Int,
        action: () -> Unit,
        isHide: Boolean
    ): SpannableString = string.apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = isHide
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 指定範囲にリソースの文字色を設定する。
     * @param string 処理対象の文字列
     * @param context 処理対象のコンテキスト
     * @param start 開始位置
     * @param end 終了位置
     * @param colorResId 色IDのリソースID
     * @return 処理結果
     */
    @JvmStatic
    fun colorSpan(string: SpannableString, context: Context, start: Int, end: Int, colorResId: Int): SpannableString = string.apply {
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorResId)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 先頭から終了位置までに色コードの文字色を設定する。
     * @param string 処理対象の文字列
     * @param end 終了位置
     * @param color 色コード文字列(#RRGGBB または #AARRGGBB 形式)
     * @return 処理結果
     */
    @JvmStatic
    fun colorSpan(string: SpannableString, end: Int, color: String): SpannableString = string.apply {
        setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 先頭から終了位置までに文字サイズを設定する。
     * @param string 処理対象の文字列
     * @param end 終了位置
     * @param size 文字サイズ(dp)
     * @return 処理結果
     */
    @JvmStatic
    fun sizeSpan(string: SpannableString, end: Int, size: Int): SpannableString = string.apply {
        setSpan(AbsoluteSizeSpan(size, true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 指定範囲を太字にする。
     * @param string 処理対象の文字列
     * @param start 開始位置
     * @param end 終了位置
     * @return 処理結果
     */
    @JvmStatic
    fun boldSpan(string: SpannableString, start: Int, end: Int): SpannableString = string.apply {
        setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 指定範囲に書体を設定する。
     * @param string 処理対象の文字列
     * @param start 開始位置
     * @param end 終了位置
     * @param font 書体
     * @return 処理結果
     */
    @JvmStatic
    fun typefaceSpan(string: SpannableString, start: Int, end: Int, font: Typeface): SpannableString = string.apply {
        setSpan(TypefaceSpan(font), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 指定範囲に下線を設定する。
     * @param string 処理対象の文字列
     * @param start 開始位置
     * @param end 終了位置
     * @return 処理結果
     */
    @JvmStatic
    fun underlineSpan(string: SpannableString, start: Int, end: Int): SpannableString = string.apply {
        setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 先頭から終了位置までに取り消し線を設定する。
     * @param string 処理対象の文字列
     * @param end 終了位置
     * @return 処理結果
     */
    @JvmStatic
    fun strikethroughSpan(string: SpannableString, end: Int): SpannableString = string.apply {
        setSpan(StrikethroughSpan(), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
