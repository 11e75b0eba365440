/*
 * Fills a ResultCallback4 with accessibility-style settings: a role, an optional label, and one
 * custom action built from the configured action label and the stored block. The branch chosen at
 * construction only changes the index given to IndexedAction, which is 11, 12, or 14 for any other
 * value. When config is null, only the role is set.
 */
package unnamed;

import java.util.List;

public final class ContentSectionLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the IndexedAction index: 0 gives 11, 1 gives 12, and anything else gives 14.
     */
    public final int branch;
    /**
     * May be null, and then no label or actions are applied.
     */
    public final ListColor config;
    public final String label;
    public final kotlin.jvm.functions.a block;

    public ContentSectionLambda(ListColor listColor, String str, kotlin.jvm.functions.a action, int i) {
        this.branch = i;
        this.config = listColor;
        this.label = str;
        this.block = action;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultCallback4 resultCallback4 = (ResultCallback4) obj;
        int branch = this.branch;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (branch) {
            case 0:
                // The role is set before the null check, so it is applied even without a config.
                ComponentHelper.setRole(resultCallback4, 0);
                ListColor listColor = this.config;
                if (listColor != null) {
                    String str = this.label;
                    kotlin.jvm.functions.a action = this.block;
                    // The label is written only when the config asks for one; the actions list is
                    // written either way.
                    if (listColor.hasLabel) {
                        ComponentHelper.setLabel(resultCallback4, str);
                    }
                    // Wraps block in an IndexedAction tagged 11 and pairs it with the config's
                    // actionLabel.
                    List actions = com.uber.rxdogtag.r.M(new fa3(listColor.actionLabel, new IndexedAction(action, 11)));
                    ComponentHelper.setCustomActions(resultCallback4, actions);
                }
                return unit;
            case 1:
                ComponentHelper.setRole(resultCallback4, 0);
                ListColor listColor2 = this.config;
                if (listColor2 != null) {
                    String str2 = this.label;
                    kotlin.jvm.functions.a action2 = this.block;
                    if (listColor2.hasLabel) {
                        ComponentHelper.setLabel(resultCallback4, str2);
                    }
                    List actions2 = com.uber.rxdogtag.r.M(new fa3(listColor2.actionLabel, new IndexedAction(action2, 12)));
                    ComponentHelper.setCustomActions(resultCallback4, actions2);
                }
                return unit;

            default:
                // Covers every branch value other than 0 and 1, with index 14.
                ComponentHelper.setRole(resultCallback4, 0);
                ListColor listColor3 = this.config;
                if (listColor3 != null) {
                    String str3 = this.label;
                    kotlin.jvm.functions.a action3 = this.block;
                    if (listColor3.hasLabel) {
                        ComponentHelper.setLabel(resultCallback4, str3);
                    }
                    List actions3 = com.uber.rxdogtag.r.M(new fa3(listColor3.actionLabel, new IndexedAction(action3, 14)));
                    ComponentHelper.setCustomActions(resultCallback4, actions3);
                }
                return unit;
        }

    }
}
