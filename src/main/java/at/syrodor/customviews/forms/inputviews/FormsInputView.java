/*
 * A form input field built in code. It is a vertical LinearLayout holding a horizontal row, which
 * is an optional left icon plus a single-line borderless EditText, and below that row an error
 * TextView that starts out gone. The error state is kept in hasError and errorMessage.
 * setError(String) and resetState() flip that flag first, then rebuild the row background, recolor
 * the hint and the icon, and show or hide the message. A caller-supplied containerBackground
 * callback can replace the default background, and it is asked again each time the error state
 * changes. Instance state is saved into a Bundle and replayed through setError(String) on restore.
 */
package at.syrodor.customviews.forms.inputviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleCompat;

import at.syrodor.whsvg.SvgImageView;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeHelpers;
import unnamed.InputHost;
import unnamed.ViewHelper;
import unnamed.ViewUtils5;
import unnamed.ViewVisibility;

public class FormsInputView extends LinearLayout implements InputHost {
    public final LinearLayout container;
    public final EditText editText;
    public final SvgImageView leftIcon;
    /**
     * This holds an empty string after a reset or after an error with no text. It can be null
     * before the first error call, and after restoring a Bundle that lacks the key.
     */
    public String errorMessage;
    public boolean hasError;
    public TextView errorMessageView;
    /**
     * The callback receives the current hasError flag and must return a Drawable for the row. In
     * setError(String) and resetState(), a null result falls back to the default background.
     */
    public Function1 containerBackground;
    /**
     * This only stores the flag and changes nothing on screen. The String overload and
     * resetState() call it first, so that the background callback sees the new value.
     */
    public void setError(boolean hasError) {
        this.hasError = hasError;
    }

    public FormsInputView(Context context) {
        this(context, null);
    }

    public FormsInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        EditText editText2 = new EditText(context);
        editText2.setBackground(null);
        // The hint starts in this color attribute. resetState() restores it for both the hint and
        // the icon.
        editText2.setHintTextColor(ViewUtils5.resolveColorAttr(editText2, 2130969286));
        ViewHelper.setTextSizeFromResource(editText2, 2131165554);
        editText2.setTextColor(ViewUtils5.resolveColorAttr(editText2, android.R.attr.textColorPrimary));
        editText2.setSingleLine(true);
        // Only the left padding is replaced, with 8dp. The other three keep the EditText's own
        // values.
        editText2.setPadding(ViewUtils5.dpToPxInt(editText2, 8), editText2.getPaddingTop(), editText2.getPaddingRight(), editText2.getPaddingBottom());
        this.editText = editText2;
        
        TextView textView = new TextView(context);
        textView.setId(2131362994);
        ViewHelper.setTextSizeFromResource(textView, 2131165557);
        textView.setTextColor(ViewUtils5.resolveColorAttr(textView, 2130968876));
        ComposeHelpers.setTopPadding(textView, ViewUtils5.dpToPxInt(textView, 4));
        // The error text stays hidden until setError receives a non-empty message.
        textView.setVisibility(View.GONE);
        this.errorMessageView = textView;
        
        SvgImageView svgImageView = new SvgImageView(context);
        // This gravity belongs to the outer layout, not to the icon being set up around it.
        setGravity(Gravity.CENTER_VERTICAL);
        svgImageView.setSvgColor(ViewUtils5.resolveColorAttr(svgImageView, 2130969286));
        // The icon stays gone until setLeftDrawable supplies an image.
        svgImageView.setVisibility(View.GONE);
        this.leftIcon = svgImageView;
        
        this.container = new LinearLayout(context);
        
        setOrientation(LinearLayout.VERTICAL);
        // hasError is still false here, so the row starts with the default non-error background.
        this.container.setBackground(InputHost.createDefaultBackground(context, this.hasError));
        
        // The icon is fixed at 15dp wide, centered vertically, with a 12dp left margin.
        LayoutParams lp = new LayoutParams(ViewUtils5.dpToPxInt(this, 15), LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.leftMargin = ViewUtils5.dpToPxInt(this, 12);
        this.container.addView(this.leftIcon, lp);
        // A width of 0 with weight 1 lets the EditText take all the row width the icon leaves
        // over.
        this.container.addView(this.editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        addView(this.container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The vertical orientation places the error text under the input row.
        addView(getErrorMessageView(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public final LinearLayout getContainer() {
        return this.container;
    }

    public final EditText getEditText() {
        return this.editText;
    }

    public void setError(String errorMessage) {
        setError(true);
        Function1 cb = this.containerBackground;
        // The callback is used when it exists and returns non-null. Otherwise the default error
        // background is built. For example, a callback that returns null for true still produces
        // the default error look.
        Drawable background = (cb == null || (background = (Drawable) cb.invoke(this.hasError)) == null) 
                              ? InputHost.createDefaultBackground(getContext(), this.hasError) 
                              : background;
        this.container.setBackground(background);
        // This is the same color attribute the error text uses, so the hint and the icon match the
        // message.
        int color = ViewUtils5.resolveColorAttr(this, 2130968876);
        this.editText.setHintTextColor(color);
        this.leftIcon.setSvgColor(ViewUtils5.resolveColorAttr(this, 2130968876));
        
        // A null or empty message keeps the field in the error state, but stores "" and hides the
        // text line.
        if (!TextUtils.isEmpty(errorMessage)) {
            setErrorMessage(errorMessage);
            getErrorMessageView().setText(getErrorMessage());
            ViewVisibility.showView(getErrorMessageView());
        } else {
            setErrorMessage("");
            ViewVisibility.goneView(getErrorMessageView());
        }
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String newErrorMessage) {
        this.errorMessage = newErrorMessage;
    }

    public TextView getErrorMessageView() {
        return this.errorMessageView;
    }

    public void setErrorMessageView(TextView newErrorMessageView) {
        this.errorMessageView = newErrorMessageView;
    }

    public final String getText() {
        return this.editText.getText().toString();
    }

    public final void setText(String text) {
        this.editText.setText(text);
    }

    public final void setHint(String hint) {
        this.editText.setHint(hint);
    }

    public final void setContainerBackground(Function1 background) {
        // The callback runs at once with the current flag. Its result is applied even if it is
        // null, which leaves the row without a background, and the callback is then kept for later
        // state changes.
        Object result = background.invoke(this.hasError);
        Drawable drawable = (Drawable) result;
        this.container.setBackground(drawable);
        this.containerBackground = background;
    }

    @Override
    public final boolean onCheckIsTextEditor() {
        return true;
    }

    public final void setLeftDrawable(int drawable) {
        this.leftIcon.setSvg(drawable);
        ViewVisibility.showView(this.leftIcon);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        // The superclass state is nested under its own key so that restore can hand it back
        // unchanged.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putParcelable("EDIT_TEXT", this.editText.onSaveInstanceState());
        bundle.putBoolean("ERROR", this.hasError);
        bundle.putString("ERROR_MESSAGE", getErrorMessage());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any state that is not a Bundle goes straight to the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The flag and message come back first and the EditText contents next. The error
            // visuals are then re-applied through setError(String), which turns a null message
            // into "".
            setError(bundle.getBoolean("ERROR"));
            setErrorMessage(bundle.getString("ERROR_MESSAGE"));
            Parcelable restoredState = BundleCompat.getParcelable(bundle, "EDIT_TEXT", Parcelable.class);
            this.editText.onRestoreInstanceState(restoredState);
            if (this.hasError) {
                setError(getErrorMessage());
            }
            // The superclass state is restored last, from the nested key.
            super.onRestoreInstanceState(BundleCompat.getParcelable(bundle, "instanceState", Parcelable.class));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    public final void resetState() {
        // The flag is cleared before the background is rebuilt, so the callback is called with
        // false.
        setError(false);
        Function1 cb = this.containerBackground;
        Drawable background = (cb == null || (background = (Drawable) cb.invoke(this.hasError)) == null) 
                              ? InputHost.createDefaultBackground(getContext(), this.hasError) 
                              : background;
        this.container.setBackground(background);
        int color = ViewUtils5.resolveColorAttr(this, 2130969286);
        this.editText.setHintTextColor(color);
        this.leftIcon.setSvgColor(ViewUtils5.resolveColorAttr(this, 2130969286));
        setErrorMessage("");
        ViewVisibility.goneView(getErrorMessageView());
    }
}
