// Obfuscated library names: compose ui's modifier materialisation and Alignment.
package k0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic fun d(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object b_2 {
    @JvmField val z = Alignment.Start
    @JvmField val x = Alignment.CenterVertically
    @JvmField val A = Alignment.CenterHorizontally
    @JvmField val q = Alignment.CenterStart
    @JvmField val s = Alignment.CenterEnd
}

object l {
    @JvmField val a: Modifier = Modifier
}
