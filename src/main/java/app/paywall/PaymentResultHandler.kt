package app.paywall

import androidx.compose.runtime.MutableState
import app.store.StoreManager
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

/**
 * Stripe payment sheet callback: on completion the store unlocks locally and
 * its pending checkout is cleared, on failure the message is shown.
 */
class PaymentResultHandler(
    @JvmField val viewModel: StoreManager,
    @JvmField val errorMessage: MutableState<String?>,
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
