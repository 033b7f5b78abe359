package app.course

import app.study.ClassSessionItem

/** A finished review as the rail reads it. */
typealias RailData = WordFlipResult

/** The rail's list once the review's items are there. */
data class RailLoaded(val items: List<ClassSessionItem>) : LessonUiState
