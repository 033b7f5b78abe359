// Obfuscated library names: compose ui's Modifier, Alignment and modifier materialisation.
package k0

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias o_2 = Modifier

object l {
    @JvmField val a: Modifier = Modifier
}

object a_2 {
    @JvmStatic fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object b_2 {
    @JvmField val x = Alignment.CenterVertically
    @JvmField val z = Alignment.Start
    @JvmField val A = Alignment.CenterHorizontally
    @JvmField val q = Alignment.CenterStart
    @JvmField val s = Alignment.CenterEnd
}
