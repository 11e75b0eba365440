/*
 * Adapts an AnalyticsService to the AnalyticsBridge type. Each override passes its arguments
 * unchanged and in the same order to the service held in delegate. It returns the service's result
 * as is and adds no checks, caching or state of its own.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

// Delegates every call to the wrapped implementation
public final class DelegatingMediaSession extends AnalyticsBridge {
    /**
     * Set once at construction and dereferenced by every method, so it must be non-null.
     */
    public final AnalyticsService delegate;

    public DelegatingMediaSession(AnalyticsService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle extras) {
        delegate.logEvent(origin, name, extras);
    }

    @Override
    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override
    public final String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    @Override
    public final void setEventParameters(Bundle defaultEventParameters) {
        delegate.setEventParameters(defaultEventParameters);
    }

    @Override
    public final void setUserId(String userId) {
        delegate.setUserId(userId);
    }

    @Override
    public final void beginSession(String value) {
        delegate.beginSession(value);
    }

    @Override
    public final long getSessionTimeout() {
        return delegate.getSessionTimeout();
    }

    @Override
    public final void addEventListener(String origin, String name, Bundle extras) {
        delegate.addEventListener(origin, name, extras);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String propertyName) {
        return delegate.getConditionalUserProperties(origin, propertyName);
    }

    @Override
    public final int getMaxUserProperties(String param) {
        return delegate.getMaxUserProperties(param);
    }

    @Override
    public final String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    /**
     * The arguments keep their order, propertyName before origin, which is the reverse of the
     * origin-first order in getConditionalUserProperties.
     */
    @Override
    public final Map getUserProperties(
            String propertyName, String origin, boolean includeInternal) {
        return delegate.getUserProperties(propertyName, origin, includeInternal);
    }
}
