package app.detail

/** The vocabulary word or example sentence a detail screen shows. */
typealias DetailTarget = app.study.ClassSessionItem
