package at.syrodor.screenmodels.myads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.MyAdsNavigatorValue2

/**
 * What the my-ads navigator screen lists: its title, the navigator's values (one row each) and the
 * filter name that its clicks are tagged with. It travels in the screen's arguments as the
 * Parcelable that the app's parcel creator reads (title, values, filter name).
 */
@Parcelize
data class MyAdsNavigatorScreenModel(
    val title: String?,
    val navigatorValues: List<MyAdsNavigatorValue2>,
    val taggingFilterName: String?
) : Parcelable
