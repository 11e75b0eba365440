/*
 * A Parcelable bundle of a job-recommendations widget ready for display: the mapped recommendation
 * entities, a subtitle text and a search-all URL. writeToParcel emits the list size, then each
 * item, then subtitleText and searchAllUrl. The Creator reads the values back in exactly that
 * order, so the two methods must always change together.
 */
package at.syrodor.models.feed.jobs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import parcelreading.ParcelUtils;

import parcelwriting.ParcelListWriter;

public final class JobRecommendationsEntity implements Parcelable {

    /**
     * The framework finds this field by the name CREATOR, so the name must not change.
     */
    public static final Parcelable.Creator<JobRecommendationsEntity> CREATOR = new Creator();

    private final List<JobRecommendationsAdvertEntity> jobRecommendations;

    private final String searchAllUrl;
    private final String subtitleText;

    public JobRecommendationsEntity(List<JobRecommendationsAdvertEntity> jobRecommendations, String subtitleText, String searchAllUrl) {
        this.jobRecommendations = jobRecommendations;
        this.subtitleText = subtitleText;
        this.searchAllUrl = searchAllUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final List<JobRecommendationsAdvertEntity> getJobRecommendations() {
        return this.jobRecommendations;
    }

    public final String getSearchAllUrl() {
        return this.searchAllUrl;
    }

    public final String getSubtitleText() {
        return this.subtitleText;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the list size first, then each recommendation in order.
        Iterator iterator = ParcelListWriter.writeSizeAndIterate(this.jobRecommendations, parcel);
        while (iterator.hasNext()) {
            ((JobRecommendationsAdvertEntity) iterator.next()).writeToParcel(parcel, flags);
        }
        // The two strings come after the whole list, so a reader must consume every item before it
        // reaches them.
        parcel.writeString(this.subtitleText);
        parcel.writeString(this.searchAllUrl);
    }

    public static final class Creator implements Parcelable.Creator<JobRecommendationsEntity> {
        @Override
        public final JobRecommendationsEntity createFromParcel(Parcel parcel) {
            // The size comes first; it also sets the ArrayList's initial capacity.
            int readInt = parcel.readInt();
            ArrayList<JobRecommendationsAdvertEntity> arrayList = new ArrayList<>(readInt);
            int i = 0;
            // Each step reads one recommendation into the list and returns the next index.
            while (i != readInt) {
                i = ParcelUtils.readInto(JobRecommendationsAdvertEntity.CREATOR, parcel, arrayList, i, 1);
            }
            // Arguments are evaluated left to right, so the first readString is the subtitle and
            // the second the URL, matching the constructor order of list, subtitle, URL.
            return new JobRecommendationsEntity(arrayList, parcel.readString(), parcel.readString());
        }

        @Override
        public final JobRecommendationsEntity[] newArray(int size) {
            return new JobRecommendationsEntity[size];
        }
    }
}
