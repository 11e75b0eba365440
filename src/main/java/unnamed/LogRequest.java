/*
 * An immutable log request holding wall-clock and uptime timestamps, client info, an optional log
 * source id and name, a list of log events and an optional QoS tier. equals and hashCode cover all
 * seven fields. The nullable logSource, logSourceName and qosTier count as equal when both sides
 * are null. toString prints every field.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;

public final class LogRequest extends BaseRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfoValue clientInfo;

    public final Integer logSource;

    public final String logSourceName;
    public final ArrayList logEvents;
    public final QosTier qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfoValue clientInfo, Integer logSource,
                     String logSourceName, ArrayList logEvents,
                     QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof BaseRequest) {
                BaseRequest that = (BaseRequest) obj;
                LogRequest other = (LogRequest) that;

                boolean equal;
                // Every comparison inside the labelled block must pass to set equal to true and
                // break out. Any failed check drops through to equal = false.
                compare:
                {
                    // Timestamps compare by value and clientInfo by equals. clientInfo and
                    // logEvents are dereferenced directly, so they must be non-null on this side.
                    if (this.requestTimeMs == other.requestTimeMs
                            && this.requestUptimeMs == other.requestUptimeMs
                            && this.clientInfo.equals(other.clientInfo)) {
                        Integer logSource = this.logSource;
                        Integer otherLogSource = other.logSource;
                        // A null-aware comparison: two nulls match, while null against a value
                        // does not.
                        if (logSource == null ? otherLogSource == null : logSource.equals(otherLogSource)) {
                            String logSourceName = this.logSourceName;
                            String otherLogSourceName = other.logSourceName;
                            if (logSourceName == null ? otherLogSourceName == null : logSourceName.equals(otherLogSourceName)) {
                                if (this.logEvents.equals(other.logEvents)) {
                                    QosTier qosTier = this.qosTier;
                                    QosTier otherQosTier = other.qosTier;
                                    if (qosTier == null ? otherQosTier == null : qosTier.equals(otherQosTier)) {
                                        equal = true;
                                        break compare;
                                    }
                                }
                            }
                        }
                    }

                    equal = false;
                }

                if (equal) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        long requestTime = this.requestTimeMs;
        long requestUptime = this.requestUptimeMs;
        // Each step XORs the running hash with a field's hash and multiplies by 1000003, starting
        // from 1000003 XORed with the first field. Each long is folded to an int by XORing its
        // high and low 32 bits, so requestTimeMs 0 contributes 0.
        int hash = ((((int) (requestTime ^ requestTime >>> 32) ^ 1000003) * 1000003
                ^ (int) (requestUptime >>> 32 ^ requestUptime)) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
        Integer logSource = this.logSource;
        // A null field contributes 0 before the next multiply.
        hash = (hash ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003;
        String logSourceName = this.logSourceName;
        hash = ((hash ^ (logSourceName == null ? 0 : logSourceName.hashCode())) * 1000003
                ^ this.logEvents.hashCode()) * 1000003;
        QosTier qosTier = this.qosTier;
        return hash ^ (qosTier != null ? qosTier.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
