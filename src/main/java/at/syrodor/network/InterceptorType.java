/*
 * Lists three network interceptor kinds: retry, user agent and profiler.
 */
package at.syrodor.network;

public enum InterceptorType {
    RETRY,
    USER_AGENT,
    PROFILER;

    InterceptorType() {
    }
}
