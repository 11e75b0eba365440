/*
 * Lists the places a navigation can start from and makes each value Parcelable. A value is written
 * as its constant name and read back through valueOf, so the ordinal plays no part in the parcel.
 * Renaming or removing a constant breaks reading parcels that hold the old name, but reordering or
 * adding constants does not.
 */
package at.syrodor.deeplink_entrypoints;

import android.os.Parcel;
import android.os.Parcelable;

public enum EntryPoint implements Parcelable {
    UNKNOWN,
    WEB,
    INTERNAL_WEB,
    HOME,
    USER_ALERT_LIST,
    AD_DETAIL,
    AD_DETAIL_WITH_LIST,
    USER_ALERT_EDIT,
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
    SELLER_PROFILE_PRIVATE,
    SELLER_PROFILE_PRIVATE_USER_ALERT,
    MESSAGE_INBOX,
    CONVERSATION,
    EMAIL_VERIFICATION,
    FORGOT_PASSWORD,
    CHANGE_PASSWORD,
    CONTACT_FORM,
    ABOUT_ME_ACCOUNT_DELETED,
    ABOUT_ME_SESSION_TIMEOUT,
    UNAUTHORIZED_WITH_LOGOUT_ACTION,
    RESET_APP,
    JOB_SEARCH,
    JOB_ALERT,
    JOB_DETAIL,
    MY_TRANSACTIONS,
    TENANT_EXCHANGES,
    TENANT_PROFILE,
    PERSONALIZATION,
    LESSOR_EXCHANGES,
    EDIT_TENANT_PROFILE,
    TENANT_PROFILE_PREVIEW,
    ADJUST,
    AZA_LEGACY,
    UPSELLINGS_LEGACY,
    EDIT_AD_LEGACY;

    /**
     * The Android framework looks up this exact field name to rebuild values from a Parcel.
     */
    public static final Parcelable.Creator<EntryPoint> CREATOR = new Creator();

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<EntryPoint> {
        @Override
        public final EntryPoint createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException when the string matches no constant, and
            // NullPointerException when readString yields null.
            return EntryPoint.valueOf(parcel.readString());
        }

        @Override
        public final EntryPoint[] newArray(int size) {
            return new EntryPoint[size];
        }
    }
}
