// Library name under an invented package: kotlin.LazyThreadSafetyMode.
package core

object LazyMode {
    @JvmField val PUBLICATION = LazyThreadSafetyMode.PUBLICATION
}
