package at.syrodor.screenmodels_new;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Arguments of the transaction detail screen: the URL the details are loaded from, an optional
 * help URL, and whether the user is the buyer or the seller.
 */
public final class MyTransactionsDetailArguments implements Parcelable {
    public static final Parcelable.Creator<MyTransactionsDetailArguments> CREATOR = new MyTransactionsDetailArgumentsCreator();
    private final String detailsUrl;
    private final String helpUrl;
    private final ScreenType screenType;

    public MyTransactionsDetailArguments(String detailsUrl, String helpUrl, ScreenType screenType) {
        detailsUrl.getClass();
        screenType.getClass();
        this.detailsUrl = detailsUrl;
        this.helpUrl = helpUrl;
        this.screenType = screenType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getDetailsUrl() {
        return this.detailsUrl;
    }

    public final String getHelpUrl() {
        return this.helpUrl;
    }

    public final ScreenType getScreenType() {
        return this.screenType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Same order as MyTransactionsDetailArgumentsCreator reads: the two URLs, then the type's
        // constant name.
        parcel.writeString(this.detailsUrl);
        parcel.writeString(this.helpUrl);
        parcel.writeString(this.screenType.name());
    }

    public enum ScreenType {
        BUYER,
        SELLER
    }
}
