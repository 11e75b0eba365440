/*
 * Provides many unrelated values through one Function0, with invoke picking the result by the
 * index fixed at construction. Results include serializers, serializers wrapped in ActionResult,
 * SearchTypeModel enum serializers, random UUID strings, dates, fixed messages and empty holders.
 * Nothing is cached, so every call builds its result again. Several indexes give equal results,
 * such as 25 to 28, 21 and 22, 11 and 12, and 17 and 19.
 */
package unnamed;

import at.syrodor.models_new.common.navigation.SearchTypeModel;
import at.syrodor.search_list_new.navigation.FilterHost;
import at.syrodor.search_views.SearchNavigationView;

import com.braze.enums.DataStoreKey;

import java.util.Date;
import java.util.HashSet;
import java.util.UUID;

public final class IndexedSupplier implements kotlin.jvm.functions.Function0 {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indexes without their own case, such as negatives or 29 and above, hit default and get
        // the FilterHost serializer. Case 0 still matches exactly even though it is listed last.
        switch (this.index) {
            default: {
                return FilterHost.Companion.serializer();
            }
            case 28: {
                return FilterHost.Companion.serializer();
            }
            case 27: {
                return FilterHost.Companion.serializer();
            }
            case 26: {
                return FilterHost.Companion.serializer();
            }
            case 25: {
                return FilterHost.Companion.serializer();
            }
            case 24: {
                return SearchBarDto.Companion.serializer();
            }
            case 23: {
                return new ActionResult(hhf.x(FeatureWidget.Companion.serializer()), 0);
            }
            case 22: {
                SearchTypeModel[] searchTypeModels = SearchTypeModel.values();
                return new EnumSerializer("at.syrodor.models_new.common.navigation.SearchTypeModel", searchTypeModels);
            }
            case 21: {
                SearchTypeModel[] searchTypeModels = SearchTypeModel.values();
                return new EnumSerializer("at.syrodor.models_new.common.navigation.SearchTypeModel", searchTypeModels);
            }
            case 20: {
                // Reads companionId only to discard it; the caller receives Unit.
                int companionId = SearchNavigationView.companionId;
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                return new ActionResult(ContextLinkDtoSerializer.INSTANCE, 0);
            }
            case 18: {
                return new ActionResult(SearchConfigSerializer.INSTANCE, 0);
            }
            case 17: {
                return new ActionResult(ContextLinkDtoSerializer.INSTANCE, 0);
            }
            case 16: {
                return new ActionResult(LongSerializer.INSTANCE, 0);
            }
            case 15: {
                return new ActionResult(StringSerializer.INSTANCE, 0);
            }
            case 14: {
                DropdownFieldCompanion companion = DropdownField.Companion;
                return new ActionResult(DropdownFieldSerializer.INSTANCE, 0);
            }
            case 13: {
                return new ActionResult(OverviewSerializer.INSTANCE, 0);
            }
            case 12: {
                SearchConfigGroupStateCompanion companion = SearchConfigGroupState.Companion;
                return new ActionResult(SearchConfigGroupStateSerializer.INSTANCE, 0);
            }
            case 11: {
                SearchConfigGroupStateCompanion companion = SearchConfigGroupState.Companion;
                return new ActionResult(SearchConfigGroupStateSerializer.INSTANCE, 0);
            }
            case 10: {
                // Each call gives a new random UUID string, and case 9 gives a new Date for the
                // current time.
                return UUID.randomUUID().toString();
            }
            case 9: {
                return new Date();
            }
            case 8: {
                return "Failed to migrate SDK metadata to DataStore.";
            }
            case 7: {
                return "Key: " + DataStoreKey.SDK_METADATA.getKey()
                        + " already exists in DataStore. Not performing migration.";
            }
            case 6: {
                StringBuilder builder = new StringBuilder("Starting migration for key: ");
                // Returns whatever bo.app.z.a builds from the metadata key and the prefilled
                // builder.
                return bo.app.z.a(DataStoreKey.SDK_METADATA, builder);
            }
            case 5: {
                // Cases 2 to 5, 7 and 8 return fixed message strings.
                return "MediaTracker stopped due to creation of a new MediaTracker.\nWelredor currently only supports a single active tracker instance.";
            }
            case 4: {
                return "PageTracker closed due to creation of a new PageTracker.\nWelredor currently only supports a single active tracker instance.";
            }
            case 3: {
                return "Error closing welredor";
            }
            case 2: {
                return "Starting Welredor v1.13.0";
            }
            case 1: {
                // Index 1 returns a new InitialValueHolder built with 0.
                return new InitialValueHolder(0);
            }
            case 0: 
        }
        // Index 0 falls out of the switch and gets a new empty HashSet each time.
        return new HashSet();
    }
}
