/*
 * Captures the application context and, when given, initial measurement parameters. These override
 * the default of enabled data collection and supply a timestamp, a session id and an optional
 * default-collection flag.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class FirebaseDataCollectionSettings {
    public final Context appContext;
    public final Long lowerBound;
    public MeasurementInitParams metadata;
    public String sessionId;
    public long timestamp;
    public final Long upperBound;
    public Boolean dataCollectionDefault = null;
    public boolean dataCollectionEnabled = true;

    public FirebaseDataCollectionSettings(Context context, MeasurementInitParams initParams, Long lowerBound, Long upperBound) {
        Checks.checkNotNull(context);
        // Keeps the application context rather than the caller's context, and fails fast if either
        // is null.
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        if (initParams != null) {
            this.metadata = initParams;
            this.dataCollectionEnabled = initParams.dataCollectionEnabled;
            this.timestamp = initParams.timestamp;
            this.sessionId = initParams.sessionId;
            BaseBundle bundle = initParams.extras;
            if (bundle != null) {
                // The flag is set only when extras exist; a missing key reads as true, and without
                // extras the flag stays null.
                this.dataCollectionDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
