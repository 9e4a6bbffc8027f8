/*
 * Builds an Android header that shows either a user profile (avatar, title, subtitle) or a brand
 * image, plus a row of icon buttons with a notification badge on the last one. The constructor
 * inflates the layout and then reads the styled attributes once, passing each value through the
 * same public setters that callers use. Each setter stores its value in a backing field and pushes
 * it straight to the child views. Title, subtitle and both description setters all write the
 * profile container's content description, so the last call wins. The type must be resolved before
 * any avatar or subtitle update, because those read the lateinit type field.
 */
package dop

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.headerViewStyle,
    defStyleRes: Int = R.style.Widget_HeaderView,
) : BaseHeaderView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Each child lookup is deferred to its first access, which happens after inflate in init has
     * added the children.
     */
    private val profileContainer by lazy { requireViewById<BaseHeaderView>(R.id.profile_container) }
    private val avatarView by lazy { requireViewById<AvatarView>(R.id.avatar_view) }
    private val brandImageView by lazy { requireViewById<ImageView>(R.id.brand_view) }
    private val titleView by lazy { requireViewById<StyledTextView>(R.id.title_view) }
    private val subtitleView by lazy { requireViewById<StyledTextView>(R.id.subtitle_view) }
    private val iconContainer by lazy { requireViewById<LinearLayout>(R.id.icon_container) }

    private val iconButtons: MutableList<IconButton> = ArrayList()

    private var title: String = ""
    private var subtitle: String? = null
    private var image: Bitmap? = null
    private var headerContentDescription: CharSequence? = ""
    private var avatarIcon: String = ""
    private var notificationCount: Int? = null
    private var avatarBitmap: Bitmap? = null
    private var username: String = ""
    private var profileContentDescription: String = ""
    private var firstButtonIcon: String = ""
    private var firstButtonIconContentDescription: String = ""
    private var secondButtonIcon: String = ""
    private var secondButtonIconContentDescription: String = ""
    private var firstIconButtonData: IconButtonData? = null
    private var secondIconButtonData: IconButtonData? = null

    /**
     * The big-icon style is applied to the avatar in USER mode, and the small-icon style to every
     * icon button; both stay 0 until applyIds runs.
     */
    private var iconIdsStyle: Int = 0
    private var iconIdsStyleSecondary: Int = 0
    private lateinit var type: HeaderType

    /**
     * The getter runs on every access, so each use looks up the button or creates and attaches it.
     */
    private val firstButton: IconButton
        get() = findOrCreateIconButton(R.id.first_icon_button)

    private val secondButton: IconButton
        get() = findOrCreateIconButton(R.id.second_icon_button)

    @Deprecated(message = "use addIconButton method instead")
    data class IconButtonData(
        private val icon: String,
        private val iconContentDescription: String,
        private val action: () -> Unit,
    ) {
        // Fills the given button with this icon, click action and description, and makes it
        // visible.
        operator fun invoke(view: IconButton) {
            with(view) {
                setIcon(icon)
                onClick { action() }
                contentDescription = iconContentDescription
                visibility = View.VISIBLE
            }
        }
    }

    enum class HeaderType(private val value: Int) {
        USER(0),
        BRAND(1);

        companion object {
            /**
             * Unknown values return null; for example 2 matches neither entry, and
             * applyTypeAttribute then falls back to USER.
             */
            fun fromValue(value: Int): HeaderType? {
                return values().firstOrNull { it.value == value }
            }
        }
    }

    init {
        @Suppress("LeakingThis")
        inflate(context, R.layout.header_view, this)

        // Runs after inflate so that the attribute setters can reach the lazily found children.
        context.obtainStyledAttributes(attrs, R.styleable.HeaderView, defStyleAttr, defStyleRes).run {
            applyAttributes(this)
        }
    }

    fun setTitle(value: String) {
        title = value
        // updateTitle ignores blank input, so setTitle("") clears the field but leaves the shown
        // text unchanged.
        updateTitle(value)
    }

    fun setSubtitle(value: String?) {
        subtitle = value
        updateSubtitle(value)
    }

    fun setImage(value: Bitmap?) {
        image = value
        setAvatarBitmap(value)
    }

    fun setHeaderContentDescription(value: CharSequence?) {
        headerContentDescription = value
        profileContainer.contentDescription = value
    }

    fun setAvatarIcon(value: String) {
        avatarIcon = value
        setAvatarBitmapFromUrl(value)
    }

    /**
     * The badge goes on whichever icon button is last at the time of this call.
     */
    fun setNotificationValue(value: Int?) {
        notificationCount = value
        updateBadge()
    }

    fun setUserAvatar(value: Bitmap?) {
        avatarBitmap = value
        setAvatarBitmap(value)
    }

    fun setUsername(value: String) {
        username = value
        // Shares the title view with setTitle, so whichever runs later shows; the title field
        // itself is not changed here.
        updateTitle(value)
    }

    fun setProfileContentDescription(value: String) {
        profileContentDescription = value
        profileContainer.contentDescription = value
    }

    fun setFirstButtonIcon(value: String) {
        firstButtonIcon = value
        firstButton.setIcon(value)
    }

    fun setSecondButtonIcon(value: String) {
        secondButtonIcon = value
        secondButton.setIcon(value)
    }

    fun setFirstButtonIconContentDescription(value: String) {
        firstButtonIconContentDescription = value
        firstButton.contentDescription = value
    }

    fun setSecondButtonIconContentDescription(value: String) {
        secondButtonIconContentDescription = value
        secondButton.contentDescription = value
    }

    fun setFirstIconButtonData(data: IconButtonData?) {
        firstIconButtonData = data
        // Passing null stores null but leaves the button's current state as it is.
        data?.invoke(firstButton)
    }

    fun setSecondIconButtonData(data: IconButtonData?) {
        secondIconButtonData = data
        data?.invoke(secondButton)
    }

    @Deprecated(
        message = "Use setOnHeaderClickListener instead",
        replaceWith = ReplaceWith("setOnHeaderClickListener(listener)"),
    )
    fun setProfileAction(listener: View.OnClickListener) {
        setOnHeaderClickListener(listener)
    }

    @Deprecated(message = "use addIconButton method instead", replaceWith = ReplaceWith("addIcon()"))
    fun setFirstIconAction(listener: View.OnClickListener) {
        val view = firstButton
        view.visibility = View.VISIBLE
        view.onClick(listener)
    }

    @Deprecated(message = "use addIconButton method instead", replaceWith = ReplaceWith("addIcon()"))
    fun setSecondIconAction(listener: View.OnClickListener) {
        val view = secondButton
        view.visibility = View.VISIBLE
        view.onClick(listener)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // An IconButtonGroup is never attached itself; its buttons are moved into the icon
        // container instead.
        if (child !is IconButtonGroup) {
            super.addView(child, index, params)
        } else {
            addIconButtonView(child)
        }
    }

    fun setOnHeaderClickListener(listener: View.OnClickListener) {
        val container = profileContainer
        // Announce the header as a button to accessibility services.
        container.setAccessibilityInfo(className = "android.widget.Button")
        container.onClick(listener)
    }

    /**
     * The order matters: type first because later setters read it, ids before buttons so created
     * buttons get the small-icon style, and buttons before the notification so the badge has a
     * target; the TypedArray must not be used after recycle.
     */
    private fun applyAttributes(typedArray: TypedArray) {
        with(typedArray) {
            applyTypeAttribute(typedArray)
            applyIds(typedArray)
            applyDrawables(typedArray)
            applyTexts(typedArray)
            applyButtons(typedArray)
            applyNotification(typedArray)
            recycle()
        }
    }

    private fun applyTypeAttribute(typedArray: TypedArray) {
        type = HeaderType.fromValue(
            typedArray.getInt(R.styleable.HeaderView_type, 0),
        ) ?: HeaderType.USER
        // Subtitle is still null here because texts are applied later, so USER never shows the
        // subtitle view at this step; updateSubtitle decides that afterwards.
        when (type) {
            HeaderType.USER -> {
                avatarView.visibility = View.VISIBLE
                brandImageView.visibility = View.GONE
                titleView.visibility = View.VISIBLE
                if (!subtitle.isNullOrEmpty()) subtitleView.visibility = View.VISIBLE
            }

            HeaderType.BRAND -> {
                brandImageView.visibility = View.VISIBLE
                avatarView.visibility = View.GONE
                titleView.visibility = View.GONE
                subtitleView.visibility = View.GONE
            }
        }
    }

    private fun applyIds(typedArray: TypedArray) {
        with(typedArray) {
            titleView.setIdsStyle(getResourceId(R.styleable.HeaderView_profileStyle, 0))
            subtitleView.setIdsStyle(getResourceId(R.styleable.HeaderView_iconStyle, 0))
            // Only set when present, though in USER mode setAvatarBitmap later replaces it with
            // the big-icon style.
            if (hasValue(R.styleable.HeaderView_avatarStyle)) {
                avatarView.setIdsStyle(getResourceId(R.styleable.HeaderView_avatarStyle, 0))
            }
            iconIdsStyle = getResourceId(R.styleable.HeaderView_bigIconStyle, 0)
            iconIdsStyleSecondary = getResourceId(R.styleable.HeaderView_smallIconStyle, 0)
        }
    }

    private fun applyDrawables(typedArray: TypedArray) {
        with(typedArray) {
            getString(R.styleable.HeaderView_avatarIcon)?.let(::setAvatarIcon)
            // The drawable is converted to a bitmap and routed by type, to the avatar or to the
            // brand image.
            getDrawable(R.styleable.HeaderView_avatarDrawable)?.let { setImage(it.toBitmap()) }
        }
    }

    private fun applyTexts(typedArray: TypedArray) {
        with(typedArray) {
            // Username is applied before title, so when both are set and non-blank the title text
            // ends up shown.
            getString(R.styleable.HeaderView_username)?.let(::setUsername)
            getString(R.styleable.HeaderView_title)?.let(::setTitle)
            // Rebuilds the description from the title field, which stays empty if only a username
            // was given.
            getString(R.styleable.HeaderView_subtitle)?.let(::setSubtitle)
            getString(R.styleable.HeaderView_headerDescription)?.let {
                setHeaderContentDescription(it)
            }
            // Applied after the text-derived description, so profileDescription overrides
            // headerDescription and both override the formatted description.
            getString(R.styleable.HeaderView_profileDescription)?.let { setHeaderContentDescription(it) }
        }
    }

    private fun applyButtons(typedArray: TypedArray) {
        with(typedArray) {
            // The second button is attached first; starting from an empty container, both icons
            // give the order [second, first], and the first button becomes the last child that
            // carries the badge.
            getString(R.styleable.HeaderView_secondButtonIcon)?.let(::setSecondButtonIcon)
            getString(R.styleable.HeaderView_secondButtonDescription)?.let(::setSecondButtonIconContentDescription)
            getString(R.styleable.HeaderView_firstButtonIcon)?.let(::setFirstButtonIcon)
            getString(R.styleable.HeaderView_firstButtonDescription)?.let(::setFirstButtonIconContentDescription)
        }
    }

    private fun applyNotification(typedArray: TypedArray) {
        with(typedArray) {
            // Without the attribute, notificationCount stays null and no badge update happens
            // here.
            if (hasValue(R.styleable.HeaderView_notificationCount)) {
                setNotificationValue(getInt(R.styleable.HeaderView_notificationCount, 0))
            }
        }
    }

    private fun addIconButtonView(group: IconButtonGroup) {
        group.buttons.forEach { button ->
            button.setIdsStyle(iconIdsStyleSecondary)
            iconContainer.addView(button)
        }
        // Recomputed because the newly appended buttons change which child is last.
        updateBadge()
    }

    // Returns the button with the given id, creating it in the icon container when missing.
    private fun findOrCreateIconButton(id: Int): IconButton {
        // findViewById searches this header's hierarchy; a miss creates a fresh button with the
        // small-icon style.
        val button = findViewById<IconButton>(id) ?: IconButton(context, defStyleRes = iconIdsStyleSecondary)
        // A view's findViewById also matches the view itself, so only a freshly created button,
        // which has no id yet, returns null and gets attached.
        if (button.findViewById<View>(id) == null) {
            button.id = id
            button.setIdsStyle(iconIdsStyleSecondary)
            iconContainer.addView(button)
        }
        return button
    }

    private fun lastIconIndex(): Int {
        // Gives -1 for an empty container, which updateBadge guards against.
        return iconContainer.childCount - 1
    }

    private fun updateTitle(value: String) {
        // Blank values are skipped entirely, including the description update.
        if (!value.isBlank()) {
            titleView.text = value
            profileContainer.contentDescription =
                context.getString(R.string.header_profile_description, value, subtitle ?: "")
        }
    }

    private fun updateSubtitle(value: String?) {
        // Visible only for non-blank text in USER mode; BRAND always hides it, though the text is
        // still stored.
        subtitleView.visibility =
            if (!value.isNullOrBlank() && type == HeaderType.USER) View.VISIBLE else View.GONE
        subtitleView.text = value
        profileContainer.contentDescription =
            context.getString(R.string.header_profile_description, title, value ?: "")
    }

    // The notification badge is shown on the last icon button.
    private fun updateBadge() {
        // For example, a count of 12 sets the plural description for 12 and a limit of 9, then
        // passes 12 as the value; a count of 0 or null skips both and passes the value only.
        if (iconContainer.childCount > 0) {
            val button = iconContainer.getChildAt(lastIconIndex()) as? IconButton
            if (button != null) {
                notificationCount?.let { count ->
                    if (count > 0) {
                        button.contentDescription = button.context.resources
                            .getQuantityString(R.plurals.header_notifications, count, count)
                        button.setBadgeValueLimited(9)
                    }
                }
                button.setBadgeValue(notificationCount)
            }
        }
    }

    private fun setAvatarBitmap(bitmap: Bitmap?) {
        when (type) {
            HeaderType.USER -> {
                // Reapplied on every bitmap change, overriding any avatarStyle from the
                // attributes.
                avatarView.setIdsStyle(iconIdsStyle)
                avatarView.setImageBitmap(bitmap)
            }

            HeaderType.BRAND -> brandImageView.setImageBitmap(bitmap)
        }
    }

    private fun setAvatarBitmapFromUrl(value: String) {
        // Always targets the avatar view, whatever the header type.
        avatarView.setIcon(value)
    }

    companion object {
        /** The header view that an including layout's binding finds by its id. */
        @JvmStatic
        fun from(view: View): HeaderView = view as HeaderView
    }
}
