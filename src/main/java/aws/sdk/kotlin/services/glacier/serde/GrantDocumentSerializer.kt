/*
 * Writes a Grant as an object holding a nested Grantee and a Permission string. The grantee is
 * handed to serializeGranteeDocument for its own fields, and the permission enum is written as its
 * value string. Either one is left out when null.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.Grant
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGrantDocument(serializer: Serializer, input: Grant) {
    val GRANTEE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Grantee"))
    val PERMISSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Permission"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRANTEE_DESCRIPTOR)
        field(PERMISSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Passing serializeGranteeDocument as a function reference writes the grantee as a nested
        // struct inside this object.
        input.grantee?.let { field(GRANTEE_DESCRIPTOR, it, ::serializeGranteeDocument) }
        input.permission?.let { field(PERMISSION_DESCRIPTOR, it.value) }
    }
}
