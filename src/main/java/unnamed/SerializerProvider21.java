/*
 * Produces one of several serializers, chosen by the index fixed at construction, so a single
 * Function0 class can back many serializer slots. Each call to invoke evaluates the chosen branch
 * again, and nothing is cached here. Several indices yield the same serializer; for example, 3, 5,
 * 7 and 8 all give the WidgetDtoType serializer.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.widget.NavigationRowStyleDtoType;
import at.syrodor.dto.common.widget.SpacingDtoType;
import at.syrodor.dto.common.widget.WidgetDtoType;

public final class SerializerProvider21 implements kotlin.jvm.functions.Function0 {
    public final int index;

    /**
     * The index is not range-checked. Out-of-range values reach the default branch in invoke.
     */
    public SerializerProvider21(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indices 0, 1, 11, 14, 18, 23, 26 and 27 wrap an element serializer in a new ActionResult
        // with 0, and the rest return a companion's serializer(). For example, index 9 returns
        // SpacingDtoType's serializer, and index 14 returns a new ActionResult around the
        // impression-tracking serializer.
        switch (index) {
            case 0:
                return new ActionResult(AttributeDtoSerializer.INSTANCE, 0);
            case 1:
                return new ActionResult(StringSerializer.INSTANCE, 0);
            case 2:
                return NavigationAction.Companion.serializer();
            case 3:
                return WidgetDtoType.Companion.serializer();
            case 4:
                return BackgroundColorDtoType.Companion.serializer();
            case 5:
                return WidgetDtoType.Companion.serializer();
            case 6:
                return NavigationAction.Companion.serializer();
            case 7:
                return WidgetDtoType.Companion.serializer();
            case 8:
                return WidgetDtoType.Companion.serializer();
            case 9:
                return SpacingDtoType.Companion.serializer();
            case 10:
                return SpacingDtoType.Companion.serializer();
            case 11:
                return new ActionResult(AttributeDtoSerializer.INSTANCE, 0);
            case 12:
                return NavigationAction.Companion.serializer();
            case 13:
                return NavigationAction.Companion.serializer();
            case 14:
                return new ActionResult(NativeAdvertisementImpressionTrackingDtoSerializer.INSTANCE, 0);
            case 15:
                return WidgetDtoType.Companion.serializer();
            case 16:
                return NavigationAction.Companion.serializer();
            case 17:
                return NavigationAction.Companion.serializer();
            case 18:
                return new ActionResult(NativeAdvertisementImpressionTrackingDtoSerializer.INSTANCE, 0);
            case 19:
                return WidgetDtoType.Companion.serializer();
            case 20:
                return NavigationRowStyleDtoType.Companion.serializer();
            case 21:
                return NavigationAction.Companion.serializer();
            case 22:
                return WidgetDtoType.Companion.serializer();
            case 23:
                return new ActionResult(SearchResultNavigationActionSerializerImpl.INSTANCE, 0);
            case 24:
                return NavigationAction.Companion.serializer();
            case 25:
                return WidgetDtoType.Companion.serializer();
            case 26:
                return new ActionResult(SearchResultNavigationActionSerializerImpl.INSTANCE, 0);
            case 27:
                return new ActionResult(StatisticItemDtoSerializer.INSTANCE, 0);
            case 28:
                return NavigationAction.Companion.serializer();
            // Index 29 and any other value outside 0 to 28, negatives included, land here and get
            // the WidgetDtoType serializer.
            default:
                return WidgetDtoType.Companion.serializer();
        }
    }
}
