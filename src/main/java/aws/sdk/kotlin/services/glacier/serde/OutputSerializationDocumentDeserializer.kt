/*
 * Reads a JSON object into an OutputSerialization builder, recognizing only the "csv" key and
 * handing its value to the CSV output deserializer. Any other key is skipped, and the builder is
 * finalized once findNextFieldIndex reports that no fields remain.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.OutputSerialization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOutputSerializationDocument(deserializer: Deserializer): OutputSerialization {
    val builder = OutputSerialization.Builder()
    // The serial name is the lowercase "csv", unlike "S3" in the output location reader, and
    // matching depends on this exact spelling.
    val csvDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("csv"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(csvDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                csvDescriptor.index -> builder.csv = deserializeCsvOutputDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
