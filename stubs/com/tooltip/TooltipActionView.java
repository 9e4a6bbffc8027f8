// Stand-in for com.tooltip.TooltipActionView of an outside tooltip library that no registry serves: the view that the app's TooltipView extends.
package com.tooltip;

import android.content.Context;
import android.view.View;

public class TooltipActionView extends View {
    public TooltipActionView(Context context) {
        super(context);
    }
}
