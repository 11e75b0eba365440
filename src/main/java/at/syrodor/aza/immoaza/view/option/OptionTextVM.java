/*
 * View model that exposes text from a TextSource, always reports itself valid and not mandatory,
 * and creates an OptionTextView bound to itself. It also holds a change callback, label, check-box
 * style and tooltip.
 */
package at.syrodor.aza.immoaza.view.option;

import android.content.Context;

import androidx.appcompat.app.e_2;

import at.syrodor.aza.immoaza.view.MarkupView;

import callbacks.Callback;
import common.VoidValue;
import markup.MarkupViewModel;
import values.TextSource;

public final class OptionTextVM implements MarkupViewModel {

    public final TextSource textSource;
    public final Callback<VoidValue> onChanged;
    public final String label;
    public final CheckBoyStyle checkBoxStyle;
    public final String tooltip;

    public OptionTextVM(TextSource textSource, Callback<VoidValue> onChanged, String label, CheckBoyStyle checkBoyStyle, String tooltip) {
        this.textSource = textSource;
        this.onChanged = onChanged;
        this.label = label;
        this.checkBoxStyle = checkBoyStyle;
        this.tooltip = tooltip;
    }


    @Override
    public final CharSequence getDisplayText(Context context) {
        // A null source text shows as an empty string, yet hasValue counts an empty but non-null
        // string as a value.
        String text = textSource.getText();
        return text == null ? "" : text;
    }

    @Override
    public final boolean hasValue() {
        return textSource.getText() != null;
    }


    @Override
    public final MarkupView createView(e_2 context) {
        return new OptionTextView(context, this);
    }


    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean isMandatory() {
        return false;
    }

    public enum CheckBoyStyle { RADIO, CHECK, NONE }
}
