/*
 * Function0 producing, on demand, a log line about an impression flag loaded from
 * SharedPreferences; kind 0 names a banner and any other kind a feature flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ImpressionAddedMessage implements Function0 {
    public final int kind;
    public final Boolean impression;
    public final String identifier;

    public ImpressionAddedMessage(int kind, Boolean bool, String str) {
        this.kind = kind;
        this.impression = bool;
        this.identifier = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // impression must be non-null, since booleanValue is called on it; kind 0 with
                // TRUE and "top" gives "Added impression:true for banner:top from
                // SharedPreferences".
                return "Added impression:" + this.impression.booleanValue() + " for banner:" + this.identifier + " from SharedPreferences";
            default:
                return "Added impression:" + this.impression.booleanValue() + " for feature flag:" + this.identifier + " from SharedPreferences";
        }
    }
}
