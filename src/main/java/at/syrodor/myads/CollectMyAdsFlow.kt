/*
 * Submits each emitted value via submitPagingData; collectLatest cancels an unfinished submit once
 * a newer value arrives.
 */
package at.syrodor.myads

import at.syrodor.models.addetail.dto.AdDetail
import kotlinx.coroutines.flow.collectLatest
import unnamed.m55
import unnamed.tk9

internal suspend fun MyAdsScreen.collectMyAdsFlow(myAdsFlow: m55<tk9<AdDetail>>) {
    myAdsFlow.collectLatest { submitPagingData(it) }
}
