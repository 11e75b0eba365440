/*
 * Carries job search suggestion screen state across an Android Parcel. The state is two
 * autocomplete navigators, a navigation strategy, a base link and the text field to focus.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel has no field names. Enums travel as their constant names and are rebuilt with valueOf.
 * Once built, the object does not change and exposes its fields only through getters.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.navigators.AutoCompleteNavigator;
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionNavigationStrategy;
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionTextField;

public final class JobSearchSuggestionState implements Parcelable {
    public static final Parcelable.Creator<JobSearchSuggestionState> CREATOR = new Parcelable.Creator<JobSearchSuggestionState>() {
        @Override
        public JobSearchSuggestionState createFromParcel(Parcel in) {
            // Reads mirror writeToParcel in this order: profession navigator, location navigator,
            // strategy name, base link, focused field name. valueOf throws
            // IllegalArgumentException if a stored name no longer matches a constant.
            return new JobSearchSuggestionState(
                    (AutoCompleteNavigator) in.readSerializable(),
                    (AutoCompleteNavigator) in.readSerializable(),
                    JobSearchSuggestionNavigationStrategy.valueOf(in.readString()),
                    in.readString(),
                    JobSearchSuggestionTextField.valueOf(in.readString()));
        }

        @Override
        public JobSearchSuggestionState[] newArray(int size) {
            return new JobSearchSuggestionState[size];
        }
    };
    private final String baseLink;
    private final AutoCompleteNavigator locationAutoCompleteNavigator;
    private final JobSearchSuggestionNavigationStrategy navigationStrategy;
    private final AutoCompleteNavigator professionTextNavigator;
    private final JobSearchSuggestionTextField textFieldToFocus;

    /**
     * The argument order matches the read order in CREATOR, so the profession navigator comes
     * before the location one.
     */
    public JobSearchSuggestionState(AutoCompleteNavigator professionTextNavigator, AutoCompleteNavigator locationAutoCompleteNavigator, JobSearchSuggestionNavigationStrategy navigationStrategy, String baseLink, JobSearchSuggestionTextField textFieldToFocus) {
        this.professionTextNavigator = professionTextNavigator;
        this.locationAutoCompleteNavigator = locationAutoCompleteNavigator;
        this.navigationStrategy = navigationStrategy;
        this.baseLink = baseLink;
        this.textFieldToFocus = textFieldToFocus;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getBaseLink() {
        return this.baseLink;
    }

    public final AutoCompleteNavigator getLocationAutoCompleteNavigator() {
        return this.locationAutoCompleteNavigator;
    }

    public final JobSearchSuggestionNavigationStrategy getNavigationStrategy() {
        return this.navigationStrategy;
    }

    public final AutoCompleteNavigator getProfessionTextNavigator() {
        return this.professionTextNavigator;
    }

    public final JobSearchSuggestionTextField getTextFieldToFocus() {
        return this.textFieldToFocus;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Both navigators go through Java serialization, so their classes must stay
        // serialization-compatible for saved state to restore.
        dest.writeSerializable(this.professionTextNavigator);
        dest.writeSerializable(this.locationAutoCompleteNavigator);
        // name() is called on both enum fields, so neither may be null. baseLink may be null,
        // because writeString and readString carry null through.
        dest.writeString(this.navigationStrategy.name());
        dest.writeString(this.baseLink);
        dest.writeString(this.textFieldToFocus.name());
    }
}
