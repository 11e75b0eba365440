/*
 * Function0 whose invoke returns a different value for each integer kind, so that one class can
 * supply many lazily computed values. Most kinds return kotlinx serialization serializers, either
 * directly, as enum serializers over an enum's constants, or wrapped in ActionResult with 0. Other
 * kinds return state objects, null, Unit, log message strings, a JSON media type, or immutable
 * lists built from a bundled instance. Kinds that use new create a fresh object on every call, and
 * any kind outside 0 to 28 gets a map serializer from strings to ProcessDataSerializer values.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import at.syrodor.dto.chat.MessageType;
import at.syrodor.dto.common.tagging.SegmentTaggingDataDtoEventTrigger;
import at.syrodor.dto.common.widget.SellerTypeDtoType;
import at.syrodor.models_new.common.tagging.SegmentTaggingDataModelEventTrigger;
import at.syrodor.search_list_new.navigation.FilterHost;
import at.syrodor.seller_profile.SellerProfileScreen;
import at.syrodor.seller_profile.views.SellerProfileListItemsView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.text.Regex;

public final class LazyInitializer implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        // kind is fixed at construction, so a given instance always takes the same branch.
        switch (kind) {
            case 0:
                return FilterHost.Companion.serializer();
            case 1:
                 SearchableFilterStateCompanion searchableFilterStateCompanion = SearchableMultiSelectFilterState.Companion;
                return new ActionResult(SearchableFilterOptionStateSerializer.INSTANCE, 0);
            case 2:
                 SearchableFilterStateCompanion searchableFilterStateCompanion2 = SearchableMultiSelectFilterState.Companion;
                return new ActionResult(MultiSelectFilterOptionGroupStateSerializer.INSTANCE, 0);
            case 3:
                 SegmentTaggingDataDtoEventTrigger[] enumEntries2 = SegmentTaggingDataDtoEventTrigger.values();
                 enumEntries2.getClass();
                 // The enum serializer is named by the enum's fully qualified name and covers
                 // every constant that values() returns, in declaration order.
                 return new EnumSerializer("at.syrodor.dto.common.tagging.SegmentTaggingDataDtoEventTrigger", enumEntries2);
            case 4:
                 SegmentTaggingDataModelCompanion segmentTaggingDataModelCompanion = SegmentTaggingDataModel.Companion;
                 SegmentTaggingDataModelEventTrigger[] enumEntries = SegmentTaggingDataModelEventTrigger.values();
                 enumEntries.getClass();
                 return new EnumSerializer("at.syrodor.models_new.common.tagging.SegmentTaggingDataModelEventTrigger", enumEntries);
            case 5:
                FilterOverviewStateCompanion filterOverviewStateCompanion = FilterOverviewState.Companion;
                return FilterOverviewState2.Companion.serializer();
                case 6:
                    SegmentedFilterCompanion segmentedFilterCompanion2 = SegmentedFilterState.Companion;
                    return new ActionResult(IdentifiableParcelable.Companion.serializer(), 0);
                case 7:
                    return new ActionResult(SegmentedMultiSelectableFilterOptionDtoSerializer.INSTANCE, 0);
                case 8:
                    SegmentedMultiSelectFilterOptionCompanion segmentedMultiSelectFilterOptionCompanion = SegmentedMultiSelectFilterOption.Companion;
                    return new ActionResult(SegmentedMultiSelectableFilterOptionStateSerializer.INSTANCE, 0);
                case 9:
                    SegmentedMultiSelectFilterCompanion segmentedFilterCompanion = SegmentedMultiSelectFilter.Companion;
                    return new ActionResult(SegmentedMultiSelectFilterSegmentStateSerializer.INSTANCE, 0);
                case 10:
                    // Unlike the serializer kinds, kinds 10 and 12 produce new state objects.
                    return new SelectionState(1L);
                case 11:
                    // Kind 11 yields null, so callers of this kind must accept a null result.
                    return null;
                case 12:
                    return new SelectionHolder();
                case 13:
                    return NavigationAction.Companion.serializer();
                case 14:
                    int i = SellerProfileListItemsView.defaultValue;
                    // Kinds 14 and 16 return Unit instead of a value.
                    return unit;
                case 15:
                    // The widget serializer is made nullable before it is wrapped, so null values
                    // pass through it.
                    return new ActionResult(BuiltinSerializersKt.getNullable(FeatureWidget.Companion.serializer()), 0);
                case 16:
                    VariantDispatcher dispatcher = SellerProfileScreen.variantDispatcher;
                    return unit;
                case 17:
                    SellerTypeDtoType[] enumEntries4 = SellerTypeDtoType.values();
                    enumEntries4.getClass();
                    return new EnumSerializer("at.syrodor.dto.common.widget.SellerTypeDtoType", enumEntries4);
                case 18:
                    return MessageType.Companion.serializer();
                case 19:
                    // Kinds 19 and 21 both return a new ZonedDateTimeSerializer.
                    return new ZonedDateTimeSerializer();
                case 20:
                    return new ActionResult(AttachmentDtoSerializer.INSTANCE, 0);
                case 21:
                    return new ZonedDateTimeSerializer();
                                        case 22:
                                            Regex regex = MediaType2.REGEX;
                                            // Kind 22 parses a JSON media type that carries a
                                            // UTF-8 charset parameter.
                                            return KeyEventUtils.toMediaType("application/json; charset=UTF-8");
                case 23:
                    // Kinds 23 to 26 return fixed log messages for the start, success, failure and
                    // skip of the blocklisted-lists migration to DataStore.
                    return "Starting migration for blocklisted lists";
                case 24:
                    return "Migration for blocklisted lists completed successfully";
                case 25:
                    return "Failed to migrate blocklisted lists to DataStore";
                case 26:
                    return "Blocklisted lists already migrated, skipping";
                case 27:
                    Iterator itA;
                    try {
                        // Failure to construct the bundled instance is rethrown as
                        // ServiceConfigurationError with the original message and cause, the same
                        // error type java.util.ServiceLoader uses for provider failures.
                        itA = Arrays.asList(new BundledService()).iterator();
                    } catch (Throwable th) {
                        throw new ServiceConfigurationError(th.getMessage(), th);
                    }

                    // The single-element iterator is drained into a list and returned as an
                    // immutable list.
                    return ComposeHelpers2.immutableListOf(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(itA)));
                case 28:
                 Iterator itA2;
                 try {
                     // Same construction and error handling as kind 27, but for BundledExtension.
                     itA2 = Arrays.asList(new BundledExtension()).iterator();
                 } catch (Throwable th) {
                     throw new ServiceConfigurationError(th.getMessage(), th);
                 }
                 
                 return ComposeHelpers2.immutableListOf(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(itA2)));
                default:
                    // Every kind not matched above lands here, including negative kinds.
                    return new MapSerializer(StringSerializer.INSTANCE, ProcessDataSerializer.INSTANCE, 1);
        }
    }
}
