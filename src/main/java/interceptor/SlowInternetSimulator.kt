package interceptor

import okhttp3.Interceptor

/**
 * Slows the app's requests down to test it on a slow connection (the debug setting
 * simulate_slow_internet); the network module's HTTP client runs every request through it.
 */
interface SlowInternetSimulator : Interceptor
