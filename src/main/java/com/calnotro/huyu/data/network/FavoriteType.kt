package com.calnotro.huyu.data.network

/** The kinds of item a favourite can be. */
enum class FavoriteType { LESSON, VOCAB, EXAMPLE, CONVERSATION, VIDEO }
