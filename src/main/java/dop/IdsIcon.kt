package dop

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

@Deprecated(
    message = "IdsIcon from components:ids-icon is deprecated, use the IdsIcon from com.daldadex.ids:ids-components instead"
)
class IdsIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.iconStyle,
    defStyleRes: Int = R.style.DefaultIcon
) : LabelView(context, attrs, defStyleAttr), IconComponent {

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.Icon,
            defStyleAttr,
            defStyleRes
        ).apply {
            text = getString(R.styleable.Icon_iconText).orEmpty()
            applyAttributes(this)
            importantForAccessibility = if (hasOnClickListeners() || contentDescription != null) {
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }.recycle()
    }

    private fun applyAttributes(typedArray: TypedArray) {
        TextViewCompat.setTextAppearance(
            this,
            typedArray.getResourceId(R.styleable.Icon_iconTextAppearance, 0)
        )
        setTextColor(
            typedArray.getColor(
                R.styleable.Icon_iconColor,
                ContextCompat.getColor(context, R.color.iconDefault)
            )
        )
    }

    /**
     * Aplica um estilo de ícone
     *
     * @param styleRes estilo do ícone do padrão ids
     */
    fun setIdsStyle(styleRes: Int) {
        context.obtainStyledAttributes(
            styleRes,
            R.styleable.Icon
        ).apply {
            applyAttributes(this)
        }.recycle()
    }

    /**
     * Setar o ícone desejado
     *
     * @param strIcon ícone do ids
     */
    fun setIcon(strIcon: Int) {
        setText(strIcon)
    }

    /**
     * Setar o ícone desejado
     *
     * @param strIcon ícone do ids
     */
    fun setIcon(strIcon: String) {
        text = strIcon
    }

    /**
     * Setar a cor desejada
     *
     * @param color valor da cor
     */
    fun setIconColor(color: Int) = setIconColor(ColorStateList.valueOf(color))

    /**
     * Setar a cor desejada
     *
     * @param color lista de cores
     */
    fun setIconColor(color: ColorStateList) {
        setTextColor(color)
    }

    /**
     * Setar o tamanho desejado
     *
     * @param dimenId dimensão do tamanho
     */
    fun setIconSize(dimenId: Int) {
        setIconSize(resources.getDimension(dimenId))
    }

    /**
     *
     * Setar o tamanho desejado
     *
     * @param dimension tamanho do ícone
     */
    fun setIconSize(dimension: Float) {
        textSize = dimension
    }

    /**
     * Setar listener de clique para acessibilidade
     *
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        importantForAccessibility =
            if (hasOnClickListeners() || contentDescription != null) View.IMPORTANT_FOR_ACCESSIBILITY_YES
            else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Setar label de descrição da acessibilidade
     *
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        super.setContentDescription(contentDescription)
        importantForAccessibility =
            if (hasOnClickListeners() || this.contentDescription != null) View.IMPORTANT_FOR_ACCESSIBILITY_YES
            else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

}
