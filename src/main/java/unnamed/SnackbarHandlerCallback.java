/*
 * Handles Handler messages for three jobs chosen by kind. Kind 0 drives a snackbar-style bar:
 * message 0 attaches its view to the target parent and starts showing it, and message 1 hides it,
 * by animation when allowed and otherwise at once. Kind 1 passes a ready image target to its frame
 * loader, and the remaining kind recycles a bitmap resource. Each branch returns true only for the
 * message codes it handles, so for other codes the Handler falls back to its own handleMessage.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.List;

public final class SnackbarHandlerCallback implements Handler.Callback {
    public final int kind;

    public SnackbarHandlerCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = this.kind;
        boolean z = true;
        switch (i) {
            case 0:
                int i2 = message.what;
                if (i2 == 0) {
                    ViewHolderBase viewHolderBase = (ViewHolderBase) message.obj;
                    ViewGroup viewGroup = viewHolderBase.targetParent;
                    BarContentLayout barView = viewHolderBase.view;
                    // The view is set up and added only when it has no parent yet, so a show
                    // message for a view that is already attached skips straight to the show step.
                    if (barView.getParent() == null) {
                        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
                        boolean z2 = layoutParams instanceof CoordinatorLayoutParams;
                        // With coordinator layout params, a new Behavior is installed that carries
                        // the manager callback and an OffsetArray bound to this holder.
                        if (z2) {
                            CoordinatorLayoutParams coordinatorLayoutParams = (CoordinatorLayoutParams) layoutParams;
                            BaseTransientBottomBar.Behavior behavior = new BaseTransientBottomBar.Behavior();
                            ProxyHolder proxyHolder = behavior.i;
                            proxyHolder.getClass();
                            proxyHolder.payload = viewHolderBase.managerCallback;
                            behavior.b = new OffsetArray(viewHolderBase, 10);
                            coordinatorLayoutParams.setBehavior(behavior);
                            // insetEdge is set only when there is no anchor view.
                            if (viewHolderBase.getAnchorView() == null) {
                                coordinatorLayoutParams.insetEdge = 80;
                            }
                        }
                        // attaching is true only for the duration of addView and is reset right
                        // after.
                        barView.attaching = true;
                        viewGroup.addView(barView);
                        barView.attaching = false;
                        int i3 = 0;
                        // anchorOffset is the distance from the anchor's top to the parent's
                        // bottom on screen; for example, parent top 100, height 1000 and anchor
                        // top 900 give 200. Without an anchor it is 0.
                        if (viewHolderBase.getAnchorView() != null) {
                            int[] iArr = new int[2];
                            viewHolderBase.getAnchorView().getLocationOnScreen(iArr);
                            int i4 = iArr[1];
                            int[] iArr2 = new int[2];
                            viewGroup.getLocationOnScreen(iArr2);
                            int i5 = iArr2[1];
                            int height = viewGroup.getHeight();
                            i3 = (i5 + height) - i4;
                        }
                        viewHolderBase.anchorOffset = i3;
                        viewHolderBase.updateMargins();
                        barView.setVisibility(4);
                    }
                    // showView runs only once the view has been laid out; otherwise
                    // pendingShowAnimation is set and showView is not called here.
                    if (barView.isLaidOut()) {
                        viewHolderBase.showView();
                    } else {
                        viewHolderBase.pendingShowAnimation = true;
                    }
                    return true;
                } else {
                    if (i2 == 1) {
                        ViewHolderBase viewHolderBase2 = (ViewHolderBase) message.obj;
                        // arg1 is passed unchanged to the animator listeners.
                        int i6 = message.arg1;
                        BarContentLayout barView2 = viewHolderBase2.view;
                        AccessibilityManager accessibilityManager = viewHolderBase2.accessibilityManager;
                        // animate only when no accessibility service is enabled
                        boolean z3 = true;
                        if (accessibilityManager != null) {
                            List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
                            // A null service list also counts as enabled, so animation is skipped.
                            if (enabledAccessibilityServiceList == null || !enabledAccessibilityServiceList.isEmpty()) {
                                z3 = false;
                            }
                        }
                        // When animation is skipped or the view's visibility is not 0,
                        // onViewHidden is called directly with no animation.
                        if (z3 && barView2.getVisibility() == 0) {
                            int animationMode = barView2.getAnimationMode();
                            // Animation mode 1 fades alpha from 1 to 0 with the fade interpolator
                            // and duration; any other mode slides.
                            if (animationMode == 1) {
                                ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
                                ofFloat.setInterpolator(viewHolderBase2.alphaInterpolator);
                                BarUpdateListener updateListener = new BarUpdateListener(viewHolderBase2, 0);
                                ofFloat.addUpdateListener(updateListener);
                                ofFloat.setDuration(viewHolderBase2.fadeDuration);
                                ofFloat.addListener(new BarAnimatorListener(viewHolderBase2, i6, 0));
                                ofFloat.start();
                                return true;
                            } else {
                                ValueAnimator valueAnimator = new ValueAnimator();
                                View view = viewHolderBase2.view;
                                // The slide distance is the view height plus its bottom margin
                                // when the params carry margins; for example, height 120 and
                                // margin 16 animate from 0 to 136.
                                int height2 = view.getHeight();
                                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                                    height2 += ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
                                }
                                valueAnimator.setIntValues(new int[]{0, height2});
                                valueAnimator.setInterpolator(viewHolderBase2.slideInterpolator);
                                valueAnimator.setDuration(viewHolderBase2.slideDuration);
                                valueAnimator.addListener(new BarAnimatorListener(viewHolderBase2, i6, 2));
                                BarUpdateListener updateListener2 = new BarUpdateListener(viewHolderBase2, 3);
                                valueAnimator.addUpdateListener(updateListener2);
                                valueAnimator.start();
                                return true;
                            }
                        }
                        viewHolderBase2.onViewHidden();
                        return true;
                    }
                    return false;
                }
            case 1:
                // Kind 1 handles only what 1, handing the target to its frame loader.
                if (message.what == 1) {
                    ImageReadyTarget target = (ImageReadyTarget) message.obj;
                    target.frameLoader.onTargetReady(target);
                    return true;
                }
                return false;
            default:
                // The remaining kind recycles the resource for what 1 and returns false for any
                // other code.
                if (message.what == 1) {
                    ((BitmapResource2) message.obj).recycle();
                } else {
                    z = false;
                }
                return z;
        }
    }
}
