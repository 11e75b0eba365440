/*
 * Pairs the given API configuration with a session store that each holder creates for itself.
 */
package app.core;

public final class StorageHolder {
    public final ApiConfig config;
    public final SessionStore store;

    public StorageHolder(ApiConfig apiConfig) {
        SessionStore sessionStore = new SessionStore();
        this.config = apiConfig;
        this.store = sessionStore;
    }
}
