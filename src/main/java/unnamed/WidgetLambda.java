package unnamed;

import at.syrodor.widgets.ui.renderer.WidgetImpression;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The widget renderer's impression callback, remembered once per widget branch (the kind, 2 to 14,
 * names the branch that built it). A widget that becomes visible calls it with its id and tagging
 * data (as the large ad row does with its ad id), and it hands both to the widget's action handler
 * as a WidgetImpression, as the renderer's own text action item does.
 */
public final class WidgetLambda implements Function2 {
    public final int kind;
    public final Function1 content;

    public WidgetLambda(int kind, Function1 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object id, Object taggingData) {
        this.content.invoke(new WidgetImpression((String) id, (TaggingDataModel) taggingData));
        return Unit.INSTANCE;
    }
}
