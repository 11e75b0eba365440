/*
 * Returns one of thirty values from invoke, chosen by the index fixed at construction. Each call
 * evaluates its branch anew, so object branches build new instances, and cases 9, 10 and 19 give a
 * fresh random number, UUID or clock reading every time. The result is typed Object, so callers
 * must cast it to what their index yields.
 */
package unnamed;

import at.syrodor.chat.base.backend.dto.shared.MessageTypeDto;
import at.syrodor.dto.chat.MessageType;
import at.syrodor.dto.common.navigation.BasicNavigationDestinationDto;
import at.syrodor.dto.common.navigation.HttpMethodDto;
import at.syrodor.dto.common.navigation.SearchTypeDto;
import at.syrodor.dto.common.navigation.SellerProfileNavigationDestinationDto;
import at.syrodor.dto.common.navigation.VerticalDto;
import at.syrodor.dto.common.widget.NativeAdvertisementVisibilityEventTypeDtoType;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0 {

    public final int index;

    public LazyInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return switch (index) {
            // The second argument nests another kz5 inside an ActionResult, and the whole
            // structure is rebuilt on each call.
            case 0 -> new kz5(
                    nuc.a,
                    new ActionResult(new kz5(nuc.a, nuc.a, 1), 0),
                    1
            );
            case 1 -> new ActionResult(FeatureWidget.Companion.serializer(), 0);
            case 2 -> Boolean.FALSE;
            case 3 -> new AppTheme2(
                    ThemeColors.of(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            -1, 65535),
                    new ThemeTypography(null, 32767),
                    new ThemeShapes(),
                    ThemeExtras.INSTANCE
            );
            // Cases 4, 8 and 20 return fixed strings instead of building an object.
            case 4 -> "Cannot apply dark theme with a null themes wrapper";
            // Passes the enum's constants with one wire name, "text", and one null annotation
            // entry.
            case 5 -> Checks.enumDescriptor("at.syrodor.dto.chat.MessageType", MessageType.values(), new String[]{
                    "text"
            }, new Annotation[][]{
                    null
            });
            // Passes six wire names in the listed order, from "text" to "unknown", each with a
            // null annotation entry.
            case 6 -> Checks.enumDescriptor("at.syrodor.chat.base.backend.dto.shared.MessageTypeDto", MessageTypeDto.values(), new String[]{
                    "text",
                    "attachment",
                    "system_message",
                    "integration_message",
                    "custom_user_template",
                    "unknown"
            }, new Annotation[][]{
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            });
            case 7 -> new ActionResult(nuc.a, 0);
            case 8 -> "Error tracking events";
            // nextInt(100) yields 0 to 99, so the result runs from 1 to 100: a draw of 0 gives 1
            // and a draw of 99 gives 100. The value is boxed to Integer.
            case 9 -> kotlin.random.Random.Default.nextInt(100) + 1;
            case 10 -> UUID.randomUUID();
            case 11 -> new ActionResult(MultiSelectFilterOptionDtoSerializer.INSTANCE, 0);
            case 12 -> {
                MultiSelectFilterOptionGroupStateCompanion companion = MultiSelectFilterOptionGroupState.Companion;
                yield new ActionResult(MultiSelectFilterOptionStateSerializer.INSTANCE, 0);
            }
            case 13 -> {
                MultiSelectFilterStateCompanion companion = MultiSelectFilterState.Companion;
                yield new ActionResult(MultiSelectFilterOptionGroupStateSerializer.INSTANCE, 0);
            }
            case 14 -> {
                MultiSelectFilterStateCompanion companion = MultiSelectFilterState.Companion;
                yield new ActionResult(new kz5(nuc.a, nuc.a, 1), 0);
            }
            // Builds a new state holder starting at Boolean.FALSE on each call.
            case 15 -> ImageRequestUtilsKt.createStateHolder(Boolean.FALSE);
            // Cases 16, 21 to 25, 27, 28 and the default each pair a fully qualified enum name
            // with that enum's values() in a new o74.
            case 16 -> new o74("at.syrodor.dto.common.widget.NativeAdvertisementVisibilityEventTypeDtoType", NativeAdvertisementVisibilityEventTypeDtoType.values());
            case 17 -> NativeAdvertisementVisibilityEventTypeDtoType.Companion.serializer();
            case 18 -> new FloatFormatter(0.0F);
            // Boxed to Long and read at invoke time, not at construction.
            case 19 -> System.currentTimeMillis();
            case 20 -> "JAVASCRIPT: updateSession";
            // Indexes 21 to 24 give equal HttpMethodDto pairings, each a separate instance.
            case 21 -> new o74("at.syrodor.dto.common.navigation.HttpMethodDto", HttpMethodDto.values());
            case 22 -> new o74("at.syrodor.dto.common.navigation.HttpMethodDto", HttpMethodDto.values());
            case 23 -> new o74("at.syrodor.dto.common.navigation.HttpMethodDto", HttpMethodDto.values());
            case 24 -> new o74("at.syrodor.dto.common.navigation.HttpMethodDto", HttpMethodDto.values());
            case 25 -> new o74("at.syrodor.dto.common.navigation.BasicNavigationDestinationDto", BasicNavigationDestinationDto.values());
            case 26 -> NavigationAction.Companion.serializer();
            case 27 -> new o74("at.syrodor.dto.common.navigation.VerticalDto", VerticalDto.values());
            case 28 -> new o74("at.syrodor.dto.common.navigation.SearchTypeDto", SearchTypeDto.values());
            // Any index not matched above, negatives and values over 28 included, lands here.
            default -> new o74("at.syrodor.dto.common.navigation.SellerProfileNavigationDestinationDto", SellerProfileNavigationDestinationDto.values());
        };
    }
}
