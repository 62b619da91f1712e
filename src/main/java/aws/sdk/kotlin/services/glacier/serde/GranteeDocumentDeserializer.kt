/*
 * Builds a Grantee from an object with five string keys: Type, DisplayName, URI, ID and
 * EmailAddress. The loop matches each key's field index to its builder property, skips any other
 * key and ends at the null index. correctErrors and build then produce the result, and fields
 * whose keys never appear stay null.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.Grantee
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGranteeDocument(deserializer: Deserializer): Grantee {
    val builder = Grantee.Builder()
    val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val displayNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DisplayName"))
    val uriDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("URI"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ID"))
    val emailAddressDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmailAddress"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(typeDescriptor)
        field(displayNameDescriptor)
        field(uriDescriptor)
        field(idDescriptor)
        field(emailAddressDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // A key given more than once keeps its last value, because each branch just
                // assigns.
                typeDescriptor.index -> builder.type = deserializeString()
                displayNameDescriptor.index -> builder.displayName = deserializeString()
                uriDescriptor.index -> builder.uri = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                emailAddressDescriptor.index -> builder.emailAddress = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once the whole object has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
