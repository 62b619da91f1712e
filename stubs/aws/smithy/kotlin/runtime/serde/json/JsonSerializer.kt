// Stand-in for the HTTP client runtime library that this project imports (aws.smithy.kotlin.runtime);
// it holds only the members that the project's code calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/** Writes JSON with jackson-core's streaming generator; [toByteArray] gives what was written. */
public class JsonSerializer : Serializer, StructSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName.name, value)
    }

    override fun structField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeFieldName(descriptor.serialName.name)
        block()
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
