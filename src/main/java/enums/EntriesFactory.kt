// Library name under an invented package: the entries list of an enum (kotlin.enums.EnumEntries).
package enums

object EntriesFactory {
    @JvmStatic fun <E : Enum<E>> create(values: Array<E>): List<E> = values.toList()
}
