/*
 * A horizontal LinearLayout with an SVG icon on the left and a vertical text column on the right,
 * holding a title, an allowed-extensions line, a maximum-size line and an error line. The
 * constructor builds and styles each child from resources and then lays them out.
 * setAllowedFileExtensions and setMaxFileSize fill the two info lines. setError(String) switches
 * the view into its error state: it rebuilds the icon background from hasError and shows or hides
 * the error line depending on whether the message is empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.whsvg.SvgImageView;

public final class FileUploadErrorView extends LinearLayout implements FileUploadErrorHolder {
    public boolean hasError;
    public String errorMessage;
    public TextView errorMessageView;
    public final TextView titleView;
    public final TextView allowedExtensionsView;
    public final TextView maxFileSizeView;
    public final SvgImageView iconView;

    /**
     * Only stores the flag; the icon background changes only when a caller rebuilds it, as
     * setError(String) does.
     */
    public void setError(boolean hasError) {
        this.hasError = hasError;
    }

    public FileUploadErrorView(Context context) {
        super(context);
        TextView errorView = new TextView(context);
        ViewHelper.setTextSizeFromResource(errorView, 2131165557);
        errorView.setTextColor(ViewUtils5.resolveColorAttr(errorView, 2130968876));
        // 8 is View.GONE, so the error line stays hidden until setError shows it.
        errorView.setVisibility(8);
        this.errorMessageView = errorView;
        TextView title = new TextView(context);
        ViewHelper.setTextSizeFromResource(title, 2131165554);
        title.setTextColor(ViewUtils5.resolveColorAttr(title, android.R.attr.textColorPrimary));
        title.setText(context.getString(2131951736));
        this.titleView = title;
        TextView allowedExtensions = new TextView(context);
        ViewHelper.setTextSizeFromResource(allowedExtensions, 2131165555);
        allowedExtensions.setTextColor(ViewUtils5.resolveColorAttr(allowedExtensions, android.R.attr.textColorSecondary));
        this.allowedExtensionsView = allowedExtensions;
        TextView maxFileSize = new TextView(context);
        ViewHelper.setTextSizeFromResource(maxFileSize, 2131165555);
        maxFileSize.setTextColor(ViewUtils5.resolveColorAttr(maxFileSize, android.R.attr.textColorSecondary));
        this.maxFileSizeView = maxFileSize;
        SvgImageView icon = new SvgImageView(context);
        icon.setSvgColor(ViewUtils5.resolveColorAttr(icon, 2130969342));
        icon.setSvg(2131886195);
        // hasError is still false at this point, so the icon starts with its non-error background.
        icon.setBackground(FileUploadErrorHolder.createBackground(context, this.hasError));
        this.iconView = icon;
        LinearLayout textColumn = new LinearLayout(context);
        // 1 is LinearLayout.VERTICAL, so the texts stack top to bottom.
        textColumn.setOrientation(1);
        // The icon is a square of 120 by 120 dp, converted to pixels for this view's density.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewUtils5.dpToPxInt(this, 120), ViewUtils5.dpToPxInt(this, 120));
        // 16 is Gravity.CENTER_VERTICAL, so the icon is centred against the taller text column.
        iconParams.gravity = 16;
        // 0 is HORIZONTAL, which puts the icon and the text column side by side.
        this.setOrientation(0);
        textColumn.setOrientation(1);
        this.addView(this.iconView, iconParams);
        textColumn.addView(this.titleView);
        textColumn.addView(this.allowedExtensionsView);
        textColumn.addView(this.maxFileSizeView);
        textColumn.addView(this.getErrorMessageView());
        // -2 is WRAP_CONTENT in both dimensions; the 20 dp left margin separates the column from
        // the icon.
        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(-2, -2);
        columnParams.leftMargin = ViewUtils5.dpToPxInt(this, 20);
        columnParams.gravity = 16;
        this.addView(textColumn, columnParams);
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public TextView getErrorMessageView() {
        return this.errorMessageView;
    }

    /**
     * Passes the extensions to a library helper together with a ", " separator and shows the
     * returned string; the values are not checked.
     */
    public final void setAllowedFileExtensions(String... allowedFileExtensions) {
        String joined = kotlin.collections.o.A0(allowedFileExtensions, ", ", null, null, null, 62);
        this.allowedExtensionsView.setText(joined);
    }

    /**
     * Marks the error state even when the message is empty; the message only decides whether the
     * error line is visible.
     */
    public void setError(String message) {
        this.setError(true);
        Context context = this.getContext();
        // The background is rebuilt after the flag has changed, so the icon picks up the error
        // look.
        GradientDrawable background = FileUploadErrorHolder.createBackground(context, this.hasError);
        this.iconView.setBackground(background);
        if (GeneralUtils.isNotEmpty(message)) {
            this.setErrorMessage(message);
            this.getErrorMessageView().setText(this.getErrorMessage());
            ViewVisibility.showView(this.getErrorMessageView());
            return;
        }
        // An empty message clears the stored message and hides the line; the TextView keeps its
        // earlier text but is not shown.
        this.setErrorMessage("");
        ViewVisibility.goneView(this.getErrorMessageView());
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorMessageView(TextView errorMessageView) {
        this.errorMessageView = errorMessageView;
    }

    public final void setMaxFileSize(String maxFileUploadSize) {
        this.maxFileSizeView.setText(maxFileUploadSize);
    }
}
