// Stand-in for Stripe's Android SDK (com.stripe:paymentsheet is not served here): the members the
// app calls. No payment can be made with it.
package com.stripe.android

import android.content.Context

object PaymentConfiguration {
    /** Remembers the publishable key a payment would use. */
    @JvmStatic
    fun init(context: Context, publishableKey: String) {
        this.publishableKey = publishableKey
    }

    var publishableKey: String? = null
        private set
}
