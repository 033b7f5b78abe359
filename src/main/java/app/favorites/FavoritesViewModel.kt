package app.favorites

/** The favourites state the detail and list fragments read: the favourites store. */
typealias FavoritesViewModel = app.store.FavoritesStore
