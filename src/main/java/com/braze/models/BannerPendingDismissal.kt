package com.braze.models

import kotlinx.serialization.Serializable

/**
 * A dismissal of a banner, identified by its id and optional stable key,
 * together with the time of the dismissal in milliseconds.
 */
@Serializable
public data class BannerPendingDismissal(
  public val bannerId: String,
  public val stableKey: String? = null,
  public val dismissalTimeMs: Long,
) {
  /**
   * Empty companion, giving callers a place to attach extension functions.
   */
  public companion object
}
