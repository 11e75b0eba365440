/*
 * Reads the message, timestamp and person id for entry i from an Android Bundle. The message and
 * person id come through CompatHelper with "" as the default, and the timestamp is a string parsed
 * as a long. toString joins the three formatted fields.
 */
package unnamed;

import android.os.Bundle;

import com.braze.support.BrazeLogger$Priority;

public final class MessageBundle {
    public final String message;
    public final long timestamp;
    public final String personId;

    public MessageBundle(int i, Bundle bundle) {
        this.message = CompatHelper.getStringOrDefault(i, bundle, "ab_c_mt*", "");
        String s = bundle.getString(kotlin.text.s.I("ab_c_mw*", "*", String.valueOf(i)));
        // The timestamp stays 0 when its key is absent or its text fails to parse; a parse failure
        // is logged at error priority and not rethrown, so construction still succeeds.
        long time = 0;
        if(s != null) {
            try {
                time = Long.parseLong(s);
            }
            catch(Exception e) {
                BrazeLogger$Priority priority = BrazeLogger$Priority.E;
                BrazeLogMessageSupplier2 messageSupplier = new BrazeLogMessageSupplier2(2);
                LogUtil.logForObject(LogSources.MESSAGE_BUNDLE, priority, e, false, messageSupplier, 4);
            }
        }
        this.timestamp = time;
        this.personId = CompatHelper.getStringOrDefault(i, bundle, "ab_c_mp*", "");
    }

    @Override
    public String toString() {
        return CompatHelper.formatField(this.message, "Message") + CompatHelper.formatField(this.timestamp, "Timestamp") + CompatHelper.formatField(this.personId, "PersonId");
    }
}
