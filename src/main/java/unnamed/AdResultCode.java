/*
 * Pairs an integer result code with a readable message, filling in a fixed name for codes 0 to 9
 * when the caller gives no message. Equality looks at the code, not the message.
 */
package unnamed;

import android.text.TextUtils;

public final class AdResultCode {

    public final int code;

    public final String message;

    // without a message, the code's name is used instead
    public AdResultCode(int code, String rawMessage) {
        String message;
        // TextUtils.isEmpty is true for null as well as for a zero-length string, so both fall
        // through to the switch.
        if (!TextUtils.isEmpty(rawMessage)) {
            message = rawMessage;
        } else {
            switch (code) {
                case 0:
                    message = "SUCCESS";
                    break;
                case 1:
                    message = "INVALID_REQUEST";
                    break;
                case 2:
                    message = "UNABLE_TO_FILL";
                    break;
                case 3:
                    message = "MEDIATED_SDK_UNAVAILABLE";
                    break;
                case 4:
                    message = "NETWORK_ERROR";
                    break;
                case 5:
                    message = "INTERNAL_ERROR";
                    break;
                case 6:
                    message = "REQUEST_TOO_FREQUENT";
                    break;
                case 7:
                    message = "CUSTOM_ADAPTER_ERROR";
                    break;
                case 8:
                    message = "REQUEST_INTERRUPTED_BY_USER";
                    break;
                case 9:
                    message = "UNSUPPORTED_AD_TYPE";
                    break;
                // Any other code, negative ones included, gets UNKNOWN; for example code 12 with
                // no message yields UNKNOWN.
                default:
                    message = "UNKNOWN";
                    break;
            }
        }
        this.code = code;
        this.message = message;
    }

    public static AdResultCode ofCode(int code) {
        // The empty message forces the name lookup, so ofCode(4) carries the message
        // NETWORK_ERROR.
        return new AdResultCode(code, "");
    }

    public final boolean equals(Object obj) {
        int ownCode = this.code;
        // Two AdResultCode instances are equal when their codes match, even if their messages
        // differ.
        return (obj != null && (obj instanceof AdResultCode) && ((AdResultCode) obj).code == ownCode) || ((obj instanceof Integer) && obj == Integer.valueOf(ownCode));
    }
}
