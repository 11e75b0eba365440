/*
 * Declares a contract with no implementation given here: logging an event by screen and name with
 * a Bundle payload, reading the current screen class and name, setting user id and event
 * parameters, starting a session, and querying timeouts, limits, identifiers and user properties
 * as raw List and Map values.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService {
    public void logEvent(String screen, String name, Bundle data);

    public String getCurrentScreenClass();

    public String getCurrentScreenName();

    public void setEventParameters(Bundle data);

    public void setUserId(String userId);

    public void beginSession(String name);

    public long getSessionTimeout();

    public void addEventListener(String name, String key, Bundle data);

    public List getConditionalUserProperties(String firebaseAnalytics, String userId);

    public int getMaxUserProperties(String name);

    public String getGmpAppId();

    public String getAppInstanceId();

    public Map getUserProperties(String packageName, String userId, boolean inUrl);
}
