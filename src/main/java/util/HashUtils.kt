// R8 outlines of data-class hashCode and toString, as PaywallPhrase calls them.
package util

object HashUtils {
    @JvmStatic fun combine(value: String, hash: Int, factor: Int) = (hash + value.hashCode()) * factor
    @JvmStatic fun finish(builder: StringBuilder, value: Int, suffix: String) = builder.append(value).append(suffix).toString()
}
