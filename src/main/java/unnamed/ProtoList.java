package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * Protobuf message holding ad ids and ads.
 */
public final class ProtoList extends GeneratedMessageLite<ProtoList, ProtoList.ProtoListBuilder> {

    public static final int ADIDS_FIELD_NUMBER = 1;
    public static final int ADS_FIELD_NUMBER = 2;

    private static final ProtoList DEFAULT_INSTANCE;
    private int adIdsMemoizedSerializedSize = -1;
    private Internal.IntList adIds_ = emptyIntList();
    private Internal.ProtobufList<AdViewedEvent> ads_ = emptyProtobufList();
    private static volatile Parser<ProtoList> PARSER;

    static {
        DEFAULT_INSTANCE = new ProtoList();
        registerDefaultInstance(ProtoList.class, DEFAULT_INSTANCE);
    }

    public final Internal.IntList getAdIds() {
        return adIds_;
    }

    public static ProtoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void addAllAds(Iterable<? extends AdViewedEvent> iterable) {
        Internal.ProtobufList<AdViewedEvent> ads_ = this.ads_;
        if (!ads_.isModifiable()) {
            this.ads_ = ads_.mutableCopyWithCapacity(ads_.size() * 2);
        }
        addAll(iterable, this.ads_);
    }

    public final java.util.List<AdViewedEvent> getAdsList() {
        return ads_;
    }

    public static ProtoListBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoList();
            case NEW_BUILDER:
                return new ProtoListBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001'\u0002\u001b", new Object[]{"adIds_", "ads_", AdViewedEvent.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProtoList> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            default:
                throw null;
        }
    }

    /** Adds the ads on a copy of the message, as the generated builder does. */
    public static final class ProtoListBuilder extends GeneratedMessageLite.Builder<ProtoList, ProtoListBuilder> {
        private ProtoListBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public ProtoListBuilder addAllAds(Iterable<? extends AdViewedEvent> values) {
            copyOnWrite();
            instance.addAllAds(values);
            return this;
        }
    }
}
