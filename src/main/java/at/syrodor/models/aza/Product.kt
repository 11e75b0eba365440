package at.syrodor.models.aza

/**
 * Wraps a numeric product id; only two fixed instances are exposed, through static getters that
 * Java callers can use.
 */
class Product(val id: Int) {

    companion object {
        @JvmStatic
        val zuVerkaufen: Product
            get() = ZU_VERKAUFEN

        @JvmStatic
        val commercial: Product
            get() = COMMERCIAL

        private val ZU_VERSCHENKEN = Product(502)

        private val ZU_VERKAUFEN = Product(67)

        private val NACHFRAGE = Product(501)

        private val COMMERCIAL = Product(69)
    }
}
