package unnamed

/**
 * Arguments that open the ad insertion flow, one page or several; serialized polymorphically, the
 * concrete type picked by its serial name.
 */
interface AdInsertionInitialArguments {
    val isFlowOpenedFromOtherScreen: Boolean
}
