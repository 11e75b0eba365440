/*
 * Abstract RelativeLayout base for a selectable row that inflates a layout resource into itself.
 * It exposes label, hint, hits and check box views through Lazy delegates, each built with an
 * index from 0 to 3 that selects the view. The delegates are created before inflation but resolve
 * only on the first getter call, so the lookups happen after inflation. The row also keeps its
 * attribute and value codes, a selection flag, a multi-select flag and a callback, and subclasses
 * supply refresh.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseCheckableLayout extends RelativeLayout {
    /**
     * Null until setCallback is called; getCallback returns it as is.
     */
    public EventRecorder callback;
    public boolean valueSelected;
    public boolean multiSelect;
    public final Lazy labelView$delegate;
    public final Lazy hintView$delegate;
    public final Lazy hitsView$delegate;
    public final Lazy checkBoxView$delegate;
    public String attributeCode;
    public String valueCode;

    public BaseCheckableLayout(Context context, int i) {
        super(context);
        this.labelView$delegate = LazyKt.lazy(new ViewFinder1(this, 0));
        this.hintView$delegate = LazyKt.lazy(new ViewFinder1(this, 1));
        this.hitsView$delegate = LazyKt.lazy(new ViewFinder1(this, 2));
        this.checkBoxView$delegate = LazyKt.lazy(new ViewFinder1(this, 3));
        // Both codes start as empty strings rather than null.
        this.attributeCode = "";
        this.valueCode = "";
        inflateLayout(context, i);
    }

    // Only valid for CheckableChoiceItem: its views are looked up through that subclass.
    public BaseCheckableLayout(int i, int i2, Context context) {
        super(context, null, 0);
        // The lazies below capture this cast reference, and the layout id i is inflated afterward,
        // just as in the other constructor.
        CheckableChoiceItem item = (CheckableChoiceItem) this;
        this.labelView$delegate = LazyKt.lazy(new ChoiceItemViewFinder(item, 0));
        this.hintView$delegate = LazyKt.lazy(new ChoiceItemViewFinder(item, 1));
        this.hitsView$delegate = LazyKt.lazy(new ChoiceItemViewFinder(item, 2));
        this.checkBoxView$delegate = LazyKt.lazy(new ChoiceItemViewFinder(item, 3));
        this.attributeCode = "";
        this.valueCode = "";
        inflateLayout(context, i);
    }

    public void inflateLayout(Context context, int i) {
        // With a non-null root, this two-argument inflate attaches the inflated views as children
        // of this layout.
        LayoutInflater.from(context).inflate(i, this);
    }

    public boolean isValueSelected() {
        return this.valueSelected;
    }

    public abstract void refresh();

    public final String getAttributeCode() {
        return this.attributeCode;
    }

    public final EventRecorder getCallback() {
        return this.callback;
    }

    public final CheckBox getCheckBox() {
        return (CheckBox) this.checkBoxView$delegate.getValue();
    }

    public final TextView getHint() {
        return (TextView) hintView$delegate.getValue();
    }

    public final TextView getHits() {
        return (TextView) hitsView$delegate.getValue();
    }

    public final TextView getLabel() {
        return (TextView) labelView$delegate.getValue();
    }

    public final String getValueCode() {
        return this.valueCode;
    }

    /**
     * Shows the hint before setting its text. Each step is skipped when the layout has no hint
     * view, and both getHint calls return the same cached view.
     */
    public void setAndShowHintText(String str) {
        TextView hint2 = getHint();
        if (hint2 != null) {
            hint2.setVisibility(VISIBLE);
        }
        TextView hint3 = getHint();
        if (hint3 != null) {
            hint3.setText(str);
        }
    }

    public final void setAttributeCode(String str) {
        this.attributeCode = str;
    }

    public final void setCallback(EventRecorder eventRecorder) {
        this.callback = eventRecorder;
    }

    /**
     * Changes only the widget, so valueSelected keeps its value until setValueSelected is called.
     * With no check box this does nothing.
     */
    public void setChecked(boolean z) {
        if (getCheckBox() != null) {
            getCheckBox().setChecked(z);
        }
    }

    public void setLabelText(CharSequence charSequence) {
        if (getLabel() != null) {
            getLabel().setText(charSequence);
        }
    }

    public final void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public final void setValueCode(String str) {
        this.valueCode = str;
    }

    /**
     * Does not touch the check box, so the stored flag and the widget can differ unless both
     * setters are called.
     */
    public void setValueSelected(boolean z) {
        this.valueSelected = z;
    }
}
