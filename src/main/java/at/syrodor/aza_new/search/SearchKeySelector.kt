package at.syrodor.aza_new.search

import unnamed.Keyed

/**
 * Uses each item's own key as its identity.
 */
val searchKeySelector: (Keyed) -> Any? = Keyed::key
