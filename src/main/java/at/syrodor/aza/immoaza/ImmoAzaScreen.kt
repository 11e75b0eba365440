package at.syrodor.aza.immoaza

import unnamed.BaseScreen
import unnamed.ScreenNavigator

/**
 * The immo ad insertion's root screen: the markup form that ImmoAzaModifier hands it.
 */
class ImmoAzaScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow)
