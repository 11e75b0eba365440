/*
 * Value object for one execution record, made of thread list, exception, app-exit info, profiling
 * info, signal and binaries. equals, hashCode and toString all visit the fields in that same
 * order. The first four fields may be null and are compared and hashed null-safely. signal and
 * binaries are dereferenced directly, so these three methods need them non-null.
 */
package unnamed;

import java.util.List;

public final class Execution extends BaseExecution {
    public final AppExitInfo appExitInfo;
    public final List binaries;
    public final ThrowableInfo exception;
    public final ProfilingManagerInfo profilingManagerInfo;
    public final Signal signal;
    public final List threads;

    public Execution(List threads, ThrowableInfo exception, AppExitInfo appExitInfo, ProfilingManagerInfo profilingManagerInfo, Signal signal, List binaries) {
        super();
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.profilingManagerInfo = profilingManagerInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseExecution) {
            final BaseExecution other = (BaseExecution) obj;
            final List threads = this.threads;
            // A null field equals only a null field on the other object.
            if (threads == null) {
                if (((Execution) other).threads != null) {
                    return false;
                }
            }
            else if (!threads.equals(((Execution) other).threads)) {
                return false;
            }
            final ThrowableInfo exception = this.exception;
            if (exception == null) {
                if (((Execution) other).exception != null) {
                    return false;
                }
            }
            else if (!exception.equals(((Execution) other).exception)) {
                return false;
            }
            final AppExitInfo appExitInfo = this.appExitInfo;
            if (appExitInfo == null) {
                if (((Execution) other).appExitInfo != null) {
                    return false;
                }
            }
            else if (!appExitInfo.equals(((Execution) other).appExitInfo)) {
                return false;
            }
            final ProfilingManagerInfo profilingManagerInfo = this.profilingManagerInfo;
            if (profilingManagerInfo == null) {
                if (((Execution) other).profilingManagerInfo != null) {
                    return false;
                }
            }
            else if (!profilingManagerInfo.equals(((Execution) other).profilingManagerInfo)) {
                return false;
            }
            final Execution execution = (Execution) other;
            // Only after the four nullable fields match are signal and binaries compared. Both
            // must be non-null on this object.
            if (this.signal.equals(execution.signal) && this.binaries.equals(execution.binaries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final List threads = this.threads;
        // This also serves as the hash of profilingManagerInfo, staying 0 when that field is null.
        int hashCode = 0;
        int hashCode2;
        if (threads == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = threads.hashCode();
        }
        final ThrowableInfo exception = this.exception;
        int hashCode3;
        if (exception == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = exception.hashCode();
        }
        final AppExitInfo appExitInfo = this.appExitInfo;
        int hashCode4;
        if (appExitInfo == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = appExitInfo.hashCode();
        }
        final ProfilingManagerInfo profilingManagerInfo = this.profilingManagerInfo;
        if (profilingManagerInfo != null) {
            hashCode = profilingManagerInfo.hashCode();
        }
        // 0xF4243 is 1000003. Each field's hash is XORed in and the running value is multiplied by
        // 1000003, wrapping on int overflow. Null fields contribute 0, and the field order matches
        // equals.
        return (((((hashCode2 ^ 0xF4243) * 1000003 ^ hashCode3) * 1000003 ^ hashCode4) * 1000003 ^ hashCode) * 1000003 ^ this.signal.hashCode()) * 1000003 ^ this.binaries.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Execution{threads=");
        sb.append(this.threads);
        sb.append(", exception=");
        sb.append(this.exception);
        sb.append(", appExitInfo=");
        sb.append(this.appExitInfo);
        sb.append(", profilingManagerInfo=");
        sb.append(this.profilingManagerInfo);
        sb.append(", signal=");
        sb.append(this.signal);
        sb.append(", binaries=");
        // Appends binaries and the closing brace, and its result is the returned string.
        return StringBuilders.appendWithSuffix(sb, this.binaries, "}");
    }
}
