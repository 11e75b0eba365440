/*
 * A checkable chip that shows up to three texts (before, main and after), each in a view obtained
 * through a FilterTextSupplier holder. refresh toggles the selection and reports it to the
 * optional callback: recordEvent when the chip becomes selected, recordError when it is cleared,
 * both with the attribute and value codes. setChecked changes the same state without any report.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public final class FilterValueChip extends BaseCheckableLayout {
    public final kotlin.g textLazy;
    public final kotlin.g preTextLazy;
    public final kotlin.g postTextLazy;

    public FilterValueChip(Context context) {
        // The view is built from a fixed layout resource id passed to the base layout.
        super(context, 2131558993);
        this.textLazy = kotlin.i.c(new FilterTextSupplier(this, 0));
        this.preTextLazy = kotlin.i.c(new FilterTextSupplier(this, 1));
        this.postTextLazy = kotlin.i.c(new FilterTextSupplier(this, 2));
    }

    private final TextView getPostText() {
        return (TextView) this.postTextLazy.getValue();
    }

    private final TextView getPreText() {
        return (TextView) this.preTextLazy.getValue();
    }

    public final TextView getText() {
        return (TextView) this.textLazy.getValue();
    }

    @Override
    public final void refresh() {
        // A selected chip is deselected, and an unselected chip is selected. Both valueSelected
        // and the view's own selected flag are updated so they stay in step before the callback is
        // reached.
        if (this.valueSelected) {
            setValueSelected(false);
            setSelected(false);
            EventRecorder callback = getCallback();
            if (callback != null) {
                // With no callback, the state still toggles and nothing is reported.
                callback.recordError(getAttributeCode(), getValueCode());
                return;
            }
            return;
        }
        setValueSelected(true);
        setSelected(true);
        EventRecorder callback2 = getCallback();
        if (callback2 != null) {
            callback2.recordEvent(getAttributeCode(), getValueCode());
        }
    }

    /**
     * All three views are shown first, so a view hidden by an earlier call becomes visible again
     * when its new string passes. Then each view whose string is null, or fails the
     * kotlin.text.l.Z check, is set to gone.
     */
    public final void bindTexts(String str, String str2, String str3) {
        ViewVisibility.showView(getPreText());
        ViewVisibility.showView(getText());
        ViewVisibility.showView(getPostText());
        getText().setText(str2);
        getPreText().setText(str);
        getPostText().setText(str3);
        if (str == null || kotlin.text.l.Z(str)) {
            ViewVisibility.goneView(getPreText());
        }
        if (str2 == null || kotlin.text.l.Z(str2)) {
            ViewVisibility.goneView(getText());
        }
        if (str3 == null || kotlin.text.l.Z(str3)) {
            ViewVisibility.goneView(getPostText());
        }
    }

    @Override
    public void setChecked(boolean isChecked) {
        setValueSelected(isChecked);
        setSelected(isChecked);
    }
}
