/*
 * Folds numbers into a long sum that starts at 0, with each partial sum capped at limit. For
 * example, with limit 10, combining 7 and 5 gives 10. getPath wraps this instance in a
 * TaggedDelegate.
 */
package unnamed;

public final class LimitedSumFolder implements Combiner, PathProvider2 {
    /**
     * Starts at 0 until assigned, so with non-negative inputs every combine then returns 0.
     */
    public long limit;

    public LimitedSumFolder(Environment environment) {
        // The environment is only null-checked and is not kept.
        Checks.checkNotNull(environment);
    }

    @Override // unnamed.Combiner
    public Object combine(Object obj, Object obj2) {
        return Long.valueOf(Math.min(((Number) obj).longValue() + ((Number) obj2).longValue(), this.limit));
    }

    @Override // unnamed.Combiner
    public Object initial() {
        return 0L;
    }

    @Override // unnamed.PathProvider2
    public PathSpec getPath() {
        return new TaggedDelegate(this);
    }

    public LimitedSumFolder() {
    }
}
