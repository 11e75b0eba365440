/*
 * Immutable value holding one crash-reporting session: identity strings, a start time and an
 * optional end time, a crash flag, app, user, OS and device info, the event list and a generator
 * type. toBuilder copies every field into a SessionBuilder so that modified copies can be made.
 * equals, hashCode and toString cover all twelve fields in the same order. The fields compared
 * with a plain equals call (generator, identifier, app) are expected to be non-null; every other
 * reference field may be null and is compared null-safely.
 */
package unnamed;

import java.util.List;

public final class CrashlyticsSessionData extends SessionDataBase {
    public final AppInfoBase app;
    public final boolean crashed;
    public final DeviceBase device;
    public final Long endedAt;
    public final List events;
    public final int generatorType;
    public final String identifier;
    public final String appQualitySessionId;
    public final OsInfo os;
    public final long startedAt;
    public final String generator;
    public final UserInfo user;

    /**
     * Stores the arguments as given, with no null checks; the events list is kept by reference.
     */
    public CrashlyticsSessionData(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, AppInfoBase app, UserInfo user, OsInfo os, DeviceBase device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override
    public final SessionBuilder toBuilder() {
        SessionBuilder builder = new SessionBuilder();
        builder.generator = this.generator;
        builder.identifier = this.identifier;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.startedAt = this.startedAt;
        builder.endedAt = this.endedAt;
        builder.crashed = this.crashed;
        builder.app = this.app;
        builder.user = this.user;
        builder.os = this.os;
        builder.device = this.device;
        builder.events = this.events;
        builder.generatorType = this.generatorType;
        builder.initBits = 7;
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionDataBase)) {
            return false;
        }
        CrashlyticsSessionData sessionData = (CrashlyticsSessionData) ((SessionDataBase) obj);
        // The cheap identity checks come first; generator and identifier are dereferenced on this
        // side only, so null values there throw.
        if (!this.generator.equals(sessionData.generator) || !this.identifier.equals(sessionData.identifier)) {
            return false;
        }
        String str = this.appQualitySessionId;
        if (str == null) {
            if (sessionData.appQualitySessionId != null) {
                return false;
            }
        } else if (!str.equals(sessionData.appQualitySessionId)) {
            return false;
        }
        // startedAt is a primitive and is compared directly; endedAt is a nullable Long and needs
        // the null-aware branch below.
        if (this.startedAt != sessionData.startedAt) {
            return false;
        }
        Long l = this.endedAt;
        if (l == null) {
            if (sessionData.endedAt != null) {
                return false;
            }
        } else if (!l.equals(sessionData.endedAt)) {
            return false;
        }
        if (this.crashed != sessionData.crashed || !this.app.equals(sessionData.app)) {
            return false;
        }
        UserInfo userInfo = this.user;
        if (userInfo == null) {
            if (sessionData.user != null) {
                return false;
            }
        } else if (!userInfo.equals(sessionData.user)) {
            return false;
        }
        OsInfo osInfo = this.os;
        if (osInfo == null) {
            if (sessionData.os != null) {
                return false;
            }
        } else if (!osInfo.equals(sessionData.os)) {
            return false;
        }
        DeviceBase deviceBase = this.device;
        if (deviceBase == null) {
            if (sessionData.device != null) {
                return false;
            }
        } else if (!deviceBase.equals(sessionData.device)) {
            return false;
        }
        List list = this.events;
        if (list == null) {
            if (sessionData.events != null) {
                return false;
            }
        } else if (!list.equals(sessionData.events)) {
            return false;
        }
        return this.generatorType == sessionData.generatorType;
    }

    public int hashCode() {
        // Chains each field in declaration order: XOR it into the running value, then multiply by
        // 1000003. Null fields contribute 0, which matches equals.
        int hashCode = (((this.generator.hashCode() ^ 1000003) * 1000003) ^ this.identifier.hashCode()) * 1000003;
        String str = this.appQualitySessionId;
        int i = 0;
        int hashCode2 = str == null ? 0 : str.hashCode();
        long j = this.startedAt;
        // Folds the 64-bit start time to 32 bits the same way Long.hashCode does. For example,
        // startedAt 0x100000005 gives 5 ^ 1 = 4.
        int i2 = (((hashCode ^ hashCode2) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003;
        Long l = this.endedAt;
        // The crash flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int hashCode3 = (((((i2 ^ (l == null ? 0 : l.hashCode())) * 1000003) ^ (this.crashed ? 1231 : 1237)) * 1000003) ^ this.app.hashCode()) * 1000003;
        UserInfo userInfo = this.user;
        int hashCode4 = (hashCode3 ^ (userInfo == null ? 0 : userInfo.hashCode())) * 1000003;
        OsInfo osInfo = this.os;
        int hashCode5 = (hashCode4 ^ (osInfo == null ? 0 : osInfo.hashCode())) * 1000003;
        DeviceBase deviceBase = this.device;
        int hashCode6 = (hashCode5 ^ (deviceBase == null ? 0 : deviceBase.hashCode())) * 1000003;
        List list = this.events;
        if (list != null) {
            i = list.hashCode();
        }
        // generatorType is XORed in last, with no final multiply.
        return ((hashCode6 ^ i) * 1000003) ^ this.generatorType;
    }

    public String toString() {
        // Labels the output Session and lists every field in constructor order.
        return "Session{generator=" + this.generator + ", identifier=" + this.identifier + ", appQualitySessionId=" + this.appQualitySessionId + ", startedAt=" + this.startedAt + ", endedAt=" + this.endedAt + ", crashed=" + this.crashed + ", app=" + this.app + ", user=" + this.user + ", os=" + this.os + ", device=" + this.device + ", events=" + this.events + ", generatorType=" + this.generatorType + "}";
    }
}
