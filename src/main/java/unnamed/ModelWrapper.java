/*
 * Holds an OkHttpClient given at construction in a final field.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class ModelWrapper {
    public final OkHttpClient delegate;

    public ModelWrapper(OkHttpClient okHttpClient) {
        this.delegate = okHttpClient;
    }
}
