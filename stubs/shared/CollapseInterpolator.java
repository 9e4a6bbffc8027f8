// Stand-in for the collapse interpolator of the maker's design-system SDK (not served): the height
// shrinks at a steady rate.
package shared;

import android.view.animation.LinearInterpolator;

public class CollapseInterpolator extends LinearInterpolator {
}
