/*
 * Message-only Exception, thrown by the payment calls on non-200 replies.
 */
package com.calnotro.huyu.data.network

class NetworkException(message: String) : Exception(message)
