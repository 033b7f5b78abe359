package app.course

/** What the vocabulary review's word list shows, e.g. the items of one folder ([Folder]). */
interface WordListState
