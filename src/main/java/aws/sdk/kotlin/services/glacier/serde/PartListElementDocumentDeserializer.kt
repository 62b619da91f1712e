/*
 * Reads one element of a JSON part list into a PartListElement, taking the "RangeInBytes" and
 * "SHA256TreeHash" keys as plain strings. The order of the keys in the input does not matter,
 * because the loop dispatches each key by its descriptor index.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.PartListElement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePartListElementDocument(deserializer: Deserializer): PartListElement {
    val builder = PartListElement.Builder()
    val rangeInBytesDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RangeInBytes"))
    val sha256TreeHashDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SHA256TreeHash"))
    // findNextFieldIndex only yields the indices of descriptors registered here, so a descriptor
    // left out of this block would send its key to the skip branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(rangeInBytesDescriptor)
        field(sha256TreeHashDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The range is kept as raw text and is not parsed into byte offsets here.
                rangeInBytesDescriptor.index -> builder.rangeInBytes = deserializeString()
                sha256TreeHashDescriptor.index -> builder.sha256TreeHash = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
