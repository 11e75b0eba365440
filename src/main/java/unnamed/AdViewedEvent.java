package unnamed;

import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

import java.util.Objects;

public final class AdViewedEvent extends com.google.protobuf.h
{
    private int adId_;
    private long viewed_;
    private String adUuid_;
    public static final int ADID_FIELD_NUMBER = 1;
    public static final int ADUUID_FIELD_NUMBER = 3;
    public static final int VIEWED_FIELD_NUMBER = 2;
    private static final AdViewedEvent DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    
    public AdViewedEvent() {
        super();
        this.adUuid_ = "";
    }
    
    public static ProtoMessage newBuilder() {
        return (ProtoMessage) DEFAULT_INSTANCE.h();
    }
    
    public final int getAdId() {
        return this.adId_;
    }
    
    public final String getAdUuid() {
        return this.adUuid_;
    }
    
    public final long getViewed() {
        return this.viewed_;
    }
    
    @Override
    public final Object i(final GeneratedMessageLite$MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AdViewedEvent();
            }
            case NEW_BUILDER: {
                return new ProtoMessage(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] array = { "", "viewed_", "adUuid_" };
                final AdViewedEvent defaultInstance = AdViewedEvent.DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", array);
            }
            case GET_DEFAULT_INSTANCE: {
                return AdViewedEvent.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                final ProtoParser parser = AdViewedEvent.PARSER;
                if (parser == null) {
                    ProtoParser created;
                    synchronized (AdViewedEvent.class) {
                        created = AdViewedEvent.PARSER;
                        if (created == null) {
                            created = new DefaultMessageParser(AdViewedEvent.DEFAULT_INSTANCE);
                            AdViewedEvent.PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            default: {
                throw null;
            }
        }
    }
    
    public final void setAdId(final int adId_) {
        this.adId_ = adId_;
    }
    
    public final void setAdUuid(final String adUuid_) {
        Objects.requireNonNull(adUuid_);
        this.adUuid_ = adUuid_;
    }
    
    public final void setViewed(final long viewed_) {
        this.viewed_ = viewed_;
    }
    
    static {
        com.google.protobuf.h.p(AdViewedEvent.class, DEFAULT_INSTANCE = new AdViewedEvent());
    }
}
