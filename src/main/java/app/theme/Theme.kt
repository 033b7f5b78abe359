package app.theme

/** The colour theme a course-list icon is drawn for. */
enum class Theme { LIGHT, DARK }
