/*
 * Error case of LoadResult that wraps the exception behind a failed load.
 */
package unnamed;

public final class LoadResultError extends LoadResult {
    public final Throwable throwable;

    public LoadResultError(final Exception throwable) {
        super();
        this.throwable = throwable;
    }

    @Override
    public boolean equals(final Object that) {
        // Two errors are equal only when their throwables are equal, which for exceptions without
        // their own equals means the same instance.
        return this == that || that instanceof LoadResultError && this.throwable.equals(((LoadResultError) that).throwable);
    }

    @Override
    public int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public String toString() {
        return kotlin.text.m.u("LoadResult.Error(\n                    |   throwable: " + throwable
                + "\n                    |) ");
    }
}
