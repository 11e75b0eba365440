/*
 * Holds a status, four description strings and a ContextLinkList, all nullable and defaulting to
 * null, with no constructor to set them. Equality, hashing and toString all cover exactly these
 * six fields.
 */
package at.syrodor.models.feed.widgets

import at.syrodor.models.common.ContextLinkList

class FeedMyAdsInfoDto {
    val status: String? = null
    val statusDescription: String? = null
    val visitDescription: String? = null
    val favoritesDescription: String? = null
    val expiredDescription: String? = null
    val contextLinkList: ContextLinkList? = null

    /**
     * Fields are compared in declaration order, and the first difference returns false; a field
     * added to the class must also be added here and in hashCode, or equal objects could hash
     * differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedMyAdsInfoDto) return false
        if (status != other.status) return false
        if (statusDescription != other.statusDescription) return false
        if (visitDescription != other.visitDescription) return false
        if (favoritesDescription != other.favoritesDescription) return false
        if (expiredDescription != other.expiredDescription) return false
        if (contextLinkList != other.contextLinkList) return false
        return true
    }

    /**
     * Null fields contribute 0, so an instance with every field null hashes to 0; with only status
     * set, the result is status.hashCode() times 31^5.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (statusDescription?.hashCode() ?: 0)
        result = 31 * result + (visitDescription?.hashCode() ?: 0)
        result = 31 * result + (favoritesDescription?.hashCode() ?: 0)
        result = 31 * result + (expiredDescription?.hashCode() ?: 0)
        result = 31 * result + (contextLinkList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedMyAdsInfoDto(status=$status, statusDescription=$statusDescription, visitDescription=$visitDescription, favoritesDescription=$favoritesDescription, expiredDescription=$expiredDescription, contextLinkList=$contextLinkList)"
    }
}
