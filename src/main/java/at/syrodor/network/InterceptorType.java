package at.syrodor.network;

/**
 * Kinds of network interceptor.
 */
public enum InterceptorType {
    RETRY,
    PROFILER;

    InterceptorType() {
    }
}
