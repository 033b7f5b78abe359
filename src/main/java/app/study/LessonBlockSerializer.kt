/*
 * Converts LessonBlock to and from a JSON object whose shared "items" key holds vocab, example or
 * conversation lines, depending on "type". Serializing writes the type, then the body if it is
 * present, then the list field that matches the type. Deserializing reads the type first and
 * routes "items" into the matching constructor parameter. Both directions cast to the JSON encoder
 * or decoder, so this serializer works only with the Json format.
 */
package app.study

import com.calnotro.huyu.data.model.ConversationLineItem
import com.calnotro.huyu.data.model.ExampleSentenceItem
import com.calnotro.huyu.data.model.LessonBlock
import com.calnotro.huyu.data.model.LessonBlockType
import com.calnotro.huyu.data.model.VocabItem

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonPrimitive

object LessonBlockSerializer : KSerializer<LessonBlock> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LessonBlock")

    override fun serialize(encoder: Encoder, value: LessonBlock) {
        // The cast throws ClassCastException for an encoder that isn't JSON; the JSON form is
        // needed to build and write a JsonElement.
        encoder as JsonEncoder

        val jsonMap = buildJsonObject {
            put("type", encoder.json.encodeToJsonElement(LessonBlockType.serializer(), value.type))

            // A null body leaves the key out rather than writing JSON null.
            value.body?.let { put("body", JsonPrimitive(it)) }

            // Only the list field that matches the type is written, under the one key "items". For
            // example, an EXAMPLE block drops anything set in its vocab items. Other types write
            // no items.
            when (value.type) {
                LessonBlockType.VOCAB -> {
                    value.items?.let { put("items", encoder.json.encodeToJsonElement<List<VocabItem>>(it)) }
                }

                LessonBlockType.EXAMPLE -> {
                    value.exampleItems?.let {
                        put("items", encoder.json.encodeToJsonElement<List<ExampleSentenceItem>>(it))
                    }
                }

                LessonBlockType.CONVERSATION -> {
                    value.conversationItems?.let {
                        put("items", encoder.json.encodeToJsonElement<List<ConversationLineItem>>(it))
                    }
                }
                else -> {}
            }
        }

        encoder.encodeJsonElement(jsonMap)
    }

    override fun deserialize(decoder: Decoder): LessonBlock {
        decoder as JsonDecoder

        // Input that isn't an object throws ClassCastException, and a missing "type" makes
        // getValue throw NoSuchElementException.
        val jsonObject = decoder.decodeJsonElement() as JsonObject
        val type = decoder.json.decodeFromJsonElement(LessonBlockType.serializer(), jsonObject.getValue("type"))

        // A missing key or JSON null gives a null body, while a body that isn't a primitive
        // throws.
        val body = jsonObject["body"]?.jsonPrimitive?.contentOrNull
        val items = jsonObject["items"]
        // Items are decoded into the list type that the block type names; for any other type, an
        // "items" key is ignored.
        return when (type) {
            LessonBlockType.VOCAB -> LessonBlock(
                type = type,
                body = body,
                items = items?.let {
                    decoder.json.decodeFromJsonElement<List<VocabItem>>(it)
                }
            )

            LessonBlockType.EXAMPLE -> LessonBlock(
                type = type,
                body = body,
                exampleItems = items?.let {
                    decoder.json.decodeFromJsonElement<List<ExampleSentenceItem>>(it)
                }
            )

            LessonBlockType.CONVERSATION -> LessonBlock(
                type = type,
                body = body,
                conversationItems = items?.let {
                    decoder.json.decodeFromJsonElement<List<ConversationLineItem>>(it)
                }
            )

            else -> LessonBlock(type = type, body = body)
        }
    }
}
