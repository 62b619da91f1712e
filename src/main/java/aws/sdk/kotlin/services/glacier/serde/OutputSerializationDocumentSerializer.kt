/*
 * Writes an OutputSerialization as a JSON object whose only member is "csv", nesting the value
 * through the CSV output serializer.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.OutputSerialization
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOutputSerializationDocument(serializer: Serializer, input: OutputSerialization) {
    val CSV_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("csv"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CSV_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When csv is null the key is omitted, and the matching deserializer then leaves csv
        // unset.
        input.csv?.let { field(CSV_DESCRIPTOR, it, ::serializeCsvOutputDocument) }
    }
}
