package at.syrodor.whmessaging.provider

import com.fenlelia.messaging.core.integration.ui.IntegrationPresenter

/**
 * The app's integration presenter, bound in messagingModule.
 */
class IntegrationPresenterImpl : IntegrationPresenter
