package at.syrodor.dependency.modules

import at.syrodor.advertising.AdvertisingManager
import at.syrodor.aza.AzaManager
import at.syrodor.dialogs.DialogManager
import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.network_usecases.DeepLinkLauncher
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.AppNavigator
import unnamed.DeepLinkNavigator
import unnamed.ScreenNavigator

// Every navigator contract below resolves to the ScreenFlowAppNavigator of the caller's screen
// flow.
@JvmField
public val appNavigatorModule: Module = module {
    // Only this definition constructs the navigator: the screen flow comes from the caller
    // (parametersOf(screenFlow)), everything else from other modules. Each contract below passes
    // the caller's parameters on, so it gets the navigator of that same screen flow.
    factory { (screenFlow: ScreenNavigator) ->
        ScreenFlowAppNavigator(get(), get(), get(), get(), screenFlow, get(), get(), get())
    }
    // Koin keys each definition by the type inferred from the lambda, so this cast is what
    // registers the navigator under AppNavigator; without it, the definition would be a second
    // ScreenFlowAppNavigator binding. If the navigator stops implementing this interface, the
    // cast throws ClassCastException on first resolution, not at compile time.
    factory { params -> get<ScreenFlowAppNavigator> { params } as AppNavigator }
    factory { params -> get<ScreenFlowAppNavigator> { params } as DialogManager }
    factory { params -> get<ScreenFlowAppNavigator> { params } as AdvertisingManager }
    factory { params -> get<ScreenFlowAppNavigator> { params } as DeepLinkLauncher }
    factory { params -> get<ScreenFlowAppNavigator> { params } as AzaManager }
    factory { params -> get<ScreenFlowAppNavigator> { params } as ScreenNavigator }
    factory { params -> get<ScreenFlowAppNavigator> { params } as DeepLinkNavigator }
}
