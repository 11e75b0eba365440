/*
 * Looks up one child view of a CheckableChoiceItem, chosen by index, each time it is invoked: the
 * label, the count label, the count maximum or the checkbox.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class ViewFinder2 implements Function0 {
    public final int index;
    public final CheckableChoiceItem item;

    public ViewFinder2(CheckableChoiceItem item, int index) {
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int i2 = this.index;
        View view = this.item;
        // Indexes 0, 1 and 2 return TextViews. Every other index returns the checkbox, and the
        // lookup is repeated on each call.
        switch (i2) {
            case 0:
                return (TextView) view.findViewById(R.id.choiceItemLabel);
            case 1:
                return (TextView) view.findViewById(R.id.choiceItemCountLabel);
            case 2:
                return (TextView) view.findViewById(R.id.choiceItemCountMax);
            default:
                return (CheckBox) view.findViewById(R.id.choiceItemCheckbox);
        }
    }
}
