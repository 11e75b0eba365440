/*
 * Wraps a report fragment as a no-argument action. Kind 0 calls the fragment's cancel callback if
 * one is set. Any other kind packs the fragment's reason URL, message, title and subtitle into
 * report arguments and wraps them.
 */
package unnamed

import at.syrodor.report.ReportFragment

class ReportFragmentAction(
    private val fragment: ReportFragment,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                fragment.onCancel?.invoke()
                return Unit
            }
            else -> {
                return CollectionUtils.wrap(
                    ReportArguments(
                        fragment.reportReasonUrl,
                        fragment.message,
                        fragment.title,
                        fragment.subTitle,
                    )
                )
            }
        }
    }
}
