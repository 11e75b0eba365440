/*
 * Holds optional ad metadata (title, duration, mute state, campaign and creative ids) that callers
 * outside the module can create only through the nested Builder, because the constructor is
 * internal. Each setter stores one value and returns the same builder for chaining; build() reads
 * the fields at that moment into a new AdProperties.
 */
package com.welredor.android

class AdTracker {

    data class AdProperties internal constructor(
        val title: String?,
        val durationInSeconds: Int?,
        val isMuted: Boolean?,
        val campaignId: String?,
        val creativeId: String?
    ) {
        class Builder {
            private var title: String? = null
            private var durationInSeconds: Int? = null
            private var isMuted: Boolean? = null
            private var campaignId: String? = null
            private var creativeId: String? = null

            /**
             * Unlike the other setters this one takes a non-null value, so a title cannot be reset
             * to null once set.
             */
            fun setTitle(title: String) = apply {
                this.title = title
            }

            fun setDurationInSeconds(durationInSeconds: Int?) = apply {
                setDurationInSecondsValidated(durationInSeconds)
            }

            /**
             * Null is treated as 0, so null is stored while any negative value throws
             * IllegalArgumentException and keeps the earlier value; e.g. -5 throws, 0 and 30 are
             * stored.
             */
            private fun setDurationInSecondsValidated(value: Int?) {
                if ((value ?: 0) < 0) {
                    throw IllegalArgumentException("Duration should not be negative")
                } else {
                    this.durationInSeconds = value
                }
            }

            fun setIsMuted(isMuted: Boolean?) = apply {
                this.isMuted = isMuted
            }

            fun setCampaignId(campaignId: String?) = apply {
                this.campaignId = campaignId
            }

            fun setCreativeId(creativeId: String?) = apply {
                this.creativeId = creativeId
            }

            /**
             * Can be called again; unset fields stay null.
             */
            fun build(): AdProperties {
                return AdProperties(
                    title = title,
                    durationInSeconds = durationInSeconds,
                    isMuted = isMuted,
                    campaignId = campaignId,
                    creativeId = creativeId
                )
            }
        }
    }

}
