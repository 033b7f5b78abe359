@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// kotlinx.serialization's JsonLiteralSerializer is private to its package: its descriptor, for Java.
package app.settings

import kotlinx.serialization.json.JsonLiteralSerializer

object JsonLiteralDescriptor {
    @JvmField val descriptor = JsonLiteralSerializer.descriptor
}
