/*
 * Defers applying an expandable widget's expanded state to a child view until the child's next
 * pre-draw pass. The listener is added to the child's ViewTreeObserver and runs once. It then
 * calls the behavior's onExpandedStateChange with the dependency's current isExpanded value and
 * animation off. It does so only if the behavior's currentState still equals the state captured
 * when the listener was built.
 */
package com.google.android.material.transformation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;

public class ExpectedStatePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final View child;
  /**
   * Compared with behavior.currentState at draw time, so a state change between registration and
   * the frame turns this listener into a no-op.
   */
  public final int expectedState;
  public final ExpandableWidget dependency;
  public final ExpandableBehavior behavior;

  public ExpectedStatePreDrawListener(
      ExpandableBehavior behavior,
      View child,
      int expectedState,
      ExpandableWidget dependency) {
    this.behavior = behavior;
    this.child = child;
    this.expectedState = expectedState;
    this.dependency = dependency;
  }

  @Override
  public boolean onPreDraw() {
    // Removed first so this listener runs for a single frame, even when the state check below
    // fails.
    child.getViewTreeObserver().removeOnPreDrawListener(this);
    // Apply the state only if it is still the one this listener was created for.
    if (behavior.currentState == expectedState) {
      // The dependency must also be a View: the cast throws ClassCastException for an
      // ExpandableWidget that is not one.
      behavior.onExpandedStateChange(
              (View)
              dependency,
              child,
              dependency.isExpanded(),
          false);
    }
    // Returning false cancels this draw pass, so the frame is drawn again after the update.
    return false;
  }
}
