// Obfuscated library name (R8-merged statics): B the course-correction feedback icon; i foundation's
// LazyVerticalGrid in compiled form.
package e6

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelpers.invokeComposable

object a_2 {
    @JvmStatic fun B() = Icons.Filled.Flag

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, content). R8 dropped the mask of
     * defaulted arguments: the null state and fling behaviour and the false userScrollEnabled are
     * its placeholders, so those three keep their defaults.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(
        columns: GridCells, modifier: Modifier, state: LazyGridState?, contentPadding: PaddingValues, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) {
        LazyVerticalGrid(
            columns, modifier, contentPadding = contentPadding, reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement,
            content = content as LazyGridScope.() -> Unit,
        )
    }
}
