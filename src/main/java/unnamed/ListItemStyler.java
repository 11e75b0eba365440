/*
 * Callback that builds a fresh GridMetrics from a PageStateHolder and sets its columnCount to what
 * ViewUtils5 resolves for attribute 2130968917 on the held item view. It then stores the
 * GridMetrics as the page state's headerData.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemStyler implements Function1 {
    public final int kind;
    public final AdCardViewHolder viewHolder;

    public ListItemStyler(AdCardViewHolder adCardViewHolder, int kind) {
        this.kind = kind;
        this.viewHolder = adCardViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RecyclerView.ViewHolder holder = this.viewHolder;
        PageStateHolder pageState = (PageStateHolder) obj;
        // Both kinds run the same steps, so the result always replaces any earlier headerData and
        // Unit is returned.
        switch (kind) {
            case 0:
                GridMetrics newEmptyValue = SharedUtils.newEmptyValue(pageState);
                View view = holder.itemView;
                newEmptyValue.columnCount = ViewUtils5.resolveColorAttr(view, 2130968917);
                pageState.headerData = newEmptyValue;
                return unit;
            default:
                GridMetrics newEmptyValue2 = SharedUtils.newEmptyValue(pageState);
                View view2 = holder.itemView;
                newEmptyValue2.columnCount = ViewUtils5.resolveColorAttr(view2, 2130968917);
                pageState.headerData = newEmptyValue2;
                return unit;
        }
    }
}
