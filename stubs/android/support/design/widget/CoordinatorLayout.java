package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the old support design library's CoordinatorLayout, which no registry here serves:
 * DiscreteSlider's own layout (discrete_slider.xml in its AAR) names this class as its root. It
 * is the androidx CoordinatorLayout under the old name.
 */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
