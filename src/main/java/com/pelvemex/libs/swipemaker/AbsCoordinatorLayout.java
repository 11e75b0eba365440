/*
 * A FrameLayout base class that finds its SwipeLayout child after inflation and registers itself
 * as that child's translate listener. It calls the subclass's applySwipe after every layout pass.
 * A stored pendingOffset reaches the SwipeLayout only when layoutRunnable runs, and
 * postLayoutUpdate hands that runnable to u.f0 except in the editor preview.
 */
package com.pelvemex.libs.swipemaker;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import f.i.l.u;

public abstract class AbsCoordinatorLayout extends FrameLayout implements SwipeLayout.OnTranslateChangeListener {

  /**
   * Read when layoutRunnable runs rather than when it is posted, so a change made before the run
   * takes effect.
   */
  public int pendingOffset = 0;
  public SwipeLayout swipeLayout;
  public Runnable layoutRunnable = new Runnable() {
    @Override public void run() {
      swipeLayout.setOffset(pendingOffset);
    }
  };

  public AbsCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public AbsCoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @TargetApi(21)
  public AbsCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public void postLayoutUpdate() {
    if (!isInEditMode()) {
      u.f0(this, layoutRunnable);
    }
  }

  @Override public void onFinishInflate() {
    super.onFinishInflate();
    // Needs a child with id foregroundView that is a SwipeLayout; if the id is absent, the
    // listener call below throws a NullPointerException.
    swipeLayout = (SwipeLayout) findViewById(R.id.foregroundView);
    swipeLayout.setOnTranslateChangeListener(this);
  }

  @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    applySwipe();
  }

  /**
   * Called after every layout pass.
   */
  public abstract void applySwipe();
}
