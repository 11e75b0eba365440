/*
 * Lists the destinations a deep link can open, and makes each constant Parcelable by writing its
 * name.
 */
package at.syrodor.model.deeplinking

import android.os.Parcel
import android.os.Parcelable

enum class EntryPoint : Parcelable {
    UNKNOWN,

    WEB,

    HOME,

    USER_ALERT_LIST,

    AD_DETAIL,

    AD_DETAIL_WITH_LIST,

    USER_ALERT_SETTINGS,

    SEO_SEARCH,

    SEO_SEARCH_LIST_LANDING_PAGE,

    SEO_AD_DETAIL,

    SEARCH_LIST,

    VERTICAL,

    WINDOWSHOPPER,

    TREND_SEARCH,

    TRENDS_OVERVIEW,

    AZA,

    AZA_VERTICAL_SELECTION,

    UPSELLINGS,

    MY_ADS,

    EDIT_AD,

    LOGIN,

    REGISTER,

    SEARCH_HISTORY_HOME,

    FAVORITES_HOME,

    USER_ALERTS_HOME,

    USER_PROFILE,

    EDIT_USER_PROFILE,
    SELLER_PROFILE,
    MESSAGE_INBOX,
    CONVERSATION,
    EMAIL_VERIFICATION,

    FORGOT_PASSWORD,
    CHANGE_PASSWORD,
    CONTACT_FORM,
    ABOUT_ME_ACCOUNT_DELETED,
    ABOUT_ME_SESSION_TIMEOUT,
    UNAUTHORIZED_WITH_LOGOUT_ACTION,

    JOB_SEARCH,
    JOB_ALERT,
    JOB_DETAIL;

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Writing the name rather than the ordinal keeps parceled values valid when constants are
        // reordered, but renaming a constant stops old data from being read.
        parcel.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<EntryPoint?> {
        override fun createFromParcel(parcel: Parcel): EntryPoint? {
            // valueOf throws IllegalArgumentException when the name that was read matches no
            // constant.
            return valueOf(parcel.readString())
        }

        override fun newArray(i: Int): Array<EntryPoint?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntryPoint?> = ParcelCreator()
    }
}
