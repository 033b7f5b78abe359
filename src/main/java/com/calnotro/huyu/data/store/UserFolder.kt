package com.calnotro.huyu.data.store

import kotlinx.serialization.Serializable

import java.util.UUID

/**
 * 用户自建文件夹。
 */
@Serializable
data class UserFolder(
    val id: String = UUID.randomUUID().toString(),
    var name: String,
    var itemKeys: List<String> = emptyList()
)
