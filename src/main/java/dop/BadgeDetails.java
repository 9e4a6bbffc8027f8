/*
 * Forwards every check change to RadioGroupHandler.handleCheckedChange. It passes the weak
 * reference and the group stored at construction and ignores the callback's radioGroup and
 * checkedId arguments.
 */
package dop;

import android.widget.RadioGroup;

import java.lang.ref.WeakReference;

public final class BadgeDetails implements RadioGroup.OnCheckedChangeListener {
    public final WeakReference reference;
    public final RadioGroup group;

    public BadgeDetails(WeakReference weakReference, RadioGroup radioGroup) {
        this.reference = weakReference;
        this.group = radioGroup;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioGroupHandler.handleCheckedChange(this.reference, this.group);
    }
}
