/*
 * Parameter bundle holding an ad's numeric id plus the ad and partner UUIDs.
 */
package unnamed

data class LoadDefaultAdIntegrationParameters(val adId: Long, val adUuid: String, val partnerUuid: String)
