/*
 * Opens a jobs advert detail, passing FurbyBottomNavBar.Nav.SEARCH to the base class.
 * modifyBackStack skips the base implementation, calls popAllAndCreateRootIfNecessary itself and
 * then pushes JobsAdvertDetailScreen alone, with no list beneath it. The id is kept as a Long and
 * turned into text only for the screen arguments.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import unnamed.JobsAdvertDetailArguments
import unnamed.StackNavigator

class JobsAdDetailModifier(private val advertDetailId: Long): AbsRootScreenModifier(FurbyBottomNavBar.Nav.SEARCH) {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(advertDetailId)
    }

    /**
     * There is no super call here, so only the steps below shape the stack.
     */
    override fun modifyBackStack(stackModifiable: StackNavigator) {
        stackModifiable.popAllAndCreateRootIfNecessary()
        stackModifiable.pushToStack(
            JobsAdvertDetailScreen::class.java,
            Bundle().apply {
                // The first two arguments stay null; only the id is given, as decimal text, for
                // example 4711L becomes "4711".
                putParcelable(
                    "BUNDLE_JOBS_ADVERT_DETAIL_SCREEN_MODEL",
                    JobsAdvertDetailArguments(
                        null,
                        null,
                        advertDetailId.toString()
                    )
                )
            }
        )

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsAdDetailModifier> = object : Parcelable.Creator<JobsAdDetailModifier> {
            // Reads back the single Long written by writeToParcel.
            override fun createFromParcel(source: Parcel) = JobsAdDetailModifier(source.readLong())

            override fun newArray(size: Int) = arrayOfNulls<JobsAdDetailModifier>(size)
        }
    }
}
