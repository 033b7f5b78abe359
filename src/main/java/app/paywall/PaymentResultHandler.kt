package app.paywall

import Y.c0_2
import app.store.StoreManager
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

/**
 * Stripe payment sheet callback: on completion the store unlocks locally and
 * its pending checkout is cleared, on failure the message is shown.
 */
class PaymentResultHandler(
    @JvmField val viewModel: StoreManager,
    @JvmField val errorMessage: c0_2<String?>,
) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(result: PaymentSheetResult) {
        when (result) {
            is PaymentSheetResult.Completed -> {
                viewModel.unlockLocally()
                viewModel.pendingCheckout.value = null
            }
            is PaymentSheetResult.Canceled -> Unit
            is PaymentSheetResult.Failed -> errorMessage.value = result.error.localizedMessage ?: "支付失败，请稍后再试。"
        }
    }
}
