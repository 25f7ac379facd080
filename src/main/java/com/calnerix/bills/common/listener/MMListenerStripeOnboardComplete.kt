package com.calnerix.bills.common.listener

/** The end of the Stripe account set-up: already onboarded, the onboarding link, or the error. */
interface MMListenerStripeOnboardComplete {
    fun onAlreadyOnboarded()
    fun onUrl(url: String)
    fun onFailure(e: Throwable?)
}
