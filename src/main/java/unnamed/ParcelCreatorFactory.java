/*
 * One Parcelable.Creator shared by many parcelable types, with type choosing which one it reads:
 * values 0 to 28 each select a case, and any other value falls to SingletonParcelable6.
 * createFromParcel must read fields in exactly the order each type wrote them, because a Parcel
 * holds no field names. newArray returns an array of the matching class for the same type number.
 * Several cases read nested objects inline through other CREATORs or through constructors that
 * take the Parcel, so those readers consume their share of the same stream in sequence.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.deeplink_entrypoints.SearchListEntry;
import at.syrodor.deeplinking.stackmodifier.ResetAppModifier;
import at.syrodor.deeplinking.stackmodifier.SEOSearchModifier;
import at.syrodor.deeplinking.stackmodifier.SearchEntryModifier;
import at.syrodor.deeplinking.stackmodifier.SearchHistoryModifier;
import at.syrodor.deeplinking.stackmodifier.SearchListModifier;
import at.syrodor.models.search.SearchListData;

import java.util.ArrayList;
import java.util.Stack;
import java.util.UUID;

public final class ParcelCreatorFactory implements android.os.Parcelable.Creator {
    /**
     * Selects the case in both methods, so a creator must be built with the number of the class it
     * serves.
     */
    public final int type;

    public ParcelCreatorFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel it) {
        switch (this.type) {
            case 0:
                // The int is read and discarded to move past it. The modifier keeps no state, so a
                // new one is made; the cases below that return an INSTANCE read past the same int.
                it.readInt();
                return new ResetAppModifier();
            case 1:
                // Reads a string, a boolean, two strings, an int and a boolean, in that order.
                String readString = it.readString();
                boolean z10 = false;
                // Booleans travel as ints, and any non-zero value is read as true.
                boolean z11 = it.readInt() != 0;
                String readString2 = it.readString();
                String readString3 = it.readString();
                int readInt = it.readInt();
                if (it.readInt() != 0) {
                    z10 = true;
                }
                return new SEOSearchModifier(readString, z11, readString2, readString3, readInt, z10);
            case 2:
                String readString4 = it.readString();
                int readInt2 = it.readInt();
                ArrayList<String> createStringArrayList = it.createStringArrayList();
                return new SaveDeliveryOptionRequestData(readString4, readInt2, createStringArrayList);
            case 3:
                it.readInt();
                return LoadingState7.INSTANCE;
            case 4:
                // Cases 4 to 7 hand the parcel to the class's own constructor, which does the
                // reading.
                return new ScreenFlowState(it);
            case 5:
                return new ScreenFlowStack(it);
            case 6:
                return new ScreenStack(it, null);
            case 7:
                return new NavEntry(it, null);
            case 8:
                Object serializable = it.readSerializable();
                // The first serializable must be a Class and the second a UUID, or the casts throw
                // ClassCastException; the bundle between them is read with ScreenEntry's class
                // loader.
                Class cls = (Class) serializable;
                Bundle bundle = it.readBundle(ScreenEntry.class.getClassLoader());
                Object serializable2 = it.readSerializable();
                UUID uuid = (UUID) serializable2;
                String readString5 = it.readString();
                return new ScreenEntry(cls, bundle, uuid, readString5);
            case 9:
                Stack<ScreenEntry> stack = new Stack<>();
                ClassLoader classLoader = ScreenEntry.class.getClassLoader();
                // From API level 34 the array is read through ParcelReader.readTypedArray with the
                // ScreenEntry class; older levels use readParcelableArray with the same loader.
                Parcelable[] parcelableArray = Build.VERSION.SDK_INT >= 34 ? (Parcelable[]) ParcelReader.readTypedArray(it, classLoader, ScreenEntry.class) : it.readParcelableArray(classLoader);
                // A null array yields an empty stack; otherwise entries are pushed in array order,
                // so the last one ends on top.
                if (parcelableArray != null) {
                    for (Parcelable parcelable : parcelableArray) {
                        ScreenEntry screenEntry = (ScreenEntry) parcelable;
                        // Each entry's state gets NavHostState's class loader, so values later
                        // unpacked from that state resolve through that loader.
                        screenEntry.getState().setClassLoader(NavHostState.class.getClassLoader());
                        stack.push(screenEntry);
                    }
                }
                return new ScreenStateStack(stack);
            case 10:
                String readString6 = it.readString();
                String readString7 = it.readString();
                return new SearchConfigFilterOverviewState(readString6, readString7);
            case 11:
                String readString8 = it.readString();
                // The overview and option states are read inline without a presence marker, so
                // both must always have been written.
                SearchConfigFilterOverviewState searchConfigFilterOverviewStateCreateFromParcel = SearchConfigFilterOverviewState.CREATOR.createFromParcel(it);
                SearchConfigOptionState searchConfigOptionStateCreateFromParcel = SearchConfigOptionState.CREATOR.createFromParcel(it);
                // Each list is preceded by its count. The loop stops when the index returned by
                // readItemInto equals that count, so 0 reads nothing, and a negative count makes
                // the ArrayList constructor throw.
                int i3 = it.readInt();
                ArrayList<SearchConfigGroupState> arrayList = new ArrayList<>(i3);
                for (int i4 = 0; i4 != i3; i4 = IdGenerator2.readItemInto(SearchConfigGroupState.CREATOR, it, arrayList, i4, 1)) {
                }
                int i5 = it.readInt();
                ArrayList<SearchConfigGroupState> arrayList2 = new ArrayList<>(i5);
                for (int i7 = 0; i7 != i5; i7 = IdGenerator2.readItemInto(SearchConfigGroupState.CREATOR, it, arrayList2, i7, 1)) {
                }
                return new SearchConfigFilterState(readString8, searchConfigFilterOverviewStateCreateFromParcel, searchConfigOptionStateCreateFromParcel, arrayList, arrayList2);
            case 12:
                String readString9 = it.readString();
                String readString10 = it.readString();
                // Reads two strings, then a counted list of option states.
                int i10 = it.readInt();
                ArrayList<SearchConfigOptionState> arrayList3 = new ArrayList<>(i10);
                for (int i11 = 0; i11 != i10; i11 = IdGenerator2.readItemInto(SearchConfigOptionState.CREATOR, it, arrayList3, i11, 1)) {
                }
                return new SearchConfigGroupState(readString9, readString10, arrayList3);
            case 13:
                SearchConfigFilterOverviewState searchConfigFilterOverviewStateCreateFromParcel2 = SearchConfigFilterOverviewState.CREATOR.createFromParcel(it);
                SearchConfigOptionState searchConfigOptionStateCreateFromParcel2 = SearchConfigOptionState.CREATOR.createFromParcel(it);
                // An int and a string list sit between the two inline states and the two counted
                // lists.
                int i12 = it.readInt();
                ArrayList<String> createStringArrayList2 = it.createStringArrayList();
                int i13 = it.readInt();
                ArrayList<SearchConfigOptionState> arrayList4 = new ArrayList<>(i13);
                for (int i14 = 0; i14 != i13; i14 = IdGenerator2.readItemInto(SearchConfigOptionState.CREATOR, it, arrayList4, i14, 1)) {
                }
                int i15 = it.readInt();
                ArrayList<SearchConfigGroupState> arrayList5 = new ArrayList<>(i15);
                for (int i16 = 0; i16 != i15; i16 = IdGenerator2.readItemInto(SearchConfigGroupState.CREATOR, it, arrayList5, i16, 1)) {
                }
                return new SearchConfigModalScreenState(searchConfigFilterOverviewStateCreateFromParcel2, searchConfigOptionStateCreateFromParcel2, i12, createStringArrayList2, arrayList4, arrayList5);
            case 14:
                String readString11 = it.readString();
                // Java evaluates arguments left to right, so the three strings are read in
                // constructor order.
                return new SearchConfigOptionState(readString11, it.readString(), it.readString());
            case 15:
                it.readInt();
                return DefaultState.INSTANCE;
            case 16:
                // A single int is passed straight to the constructor.
                return new SearchEntryModifier(it.readInt());
            case 17:
                it.readInt();
                return DefaultEntryState.INSTANCE;
            case 18:
                it.readInt();
                return ParcelableSingleton3.INSTANCE;
            case 19:
                it.readInt();
                return SingletonParcelable.INSTANCE;
            case 20:
                it.readInt();
                return SingletonParcelable2.INSTANCE;
            case 21:
                it.readInt();
                return SearchEntryEmptyParcelableAlt.INSTANCE;
            case 22:
                // The single int becomes a boolean, with non-zero meaning true.
                return new SearchHistoryModifier(it.readInt() != 0);
            case 23:
                // The nested SearchListData is read with SearchListEntry's class loader and then
                // cast, so a different parcelable in that position throws ClassCastException.
                Object parcelable2 = it.readParcelable(SearchListEntry.class.getClassLoader());
                return new SearchListEntry((SearchListData) parcelable2);
            case 24:
                Object parcelable3 = it.readParcelable(SearchListModifier.class.getClassLoader());
                boolean z12 = it.readInt() != 0;
                String readString12 = it.readString();
                // The trailing readInt in the argument list runs after readString12, which keeps
                // the write order of parcelable, boolean, string, int.
                return new SearchListModifier((SearchListEntry) parcelable3, z12, readString12, it.readInt());
            case 25:
                it.readInt();
                return EmptyParcelableState5.INSTANCE;
            case 26:
                it.readInt();
                return SingletonParcelable3.INSTANCE;
            case 27:
                it.readInt();
                return SingletonParcelable4.INSTANCE;
            case 28:
                it.readInt();
                return SingletonParcelable5.INSTANCE;
            default:
                // Any type outside 0 to 28 lands here.
                it.readInt();
                return SingletonParcelable6.INSTANCE;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same numbering as createFromParcel, so an array from newArray can hold what
        // createFromParcel returns for the same type.
        switch (this.type) {
            case 0:
                return new ResetAppModifier[size];
            case 1:
                return new SEOSearchModifier[size];
            case 2:
                return new SaveDeliveryOptionRequestData[size];
            case 3:
                return new LoadingState7[size];
            case 4:
                return new ScreenFlowState[size];
            case 5:
                return new ScreenFlowStack[size];
            case 6:
                return new ScreenStack[size];
            case 7:
                return new NavEntry[size];
            case 8:
                return new ScreenEntry[size];
            case 9:
                return new ScreenStateStack[size];
            case 10:
                return new SearchConfigFilterOverviewState[size];
            case 11:
                return new SearchConfigFilterState[size];
            case 12:
                return new SearchConfigGroupState[size];
            case 13:
                return new SearchConfigModalScreenState[size];
            case 14:
                return new SearchConfigOptionState[size];
            case 15:
                return new DefaultState[size];
            case 16:
                return new SearchEntryModifier[size];
            case 17:
                return new DefaultEntryState[size];
            case 18:
                return new ParcelableSingleton3[size];
            case 19:
                return new SingletonParcelable[size];
            case 20:
                return new SingletonParcelable2[size];
            case 21:
                return new SearchEntryEmptyParcelableAlt[size];
            case 22:
                return new SearchHistoryModifier[size];
            case 23:
                return new SearchListEntry[size];
            case 24:
                return new SearchListModifier[size];
            case 25:
                return new EmptyParcelableState5[size];
            case 26:
                return new SingletonParcelable3[size];
            case 27:
                return new SingletonParcelable4[size];
            case 28:
                return new SingletonParcelable5[size];
            default:
                return new SingletonParcelable6[size];
        }
    }
}
