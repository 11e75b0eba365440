/*
 * Reads and writes UserDetailsDto through kotlinx.serialization as a structure of 22 elements,
 * each declared optional and identified by index 0 to 21. The static descriptor fixes names and
 * indices. childSerializers lists one serializer per index in that order, and deserialize and
 * serialize both walk the same indices. Reading stores each value in a local, sets a bit in a
 * presence mask, and passes both to the UserDetailsDto constructor. Writing skips a null element,
 * or a true one among the four plain booleans, unless the encoder asks for defaults.
 */
package unnamed;

import at.syrodor.dto.Dac7NotificationAttemptState;
import at.syrodor.dto.PeriodicDataReviewBanner;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserDetailsSerializer implements GeneratedSerializer {
    public static final UserDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserDetailsSerializer userDetailsSerializer = new UserDetailsSerializer();
        INSTANCE = userDetailsSerializer;
        // The count 22 must equal the number of addElement calls below. Each call's position is
        // the index that childSerializers, deserialize and serialize use. Passing true marks every
        // element optional, so input may leave any of them out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.UserDetailsDto", userDetailsSerializer, 22);
        pluginGeneratedSerialDescriptor.addElement("gender", true);
        pluginGeneratedSerialDescriptor.addElement("birthYear", true);
        pluginGeneratedSerialDescriptor.addElement("countryId", true);
        pluginGeneratedSerialDescriptor.addElement("picture", true);
        pluginGeneratedSerialDescriptor.addElement("address3", true);
        pluginGeneratedSerialDescriptor.addElement("lastName", true);
        pluginGeneratedSerialDescriptor.addElement("firstName", true);
        pluginGeneratedSerialDescriptor.addElement("telephone", true);
        pluginGeneratedSerialDescriptor.addElement("emailAddress", true);
        pluginGeneratedSerialDescriptor.addElement("addressPostcode", true);
        pluginGeneratedSerialDescriptor.addElement("emailSha256Hash", true);
        pluginGeneratedSerialDescriptor.addElement("receiveNewsletter", true);
        pluginGeneratedSerialDescriptor.addElement("receiveTippsTricks", true);
        pluginGeneratedSerialDescriptor.addElement("receiveEmailForChat", true);
        pluginGeneratedSerialDescriptor.addElement("isPhoneNumberVerified", true);
        pluginGeneratedSerialDescriptor.addElement("receivePersonalUpdates", true);
        pluginGeneratedSerialDescriptor.addElement("receiveTrendsProductNews", true);
        pluginGeneratedSerialDescriptor.addElement("sharePresenceState", true);
        pluginGeneratedSerialDescriptor.addElement("isPhoneNumberVerifiedGracePeriodExceeded", true);
        pluginGeneratedSerialDescriptor.addElement("dac7NotificationAttempt", true);
        pluginGeneratedSerialDescriptor.addElement("periodicDataReviewBanner", true);
        pluginGeneratedSerialDescriptor.addElement("periodicDataReviewDeadline", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // UserDetailsDto.serializers is an array of kotlin.Lazy indexed like the elements. Only
        // slots 19 and 20 are read here, and getValue() builds each one on first use.
        kotlin.Lazy[] serializers = UserDetailsDto.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position equals element index. Every entry is wrapped in nullable except 12, 15,
        // 16 and 17, which take BooleanSerializer directly because those fields are plain booleans
        // read with decodeBooleanElement.
        return new KSerializer[]{SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(IntSerializer.INSTANCE), SerializerUtils.nullable(IntSerializer.INSTANCE), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(BooleanSerializer.instance), BooleanSerializer.instance, SerializerUtils.nullable(BooleanSerializer.instance), SerializerUtils.nullable(BooleanSerializer.instance), BooleanSerializer.instance, BooleanSerializer.instance, BooleanSerializer.instance, SerializerUtils.nullable(BooleanSerializer.instance), SerializerUtils.nullable((KSerializer) serializers[19].getValue()), SerializerUtils.nullable((KSerializer) serializers[20].getValue()), SerializerUtils.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The beginStructure here and the endStructure after the loop must use the same
        // descriptor, so that the decoder sees one complete structure.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Read once so that elements 19 and 20 are decoded with the same lazy slots that
        // childSerializers returns.
        kotlin.Lazy[] serializers = UserDetailsDto.serializers;
        boolean reading = true;
        // bit n is set once element n has been read
        int seenMask = 0;
        // Each local starts at the value the constructor receives when its element is absent: null
        // for the nullable fields and false for the four plain booleans. The matching bit in
        // seenMask stays clear in that case.
        String picture = null;
        boolean receivePersonalUpdates = false;
        boolean receiveTrendsProductNews = false;
        boolean receiveTippsTricks = false;
        boolean sharePresenceState = false;
        String address3 = null;
        String lastName = null;
        Integer birthYear = null;
        Integer countryId = null;
        String gender = null;
        String firstName = null;
        String telephone = null;
        String emailAddress = null;
        String addressPostcode = null;
        String emailSha256Hash = null;
        Boolean receiveEmailForChat = null;
        Boolean isPhoneNumberVerified = null;
        Boolean isPhoneNumberVerifiedGracePeriodExceeded = null;
        String periodicDataReviewDeadline = null;
        Boolean receiveNewsletter = null;
        Dac7NotificationAttemptState dac7NotificationAttempt = null;
        PeriodicDataReviewBanner periodicDataReviewBanner = null;
        // Elements may arrive in any order, and the loop runs until decodeElementIndex returns -1.
        // Each case stores its value and sets bit 1 << index, so gender sets 1 and birthYear sets
        // 2.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, so a repeated element
                    // hands the decoder the earlier result. Every nullable case below does the
                    // same.
                    gender = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, gender);
                    seenMask |= 1;
                    break;
                case 1:
                    birthYear = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, birthYear);
                    // Elements 1 and 2 are Integer rather than int, so a missing or null year or
                    // country leaves the local null rather than 0.
                    seenMask |= 2;
                    break;
                case 2:
                    countryId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, countryId);
                    seenMask |= 4;
                    break;
                case 3:
                    picture = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, picture);
                    seenMask |= 8;
                    break;
                case 4:
                    address3 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, address3);
                    seenMask |= 16;
                    break;
                case 5:
                    lastName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, lastName);
                    seenMask |= 32;
                    break;
                case 6:
                    firstName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, firstName);
                    seenMask |= 64;
                    break;
                case 7:
                    telephone = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, telephone);
                    seenMask |= 128;
                    break;
                case 8:
                    emailAddress = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, emailAddress);
                    seenMask |= 256;
                    break;
                case 9:
                    addressPostcode = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, addressPostcode);
                    seenMask |= 512;
                    break;
                case 10:
                    emailSha256Hash = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, emailSha256Hash);
                    seenMask |= 1024;
                    break;
                case 11:
                    receiveNewsletter = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.instance, receiveNewsletter);
                    seenMask |= 2048;
                    break;
                case 12:
                    // Elements 12, 15, 16 and 17 are read with decodeBooleanElement into primitive
                    // locals, so they have no null state and stay false when unread.
                    receiveTippsTricks = composite.decodeBooleanElement(serialDescriptor, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    receiveEmailForChat = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.instance, receiveEmailForChat);
                    seenMask |= 8192;
                    break;
                case 14:
                    isPhoneNumberVerified = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.instance, isPhoneNumberVerified);
                    seenMask |= 16384;
                    break;
                case 15:
                    receivePersonalUpdates = composite.decodeBooleanElement(serialDescriptor, 15);
                    seenMask |= 32768;
                    break;
                case 16:
                    receiveTrendsProductNews = composite.decodeBooleanElement(serialDescriptor, 16);
                    seenMask |= 65536;
                    break;
                case 17:
                    sharePresenceState = composite.decodeBooleanElement(serialDescriptor, 17);
                    seenMask |= 131072;
                    break;
                case 18:
                    isPhoneNumberVerifiedGracePeriodExceeded = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 18, BooleanSerializer.instance, isPhoneNumberVerifiedGracePeriodExceeded);
                    seenMask |= 262144;
                    break;
                case 19:
                    // The nested serializer comes from lazy slot 19 and is cast to
                    // DeserializationStrategy. Element 20 below uses slot 20 the same way.
                    dac7NotificationAttempt = (Dac7NotificationAttemptState) composite.decodeNullableSerializableElement(serialDescriptor, 19, (DeserializationStrategy) serializers[19].getValue(), dac7NotificationAttempt);
                    seenMask |= 524288;
                    break;
                case 20:
                    periodicDataReviewBanner = (PeriodicDataReviewBanner) composite.decodeNullableSerializableElement(serialDescriptor, 20, (DeserializationStrategy) serializers[20].getValue(), periodicDataReviewBanner);
                    seenMask |= 1048576;
                    break;
                case 21:
                    periodicDataReviewDeadline = (String) composite.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, periodicDataReviewDeadline);
                    // Element 21 sets the highest bit used, 2097152, which is 1 << 21. All 22 bits
                    // fit inside an int, so seenMask cannot overflow.
                    seenMask |= 2097152;
                    break;
                default:
                    // An index outside 0 to 21 is reported through SerializerErrors.unknownField,
                    // and the method returns null at once, skipping endStructure.
                    SerializerErrors.unknownField(index);
                    return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // Arguments follow element order 0 to 21 after the mask. Example: input holding only
        // gender and sharePresenceState gives seenMask 1 | 131072 = 131073, and every other
        // argument is null or false.
        return new UserDetailsDto(seenMask, gender, birthYear, countryId, picture, address3, lastName, firstName, telephone, emailAddress, addressPostcode, emailSha256Hash, receiveNewsletter, receiveTippsTricks, receiveEmailForChat, isPhoneNumberVerified, receivePersonalUpdates, receiveTrendsProductNews, sharePresenceState, isPhoneNumberVerifiedGracePeriodExceeded, dac7NotificationAttempt, periodicDataReviewBanner, periodicDataReviewDeadline);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the one descriptor built in the static block, shared by every caller and by both
        // directions of conversion.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast requires obj to be a UserDetailsDto. Any other type throws ClassCastException
        // before beginStructure is called, so nothing is written.
        UserDetailsDto userDetailsDto = (UserDetailsDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String gender = userDetailsDto.gender;
        // When the encoder asks for defaults, every one of the 22 elements is written. Otherwise
        // each nullable element is written only when it is non-null, and the test is asked again
        // for each element below.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(serialDescriptor);
        kotlin.Lazy[] serializers = UserDetailsDto.serializers;
        // Example: with defaults off and gender null, element 0 is left out of the output entirely
        // rather than written as null.
        if (encodeDefaults || gender != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, gender);
        }
        Integer birthYear = userDetailsDto.birthYear;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || birthYear != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, birthYear);
        }
        Integer countryId = userDetailsDto.countryId;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || countryId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, countryId);
        }
        String picture = userDetailsDto.picture;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || picture != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, picture);
        }
        String address3 = userDetailsDto.address3;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || address3 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, address3);
        }
        String lastName = userDetailsDto.lastName;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || lastName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, lastName);
        }
        String firstName = userDetailsDto.firstName;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || firstName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, firstName);
        }
        String telephone = userDetailsDto.telephone;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || telephone != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, telephone);
        }
        String emailAddress = userDetailsDto.emailAddress;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || emailAddress != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, emailAddress);
        }
        String addressPostcode = userDetailsDto.addressPostcode;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || addressPostcode != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, addressPostcode);
        }
        String emailSha256Hash = userDetailsDto.emailSha256Hash;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || emailSha256Hash != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, emailSha256Hash);
        }
        Boolean receiveNewsletter = userDetailsDto.receiveNewsletter;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || receiveNewsletter != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.instance, receiveNewsletter);
        }
        boolean receiveTippsTricks = userDetailsDto.receiveTippsTricks;
        // The plain boolean elements use the opposite test. With defaults off they are written
        // only when false, so receiveTippsTricks true produces no element 12, while false produces
        // element 12 with value false.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !receiveTippsTricks) {
            composite.encodeBooleanElement(serialDescriptor, 12, receiveTippsTricks);
        }
        Boolean receiveEmailForChat = userDetailsDto.receiveEmailForChat;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || receiveEmailForChat != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, BooleanSerializer.instance, receiveEmailForChat);
        }
        Boolean isPhoneNumberVerified = userDetailsDto.isPhoneNumberVerified;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || isPhoneNumberVerified != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.instance, isPhoneNumberVerified);
        }
        boolean receivePersonalUpdates = userDetailsDto.receivePersonalUpdates;
        // Same rule as element 12: written when false or when defaults are requested.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !receivePersonalUpdates) {
            composite.encodeBooleanElement(serialDescriptor, 15, receivePersonalUpdates);
        }
        boolean receiveTrendsProductNews = userDetailsDto.receiveTrendsProductNews;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !receiveTrendsProductNews) {
            composite.encodeBooleanElement(serialDescriptor, 16, receiveTrendsProductNews);
        }
        boolean sharePresenceState = userDetailsDto.sharePresenceState;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || !sharePresenceState) {
            composite.encodeBooleanElement(serialDescriptor, 17, sharePresenceState);
        }
        Boolean isPhoneNumberVerifiedGracePeriodExceeded = userDetailsDto.isPhoneNumberVerifiedGracePeriodExceeded;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || isPhoneNumberVerifiedGracePeriodExceeded != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 18, BooleanSerializer.instance, isPhoneNumberVerifiedGracePeriodExceeded);
        }
        Dac7NotificationAttemptState dac7NotificationAttemptState = userDetailsDto.dac7NotificationAttempt;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || dac7NotificationAttemptState != null) {
            // Uses lazy slot 19, cast to SerializationStrategy. This is the same Lazy that
            // deserialize reads element 19 with, so both directions share one serializer object.
            composite.encodeNullableSerializableElement(serialDescriptor, 19, (SerializationStrategy) serializers[19].getValue(), dac7NotificationAttemptState);
        }
        PeriodicDataReviewBanner periodicDataReviewBanner = userDetailsDto.periodicDataReviewBanner;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || periodicDataReviewBanner != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 20, (SerializationStrategy) serializers[20].getValue(), periodicDataReviewBanner);
        }
        String periodicDataReviewDeadline = userDetailsDto.periodicDataReviewDeadline;
        if (composite.shouldEncodeElementDefault(serialDescriptor) || periodicDataReviewDeadline != null) {
            // Elements are emitted in index order 0 to 21, matching the descriptor, though
            // deserialize accepts them in any order.
            composite.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, periodicDataReviewDeadline);
        }
        // Closes the structure opened at the top. Every element must be written between
        // beginStructure and this call.
        composite.endStructure(serialDescriptor);
    }
}
