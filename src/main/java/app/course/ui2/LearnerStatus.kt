package app.course.ui2

/** Who the learner is to the course screen's notices: FlagSetter kind 5 marks a new learner. */
enum class LearnerStatus { NEW }
