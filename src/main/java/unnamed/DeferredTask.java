/*
 * One Runnable type carries two untyped objects and an int and, on run, casts them according to
 * mode. Mode 0 reapplies a typeface to a TextView, mode 1 forwards to a BiometricFragment, mode 2
 * to a BottomSheetBehavior, mode 3 delivers a deferred swipe to an item touch helper callback, and
 * any other mode records one input of a FutureListCombiner. The caller must pair the mode with
 * objects of the matching types, since every branch casts first and a mismatch throws
 * ClassCastException. Mode 3 can repost itself to the RecyclerView until its conditions hold.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.biometric.BiometricFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run; 0 to 3 are fixed branches and any other value falls to the future
     * combining branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * Differs from the next constructor only in parameter order; both keep all four values as
     * given.
     */
    public DeferredTask(Object second, Object first, int index, int mode) {
        this.mode = mode;
        this.second = second;
        this.first = first;
        this.index = index;
    }

    public DeferredTask(Object second, int index, Object first, int mode) {
        this.mode = mode;
        this.second = second;
        this.index = index;
        this.first = first;
    }

    /**
     * Fixes mode 0, so first must be the TextView, second the Typeface and index the style passed
     * to setTypeface.
     */
    public DeferredTask(TextView first, Typeface second, int index) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int position = 0;
        Object first = this.first;
        int index = this.index;
        Object second = this.second;
        switch (mode) {
            case 0:
                {
                    TextView view = (TextView) first;
                    Typeface typeface = (Typeface) second;
                    GridSizes typefaceCache = TypefaceSettings.typefaceCache;
                    // Variation settings are taken off before setTypeface and put back afterwards,
                    // so the new typeface is set without them and they are then reapplied on top
                    // of it; an empty or null value skips both steps.
                    String fontVariationSettings = view.getFontVariationSettings();
                    if (!TextUtils.isEmpty(fontVariationSettings)) {
                        TypefaceSettings.setFontVariationSettingsSafely(view, null);
                    }
                    view.setTypeface(typeface, index);
                    if (!TextUtils.isEmpty(fontVariationSettings)) {
                        TypefaceSettings.setFontVariationSettingsSafely(view, fontVariationSettings);
                    }
                    return;
                }
            // Passes index and the text held in first straight to A on the fragment.
            case 1:
                ((BiometricFragment) second).A(index, (CharSequence) first);
                return;
            // Passes the view held in first and index to P, with false as the third argument.
            case 2:
                ((BottomSheetBehavior) second).P((View) first, index, false);
                return;
            case 3:
                {
                    // Reports the swipe only once no recover animation is still running; otherwise retries later
                    SwipeRecoverAnimation item = (SwipeRecoverAnimation) first;
                    androidx.recyclerview.widget.l holder = item.viewHolder;
                    ItemTouchHelperAttacher attacher = (ItemTouchHelperAttacher) second;
                    RecyclerView view = attacher.recyclerView;
                    // Gives up without reposting if the RecyclerView is gone, s is false, the
                    // animation was overridden, or the holder has no adapter position (-1,
                    // RecyclerView.NO_POSITION); the swipe is then never reported.
                    if (view != null && view.s && !item.overridden && holder.getAbsoluteAdapterPosition() != -1) {
                        androidx.recyclerview.widget.f itemAnimator = attacher.recyclerView.getItemAnimator();
                        // When itemAnimator.f() returns true, the scan below is skipped and the
                        // task is reposted.
                        if (itemAnimator == null || !itemAnimator.f()) {
                            ArrayList items = attacher.recoverAnimations;
                            int size = items.size();
                            while (true) {
                                // Reaching the end means every recover animation has ended, so
                                // onSwiped gets the holder and index; e.g. with two animations
                                // both ended, the loop checks positions 0 and 1 and then reports.
                                if (position >= size) {
                                    attacher.callback.onSwiped(holder, index);
                                    return;
                                }
                                if (!((SwipeRecoverAnimation) items.get(position)).ended) {
                                    break;
                                }
                                position++;
                            }
                        }
                        // Runs this same task again later and repeats all checks then, so
                        // reporting waits until no recover animation is still running.
                        attacher.recyclerView.post(this);
                    }
                    return;
                }
            default:
                {
                    // Stores this input's value and completes the combined result once every input has finished
                    FutureListCombiner combiner = (FutureListCombiner) second;
                    Future future = (ListenableFuture) first;
                    // When allMustSucceed is false, cancellations and exceptions from an input are
                    // not forwarded to the combined result, though an Error always is.
                    boolean propagateCancel = combiner.allMustSucceed;
                    AtomicInteger remaining = combiner.remaining;
                    ArrayList values = combiner.values;
                    Future outputFuture = combiner.outputFuture;
                    // Nothing is stored once the output is already done or values has been set to
                    // null.
                    if (!outputFuture.isDone() && values != null) {
                        finish: {
                            androidx.concurrent.futures.b completer;
                            ArrayList result;
                            errorExit: {
                                runtimeExit: {
                                    executionExit: {
                                        cancelExit: {
                                            try {
                                                try {
                                                    // The input must already be done before its value is
                                                    // read; the value goes to slot index, so results
                                                    // keep the order of the inputs.
                                                    DebugClickCounter.checkState("Tried to set value from future which is not done",
                                                            future.isDone());
                                                    values.set(index, ColorFactory.getUninterruptibly(future));
                                                } catch (CancellationException cancelled) {
                                                    // A cancelled input cancels the whole combiner only
                                                    // when allMustSucceed holds; otherwise its slot
                                                    // keeps whatever it held before.
                                                    if (propagateCancel) {
                                                        combiner.cancel(false);
                                                    }
                                                    break cancelExit;
                                                } catch (ExecutionException executionFailure) {
                                                    if (propagateCancel) {
                                                        // The cause, not the wrapping ExecutionException, is
                                                        // passed to the completer.
                                                        combiner.completer.d(executionFailure.getCause());
                                                    }
                                                    break executionExit;
                                                } catch (RuntimeException runtimeFailure) {
                                                    if (propagateCancel) {
                                                        combiner.completer.d(runtimeFailure);
                                                    }
                                                    break runtimeExit;
                                                } catch (Error errorFailure) {
                                                    // Errors go to the completer even when
                                                    // allMustSucceed is false.
                                                    combiner.completer.d(errorFailure);
                                                    break errorExit;
                                                }
                                            } catch (Throwable failure) {
                                                // Reached only if a handler above throws; the count
                                                // still drops once and completion is still attempted
                                                // before the throwable propagates, so remaining
                                                // stays in step with finished inputs.
                                                int remainingCount = remaining.decrementAndGet();
                                                // position is 0 throughout this branch, so the
                                                // condition reduces to remainingCount >= 0.
                                                DebugClickCounter.checkState("Less than 0 remaining futures",
                                                        remainingCount >= 0 ? true : position != 0);
                                                if (remainingCount == 0) {
                                                    ArrayList snapshot = combiner.values;
                                                    if (snapshot != null) {
                                                        combiner.completer.b(new ArrayList<>(snapshot));
                                                    } else {
                                                        DebugClickCounter.checkState(null, outputFuture.isDone());
                                                    }
                                                }
                                                throw failure;
                                            }
                                            // Every exit path decrements remaining exactly once
                                            // and only the run that takes it to 0 completes the
                                            // output; e.g. if remaining starts at 3, the runs see
                                            // 2, 1 and 0, and the first two just return.
                                            int remainingCount = remaining.decrementAndGet();
                                            DebugClickCounter.checkState("Less than 0 remaining futures", remainingCount >= 0 ? true : position != 0);
                                            if (remainingCount == 0) {
                                                ArrayList snapshot = combiner.values;
                                                if (snapshot != null) {
                                                    completer = combiner.completer;
                                                    // A copy of values is handed to the completer, so
                                                    // the result list does not share storage with
                                                    // values.
                                                    result = new ArrayList<>(snapshot);
                                                    completer.b(result);
                                                    return;
                                                }
                                                break finish;
                                            }
                                            return;
                                        }
                                        // Same counting and completion as the success path, for a
                                        // cancelled input; the blocks below repeat it after an
                                        // ExecutionException, a RuntimeException and an Error.
                                        int remainingCount = remaining.decrementAndGet();
                                        DebugClickCounter.checkState("Less than 0 remaining futures", remainingCount >= 0 ? true : position != 0);
                                        if (remainingCount == 0) {
                                            ArrayList snapshot = combiner.values;
                                            if (snapshot != null) {
                                                completer = combiner.completer;
                                                result = new ArrayList<>(snapshot);
                                                completer.b(result);
                                                return;
                                            }
                                            break finish;
                                        }
                                        return;
                                    }
                                    int remainingCount = remaining.decrementAndGet();
                                    DebugClickCounter.checkState("Less than 0 remaining futures", remainingCount >= 0 ? true : position != 0);
                                    if (remainingCount == 0) {
                                        ArrayList snapshot = combiner.values;
                                        if (snapshot != null) {
                                            completer = combiner.completer;
                                            result = new ArrayList<>(snapshot);
                                            completer.b(result);
                                            return;
                                        }
                                        break finish;
                                    }
                                    return;
                                }
                                int remainingCount = remaining.decrementAndGet();
                                DebugClickCounter.checkState("Less than 0 remaining futures", remainingCount >= 0 ? true : position != 0);
                                if (remainingCount == 0) {
                                    ArrayList snapshot = combiner.values;
                                    if (snapshot != null) {
                                        completer = combiner.completer;
                                        result = new ArrayList<>(snapshot);
                                        completer.b(result);
                                        return;
                                    }
                                    break finish;
                                }
                                return;
                            }
                            int remainingCount = remaining.decrementAndGet();
                            DebugClickCounter.checkState("Less than 0 remaining futures", remainingCount >= 0 ? true : position != 0);
                            if (remainingCount != 0) {
                                return;
                            }
                            ArrayList snapshot = combiner.values;
                            if (snapshot != null) {
                                completer = combiner.completer;
                                result = new ArrayList<>(snapshot);
                                completer.b(result);
                                return;
                            }
                        }
                        // Reached when the count hit 0 but values is already null; the output must
                        // then already be done.
                        DebugClickCounter.checkState(null, outputFuture.isDone());
                    } else {
                        // An input finishing after the output is done is only accepted when
                        // allMustSucceed is true, since a forwarded failure can complete the
                        // output early.
                        DebugClickCounter.checkState("Future was done before all dependencies completed", propagateCancel);
                    }
                    return;
                }
        }
    }
}
