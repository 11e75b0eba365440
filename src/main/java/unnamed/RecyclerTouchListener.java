/*
 * Callbacks for RecyclerView touch handling: decide whether to intercept a MotionEvent, handle
 * one, and hear when interception is disallowed.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerTouchListener
{
    boolean onInterceptTouchEvent(final RecyclerView recyclerView, final MotionEvent event);

    void onTouchEvent(final RecyclerView recyclerView, final MotionEvent event);

    void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept);
}
