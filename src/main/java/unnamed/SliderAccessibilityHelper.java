/*
 * Presents each thumb of a Material Slider as a virtual accessibility view, indexed by its
 * position in getValues. Hit testing and node bounds share one Rect, which E fills for a given
 * thumb index. Actions change a thumb's value either by a stepped increment or decrement, or to an
 * explicit progress value, and then refresh the slider. Node population reports the range rounded
 * to two decimals, the SeekBar class name, and a description built from the content description, a
 * position label and the value.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.material.slider.BaseSlider;
import com.google.android.material.slider.Slider;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public final class SliderAccessibilityHelper extends VirtualViewAccessibilityHelper {
    /**
     * Scratch rectangle that every hit test and node population overwrites; its contents only hold
     * right after an E call.
     */
    public final Rect hitRect;
    public final Slider slider;

    public SliderAccessibilityHelper(Slider slider) {
        super(slider);
        this.hitRect = new Rect();
        this.slider = slider;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // Returns the first thumb whose rectangle contains the point truncated to ints, or -1 if
        // none does.
        int i = 0;
        while (true) {
            BaseSlider slider = this.slider;
            if (i >= slider.getValues().size()) {
                return -1;
            }
            Rect rect = this.hitRect;
            slider.E(i, rect);
            if (rect.contains((int) x, (int) y)) {
                return i;
            }
            i++;
        }
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList list) {
        for (int i = 0; i < this.slider.getValues().size(); i++) {
            list.add(Integer.valueOf(i));
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int i, int action, Bundle bundle) {
        Slider slider = this.slider;
        float step = 1.0f;
        if (!slider.isEnabled()) {
            return false;
        }
        // 4096 and 8192 are the scroll-forward and scroll-backward action ids. Any other action
        // succeeds only as set-progress with a progress argument that C accepts.
        if (action != 4096 && action != 8192) {
            if (action == android.R.id.accessibilityActionSetProgress && bundle != null && bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE") && slider.C(i, bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE"))) {
                slider.F();
                slider.postInvalidate();
                return true;
            }
            return false;
        }
        float stepSize = slider.z1;
        // A step size of zero is replaced by a base increment of 1.
        if (stepSize != 0.0f) {
            step = stepSize;
        }
        float stepCount = (slider.v1 - slider.u1) / step;
        // keep keyboard/scroll adjustments to at most about 20 increments across the range
        if (!(stepCount <= 20.0f)) {
            // For a range of 0 to 100 with step 1 there are 100 steps, and round(100 / 20) = 5
            // makes the step 5. A range of 0 to 30 gives round(1.5) = 2.
            step *= Math.round(stepCount / 20.0f);
        }
        if (action == 8192) {
            step = -step;
        }
        // When s() is true the direction is flipped once more, after the backward negation.
        if (slider.s()) {
            step = -step;
        }
        // The target is clamped to the slider's bounds before C is asked to apply it. If C returns
        // false, nothing else changes and false is reported.
        if (slider.C(i, MathUtils.clampFloat(((Float) slider.getValues().get(i)).floatValue() + step, slider.getValueFrom(), slider.getValueTo()))) {
            slider.setActiveThumbIndex(i);
            // Removing the pending task before posting it again means it runs f2 milliseconds
            // after the latest adjustment only.
            DelayedTask task = slider.i2;
            slider.removeCallbacks(task);
            slider.postDelayed(task, slider.f2);
            slider.F();
            slider.postInvalidate();
            return true;
        }
        return false;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i, AccessibilityNodeHelper node) {
        node.addStandardAction(NodeAction.SET_PROGRESS);
        Slider slider = this.slider;
        List<Float> values = slider.getValues();
        float floatValue = values.get(i).floatValue();
        float valueFrom = slider.getValueFrom();
        float valueTo = slider.getValueTo();
        if (slider.isEnabled()) {
            // Decrement is offered only above the minimum and increment only below the maximum,
            // and neither is offered while the slider is disabled.
            if (floatValue > valueFrom) {
                node.addAction(8192);
            }
            if (floatValue < valueTo) {
                node.addAction(4096);
            }
        }
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        // Formatting and then parsing rounds to two fraction digits, so 0.3333 becomes 0.33. If
        // parsing fails, the unrounded values stay.
        numberInstance.setMaximumFractionDigits(2);
        try {
            valueFrom = numberInstance.parse(numberInstance.format(valueFrom)).floatValue();
            valueTo = numberInstance.parse(numberInstance.format(valueTo)).floatValue();
            floatValue = numberInstance.parse(numberInstance.format(floatValue)).floatValue();
        } catch (ParseException exception) {
            int sliderConstant = BaseSlider.k2;
        }
        // Range type 1 is RANGE_TYPE_FLOAT.
        AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue);
        node.nodeInfo.setRangeInfo(rangeInfo);
        node.setClassName(SeekBar.class.getName());
        StringBuilder sb = new StringBuilder();
        if (slider.getContentDescription() != null) {
            sb.append(slider.getContentDescription());
            sb.append(",");
        }
        // Whole values print with no decimals, so 5.0 becomes "5". Others print with two, so 2.5
        // becomes "2.50".
        String format = String.format(((int) floatValue) == floatValue ? "%.0f" : "%.2f", Float.valueOf(floatValue));
        String string = slider.getContext().getString(2131952974);
        // With several thumbs, the last and the first get their own labels and middle thumbs get
        // an empty one. A single thumb keeps the default label.
        if (values.size() > 1) {
            if (i == slider.getValues().size() - 1) {
                string = slider.getContext().getString(2131952972);
            } else {
                string = i == 0 ? slider.getContext().getString(2131952973) : "";
            }
        }
        WeakHashMap viewMap = ViewCompat.viewMap;
        Object tag;
        // From API 30 the state description comes from the platform. Earlier versions read a view
        // tag instead, which is ignored unless it is a CharSequence.
        if (Build.VERSION.SDK_INT >= 30) {
            tag = ViewApi30.getStateDescription(slider);
        } else {
            tag = slider.getTag(2131364248);
            if (!CharSequence.class.isInstance(tag)) {
                tag = null;
            }
        }
        CharSequence stateDescription = (CharSequence) tag;
        // A non-empty state description replaces the label and value text, so the content
        // description then holds only the slider's own description.
        if (!TextUtils.isEmpty(stateDescription)) {
            node.setStateDescription(stateDescription);
        } else {
            Locale.getDefault();
            sb.append(string + ", " + format);
        }
        node.setContentDescription(sb.toString());
        Rect rect = this.hitRect;
        // Bounds reuse the same per-thumb rectangle that hit testing uses, so touch areas and
        // announced bounds match.
        slider.E(i, rect);
        node.setBounds(rect);
    }
}
