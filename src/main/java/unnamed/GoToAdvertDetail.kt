/*
 * Navigation action toward an advert's detail, carrying its id plus an optional title, price and
 * image link. Equality and hashing cover all four fields, so two actions with the same id but
 * different preview data are unequal.
 */
package unnamed

class GoToAdvertDetail(val adId: String, val adTitle: String?, val adPrice: String?, val adImageLink: String?) : NavigationAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GoToAdvertDetail) {
            return false
        }
        val goToAdvertDetail: GoToAdvertDetail = other
        if (adId != goToAdvertDetail.adId) {
            return false
        }
        if (adTitle != goToAdvertDetail.adTitle) {
            return false
        }
        if (adPrice != goToAdvertDetail.adPrice) {
            return false
        }
        if (adImageLink != goToAdvertDetail.adImageLink) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result: Int = adId.hashCode()
        var tmp: Int = result
        // Each step multiplies by 31 before adding the next field's hash, with 0 for a null field,
        // so field order shapes the result.
        tmp = tmp * 31 + (adTitle?.hashCode() ?: 0)
        tmp = tmp * 31 + (adPrice?.hashCode() ?: 0)
        return tmp * 31 + (adImageLink?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GoToAdvertDetail(adId=" + adId + ", adTitle=" + adTitle + ", adPrice=" + adPrice + ", adImageLink=" + adImageLink + ")"
    }
}
