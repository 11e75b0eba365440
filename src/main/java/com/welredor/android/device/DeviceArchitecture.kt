/*
 * Sealed base for architecture kinds, each carrying its identifying string value.
 */
package com.welredor.android.device

internal sealed class DeviceArchitecture(val value: String)
