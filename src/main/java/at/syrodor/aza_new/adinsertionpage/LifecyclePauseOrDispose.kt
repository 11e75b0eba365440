package at.syrodor.aza_new.adinsertionpage

import unnamed.AdInsertionViewState

/**
 * A single case covers both pausing and disposal of the page lifecycle.
 */
data object LifecyclePauseOrDispose : AdInsertionViewState
