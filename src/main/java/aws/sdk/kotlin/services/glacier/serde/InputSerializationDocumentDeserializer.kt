/*
 * Reads an input serialization object whose only known field, under the lowercase key csv, is a
 * nested object handed to deserializeCsvInputDocument. Any other key is skipped, and a missing csv
 * key leaves the field null.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.InputSerialization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInputSerializationDocument(deserializer: Deserializer): InputSerialization {
    val builder = InputSerialization.Builder()
    val csvDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("csv"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(csvDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The nested object is read by the CSV input deserializer, which returns a
                // complete CsvInput to store on the builder.
                csvDescriptor.index -> builder.csv = deserializeCsvInputDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
