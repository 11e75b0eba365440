/*
 * Stores each trust signals event on the screen and passes the stored value to handleTrustSignals,
 * until the channel closes.
 */
package at.syrodor.ad_detail

import at.syrodor.trust.ucm.TrustSignalsStateEvent

class TrustSignalsCollector(private val screen: AdvertDetailScreen) {

        suspend fun collect() {
            with(screen) {
                for (event in trustSignalsStateUseCaseModel.stateChannel) {
                    trustSignalsState = event
                    handleTrustSignals(trustSignalsState)
                }
            }
        }
    }
