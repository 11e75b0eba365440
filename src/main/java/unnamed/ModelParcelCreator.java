/*
 * Rebuilds one of thirty model types from a Parcel, chosen by the kind given at construction, and
 * newArray returns an array of that same type. A Parcel is read sequentially, so each case reads
 * its fields in a fixed order that must match how the object was written. In this code an optional
 * value follows a presence int, where 0 means null and anything else means the value comes next.
 * Lists and maps are preceded by their element counts. Kinds outside 0 to 28 fall to the default,
 * which reads an enum name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.deeplinking.stackmodifier.MyAdsModifier;
import at.syrodor.models.addetail.dto.LocationDto;
import at.syrodor.models.filter.QuickToggleInfo;
import at.syrodor.models.filter.RangeInfo;
import at.syrodor.models.filter.RangeNavigatorUrlInfo;
import at.syrodor.models.search.navigators.BaseNavigator;
import at.syrodor.models.search.navigators.NavigatorSelectionType;
import at.syrodor.models.search.navigators.NavigatorValuesDisplayType;
import at.syrodor.models.search.navigators.PersonalizationHintData;
import at.syrodor.models.search.navigators.SelectedNavigatorValue;
import at.syrodor.models.search.navigators.TextNavigatorValueWithChildren;
import at.syrodor.models.tagging.TaggingData;
import at.syrodor.screenmodels.filter.NestedNavigatorNavigationStrategy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.UUID;

public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per creator instance; selects both the type createFromParcel builds and the array type
     * newArray returns, so the two switches must keep the same numbering.
     */
    public final int kind;

    public ModelParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared scratch values: cases 6, 9, 10, 19, 25 and 28 count elements with index, and
        // cases 5 and 18 clear flag when the int they test is 0.
        int index = 0;
        boolean flag = true;
        switch (this.kind) {
            case 0:
                // The order is a string, a LocationDto read with the AdDetailLink class loader, a
                // string, an optional Integer and a serialized TaggingData. For example, ints 1
                // then 42 give Integer 42, while a lone 0 gives null and no second int is read.
                return new AdDetailLink(parcel.readString(), (LocationDto) parcel.readParcelable(AdDetailLink.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (TaggingData) parcel.readSerializable());
            case 1:
                // All reading for this kind is delegated to the ParcelBackedState constructor.
                return new ParcelBackedState(parcel, null);
            case 2:
                return new MessagingData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 3:
                return new MissingCvMessageDialogAttributes((UUID) parcel.readSerializable());
            case 4:
                // The amount is a serialized BigDecimal, and a string follows it.
                return new MoneyModel((BigDecimal) parcel.readSerializable(), parcel.readString());
            case 5: {
                String firstText = parcel.readString();
                // Two ints encode an optional Boolean: 0 means null with no second int; otherwise
                // the second int gives true when it is nonzero.
                Boolean firstFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String secondText = parcel.readString();
                // Example: string "a", ints 1 and 0, string "b", then int 0 give firstFlag FALSE
                // and a null second Boolean, because flag is cleared and no further int is read.
                if (parcel.readInt() == 0) {
                    flag = false;
                }
                return new MoveInDatesModel(firstText, firstFlag, secondText, flag ? Boolean.valueOf(parcel.readInt() != 0) : null);
            }
            case 6: {
                int size = parcel.readInt();
                ArrayList options = new ArrayList(size);
                // The loop ends only when the index returned by readInto equals size, so each call
                // must advance it; with size 0, nothing is read.
                while (index != size) {
                    index = IdGenerator2.readInto(MultiSelectFilterOption2.CREATOR, parcel, options, index, 1);
                }
                return new MultiSelectFilterOptionGroupState(options, parcel.readString());
            }
            case 7:
                // The boolean is stored as an int, where nonzero means true, and the image model
                // is read with the MultiSelectFilterOption2 class loader.
                return new MultiSelectFilterOption2(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), (FilterOptionImageModel) parcel.readParcelable(MultiSelectFilterOption2.class.getClassLoader()), null, 32, null);
            case 8:
                // The action state is read inline by SimpleActionState.CREATOR only when the int
                // before it is nonzero.
                return new MultiSelectFilterOverviewState(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : SimpleActionState.CREATOR.createFromParcel(parcel));
            case 9: {
                String firstText = parcel.readString();
                int number = parcel.readInt();
                int size = parcel.readInt();
                ArrayList groups = new ArrayList(size);
                while (index != size) {
                    index = IdGenerator2.readInto(MultiSelectFilterOptionGroupState.CREATOR, parcel, groups, index, 1);
                }
                // The optional banner comes after every group has been read.
                return new MultiSelectFilterScreenState(firstText, number, groups, parcel.readInt() == 0 ? null : FilterTopBannerState.CREATOR.createFromParcel(parcel));
            }
            case 10: {
                String firstText = parcel.readString();
                MultiSelectFilterOverviewState overview = MultiSelectFilterOverviewState.CREATOR.createFromParcel(parcel);
                int groupCount = parcel.readInt();
                ArrayList groups = new ArrayList(groupCount);
                while (index != groupCount) {
                    index = IdGenerator2.readInto(MultiSelectFilterOptionGroupState.CREATOR, parcel, groups, index, 1);
                }
                String secondText = parcel.readString();
                ArrayList maps = null;
                // The list of maps is optional. A zero presence int leaves maps null; otherwise a
                // map count follows, and each map is its entry count followed by key and value
                // strings in pairs. Example: ints 1 and 1, then 2 and k1, v1, k2, v2 give one map
                // with two entries in that order.
                if (parcel.readInt() != 0) {
                    int mapCount = parcel.readInt();
                    maps = new ArrayList(mapCount);
                    int mapIndex = 0;
                    while (mapIndex != mapCount) {
                        int entryCount = parcel.readInt();
                        // LinkedHashMap keeps entries in read order; a repeated key overwrites the
                        // earlier value but keeps its first position.
                        LinkedHashMap map = new LinkedHashMap(entryCount);
                        int entryIndex = 0;
                        while (entryIndex != entryCount) {
                            map.put(parcel.readString(), parcel.readString());
                            entryIndex++;
                        }
                        maps.add(map);
                        mapIndex++;
                    }
                }
                return new MultiSelectFilterState(firstText, overview, groups, secondText, maps, parcel.readInt() != 0 ? FilterTopBannerState.CREATOR.createFromParcel(parcel) : null);
            }
            // Kinds 11 to 17, 21 and 24 return shared singletons and read one int only to move
            // past it; its value is ignored.
            case 11:
                parcel.readInt();
                return MyAdsEmptyState.INSTANCE;
            case 12:
                parcel.readInt();
                return EmptyParcelableState.INSTANCE;
            case 13:
                parcel.readInt();
                return DeleteDoneEvent.INSTANCE;
            case 14:
                parcel.readInt();
                return EmptyParcelableModel.INSTANCE;
            case 15:
                parcel.readInt();
                return EmptyParcelable2.INSTANCE;
            case 16:
                parcel.readInt();
                return EmptyParcelableState2.INSTANCE;
            case 17:
                parcel.readInt();
                return EmptySavedState.INSTANCE;
            case 18:
                // As with the other booleans here, int 0 gives false and any other value gives
                // true.
                if (parcel.readInt() == 0) {
                    flag = false;
                }
                return new MyAdsModifier(flag);
            case 19: {
                String firstText = parcel.readString();
                int size = parcel.readInt();
                ArrayList values = new ArrayList(size);
                while (index != size) {
                    index = IdGenerator2.readInto(MyAdsNavigatorValue2.CREATOR, parcel, values, index, 1);
                }
                return new MyAdsNavigatorGroup(firstText, values, parcel.readString());
            }
            case 20:
                // The order is a string, an optional Integer behind a presence int, a boolean int,
                // then two strings.
                return new MyAdsNavigatorValue2(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0, parcel.readString(), parcel.readString());
            case 21:
                parcel.readInt();
                return EmptyParcelableMarker.INSTANCE;
            case 22:
                return new MyAdsPutRequestData(parcel.readString(), parcel.readString());
            case 23:
                return new MyAdsPutResponseData(parcel.readString());
            case 24:
                parcel.readInt();
                return UnitParcelable.INSTANCE;
            case 25: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                BaseNavigator baseNavigator = (BaseNavigator) parcel.readSerializable();
                // The map is an entry count, then for each entry an Integer key, a value count and
                // that many ints. Example: 1, then 7, 2, 10, 20 gives {7=[10, 20]}.
                int entryCount = parcel.readInt();
                LinkedHashMap areas = new LinkedHashMap(entryCount);
                while (index != entryCount) {
                    Integer key = Integer.valueOf(parcel.readInt());
                    int valueCount = parcel.readInt();
                    ArrayList values = new ArrayList(valueCount);
                    int valueIndex = 0;
                    while (valueIndex != valueCount) {
                        values.add(Integer.valueOf(parcel.readInt()));
                        valueIndex++;
                    }
                    areas.put(key, values);
                    index++;
                }
                return new NavigatorAreaDataItem(firstText, secondText, baseNavigator, areas);
            }
            case 26:
                return new RangeNavigatorState(parcel.readString(), (RangeNavigatorUrlInfo) parcel.readSerializable(), (QuickToggleInfo) parcel.readSerializable(), (RangeInfo) parcel.readSerializable(), parcel.readString(), parcel.readString(), (RangeInfo) parcel.readSerializable());
            case 27: {
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                String fifthText = parcel.readString();
                // Three lists are filled through StringBuilderFactory.readInto under the same loop
                // rule as above: each loop stops only when the returned index reaches its size.
                int firstSize = parcel.readInt();
                ArrayList firstList = new ArrayList(firstSize);
                int firstIndex = 0;
                while (firstIndex != firstSize) {
                    firstIndex = StringBuilderFactory.readInto(parcel, firstList, firstIndex, 1);
                }
                int secondSize = parcel.readInt();
                ArrayList secondList = new ArrayList(secondSize);
                int secondIndex = 0;
                while (secondIndex != secondSize) {
                    secondIndex = StringBuilderFactory.readInto(parcel, secondList, secondIndex, 1);
                }
                // Keys are strings, and each value comes from readSerializable, so it may be any
                // Serializable or null.
                int mapSize = parcel.readInt();
                HashMap hashMap = new HashMap(mapSize);
                int mapIndex = 0;
                while (mapIndex != mapSize) {
                    hashMap.put(parcel.readString(), parcel.readSerializable());
                    mapIndex++;
                }
                int selectedSize = parcel.readInt();
                ArrayList<SelectedNavigatorValue> selectedValues = new ArrayList<>(selectedSize);
                int selectedIndex = 0;
                while (selectedIndex != selectedSize) {
                    selectedIndex = StringBuilderFactory.readInto(parcel, selectedValues, selectedIndex, 1);
                }
                // Each enum travels as its name behind a presence int; valueOf throws
                // IllegalArgumentException for a name the enum lacks and NullPointerException for
                // a null name.
                NavigatorSelectionType selectionType = parcel.readInt() == 0 ? null : NavigatorSelectionType.valueOf(parcel.readString());
                NavigatorValuesDisplayType displayType = parcel.readInt() == 0 ? null : NavigatorValuesDisplayType.valueOf(parcel.readString());
                String sixthText = parcel.readString();
                Integer number = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String seventhText = parcel.readString();
                PersonalizationHintData hintData = (PersonalizationHintData) parcel.readSerializable();
                return new SearchNavigator2(firstText, secondText, thirdText, fourthText, fifthText, firstList, secondList, hashMap, selectedValues, selectionType, displayType, sixthText, number, seventhText, hintData);
            }
            case 28: {
                int size = parcel.readInt();
                ArrayList<TextNavigatorValueWithChildren> values = new ArrayList<>(size);
                while (index != size) {
                    index = StringBuilderFactory.readInto(parcel, values, index, 1);
                }
                return new TextNavigatorValuesState(values, parcel.readString());
            }
            default:
                // Any kind outside 0 to 28 lands here and reads an enum constant name, with the
                // same valueOf failures as above.
                return NestedNavigatorNavigationStrategy.valueOf(parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same kind numbers as createFromParcel, so each kind's array holds the type it
        // builds; a negative size throws NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new AdDetailLink[size];
            case 1:
                return new ParcelBackedState[size];
            case 2:
                return new MessagingData[size];
            case 3:
                return new MissingCvMessageDialogAttributes[size];
            case 4:
                return new MoneyModel[size];
            case 5:
                return new MoveInDatesModel[size];
            case 6:
                return new MultiSelectFilterOptionGroupState[size];
            case 7:
                return new MultiSelectFilterOption2[size];
            case 8:
                return new MultiSelectFilterOverviewState[size];
            case 9:
                return new MultiSelectFilterScreenState[size];
            case 10:
                return new MultiSelectFilterState[size];
            case 11:
                return new MyAdsEmptyState[size];
            case 12:
                return new EmptyParcelableState[size];
            case 13:
                return new DeleteDoneEvent[size];
            case 14:
                return new EmptyParcelableModel[size];
            case 15:
                return new EmptyParcelable2[size];
            case 16:
                return new EmptyParcelableState2[size];
            case 17:
                return new EmptySavedState[size];
            case 18:
                return new MyAdsModifier[size];
            case 19:
                return new MyAdsNavigatorGroup[size];
            case 20:
                return new MyAdsNavigatorValue2[size];
            case 21:
                return new EmptyParcelableMarker[size];
            case 22:
                return new MyAdsPutRequestData[size];
            case 23:
                return new MyAdsPutResponseData[size];
            case 24:
                return new UnitParcelable[size];
            case 25:
                return new NavigatorAreaDataItem[size];
            case 26:
                return new RangeNavigatorState[size];
            case 27:
                return new SearchNavigator2[size];
            case 28:
                return new TextNavigatorValuesState[size];
            default:
                return new NestedNavigatorNavigationStrategy[size];
        }
    }
}
