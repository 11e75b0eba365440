/*
 * Refreshes the shared exchange count by running the count fetch through the network call executor
 * and publishing the result to a state flow.
 */
package at.syrodor.data.repositories.tenantprofile

import at.syrodor.models.user.UserContextLinks
import at.syrodor.network_new.services.TenantProfileService
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ConnectSuccess
import unnamed.NetworkCallExecutor

internal suspend fun refreshTenantProfileExchangesCount(
      networkCallExecutor: NetworkCallExecutor,
      tenantProfileService: TenantProfileService,
      contextLinks: UserContextLinks?,
      exchangesCountState: MutableStateFlow<Int?>,
  ) {
      // Only a ConnectSuccess writes to the flow, with its value cast to Int; any other result
      // keeps the previous count, which may still be null.
      when (val result = networkCallExecutor.makeApiCall {
          fetchTenantProfileExchangesCount(tenantProfileService, contextLinks)
      }) {
          is ConnectSuccess<*> -> exchangesCountState.value = result.value as Int
          else -> Unit
      }
  }
