package unnamed

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorRes

class VisibilityScoreLayout(context: Context?) :
    RelativeLayout(context) {
    lateinit var binding: VisibilityScoreBinding

    /**
     * binding must be assigned before this call. A bar fills once score reaches its level, e.g.
     * score 3 fills the first three bars and leaves the fourth in the contrast color. Green appears only on the first bar,
     * and only when score is exactly 1.
     */
    fun setVisibilityScore(score: Int) {
        val scoreGreenColor = R.color.score_green
        applyScoreColor(
            binding.firstBar,
            if (score == VISIBILITY_SCORE_ONE) scoreGreenColor else R.color.score_gray,
            score >= VISIBILITY_SCORE_ONE
        )
        applyScoreColor(
            binding.secondBar,
            R.color.score_gray,
            score >= VISIBILITY_SCORE_TWO
        )
        applyScoreColor(
            binding.thirdBar,
            R.color.score_gray,
            score >= VISIBILITY_SCORE_THREE
        )
        applyScoreColor(
            binding.fourthBar,
            R.color.score_gray,
            score >= VISIBILITY_SCORE_FOUR_AND_MORE
        )
    }

    companion object {

        private const val VISIBILITY_SCORE_ONE = 1
        private const val VISIBILITY_SCORE_TWO = 2
        private const val VISIBILITY_SCORE_THREE = 3
        private const val VISIBILITY_SCORE_FOUR_AND_MORE = 4

        @JvmStatic
        fun applyScoreColor(view: View, @ColorRes colorId: Int, enabled: Boolean) {
            if (enabled) {
                view.setBackgroundColor(view.resources.getColor(colorId, null))


            } else {
                view.setBackgroundColor(
                    ViewUtils5.resolveColorAttr(
                        view,
                        R.attr.colorPrimaryContrastVisibilityScoreMaximum
                    )
                )
            }
        }
    }
}
