/*
 * Shows one selectable option as an image with a text label inside a BaseCheckableLayout, and
 * looks up its child views lazily on first use. setValueSelected stores the flag in the base class
 * and then redraws through setChecked. setChecked loads the checked or unchecked URL remotely
 * while a progress view shows, or falls back to a bundled SVG when that URL is null or empty.
 * refresh changes the selection and reports it to the optional EventRecorder callback: recordError
 * when a multi-select item is deselected, recordEvent when an item is selected.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import at.syrodor.whsvg.SvgImageView;

public final class CheckableImageItemView extends BaseCheckableLayout {
    /**
     * Each Lazy resolves its child view on the first getValue call rather than in the constructor.
     */
    public final kotlin.Lazy imgColorLazy;
    public final kotlin.Lazy imgProgressLazy;
    public final kotlin.Lazy colorLabelLazy;
    public String name;
    public String checkedUrl;
    public String uncheckedUrl;

    public static final void hideProgress(CheckableImageItemView view) {
        ViewVisibility.goneView(view.getImgProgress());
    }

    /**
     * Shows the bundled graphic for the current state and hides the progress view, the same result
     * as the fallback branch of setChecked.
     */
    public static final void refreshImage(CheckableImageItemView view) {
        view.getImgColor().setSvg(view.isValueSelected() ? 2131886085 : 2131886084);
        ViewVisibility.goneView(view.getImgProgress());
    }

    public CheckableImageItemView(Context context) {
        super(context, 2131558992);
        this.imgColorLazy = kotlin.LazyKt.lazy(new ViewLazyInitializer(this, 2));
        this.imgProgressLazy = kotlin.LazyKt.lazy(new ViewLazyInitializer(this, 3));
        this.colorLabelLazy = kotlin.LazyKt.lazy(new ViewLazyInitializer(this, 4));
    }

    private final View getImgProgress() {
        return (View)this.imgProgressLazy.getValue();
    }

    private final SvgImageView getImgColor() {
        return (SvgImageView)this.imgColorLazy.getValue();
    }

    private final TextView getColorLabel() {
        return (TextView)this.colorLabelLazy.getValue();
    }

    public final String getCheckedUrl() {
        return this.checkedUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUncheckedUrl() {
        return this.uncheckedUrl;
    }

    @Override  // unnamed.BaseCheckableLayout
    public final boolean isValueSelected() {
        return this.valueSelected;
    }

    @Override  // unnamed.BaseCheckableLayout
    public final void refresh() {
        // Only a selected item in multi-select mode is deselected; in single-select mode the else
        // branch always runs, so an already selected item is selected again and recordEvent fires
        // again.
        if (this.multiSelect && this.isValueSelected()) {
            this.setValueSelected(false);
            EventRecorder callback = this.getCallback();
            if (callback != null) {
                callback.recordError(this.getAttributeCode(), this.getValueCode());
            }
        }
        else {
            this.setValueSelected(true);
            EventRecorder callback = this.getCallback();
            if (callback != null) {
                callback.recordEvent(this.getAttributeCode(), this.getValueCode());
            }
        }
    }

    public final void setCheckedUrl(String url) {
        this.checkedUrl = url;
    }

    @Override  // unnamed.BaseCheckableLayout
    public void setChecked(boolean checked) {
        // Reads the stored state, not the argument; setValueSelected calls this only after super
        // has stored the value, so the two agree.
        String logoUrl = this.isValueSelected() ? this.checkedUrl : this.uncheckedUrl;
        if (logoUrl != null && logoUrl.length() > 0) {
            ViewVisibility.showView(this.getImgProgress());
            Context context = this.getContext();
            // getClass() throws NullPointerException on a null context before any load starts.
            context.getClass();
            StaticHelpers.loadSvg(context, this.getImgColor(), logoUrl, new ViewLazyInitializer(this, 0), new ViewLazyInitializer(this, 1), 0x20);
        }
        else {
            // No remote image: fall back to the bundled checked/unchecked graphic.
            this.getImgColor().setSvg(this.isValueSelected() ? 2131886085 : 2131886084);
            ViewVisibility.goneView(this.getImgProgress());
        }
    }

    @Override  // unnamed.BaseCheckableLayout
    public void setLabelText(CharSequence text) {
        // getClass() makes a null text fail with NullPointerException.
        text.getClass();
        this.getColorLabel().setText(text);
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override  // unnamed.BaseCheckableLayout
    public void setValueSelected(boolean valueSelected) {
        super.setValueSelected(valueSelected);
        this.setChecked(valueSelected);
    }

    public final void setUncheckedUrl(String url) {
        this.uncheckedUrl = url;
    }
}
