/*
 * Pairs an optional DeepEntrySeoSearch with a job flag for one request.
 */
package unnamed

import at.syrodor.network_usecases.deepEntry.DeepEntrySeoSearch

internal data class DeepEntrySeoSearchRequestData(val deepEntrySeoSearch: DeepEntrySeoSearch?, val isJob: Boolean)
