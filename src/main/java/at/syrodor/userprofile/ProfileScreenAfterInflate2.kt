/*
 * Supplies a newly constructed FetchProfileDataUseCaseModel on each invoke.
 */
package at.syrodor.userprofile

import at.syrodor.userprofile.um.profiledata.FetchProfileDataUseCaseModel

object ProfileScreenAfterInflate2 : Function0<FetchProfileDataUseCaseModel> {
  override fun invoke() = FetchProfileDataUseCaseModel()
}
