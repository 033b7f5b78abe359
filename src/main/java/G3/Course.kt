// App classes under an obfuscated package: the course's lazy item content and placement lambdas.
package G3

typealias ItemContent = app.course.ItemContent
typealias ItemPlacementAction = app.course.ItemPlacementAction
