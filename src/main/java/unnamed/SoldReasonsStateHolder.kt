package unnamed

/**
 * The state holder that the sold reasons view model is handed (SoldReasonsStateHolderImpl).
 */
interface SoldReasonsStateHolder
