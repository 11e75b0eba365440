/*
 * A single Parcelable.Creator whose type code, fixed at construction, chooses one of 29 classes
 * for codes 0 to 28. createFromParcel reads that class's fields and newArray allocates that
 * class's arrays. Any other code falls back to AccountSecurityDefault in both switches. A Parcel
 * carries no field names, so each case must read values in exactly the order and with the
 * presence-flag convention used when they were written. Swapping two reads shifts every later
 * value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import at.syrodor.customviews.widgets.FormsAttachmentProgressView$AttachmentState;
import at.syrodor.deeplink_entrypoints.JobUserAlertEntry;
import at.syrodor.deeplink_entrypoints.LessorExchangeEntry;
import at.syrodor.deeplinking.stackmodifier.JobsAdDetailModifier;
import at.syrodor.deeplinking.stackmodifier.JobsSEOSearchModifier;
import at.syrodor.deeplinking.stackmodifier.JobsUserAlertSearchResultModifier;
import at.syrodor.deeplinking.stackmodifier.LessorExchangesOverviewModifier;
import at.syrodor.models.jobs.application.Attachment;
import at.syrodor.models.jobs.application.JobsApplication;
import at.syrodor.models.search.navigators.AutoCompleteNavigator;
import at.syrodor.models.tagging.TaggingData;
import at.syrodor.models_new.common.widget.ColorModelType;
import at.syrodor.network_usecases.deepEntry.DeepEntrySeoSearchRequestResult;
import at.syrodor.network_usecases.search.JobsAutoCompleteItemGroup;
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionNavigationStrategy;
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionTextField;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the target class in both switches, which use the same code-to-class mapping.
     */
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (type) {
            case 0: {
                // Case 0 reads an int, then an entry count, then that many key string and string
                // list pairs. A count of 2 reads key, list, key, list. LinkedHashMap keeps the
                // written order, and a negative count makes its constructor throw
                // IllegalArgumentException.
                int readInt = in.readInt();
                int readInt2 = in.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt2);
                for (int i = 0; i != readInt2; i++) {
                    linkedHashMap.put(in.readString(), in.createStringArrayList());
                }
                return new JobUserAlertEntry(readInt, linkedHashMap);
            }
            case 1: {
                // Booleans travel as ints, and any nonzero value means true.
                return new JobsLabelFlag(in.readString(), in.readInt() != 0 ? true : false);
            }
            case 2: {
                return new JobsAdDetailModifier(in.readLong());
            }
            case 3: {
                // Field-less cases read one int and discard it to move past it in the parcel. They
                // then return the shared instance rather than a new object.
                in.readInt();
                return EmptyParcelableModel2.INSTANCE;
            }
            case 4: {
                in.readInt();
                return JobsEmptyState.INSTANCE;
            }
            case 5: {
                return new JobsApplicationInfo(in.readString(), in.readString(), in.readString());
            }
            case 6: {
                return new JobsApplicationUploadAttachmentDto(in.readString(), in.readInt() != 0 ? true : false);
            }
            case 7: {
                // Case 7 reads a nullable long behind a presence int, where 0 means null. Then it
                // reads a count and that many attachment DTOs. The loop index advances to whatever
                // ParcelLists.readNext returns for the current index and step 1. A string and a
                // boolean int follow.
                Long valueOf = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                int readInt3 = in.readInt();
                ArrayList<JobsApplicationUploadAttachmentDto> arrayList = new ArrayList<>(readInt3);
                for (int i2 = 0; i2 != readInt3; i2 = ParcelLists.readNext(JobsApplicationUploadAttachmentDto.CREATOR, in, arrayList, i2, 1)) {}
                return new JobsApplicationUploadDto(valueOf, arrayList, in.readString(), in.readInt() != 0 ? true : false);
            }
            case 8: {
                // Nested objects are read in place by their own CREATORs, in the order string,
                // upload DTO, form values. Reordering them shifts the parcel position.
                return new JobsApplicationUploadRequestData(in.readString(), JobsApplicationUploadDto.CREATOR.createFromParcel(in), FormElementValuesDto.CREATOR.createFromParcel(in));
            }
            case 9: {
                String readString = in.readString();
                String readString2 = in.readString();
                // The CharSequence is read with TextUtils.CHAR_SEQUENCE_CREATOR, which restores
                // spans written alongside the text.
                CharSequence charSequence = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
                ArrayList<JobsAutoCompleteItemGroup> list = null;
                // A presence int of 0 leaves the group list null. Otherwise a count follows and
                // the groups are read through AutoCompleteGroupParcels.readGroup.
                if (in.readInt() != 0) {
                    int readInt4 = in.readInt();
                    list = new ArrayList<>(readInt4);
                    for (int i3 = 0; i3 != readInt4; i3 = AutoCompleteGroupParcels.readGroup(in, list, i3, 1)) {}
                }
                // Each nullable int is a flag followed by a value only when the flag is nonzero.
                // The ints 1, 7, 0 give 7 and then null.
                Integer valueOf2 = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                Integer valueOf3 = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                boolean z = in.readInt() != 0;
                String readString3 = in.readString();
                return new JobsAutoCompleteData(readString, readString2, charSequence, list, valueOf2, valueOf3, z, readString3);
            }
            case 10: {
                return new JobsCountState(in.readInt());
            }
            case 11: {
                in.readInt();
                return IdleUmState.INSTANCE;
            }
            case 12: {
                in.readInt();
                return LoadingUmState.INSTANCE;
            }
            case 13: {
                // readSerializable returns Object, so the cast throws ClassCastException if
                // another type was stored.
                return new JobsSEOSearchModifier(
                        (DeepEntrySeoSearchRequestResult) in.readSerializable(),
                        in.readInt() != 0,
                        in.readString()
                );
            }
            case 14: {
                // Enums travel by name. valueOf throws IllegalArgumentException for an unknown
                // name and NullPointerException for a null string.
                return new JobSearchSuggestionState(
                        (AutoCompleteNavigator) in.readSerializable(),
                        (AutoCompleteNavigator) in.readSerializable(),
                        JobSearchSuggestionNavigationStrategy.valueOf(in.readString()),
                        in.readString(),
                        JobSearchSuggestionTextField.valueOf(in.readString())
                );
            }
            case 15: {
                in.readInt();
                return EmptyParcelableState4.INSTANCE;
            }
            case 16: {
                return new JobsUserAlertSearchResultModifier(
                        in.readString(),
                        in.readInt(),
                        in.readString(),
                        in.readInt() != 0
                );
            }
            case 17: {
                String readString4 = in.readString();
                String readString5 = in.readString();
                String readString6 = in.readString();
                String readString7 = in.readString();
                String readString8 = in.readString();
                String readString9 = in.readString();
                String readString10 = in.readString();
                SimpleActionState simpleActionState = null;
                // Seven strings are read in constructor order, then a SimpleActionState that
                // exists only when its presence int is nonzero.
                if (in.readInt() != 0) {
                    simpleActionState = SimpleActionState.CREATOR.createFromParcel(in);
                }
                return new KeywordSearchFilterState(
                        readString4, readString5, readString6, readString7,
                        readString8, readString9, readString10, simpleActionState
                );
            }
            case 18: {
                // The enum comes from its name. The trailing Integer is null when its flag is 0;
                // otherwise the following int is boxed.
                return new AttachmentUploadState(
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        FormsAttachmentProgressView$AttachmentState.valueOf(in.readString()),
                        in.readInt() != 0 ? in.readInt() : null
                );
            }
            case 19: {
                int readInt5 = in.readInt();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(readInt5);
                for (int i4 = 0; i4 != readInt5; i4++) {
                    // Keys come from readSerializable and values from
                    // AttachmentUploadState.CREATOR, using the case 18 layout.
                    linkedHashMap2.put(in.readSerializable(), AttachmentUploadState.CREATOR.createFromParcel(in));
                }
                return new AttachmentUploadStates(linkedHashMap2);
            }
            case 20: {
                // Both fields are Serializable objects read in order, UUID then Attachment.
                return new LegacyAttachmentResponseData(
                        (UUID) in.readSerializable(),
                        (Attachment) in.readSerializable()
                );
            }
            case 21: {
                return new LegacyJobApplicationScreenModel(
                        in.readString(), in.readString(), in.readString(), in.readString(),
                        (TaggingData) in.readSerializable(), in.readString()
                );
            }
            case 22: {
                return new LegacyJobsApplicationRequestData(
                        in.readString(),
                        (JobsApplication) in.readSerializable()
                );
            }
            case 23: {
                return new LessorExchangeEntry(in.readString());
            }
            case 24: {
                return new LessorExchangesOverviewModifier(
                        in.readString(),
                        in.readInt() != 0,
                        in.readInt() != 0
                );
            }
            case 25: {
                return new LessorOverviewArguments(in.readString());
            }
            case 26: {
                // The color type is null when its flag is 0; otherwise its name is parsed with
                // ColorModelType.valueOf.
                return new LocalImageModel(
                        in.readString(),
                        in.readInt() != 0 ? ColorModelType.valueOf(in.readString()) : null
                );
            }
            case 27: {
                in.readInt();
                return EmptyParcelableSuggestions.INSTANCE;
            }
            case 28: {
                in.readInt();
                return ParcelableSingleton4.INSTANCE;
            }
        }
        // Reached by any type outside 0 to 28. It discards one int like the field-less cases
        // above.
        in.readInt();
        return AccountSecurityDefault.INSTANCE;
    }

    @Override
    public Object[] newArray(int size) {
        // Size 0 gives an empty array, and a negative size throws NegativeArraySizeException.
        switch (type) {
            case 0: return new JobUserAlertEntry[size];
            case 1: return new JobsLabelFlag[size];
            case 2: return new JobsAdDetailModifier[size];
            case 3: return new EmptyParcelableModel2[size];
            case 4: return new JobsEmptyState[size];
            case 5: return new JobsApplicationInfo[size];
            case 6: return new JobsApplicationUploadAttachmentDto[size];
            case 7: return new JobsApplicationUploadDto[size];
            case 8: return new JobsApplicationUploadRequestData[size];
            case 9: return new JobsAutoCompleteData[size];
            case 10: return new JobsCountState[size];
            case 11: return new IdleUmState[size];
            case 12: return new LoadingUmState[size];
            case 13: return new JobsSEOSearchModifier[size];
            case 14: return new JobSearchSuggestionState[size];
            case 15: return new EmptyParcelableState4[size];
            case 16: return new JobsUserAlertSearchResultModifier[size];
            case 17: return new KeywordSearchFilterState[size];
            case 18: return new AttachmentUploadState[size];
            case 19: return new AttachmentUploadStates[size];
            case 20: return new LegacyAttachmentResponseData[size];
            case 21: return new LegacyJobApplicationScreenModel[size];
            case 22: return new LegacyJobsApplicationRequestData[size];
            case 23: return new LessorExchangeEntry[size];
            case 24: return new LessorExchangesOverviewModifier[size];
            case 25: return new LessorOverviewArguments[size];
            case 26: return new LocalImageModel[size];
            case 27: return new EmptyParcelableSuggestions[size];
            case 28: return new ParcelableSingleton4[size];
            default: return new AccountSecurityDefault[size];
        }
    }
}
