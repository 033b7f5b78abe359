package app.session

/** The study card a lesson's top bar belongs to (a StepKey). */
typealias StudySession = app.course.stepcards.StepKey
