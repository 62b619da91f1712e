/*
 * Reads a JSON object into an OutputLocation by walking its fields with the runtime's struct
 * deserializer and filling a builder that is finalized after the loop. Only the "S3" member is
 * recognized, and its value goes to the S3 location deserializer.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.OutputLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOutputLocationDocument(deserializer: Deserializer): OutputLocation {
    val builder = OutputLocation.Builder()
    val s3Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(s3Descriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended, and any unrecognized key is skipped, so
            // extra members do not fail the read.
            when(findNextFieldIndex()) {
                s3Descriptor.index -> builder.s3 = deserializeS3LocationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
