/*
 * Holds a list of favorite folders plus two URLs and a bulk-move flag, and carries them across
 * process boundaries through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep: first the item count, then each item, then the two strings, then the flag as
 * an int. Changing the order or a type on one side only would misread every field after it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class FolderList implements Parcelable {
    public static final Parcelable.Creator<FolderList> CREATOR = new Parcelable.Creator<FolderList>() {
        @Override
        public FolderList createFromParcel(Parcel in) {
            // The count written first tells how many items to read back; a count of zero gives an
            // empty list and moves straight on to the trailing fields.
            int size = in.readInt();
            ArrayList<FavoriteFolderItemModel> folderItems = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                folderItems.add(FavoriteFolderItemModel.CREATOR.createFromParcel(in));
            }
            // Java evaluates arguments left to right, so the two readString calls return
            // addFolderUrl and then bulkDeleteFoldersUrl, matching the write order; any nonzero
            // int becomes true.
            return new FolderList(folderItems, in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public FolderList[] newArray(int size) {
            return new FolderList[size];
        }
    };
    /**
     * Not final, unlike the other fields, because setFolderItems can replace the whole list after
     * construction.
     */
    private List<FavoriteFolderItemModel> folderItems;
    private final String addFolderUrl;
    private final String bulkDeleteFoldersUrl;
    private final boolean isBulkMoveFolderSelection;

    public FolderList(List<FavoriteFolderItemModel> folderItems, String addFolderUrl, String bulkDeleteFoldersUrl, boolean isBulkMoveFolderSelection) {
        this.folderItems = folderItems;
        this.addFolderUrl = addFolderUrl;
        this.bulkDeleteFoldersUrl = bulkDeleteFoldersUrl;
        this.isBulkMoveFolderSelection = isBulkMoveFolderSelection;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getAddFolderUrl() {
        return this.addFolderUrl;
    }

    public final String getBulkDeleteFoldersUrl() {
        return this.bulkDeleteFoldersUrl;
    }

    public final List<FavoriteFolderItemModel> getFolderItems() {
        return this.folderItems;
    }

    public final boolean isBulkMoveFolderSelection() {
        return this.isBulkMoveFolderSelection;
    }

    public final void setFolderItems(List<FavoriteFolderItemModel> list) {
        this.folderItems = list;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        // Calls size on the list directly, so folderItems must be non-null whenever the object is
        // parceled.
        out.writeInt(this.folderItems.size());
        for (FavoriteFolderItemModel item : this.folderItems) {
            item.writeToParcel(out, i);
        }
        out.writeString(this.addFolderUrl);
        out.writeString(this.bulkDeleteFoldersUrl);
        // The boolean is stored as 1 or 0 because the read side only tests the int against zero.
        out.writeInt(this.isBulkMoveFolderSelection ? 1 : 0);
    }
}
