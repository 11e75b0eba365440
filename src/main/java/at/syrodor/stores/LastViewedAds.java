/*
 * A protocol buffer message with one map field, number 1, from string keys to Ads messages, plus
 * its Builder and static parse entry points. Reads go through getLastViewedAdsMapField, which
 * falls back to a map field built from the shared default entry when none has been set. The
 * Builder gathers entries from another message or from wire data, sets bit 1 of bitField0 once the
 * map is touched, and d() hands that map field to a new message. Serialized size and hash are
 * computed once and cached in the inherited memo fields, and every static parseFrom variant goes
 * through the shared PARSER.
 */
package at.syrodor.stores;

import androidx.appcompat.widget.b1_2;

import at.syrodor.ad_detail.StringFormatter;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;

public final class LastViewedAds extends GeneratedMessageV3 implements MessageOrBuilder {

    // Prototype entry of the string-to-Ads map field.
    public static final class DefaultEntryHolder {

        /**
         * Built once when the holder class loads, with a string key type and a message value type
         * whose default is the default Ads; serialization, size counting and parsing all take
         * entries from this prototype.
         */
        public static final MapEntry<java.lang.String, Ads> DEFAULT_ENTRY;

        static {
            Descriptors.Descriptor descriptor = LastViewedAdsProto.lastViewedAdsEntryDescriptor;
            DEFAULT_ENTRY = new MapEntry<>(descriptor, WireFormat.FieldType.STRING, WireFormat.FieldType.MESSAGE,
                    Ads.getDefaultInstance());
        }
    }

    /**
     * Field 1 with length-delimited wire type 2 gives tag (1 << 3) | 2 = 10, which mergeFrom
     * matches.
     */
    public static final int LASTVIEWEDADS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;

    /**
     * Stays null until Builder.d() assigns it, so reads must go through getLastViewedAdsMapField
     * rather than this field.
     */
    private MapField<java.lang.String, Ads> lastViewedAds_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    public static final LastViewedAds DEFAULT_INSTANCE;
    public static final LastViewedAdsParser PARSER;

    static {
        // DEFAULT_INSTANCE is created before PARSER, and newBuilder and toBuilder both start from
        // it.
        DEFAULT_INSTANCE = new LastViewedAds();
        PARSER = new LastViewedAdsParser();
    }

    private LastViewedAds() {
    }

    /**
     * Leaves the map field null; Builder.d() sets it afterwards only when the builder touched the
     * map.
     */
    public LastViewedAds(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static LastViewedAds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return LastViewedAdsProto.lastViewedAdsDescriptor;
    }

    public final MapField<java.lang.String, Ads> getLastViewedAdsMapField() {
        // A null field is replaced on each call by one built from DEFAULT_ENTRY instead of
        // exposing the null.
        return lastViewedAds_ == null ? MapField.e(DefaultEntryHolder.DEFAULT_ENTRY) : lastViewedAds_;
    }

    /**
     * Static accessors exist so Builder.d() can reach the private map field of the message it is
     * building.
     */
    public static MapField getLastViewedAdsField(LastViewedAds lastViewedAds) {
        return lastViewedAds.lastViewedAds_;
    }

    public static void setLastViewedAdsField(LastViewedAds lastViewedAds,
            MapField mapField) {
        lastViewedAds.lastViewedAds_ = mapField;
    }

    public static Builder newBuilder() {
        // On the default instance toBuilder returns a new Builder with nothing merged.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static LastViewedAds parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static LastViewedAds parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static Parser<LastViewedAds> parser() {
        return PARSER;
    }

    public boolean containsLastViewedAds(java.lang.String str) {
        // Null keys are rejected before any lookup, as in the other keyed getters.
        if (str == null) {
            throw new NullPointerException("map key");
        }
        return getLastViewedAdsMapField().h().containsKey(str);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LastViewedAds)) {
            // Objects of other types are left to the superclass comparison; two LastViewedAds are
            // equal only when both their map fields and their unknown fields match.
            return super.equals(obj);
        }
        LastViewedAds lastViewedAds = (LastViewedAds) obj;
        if (getLastViewedAdsMapField().equals(lastViewedAds.getLastViewedAdsMapField()) && getUnknownFields()
                .equals(lastViewedAds.getUnknownFields())) {
            return true;
        }
        return false;
    }

    @Deprecated
    public Map<java.lang.String, Ads> getLastViewedAds() {
        return getLastViewedAdsMap();
    }

    public int getLastViewedAdsCount() {
        return getLastViewedAdsMapField().h().size();
    }

    public Map<java.lang.String, Ads> getLastViewedAdsMap() {
        return getLastViewedAdsMapField().h();
    }

    public Ads getLastViewedAdsOrDefault(java.lang.String str, Ads ads) {
        if (str == null) {
            throw new NullPointerException("map key");
        }
        Map<java.lang.String, Ads> h = getLastViewedAdsMapField().h();
        // The caller's default is returned only when the key is absent, so a present key always
        // yields the stored value.
        return h.containsKey(str) ? h.get(str) : ads;
    }

    public Ads getLastViewedAdsOrThrow(java.lang.String str) {
        if (str == null) {
            throw new NullPointerException("map key");
        }
        Map<java.lang.String, Ads> h = getLastViewedAdsMapField().h();
        if (h.containsKey(str)) {
            return h.get(str);
        }
        // An absent key throws with no message.
        throw new IllegalArgumentException();
    }

    @Override
    public Parser<LastViewedAds> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once set, later calls return the cached value without
        // walking the map.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (Map.Entry<java.lang.String, Ads> entry : getLastViewedAdsMapField().h().entrySet()) {
            // Each entry is rebuilt as a MapEntry from the default entry's builder with key and
            // value set, so the size counted here matches the entries writeTo emits for field 1.
            MapEntry.Builder newBuilderForType = DefaultEntryHolder.DEFAULT_ENTRY.newBuilderForType();
            newBuilderForType.c = (java.lang.String) entry.getKey();
            newBuilderForType.e = true;
            newBuilderForType.d = (Ads) entry.getValue();
            newBuilderForType.f = true;
            i2 += CodedOutputStream.q(1, newBuilderForType.b());
        }
        // Unknown fields are counted too, because writeTo writes them after the map.
        int serializedSize = getUnknownFields().getSerializedSize() + i2;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public int hashCode() {
        // 0 means not cached, so a hash that really computes to 0 is recomputed on every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Starts from the descriptor hash plus 779; the map adds to the hash only when it has
        // entries, so an empty map and an unset one hash alike.
        int hashCode = getDescriptor().hashCode() + 779;
        if (!getLastViewedAdsMapField().h().isEmpty()) {
            hashCode = b1_2.a(hashCode, 37, 1, 53) + getLastViewedAdsMapField().hashCode();
        }
        // The running value is multiplied by 29 before the unknown fields' hash is added, then
        // cached.
        int hashCode2 = getUnknownFields().hashCode() + (hashCode * 29);
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = LastViewedAdsProto.lastViewedAdsFieldAccessorTable;
        // Accessors for this class and its Builder are made sure to exist before the table is
        // handed out.
        fieldAccessorTable.ensureFieldAccessorsInitialized(LastViewedAds.class, Builder.class);
        return fieldAccessorTable;
    }

    @Override
    public MapField internalGetMapField(int i) {
        // Field 1 is the only map field; any other number throws with that number in the message.
        if (i == 1) {
            return getLastViewedAdsMapField();
        }
        throw new RuntimeException(StringFormatter.format("Invalid map field number: ", i));
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // There are no required fields, so the first call caches 1 and every call returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new LastViewedAds();
    }

    public static Builder newBuilder(LastViewedAds lastViewedAds) {
        // Starts from an empty builder and copies the given message in; passing the default
        // instance adds nothing.
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeLastViewedAds(lastViewedAds);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        Builder builder = new Builder();
        builder.mergeLastViewedAds(this);
        return builder;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Map entries are written as field 1 first, then unknown fields, the same order
        // getSerializedSize counts.
        GeneratedMessageV3.serializeStringMapTo(codedOutputStream, getLastViewedAdsMapField(), DefaultEntryHolder.DEFAULT_ENTRY, 1);
        getUnknownFields().writeTo(codedOutputStream);
    }

    public static LastViewedAds parseDelimitedFrom(InputStream inputStream,
                                                   ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    @Override
    public LastViewedAds getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static LastViewedAds parseFrom(ByteBuffer byteBuffer,
                                          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    public static LastViewedAds parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.q(byteString, AbstractParser.a);
    }

    public static LastViewedAds parseFrom(ByteString byteString,
                                          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.q(byteString, extensionRegistry);
    }

    public static LastViewedAds parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.x(bArr, AbstractParser.a);
    }

    public static LastViewedAds parseFrom(byte[] bArr,
                                          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.x(bArr, extensionRegistry);
    }

    public static LastViewedAds parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static LastViewedAds parseFrom(InputStream inputStream,
                                          ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static LastViewedAds parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static LastViewedAds parseFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * bitField0 bit 1 records that the map was touched, and lastViewedAdsField is created lazily
     * on the first write.
     */
    public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

        public int bitField0;
        public MapField<java.lang.String, Ads> lastViewedAdsField;

        private Builder() {
        }

        Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public final Message.Builder A0(Message message) {
            // A LastViewedAds is merged field by field; any other message type goes to the
            // superclass l_4.
            if (message instanceof LastViewedAds) {
                mergeLastViewedAds((LastViewedAds) message);
            } else {
                super.l_4(message);
            }
            return this;
        }

        @Override
        public final LastViewedAds b() {
            // Builds through d() and then checks isInitialized before returning.
            LastViewedAds result = d();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public final LastViewedAds d() {
            LastViewedAds lastViewedAds = new LastViewedAds(this);
            int i = this.bitField0;
            // The condition holds only when bit 1 is set; for example bitField0 = 1 copies the map
            // in, while bitField0 = 0 leaves the message's field null so reads fall back to the
            // default entry.
            if (!(i == 0 || (i & 1) == 0)) {
                LastViewedAds.setLastViewedAdsField(lastViewedAds, this.lastViewedAdsField == null ? MapField.e(
                        DefaultEntryHolder.DEFAULT_ENTRY) : this.lastViewedAdsField);
                LastViewedAds.getLastViewedAdsField(lastViewedAds).a = false;
            }
            z();
            return lastViewedAds;
        }

        /**
         * Every builder write path (mergeFrom, mergeLastViewedAds and w) goes through here, so
         * setting bit 1 here is what makes d() copy the map.
         */
        public final MapField<java.lang.String, Ads> getMutableLastViewedAdsField() {
            if (this.lastViewedAdsField == null) {
                this.lastViewedAdsField = MapField.j(DefaultEntryHolder.DEFAULT_ENTRY);
            }
            if (!this.lastViewedAdsField.a) {
                this.lastViewedAdsField = this.lastViewedAdsField.d();
            }
            this.bitField0 |= 1;
            A();
            return this.lastViewedAdsField;
        }

        public final Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected before any input is read.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.E();
                        // Tag 0 marks the end of input; a false result from parseUnknownField also
                        // ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // Each occurrence of tag 10 is one length-delimited key and value
                            // pair, parsed against the default entry; a later pair with the same
                            // key replaces the earlier value.
                            MapEntry<java.lang.String, Ads> entry = input.readMessage(DefaultEntryHolder.DEFAULT_ENTRY.d.f, extensionRegistry);
                            getMutableLastViewedAdsField().i().put(entry.b, entry.c);
                            this.bitField0 |= 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Protocol errors are turned back into their underlying IOException where
                        // there is one.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // The same A() call made on normal exit runs before any error is rethrown.
                    A();
                    throw th;
                }
            }
            A();
            return this;
        }

        public final void mergeLastViewedAds(LastViewedAds lastViewedAds) {
            // Skips only the default instance itself, checked by reference; other messages, even
            // ones with no entries, still set bit 1.
            if (lastViewedAds != LastViewedAds.getDefaultInstance()) {
                // putAll replaces values for keys already in the builder, so the merged message's
                // entries win.
                getMutableLastViewedAdsField().i().putAll(MapFieldLite.copy(lastViewedAds.getLastViewedAdsMapField().h()));
                this.bitField0 |= 1;
                // The other message's unknown fields are passed to the superclass x after the map
                // entries.
                super.x(lastViewedAds.getUnknownFields());
                A();
            }
        }

        @Override
        public final GeneratedMessageV3.Builder r_4() {
            // r_4, clone and h_4 all return the superclass r_4 result cast to Builder.
            return (Builder) super.r_4();
        }

        @Override
        public final boolean isInitialized() {
            // The builder has no required fields to check.
            return true;
        }

        @Override
        public final GeneratedMessageV3.Builder x(UnknownFieldSet unknownFields) {
            super.x(unknownFields);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder D_2(UnknownFieldSet unknownFields) {
            // D_2 and N0 replace the unknown-field set outright, whereas x and m pass it to the
            // superclass x.
            e = unknownFields;
            A();
            return this;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable u() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = LastViewedAdsProto.lastViewedAdsFieldAccessorTable;
            fieldAccessorTable.ensureFieldAccessorsInitialized(LastViewedAds.class, Builder.class);
            return fieldAccessorTable;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (Builder) super.r_4();
        }

        @Override
        public final AbstractMessage.Builder h_4() {
            return (Builder) super.r_4();
        }

        @Override
        public final MapField v(int i) {
            if (i == 1) {
                // Read-only access: a null map field is answered from the default entry without
                // creating one or setting bit 1.
                MapField<java.lang.String, Ads> mapField = this.lastViewedAdsField;
                return mapField == null ? MapField.e(DefaultEntryHolder.DEFAULT_ENTRY) : mapField;
            }
            throw new RuntimeException(StringFormatter.format("Invalid map field number: ", i));
        }

        @Override
        public final MapField w(int i) {
            if (i == 1) {
                // Write access goes through getMutableLastViewedAdsField, which sets bit 1 so d()
                // copies the map.
                return getMutableLastViewedAdsField();
            }
            throw new RuntimeException(StringFormatter.format("Invalid map field number: ", i));
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return LastViewedAds.getDefaultInstance();
        }

        @Override
        public final AbstractMessage.Builder l_4(Message message) {
            // Same dispatch as A0: LastViewedAds merges directly, other types go to the
            // superclass.
            if (message instanceof LastViewedAds) {
                mergeLastViewedAds((LastViewedAds) message);
            } else {
                super.l_4(message);
            }
            return this;
        }

        @Override
        public final void m(UnknownFieldSet unknownFields) {
            super.x(unknownFields);
        }

        @Override
        public final Message.Builder N0(UnknownFieldSet unknownFields) {
            e = unknownFields;
            A();
            return this;
        }

        @Override
        public final AbstractMessage.Builder k_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Both stream merge overrides run mergeFrom on this builder and return it.
            return mergeFrom(input, extensionRegistry);
        }

        @Override
        public final MessageLite.Builder z0(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public final Message.Builder g(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            // g forwards to the superclass C_2 and q to the superclass p_4, each returning this
            // builder.
            super.C_2(fieldDescriptor, obj);
            return this;
        }

        @Override
        public final Message.Builder q(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            super.p_4(fieldDescriptor, obj);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder p_4(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            super.p_4(fieldDescriptor, obj);
            return this;
        }

        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            // Same descriptor as the static getDescriptor.
            return LastViewedAdsProto.lastViewedAdsDescriptor;
        }

        @Override
        public final GeneratedMessageV3.Builder C_2(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            super.C_2(fieldDescriptor, obj);
            return this;
        }
    }
}
