package httpclient

/**
 * Runs HTTP requests; the network module binds it, and no caller asks it for anything yet.
 */
interface HttpRequestExecutor
