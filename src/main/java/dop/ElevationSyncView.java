package dop;

import android.content.Context;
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

    //region Public methods
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Copies this view's visibility and elevation to the linked views of the parent
        if ((syncVisibility || syncElevation) &&
                getParent() instanceof ViewLookup) {

            final ViewLookup lookup = (ViewLookup) getParent();

            final int visibility = getVisibility();
            final float elevation = getElevation();

            View view;
            for (int i = 0; i < linkedIdCount; ++i) {
                view = lookup.getViewById(linkedIds[i]);
                if (null != view) {
                    if (syncVisibility) {
                        view.setVisibility(visibility);
                    }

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

        notifyVisualChange();
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);

        notifyVisualChange();
    }

    //#endregion

    //region Private fields
    private boolean syncVisibility;
    private boolean syncElevation;
    //endregion
}
