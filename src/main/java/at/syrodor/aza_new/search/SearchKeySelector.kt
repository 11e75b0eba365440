/*
 * Selects each Keyed2 item's key, which may be null.
 */
package at.syrodor.aza_new.search

import unnamed.Keyed2

val searchKeySelector: (Keyed2) -> Any? = Keyed2::key
