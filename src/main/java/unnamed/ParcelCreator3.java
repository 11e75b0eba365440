/*
 * Rebuilds one of many parcelable model types from an Android Parcel, choosing the type by the
 * kind fixed at construction. createFromParcel and newArray switch on the same kind, so a given
 * instance always yields objects and arrays of one class. Kinds 0 to 28 each map to a class, and
 * every other value falls to the default, JobSearchEntry. Each case reads values in a fixed order,
 * which must match the order they were written, since a Parcel has no field names.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import at.syrodor.deeplink_entrypoints.JobDetailEntry;
import at.syrodor.deeplink_entrypoints.JobSearchEntry;
import at.syrodor.models.aza.AzaData;
import at.syrodor.models.aza.Picture;
import at.syrodor.models.common.ContextLinkList;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Stack;

public final class ParcelCreator3 implements Parcelable.Creator {
    /**
     * Selects the target class; it is final, so one instance serves one type for its lifetime.
     */
    public final int kind;

    public ParcelCreator3(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int kind = this.kind;
        // These locals stay null and serve as the null result when a presence flag is 0; i is the
        // shared loop index, starting at 0 for whichever case runs.
        ArrayList<Picture> pictures = null;
        LinkInfo linkInfo = null;
        GroupHint groupHint = null;
        int i = 0;
        switch (kind) {
            case 0:
                {
                    String string = source.readString();
                    ArrayList<ChoiceItem> items;
                    // A nullable list is stored as a flag int, then a count, then the items; flag
                    // 0 means null, and nothing more is read for the list.
                    if (source.readInt() == 0) {
                        items = null;
                    } else {
                        int count = source.readInt();
                        items = new ArrayList<>(count);
                        // The loop advances i to whatever readItem returns, so it ends only when
                        // that value equals count. With count 0 no item is read, and a negative
                        // count makes the ArrayList constructor throw.
                        for (; i != count; i = ParcelLists.readItem(ChoiceItem.CREATOR, source, items, i, 1)) {}
                    }
                    // Same flag scheme: nonzero reads a GroupHint, and 0 gives null.
                    GroupHint hint = source.readInt() != 0 ? GroupHint.CREATOR.createFromParcel(source) : groupHint;
                    return new ChoiceGroup(string, items, hint);
                }
            case 1:
                {
                    String string = source.readString();
                    String string2 = source.readString();
                    return new ChoiceItem(string, string2);
                }
            case 2:
                {
                    String string = source.readString();
                    // Unlike kind 0, the group and the entry list have no presence flag, so both
                    // are always read.
                    ChoiceGroup group = ChoiceGroup.CREATOR.createFromParcel(source);
                    int count = source.readInt();
                    ArrayList<SectionEntry> entries = new ArrayList<>(count);
                    for (; i != count; i = ParcelLists.readItem(SectionEntry.CREATOR, source, entries, i, 1)) {}
                    String string2 = source.readString();
                    return new ChoiceSection(string, group, entries, string2);
                }
            case 3:
                {
                    Stack<StackEntry2> stack = new Stack<>();
                    ClassLoader classLoader = StackEntry2.class.getClassLoader();
                    Parcelable[] parcelableArr;
                    // From API 34 the typed overload with the element class is used; older levels
                    // use the overload that takes only a class loader.
                    if (Build.VERSION.SDK_INT >= 34) {
                        parcelableArr = (Parcelable[]) ParcelHelpers.readParcelableArray(source, classLoader, StackEntry2.class);
                    } else {
                        parcelableArr = source.readParcelableArray(classLoader);
                    }
                    // A null array yields an empty stack. Otherwise elements are pushed in array
                    // order, so the last array element ends on top; for example, [a, b, c] gives c
                    // on top.
                    if (parcelableArr != null) {
                        int length = parcelableArr.length;
                        for (; i < length; i++) {
                            Parcelable parcelable = parcelableArr[i];
                            stack.push((StackEntry2) parcelable);
                        }
                    }
                    return new NavigationImpl(stack);
                }
            case 4:
                {
                    String string = source.readString();
                    String string2 = source.readString();
                    LinkInfo info = source.readInt() != 0 ? LinkInfo.CREATOR.createFromParcel(source) : linkInfo;
                    return new LinkedTextItem(string, string2, info);
                }
            case 5:
                {
                    // Kinds whose objects carry no data still consume one int, keeping the read
                    // position aligned with what was written. Kinds 5 and 6 return new objects,
                    // while others such as 7 return a shared INSTANCE.
                    source.readInt();
                    return new LoadingState();
                }
            case 6:
                {
                    source.readInt();
                    return new ErrorState();
                }
            case 7:
                {
                    source.readInt();
                    return IdleState.INSTANCE;
                }
            case 8:
                {
                    // The text is read through TextUtils, so styled text keeps any spans written
                    // with it.
                    CharSequence charSequence = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
                    return new MessageState(charSequence);
                }
            case 9:
                {
                    // The AzaData arrives through Java serialization and is cast without a check.
                    // The boolean is stored as an int, with nonzero meaning true.
                    AzaData azaData = (AzaData) source.readSerializable();
                    boolean z = source.readInt() != 0;
                    // Pictures stay null when the flag is 0; otherwise count items are read with
                    // the same index-returning loop as in kind 0.
                    if (source.readInt() != 0) {
                        int count = source.readInt();
                        pictures = new ArrayList<>(count);
                        for (; i != count; i = CommonHelpers.readNextItem(source, pictures, i, 1)) {}
                    }
                    return new ImmoAzaSaveRequestData(azaData, z, pictures);
                }
            case 10:
                {
                    int count = source.readInt();
                    // A LinkedHashSet keeps the read order and collapses duplicate strings, so the
                    // set may hold fewer than count ids; for example, a, b, a gives {a, b}.
                    LinkedHashSet<String> set = new LinkedHashSet<>(count);
                    for (; i != count; i++) {
                        set.add(source.readString());
                    }
                    return new SelectedIds(set);
                }
            case 11:
                {
                    source.readInt();
                    return ClosedState.INSTANCE;
                }
            case 12:
                {
                    source.readInt();
                    return OpenState.INSTANCE;
                }
            case 13:
                // ParcelBackedState is given the parcel itself and does its own reading.
                return new ParcelBackedState(source);
            case 14:
                {
                    source.readInt();
                    return DismissAction.INSTANCE;
                }
            case 15:
                {
                    source.readInt();
                    return ConfirmAction.INSTANCE;
                }
            case 16:
                {
                    String string = source.readString();
                    return new QueryState(string);
                }
            case 17:
                {
                    String string = source.readString();
                    return new UrlAction(string);
                }
            case 18:
                {
                    source.readInt();
                    return BackAction.INSTANCE;
                }
            case 19:
                {
                    source.readInt();
                    return RetryAction.INSTANCE;
                }
            case 20:
                {
                    source.readInt();
                    return CloseAction.INSTANCE;
                }
            case 21:
                {
                    source.readInt();
                    return ShowAllAction.INSTANCE;
                }
            case 22:
                {
                    source.readInt();
                    return ShareAction.INSTANCE;
                }
            case 23:
                {
                    source.readInt();
                    return SaveAction.INSTANCE;
                }
            case 24:
                {
                    // The link list is read with ContextLinksState's class loader and may be null.
                    ContextLinkList contextLinkList = (ContextLinkList) source.readParcelable(ContextLinksState.class.getClassLoader());
                    return new ContextLinksState(contextLinkList);
                }
            case 25:
                {
                    String string = source.readString();
                    return new TitleState(string);
                }
            case 26:
                {
                    source.readInt();
                    return EmptyResultState.INSTANCE;
                }
            case 27:
                {
                    source.readInt();
                    return NoConnectionState.INSTANCE;
                }
            case 28:
                // Only a single long is read.
                return new JobDetailEntry(source.readLong());
            default:
                {
                    String string = source.readString();
                    int count = source.readInt();
                    // Each entry is a key string followed by a string list. A repeated key
                    // replaces the earlier list but keeps its first position in the LinkedHashMap.
                    AbstractMap map = new LinkedHashMap<>(count);
                    for (; i != count; i++) {
                        map.put(source.readString(), source.createStringArrayList());
                    }
                    return new JobSearchEntry(string, map);
                }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same kind-to-class mapping as createFromParcel, so the arrays match the objects
        // created.
        switch (this.kind) {
            case 0:
                return new ChoiceGroup[size];
            case 1:
                return new ChoiceItem[size];
            case 2:
                return new ChoiceSection[size];
            case 3:
                return new NavigationImpl[size];
            case 4:
                return new LinkedTextItem[size];
            case 5:
                return new LoadingState[size];
            case 6:
                return new ErrorState[size];
            case 7:
                return new IdleState[size];
            case 8:
                return new MessageState[size];
            case 9:
                return new ImmoAzaSaveRequestData[size];
            case 10:
                return new SelectedIds[size];
            case 11:
                return new ClosedState[size];
            case 12:
                return new OpenState[size];
            case 13:
                return new ParcelBackedState[size];
            case 14:
                return new DismissAction[size];
            case 15:
                return new ConfirmAction[size];
            case 16:
                return new QueryState[size];
            case 17:
                return new UrlAction[size];
            case 18:
                return new BackAction[size];
            case 19:
                return new RetryAction[size];
            case 20:
                return new CloseAction[size];
            case 21:
                return new ShowAllAction[size];
            case 22:
                return new ShareAction[size];
            case 23:
                return new SaveAction[size];
            case 24:
                return new ContextLinksState[size];
            case 25:
                return new TitleState[size];
            case 26:
                return new EmptyResultState[size];
            case 27:
                return new NoConnectionState[size];
            case 28:
                return new JobDetailEntry[size];
            default:
                return new JobSearchEntry[size];
        }
    }
}
