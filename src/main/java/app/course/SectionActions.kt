// The class list's callbacks in LessonHeaderContent, under the names of the classes that hold them.
package app.course

/** The label of a class in the list: kind 0 is its completed-lesson count ("3/5"). */
typealias SectionPickedAction = SectionLessonCounter

/** A pick in the class list: kind 0 closes the list and selects the class. */
typealias SheetSectionAction = SelectionUpdater
