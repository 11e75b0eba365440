/*
 * Value object wrapping one profiling trigger, with equality, hashing and text output all based on
 * that trigger.
 */
package unnamed;

public final class ProfilingManagerInfo extends ProfilingConfig {
    public final ProfilingTrigger profilingTrigger;

    public ProfilingManagerInfo(ProfilingTrigger defaultProfilingTrigger) {
        profilingTrigger = defaultProfilingTrigger;
    }

    @Override
    public final boolean equals(Object otherObject) {
        if (otherObject == this) {
            return true;
        }
        if (!(otherObject instanceof ProfilingConfig)) {
            return false;
        }
        ProfilingTrigger trigger = ((ProfilingManagerInfo) otherObject).profilingTrigger;
        return profilingTrigger.equals(trigger);
    }

    @Override
    public final int hashCode() {
        // The trigger's hash is XORed with 1000003, so objects with equal triggers get equal
        // hashes.
        return profilingTrigger.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProfilingManagerInfo{profilingTrigger=" + profilingTrigger + "}";
    }
}
