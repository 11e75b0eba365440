/*
 * Builds a new Retrofit instance on each get() call from a fresh builderProvider result, adding a
 * scalars converter factory before building.
 */
package unnamed;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitProvider implements Provider2 {
    public final Provider2 builderProvider;

    public RetrofitProvider(RetrofitModule dependencies, Provider2 builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder)this.builderProvider.get();
        // These getClass() calls throw NullPointerException if the builder or the built result is
        // null.
        builder.getClass();
        Retrofit retrofit = builder.addConverterFactory(ScalarsConverterFactory.create()).build();
        retrofit.getClass();
        return retrofit;
    }
}
