/*
 * Writes a FolderList of two favourite folders to a Parcel and reads it back. It checks that a
 * folder with null id and count comes back with nulls, and that the URLs and the bulk-move flag
 * keep their values.
 */
package unnamed

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderListParcelTest {
    @Test
    fun aFolderListReadsBackItsFoldersWithAbsentIdsAndCountsAndItsFlag() {
        // The second folder has null in its number fields, so the equality check below fails if
        // those come back as numbers.
        val folders = listOf(
            FavoriteFolderItemModel("Default", 7L, 3, null, true, false, true),
            FavoriteFolderItemModel("Jobs", null, null, "/delete/jobs", false, true, false),
        )
        val parcel = Parcel.obtain()
        FolderList(folders, "/add", "/bulk-delete", true).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val read = FolderList.CREATOR.createFromParcel(parcel)
        assertEquals(folders, read.folderItems)
        // The two URLs and the flag are compared in the order they were passed to the constructor.
        assertEquals(listOf("/add", "/bulk-delete", true), listOf(read.addFolderUrl, read.bulkDeleteFoldersUrl, read.isBulkMoveFolderSelection))
        parcel.recycle()
    }
}
