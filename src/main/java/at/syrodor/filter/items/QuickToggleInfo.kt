package at.syrodor.filter.items

import java.io.Serializable

/**
 * Quick toggle between from and to values in min / max selection
 *
 */
data class QuickToggleInfo(val label: String, val fromSelectIdx: Int, val toSelectIdx: Int, val fromUnselectIdx: Int, val toUnselectIdx: Int) : Serializable {
    companion object {
        /**
         * Fixed serialization version so saved instances still deserialize; change it only when
         * the field layout changes incompatibly.
         */
        private const val serialVersionUID: Long = 7167887586680777992
    }
}
