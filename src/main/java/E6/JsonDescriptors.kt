@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Obfuscated library names: kotlinx.serialization's JsonElement serializers, by their descriptors
// (the deferred descriptors of JsonElementSerializer).
package E6

import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

object E_2 { @JvmField val b = JsonPrimitiveSerializer.descriptor }
object x_2 { @JvmField val b = JsonNullSerializer.descriptor }
object u_2 { @JvmField val b = JsonLiteralSerializer.descriptor }
object B_2 { @JvmField val b = JsonObjectSerializer.descriptor }
object g_2 { @JvmField val b = JsonArraySerializer.descriptor }
