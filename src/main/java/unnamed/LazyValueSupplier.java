/*
 * Acts as a zero-argument function whose result is chosen by the op code fixed at construction, so
 * one class backs many lazy values. The op codes cover log message strings, random ids, Unit, and
 * serializers for a navigation destination, for enums and for DTO types. Several of these are
 * wrapped in ActionResult with a second argument of 0. Each invoke call evaluates its case anew,
 * so the random cases give a fresh value on every call.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import at.syrodor.chat.base.backend.dto.shared.AdInfoStatusDto;
import at.syrodor.dto.addetail.AdDetailGalleryItemDtoType;
import at.syrodor.dto.aza.AdInsertionProductVariationRowStyleDtoType;
import at.syrodor.dto.aza.InputFieldContentTypeDto;
import at.syrodor.dto.common.widget.AdImageSizeDtoType;

import java.lang.annotation.Annotation;
import java.util.UUID;

public final class LazyValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int $opCode;

    public LazyValueSupplier(int i) {
        this.$opCode = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$opCode) {
            case 0:
                return "Failed to collect AAID identity";
            case 1:
                return "Failed to fetch AAID";
            case 2:
                // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives 65536 up to
                // 2147483647 (Integer.MAX_VALUE), so the sum never overflows.
                return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            case 3:
                return UUID.randomUUID().toString();
            // Op codes 4 and 5 share this branch, and both return Unit.
            case 4:
            case 5:
                return kotlin.Unit.INSTANCE;
            case 6:
                return new o74("at.syrodor.ad_detail_new.navigation.AdDetailDestination.Detail", DetailDestination.INSTANCE, new Annotation[0]);
            case 7:
                return AdDetailGalleryItemDtoType.Companion.serializer();
            case 8:
                // The enum serializer is built from the serial name, the enum values, one name
                // entry and one null annotation slot.
                return Preconditions2.createEnumSerializer("at.syrodor.dto.addetail.AdDetailGalleryItemDtoType", AdDetailGalleryItemDtoType.values(), new String[]{"AdDetailGalleryImageItem"}, new Annotation[][]{null});
            case 9:
                return new ActionResult(BuiltinSerializersKt.getNullable(FeatureWidget.Companion.serializer()), 0);
            case 10:
                return new ActionResult(BuiltinSerializersKt.getNullable(ListItemDto.Companion.serializer()), 0);
            case 11:
                return new ActionResult(ImageDtoSerializer.INSTANCE, 0);
            case 12:
                return new ActionResult(BadgeDtoSerializer.INSTANCE, 0);
            case 13:
                return ImageRequestUtilsKt.createStateHolder(Boolean.TRUE);
            case 14:
                AdImageSizeDtoType[] values = AdImageSizeDtoType.values();
                // getClass here only forces a null check on the values array before it is handed
                // over.
                values.getClass();
                return new o74("at.syrodor.dto.common.widget.AdImageSizeDtoType", values);
            case 15:
                return NavigationAction.Companion.serializer();
            case 16:
                return AdInfoStatusDto.Companion.serializer();
            case 17:
                // Five lowercase serial names and five null annotation slots, given in the same
                // order as the enum values array.
                return Preconditions2.createEnumSerializer("at.syrodor.chat.base.backend.dto.shared.AdInfoStatusDto", AdInfoStatusDto.values(), new String[]{"active", "inactive", "sold", "deleted", "expired"}, new Annotation[][]{null, null, null, null, null});
            case 18:
                InputFieldContentTypeDto[] values2 = InputFieldContentTypeDto.values();
                values2.getClass();
                return new o74("at.syrodor.dto.aza.InputFieldContentTypeDto", values2);
            case 19:
                return new ActionResult(BillSummaryItemSerializer.instance, 0);
            case 20:
                return FormElement.Companion.serializer();
            case 21:
                return new ActionResult(FormFieldDependencyDtoSerializer.INSTANCE, 0);
            case 22:
                // Returns the same serializer as case 15.
                return NavigationAction.Companion.serializer();
            case 23:
                return new ActionResult(MotorMakeGroupDtoSerializer.INSTANCE, 0);
            case 24:
                return new ActionResult(BuiltinSerializersKt.getNullable(Rule.Companion.serializer()), 0);
            case 25:
                return new ActionResult(ListElementDtoSerializer.INSTANCE, 0);
            case 26:
                return new ActionResult(MotorMakeDtoSerializer.INSTANCE, 0);
            case 27:
                AdInsertionProductVariationRowStyleDtoType[] values3 = AdInsertionProductVariationRowStyleDtoType.values();
                values3.getClass();
                return new o74("at.syrodor.dto.aza.AdInsertionProductVariationRowStyleDtoType", values3);
            case 28:
                return new ActionResult(AdInsertionProductVariationNavigationRowDtoSerializer.INSTANCE, 0);
            // Op code 29, and any value not listed above including negatives, falls through to the
            // FeatureWidget serializer.
            default:
                return FeatureWidget.Companion.serializer();
        }
    }
}
