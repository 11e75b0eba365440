/*
 * A no-argument function that returns a fixed value chosen by index. The values include session
 * and migration log messages, `Unit`, null, new holder and counter objects, animation-type
 * objects, and serializer wrappers or serializers. Cases built with `new` construct a fresh object
 * on every call, so results are not shared between invocations. Several indices return the same
 * serializer, and every index not listed, including negatives, falls to the default.
 */
package unnamed;

import at.syrodor.dto.common.widget.AdImageSizeDtoType;
import at.syrodor.dto.common.widget.ImageSliderItemDtoType;
import at.syrodor.dto.common.widget.ImageStyleDtoType;
import at.syrodor.dto.common.widget.SliderItemDtoType;

import com.braze.enums.DataStoreKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedValueSupplier implements Function0 {
    public final int index;

    public IndexedValueSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Indices 0 to 2 and 5 return constant strings, so the same string instance comes
                // back on every call.
                return "SESSION: Refresh session id - user change";
            case 1:
                return "SESSION: Refresh session id - activity timeout";
            case 2:
                return "SESSION: Refresh session id - expired";
            case 3:
                return Unit.INSTANCE;
            case 4: {
                StringBuilder builder = new StringBuilder("Starting migration for key: ");
                // The message is completed by passing the builder and the session-storage key to a
                // helper. The result is whatever that helper returns.
                return bo.app.z.a(DataStoreKey.SESSION_STORAGE_MAP, builder);
            }
            case 5:
                return "Failed to migrate sealed sessions map to DataStore.";
            case 6:
                return new DefaultValueHolder();
            case 7:
                // Index 7 returns null, so callers must accept a null result.
                return null;
            case 8:
                // Indices 8 and 9 produce equal counters with a value of 1.0f.
                return DebugClickCounter.of(1.0f);
            case 9:
                return DebugClickCounter.of(1.0f);
            case 10:
                // Indices 10 to 12 each build a new object from an initial value, a pair object,
                // null and the constant 12.
                return new androidx.compose.animation.core.a(new PackedOffset(0L), ComposeUiUtils.colorPairK, null, 12);
            case 11:
                return new androidx.compose.animation.core.a(new Badge(0L), new LambdaPair(DefaultItemType.DEFAULT, new DispatchFunction(ConverterDefaults.defaultSource, 4)), null, 12);
            case 12:
                // Packs the two 0.5f values into a single value before wrapping it.
                return new androidx.compose.animation.core.a(new PackedFloatPair(ScaffoldLayout.packFloats(0.5f, 0.5f)), ConverterPairs.packedPair, null, 12);
            case 13:
                return Unit.INSTANCE;
            case 14:
                // Indices 14 to 17 and 20 wrap a serializer in a new `ActionResult` with 0 as the
                // second argument.
                return new ActionResult(ContextLinkDtoSerializer.INSTANCE, 0);
            case 15: {
                SingleSelectFilterOptionStateCompanion companion = SingleSelectFilterOptionState.Companion;
                return new ActionResult(SingleSelectFilterOptionStateSerializer.INSTANCE, 0);
            }
            case 16: {
                FilterSelectionStateCompanion companion = FilterSelectionState.Companion;
                return new ActionResult(FilterSelectionStateSerializer.INSTANCE, 0);
            }
            case 17: {
                FilterSelectionStateCompanion companion = FilterSelectionState.Companion;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The same string serializer instance is passed for both of the first two
                // arguments.
                return new ActionResult(new MapSerializer(stringSerializer, stringSerializer, 1), 0);
            }
            case 18:
                // Indices 18, 23, 25 and 28 return this same `SliderItemDtoType` serializer.
                return SliderItemDtoType.Companion.serializer();
            case 19:
                return ImageStyleDtoType.Companion.serializer();
            case 20:
                return new ActionResult(BadgeDtoSerializer.INSTANCE, 0);
            case 21:
                return AdImageSizeDtoType.Companion.serializer();
            case 22:
                // Indices 22, 24 and 27 return the same `NavigationAction` serializer as the
                // default case.
                return NavigationAction.Companion.serializer();
            case 23:
                return SliderItemDtoType.Companion.serializer();
            case 24:
                return NavigationAction.Companion.serializer();
            case 25:
                return SliderItemDtoType.Companion.serializer();
            case 26:
                return ImageSliderItemDtoType.Companion.serializer();
            case 27:
                return NavigationAction.Companion.serializer();
            case 28:
                return SliderItemDtoType.Companion.serializer();
            // Covers 29 and above as well as any negative index.
            default:
                return NavigationAction.Companion.serializer();
        }
    }
}
