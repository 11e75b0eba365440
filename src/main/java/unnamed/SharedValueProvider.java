/*
 * No-argument factory that returns one of many unrelated values chosen by the selector fixed at
 * construction. The values include serializers and wrapped serializers, a state holder, an
 * attribute key, a main-thread handler, constants and log message strings. Cases that use new
 * build a new object on each call, and any selector above 28 returns the final migration message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import at.syrodor.convenience.common.EnginePowerUnit;
import at.syrodor.dto.common.widget.DismissActionDtoType;
import at.syrodor.dto.search.FavoriteIconToggleDtoType;

import com.braze.enums.DataStoreKey;

import java.lang.annotation.Annotation;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SharedValueProvider implements Function0 {
    public final int selector;

    public SharedValueProvider(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Cases 0, 2, 6, 12 and 15 wrap a serializer in an ActionResult with 0 as the
                // second argument; 2, 6 and 12 wrap the same string serializer.
                return new ActionResult(ContextLinkDtoSerializer.INSTANCE, 0);
            case 1:
                return DismissActionDtoType.Companion.serializer();
            case 2:
                return new ActionResult(StringValueSerializer.INSTANCE, 0);
            case 3:
                return DismissActionDtoType.Companion.serializer();
            case 4:
                // Builds an enum serializer from the qualified name, the enum's values, and one
                // serial name and one annotation slot per constant, listed in the same order.
                return Checks.enumSerializer("at.syrodor.dto.common.widget.DismissActionDtoType", DismissActionDtoType.values(),
                        new String[]{"DeleteAction", "HideAction"}, new Annotation[][]{null, null});
            case 5:
                return ImageRequestUtilsKt.createStateHolder(Boolean.FALSE);
            case 6:
                return new ActionResult(StringValueSerializer.INSTANCE, 0);
            case 7:
                return AttributeKeys.create("io.ktor.client.plugins.SaveBody");
            case 8:
                // A Handler bound to the main looper posts work to the main thread, whatever
                // thread calls invoke.
                return new Handler(Looper.getMainLooper());
            case 9:
                return unit;
            case 10:
                FilterStateCompanion companion = EnginePowerRangeFilterState.Companion;
                EnginePowerUnit[] enginePowerUnitArrValues = EnginePowerUnit.values();
                // getClass on the values array serves only as a null check before the enum
                // serializer is built.
                enginePowerUnitArrValues.getClass();
                return new ActionResult(new EnumValueSerializer("at.syrodor.convenience.common.EnginePowerUnit", enginePowerUnitArrValues), 0);
            case 11:
                FilterStateCompanion companion2 = EnginePowerRangeFilterState.Companion;
                EnginePowerUnit[] enginePowerUnitArrValues2 = EnginePowerUnit.values();
                enginePowerUnitArrValues2.getClass();
                return new EnumValueSerializer("at.syrodor.convenience.common.EnginePowerUnit", enginePowerUnitArrValues2);
            case 12:
                FilterStateCompanion companion3 = EnginePowerRangeFilterState.Companion;
                return new ActionResult(StringValueSerializer.INSTANCE, 0);
            case 13:
                // Cases 9 and 14 return Unit and 13 returns Boolean.TRUE, so the result type
                // depends entirely on the selector.
                return Boolean.TRUE;
            case 14:
                return unit;
            case 15:
                return new ActionResult(ValidationErrorDtoSerializer.INSTANCE, 0);
            case 16:
                return "Error publishing errors";
            case 17:
                // Selector 17 never returns; every invoke with it throws NoSuchElementException.
                throw new NoSuchElementException("Missing SDK configuration");
            case 18:
                return "Error successfully added to database";
            case 19:
                return "Could not add error, error quota reached";
            case 20:
                return "Not available";
            case 21:
                StringBuilder sb = new StringBuilder("Starting migration for key: ");
                // The storage key and the prefix builder are handed to a helper, whose result is
                // returned as the message.
                return bo.app.z.a(DataStoreKey.EVENT_DUPLICATION_VALIDATION_STORAGE_MAP, sb);
            case 22:
                return "Failed to migrate event duplication map to DataStore.";
            case 23:
                return "Error tracking events";
            case 24:
                return FavoriteIconToggleDtoType.Companion.serializer();
            case 25:
                return FavoriteIconToggleDtoType.Companion.serializer();
            case 26:
                return Checks.enumSerializer("at.syrodor.dto.search.FavoriteIconToggleDtoType", FavoriteIconToggleDtoType.values(),
                        new String[]{"SingleFolderFavoriteIconToggle", "MultiFolderFavoriteIconToggle"},
                        new Annotation[][]{null, null});
            case 27:
                return "Caught exception creating FeatureFlag Json.";
            case 28:
                StringBuilder sb2 = new StringBuilder("Starting migration for key: ");
                return bo.app.z.a(DataStoreKey.FEATURE_FLAGS, sb2);
            default:
                // Reached for selector 29 and for any value not listed above, negatives included.
                return "Migration for feature flags completed successfully";
        }
    }
}
