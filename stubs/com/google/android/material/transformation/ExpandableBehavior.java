// Stand-in for Material Components' ExpandableBehavior (see README): only the members that
// ExpectedStatePreDrawListener uses, which the served library keeps private or protected.
package com.google.android.material.transformation;

import android.view.View;

/**
 * Unlike Material's class, this one extends no CoordinatorLayout.Behavior.
 */
public abstract class ExpandableBehavior {
    public int currentState;

    /** Applies the state to the widget's dependent view. */
    public abstract boolean onExpandedStateChange(View dependency, View child, boolean expanded, boolean animated);
}
