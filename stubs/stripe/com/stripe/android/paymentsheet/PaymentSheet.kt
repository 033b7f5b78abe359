// Stand-in for Stripe's PaymentSheet (com.stripe:paymentsheet is not served here): the members the
// app calls. Its payment never completes: presenting one reports that payments are unavailable.
package com.stripe.android.paymentsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class PaymentSheet(private val callback: PaymentSheetResultCallback) {
    class Configuration(val merchantDisplayName: String)

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        callback.onPaymentSheetResult(PaymentSheetResult.Failed(IllegalStateException("支付服务暂不可用")))
    }
}

sealed class PaymentSheetResult {
    data object Completed : PaymentSheetResult()
    data object Canceled : PaymentSheetResult()
    data class Failed(val error: Throwable) : PaymentSheetResult()
}

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

@Composable
fun rememberPaymentSheet(paymentResultCallback: PaymentSheetResultCallback): PaymentSheet =
    remember(paymentResultCallback) { PaymentSheet(paymentResultCallback) }
