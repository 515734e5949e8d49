/*
 * Tests that ExpectedStatePreDrawListener acts once and only while its expected state is current.
 * It uses a widget that always reports expanded and a behavior that records each
 * onExpandedStateChange call's arguments. A listener expecting the current state applies it and
 * cancels one frame. A listener expecting another state applies nothing but still cancels its one
 * frame. Both remove themselves.
 */
package com.google.android.material.transformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpectedStatePreDrawListenerTest {
    /** What the library hands in: a widget that tells whether it is expanded, and a behaviour. */
    static class Widget extends View implements ExpandableWidget {
        Widget(Context context) {
            super(context);
        }

        @Override
        public boolean isExpanded() {
            return true;
        }
    }

    /**
     * Records dependency, child, expanded and animated, four entries per call, so the list's size
     * counts the calls.
     */
    static class Behavior extends ExpandableBehavior {
        final List<Object> applied = new ArrayList<>();

        @Override
        public boolean onExpandedStateChange(View dependency, View child, boolean expanded, boolean animated) {
            applied.add(dependency);
            applied.add(child);
            applied.add(expanded);
            applied.add(animated);
            return true;
        }
    }

    @Test
    public void appliesItsStateOnceAndOnlyWhileItIsCurrent() {
        Context context = RuntimeEnvironment.getApplication();
        Widget widget = new Widget(context);
        View child = new View(context);
        ViewTreeObserver observer = child.getViewTreeObserver();
        Behavior behavior = new Behavior();
        // The first listener below expects 1 and so applies; the second expects 2 and so must not.
        behavior.currentState = 1;

        // dispatchOnPreDraw is true when a listener returned false: that frame is cancelled.
        observer.addOnPreDrawListener(new ExpectedStatePreDrawListener(behavior, child, 1, widget));
        assertTrue(observer.dispatchOnPreDraw());
        // animated is always false: the listener passes false.
        assertEquals(List.of(widget, child, true, false), behavior.applied);
        // The listener removed itself: the next frame neither applies it nor is cancelled.
        assertFalse(observer.dispatchOnPreDraw());

        // A mismatched state still removes the listener and cancels its one frame.
        observer.addOnPreDrawListener(new ExpectedStatePreDrawListener(behavior, child, 2, widget));
        assertTrue(observer.dispatchOnPreDraw());
        assertFalse(observer.dispatchOnPreDraw());
        // Still only the four entries of the first call.
        assertEquals(4, behavior.applied.size());
    }
}
