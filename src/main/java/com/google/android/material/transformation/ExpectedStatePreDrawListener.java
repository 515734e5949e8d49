package com.google.android.material.transformation;

import android.view.View;
import android.view.ViewTreeObserver;


public class ExpectedStatePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final View a;
  public final int b;
  public final c.b.a.b.m.b_2 c;
  public final ExpandableBehavior d;

  public ExpectedStatePreDrawListener(
      ExpandableBehavior behavior,
      View view,
      int state,
      c.b.a.b.m.b_2 callback) {
    this.d = behavior;
    this.a = view;
    this.b = state;
    this.c = callback;
  }

  @Override
  public boolean onPreDraw() {
    // Removed first so this listener runs for a single frame, even when the state check below
    // fails.
    a.getViewTreeObserver().removeOnPreDrawListener(this);
    // Apply the state only if it is still the one this listener was created for.
    if (d.a_5 == b) {
      c.b.a.b.m.b_2 callback1  = c;
      d.a(
              (View)
              callback1,
              a,
              callback1.a(),
          false);
    }
    // Returning false cancels this draw pass, so the frame is drawn again after the update.
    return false;
  }
}
