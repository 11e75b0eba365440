/*
 * Abstract markup input row that builds a title, an EditText, a separator and a description from
 * an AbstractMarkupField view model. The view model's input type chooses both the keyboard type
 * and a character filter. A text watcher reruns validation on each edit and refreshes the row only
 * when the input is accepted. refresh copies the view model value into the EditText, then restyles
 * the label, text, hint, separator and error icon according to hasError. Subclasses supply the
 * backgrounds and the TextView that carries the error icon.
 */
package unnamed;

import at.syrodor.aza.immoaza.view.MarkupView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.models.aza.immo.markup.MarkupInputType;

import java.util.Objects;

public abstract class InputFieldView extends MarkupView {
    public final EditText editText;
    public final TextView label;
    public final View separator;
    public final LinearLayout container;
    public final AbstractMarkupField viewModel;
    public final TextView description;
    public final SizedResourceDrawable errorDrawable;

    /**
     * Called on every refresh with the current error state, so it should return a fresh background
     * for each state.
     */
    public abstract Drawable createLabelBackground(boolean hasError);

    public abstract Drawable createEditTextBackground(boolean hasError, boolean enabled);

    /**
     * Receives the error drawable on its left side while hasError is true, and has it removed
     * otherwise.
     */
    public abstract TextView getErrorAbleView();

    public InputFieldView(Context context, AbstractMarkupField viewModel) {
        super(context);
        String label;
        this.viewModel = viewModel;

        // This local holds the view model's description, not its label. It fills the description
        // TextView and drives the blank check at the end of the constructor.
        label = viewModel.description;

        TextView title = new TextView(context);
        title.setText(viewModel.label);
        ViewHelper.setTextSizeFromResource(title, 2131165554);
        title.setGravity(17);
        this.label = title;
        EditText editText = new EditText(context);
        MarkupInputType inputType = viewModel.inputType;
        // Maps an enum ordinal to a case number. Ordinals with no entry map to 0 and fall into the
        // default branch.
        int[] switchMap = InputViewSwitchMaps.$SwitchMap$at$syrodor$models$aza$immo$markup$MarkupInputType;
        switch (switchMap[inputType.ordinal()]) {
            case 1:
            case 2:
            case 3: {
                editText.setRawInputType(8194);
                editText.setImeOptions(33554432);
                editText.setFilters(new InputFilter[] { new PatternInputFilter(2) });
                TextWatcherAdapter tw = new TextWatcherAdapter();
                tw.binder = new EditTextBinder(editText, 1);
                editText.addTextChangedListener(tw);
                break;
            }
            case 4:
            case 5: {
                editText.setInputType(2);
                break;
            }
            case 6: {
                editText.setInputType(3);
                break;
            }
            case 7: {
                editText.setInputType(1);
                break;
            }
            case 8: {
                editText.setInputType(16);
                break;
            }
            default: {
                editText.setInputType(16385);
                break;
            }
        }
        // A second pass over the same map picks the character filter. Cases 2 and 3 share filter 1
        // while case 1 uses filter 2, and case 8 falls to TrueMatcher. For example, a type mapped
        // to 6 gets input type 3 above and PatternInputFilter(4) here.
        FilterRule inputFilter;
        switch (switchMap[inputType.ordinal()]) {
            case 1: {
                inputFilter = new PatternInputFilter(2);
                break;
            }
            case 2:
            case 3: {
                inputFilter = new PatternInputFilter(1);
                break;
            }
            case 4:
            case 5: {
                inputFilter = new PatternInputFilter(3);
                break;
            }
            case 6: {
                inputFilter = new PatternInputFilter(4);
                break;
            }
            case 7: {
                inputFilter = new PatternInputFilter(0);
                break;
            }
            default: {
                inputFilter = new TrueMatcher();
                break;
            }
        }
        // Pairs the type filter with a length cap of viewModel.maxLength. Because setFilters
        // replaces the whole array, any filter set in the first switch does not survive this call.
        editText.setFilters(new InputFilter[] { inputFilter, new InputFilter.LengthFilter(viewModel.maxLength) });
        editText.setHintTextColor(ViewUtils5.resolveColorAttr(editText, 2130969286));
        ViewHelper.setTextSizeFromResource(editText, 2131165554);
        editText.setPadding(ViewUtils5.dpToPxInt(editText, 8), ViewUtils5.dpToPxInt(editText, 8), ViewUtils5.dpToPxInt(editText, 8), ViewUtils5.dpToPxInt(editText, 8));
        editText.setGravity(8388627);
        editText.setTextColor(ViewUtils5.resolveColorAttr(editText, android.R.attr.textColorPrimary));
        editText.setSingleLine(true);
        editText.setEnabled(viewModel.editable);
        SwitchingTextWatcher sw = new SwitchingTextWatcher();
        sw.listener = (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (text, start, before, count) -> {
            // A null text becomes the string "null" before validation. The view refreshes only
            // for input the validator accepts; rejected text leaves it unchanged.
            if (this.viewModel.validator.matches(String.valueOf(text))) {
                this.viewUpdateRelay.accept(UpdateCallerSource.INSIDE);
                refresh();
            }
            return kotlin.Unit.INSTANCE;
        };
        editText.addTextChangedListener(sw);
        this.editText = editText;
        View separator = new View(context);
        separator.setBackgroundColor(ViewUtils5.resolveColorAttr(separator, 2130968723));
        this.separator = separator;
        TextView description = new TextView(context);
        description.setText(label);
        description.setTextColor(ViewUtils5.resolveColorAttr(description, 2130970245));
        ViewHelper.setTextSizeFromResource(description, 2131165557);
        this.description = description;
        container = new LinearLayout(context);
        errorDrawable = new SizedResourceDrawable(Objects.requireNonNull(getResources()), 2131886121, getErrorDrawableSize(), getErrorDrawableSize());
        // Runs only after every child view field has been assigned, so the container is filled
        // with fully built views.
        addToContainer(container);
        // The lazy value is created and read at once, but only when the description has
        // non-whitespace text. A blank or empty description skips it.
        if (!kotlin.text.StringsKt.isBlank(label)) {
            kotlin.LazyKt.lazy(new ContextHolder(this, 0)).getValue();
        }
    }

    @Override
    public final boolean hasError() {
        // An invalid value stays unmarked until getAllowShowError returns true. Both conditions
        // must hold before an error is shown.
        return getAllowShowError() && !viewModel.validator.isValid();
    }

    @Override
    public final void refresh() {
        // Visibility and hint are read before the text is written, so they are taken from the view
        // model's state as it was when refresh began.
        final boolean visible = this.viewModel.visible;
        final String hint = this.viewModel.hint;

        final String value = this.viewModel.valueHolder.getValue();

        // A null value is shown as an empty field rather than as text.
        setTextValue(this.editText, value == null ? "" : value);
        // Evaluated after the text is set, since setting it notifies the view model.
        final boolean hasError = hasError();
        this.label.setBackground(createLabelBackground(hasError));
        this.editText.setBackground(createEditTextBackground(hasError, this.editText.isEnabled()));

        int color;
        // The error and normal colours come from two theme attributes. The normal one matches the
        // separator colour set in the constructor.
        if (hasError) {
            color = ViewUtils5.resolveColorAttr(this, 2130968876);
        }
        else {
            color = ViewUtils5.resolveColorAttr(this, 2130968723);
        }
        ViewUtils5.setBackgroundColorRes(separator, color);
        // The error styling uses the error colour for the icon, text, label and both colours of
        // the hint, with 4dp of padding next to the icon.
        if (hasError) {
            getErrorAbleView().setCompoundDrawablePadding(ViewUtils5.dpToPxInt(this, 4));
            ViewHelper.setLeftDrawable(getErrorAbleView(), this.errorDrawable);
            this.editText.setTextColor(ViewUtils5.resolveColorAttr(this, 2130968876));
            this.editText.setHint(MarkupView.buildMarkupText(ViewUtils5.resolveColorAttr(this, 2130968876), ViewUtils5.resolveColorAttr(this, 2130968876), hint, visible));
            this.label.setTextColor(ViewUtils5.resolveColorAttr(this, 2130968876));
        }
        else {
            // Passing null removes any error icon left over from an earlier refresh.
            ViewHelper.setLeftDrawable(getErrorAbleView(), null);
            this.editText.setTextColor(ViewUtils5.resolveColorAttr(this, android.R.attr.textColorPrimary));
            EditText editText = this.editText;
            editText.setHint(MarkupView.buildMarkupTextWithDefaults(this, hint, visible, 0, 12));
            this.label.setTextColor(ViewUtils5.resolveColorAttr(this, android.R.attr.textColorPrimary));
        }

        // Padding is set again because the backgrounds replaced above can change a view's padding.
        editText.setPadding(
                ViewUtils5.dpToPxInt(this, 8),
                ViewUtils5.dpToPxInt(this, 8),
                ViewUtils5.dpToPxInt(this, 8),
                ViewUtils5.dpToPxInt(this, 8));

        label.setPadding(
                ViewUtils5.dpToPxInt(this, 8),
                ViewUtils5.dpToPxInt(this, 8),
                ViewUtils5.dpToPxInt(this, 8),
                ViewUtils5.dpToPxInt(this, 8));
    }

    public final LinearLayout getContainer() {
        return container;
    }

    public final EditText getEditText() {
        return editText;
    }

    public final TextView getLabel() {
        return label;
    }

    public final View getSeparator() {
        return separator;
    }

    public final AbstractMarkupField getVm() {
        return viewModel;
    }
}
