/*
 * Exposes loadProfile as a suspend entry point that simply calls load().
 */
package at.syrodor.trust.ucm

class TrustProfileUseCaseModel {

    suspend fun loadProfile() {
        load()
    }
}
