package unnamed;

import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

/**
 * Protobuf message holding ad ids and ads.
 */
public final class ProtoList extends com.google.protobuf.h {

    public static final int ADIDS_FIELD_NUMBER = 1;
    public static final int ADS_FIELD_NUMBER = 2;

    private static final ProtoList DEFAULT_INSTANCE;
    private int adIdsMemoizedSerializedSize = -1;
    private IntProtoList adIds_ = IntArrayProtoList.EMPTY;
    private ProtoIterable ads_ = ProtoArrayList.EMPTY;
    private static volatile MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new ProtoList();
        com.google.protobuf.h.p(ProtoList.class, DEFAULT_INSTANCE);
    }

    public final IntProtoList getAdIds() {
        return adIds_;
    }

    public static ProtoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void addAllAds(Iterable iterable) {
        ProtoIterable ads_ = this.ads_;
        if (!((AbstractProtoList) ads_).mutable) {
            this.ads_ = ads_.copyWithCapacity(ads_.size() * 2);
        }
        MetricsSession.addAll(iterable, this.ads_);
    }

    public final ProtoIterable getAds() {
        return ads_;
    }

    public static ProtoListBuilder newBuilder() {
        return (ProtoListBuilder) DEFAULT_INSTANCE.h();
    }

    @Override
    public final Object i(GeneratedMessageLite$MethodToInvoke generatedMessageLite$MethodToInvoke) {
        switch (generatedMessageLite$MethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoList();
            case NEW_BUILDER:
                return new ProtoListBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"adIds_", "", AdViewedEvent.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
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
}
