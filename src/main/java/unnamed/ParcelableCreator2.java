/*
 * Single Parcelable.Creator that serves many parcelable types, choosing by the kind code given at
 * construction. createFromParcel reads that type's fields in a fixed order, and newArray builds a
 * typed array of the same type. Each case's read order must mirror the writing side, because
 * Parcel has no field names and one mismatch shifts every later value. Nested optional values
 * carry a leading int as a presence marker, with 0 meaning null, before the nested type's own
 * CREATOR reads them.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint;
import at.syrodor.deeplinking.stackmodifier.PersonalizationModifier;
import at.syrodor.models.aza.Picture;
import at.syrodor.models.user.PhoneVerificationNumberDto;
import at.syrodor.models.user.VerificationUriDto;
import at.syrodor.models_new.common.tagging.WelredorTaggingDataModelEventType;
import at.syrodor.models_new.common.tagging.PianoTaggingDataModelEventType;
import at.syrodor.user_profile.profile.OtpRequestedForType;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

public final class ParcelableCreator2 implements Parcelable.Creator {

    /**
     * Selects the target type. Codes 0 to 28 have their own case, and any other value maps to the
     * fourth empty state. createFromParcel and newArray must agree on this mapping.
     */
    public final int kind;

    public ParcelableCreator2(int kind) {
        this.kind = kind;
    }
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        try {
            switch (this.kind) {
                case 0:
                    return new NonLoggedInUserProfileItem(parcel.readInt(), parcel.readString());
                case 1:
                    NonLoggedInUserProfileItem fifthItem = null;
                    // Each of the five slots is preceded by a presence int. A 0 yields null
                    // without reading further data for that slot; otherwise the item's CREATOR
                    // reads it. For example, markers 1,0,0,0,1 give a first and a fifth item with
                    // three nulls between them.
                    NonLoggedInUserProfileItem firstItem = parcel.readInt() == 0 ? null : NonLoggedInUserProfileItem.CREATOR.createFromParcel(parcel);
                    NonLoggedInUserProfileItem secondItem = parcel.readInt() == 0 ? null : NonLoggedInUserProfileItem.CREATOR.createFromParcel(parcel);
                    NonLoggedInUserProfileItem thirdItem = parcel.readInt() == 0 ? null : NonLoggedInUserProfileItem.CREATOR.createFromParcel(parcel);
                    NonLoggedInUserProfileItem fourthItem = parcel.readInt() == 0 ? null : NonLoggedInUserProfileItem.CREATOR.createFromParcel(parcel);
                    if (parcel.readInt() != 0) {
                        fifthItem = NonLoggedInUserProfileItem.CREATOR.createFromParcel(parcel);
                    }
                    return new NonLoggedInUserProfileItems(firstItem, secondItem, thirdItem, fourthItem, fifthItem);
                case 2:
                    // The boolean is stored as an int, where nonzero means true. The error model
                    // is read with this class's class loader so its concrete Parcelable class can
                    // be resolved.
                    boolean flag = parcel.readInt() != 0;
                    NonLoggedInUserProfileItems items = parcel.readInt() == 0 ? null : NonLoggedInUserProfileItems.CREATOR.createFromParcel(parcel);
                    return new NonLoggedInUserProfileScreenState(flag, items, (ErrorMessageModel) parcel.readParcelable(NonLoggedInUserProfileScreenState.class.getClassLoader()));
                case 3:
                    int number = parcel.readInt();
                    String text1 = parcel.readString();
                    String text2 = parcel.readString();
                    String text3 = parcel.readString();
                    String text4 = parcel.readString();
                    DeepLinkingEntryPoint deepLinkingEntryPoint = (DeepLinkingEntryPoint) parcel.readParcelable(AppNotification.class.getClassLoader());
                    NotificationExtra extra = parcel.readInt() == 0 ? null : NotificationExtra.CREATOR.createFromParcel(parcel);
                    // Java evaluates constructor arguments left to right, so the MessagingData
                    // presence check runs after NotificationExtra has been read, keeping the
                    // stream order.
                    return new AppNotification(number, text1, text2, text3, text4, deepLinkingEntryPoint, extra, parcel.readInt() != 0 ? MessagingData.CREATOR.createFromParcel(parcel) : null);
                case 4:
                    boolean firstFlag = parcel.readInt() != 0;
                    boolean secondFlag = parcel.readInt() != 0;
                    boolean thirdFlag = parcel.readInt() != 0;
                    boolean fourthFlag = parcel.readInt() != 0;
                    boolean fifthFlag = parcel.readInt() != 0;
                    boolean sixthFlag = parcel.readInt() != 0;
                    boolean seventhFlag = parcel.readInt() != 0;
                    return new NotificationOptOutScreenState(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, (ErrorMessageModel) parcel.readParcelable(NotificationOptOutScreenState.class.getClassLoader()), (ErrorMessageModel) parcel.readParcelable(NotificationOptOutScreenState.class.getClassLoader()));
                case 5:
                    return new ParcelImpl(parcel);
                case 6:
                    return new FloatValue(parcel.readFloat());
                case 7:
                    int value = parcel.readInt();
                    return new LiveCycle(value);
                case 8:
                    return new MimeType(parcel.readLong());
                case 9:
                    // The JSON object travels as a string and must be present. A null string makes
                    // requireNonNull throw and malformed text makes JSONObject throw, and both
                    // propagate unwrapped.
                    JSONObject jsonObject = new JSONObject(Objects.requireNonNull(parcel.readString()));
                    // Tri-state Boolean: a first int of 0 means null; otherwise a second int gives
                    // the value, so true is stored as 1,1 and false as 1,0.
                    Boolean optionalFlag = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                    String firstText = parcel.readString();
                    String secondText = parcel.readString();
                    return new WelredorPageViewEventModel(jsonObject, optionalFlag, firstText, secondText);
                case 10:
                    WelredorPageViewEventModel pageView = parcel.readInt() == 0 ? null : WelredorPageViewEventModel.CREATOR.createFromParcel(parcel);
                    ArrayList userEvents = null;
                    // Optional list stored as a presence int, then a size, then the elements. The
                    // loop advances only through the index that ListParcelHelper.addFromParcel
                    // returns. A size of 0 skips the loop and yields an empty list rather than
                    // null.
                    if (parcel.readInt() != 0) {
                        int size = parcel.readInt();
                        ArrayList list = new ArrayList(size);
                        for (int index = 0; index != size; index = ListParcelHelper.addFromParcel(WelredorUserEventModel.CREATOR, parcel, list, index, 1)) {
                        }
                        userEvents = list;
                    }
                    return new WelredorTaggingDataModel(pageView, userEvents);
                case 11:
                    // Enum constants are stored by name, and an unknown or null name makes valueOf
                    // throw.
                    WelredorTaggingDataModelEventType eventType = WelredorTaggingDataModelEventType.valueOf(parcel.readString());
                    String text = parcel.readString();
                    JSONObject json = new JSONObject(Objects.requireNonNull(parcel.readString()));
                    Boolean userFlag = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
                    WelredorUserEventModel.Companion.getClass();
                    return new WelredorUserEventModel(eventType, text, json, userFlag);
                case 12:
                    boolean firstModifierFlag = parcel.readInt() != 0;
                    boolean secondModifierFlag = parcel.readInt() != 0;
                    return new PersonalizationModifier(firstModifierFlag, secondModifierFlag);
                case 13:
                    return new UriScreenData(parcel.readString(), parcel.readString(), parcel.readString());
                case 14:
                    return new TextTripleData(parcel.readString(), parcel.readString(), parcel.readString());
                case 15:
                    // Email verification reads a string, two VerificationUriDto values and then
                    // the OtpRequestedForType name. SMS verification reads a phone number
                    // parcelable in place of the string.
                    return new VerificationByEmail(parcel.readString(), (VerificationUriDto) parcel.readParcelable(VerificationByEmail.class.getClassLoader()), (VerificationUriDto) parcel.readParcelable(VerificationByEmail.class.getClassLoader()), OtpRequestedForType.valueOf(parcel.readString()));
                case 16:
                    return new VerificationBySms((PhoneVerificationNumberDto) parcel.readParcelable(VerificationBySms.class.getClassLoader()), (VerificationUriDto) parcel.readParcelable(VerificationBySms.class.getClassLoader()), (VerificationUriDto) parcel.readParcelable(VerificationBySms.class.getClassLoader()), OtpRequestedForType.valueOf(parcel.readString()));
                case 17:
                    PianoTaggingDataModelEventType pianoEventType = PianoTaggingDataModelEventType.valueOf(parcel.readString());
                    String pianoText = parcel.readString();
                    JSONObject pianoJson = new JSONObject(Objects.requireNonNull(parcel.readString()));
                    PianoTaggingDataModel.Companion.getClass();
                    return new PianoTaggingDataModel(pianoEventType, pianoText, pianoJson);
                case 18:
                    boolean firstPrivacyFlag = parcel.readInt() != 0;
                    boolean secondPrivacyFlag = parcel.readInt() != 0;
                    boolean thirdPrivacyFlag = parcel.readInt() != 0;
                    return new PrivacyOptOutScreenState(firstPrivacyFlag, secondPrivacyFlag, thirdPrivacyFlag, (ErrorMessageModel) parcel.readParcelable(PrivacyOptOutScreenState.class.getClassLoader()), (ErrorMessageModel) parcel.readParcelable(PrivacyOptOutScreenState.class.getClassLoader()));
                case 19:
                    // Serializable values go through Java serialization, so the cast fails if the
                    // stored object has another type.
                    return new ProfileCvDto((UUID) parcel.readSerializable());
                case 20:
                    return new ProfileCvRequestData(parcel.readString());
                case 21:
                    // The nested ProfileCvDto is read inline with no presence marker, unlike the
                    // optional items above, so it must always have been written.
                    return new ProfileCvResponseData(ProfileCvDto.CREATOR.createFromParcel(parcel), parcel.readLong());
                case 22:
                    return new PictureItem((Picture) parcel.readSerializable());
                case 23:
                    // Singleton states still consume one int so the read position moves past it,
                    // then return the shared instance instead of a new object.
                    parcel.readInt();
                    return EmptyParcelableState1.INSTANCE;
                case 24:
                    boolean stateFlag = parcel.readInt() != 0;
                    return new BooleanState(stateFlag);
                case 25:
                    parcel.readInt();
                    return EmptyParcelableState2.INSTANCE;
                case 26:
                    return new PictureParcelable((Picture) parcel.readSerializable());
                case 27:
                    return new CameraIntentParcel((Intent) parcel.readParcelable(CameraIntentParcel.class.getClassLoader()), parcel.readString());
                case 28:
                    parcel.readInt();
                    return EmptyParcelableState3.INSTANCE;
                // Any kind above 28 or below 0 lands here and reads the same single int.
                default:
                    parcel.readInt();
                    return EmptyState4.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return RuntimeException only so the call can sit in a
            // throw statement; it always throws itself.
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Uses the same kind mapping as createFromParcel so that arrays match the objects
        // produced. Kinds outside 0 to 28 give EmptyState4 arrays.
        switch (this.kind) {
            case 0:
                return new NonLoggedInUserProfileItem[size];
            case 1:
                return new NonLoggedInUserProfileItems[size];
            case 2:
                return new NonLoggedInUserProfileScreenState[size];
            case 3:
                return new AppNotification[size];
            case 4:
                return new NotificationOptOutScreenState[size];
            case 5:
                return new ParcelImpl[size];
            case 6:
                return new FloatValue[size];
            case 7:
                return new LiveCycle[size];
            case 8:
                return new MimeType[size];
            case 9:
                return new WelredorPageViewEventModel[size];
            case 10:
                return new WelredorTaggingDataModel[size];
            case 11:
                return new WelredorUserEventModel[size];
            case 12:
                return new PersonalizationModifier[size];
            case 13:
                return new UriScreenData[size];
            case 14:
                return new TextTripleData[size];
            case 15:
                return new VerificationByEmail[size];
            case 16:
                return new VerificationBySms[size];
            case 17:
                return new PianoTaggingDataModel[size];
            case 18:
                return new PrivacyOptOutScreenState[size];
            case 19:
                return new ProfileCvDto[size];
            case 20:
                return new ProfileCvRequestData[size];
            case 21:
                return new ProfileCvResponseData[size];
            case 22:
                return new PictureItem[size];
            case 23:
                return new EmptyParcelableState1[size];
            case 24:
                return new BooleanState[size];
            case 25:
                return new EmptyParcelableState2[size];
            case 26:
                return new PictureParcelable[size];
            case 27:
                return new CameraIntentParcel[size];
            case 28:
                return new EmptyParcelableState3[size];
            default:
                return new EmptyState4[size];
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // whether checked or not.
        throw (T) thrown;
    }
}
