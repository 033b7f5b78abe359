package app.store

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the billing call StoreManager waits on with what Play Billing answers: the product
 * details, the purchases, or Unit once a connection or acknowledgement is done (or has failed).
 */
@Suppress("UNCHECKED_CAST")
class ShapeTokens(private val cont: CancellableContinuation<*>) :
    BillingClientStateListener, AcknowledgePurchaseResponseListener,
    ProductDetailsResponseListener, PurchasesResponseListener {

    private fun finish(value: Any) {
        if (cont.isActive) (cont as CancellableContinuation<Any>).resume(value)
    }

    override fun onBillingSetupFinished(result: BillingResult) = finish(Unit)

    override fun onBillingServiceDisconnected() = finish(Unit)

    override fun onAcknowledgePurchaseResponse(result: BillingResult) = finish(Unit)

    override fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>) = finish(details)

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) = finish(purchases)
}

/** The in-app products that StoreManager's purchases grant. */
object ProductIds {
    val ids = listOf(
        "com.calnotro.huyu.unlock_full_course",
        "com.calnotro.huyu.unlock_full_course_pro",
        "com.calnotro.huyu.master_key",
    )
}

