/*
 * Records, while the view is inflated, whether its layout XML set visibility or elevation on it.
 * When attached to a ConstraintLayout parent, it copies its current visibility to each linked view
 * and adds its elevation to that view's translationZ. The linked views are those whose ids are
 * held in mIds, up to mCount. The overridden visibility and elevation setters call
 * applyLayoutFeatures after each change.
 */
package dop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public abstract class ElevationSyncView extends BaseView {
    public ElevationSyncView(Context context) {
        super(context);
    }

    public ElevationSyncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElevationSyncView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Syncs on attach the visibility and elevation that the layout sets on this view
    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);

        // Without XML attributes, as when the view is built in code, both flags stay false and
        // onAttachedToWindow copies nothing.
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);
            final int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                final int attr = a.getIndex(i);
                if (attr == R.styleable.ConstraintLayout_Layout_android_visibility) {
                    syncVisibility = true;
                } else if (attr == R.styleable.ConstraintLayout_Layout_android_elevation) {
                    syncElevation = true;
                }
            }
            // Recycling returns the TypedArray to the framework, so it must not be read after this
            // call.
            a.recycle();
        }
    }

    //region Public methods
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Copies this view's visibility and elevation to the linked views of the parent
        if ((syncVisibility || syncElevation) &&
                getParent() instanceof androidx.constraintlayout.widget.ConstraintLayout) {

            final androidx.constraintlayout.widget.ConstraintLayout lookup = (androidx.constraintlayout.widget.ConstraintLayout) getParent();

            final int visibility = getVisibility();
            final float elevation = getElevation();

            View view;
            // Each linked id is looked up among the parent's children. For example, with elevation
            // 4F, a linked view at translationZ 2F ends at 6F.
            for (int i = 0; i < mCount; ++i) {
                view = lookup.getViewById(mIds[i]);
                // Ids that match no child of the parent are skipped without error.
                if (null != view) {
                    if (syncVisibility) {
                        view.setVisibility(visibility);
                    }

                    // Elevation is added to the current translationZ rather than replacing it, and
                    // a zero or negative elevation adds nothing.
                    if (syncElevation && elevation > 0F) {
                        view.setTranslationZ(view.getTranslationZ() + elevation);
                    }
                }
            }
        }
    }

    //#region Public overriden methods

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        applyLayoutFeatures();
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);

        applyLayoutFeatures();
    }

    //#endregion

    //region Private fields
    private boolean syncVisibility;
    private boolean syncElevation;
    //endregion
}
