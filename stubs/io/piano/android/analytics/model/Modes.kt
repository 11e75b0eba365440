// Stand-in for the Piano analytics SDK's setting enums (io.piano.android.analytics.model), which the
// registry doesn't serve. Only the constants the app names are here.
package io.piano.android.analytics.model

/** Which id identifies the visitor. */
enum class VisitorIDType { UUID, ADVERTISING_ID, GOOGLE_ADVERTISING_ID, HUAWEI_OPEN_ADVERTISING_ID, CUSTOM }

/** When events are kept on the device: always, or only when they can't be sent. */
enum class OfflineStorageMode { ALWAYS, REQUIRED }

/** Whether the visitor id's lifetime counts from its creation (fixed) or from the last visit (relative). */
enum class VisitorStorageMode { FIXED, RELATIVE }

/** The privacy mode the tracker starts in. */
enum class PrivacyMode { DEFAULT }
