/*
 * Wraps InfoViewModel.performAction as a function value that takes an InfoAction.
 */
package at.syrodor.infohelp

import unnamed.InfoAction

@Suppress("ktlint")
internal class InfoViewModelPerformAction(private val receiver: InfoViewModel) :
        Function1<InfoAction, kotlin.Unit> {


    override operator fun invoke(action: InfoAction) {
        receiver.performAction(action)
    }
}
