/*
 * A word-list state that holds the session items of one folder.
 */
package app.course

import app.study.ClassSessionItem

data class Folder(
    val items: List<ClassSessionItem>,
) : WordListState
