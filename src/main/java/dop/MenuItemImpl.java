package dop;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Holds the state of one standalone menu item with no backing menu. Getters return fields set
 * through the fluent setters, and most setters return this for chaining. Checkable, checked,
 * hidden and enabled share one int of bit flags. Icon tinting is reapplied by applyIconTint
 * whenever the icon, tint list or tint mode changes, so the order of those calls does not matter.
 * Action providers, action views and expand listeners throw UnsupportedOperationException, while
 * sub-menu and action-view queries report that there are none.
 */
public final class MenuItemImpl implements ExtendedMenuItem {
    private Context context;
    private final int groupId;
    private Drawable icon;
    private Intent intent;
    private final int itemId;
    private CharSequence title;
    private CharSequence titleCondensed;
    private char numericShortcut;
    /**
     * 4096 is KeyEvent.META_CTRL_ON, so both shortcuts default to Ctrl until a setter that takes
     * modifiers replaces it.
     */
    private int numericModifiers = 4096;
    private char alphabeticShortcut;
    private int alphabeticModifiers = 4096;
    private final int order;
    private MenuItem.OnMenuItemClickListener menuItemClickListener;
    // Bit flags: 1 checkable, 2 checked, 8 hidden, 16 enabled.
    private int flags = 16;
    private CharSequence contentDescription;
    private CharSequence tooltipText;
    private ColorStateList iconTintList = null;
    private PorterDuff.Mode iconTintMode = null;
    /**
     * These flags are separate from the null checks so that a tint or mode explicitly set to null
     * is still pushed to the drawable by applyIconTint.
     */
    private boolean hasIconTint = false;
    private boolean hasIconTintMode = false;

    public MenuItemImpl(Context context, int groupId, int itemId, int order, int textRes, CharSequence title) {
        // The context is kept for resource lookups in setIcon(int) and setTitle(int).
        this.context = context;
        this.itemId = itemId;
        this.groupId = groupId;
        this.order = textRes;
        this.title = title;

    }

    @Override
    public final char getAlphabeticShortcut() {
        return this.alphabeticShortcut;
    }

    @Override
    public final int getAlphabeticModifiers() {
        return this.alphabeticModifiers;
    }

    @Override
    public final int getGroupId() {
        return this.groupId;
    }

    @Override
    public final Drawable getIcon() {
        return this.icon;
    }

    @Override
    public final Intent getIntent() {
        return this.intent;
    }

    @Override
    public final int getItemId() {
        return this.itemId;
    }

    @Override
    public final char getNumericShortcut() {
        return this.numericShortcut;
    }

    @Override
    public final int getNumericModifiers() {
        return this.numericModifiers;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed title was set, so the result is null only
        // if both are null.
        CharSequence charSequence = this.titleCondensed;
        return charSequence == null ? this.title : charSequence;
    }

    @Override
    public final boolean isCheckable() {
        return (this.flags & 1) != 0;
    }

    @Override
    public final boolean isChecked() {
        return (this.flags & 2) != 0;
    }

    @Override
    public final boolean isEnabled() {
        return (this.flags & 16) != 0;
    }

    @Override
    public final boolean isVisible() {
        // Visibility is stored inverted as a hidden bit, so the default flags of 16 mean visible,
        // enabled, not checkable and not checked.
        return (this.flags & 8) == 0;
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char c) {
        // Alphabetic shortcuts are stored lowercase, so 'Q' and 'q' are treated as the same.
        this.alphabeticShortcut = Character.toLowerCase(c);
        return this;
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char c, int modifiers) {
        this.alphabeticShortcut = Character.toLowerCase(c);
        // normalizeMetaState folds left and right modifier bits into their general meta flags
        // before the value is stored.
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(modifiers);
        return this;
    }

    @Override
    public final MenuItem setCheckable(boolean checkable) {
        // -2 is ~1, so this clears bit 1 and then sets it from the argument; for example, the
        // defaults of 16 become 17 when checkable and 16 when not.
        this.flags = (this.flags & -2) | (checkable ? 1 : 0);
        return this;
    }

    @Override
    public final MenuItem setChecked(boolean checked) {
        // -3 is ~2, so only the checked bit changes and the checkable bit is left as it was.
        this.flags = (this.flags & -3) | (checked ? 2 : 0);
        return this;
    }

    @Override
    public final MenuItem setEnabled(boolean enabled) {
        // -17 is ~16; for example, flags of 17 become 1 when the item is disabled.
        this.flags = (this.flags & -17) | (enabled ? 16 : 0);
        return this;
    }

    @Override
    public final MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        // Reapplies any tint set earlier so that a newly assigned icon is tinted the same way.
        this.applyIconTint();
        return this;
    }

    @Override
    public final MenuItem setIcon(int resId) {
        // Resolves the drawable through the stored context before applying any tint.
        this.icon = DrawableResources.getDrawable(this.context, resId);
        this.applyIconTint();
        return this;
    }

    @Override
    public final MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public final MenuItem setNumericShortcut(char c) {
        this.numericShortcut = c;
        return this;
    }

    @Override
    public final MenuItem setNumericShortcut(char c, int modifiers) {
        this.numericShortcut = c;
        this.numericModifiers = KeyEvent.normalizeMetaState(modifiers);
        return this;
    }

    @Override
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
        return this;
    }

    @Override
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        this.numericShortcut = numericChar;
        this.alphabeticShortcut = Character.toLowerCase(alphaChar);
        return this;
    }

    @Override
    public final MenuItem setShortcut(char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
        this.numericShortcut = numericChar;
        this.numericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
        this.alphabeticShortcut = Character.toLowerCase(alphaChar);
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(alphaModifiers);
        return this;
    }

    @Override
    public final MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public final MenuItem setTitle(int resId) {
        // Resources.getString throws Resources.NotFoundException for an unknown id, and in that
        // case the old title is left unchanged.
        this.title = this.context.getResources().getString(resId);
        return this;
    }

    @Override
    public final MenuItem setTitleCondensed(CharSequence titleCondensed) {
        this.titleCondensed = titleCondensed;
        return this;
    }

    @Override
    public final MenuItem setVisible(boolean visible) {
        // -9 is ~8, and hiding sets the bit; for example, 16 becomes 24 when hidden and goes back
        // to 16 when shown.
        this.flags = (this.flags & -9) | (visible ? 0 : 8);
        return this;
    }

    @Override
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ActionProvider getActionProvider() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ExtendedMenuItem setSupportActionProvider(androidx.core.view.ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ExtendedMenuItem setSupportContentDescription(CharSequence description) {
        // Shares the field with setContentDescription, so whichever of the two is called last
        // wins.
        this.contentDescription = description;
        return this;
    }

    @Override
    public final CharSequence getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final ExtendedMenuItem setSupportTooltipText(CharSequence tooltipText) {
        this.tooltipText = tooltipText;
        return this;
    }

    @Override
    public final CharSequence getTooltipText() {
        return this.tooltipText;
    }

    @Override
    public final MenuItem setIconTintList(ColorStateList tint) {
        this.iconTintList = tint;
        // Marks the tint as set even when tint is null, so a later setIcon still runs the tint
        // step.
        this.hasIconTint = true;
        this.applyIconTint();
        return this;
    }

    @Override
    public final ColorStateList getIconTintList() {
        return this.iconTintList;
    }

    @Override
    public final MenuItem setIconTintMode(PorterDuff.Mode tintMode) {
        this.iconTintMode = tintMode;
        this.hasIconTintMode = true;
        this.applyIconTint();
        return this;
    }

    @Override
    public final PorterDuff.Mode getIconTintMode() {
        return this.iconTintMode;
    }

    /**
     * Wraps the icon and then mutates it, so the tint affects only this item's drawable and not
     * the state shared with other users of the same resource. The icon field is replaced by the
     * wrapper, so getIcon returns the wrapped drawable afterwards. Nothing happens until both an
     * icon and a tint or mode exist.
     */
    private void applyIconTint() {
        Drawable drawable = this.icon;
        if (drawable != null && (this.hasIconTint || this.hasIconTintMode)) {
            drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
            this.icon = drawable;
            drawable = drawable.mutate();
            this.icon = drawable;
            if (this.hasIconTint) {
                androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, this.iconTintList);
            }

            if (this.hasIconTintMode) {
                // this.icon is the same mutated drawable that the tint list was applied to.
                androidx.core.graphics.drawable.DrawableCompat.setTintMode(this.icon, this.iconTintMode);
            }
        }
    }

    /**
     * The item holds no action view, so expand and collapse report that nothing happened.
     */
    @Override
    public final boolean collapseActionView() {
        return false;
    }

    @Override
    public final boolean expandActionView() {
        return false;
    }

    @Override
    public final View getActionView() {
        return null;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public final SubMenu getSubMenu() {
        return null;
    }

    @Override
    public final boolean hasSubMenu() {
        return false;
    }

    @Override
    public final boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public final void setShowAsAction(int flags) {

    }

    @Override
    public final MenuItem setActionView(int resId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setActionView(View view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setContentDescription(CharSequence description) {
        this.contentDescription = description;
        return this;
    }

    @Override
    public final MenuItem setShowAsActionFlags(int flags) {
        this.setShowAsAction(flags);
        return this;
    }

    @Override
    public final MenuItem setTooltipText(CharSequence tooltipText) {
        this.tooltipText = tooltipText;
        return this;
    }

    /**
     * No provider is ever stored, because setSupportActionProvider throws, so this is always null.
     */
    @Override
    public final androidx.core.view.ActionProvider getSupportActionProvider() {
        return null;
    }
}
