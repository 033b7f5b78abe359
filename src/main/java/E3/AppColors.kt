// App colours under an obfuscated name, as the raw values compiled code passes.
package E3

object AppColors {
    @JvmField val accent = theme.Accent.value.toLong()
}
