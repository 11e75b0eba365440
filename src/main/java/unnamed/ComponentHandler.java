/*
 * Android Handler whose behaviour is fixed by the mode each constructor sets. The modes dispatch
 * dialog button clicks and dismissals, advance an auto-scrolling view pager and reschedule the
 * next tick, bind a preference group to its list, or step a fling scroll for a wheel view. target
 * holds the object the mode works on, and its type must match the mode or handleMessage throws
 * ClassCastException. Modes 0 and 3 use the calling thread's Looper, mode 1 the main Looper, and
 * mode 2 the one passed in.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import antistatic.spinnerwheel.WheelVerticalView;

import at.syrodor.customviews.widgets.AutoScrollViewPager;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class ComponentHandler extends Handler {

	/** Selects what the handler drives: 0 dialog, 1 view pager, 2 preferences, 3 wheel scrolling. */
	public final int mode;
	/**
	 * The no-arg constructor leaves this null, so in mode 0 it must be set to a WeakReference
	 * before a button message arrives or the click dispatch throws.
	 */
	public Object target;

	public ComponentHandler(PreferenceFragmentCompat target, Looper current) {
		super(current);

		this.mode = 2;

		this.target = target;
	}

	public ComponentHandler() {
		this.mode = 0;
	}

	public ComponentHandler(final AutoScrollViewPager pager) {
		super(Looper.getMainLooper());
		this.mode = 1;
		this.target = pager;
	}

	public ComponentHandler(final WheelScrollController wheelScroller) {
		this.mode = 3;
		this.target = wheelScroller;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (this.mode) {
			case 0:
				// Button codes are negative constants, so the dismiss request (what == 1) cannot
				// collide with them; msg.obj carries the listener or the dialog.
				switch (msg.what) {
					case DialogInterface.BUTTON_POSITIVE:
					case DialogInterface.BUTTON_NEGATIVE:
					case DialogInterface.BUTTON_NEUTRAL:
						((DialogInterface.OnClickListener) msg.obj)
								.onClick((DialogInterface) ((WeakReference) this.target).get(), msg.what);
						break;
					case 1:
						((DialogInterface) msg.obj).dismiss();
				}
				return;

			case 1:
				super.handleMessage(msg);

				if (msg.what == 0) {

					final AutoScrollViewPager pager = (AutoScrollViewPager) this.target;

					final ScaledScroller scroller = pager.scroller;
					if (scroller != null) {
						// The auto-scroll factor applies only to this programmatic page change and
						// is reset to 1 after it.
						scroller.scrollFactor = pager.getAutoScrollFactor();
					}

					final boolean doNotLoop = pager.autoScrollEnabled;
					final boolean sendUpdates = pager.stopOnTouch;

					final int count = pager.getCurrentItem();

					final var viewpagerAdapter = pager.getAdapter();

					Integer size = null;

					if (viewpagerAdapter != null) {
						size = viewpagerAdapter.getItemCount();
					}

					if (size != null && size > 1) {

						// scrollMode 0 steps backward and any other value forward; with 5 items at
						// item 4, forward gives 5, which equals size and wraps to 0 only when
						// stopOnTouch is true.
						final int nextItem = pager.scrollMode == 0
								? count - 1
								: count + 1;

						if (nextItem < 0) {

							if (sendUpdates) {

								final int nextPage = size - 1;

								pager.ignoreNextPageChange = false;

								pager.setItem(nextPage, 0, doNotLoop, false);
							}
						} else if (nextItem == size) {

							if (sendUpdates) {

								pager.ignoreNextPageChange = false;
								pager.setItem(0, 0, doNotLoop, false);
							}
						} else {

							pager.ignoreNextPageChange = false;

							pager.setItem(nextItem, 0, true, false);
						}

					}
					// restore default scroller speed
					if (pager.scroller != null) {
						pager.scroller.scrollFactor = 1;
					}
					// delay in ms until the next page switch
					final long next = (long) (pager.getInterval() + (pager.scroller != null
							? pager.scroller.getDuration()
							: 0));

					// Removing queued ticks first keeps at most one pending; with an interval of
					// 3000 and a scroll duration of 600, the next tick comes after 3600 ms.
					pager.handler.removeMessages(0);
					pager.handler.sendEmptyMessageDelayed(0, next);
				}
				return;

			case 2:
				if (msg.what == 1) {

					final PreferenceFragmentCompat pfc = (PreferenceFragmentCompat) this.target;
					final PreferenceGroup group = pfc.n.h;

					// A null preference group skips binding, and group.m() runs only after the new
					// adapter is attached.
					if (group != null) {
						pfc.o_2.setAdapter(new PreferenceListAdapter(group));
						group.m();
					}
				}
				return;
		}

		// Mode 3 falls through the switch to here: each message advances the scroller one step and
		// reports the Y change to the wheel.
		final WheelScrollController s = (WheelScrollController) this.target;
		final Handler h = s.handler;
		final CoroutineJobHolder wheel = s.wheel;
		s.scroller.computeScrollOffset();
		int currY = s.scroller.getCurrY();
		// lastY 100 and currY 90 give a delta of +10 for onScroll.
		int delta = s.lastY - currY;
		s.lastY = currY;
		if (delta != 0) {
			wheel.onScroll(delta);
		}
		// Both values are ints, so this holds only when currY equals finalY; forcing the finish
		// ends the loop without another step.
		if (Math.abs(currY - s.scroller.getFinalY()) < 1) {
			s.scroller.forceFinished(true);
		}
		// While scrolling continues, the same message is re-posted at once, looping until the
		// scroller finishes.
		if (!s.scroller.isFinished()) {
			h.sendEmptyMessage(msg.what);
		} else if (msg.what == 0) {
			BaseWheel wh = (WheelVerticalView) wheel.target;
			if (Math.abs(wh.g) > 1) {
				wh.scroller.scroll(wh.g);
			}
			h.removeMessages(0);
			h.removeMessages(1);
			h.sendEmptyMessage(1);
		} else if (s.scrolling) {
			WheelVerticalView wh = (WheelVerticalView) wheel.target;
			if (wh.f) {
				Iterator itr = wh.o.iterator();
				if (itr.hasNext()) {
				    throw SharedUtils.castFailure(itr);
				}
				wh.f = false;
				wh.z.setDuration(500L);
				wh.z.start();
				wh.A.setDuration(500L);
				wh.A.start();
			}
			wh.g = 0;
			wh.invalidate();
			s.scrolling = false;
		}
	}
}
