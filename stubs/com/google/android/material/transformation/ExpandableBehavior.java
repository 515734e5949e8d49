// Stand-in for Material Components' ExpandableBehavior (see README): only the members that
// ExpectedStatePreDrawListener uses. a_5 is the behaviour's current state.
package com.google.android.material.transformation;

import android.view.View;

public abstract class ExpandableBehavior {
    public int a_5;

    /** Applies the state to the widget's dependent view. */
    public abstract boolean a(View dependency, View child, boolean expanded, boolean animated);
}
