package app.course

import app.study.ClassSessionItem

/** Where the vocabulary review list is. */
interface LessonUiState

/** A finished review: how many cards were answered right, and the items flipped more than twice. */
data class WordFlipResult(val reviewedCount: Int, val items: List<ClassSessionItem>) : LessonUiState
