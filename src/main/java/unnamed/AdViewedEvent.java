package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class AdViewedEvent extends GeneratedMessageLite<AdViewedEvent, AdViewedEvent.Builder>
{
    private int adId_;
    private long viewed_;
    private String adUuid_;
    public static final int ADID_FIELD_NUMBER = 1;
    public static final int ADUUID_FIELD_NUMBER = 3;
    public static final int VIEWED_FIELD_NUMBER = 2;
    private static final AdViewedEvent DEFAULT_INSTANCE;
    private static volatile Parser<AdViewedEvent> PARSER;
    
    public AdViewedEvent() {
        super();
        this.adUuid_ = "";
    }
    
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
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
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AdViewedEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] array = { "adId_", "viewed_", "adUuid_" };
                final AdViewedEvent defaultInstance = AdViewedEvent.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0002\u0003\u0208", array);
            }
            case GET_DEFAULT_INSTANCE: {
                return AdViewedEvent.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                final Parser<AdViewedEvent> parser = AdViewedEvent.PARSER;
                if (parser == null) {
                    Parser<AdViewedEvent> created;
                    synchronized (AdViewedEvent.class) {
                        created = AdViewedEvent.PARSER;
                        if (created == null) {
                            created = new DefaultInstanceBasedParser<>(AdViewedEvent.DEFAULT_INSTANCE);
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
        registerDefaultInstance(AdViewedEvent.class, DEFAULT_INSTANCE = new AdViewedEvent());
    }

    /** Sets each field on a copy of the message, as the generated builder does. */
    public static final class Builder extends GeneratedMessageLite.Builder<AdViewedEvent, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAdId(final int value) {
            copyOnWrite();
            instance.setAdId(value);
            return this;
        }

        public Builder setViewed(final long value) {
            copyOnWrite();
            instance.setViewed(value);
            return this;
        }

        public Builder setAdUuid(final String value) {
            copyOnWrite();
            instance.setAdUuid(value);
            return this;
        }
    }
}
