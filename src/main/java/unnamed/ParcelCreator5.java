/*
 * One Parcelable.Creator serving many types, chosen by classId: createFromParcel rebuilds the type
 * for that id and newArray allocates an array of that same type. Ids 0 to 28 each have a case and
 * any other id falls to the default, SingleSelectFilterOptionGroupState. Each case reads fields in
 * a fixed sequence that must match the order the type was written; Java evaluates constructor
 * arguments left to right, which fixes the order of inline reads. Common patterns are an int flag
 * before optional values, a count before lists and maps, and one ignored int for singleton types.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.deeplink_entrypoints.SellerProfilePrivateEntry;
import at.syrodor.deeplink_entrypoints.SellerProfilePrivateUserAlertEntry;
import at.syrodor.deeplink_entrypoints.SeoAdDetailEntry;
import at.syrodor.deeplink_entrypoints.SeoSearchEntry;
import at.syrodor.deeplinking.stackmodifier.SellerProfileModifier;
import at.syrodor.models_new.common.tagging.SegmentTaggingDataModelEventTrigger;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ParcelCreator5 implements Parcelable.Creator {
    /**
     * Selects the type in both switches; the two switches must stay aligned so arrays match the
     * objects created.
     */
    public final int classId;

    public ParcelCreator5(int classId) {
        this.classId = classId;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 0: {
                return new AddToFavoriteData(parcel.readString(), parcel.readString());
            }
            case 1: {
                // Singletons read and discard one int to move the parcel position past it, then
                // return the shared INSTANCE; cases 3, 4 and 21 to 24 do the same.
                parcel.readInt();
                return CreateSearchAgentData.INSTANCE;
            }
            case 2: {
                // Same two-string layout as case 0, producing a different type.
                return new FetchFavoriteFoldersData(parcel.readString(), parcel.readString());
            }
            case 3: {
                parcel.readInt();
                return FollowSellerData.INSTANCE;
            }
            case 4: {
                parcel.readInt();
                return EmptySuggestionParcelable.INSTANCE;
            }
            case 5: {
                // A nonzero flag int means a SimpleActionState follows; zero yields null and
                // nothing more is read for it.
                return new FilterOverview(parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? SimpleActionState.CREATOR.createFromParcel(parcel) : null);
            }
            case 6: {
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                // Unlike case 5, this state has no flag before it, so it is always present in the
                // parcel.
                SimpleActionState actionState = SimpleActionState.CREATOR.createFromParcel(parcel);
                int optionCount = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException;
                // a count of 0 leaves an empty list.
                ArrayList options = new ArrayList(optionCount);
                int optionIndex = 0;
                // readItemInto returns the next index, so a count of 3 reads items at 0, 1 and 2
                // and stops when it returns 3.
                while (optionIndex != optionCount) {
                    optionIndex = ParcelListUtils.readItemInto(StatelessFilterOptionState.CREATOR, parcel, options, optionIndex, 1);
                }
                int groupCount = parcel.readInt();
                ArrayList groups = new ArrayList(groupCount);
                int groupIndex = 0;
                while (groupIndex != groupCount) {
                    groupIndex = ParcelListUtils.readItemInto(MultiSelectFilterOptionGroupState.CREATOR, parcel, groups, groupIndex, 1);
                }
                // The two trailing flags are read after both lists because arguments are evaluated
                // left to right; nonzero means true.
                return new SearchableMultiSelectFilterScreenState(firstString, secondString, thirdString, actionState, options, groups, parcel.readInt() != 0, parcel.readInt() != 0);
            }
            case 7: {
                // Here the action state comes first and is required, followed by three strings.
                return new SearchableMultiSelectFilterSearchFieldState(SimpleActionState.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 8: {
                String firstString = parcel.readString();
                FilterOverview overview = FilterOverview.CREATOR.createFromParcel(parcel);
                // Both nested states are read through their own CREATOR with no presence flag, so
                // both are required.
                SearchableMultiSelectFilterSearchFieldState searchField = SearchableMultiSelectFilterSearchFieldState.CREATOR.createFromParcel(parcel);
                // An optional Boolean takes two ints: a presence flag, then the value only when
                // present; 1,0 gives FALSE, 1,5 gives TRUE, a lone 0 gives null.
                Boolean optionalFlag = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                String secondString = parcel.readString();
                int optionCount = parcel.readInt();
                ArrayList options = new ArrayList(optionCount);
                int optionIndex = 0;
                while (optionIndex != optionCount) {
                    optionIndex = ParcelListUtils.readItemInto(StatelessFilterOptionState.CREATOR, parcel, options, optionIndex, 1);
                }
                int groupCount = parcel.readInt();
                ArrayList groups = new ArrayList(groupCount);
                int groupIndex = 0;
                while (groupIndex != groupCount) {
                    groupIndex = ParcelListUtils.readItemInto(MultiSelectFilterOptionGroupState.CREATOR, parcel, groups, groupIndex, 1);
                }
                return new SearchableMultiSelectFilterState(firstString, overview, searchField, optionalFlag, secondString, options, groups);
            }
            case 9: {
                // valueOf throws IllegalArgumentException for a name that is not a constant of the
                // enum and NullPointerException for a null string.
                return new SegmentTaggingDataModel(parcel.readString(), SegmentTaggingDataModelEventTrigger.valueOf(parcel.readString()), parcel.readLong(), parcel.readString());
            }
            case 10: {
                // readParcelable uses this class's loader to resolve the nested parcelable's
                // class.
                return new SegmentedFilterOptionState(parcel.readInt(), (FilterOverviewState2) parcel.readParcelable(SegmentedFilterOptionState.class.getClassLoader()));
            }
            case 11: {
                // createStringArrayList reads a count then each string, and returns null for a
                // count of -1.
                return new SegmentedFilterScreenState(SegmentedFilterState.CREATOR.createFromParcel(parcel), parcel.createStringArrayList(), parcel.readInt(), parcel.readString());
            }
            case 12: {
                String firstString = parcel.readString();
                SegmentedFilterOptionState optionState = SegmentedFilterOptionState.CREATOR.createFromParcel(parcel);
                int childCount = parcel.readInt();
                ArrayList children = new ArrayList(childCount);
                int childIndex = 0;
                while (childIndex != childCount) {
                    // Children are themselves SegmentedFilterState values, so the structure nests
                    // to whatever depth the parcel holds.
                    childIndex = ShapeUtilsKt.readParcelableInto(SegmentedFilterState.class, parcel, children, childIndex, 1);
                }
                return new SegmentedFilterState(firstString, optionState, children);
            }
            case 13: {
                // Like case 5, the action state is optional behind a flag int.
                return new SegmentedMultiSelectFilterOptionState(parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? SimpleActionState.CREATOR.createFromParcel(parcel) : null);
            }
            case 14: {
                String firstString = parcel.readString();
                // A flag int read between the two strings becomes the boolean.
                boolean flag = parcel.readInt() != 0;
                String secondString = parcel.readString();
                int optionCount = parcel.readInt();
                ArrayList options = new ArrayList(optionCount);
                int optionIndex = 0;
                while (optionIndex != optionCount) {
                    // Options use the selectable option creator, the same list type case 16 reads.
                    optionIndex = ParcelListUtils.readItemInto(SegmentedMultiSelectableFilterOptionState.CREATOR, parcel, options, optionIndex, 1);
                }
                return new SegmentedMultiSelectFilterSegmentState(firstString, flag, secondString, options);
            }
            case 15: {
                String firstString = parcel.readString();
                SegmentedMultiSelectFilterOptionState optionState = SegmentedMultiSelectFilterOptionState.CREATOR.createFromParcel(parcel);
                // The option state before the count has no flag and is always present.
                int segmentCount = parcel.readInt();
                ArrayList segments = new ArrayList(segmentCount);
                int segmentIndex = 0;
                while (segmentIndex != segmentCount) {
                    segmentIndex = ParcelListUtils.readItemInto(SegmentedMultiSelectFilterSegmentState.CREATOR, parcel, segments, segmentIndex, 1);
                }
                // The banner after the segments is optional and guarded by its own flag int.
                return new SegmentedMultiSelectFilter(firstString, optionState, segments, parcel.readInt() != 0 ? FilterTopBannerState.CREATOR.createFromParcel(parcel) : null);
            }
            case 16: {
                String firstString = parcel.readString();
                // Two ints bracket the segment list, so the read order is string, int, segments,
                // int, options, flag, optional banner.
                int firstInt = parcel.readInt();
                int segmentCount = parcel.readInt();
                ArrayList segments = new ArrayList(segmentCount);
                int segmentIndex = 0;
                while (segmentIndex != segmentCount) {
                    segmentIndex = ParcelListUtils.readItemInto(SegmentedMultiSelectFilterSegmentState.CREATOR, parcel, segments, segmentIndex, 1);
                }
                int secondInt = parcel.readInt();
                int optionCount = parcel.readInt();
                ArrayList options = new ArrayList(optionCount);
                int optionIndex = 0;
                while (optionIndex != optionCount) {
                    optionIndex = ParcelListUtils.readItemInto(SegmentedMultiSelectableFilterOptionState.CREATOR, parcel, options, optionIndex, 1);
                }
                // The final three arguments are fixed values and are not read from the parcel.
                return new SegmentedMultiSelectScreenState(firstString, firstInt, segments, secondInt, options, parcel.readInt() != 0, parcel.readInt() != 0 ? FilterTopBannerState.CREATOR.createFromParcel(parcel) : null, null, 128, null);
            }
            case 17: {
                // Six arguments come from the parcel in order; the last three are fixed values.
                return new SegmentedMultiSelectableFilterOptionState(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), (FilterOptionImageModel) parcel.readParcelable(SegmentedMultiSelectableFilterOptionState.class.getClassLoader()), null, 64, null);
            }
            case 18: {
                // A nested screen model read as a parcelable, then a flag where nonzero means
                // true.
                return new SellerProfileModifier((SellerProfileScreenModel) parcel.readParcelable(SellerProfileModifier.class.getClassLoader()), parcel.readInt() != 0);
            }
            case 19: {
                // Two strings and an int, read in that order.
                return new SellerProfilePrivateEntry(parcel.readString(), parcel.readString(), parcel.readInt());
            }
            case 20: {
                String firstString = parcel.readString();
                int entryCount = parcel.readInt();
                // Keys and string lists are read in pairs and kept in parcel order by
                // LinkedHashMap; a repeated key overwrites the earlier list, leaving fewer entries
                // than the count.
                LinkedHashMap entries = new LinkedHashMap(entryCount);
                int entryIndex = 0;
                while (entryIndex != entryCount) {
                    entries.put(parcel.readString(), parcel.createStringArrayList());
                    entryIndex++;
                }
                return new SellerProfilePrivateUserAlertEntry(firstString, entries);
            }
            case 21: {
                parcel.readInt();
                return ParcelableMarker2.INSTANCE;
            }
            case 22: {
                parcel.readInt();
                return ParcelableMarker3.INSTANCE;
            }
            case 23: {
                parcel.readInt();
                return ParcelableMarker4.INSTANCE;
            }
            case 24: {
                parcel.readInt();
                return UnitParcelable2.INSTANCE;
            }
            case 25: {
                // Read order: two strings, two flag ints as booleans, an int, then a string.
                return new SellerProfileScreenModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readString());
            }
            case 26: {
                String firstString = parcel.readString();
                int entryCount = parcel.readInt();
                LinkedHashMap entries = new LinkedHashMap(entryCount);
                int entryIndex = 0;
                while (entryIndex != entryCount) {
                    entries.put(parcel.readString(), parcel.createStringArrayList());
                    entryIndex++;
                }
                // Same map layout as case 20.
                return new SeoAdDetailEntry(firstString, entries);
            }
            case 27: {
                String firstString = parcel.readString();
                int entryCount = parcel.readInt();
                LinkedHashMap entries = new LinkedHashMap(entryCount);
                int entryIndex = 0;
                while (entryIndex != entryCount) {
                    entries.put(parcel.readString(), parcel.createStringArrayList());
                    entryIndex++;
                }
                // Same map layout as case 20.
                return new SeoSearchEntry(firstString, entries);
            }
            case 28: {
                // A string, then a nested tagging parcelable resolved with this class's loader.
                return new SimpleActionState(parcel.readString(), (TaggingData2) parcel.readParcelable(SimpleActionState.class.getClassLoader()));
            }
            default: {
                // Any classId outside 0 to 28 lands here, negative ids included.
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                int optionCount = parcel.readInt();
                ArrayList options = new ArrayList(optionCount);
                int optionIndex = 0;
                while (optionIndex != optionCount) {
                    optionIndex = ParcelListUtils.readItemInto(SingleSelectFilterOptionState.CREATOR, parcel, options, optionIndex, 1);
                }
                return new SingleSelectFilterOptionGroupState(firstString, secondString, options);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.classId) {
            case 0:
                return new AddToFavoriteData[size];
            case 1:
                return new CreateSearchAgentData[size];
            case 2:
                return new FetchFavoriteFoldersData[size];
            case 3:
                return new FollowSellerData[size];
            case 4:
                return new EmptySuggestionParcelable[size];
            case 5:
                return new FilterOverview[size];
            case 6:
                return new SearchableMultiSelectFilterScreenState[size];
            case 7:
                return new SearchableMultiSelectFilterSearchFieldState[size];
            case 8:
                return new SearchableMultiSelectFilterState[size];
            case 9:
                return new SegmentTaggingDataModel[size];
            case 10:
                return new SegmentedFilterOptionState[size];
            case 11:
                return new SegmentedFilterScreenState[size];
            case 12:
                return new SegmentedFilterState[size];
            case 13:
                return new SegmentedMultiSelectFilterOptionState[size];
            case 14:
                return new SegmentedMultiSelectFilterSegmentState[size];
            case 15:
                return new SegmentedMultiSelectFilter[size];
            case 16:
                return new SegmentedMultiSelectScreenState[size];
            case 17:
                return new SegmentedMultiSelectableFilterOptionState[size];
            case 18:
                return new SellerProfileModifier[size];
            case 19:
                return new SellerProfilePrivateEntry[size];
            case 20:
                return new SellerProfilePrivateUserAlertEntry[size];
            case 21:
                return new ParcelableMarker2[size];
            case 22:
                return new ParcelableMarker3[size];
            case 23:
                return new ParcelableMarker4[size];
            case 24:
                return new UnitParcelable2[size];
            case 25:
                return new SellerProfileScreenModel[size];
            case 26:
                return new SeoAdDetailEntry[size];
            case 27:
                return new SeoSearchEntry[size];
            case 28:
                return new SimpleActionState[size];
            default:
                return new SingleSelectFilterOptionGroupState[size];
        }
    }
}
