/*
 * A form field view around one inflated EditText, configured from a TextInputViewModel. The
 * constructor renders an error icon from SVG, sets the input type, initial text, hint, padding,
 * color and size, attaches a validating text watcher and applies full-screen or fixed-lines
 * layout. Each accepted edit emits INSIDE on viewUpdateRelay and calls refresh. refreshState then
 * copies viewModel.value into the field and switches background, icon and hint according to
 * hasError.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import at.syrodor.models.aza.immo.markup.MarkupInputType;

import java.util.HashMap;

public final class TextInputFieldView extends FormFieldBase {
    public final EditText editText;
    public final TextInputViewModel viewModel;
    /**
     * Rendered once in the constructor and shown on the left of the text only while hasError is
     * true.
     */
    public final BitmapIconDrawable errorIcon;

    public TextInputFieldView(Context context, TextInputViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;


        // Set up the error icon
        Context androidContext = this.getContext();
        androidContext.getClass();
        HashMap cache = ResourceIconCache.cache;
        Resources res = this.getResources();
        res.getClass();
        // The box is square, with both sides equal to the error drawable size; the bitmap is
        // rendered at the width and height of the bounds computed for that box.
        int w = this.getErrorDrawableSize();
        int h = this.getErrorDrawableSize();
        int errorIconId = 2131886121;
        com.caverock.androidsvg.k svgRoot = SvgBitmapFactory.loadSvg(errorIconId, res);
        Rect bounds = SvgBitmapFactory.scaledBounds(svgRoot, w, h);
        Bitmap bitmap = SvgBitmapFactory.renderBitmap(svgRoot, bounds.width(), bounds.height());
        this.errorIcon = new BitmapIconDrawable(androidContext, bitmap);

        LayoutInflater inflater = LayoutInflater.from(context);
        int layoutId = 2131558656;
        // Inflated without attaching; the view is added only at the end of the constructor, after
        // all configuration.
        View rawEditTextView = inflater.inflate(layoutId, this, false);
        rawEditTextView.getClass();
        EditText editText = (EditText) rawEditTextView;

        // Configure input characteristics
        MarkupInputType inputType = viewModel.inputType;
        inputType.getClass();
        switch (inputType) {
            case URL:
                // URL fields get the text class with the URI variation; every other type is
                // multi-line sentence-case text.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                break;
            default:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;
        }

        // Set up the initial text and hint
        BundleCompat.setText(editText, viewModel.initialText);

        String fieldName = viewModel.label;
        boolean mandatory = viewModel.mandatory;
        CharSequence hint = FormFieldBase.buildHint(this, fieldName, mandatory, 0, 12);
        editText.setHint(hint);
        // TOP gravity keeps the text at the top of the multi-line box instead of centered.
        editText.setGravity(Gravity.TOP);

        // Set up padding
        int padding = ViewUtils5.dpToPxInt(editText, 8);
        editText.setPadding(padding, padding, padding, padding);
        int textColor = ViewUtils5.resolveColorAttr(editText, android.R.attr.textColorPrimary);
        editText.setTextColor(textColor);

        // Set text size
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);

        // Set up TextWatcher for value updates
        SwitchingTextWatcher textWatcher = new SwitchingTextWatcher();
        // Of the four watcher arguments, only text is used; start, before and count are ignored.
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> listener = (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (text, start, before, count) -> {
            // A null text becomes the string "null" before validation. The view refreshes only
            // for input the validator accepts; rejected text leaves it unchanged.
            if (this.viewModel.validator.matches(String.valueOf(text))) {
                this.viewUpdateRelay.accept(UpdateCallerSource.INSIDE);
                refresh();
            }
            return kotlin.Unit.INSTANCE;
        };
        textWatcher.target = listener;
        editText.addTextChangedListener(textWatcher);


        // Full-screen mode stretches both this view and the EditText; otherwise the field gets a
        // fixed height of lines and a touch listener.
        boolean fullScreen = this.viewModel.fullScreen;
        if (fullScreen) {
            this.setLayoutBehaviourForFullScreenMode(editText);
        } else {
            this.setLayoutBehaviourForNonFullScreenMode(editText);
        }

        // The layout helpers take the EditText as a parameter because this field is assigned only
        // here.
        this.editText = editText;
        this.addView(this.editText);
    }

    private void setLayoutBehaviourForFullScreenMode(EditText editText) {
        // -1 is LayoutParams.MATCH_PARENT in both directions.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        this.setLayoutParams(params);

        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(-1, -1);
        editText.setLayoutParams(p);
    }

    private void setLayoutBehaviourForNonFullScreenMode(EditText editText) {
        editText.getClass();
        // Seven lines fix the field's height in non-full-screen mode.
        editText.setLines(7);
        // The touch listener receives the EditText and the mode value 2.
        MultiModeTouchListener listener = new MultiModeTouchListener(editText, 2);
        editText.setOnTouchListener(listener);
    }

    @Override
    public final boolean hasError() {
        // An invalid value shows no error until getAllowShowError returns true.
        return this.getAllowShowError() && !this.viewModel.validator.isValid();
    }

    @Override
    public void refreshState() {
        TextInputViewModel data = this.viewModel;
        TaggedDelegate value = this.viewModel.value;
        boolean mandatory = data.mandatory;
        String fieldName = data.label;
        // A null value is shown as an empty field.
        String text = value.getValue();
        if (text == null) {
            text = "";
        }

        EditText editText = this.editText;
        FormFieldBase.setTextIfChanged(editText, text);

        boolean hasError = this.hasError();
        boolean editable = data.editable;
        // The background depends on both editability and the current error state, so it is rebuilt
        // on every refresh.
        Drawable background = FormFieldBase.createBackground(this, editable, null, hasError, 0, 10);
        editText.setBackground(background);


        if (hasError) {
            editText.setCompoundDrawablePadding(ViewUtils5.dpToPxInt(this, 4));
            editText.setCompoundDrawablesWithIntrinsicBounds(errorIcon, null, null, null);

            // The hint takes the error color while the field is invalid
            int colorRes = ViewUtils5.resolveColorAttr(this, 2130968876);
            // colorRes and color both resolve the same theme attribute, 2130968876.
            int color = ViewUtils5.resolveColorAttr(this, 2130968876);
            CharSequence hint = FormFieldBase.buildColoredHint(fieldName, mandatory, colorRes, color);
            editText.setHint(hint);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            CharSequence hint = FormFieldBase.buildHint(this, fieldName, mandatory, 0, 12);
            editText.setHint(hint);
        }

        // Padding is reapplied after setBackground, which can replace it with the new drawable's
        // own padding.
        int padding = ViewUtils5.dpToPxInt(this, 8);
        editText.setPadding(padding, padding, padding, padding);
    }

    public final TextInputViewModel getVm() {
        return this.viewModel;
    }
}
