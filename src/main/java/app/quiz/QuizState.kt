package app.quiz

import androidx.compose.runtime.mutableStateOf
import app.study.Flashcard

/**
 * 封装 quiz 页面的可变状态。
 */
internal class QuizState(cards: List<Flashcard>) {
    /**
     * Each field is Compose state, so writes recompose readers. The constructor list only seeds
     * it.
     */
    val cards = mutableStateOf(cards)
    val selections = mutableStateOf<Set<Int>>(emptySet())
    val answerMap = mutableStateOf<Map<Int, Int>>(emptyMap())
    val selectedIndex = mutableStateOf(0)

    /** 当前的卡片列表。 */
    fun currentCards(): List<Flashcard> = cards.value
}
