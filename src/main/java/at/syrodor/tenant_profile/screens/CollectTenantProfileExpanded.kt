package at.syrodor.tenant_profile.screens

import android.content.res.ColorStateList
import android.view.View
import at.syrodor.models.common.findContextLink
import at.syrodor.tenant_profile.R
import unnamed.DefaultSuccess
import unnamed.DeleteCreditCheckUpdate
import unnamed.ErrorDialogs
import unnamed.ErrorState
import unnamed.TenantProfileExpandedCredentialsRequired
import unnamed.TenantProfileExpandedLoaded
import unnamed.TenantProfileExpandedLoading
import unnamed.TenantProfileExpandedOrder
import unnamed.getString
import unnamed.getStringWithArgs
import unnamed.getThemeColor
import unnamed.isNotEmpty

/**
 * Drains the expanded-profile state channel until it is closed; each state repopulates the form
 * from its own snapshot, so a later state overwrites whatever an earlier one showed.
 */
internal suspend fun TenantProfileScreen.collectTenantProfileExpanded() {
    // Iterating a channel suspends between states and ends only when the channel closes, so this
    // must run in a coroutine scoped to the screen.
    for (state in loadTenantProfileExpandedUseCaseModel.stateChannel) {
        when (state) {
            is TenantProfileExpandedLoading -> {
                // A null argument shows the loading screen without a message, unlike the delete
                // flow, which passes a loading text.
                navigateToScreen(null)
            }

            is TenantProfileExpandedLoaded -> {
                navigateDelayed()
                tenantProfileEntity = state.source.tenantProfile
                fillFormFromEntity()
                // Every loaded variant hides the secondary cards before deciding which one to
                // show, so a card from a previous state never stays visible.
                hideSecondaryCards()
                // The credit check prompt appears only when the profile has neither a credit check
                // nor an order.
                if (state.source.tenantCreditCheck == null && state.source.tenantOrder == null) {
                    // The link is null when contextLinks is null or holds no
                    // "creditCheckWebViewFlow" entry.
                    creditCheckWebUri2 =
                        state.source.contextLinks?.let { findContextLink("creditCheckWebViewFlow", it) }?.uri
                    showCreditCheckPrompt()
                }
            }

            is TenantProfileExpandedCredentialsRequired -> {
                navigateDelayed()
                tenantProfileEntity = state.expanded.tenantProfile
                fillFormFromEntity()
                hideSecondaryCards()
                creditCheckWebUri2 =
                    state.expanded.contextLinks?.let { findContextLink("creditCheckWebViewFlow", it) }?.uri
                hostCallbacks.apply {
                    // Without a credit check link the card stays hidden, because its click would
                    // launch that flow.
                    if (creditCheckWebUri2.isNotEmpty()) {
                        binding.creditCheckLayout.apply {
                            val contentLayout = contentLayout
                            TenantProfileScreen.applyRoundedBackground(contentLayout)
                            val actionView = actionView
                            TenantProfileScreen.applyRippleBackground(actionView)
                            actionView.setOnClickListener {
                                launchCreditCheckFlow()
                            }
                            actionView.text =
                                actionView.getStringWithArgs(R.string.tenant_profile_formapp_creditcheck_credentials_text)
                            val titleView = titleView
                            titleView.text =
                                getString(R.string.tenant_profile_formapp_creditcheck_credentials_title)
                            // A red tint and an exclamation icon mark that credentials are still
                            // required; the success state below uses moss and a check mark
                            // instead.
                            titleView.backgroundTintList = ColorStateList.valueOf(
                                getThemeColor(R.attr.syrodor_selective_red)
                            )
                            val payExclamationMarkDrawable =
                                getDrawable(R.drawable.ic_exclamation_mark_white)
                            // The tint is skipped when the drawable cannot be loaded, and the
                            // title then shows no icon.
                            payExclamationMarkDrawable?.setTint(getColor(R.color.white))
                            titleView.setCompoundDrawablesWithIntrinsicBounds(
                                payExclamationMarkDrawable, null, null, null
                            )
                            priceView.text =
                                getString(R.string.tenant_profile_formapp_creditcheck_credentials_desc)
                            // The card is made visible only after every view is filled, after
                            // hideSecondaryCards has hidden it.
                            rootLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }

            is TenantProfileExpandedOrder -> {
                navigateDelayed()
                tenantProfileEntity = state.delegate.tenantProfile
                fillFormFromEntity()
                hideSecondaryCards()
                // Order card only when an order exists; the link is read only in that case.
                if (state.delegate.tenantOrder != null) {
                    creditCheckWebUri2 =
                        state.delegate.contextLinks?.let { findContextLink("creditCheckWebViewFlow", it) }?.uri
                    if (creditCheckWebUri2.isNotEmpty()) {
                        binding.orderLayout.apply {
                            TenantProfileScreen.applyRoundedBackground(contentLayout)
                            val titleView = titleView
                            // Here the title, not the action view, carries the ripple and click
                            // handler.
                            TenantProfileScreen.applyRippleBackground(titleView)
                            titleView.setOnClickListener {
                                launchCreditCheckFlow()
                            }
                            titleView.text =
                                titleView.getStringWithArgs(R.string.tenant_profile_formapp_creditcheck_request_title)
                            priceView.text =
                                getString(R.string.tenant_profile_formapp_creditcheck_request_title_price)
                            actionView.text =
                                getString(R.string.tenant_profile_formapp_creditcheck_request_desc)
                            rootLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }

            is DefaultSuccess -> {
                navigateDelayed()
                tenantProfileEntity = state.source.tenantProfile
                fillFormFromEntity()
                hideSecondaryCards()
                creditCheckWebUri2 =
                    state.source.contextLinks?.let { findContextLink("creditCheckWebViewFlow", it) }?.uri
                hostCallbacks.apply {
                    if (creditCheckWebUri2.isNotEmpty()) {
                        binding.creditCheckLayout.apply {
                            val contentLayout = contentLayout
                            TenantProfileScreen.applyRoundedBackground(contentLayout)
                            val actionView = actionView
                            TenantProfileScreen.applyRippleBackground(actionView)
                            actionView.setOnClickListener {
                                launchCreditCheckFlow()
                            }
                            actionView.text =
                                actionView.getStringWithArgs(R.string.tenant_profile_formapp_creditcheck_result_text)
                            val titleView = titleView
                            titleView.text =
                                getString(R.string.tenant_profile_formapp_creditcheck_result_title)
                            titleView.backgroundTintList = ColorStateList.valueOf(
                                getThemeColor(R.attr.syrodor_moss)
                            )
                            titleView.setCompoundDrawablesWithIntrinsicBounds(
                                getDrawable(R.drawable.ic_check_mark_small), null, null, null
                            )
                            priceView.text =
                                getString(R.string.tenant_profile_formapp_creditcheck_result_desc)
                            rootLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }

            is DeleteCreditCheckUpdate -> {
                navigateDelayed()
                tenantProfileEntity = state.expanded.tenantProfile
                fillFormFromEntity()
                hideSecondaryCards()
                // Stored for a later delete action; this stays null when the "deleteCreditCheck"
                // link is absent.
                deleteCreditCheckUri =
                    state.expanded.contextLinks?.let { findContextLink("deleteCreditCheck", it) }?.uri
                tenantCreditCheckEntity = state.expanded.tenantCreditCheck
                if (tenantCreditCheckEntity != null) {
                    // The info card is shown only when the snapshot actually contains a credit
                    // check.
                    showCreditCheckInfo()
                }
            }

            is ErrorState -> {
                navigateDelayed()
                // The loading screen is dismissed first so the error dialog is not shown behind
                // it.
                ErrorDialogs.showError(this, state.error)
            }
        }
    }
}
