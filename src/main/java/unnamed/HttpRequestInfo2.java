/*
 * Describes a Ktor HTTP request through its call, attributes, content, method and URL.
 */
package unnamed;

import io.ktor.http.Url;

import kotlin.coroutines.CoroutineContext;

public interface HttpRequestInfo2 extends HttpMessage, CoroutineScope {
    io.ktor.client.call.a getCall();

    Attributes2 getAttributes();

    DefaultProfileData getContent();

    /**
     * The request's coroutine scope reuses its call's context instead of holding a context of its
     * own.
     */
    @Override
    default CoroutineContext getCoroutineContext() {
        return getCall().getCoroutineContext();
    }

    HttpMethod getMethod();

    Url getUrl();
}
