package app.actions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** The callbacks ComposableRoute hands its screens are NavRouteHandler's navigate kinds (1, 2, 3, 5, 7, 10). */
typealias NavArgumentHandler = NavRouteHandler

/** The content of each route that NavRouteHandler registers. */
typealias NavDestinationContent = ComposableRoute

/** The type of a route argument of the tab graphs: an item's index (kinds 8 and 14) is a number, the others text. */
class NavArgumentSetup(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = if (kind == 8 || kind == 14) NavType.IntType else NavType.StringType
    }
}
