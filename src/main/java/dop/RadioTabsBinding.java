/*
 * Base data-binding class for a layout with a horizontally scrolling radio group of four buttons,
 * a frame layout, a label and an included layout. Subclasses implement setBinding to push a
 * RadioTabsState into these views.
 */
package dop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioTabsBinding extends ViewDataBinding {
    /**
     * State field for subclasses. Nothing in this class assigns it, and subclasses can read and
     * write it because it is protected.
     */
    protected RadioTabsState binding;
    public final HorizontalScrollView scrollView;
    public final FrameLayout frameLayout;
    public final LabelView ref3;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioGroup radioGroup;
    public final RadioButton radioThree;
    public final RadioButton radioFour;
    public final IncludedLayout seekTarget;

    public abstract void setBinding(RadioTabsState state);

    /**
     * Passes 2 to ViewDataBinding as the number of local observable fields. The radio buttons map
     * in parameter order to radioOne through radioFour, with radioGroup coming between the second
     * and third buttons.
     */
    protected RadioTabsBinding(Object obj, View view, HorizontalScrollView horizontalScrollView, FrameLayout frameLayout, LabelView ref3, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup, RadioButton radioButton3, RadioButton radioButton4, IncludedLayout included) {
        super(obj, view, 2);
        this.scrollView = horizontalScrollView;
        this.frameLayout = frameLayout;
        this.ref3 = ref3;
        this.radioOne = radioButton;
        this.radioTwo = radioButton2;
        this.radioGroup = radioGroup;
        this.radioThree = radioButton3;
        this.radioFour = radioButton4;
        this.seekTarget = included;
    }
}
