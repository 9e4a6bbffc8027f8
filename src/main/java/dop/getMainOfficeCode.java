/*
 * Has only the Context-plus-AttributeSet constructor that layout inflation calls, so code creating
 * it must pass both.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view of the post_value layout that postValue binds; nothing calls a member of its own. */
public class getMainOfficeCode extends View {
    public getMainOfficeCode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
