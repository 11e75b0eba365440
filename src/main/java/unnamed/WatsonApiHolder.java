/*
 * Wraps one WatsonApi instance and rejects null at construction through getClass.
 */
package unnamed;

import com.welredor.android.event.api.WatsonApi;

public final class WatsonApiHolder {
    public final WatsonApi api;

    public WatsonApiHolder(WatsonApi watsonApi) {
        watsonApi.getClass();
        this.api = watsonApi;
    }
}
