/*
 * Supplies serializers on demand for a fixed integer kind: invoke switches on the kind given at
 * construction and returns the matching result. Most cases wrap an element serializer in a new
 * ActionResult with 0. Enum cases build an EnumSerializer from a qualified type name and that
 * enum's values(). Others defer to a companion's serializer(), and one returns Unit. The result is
 * typed Object, so callers must cast it to whatever they expect for the kind they chose.
 */
package unnamed;

import at.syrodor.dto.aza.AdInsertionNavigationFooterItemStyleDtoType;
import at.syrodor.dto.aza.AdInsertionOnViewAppearedActionDtoType;
import at.syrodor.dto.common.navigation.HttpMethodDto;
import at.syrodor.dto.common.tagging.AdjustTaggingDataDtoEventType;
import at.syrodor.dto.common.widget.SpacingDtoType;
import at.syrodor.models_new.aza.InputFieldContentTypeModel;
import at.syrodor.models_new.common.navigation.HttpMethodModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerializerFactory2 implements Function0
{
    /**
     * Selects the branch in invoke; it is fixed at construction, so an instance always produces
     * the same kind of result.
     */
    public final int kind;

    public SerializerFactory2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 have their own branches; every other value, negative ones included, takes
        // the default.
        switch (this.kind) {
            case 0: {
                return new ActionResult(ActionItemSerializer.INSTANCE, 0);
            }
            case 1: {
                return new ActionResult(NavigationAction.Companion.serializer(), 0);
            }
            case 2: {
                final HttpMethodDto[] values = HttpMethodDto.values();
                // values() returns a new array on each call, so every invoke builds a new enum
                // serializer over a fresh copy of the constants.
                return new EnumSerializer("at.syrodor.dto.common.navigation.HttpMethodDto", values);
            }
            case 3: {
                // Kinds 3, 5, 9 and 22 all produce the same shape, an ActionResult over the string
                // serializer, as a new object per call.
                return new ActionResult(StringSerializer.INSTANCE, 0);
            }
            case 4: {
                return FooterItem.Companion.serializer();
            }
            case 5: {
                return new ActionResult(StringSerializer.INSTANCE, 0);
            }
            case 6: {
                final HttpMethodModel[] values2 = HttpMethodModel.values();
                return new EnumSerializer("at.syrodor.models_new.common.navigation.HttpMethodModel", values2);
            }
            case 7: {
                return new ActionResult(OptionItemSerializer.INSTANCE, 0);
            }
            case 8: {
                return new ActionResult(LinkItemSerializer.INSTANCE, 0);
            }
            case 9: {
                return new ActionResult(StringSerializer.INSTANCE, 0);
            }
            case 10: {
                final AdInsertionNavigationFooterItemStyleDtoType[] values5 = AdInsertionNavigationFooterItemStyleDtoType.values();
                return new EnumSerializer("at.syrodor.dto.aza.AdInsertionNavigationFooterItemStyleDtoType", values5);
            }
            case 11: {
                // Kind 11 returns the companion's serializer, while kind 12 builds an
                // EnumSerializer for the same enum directly.
                return AdInsertionOnViewAppearedActionDtoType.Companion.serializer();
            }
            case 12: {
                final AdInsertionOnViewAppearedActionDtoType[] values4 = AdInsertionOnViewAppearedActionDtoType.values();
                return new EnumSerializer("at.syrodor.dto.aza.AdInsertionOnViewAppearedActionDtoType", values4);
            }
            case 13: {
                // Kind 13 returns Unit.INSTANCE rather than a serializer.
                return Unit.INSTANCE;
            }
            case 14: {
                return new ActionResult(AdInsertionProductDescriptionItemSerializer.INSTANCE, 0);
            }
            case 15: {
                return NavigationAction.Companion.serializer();
            }
            case 16: {
                return new ActionResult(QuestionItemSerializer.INSTANCE, 0);
            }
            case 17: {
                return Titled.Companion.serializer();
            }
            case 18: {
                final InputFieldContentTypeModel[] values3 = InputFieldContentTypeModel.values();
                return new EnumSerializer("at.syrodor.models_new.aza.InputFieldContentTypeModel", values3);
            }
            case 19: {
                return new ActionResult(AdInsertionSearchAustriaLocationDtoSerializer.INSTANCE, 0);
            }
            case 20: {
                return new ActionResult(NestedItemSerializer.INSTANCE, 0);
            }
            case 21: {
                return new ActionResult(OptionGroupSerializer.INSTANCE, 0);
            }
            case 22: {
                return new ActionResult(StringSerializer.INSTANCE, 0);
            }
            case 23: {
                return new ActionResult(AdInsertionSingleSelectOptionSerializer.INSTANCE, 0);
            }
            case 24: {
                return SpacingDtoType.Companion.serializer();
            }
            case 25: {
                return new ActionResult(GeneratedItemSerializer.INSTANCE, 0);
            }
            case 26: {
                return new ActionResult(AdInsertionActionDto.Companion.serializer(), 0);
            }
            case 27: {
                final HttpMethodModel[] values2 = HttpMethodModel.values();
                // Same result as kind 6: an EnumSerializer over the HttpMethodModel constants.
                return new EnumSerializer("at.syrodor.models_new.common.navigation.HttpMethodModel", values2);
            }
            case 28: {
                return new ActionResult(ValidationErrorItemDtoSerializer.INSTANCE, 0);
            }
            default: {
                // Reached by any kind outside 0 to 28.
                final AdjustTaggingDataDtoEventType[] values = AdjustTaggingDataDtoEventType.values();
                return new EnumSerializer("at.syrodor.dto.common.tagging.AdjustTaggingDataDtoEventType", values);
            }
        }
    }
}
