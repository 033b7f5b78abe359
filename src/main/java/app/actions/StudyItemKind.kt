package app.actions

/** A vocabulary word or an example sentence, by the name its detail route gives it. */
enum class StudyItemKind(val key: String) { VOCAB("vocab"), EXAMPLE("example") }

typealias ItemKind = StudyItemKind
