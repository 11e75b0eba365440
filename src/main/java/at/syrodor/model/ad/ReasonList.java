/*
 * An abstract parcelable list of reasons with header, footer, action-header and accept-button
 * texts. It also carries tagging data per ad, and subclasses supply every value.
 */
package at.syrodor.model.ad;

import android.os.Parcelable;

import at.syrodor.models.tagging.TaggingDataForAdId;

import java.util.List;

public abstract class ReasonList implements Parcelable {
    public abstract String getHeader();

    public abstract String getFooter();

    public abstract String getAcceptButtonText();

    public abstract List<Reason> getReasons();

    public abstract List<TaggingDataForAdId> getTaggingDataForAds();

    public abstract String getActionHeader();
}
