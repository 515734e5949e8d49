// Stand-in for a Material Components interface (see README), implemented by views: whether the
// widget is expanded.
package com.google.android.material.expandable;

/**
 * Omits setExpanded, which the Material interface declares.
 */
public interface ExpandableWidget {
    boolean isExpanded();
}
