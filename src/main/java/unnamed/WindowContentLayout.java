/*
 * Compose host view tied to a Window that draws whatever two-argument composable is stored in
 * contentState, starting from an empty default. It treats its first child as the content and
 * centres it within the padding. Unless insetsIgnored is set, it reports the space around that
 * child as extra window insets. Measuring caps the child by the offered size, and when the window
 * wraps its height it may switch the window to full size once the content no longer fits.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

public final class WindowContentLayout extends ComposeViewBase implements WindowProvider, InsetsListener {
    public boolean fillsScreen;
    public boolean insetsIgnored;
    public boolean isCancelable;
    public boolean createCompositionOnAttach;
    public final Window window;
    public final ParcelableMutableState contentState;

    public WindowContentLayout(Context context, Window window) {
        super(context, null);
        this.window = window;
        this.contentState = StateFactory.createState(WindowContentDefaults.emptyContent);
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        ViewInsets.setOnApplyWindowInsetsListener(this, this);
        // The view listens for inset changes both as they are applied and while inset animations
        // run.
        InsetsAnimationSupport.setCallback(this, new ContainerInsetsListener(this, 1));
    }

    @Override
    public final InsetsHolder onApplyWindowInsets(View view, InsetsHolder windowInsets) {
        if (this.insetsIgnored) {
            return windowInsets;
        }
        View childAt = getChildAt(0);
        // Each side's gap between this view's bounds and the child is clamped at 0. For example,
        // width 1080 with the child spanning 40 to 1040 gives a gap of 40 on the left and 40 on
        // the right.
        int max = Math.max(0, childAt.getLeft());
        int max2 = Math.max(0, childAt.getTop());
        int max3 = Math.max(0, getWidth() - childAt.getRight());
        int max4 = Math.max(0, getHeight() - childAt.getBottom());
        // With no gap on any side, the insets pass through unchanged. Otherwise they are reduced
        // by the gaps before reaching the content.
        return (max == 0 && max2 == 0 && max3 == 0 && max4 == 0) ? windowInsets : windowInsets.impl.inset(max, max2, max3, max4);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1735448596);
        int dirty = (composerImpl.changedInstance(this) ? 4 : 2) | changed;
        // Bit 4 means this view instance changed and 2 means unchanged. The body runs unless
        // (dirty & 3) is 2, meaning unchanged and not forced. It then reads contentState, so a new
        // content value recomposes the group.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((kotlin.jvm.functions.Function2) this.contentState.getValue()).invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart scope reruns Content on this view, with the same changed flags, when
            // only this group needs to recompose.
            scope.recomposeBlock = new DispatchingLambda3(this, changed, 22);
        }
    }

    @Override
    public final void internalOnLayout(int left, int top, int right, int bottom, boolean changed) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centres the child in the space left after padding. For example, width 1000, child 600
        // and padding 20 on each side give left = 20 + (1000 - 600 - 40) / 2 = 200. An odd
        // leftover rounds toward zero.
        int paddingLeft = getPaddingLeft() + ((((right - left) - measuredWidth) - paddingRight) / 2);
        int paddingTop = getPaddingTop() + ((((bottom - top) - measuredHeight) - paddingBottom) / 2);
        childAt.layout(paddingLeft, paddingTop, measuredWidth + paddingLeft, measuredHeight + paddingTop);
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.createCompositionOnAttach;
    }

    @Override
    public final Window getWindow() {
        return this.window;
    }

    @Override
    public final void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        Window window = this.window;
        int maxHeight;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT. Only a window that
        // wraps its height and is not meant to fill the screen gets a special height limit.
        if (mode == Integer.MIN_VALUE && !this.fillsScreen && window.getAttributes().height == -2) {
            if (!this.insetsIgnored) {
                // The limit is one pixel more than offered, so a child that does not fit can
                // measure taller than size2 and trigger the window check at the end.
                maxHeight = size2 + 1;
            } else if (Build.VERSION.SDK_INT < 30) {
                // With insets ignored, the two older API ranges cap the height by the
                // keyboard-height helper for their level. API 32 and above keep the offered
                // height.
                maxHeight = ScreenHeightCalculator.INSTANCE.getKeyboardHeight(window);
            } else if (Build.VERSION.SDK_INT < 32) {
                maxHeight = ScreenHeightCalculatorApi30.INSTANCE.getKeyboardHeight(window);
            } else {
                maxHeight = size2;
            }
        } else {
            maxHeight = size2;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        // Padding is taken off both limits, and each result is clamped at 0.
        int availableWidth = (size - paddingRight) >= 0 ? size - paddingRight : 0;
        int availableHeight = (maxHeight - paddingBottom) >= 0 ? maxHeight - paddingBottom : 0;
        int mode2 = View.MeasureSpec.getMode(widthMeasureSpec);
        // A mode of 0 is UNSPECIFIED and passes through as is. Any bounded mode becomes AT_MOST of
        // the space inside the padding, and the height limit is based on maxHeight rather than
        // size2.
        if (mode2 != 0) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE);
        }
        int makeMeasureSpec = mode != 0 ? View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE) : heightMeasureSpec;
        childAt.measure(widthMeasureSpec, makeMeasureSpec);
        // For each axis, EXACTLY (1073741824) takes the offered size, AT_MOST takes the child plus
        // padding up to that size, and UNSPECIFIED takes the child plus padding. For example,
        // AT_MOST 800 with a child of 801 gives 800.
        setMeasuredDimension(mode2 != Integer.MIN_VALUE ? mode2 != 1073741824 ? childAt.getMeasuredWidth() + paddingRight : size : Math.min(size, childAt.getMeasuredWidth() + paddingRight), mode != Integer.MIN_VALUE ? mode != 1073741824 ? childAt.getMeasuredHeight() + paddingBottom : size2 : Math.min(size2, childAt.getMeasuredHeight() + paddingBottom));
        // Continues only when insets are honoured, the child plus padding is taller than offered,
        // and the window wraps its height. For example, an offered height of 800 with a child of
        // 801 continues.
        if (this.insetsIgnored || childAt.getMeasuredHeight() + paddingBottom <= size2 || window.getAttributes().height != -2) {
            return;
        }
        // Integer.MIN_VALUE here is the window flag for drawing system bar backgrounds.
        window.addFlags(Integer.MIN_VALUE);
        if (this.fillsScreen) {
            return;
        }
        // -1 is MATCH_PARENT, so the window grows to full width and height and the content gets
        // the whole screen. With fillsScreen set, the window size is left as it is.
        window.setLayout(-1, -1);
    }
}
