package app.common

/** The next-page control's action of WordListScreenContent: ActionDispatcher kind 21 (scope, pager). */
typealias PagerActionLambda = app.actions.ActionDispatcher
