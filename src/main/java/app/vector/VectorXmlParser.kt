/*
 * Wraps an XmlResourceParser and gathers the changing-configuration flags of each TypedArray read
 * through readFloatAttribute. Equality, hashing and toString use only the parser and those flags,
 * so floatBuffer plays no part in them.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import app.common.ValueHolder
import app.xml.ParserAttributes

class VectorXmlParser(val parser: XmlResourceParser) {
    var changingConfigs: Int = 0
    val floatBuffer = ValueHolder(23, false).apply { values = FloatArray(64) }

    fun readFloatAttribute(
        array: TypedArray,
        name: String,
        index: Int,
        defaultValue: Float,
    ): Float {
        // Presence is checked on the parser, so an absent name returns defaultValue without
        // reading the array, yet its flags are still added.
        val result = if (ParserAttributes.hasAttribute(parser, name)) array.getFloat(index, defaultValue) else defaultValue
        addConfigChanges(array.changingConfigurations)
        return result
    }

    fun addConfigChanges(changes: Int) {
        // OR only adds bits. For example, 0x1 then 0x4 gives 0x5, and nothing here clears them.
        changingConfigs = changes or changingConfigs
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorXmlParser) return false
        if (parser != other.parser) return false
        return changingConfigs == other.changingConfigs
    }

    override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + changingConfigs.hashCode()
        return result
    }

    override fun toString(): String = "AndroidVectorParser(xmlParser=$parser, config=$changingConfigs)"
}
