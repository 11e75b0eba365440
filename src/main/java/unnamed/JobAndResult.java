/*
 * Immutable pair of a yv6 job and an arbitrary result object, both set once in the constructor.
 */
package unnamed;

public final class JobAndResult {
    public final yv6 job;
    public final Object result;

    public JobAndResult(yv6 job, Object obj) {
        this.job = job;
        this.result = obj;
    }
}
