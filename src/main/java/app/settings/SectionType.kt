package app.settings

/** The bottom-bar tab, as ActionDispatcher's tab switch (kind 12) names it. */
typealias SectionType = CreateIntentRequestCompanion
