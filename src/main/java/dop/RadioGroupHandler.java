/*
 * Forwards radio check changes through a weak reference: a cleared reference yields null, which
 * fails instanceof, so a collected screen simply gets no call.
 */
package dop;

import android.widget.RadioGroup;
import java.lang.ref.WeakReference;

/** The screen that a radio group's check listener, holding it weakly, forwards check changes to. */
public interface RadioGroupHandler {
    void onCheckedChanged(RadioGroup group);

    static void handleCheckedChange(WeakReference reference, RadioGroup group) {
        Object handler = reference.get();
        if (handler instanceof RadioGroupHandler) {
            ((RadioGroupHandler) handler).onCheckedChanged(group);
        }
    }
}
