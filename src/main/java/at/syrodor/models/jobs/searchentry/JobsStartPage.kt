/*
 * Holds the parts of the jobs start page (search link, banner, navigators, quick links and several
 * optional data blocks) and flattens them into an Android Parcel and back. writeToParcel emits the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must always change together. Each nested object delegates to its own writeToParcel and
 * CREATOR, preceded by an int presence flag of 0 for null or 1 for present. Lists also carry their
 * size and a flag per element, so null lists and null entries both survive a round trip.
 */
package at.syrodor.models.jobs.searchentry

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.jobs.lastviewedjobs.LastViewedJobOfferData

/**
 * Every property is nullable, and lastViewedJobsData is the only var, so it can be swapped after
 * construction without rebuilding the page.
 */
class JobsStartPage(
    val searchLink: String?,
    val loginBanner: LoginBanner?,
    val allJobsNavigator: AllJobsNavigator?,
    val quickLaunchNavigators: List<QuickLaunchNavigator?>?,
    val quickLinks: List<JobsQuickLink?>?,
    val topJobsData: TopJobsData?,
    var lastViewedJobsData: at.syrodor.models.jobs.lastviewedjobs.LastViewedJobOfferData?,
    val lastSearchData: LastSearchData?,
    val employerAreaLinkData: JobsEmployerAreaLinkData?,
    val brazePlacement: BrazePlacement?,
) : Parcelable {

    /**
     * Writes searchLink as a plain string, then each remaining field as presence flag plus
     * payload; this order is the wire format that CREATOR reads below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchLink)
        // Copying into a local makes the null check and the later call see the same value and lets
        // Kotlin smart-cast it to non-null.
        val loginBanner = loginBanner
        if (loginBanner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loginBanner.writeToParcel(dest, flags)
        }
        val allJobsNavigator = allJobsNavigator
        if (allJobsNavigator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            allJobsNavigator.writeToParcel(dest, flags)
        }
        // Lists: presence flag, size, then each element with its own presence flag
        val quickLaunchNavigators = quickLaunchNavigators
        if (quickLaunchNavigators == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: a list [a, null] is written as 1, 2, 1, a's fields, 0, and the reader
            // rebuilds a two-element list with a null second slot.
            dest.writeInt(quickLaunchNavigators.size)
            for (navigator in quickLaunchNavigators) {
                if (navigator == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                navigator.writeToParcel(dest, flags)
            }
        }
        val quickLinks = quickLinks
        if (quickLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quickLinks.size)
            for (link in quickLinks) {
                if (link == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                link.writeToParcel(dest, flags)
            }
        }
        val topJobsData = topJobsData
        if (topJobsData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            topJobsData.writeToParcel(dest, flags)
        }
        // lastViewedJobsData is a var, so the local copy pins one value for both the null check
        // and the write.
        val lastViewedJobsData = lastViewedJobsData
        if (lastViewedJobsData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lastViewedJobsData.writeToParcel(dest, flags)
        }
        val lastSearchData = lastSearchData
        if (lastSearchData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lastSearchData.writeToParcel(dest, flags)
        }
        val employerAreaLinkData = employerAreaLinkData
        if (employerAreaLinkData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            employerAreaLinkData.writeToParcel(dest, flags)
        }
        // Last field, so the early return after the 0 flag simply ends the method.
        val brazePlacement = brazePlacement
        if (brazePlacement == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        brazePlacement.writeToParcel(dest, flags)
    }

    /**
     * 0 signals that the flattened data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsStartPage> = object : Parcelable.Creator<JobsStartPage> {
            override fun createFromParcel(source: Parcel): JobsStartPage {
                val searchLink = source.readString()
                // A flag of 0 means null; any other value is taken as present and the nested
                // creator consumes that object's fields.
                val loginBanner = if (source.readInt() == 0) null else LoginBanner.CREATOR.createFromParcel(source)
                val allJobsNavigator =
                    if (source.readInt() == 0) null else AllJobsNavigator.CREATOR.createFromParcel(source)
                val quickLaunchNavigators: ArrayList<QuickLaunchNavigator?>?
                if (source.readInt() == 0) {
                    quickLaunchNavigators = null
                } else {
                    // The size is read only when the list flag is non-zero, matching the writer,
                    // and it preallocates the ArrayList.
                    val size = source.readInt()
                    quickLaunchNavigators = ArrayList(size)
                    var index = 0
                    // Runs exactly size times; a size of 0 gives an empty list, which stays
                    // distinct from the null list produced when the flag is 0.
                    while (index != size) {
                        quickLaunchNavigators.add(
                            if (source.readInt() == 0) null else QuickLaunchNavigator.CREATOR.createFromParcel(source)
                        )
                        index++
                    }
                }
                val quickLinks: ArrayList<JobsQuickLink?>?
                if (source.readInt() == 0) {
                    quickLinks = null
                } else {
                    val size = source.readInt()
                    quickLinks = ArrayList(size)
                    var index = 0
                    while (index != size) {
                        quickLinks.add(
                            if (source.readInt() == 0) null else JobsQuickLink.CREATOR.createFromParcel(source)
                        )
                        index++
                    }
                }
                val topJobsData = if (source.readInt() == 0) null else TopJobsData.CREATOR.createFromParcel(source)
                // Read through LastViewedJobOfferData's own CREATOR, so this must line up with
                // that class's writeToParcel.
                val lastViewedJobsData =
                    if (source.readInt() == 0) null else LastViewedJobOfferData.CREATOR.createFromParcel(source)
                val lastSearchData =
                    if (source.readInt() == 0) null else LastSearchData.CREATOR.createFromParcel(source)
                val employerAreaLinkData =
                    if (source.readInt() == 0) null else JobsEmployerAreaLinkData.CREATOR.createFromParcel(source)
                val brazePlacement =
                    if (source.readInt() == 0) null else BrazePlacement.CREATOR.createFromParcel(source)
                return JobsStartPage(
                    searchLink,
                    loginBanner,
                    allJobsNavigator,
                    quickLaunchNavigators,
                    quickLinks,
                    topJobsData,
                    lastViewedJobsData,
                    lastSearchData,
                    employerAreaLinkData,
                    brazePlacement
                )
            }

            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract requires.
            override fun newArray(size: Int): Array<JobsStartPage?> = arrayOfNulls(size)
        }
    }

}
