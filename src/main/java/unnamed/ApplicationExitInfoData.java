/*
 * Immutable value object describing one process exit record: process id and name, reason code,
 * importance, pss and rss memory figures, a timestamp, an optional trace file and an optional
 * list. equals, hashCode and toString all cover the same nine fields. traceFile and
 * buildIdMappingForArch are compared and hashed null-safely, so two records that both hold null
 * still match.
 */
package unnamed;

import java.util.List;

public final class ApplicationExitInfoData extends ExitInfoReport {
    public final int importance;
    public final long pss;
    public final int pid;
    public final String processName;
    public final int reasonCode;
    public final long rss;
    public final long timestamp;
    public final String traceFile;
    public final List buildIdMappingForArch;

    public ApplicationExitInfoData(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile, List buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExitInfoReport) {
            // Primitive fields and processName are compared first. The two nullable fields follow,
            // and each counts as equal when both are null or when equals holds.
            ApplicationExitInfoData other = (ApplicationExitInfoData) (ExitInfoReport) obj;
            if (this.pid == other.pid && this.processName.equals(other.processName) && this.reasonCode == other.reasonCode && this.importance == other.importance && this.pss == other.pss && this.rss == other.rss && this.timestamp == other.timestamp) {
                String otherStr = other.traceFile;
                String str = this.traceFile;
                if (str == null ? otherStr == null : str.equals(otherStr)) {
                    List otherList = other.buildIdMappingForArch;
                    List list = this.buildIdMappingForArch;
                    if (list == null ? otherList == null : list.equals(otherList)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next field, in the same
        // order as equals, so equal records give equal hashes.
        int hash = ((((((this.pid ^ 1000003) * 1000003) ^ this.processName.hashCode()) * 1000003) ^ this.reasonCode) * 1000003) ^ this.importance;
        // A long is folded to an int by XORing its high 32 bits into the low ones. For example,
        // pss = 4294967297 (2^32 + 1) gives 2^32, whose int cast is 0.
        int hash2 = (hash * 1000003) ^ ((int) (this.pss ^ (this.pss >>> 32)));
        int hash3 = (hash2 * 1000003) ^ ((int) (this.rss ^ (this.rss >>> 32)));
        int hash4 = (hash3 * 1000003) ^ ((int) (this.timestamp ^ (this.timestamp >>> 32)));
        // A null traceFile, and below it a null list, contributes 0, matching how equals treats
        // null.
        int hash5 = (hash4 * 1000003) ^ (this.traceFile == null ? 0 : this.traceFile.hashCode());
        List list = this.buildIdMappingForArch;
        return (hash5 * 1000003) ^ (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output starts with ApplicationExitInfo{ and lists the fields as name=value pairs. The
        // list and the closing brace are appended by ShapeUtilsKt.appendListAndFinish.
        StringBuilder sb = new StringBuilder("ApplicationExitInfo{pid=");
        sb.append(this.pid);
        sb.append(", processName=");
        sb.append(this.processName);
        sb.append(", reasonCode=");
        sb.append(this.reasonCode);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", pss=");
        sb.append(this.pss);
        sb.append(", rss=");
        sb.append(this.rss);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", traceFile=");
        sb.append(this.traceFile);
        sb.append(", buildIdMappingForArch=");
        return ShapeUtilsKt.appendListAndFinish(sb, this.buildIdMappingForArch, "}");
    }
}
