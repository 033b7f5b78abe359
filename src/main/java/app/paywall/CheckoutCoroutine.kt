/*
 * Suspend block that drives one checkout attempt. It raises the loading flag, awaits a checkout
 * from the store, registers the returned publishable key with Stripe and opens the payment sheet
 * with the client secret. The payment outcome is not handled here; it reaches the result callback
 * the sheet was built with.
 */
package app.paywall

import android.content.Context
import androidx.compose.runtime.MutableState
import app.store.StoreManager
import com.calnotro.huyu.data.network.StripeCheckout
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches a Stripe checkout from the backend and presents the payment sheet
 * with it. Errors from either step go to [errorState]; [loading] is set while
 * this runs.
 */
class CheckoutCoroutine(
    @JvmField val backend: StoreManager,
    @JvmField val loading: MutableState<Boolean>,
    @JvmField val context: Context,
    @JvmField val sheet: PaymentSheet,
    @JvmField val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        val checkoutResult = backend.createCheckout()

        if (checkoutResult.isSuccess) {
            val checkout: StripeCheckout = checkoutResult.getOrThrow()
            val result = runCatching {
                // The publishable key is registered before the sheet is presented, since
                // presentation relies on it.
                PaymentConfiguration.init(context, checkout.publishableKey)
                sheet.presentWithPaymentIntent(
                    paymentIntentClientSecret = checkout.clientSecret,
                    configuration = PaymentSheet.Configuration(merchantDisplayName = "Huyu 沪语"),
                )
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                errorState.value = error.localizedMessage ?: "无法启动支付。"
            }
        }

        // Only a failed checkout carries an exception here, so this write and the one above never
        // both happen.
        checkoutResult.exceptionOrNull()?.let {
            errorState.value = it.message ?: "支付服务暂不可用，请稍后再试。"
        }

        // Cleared once the sheet has been launched or an error stored, not when the payment itself
        // finishes.
        loading.value = false
    }
}
