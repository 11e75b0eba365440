/*
 * Holds one page of untyped items and a nullable next-page URL.
 */
package unnamed

data class TenantProfileExchangeListPageModel(val nextPageUrl : String?, val items: ArrayList<*>)
