/*
 * Holds the quiz screen's observable state: the cards, a set of selections, an answer map and the
 * selected index.
 */
package app.quiz

import androidx.compose.runtime.mutableStateOf
import app.study.Flashcard

/**
 * 封装 quiz 页面的可变状态。
 */
internal class QuizState(cards: List<Flashcard>) {
    /**
     * All four are Compose states exposed as plain fields. Reading .value during composition
     * subscribes to later changes.
     */
    @JvmField val cards = mutableStateOf(cards)
    @JvmField val selections = mutableStateOf<Set<String>>(emptySet())
    @JvmField val answerMap = mutableStateOf<Map<String, Int>>(emptyMap())
    /**
     * Starts at 0 even when the card list is empty.
     */
    @JvmField val selectedIndex = mutableStateOf(0)

    /** 当前的卡片列表。 */
    fun currentCards(): List<Flashcard> = cards.value
}
