package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Protobuf message of the last-viewed-ads store: the ads last viewed, keyed by vertical ("jobs",
 * "estate", "motor", "bap").
 */
public final class BrowseStateStore extends GeneratedMessageLite<BrowseStateStore, BrowseStateStore.Builder> {

    public static final int LASTVIEWEDADS_FIELD_NUMBER = 1;
    private static final BrowseStateStore DEFAULT_INSTANCE;
    private static volatile Parser<BrowseStateStore> PARSER;
    private MapFieldLite<String, ProtoList> lastViewedAds_ = MapFieldLite.emptyMapField();

    static {
        DEFAULT_INSTANCE = new BrowseStateStore();
        registerDefaultInstance(BrowseStateStore.class, DEFAULT_INSTANCE);
    }

    private static final class LastViewedAdsDefaultEntryHolder {
        static final MapEntryLite<String, ProtoList> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, ProtoList.getDefaultInstance());
    }

    public static BrowseStateStore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BrowseStateStore parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public final Map<String, ProtoList> getLastViewedAdsMap() {
        return Collections.unmodifiableMap(lastViewedAds_);
    }

    public final ProtoList getLastViewedAdsOrDefault(String key, ProtoList defaultValue) {
        Objects.requireNonNull(key);
        return lastViewedAds_.containsKey(key) ? lastViewedAds_.get(key) : defaultValue;
    }

    private Map<String, ProtoList> getMutableLastViewedAdsMap() {
        if (!lastViewedAds_.isMutable()) {
            lastViewedAds_ = lastViewedAds_.mutableCopy();
        }
        return lastViewedAds_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BrowseStateStore();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012",
                        new Object[]{"lastViewedAds_", LastViewedAdsDefaultEntryHolder.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BrowseStateStore> parser = PARSER;
                if (parser == null) {
                    synchronized (BrowseStateStore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BrowseStateStore, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder putLastViewedAds(String key, ProtoList value) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.getMutableLastViewedAdsMap().put(key, value);
            return this;
        }
    }
}
