/*
 * Writes an S3Location as one JSON object under the same four keys that
 * deserializeS3LocationDocument reads, so a written location reads back equal. Each property is
 * written only when it is non-null, in the order of the calls below. List entries are written by
 * serializeGrantDocument.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.S3Location
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3LocationDocument(serializer: Serializer, input: S3Location) {
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketName"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))
    val CANNEDACL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CannedACL"))
    val ACCESSCONTROLLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccessControlList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(CANNEDACL_DESCRIPTOR)
        field(ACCESSCONTROLLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        // The enum goes out as its wire string, so CannedAcl.SdkUnknown("custom") is written as
        // "CannedACL":"custom".
        input.cannedAcl?.let { field(CANNEDACL_DESCRIPTOR, it.value) }
        input.accessControlList?.let { list ->
            listField(ACCESSCONTROLLIST_DESCRIPTOR) {
                // Grants are written in list order, so reading them back gives an equal list in
                // the same order.
                for (el0 in list) serializeGrantDocument(this, el0)
            }
        }
    }
}
