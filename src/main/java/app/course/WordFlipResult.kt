package app.course

import app.study.ClassSessionItem

/** Where the vocabulary review list is. */
interface LessonUiState

/** A finished review: how many cards were answered right, and the items flipped more than twice. */
data class WordFlipResult(val reviewedCount: Int, val items: List<ClassSessionItem>) : LessonUiState

/** The review is under way: its cards are shown. */
data object LessonUiLoading : LessonUiState
