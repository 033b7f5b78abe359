package app.actions


/** The 3-argument click handler under the name the favourites fragments use (kinds 9 and 13 of DelegateAction). */
typealias ActionCallback = DelegateAction

/** The two text buttons of a sheet (LessonScaffoldContent kinds 1, 2): DelegateAction kinds 28 and 29 close it. */
typealias EditSheetLambda = DelegateAction

/** A text field's change handler that writes into a state. */
typealias StateSetter = StateSetterLambda

/** A top bar's navigation button: ScreenContentLambda's close (7) or back (8) button. */
typealias NavigationIconContent = ScreenContentLambda

/** Folder-dialog and favourites-card contents, under the names the favourites fragments use. */
object ActionsComposables {
    @JvmField val folderNameLabel: Any = FolderDialogLambda.FOLDER_NAME_LABEL
    @JvmField val deletedCardButtonContent: Any = TextButtonContent.REMOVE_FAVORITE
}

/** The favourite of an example sentence, a vocabulary word, a translated message. */
typealias ExampleFavorite = ExampleContent
typealias VocabFavorite = VocabContent
typealias TranslationFavorite = TranslationContent

/** A favourites row's click: ActionRunnable's item form (kinds 7, 8) opens the item. */
typealias ItemClickCallback = ActionRunnable
