/*
 * Calls the payment server: createCheckout posts the product and decodes a StripeCheckout reply,
 * and redeem posts a code. Both run on the IO dispatcher, and runCatching turns any throw, non-200
 * statuses included, into a failed Result.
 */
package com.calnotro.huyu.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Request body naming the product to create a payment intent for.

@Serializable
@SerialName("com.calnotro.huyu.data.network.PaymentBackend.CreateIntentRequest")
private data class CreateIntentRequest(val product: String)

/** The payment backend: asks for a Stripe checkout (a payment intent) for a product, and redeems codes. */
object PaymentBackend {
    /**
     * A getter, so serverUrl is called again on every read.
     */
    private val url get() = serverUrl("/api/payment/create-intent")

    suspend fun createCheckout(product: String): Result<StripeCheckout> = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        runCatching {
            // ignoreUnknownKeys lets the reply carry fields StripeCheckout does not declare
            // without failing decoding.
            val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
            val (code, body) = HttpPostClient.post(url, json.encodeToString(CreateIntentRequest.serializer(), CreateIntentRequest(product)), 30_000)
            if (code != 200) throw NetworkException("支付服务暂不可用（$code）")
            json.decodeFromString(StripeCheckout.serializer(), body)
        }
    }

    suspend fun redeem(code: String): Result<Unit> = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        runCatching {
            val request = kotlinx.serialization.json.buildJsonObject { put("code", kotlinx.serialization.json.JsonPrimitive(code)) }
            val (status, _) = HttpPostClient.post(serverUrl("/api/payment/redeem"), request.toString(), 30_000)
            // The body is ignored; every non-200 status yields the same invalid-or-used message.
            if (status != 200) throw NetworkException("兑换码无效或已被使用")
        }
    }
}
