/*
 * Decides on each transform call whether the chain's request proceeds. When lastUpdatedSubject.e()
 * yields null, the request always goes on. Otherwise a value above the limit from maxAgeProvider
 * raises an IOException instead of proceeding. Any throwable, that one included, leaves transform
 * unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;

public final class CacheAgeInterceptor implements ValueFactory {

    public final kotlin.jvm.functions.a maxAgeProvider;
    public final io.reactivex.subjects.b lastUpdatedSubject;

    public CacheAgeInterceptor(final io.reactivex.subjects.b lastUpdatedSubject, final kotlin.jvm.functions.a maxAgeProvider) {
        this.lastUpdatedSubject = lastUpdatedSubject;
        this.maxAgeProvider = maxAgeProvider;
    }

    @Override
    public final HttpResponse2 transform(final Chain chain) {
        try {
            Long lastUpdatedTime;
            if (((lastUpdatedTime) = (Long) lastUpdatedSubject.e()) == null) {
                return chain.proceed(chain.request);
            }
            // The comparison is strict, so a value equal to the limit still proceeds.
            if (lastUpdatedTime > ((Number) maxAgeProvider.invoke()).longValue()) {
                throw new IOException();
            }
            return chain.proceed(chain.request);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
