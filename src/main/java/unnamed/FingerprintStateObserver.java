/*
 * Reacts to observed values for a dialog fragment, with kind choosing the reaction. Kind 0 takes
 * an integer state, swaps and possibly animates the drawable on r, records the state in o.x1 and
 * recolours s; kind 1 sets the text of s to a help message; any other kind installs the fragment's
 * view as content of the object returned by DialogFragment.v. Kinds 0 and 1 both remove n from
 * handler m first and post it again 2000 ms later, so a run of updates keeps pushing it back.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.biometric.FingerprintDialogFragment;
import androidx.fragment.app.DialogFragment;

import java.util.Objects;

public final class FingerprintStateObserver implements ValueObserver {
    /**
     * Set once at construction; kinds 0 and 1 need the fragment to be a FingerprintDialogFragment,
     * since those cases cast it.
     */
    public final int kind;
    public final DialogFragment fragment;

	public FingerprintStateObserver(DialogFragment fragment, int i) {
        this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
        int i = this.kind;
        DialogFragment dialogFragment = this.fragment;
        switch (i) {
            case 0: {
                Integer state = (Integer) obj;
                FingerprintDialogFragment biometricFragment = (FingerprintDialogFragment) dialogFragment;
                Handler mDismissInstantlyDelayHandler = biometricFragment.m;
                TaskRunnable6 mResetErrorTextRunnable = biometricFragment.n;
                // removeCallbacks drops every pending post of n, so after the postDelayed below
                // only one is queued from this path.
                mDismissInstantlyDelayHandler.removeCallbacks(mResetErrorTextRunnable);
                int biometricFragmentState = state;
                // Icon handling is skipped entirely when r is null, and o.x1 then keeps the old
                // state.
                if (biometricFragment.r != null) {
                    int previousState = biometricFragment.o.x1;
                    Context context = biometricFragment.getContext();
                    Drawable drawable = null;
                    if (context != null) {
                        // The default resource covers 0→1, 2→1 and 1→3; only 1→2 switches to the
                        // other one. Any other pair, such as 0→2 or 3→1, or a null context, leaves
                        // drawable null, so neither the icon nor o.x1 changes.
                        int drawableRes = 2131231058;
                        if (previousState != 0 || biometricFragmentState != 1) {
                            if (previousState == 1 && biometricFragmentState == 2) {
                                drawableRes = 2131231057;
                                drawable = context.getDrawable(drawableRes);
                            } else if (previousState == 2 && biometricFragmentState == 1 || previousState == 1 && biometricFragmentState == 3) {
                                drawable = context.getDrawable(drawableRes);
                            }
                        } else {
                            drawable = context.getDrawable(drawableRes);
                        }
                    }
                    if (drawable != null) {
                        biometricFragment.r.setImageDrawable(drawable);
                        // Only the transitions between the idle and error icons are animated
                        if ((previousState != 0 || biometricFragmentState != 1) && (previousState == 1 && biometricFragmentState == 2 || previousState == 2 && biometricFragmentState == 1)) {
                            DrawableAnimator.start(drawable);
                        }
                        // Stored only after a drawable was set, so the next transition is judged
                        // against the last state that changed the icon.
                        biometricFragment.o.x1 = biometricFragmentState;
                    }
                }
                int colorState = state;
                TextView textView = biometricFragment.s;
                if (textView != null) {
                    // State 2 selects colour p; every other state selects q.
                    textView.setTextColor(colorState == 2 ? biometricFragment.p : biometricFragment.q);
                }
                mDismissInstantlyDelayHandler.postDelayed(mResetErrorTextRunnable, 2000L);
                return;
            }
            case 1: {
                CharSequence helpMsg = (CharSequence) obj;
                FingerprintDialogFragment biometricFragment2 = (FingerprintDialogFragment) dialogFragment;
                Handler mDismissInstantlyDelayHandler2 = biometricFragment2.m;
                TaskRunnable6 mResetErrorTextRunnable2 = biometricFragment2.n;
                mDismissInstantlyDelayHandler2.removeCallbacks(mResetErrorTextRunnable2);
                TextView textView = biometricFragment2.s;
                if (textView != null) {
                    textView.setText(helpMsg);
                }
                mDismissInstantlyDelayHandler2.postDelayed(mResetErrorTextRunnable2, 2000L);
                return;
            }
            default:
                // Acts only on a non-null value and when DialogFragment.x holds for the fragment.
                if ((BackPressOwner) obj != null && DialogFragment.x(dialogFragment)) {
                    View requireView = dialogFragment.requireView();
                    // A view that already has a parent leads to throwIllegalState; a parentless
                    // one is installed with setContentView, but only when v returns non-null.
                    if (requireView.getParent() == null) {
                        if (DialogFragment.v(dialogFragment) != null) {
                            if (androidx.fragment.app.c0.M(3)) {
                                Objects.toString(DialogFragment.v(dialogFragment));
                            }
                            DialogFragment.v(dialogFragment).setContentView(requireView);
                        }
                    } else {
                        ThrowHelper.throwIllegalState("DialogFragment can not be attached to a container view");
                    }
                }
                return;
        }
	}
}
