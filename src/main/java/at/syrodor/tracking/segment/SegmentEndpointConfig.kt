package at.syrodor.tracking.segment

import com.segment.analytics.kotlin.core.Constants

/**
 * The Segment source that tracking sends to: its write key and the hosts of the upload API and of
 * the settings CDN.
 */
enum class SegmentEndpointConfig(
    val writeKey: String,
    val apiHost: String,
    val cdnHost: String,
) {
    PROD("YOUR_SEGMENT_WRITE_KEY", Constants.DEFAULT_API_HOST, Constants.DEFAULT_CDN_HOST),
}
