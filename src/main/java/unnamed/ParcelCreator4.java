/*
 * Rebuilds 30 parcelable types from a Parcel through one Parcelable.Creator, choosing the type by
 * the code fixed at construction. createFromParcel and newArray switch on the same code. Codes 0
 * to 28 each name one type, and every other value falls to EnginePowerRangeFilterState, so the
 * arrays always match the objects created. Fields are read strictly in sequence, so each branch's
 * read order is the parcel layout of its type. Singleton cases read one int and discard it before
 * returning the shared instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.ad_detail.contact.BackEvent2;
import at.syrodor.ad_detail.contact.CancelEvent;
import at.syrodor.ad_detail.contact.CloseEvent;
import at.syrodor.ad_detail.contact.DismissEvent;
import at.syrodor.ad_detail.contact.ReloadEvent;
import at.syrodor.ad_detail.contact.ResetEvent;
import at.syrodor.convenience.common.EnginePowerUnit;
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint;
import at.syrodor.deeplink_entrypoints.DetailEntry;
import at.syrodor.deeplink_entrypoints.DetailWithListEntry;
import at.syrodor.deeplink_entrypoints.EditAdEntry;
import at.syrodor.deeplink_entrypoints.EntryPoint;
import at.syrodor.deeplinking.stackmodifier.DetailWithListModifier;
import at.syrodor.deeplinking.stackmodifier.EditAdModifierLegacy;
import at.syrodor.deeplinking.stackmodifier.EditTenantProfileModifier;
import at.syrodor.deeplinking.stackmodifier.EditUserProfileModifier;
import at.syrodor.job_application.application.DeletedState;
import at.syrodor.job_application.application.InitialState;
import at.syrodor.models.profile.myads.DeleteReasonListDto;
import at.syrodor.models.tagging.TaggingDataForAdId;

import java.util.ArrayList;

public final class ParcelCreator4 implements Parcelable.Creator {
    /**
     * Fixed per instance. A negative value or any value above 28 is not rejected and selects the
     * default branch in both methods.
     */
    public final int type;

    public ParcelCreator4(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Java evaluates arguments left to right, so the first string read becomes the
                // first constructor argument; swapping two reads here would swap the fields.
                return new AdTransaction(parcel.readString(), parcel.readString());
            case 1:
                parcel.readInt();
                return DismissEvent.INSTANCE;
            case 2:
                parcel.readInt();
                return CancelEvent.INSTANCE;
            case 3:
                parcel.readInt();
                return CloseEvent.INSTANCE;
            case 4:
                parcel.readInt();
                return BackEvent2.INSTANCE;
            case 5:
                parcel.readInt();
                return ReloadEvent.INSTANCE;
            case 6:
                parcel.readInt();
                return ResetEvent.INSTANCE;
            case 7:
                // A non-zero flag means a DismissEvent follows and is read through its CREATOR. A
                // zero flag gives the holder null and reads nothing more.
                return new ConversationStateHolder(parcel.readInt() != 0 ? DismissEvent.CREATOR.createFromParcel(parcel) : null);
            case 8:
                parcel.readInt();
                return EmptyProfileParcel.INSTANCE;
            case 9:
                // The constructor receives the parcel itself and does its own reading from the
                // current position.
                return new ParcelBackedState(parcel);
            case 10:
                parcel.readInt();
                return DeletedState.INSTANCE;
            case 11:
                parcel.readInt();
                return InitialState.INSTANCE;
            case 12:
                // Read order: an EntryPoint via its CREATOR, a parcelable loaded with
                // DeepLinkingEntryPoint's class loader, a string, an optional list, a boolean
                // stored as an int, then a WhSegmentVendorClickIdModel.
                EntryPoint createFromParcel = EntryPoint.CREATOR.createFromParcel(parcel);
                Parcelable readParcelable = parcel.readParcelable(DeepLinkingEntryPoint.class.getClassLoader());
                String readString = parcel.readString();
                ArrayList arrayList = null;
                // The list stays null when the presence int is zero. Otherwise a count follows,
                // and the loop, whose body is empty, takes each next index from readParcelableInto
                // and stops when that index equals the count.
                if (parcel.readInt() != 0) {
                    int readInt = parcel.readInt();
                    ArrayList arrayList2 = new ArrayList(readInt);
                    for (int i = 0; i != readInt; i = ShapeUtilsKt.readParcelableInto(DeepLinkingEntryPoint.class, parcel, arrayList2, i, 1)) {
                    }
                    arrayList = arrayList2;
                }
                // Any non-zero int reads as true. The vendor model is read last because arguments
                // are evaluated in order, after the boolean.
                return new DeepLinkingEntryPoint(createFromParcel, readParcelable, readString, arrayList, parcel.readInt() != 0, (WhSegmentVendorClickIdModel) parcel.readParcelable(DeepLinkingEntryPoint.class.getClassLoader()));
            case 13:
                return new IntHolder(parcel.readInt());
            case 14:
                return new ToggleFilterState(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
            case 15:
                // Layout: a boolean, a string, count-prefixed longs, four strings, a StringTriple
                // behind a presence int, count-prefixed ReasonArguments, then TaggingDataForAdId
                // entries behind their own presence int.
                boolean z = parcel.readInt() != 0;
                String readString2 = parcel.readString();
                int readInt2 = parcel.readInt();
                // A count of 2 reads exactly two longs, and a zero count gives an empty list and
                // skips the loop. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                ArrayList arrayList3 = new ArrayList(readInt2);
                for (int i2 = 0; i2 != readInt2; i2++) {
                    arrayList3.add(Long.valueOf(parcel.readLong()));
                }
                String readString3 = parcel.readString();
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                // A zero flag means null here, the same rule as case 7 written the other way
                // round.
                StringTriple stringTriple = parcel.readInt() == 0 ? null : StringTriple.CREATOR.createFromParcel(parcel);
                int readInt6 = parcel.readInt();
                ArrayList arrayList7 = new ArrayList(readInt6);
                // This list has no presence int, so it is never null, unlike the tagging list
                // below, which stays null when its flag is zero.
                for (int i6 = 0; i6 != readInt6; i6 = CreatorListReader.readInto(ReasonArguments.CREATOR, parcel, arrayList7, i6, 1)) {
                }
                ArrayList<TaggingDataForAdId> arrayList8 = null;
                if (parcel.readInt() != 0) {
                    int readInt7 = parcel.readInt();
                    arrayList8 = new ArrayList<>(readInt7);
                    for (int i7 = 0; i7 != readInt7; i7 = TaggingDataReader.readInto(parcel, arrayList8, i7, 1)) {
                    }
                }
                return new AdSubmissionData(z, readString2, arrayList3, readString3, readString11, readString12, readString13, stringTriple, arrayList7, arrayList8);
            case 16:
                // Two strings and a boolean come first, then the same count-prefixed long list
                // layout as case 15.
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                boolean z2 = parcel.readInt() != 0;
                int readInt3 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt3);
                for (int i3 = 0; i3 != readInt3; i3++) {
                    arrayList4.add(Long.valueOf(parcel.readLong()));
                }
                return new DeleteReasonsRequestData(readString4, readString5, z2, arrayList4);
            case 17:
                // The DeleteReasonListDto is loaded with DeleteReasonsResultData's class loader. A
                // string, a boolean and a long list follow.
                DeleteReasonListDto deleteReasonListDto = (DeleteReasonListDto) parcel.readParcelable(DeleteReasonsResultData.class.getClassLoader());
                String readString6 = parcel.readString();
                boolean z3 = parcel.readInt() != 0;
                int readInt4 = parcel.readInt();
                ArrayList arrayList5 = new ArrayList(readInt4);
                for (int i4 = 0; i4 != readInt4; i4++) {
                    arrayList5.add(Long.valueOf(parcel.readLong()));
                }
                return new DeleteReasonsResultData(deleteReasonListDto, readString6, z3, arrayList5);
            case 18:
                parcel.readInt();
                return ClearedState.INSTANCE;
            case 19:
                parcel.readInt();
                return RetryState.INSTANCE;
            case 20:
                return new DetailEntry(parcel.readString(), parcel.readInt() != 0);
            case 21:
                return new DetailWithListEntry(parcel.readString(), parcel.readString());
            case 22:
                // Parameter order mirrors read order: string, string, int, string, then a boolean
                // stored as an int.
                return new DetailWithListModifier(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
            case 23:
                // The Bundle is given DialogButton's class loader for unpacking its values.
                return new DialogButton(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readBundle(DialogButton.class.getClassLoader()));
            case 24:
                return new DisplayAttributeModel(parcel.readString(), parcel.readString());
            case 25:
                return new EditAdEntry(parcel.readString());
            case 26:
                return new EditAdModifierLegacy(parcel.readString(), parcel.readInt() != 0);
            case 27:
                // Three booleans follow the string, each stored as a separate int in parameter
                // order.
                return new EditTenantProfileModifier(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 28:
                // Unlike the other cases that return a shared INSTANCE, this one builds a new
                // EditUserProfileModifier on every read, after the int is discarded.
                parcel.readInt();
                return new EditUserProfileModifier();
            default:
                // Reached by every code outside 0 to 28. It reads two strings, two RangeInput
                // values, count-prefixed unit names, one selected unit, two strings, a string list
                // and a final int.
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                RangeInput rangeInput = RangeInput.CREATOR.createFromParcel(parcel);
                RangeInput rangeInput2 = RangeInput.CREATOR.createFromParcel(parcel);
                int readInt5 = parcel.readInt();
                ArrayList arrayList6 = new ArrayList(readInt5);
                for (int i5 = 0; i5 != readInt5; i5++) {
                    // Units are stored as enum names. Enum.valueOf throws IllegalArgumentException
                    // for an unknown name and NullPointerException for a null one.
                    arrayList6.add(EnginePowerUnit.valueOf(parcel.readString()));
                }
                EnginePowerUnit valueOf = EnginePowerUnit.valueOf(parcel.readString());
                String readString9 = parcel.readString();
                String readString10 = parcel.readString();
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                return new EnginePowerRangeFilterState(readString7, readString8, rangeInput, rangeInput2, arrayList6, valueOf, readString9, readString10, createStringArrayList, parcel.readInt());
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Allocates an array of length i for the same type code, matching createFromParcel branch
        // by branch, including the default.
        switch (this.type) {
            case 0:
                return new AdTransaction[i];
            case 1:
                return new DismissEvent[i];
            case 2:
                return new CancelEvent[i];
            case 3:
                return new CloseEvent[i];
            case 4:
                return new BackEvent2[i];
            case 5:
                return new ReloadEvent[i];
            case 6:
                return new ResetEvent[i];
            case 7:
                return new ConversationStateHolder[i];
            case 8:
                return new EmptyProfileParcel[i];
            case 9:
                return new ParcelBackedState[i];
            case 10:
                return new DeletedState[i];
            case 11:
                return new InitialState[i];
            case 12:
                return new DeepLinkingEntryPoint[i];
            case 13:
                return new IntHolder[i];
            case 14:
                return new ToggleFilterState[i];
            case 15:
                return new AdSubmissionData[i];
            case 16:
                return new DeleteReasonsRequestData[i];
            case 17:
                return new DeleteReasonsResultData[i];
            case 18:
                return new ClearedState[i];
            case 19:
                return new RetryState[i];
            case 20:
                return new DetailEntry[i];
            case 21:
                return new DetailWithListEntry[i];
            case 22:
                return new DetailWithListModifier[i];
            case 23:
                return new DialogButton[i];
            case 24:
                return new DisplayAttributeModel[i];
            case 25:
                return new EditAdEntry[i];
            case 26:
                return new EditAdModifierLegacy[i];
            case 27:
                return new EditTenantProfileModifier[i];
            case 28:
                return new EditUserProfileModifier[i];
            default:
                return new EnginePowerRangeFilterState[i];
        }
    }
}
