// The navigation controller under another name, as FavoriteKeyFunction uses it: open a route.
package app.data

import androidx.navigation.NavController

typealias SettingsRepository = NavController

fun NavController.open(route: String) = navigate(route)
