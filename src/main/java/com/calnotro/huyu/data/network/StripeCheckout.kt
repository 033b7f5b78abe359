package com.calnotro.huyu.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Client secret and publishable key for a Stripe payment. */
@Serializable
@SerialName("com.calnotro.huyu.data.network.PaymentBackend.StripeCheckout")
data class StripeCheckout(
    val clientSecret: String,
    val publishableKey: String,
    /** Optional label for the payment amount. */
    val amountLabel: String? = null
)
