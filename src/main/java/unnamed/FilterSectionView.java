/*
 * Builds a filter section from a FilterViewModel, with a checkable option view added first and a
 * text input view added below it. Each child's view-update relay is filtered and then subscribed,
 * so that passing updates run a MarkupUpdateAction on this section. The text input's updates pass
 * only when their source is INSIDE. Error display and validity delegate to the text input, while
 * refreshState refreshes the option view and then the text input.
 */
package unnamed;

import at.syrodor.aza.immoaza.view.MarkupView;

import android.content.Context;
import android.view.ViewGroup;

import app.core.util.view.ColorResolver;

public final class FilterSectionView extends MarkupView {

    public final FilterViewModel viewModel;
    public final TextInputView textInputView;
    public final CheckableOptionView optionView;

    public FilterSectionView(Context context, FilterViewModel filterViewModel) {
        super(context);
        this.viewModel = filterViewModel;
        setOrientation(1);
        this.textInputView = new TextInputView(context, filterViewModel.textInputViewModel);
        this.optionView = new CheckableOptionView(context, filterViewModel.optionViewModel);
        addView(this.optionView);
        // -1 and -2 are the Android MATCH_PARENT width and WRAP_CONTENT height, so the text input
        // spans the section with 8 dp inset on each side.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        marginLayoutParams.leftMargin = ColorResolver.dpToPxInt(this, 8);
        marginLayoutParams.rightMargin = ColorResolver.dpToPxInt(this, 8);
        addView(this.textInputView, marginLayoutParams);
        this.optionView.getViewUpdateRelay().filter(new CallbackAdapter2(new ViewUpdateFilter(29), 4)).subscribe(new CallbackAdapter2(new MarkupUpdateAction(this, 0), 5));
        this.textInputView.getViewUpdateRelay().filter(source -> source == at.syrodor.aza.immoaza.view.MarkupView.UpdateCallerSource.INSIDE).subscribe(new CallbackAdapter2(new MarkupUpdateAction(this, 1), 7));
    }

    @Override
    public boolean getAllowShowError() {
        return this.textInputView.getAllowShowError();
    }

    public final FilterViewModel getVm() {
        return this.viewModel;
    }

    @Override
    public final boolean isValid() {
        // Only the text input decides validity; the option view's state never makes the section
        // invalid.
        if (!this.textInputView.isValid()) {
            this.optionView.getClass();
            return false;
        }
        return true;
    }

    @Override
    public final void refreshState() {
        this.optionView.refreshState();
        this.textInputView.refreshState();
    }

    @Override
    public void setAllowShowError(boolean z) {
        this.textInputView.setAllowShowError(z);
    }
}
