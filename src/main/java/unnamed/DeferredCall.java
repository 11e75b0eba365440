/*
 * Deferred action run through Function0. Type 0 writes the stored long and int through an
 * Http2Connection's writer, and type 1 returns the result of bo.app.o8.a on the stored target. The
 * two constructors take their arguments in a different order, and each one fixes its own type.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class DeferredCall implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final Object target;
    public final long value;
    public final int index;

    public DeferredCall(bo.app.gf target, long value, int index) {
        this.type = 1;
        this.target = target;
        this.value = value;
        this.index = index;
    }

    public DeferredCall(Http2Connection target, int index, long value) {
        this.type = 0;
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        int index = this.index;
        long value = this.value;
        Object target = this.target;
        switch (type) {
            case 0:
                Http2Connection http2Connection = (Http2Connection) target;
                try {
                    http2Connection.writer.M(value, index);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    // A failed write is reported to the connection, with PROTOCOL_ERROR for both
                    // codes plus the exception, instead of being thrown to the caller.
                    http2Connection.a(errorCode, errorCode, e);
                }
                return kotlin.Unit.INSTANCE;
            default:
                return bo.app.o8.a((bo.app.gf) target, value, index);
        }
    }
}
