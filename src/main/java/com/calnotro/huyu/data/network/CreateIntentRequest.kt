package com.calnotro.huyu.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Request body naming the product to create a payment intent for.

@Serializable
@SerialName("com.calnotro.huyu.data.network.PaymentBackend.CreateIntentRequest")
private data class CreateIntentRequest(val product: String)
