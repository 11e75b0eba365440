/*
 * Wraps a single yv6 job so that delegates compare, hash and print by that job alone. Two
 * delegates holding equal jobs are equal and share a hash code, so equals and hashCode agree.
 */
package unnamed;

public final class BaseRequestDelegate implements RequestDelegateBase {
    public final yv6 job;

    public BaseRequestDelegate(yv6 job) {
        super();
        this.job = job;
    }

    @Override
    public final boolean equals(Object object) {
        // A null argument, or an object of any other type, fails the instanceof test and falls
        // through to false.
        if(object instanceof BaseRequestDelegate) {
            yv6 otherJob = ((BaseRequestDelegate)object).job;
            if (this.job.equals(otherJob)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ")";
    }
}
