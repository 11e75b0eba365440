/*
 * Builds one of three log messages on demand from a campaign ID and a timestamp, chosen by the
 * type code. Codes 0 and 1 describe entries read from SharedPreferences, and any other code passes
 * both values to bo.app.de.a.
 */
package unnamed;

public final class LogMessageSupplier10 implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final String campaignId;
    public final Long timestamp;

    public LogMessageSupplier10(String campaignId, Long timestamp, int i) {
        this.type = i;
        this.campaignId = campaignId;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.timestamp;
        String str = this.campaignId;
        switch (i) {
            case 0:
                StringBuilder message = StringHelpers.builderOf("Added PDE with campaign ID: ", str, " and timestamp: ");
                // The timestamp is unboxed here, so types 0 and 1 need a non-null timestamp. The
                // default branch passes it on as a Long unchanged.
                message.append(((Number) obj).longValue());
                message.append(" from SharedPreferences");
                return message.toString();
            case 1:
                StringBuilder pushMessage = StringHelpers.builderOf("Added push max campaign from SharedPreferences key: ", str, " with timestamp: ");
                pushMessage.append(((Number) obj).longValue());
                return pushMessage.toString();
            default:
                return bo.app.de.a(str, (Long) obj);
        }
    }
}
