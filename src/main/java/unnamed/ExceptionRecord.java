/*
 * Immutable value describing one exception: its type, an optional reason, its stack frames, an
 * optional cause and an overflow count. equals, hashCode and toString each cover the same five
 * fields, and reason and causedBy may be null.
 */
package unnamed;

import java.util.List;

public final class ExceptionRecord extends ThrowableInfo {
    public final String type;
    public final String reason;
    public final List frames;
    public final ThrowableInfo causedBy;
    public final int overflowCount;

    public ExceptionRecord(String str, String str2, List list, ThrowableInfo causedBy, int i) {
        this.type = str;
        this.reason = str2;
        this.frames = list;
        this.causedBy = causedBy;
        this.overflowCount = i;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ThrowableInfo) {
            ThrowableInfo other = (ThrowableInfo) obj;
            String str;
            ThrowableInfo causedBy;
            // type and frames are compared directly, so they must be non-null. reason and causedBy
            // match when both are null or when they are equal, and overflowCount must be
            // identical.
            if (this.type.equals(((ExceptionRecord) other).type) && ((str = this.reason) != null ? str.equals(((ExceptionRecord) other).reason) : ((ExceptionRecord) other).reason == null) && this.frames.equals(((ExceptionRecord) other).frames) && ((causedBy = this.causedBy) != null ? causedBy.equals(((ExceptionRecord) other).causedBy) : ((ExceptionRecord) other).causedBy == null) && this.overflowCount == ((ExceptionRecord) other).overflowCount) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starting from type, the hash of each field is XORed into a running value, which is
        // multiplied by 1000003 between fields. A null reason or cause adds 0 at its step, so two
        // records that differ only in being null there still hash alike.
        int hashCode = (this.type.hashCode() ^ 1000003) * 1000003;
        String str = this.reason;
        int hashCode2 = (((hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.frames.hashCode()) * 1000003;
        ThrowableInfo causedBy = this.causedBy;
        return ((hashCode2 ^ (causedBy != null ? causedBy.hashCode() : 0)) * 1000003) ^ this.overflowCount;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Exception{type=");
        sb2.append(this.type);
        sb2.append(", reason=");
        sb2.append(this.reason);
        sb2.append(", frames=");
        sb2.append(this.frames);
        sb2.append(", causedBy=");
        sb2.append(this.causedBy);
        sb2.append(", overflowCount=");
        // appendWithSuffix adds the count and the closing brace and returns the finished text,
        // which reads like Exception{type=..., reason=..., frames=..., causedBy=...,
        // overflowCount=2}.
        return StringBuilderFactory.appendWithSuffix(this.overflowCount, "}", sb2);
    }
}
