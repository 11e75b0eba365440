/*
 * Parcelable back-stack modifier that carries SearchListData into the new activity's stack.
 * modifyBackStack stores the data as a Serializable under SEARCHLIST_DATA and passes it to the
 * root screen. Parceling writes only the wrapped data, and CREATOR reads it back through
 * SearchListData.CREATOR. The write and read sides must therefore stay in step.
 */
package at.syrodor.search.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.search.list.dataSource.SearchListData
import unnamed.BackStackModifier
import unnamed.StackNavigator

class SearchListActivityModifier
     (val searchListData: SearchListData) : BackStackModifier {

    override fun getStartActivitiesIntents(context: Context): Array<Intent> {
        // Keeps the interface's default behaviour unchanged.
        return super.getStartActivitiesIntents(context)
    }

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        val bundle = Bundle()
        bundle.putSerializable("SEARCHLIST_DATA", searchListData)
        stackModifiable.passBundleToRoot(bundle)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The incoming flags are not forwarded; the data is always written with 0.
        searchListData.writeToParcel(dest, 0)
    }

    class ParcelCreator : Parcelable.Creator<SearchListActivityModifier> {

        override fun createFromParcel(source: Parcel): SearchListActivityModifier {
            return SearchListActivityModifier(SearchListData.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<SearchListActivityModifier?> {
            // The elements start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchListActivityModifier> = ParcelCreator()
    }
}
