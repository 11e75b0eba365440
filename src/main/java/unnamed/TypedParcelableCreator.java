/*
 * Parcelable creator shared by thirty parcelable types, with variant fixed at construction
 * choosing which type newArray allocates and which reader createFromParcel runs. Variants 0 to 28
 * each name one type, and any other value, negatives included, falls to the last type. The inline
 * readers pull fields from the parcel in a fixed sequence that must mirror how that type was
 * written, since a parcel stores no field names and one misread shifts every later read. Any
 * Throwable raised while reading leaves createFromParcel through sneakyThrow as the same object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.deeplink_entrypoints.ConversationEntry;
import at.syrodor.deeplinking.stackmodifier.ChatConversationModifier;
import at.syrodor.deeplinking.stackmodifier.CommonUserAlertSearchResultModifier;
import at.syrodor.designsystem.color.ColorType;
import at.syrodor.job_application.application.state.ContactDataAction;
import at.syrodor.models.bulkchange.BulkChangeResponse;
import at.syrodor.models.search.entities.DmpParameters;
import at.syrodor.models.tagging.TaggingData;
import at.syrodor.models_new.common.tagging.BrazeCustomTaggingModelEventType;
import at.syrodor.models_new.common.tagging.BrazeTaggingDataModelEventType;
import at.syrodor.multistackscreenflow.state.CompressedBundle;
import at.syrodor.search_list_new.filterstate.CategoryTreeNodeBehaviorState;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.zip.InflaterInputStream;

import kotlin.Pair;

import org.json.JSONObject;

public final class TypedParcelableCreator implements Parcelable.Creator {
    /**
     * Both methods switch on this value with the same numbering, so one instance allocates and
     * reads the same type.
     */
    public final int variant;

    /**
     * Returns an array of size null slots typed for the selected variant; size 0 gives an empty
     * array and a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.variant) {
            case 0:
                return new ParcelData[size];
            case 1:
                return new StringTriple[size];
            case 2:
                return new com.google.android.material.slider.a[size];
            case 3:
                return new BrazeCustomEventModel[size];
            case 4:
                return new BrazeTaggingDataModel[size];
            case 5:
                return new UserInterestModel[size];
            case 6:
                return new LongListBundle[size];
            case 7:
                return new BulkChangeRequestResult[size];
            case 8:
                return new CategoryTreeFilterOverviewState[size];
            case 9:
                return new CategoryTreeFilterState[size];
            case 10:
                return new CategoryTreeNodeBehaviorState[size];
            case 11:
                return new CategoryTreeNodeState[size];
            case 12:
                return new ChatConversationModifier[size];
            case 13:
                return new LoadingCommonUmState[size];
            case 14:
                return new EmptyFavoriteAdsState[size];
            case 15:
                return new CommonUserAlertSearchResultModifier[size];
            case 16:
                return new CompressedBundle[size];
            case 17:
                return new CompressedParcelable[size];
            case 18:
                return new ContactDataAction[size];
            case 19:
                return new ContactDataInfoBox[size];
            case 20:
                return new ContactDataInfo[size];
            case 21:
                return new ContactDataSegmentedButtonInfo[size];
            case 22:
                return new FlaggedModifier[size];
            case 23:
                return new ContactDataTextFieldInfo[size];
            case 24:
                return new ConversationEntry[size];
            case 25:
                return new AdvertDetail[size];
            case 26:
                return new DeepLink[size];
            case 27:
                return new InboxConversation[size];
            case 28:
                return new TwoStringModifierB[size];
            default:
                return new TenantExchanges[size];
        }
    }

    /**
     * Every int is accepted; values outside 0 to 28 select the default type without complaint.
     */
    public TypedParcelableCreator(int variant) {
        this.variant = variant;
    }

    /**
     * The whole switch sits inside a try so that checked exceptions from JSON parsing and stream
     * closing can escape a method that declares none.
     */
    @Override
    public final Object createFromParcel(Parcel input) {
        try {
            // Counter for the list readers in variants 6 and 7; a call runs at most one of them,
            // so starting from 0 holds.
            int i = 0;
            switch (this.variant) {
                case 0:
                    return new ParcelData(input);
                case 1:
                    {
                        // readString yields null wherever null was written, so any of these
                        // strings may arrive null.
                        String first = input.readString();
                        String second = input.readString();
                        String third = input.readString();
                        return new StringTriple(first, second, third);
                    }
                case 2:
                    return new com.google.android.material.slider.a(input, null);
                case 3:
                    {
                        BrazeCustomEventModel.Companion companion = BrazeCustomEventModel.Companion;
                        // Enum.valueOf throws on a null or unknown name, so the event type must
                        // have been written as its constant name.
                        BrazeCustomTaggingModelEventType eventType = BrazeCustomTaggingModelEventType.valueOf(input.readString());
                        String name = input.readString();
                        String json = input.readString();
                        // The JSON payload travels as a string; a null string fails requireNonNull
                        // with NullPointerException, and malformed text makes the JSONObject
                        // constructor throw JSONException, which reaches the catch below.
                        JSONObject jSONObject = new JSONObject(Objects.requireNonNull(json));
                        return new BrazeCustomEventModel(eventType, name, jSONObject);
                    }
                case 4:
                    {
                        BrazeTaggingDataModel.Companion companion = BrazeTaggingDataModel.Companion;
                        BrazeTaggingDataModelEventType eventType = BrazeTaggingDataModelEventType.valueOf(input.readString());
                        String name = input.readString();
                        return new BrazeTaggingDataModel(eventType, name);
                    }
                case 5:
                    {
                        UserInterestModel.Companion companion = UserInterestModel.Companion;
                        BrazeCustomTaggingModelEventType eventType = BrazeCustomTaggingModelEventType.valueOf(input.readString());
                        String first = input.readString();
                        String second = input.readString();
                        String third = input.readString();
                        return new UserInterestModel(eventType, first, second, third);
                    }
                case 6:
                    {
                        String string = input.readString();
                        int intValue = input.readInt();
                        // A count precedes the elements: a count of 3 followed by three longs
                        // yields a three-element list, while a negative count makes the ArrayList
                        // constructor throw IllegalArgumentException before the loop runs.
                        ArrayList<Long> arrayList = new ArrayList<>(intValue);
                        for (; i != intValue; i++) {
                            arrayList.add(Long.valueOf(input.readLong()));
                        }
                        return new LongListBundle(string, arrayList);
                    }
                case 7:
                    {
                        int intValue = input.readInt();
                        ArrayList<Long> arrayList = new ArrayList<>(intValue);
                        for (; i != intValue; i++) {
                            arrayList.add(Long.valueOf(input.readLong()));
                        }
                        // The nested parcelable is read after the id list, resolved with this
                        // class's loader so its class can be found.
                        BulkChangeResponse response = (BulkChangeResponse) input.readParcelable(BulkChangeRequestResult.class.getClassLoader());
                        return new BulkChangeRequestResult(arrayList, response);
                    }
                case 8:
                    {
                        String first = input.readString();
                        String second = input.readString();
                        String third = input.readString();
                        // A leading int works as a presence flag: 0 means null was written and
                        // nothing more follows for this field, any other value means the nested
                        // object follows and is read by its own creator.
                        OverviewExtra extra = input.readInt() != 0 ? OverviewExtra.CREATOR.createFromParcel(input) : null;
                        return new CategoryTreeFilterOverviewState(first, second, third, extra);
                    }
                case 9:
                    {
                        String string = input.readString();
                        CategoryTreeFilterOverviewState overviewState = CategoryTreeFilterOverviewState.CREATOR.createFromParcel(input);
                        int rowCount = input.readInt();
                        // Rows form a list of lists: an outer count, then for each row an inner
                        // count followed by that many node states.
                        ArrayList rows = new ArrayList<>(rowCount);
                        for (int row = 0; row != rowCount; row++) {
                            int nodeCount = input.readInt();
                            ArrayList nodes = new ArrayList<>(nodeCount);
                            // readInto's return value becomes the next index, so the inner loop
                            // ends only once it returns exactly nodeCount.
                            for (int node = 0; node != nodeCount; node = ParcelListReader.readInto(CategoryTreeNodeState.CREATOR, input, nodes, node, 1)) {}
                            rows.add(nodes);
                        }
                        String second = input.readString();
                        String third = input.readString();
                        return new CategoryTreeFilterState(string, overviewState, rows, second, third);
                    }
                case 10:
                    // Enum constants travel as their name, so one string lookup is the whole
                    // reader.
                    return CategoryTreeNodeBehaviorState.valueOf(input.readString());
                case 11:
                    {
                        CategoryTreeNodeState.Companion companion = CategoryTreeNodeState.Companion;
                        String string = input.readString();
                        String string2 = input.readString();
                        String string3 = input.readString();
                        ParcelableImageModel imageModel = (ParcelableImageModel) input.readParcelable(CategoryTreeNodeState.class.getClassLoader());
                        // Same presence-flag pattern, with the color name read only when the flag
                        // is nonzero.
                        ColorType colorType = input.readInt() != 0 ? ColorType.valueOf(input.readString()) : null;
                        // Booleans travel as ints, any nonzero value being true.
                        boolean flag1 = input.readInt() != 0;
                        boolean flag2 = input.readInt() != 0;
                        boolean flag3 = input.readInt() != 0;
                        String string4 = input.readString();
                        String string5 = input.readString();
                        CategoryTreeNodeBehaviorState behaviorState = CategoryTreeNodeBehaviorState.CREATOR.createFromParcel(input);
                        // The last three constructor arguments are fixed values rather than data
                        // read from the parcel.
                        return new CategoryTreeNodeState(string, string2, string3, imageModel, colorType, flag1, flag2, flag3, string4, string5, behaviorState, null, 2048, null);
                    }
                case 12:
                    return new ChatConversationModifier(input.readString());
                case 13:
                    // The int is read and dropped so the parcel position moves past what was
                    // written for this object, and the shared singleton is returned instead of a
                    // new instance.
                    input.readInt();
                    return LoadingCommonUmState.INSTANCE;
                case 14:
                    input.readInt();
                    return EmptyFavoriteAdsState.INSTANCE;
                case 15:
                    {
                        String string = input.readString();
                        int intValue = input.readInt();
                        String string2 = input.readString();
                        boolean flag = input.readInt() != 0;
                        return new CommonUserAlertSearchResultModifier(string, intValue, string2, flag);
                    }
                case 16:
                    {
                        // The compressed payload arrives as a length followed by the bytes; the
                        // array is sized from that length before readByteArray fills it.
                        byte[] bArr = new byte[input.readInt()];
                        input.readByteArray(bArr);
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
                        // InflaterInputStream decompresses zlib-format data from the byte stream;
                        // the stream is passed to J, and the byte array J returns is unmarshalled
                        // into a freshly obtained Parcel.
                        InflaterInputStream inflaterInputStream = new InflaterInputStream(byteArrayInputStream);
                        byte[] byteArray2 = kotlin.math.a.J(inflaterInputStream);
                        inflaterInputStream.close();
                        byteArrayInputStream.close();
                        Parcel obj7 = Parcel.obtain();
                        obj7.unmarshall(byteArray2, 0, byteArray2.length);
                        // Rewinding to 0 lets the wrapper read the inner parcel from its first
                        // byte.
                        obj7.setDataPosition(0);
                        return new CompressedBundle(obj7);
                    }
                case 17:
                    {
                        // Same decoding as the previous variant; only the wrapper built from the
                        // inner parcel differs.
                        byte[] bArr = new byte[input.readInt()];
                        input.readByteArray(bArr);
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
                        InflaterInputStream inflaterInputStream = new InflaterInputStream(byteArrayInputStream);
                        byte[] byteArray2 = kotlin.math.a.J(inflaterInputStream);
                        inflaterInputStream.close();
                        byteArrayInputStream.close();
                        Parcel obj7 = Parcel.obtain();
                        obj7.unmarshall(byteArray2, 0, byteArray2.length);
                        obj7.setDataPosition(0);
                        return new CompressedParcelable(obj7, null);
                    }
                case 18:
                    return ContactDataAction.valueOf(input.readString());
                case 19:
                    {
                        String string = input.readString();
                        String string2 = input.readString();
                        String string3 = input.readString();
                        String string4 = input.readString();
                        return new ContactDataInfoBox(string, string2, string3, string4);
                    }
                case 20:
                    {
                        String string = input.readString();
                        // The nested action is read by its own creator directly after the string,
                        // matching the order it was written.
                        ContactDataAction action = ContactDataAction.CREATOR.createFromParcel(input);
                        return new ContactDataInfo(string, action);
                    }
                case 21:
                    {
                        String string = input.readString();
                        int intValue = input.readInt();
                        ArrayList<Pair<String, String>> arrayList = new ArrayList<>(intValue);
                        // The pair reader's return value becomes the next index, so the loop ends
                        // once it returns exactly intValue.
                        for (int index = 0; index != intValue; index = HashUtils.readStringPairInto(input, arrayList, index, 1)) {}
                        String string2 = input.readString();
                        boolean flag = input.readInt() != 0;
                        String string3 = input.readString();
                        return new ContactDataSegmentedButtonInfo(string, arrayList, string2, flag, string3);
                    }
                case 22:
                    {
                        String string = input.readString();
                        boolean flag = input.readInt() != 0;
                        String string2 = input.readString();
                        return new FlaggedModifier(string, flag, string2);
                    }
                case 23:
                    {
                        String string = input.readString();
                        String string2 = input.readString();
                        String string6 = input.readString();
                        boolean flag = input.readInt() != 0;
                        // Nullable Integer behind a presence flag: ints 1 then 42 give 42, while a
                        // single 0 gives null and nothing else is read for it.
                        Integer valueOf2 = input.readInt() != 0 ? Integer.valueOf(input.readInt()) : null;
                        String string7 = input.readString();
                        int intValue = input.readInt();
                        String string8 = input.readString();
                        String string9 = input.readString();
                        boolean flag2 = input.readInt() != 0;
                        String string10 = input.readString();
                        return new ContactDataTextFieldInfo(string, string2, string6, flag, valueOf2, string7, intValue, string8, string9, flag2, string10);
                    }
                case 24:
                    return new ConversationEntry(input.readString());
                case 25:
                    {
                        String string = input.readString();
                        long longValue = input.readLong();
                        String string2 = input.readString();
                        // readSerializable uses Java serialization, and the cast throws
                        // ClassCastException if some other type was stored.
                        TaggingData taggingData = (TaggingData) input.readSerializable();
                        DmpParameters dmpParameters = (DmpParameters) input.readParcelable(AdvertDetail.class.getClassLoader());
                        String string3 = input.readString();
                        String string4 = input.readString();
                        return new AdvertDetail(string, longValue, string2, taggingData, dmpParameters, string3, string4);
                    }
                case 26:
                    return new DeepLink(input.readString());
                case 27:
                    {
                        String string = input.readString();
                        String string2 = input.readString();
                        return new InboxConversation(string, string2);
                    }
                case 28:
                    {
                        String string = input.readString();
                        String string2 = input.readString();
                        return new TwoStringModifierB(string, string2);
                    }
                // Variant 29 and every other unlisted value read two strings into the last type.
                default:
                    {
                        String string = input.readString();
                        String string2 = input.readString();
                        return new TenantExchanges(string, string2);
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable, runtime exceptions and errors included, goes to sneakyThrow, which
            // throws it again unchanged; the outer throw only satisfies the compiler, since
            // sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T does no runtime check and the original object is
        // thrown as is; at the call site T is inferred as RuntimeException, which is how checked
        // exceptions pass without a throws clause.
        throw (T) thrown;
    }
}
