/*
 * Reads one Glacier upload-list entry from a JSON object into an UploadListElement, matching each
 * member by its JSON name through field descriptors registered on one object descriptor. The
 * struct loop asks the deserializer for the next known field index, fills the matching builder
 * property, skips members with no descriptor, and stops when no field remains; the element is
 * built only after the loop ends.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.UploadListElement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUploadListElementDocument(deserializer: Deserializer): UploadListElement {
    val builder = UploadListElement.Builder()
    val ARCHIVEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArchiveDescription"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val MULTIPARTUPLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MultipartUploadId"))
    // PartSizeInBytes is the one numeric member, so it is read with deserializeLong rather than as
    // a string.
    val PARTSIZEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("PartSizeInBytes"))
    val VAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VaultARN"))
    // The indices compared in the loop below come from this object descriptor, so a field
    // descriptor missing here is never matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARCHIVEDESCRIPTION_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(MULTIPARTUPLOADID_DESCRIPTOR)
        field(PARTSIZEINBYTES_DESCRIPTOR)
        field(VAULTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARCHIVEDESCRIPTION_DESCRIPTOR.index -> builder.archiveDescription = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                MULTIPARTUPLOADID_DESCRIPTOR.index -> builder.multipartUploadId = deserializeString()
                PARTSIZEINBYTES_DESCRIPTOR.index -> builder.partSizeInBytes = deserializeLong()
                VAULTARN_DESCRIPTOR.index -> builder.vaultArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
