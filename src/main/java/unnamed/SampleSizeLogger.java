/*
 * Defers building a log text, or running an action, until invoke runs, with kind choosing the
 * branch. Kind 0 compares source bounds from BitmapFactory.Options with the destination width and
 * height. Kind 1 reports a failed birth-date update from year, month and day. Kind 2 sends a ping
 * carrying the two ints over an HTTP/2 connection. Any other kind hands target and both ints to a
 * static helper. The second constructor fixes kind to 1.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.braze.enums.Month;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class SampleSizeLogger implements Function0 {
    public final int kind;
    public final Object target;
    public final int firstArg;
    public final int secondArg;

    public SampleSizeLogger(int firstArg, Object target, int secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public SampleSizeLogger(int year, Month month, int day) {
        this.kind = 1;
        this.firstArg = year;
        this.target = month;
        this.secondArg = day;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Source bounds come from outWidth and outHeight; for example, 4000 by 3000 into
                // 800 by 600 ends with "(width 4000 height 3000) and destination image bounds:
                // (width 800 height 600)".
                BitmapFactory.Options options = (BitmapFactory.Options) this.target;
                StringBuilder sb = new StringBuilder();
                sb.append("Calculating sample size for source image bounds: (width ");
                sb.append(options.outWidth);
                sb.append(" height ");
                sb.append(options.outHeight);
                sb.append(") and destination image bounds: (width ");
                sb.append(this.firstArg);
                sb.append(" height ");
                sb.append(this.secondArg);
                sb.append(')');
                return sb.toString();
            }
            case 1:
                return "Failed to set date of birth to: " + this.firstArg + '-' + ((Month) this.target).getValue() + '-' + this.secondArg;
            case 2: {
                Http2Connection connection = (Http2Connection) this.target;
                int first = this.firstArg;
                int second = this.secondArg;
                try {
                    connection.writer.ping(first, second, true);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    connection.close(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            }
            default:
                return bo.app.f9.a((bo.app.f9) this.target, this.firstArg, this.secondArg);
        }
    }
}
