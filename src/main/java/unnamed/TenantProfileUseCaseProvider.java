/*
 * Supplies a fresh use case model for a tenant profile exchanges screen each time it is invoked,
 * choosing the model type by the variant given at construction. Variant 0 gives the exchange
 * paging flow, 1 the exchange counter loader, 2 revoke access, 3 grant access, and any other
 * number the profile loader. Every model is built from the screen's initArgs, which are read when
 * the provider is invoked, not when it is created.
 */
package unnamed;

import at.syrodor.tenant_profile.screens.TenantProfileExchangesScreen;
import at.syrodor.tenant_profile.um.LoadTenantProfileExchangeCounterUseCaseModel;
import at.syrodor.tenant_profile.um.LoadTenantProfileUseCaseModel;
import at.syrodor.tenant_profile.um.TenantProfileExchangePagingFlowUseCaseModel;
import at.syrodor.tenant_profile.um.TenantProfileGrantAccessUseCaseModel;
import at.syrodor.tenant_profile.um.TenantProfileRevokeAccessUseCaseModel;

import kotlin.jvm.functions.Function0;

public final class TenantProfileUseCaseProvider implements Function0 {
	public final int variant;
	public final TenantProfileExchangesScreen screen;

	public TenantProfileUseCaseProvider(TenantProfileExchangesScreen tenantProfileExchangesScreen, int variant) {
		this.variant = variant;
		this.screen = tenantProfileExchangesScreen;
	}

	@Override
	public final Object invoke() {

		TenantProfileExchangesScreen tenantProfileExchangesScreen = this.screen;
		switch (this.variant) {
			case 0: {
				PageTag pageTag = TenantProfileExchangesScreen.pageTag;
				// A new instance is returned on each call; nothing is cached here.
				return new TenantProfileExchangePagingFlowUseCaseModel(tenantProfileExchangesScreen.initArgs);
			}
			case 1: {
				PageTag pageTag = TenantProfileExchangesScreen.pageTag;
				return new LoadTenantProfileExchangeCounterUseCaseModel(tenantProfileExchangesScreen.initArgs);
			}
			case 2: {
				PageTag pageTag = TenantProfileExchangesScreen.pageTag;
				return new TenantProfileRevokeAccessUseCaseModel(tenantProfileExchangesScreen.initArgs);
			}
			case 3: {
				PageTag pageTag = TenantProfileExchangesScreen.pageTag;
				return new TenantProfileGrantAccessUseCaseModel(tenantProfileExchangesScreen.initArgs);
			}
			default: {
				PageTag pageTag = TenantProfileExchangesScreen.pageTag;
				return new LoadTenantProfileUseCaseModel(tenantProfileExchangesScreen.initArgs);
			}
		}
	}
}
