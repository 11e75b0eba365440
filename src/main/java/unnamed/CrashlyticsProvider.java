/*
 * Wraps a SettingsController; getInstance fetches the registered instance from
 * AppComponentRegistry by its class.
 */
package unnamed;

// Looks up the Crashlytics component registered with the app
public final class CrashlyticsProvider {
    
    public final SettingsController component;
    
    public CrashlyticsProvider(SettingsController component) {
        this.component = component;
    }
    
    public static CrashlyticsProvider getInstance() {
        AppComponentRegistry firebase = AppComponentRegistry.getInstance();
        CrashlyticsProvider instance = (CrashlyticsProvider) firebase.get(CrashlyticsProvider.class);
        
        if (instance != null) {
            return instance;
        }
        
        // Reached when the registry has no entry; the following return null runs only if fail
        // returns normally.
        ThrowHelper.fail("FirebaseCrashlytics component is not present.");
        return null;
    }
}
