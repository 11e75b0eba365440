/*
 * Callback run with a markup update source that always refreshes the filter section view's content
 * first. With kind 0 it then reveals the input's content view when the state holds markup. Any
 * other kind calls the parameters' onUpdate function instead.
 */
package unnamed;

import at.syrodor.aza.immoaza.view.MarkupView;

public final class MarkupUpdateAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final FilterSectionView view;

    public MarkupUpdateAction(FilterSectionView filterSectionView, int i) {
        this.kind = i;
        this.view = filterSectionView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FilterSectionView this$0 = this.view;
        MarkupView.UpdateCallerSource it = (MarkupView.UpdateCallerSource) obj;
        switch (i) {
            case 0:
                this$0.updateContent();
                // The content view is only ever made visible here, never hidden, so it stays as it
                // was when the markup is null.
                if (((MarkupContent) this$0.vm.params.state).getMarkup() != null) {
                    TextLayoutHelper.setVisible(this$0.inputView.contentView, true);
                }
                return unit;
            default:
                // The content is refreshed before onUpdate runs, so listeners observe the updated
                // view.
                this$0.updateContent();
                ((kotlin.jvm.functions.Function0) this$0.vm.params.onUpdate).invoke();
                return unit;
        }
    }
}
