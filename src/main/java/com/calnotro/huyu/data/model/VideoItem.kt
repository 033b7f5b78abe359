/*
 * Serializable video entry whose id derives both the asset file name and its URI under the videos
 * folder.
 */
package com.calnotro.huyu.data.model

import kotlinx.serialization.Serializable

/**
 * A whitespace-only mandarin trims to empty, so displayLine falls back to sentence.
 */
@Serializable
data class VideoItem(
    val id: String,
    val sentence: String,
    val mandarin: String? = null,
    val description: String? = null
) {
    // 生成实际文件名（如 "goodmorning.mp4"）
    val fileName: String
        get() = "$id.mp4"

    // 返回资产路径 URI（如 "asset:///videos/goodmorning.mp4"）
    val assetUri: String
        get() = "asset:///videos/$fileName"

    // 显示词汇：优先中文，否则英文句子
    val displayLine: String
        get() = mandarin?.trim().takeIf { !it.isNullOrEmpty() } ?: sentence

    companion object
}
