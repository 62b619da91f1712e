/*
 * Reads a JSON Grant object that pairs a nested Grantee object with a Permission enum, using the
 * same descriptor-and-loop pattern: each key is matched to a descriptor index, unknown keys are
 * skipped, and the builder is built when the object ends.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.Grant
import aws.sdk.kotlin.services.glacier.model.Permission
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGrantDocument(deserializer: Deserializer): Grant {
    val builder = Grant.Builder()
    val GRANTEE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Grantee"))
    val PERMISSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Permission"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRANTEE_DESCRIPTOR)
        field(PERMISSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The nested deserializer consumes the whole grantee object from the same
                // deserializer before the loop continues.
                GRANTEE_DESCRIPTOR.index -> builder.grantee = deserializeGranteeDocument(deserializer)
                // An empty object sets neither grantee nor permission.
                PERMISSION_DESCRIPTOR.index -> builder.permission = Permission.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
