// Stand-in for the HTTP client runtime library that this project imports (aws.smithy.kotlin.runtime);
// it holds only the members that the project's code calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken

/** The name of a field in a JSON object. */
public class JsonSerialName(public val name: String)

/** Reads JSON from bytes with jackson-core's streaming parser. */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser: JsonParser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = parse { peeked ?: parser.nextToken().also { peeked = it } }

    /** Takes the next token; the parser then stands on it, so its text and number can be read. */
    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun expect(token: JsonToken) {
        val found = next()
        if (found != token) throw DeserializationException("expected $token but found $found")
    }

    private inline fun <T> parse(block: () -> T): T = try {
        block()
    } catch (ex: JsonProcessingException) {
        throw DeserializationException(ex.message, ex)
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return Fields(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return Elements()
    }

    private inner class Fields(private val descriptor: SdkObjectDescriptor) : Deserializer.FieldIterator {
        override fun findNextFieldIndex(): Int? {
            while (true) {
                when (val token = next()) {
                    JsonToken.END_OBJECT -> return null
                    JsonToken.FIELD_NAME -> {
                        val name = parse { parser.currentName() }
                        // A field whose value is null is left out, as if it were absent.
                        if (peek() == JsonToken.VALUE_NULL) next()
                        else return descriptor.fields.find { it.serialName.name == name }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
                    }
                    else -> throw DeserializationException("expected a field name but found $token")
                }
            }
        }

        override fun skipValue() {
            val token = next()
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parse { parser.skipChildren() }
        }

        override fun deserializeString(): String {
            expect(JsonToken.VALUE_STRING)
            return parse { parser.text }
        }

        override fun deserializeLong(): Long {
            expect(JsonToken.VALUE_NUMBER_INT)
            return parse { parser.longValue }
        }

        override fun deserializeBoolean(): Boolean = when (val token = next()) {
            JsonToken.VALUE_TRUE -> true
            JsonToken.VALUE_FALSE -> false
            else -> throw DeserializationException("expected a boolean but found $token")
        }
    }

    private inner class Elements : Deserializer.ElementIterator {
        override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) {
            next()
            false
        } else {
            true
        }

        override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    }
}
