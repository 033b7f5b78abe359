package app.store

/** A class course: its structure groups the lessons into classes. */
fun CourseStore.isClassCourse(): Boolean = !courseStructure?.classes.isNullOrEmpty()
