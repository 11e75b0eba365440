/*
 * Holds an outgoing HTTP request's URL, method, a Headers3 value, an OutgoingBody, an execution
 * context and its attributes. The constructor caches the key set of the engine-capabilities map
 * kept in the attributes, and findClientAttribute reads one entry from that same map on demand.
 */
package unnamed;

import io.ktor.http.Url;

import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class RequestData {
    public final Url url;
    public final RequestMethod method;
    public final Headers3 body;
    public final OutgoingBody bodyType;
    public final NoRetryErrorHandler executionContext;
    public final AttributeStore attributes;
    public final Set attributeKeys;

    public RequestData(final Url url, final RequestMethod method, final Headers3 body, final OutgoingBody bodyType, final NoRetryErrorHandler executionContext, final AttributeStore attributes) {
        // Throws a NullPointerException on a null method before any field is set.
        method.getClass();
        this.url = url;
        this.method = method;
        this.body = body;
        this.bodyType = bodyType;
        this.executionContext = executionContext;
        this.attributes = attributes;
        final Map map = (Map)attributes.getOrNull(EngineCapabilitiesHolder.engineCapabilities);
        Set keySet = null;
        if (map != null) {
            keySet = map.keySet();
        }
        Set keys;
        if ((keys = keySet) == null) {
            // Without a capabilities map the key set is the empty set rather than null, so it can
            // be iterated without a null check.
            keys = EmptySet.INSTANCE;
        }
        this.attributeKeys = keys;
    }

    public final Object findClientAttribute() {
        final Map map = (Map)this.attributes.getOrNull(EngineCapabilitiesHolder.engineCapabilities);
        Object value;
        if (map != null) {
            // Returns null when either the capabilities map or its capabilityKey entry is absent.
            value = map.get(ClientAttributeKeys.capabilityKey);
        }
        else {
            value = null;
        }
        return value;
    }

    @Override
    public final String toString() {
        // Only the URL and method are printed; headers, body and attributes are left out.
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
    }
}
