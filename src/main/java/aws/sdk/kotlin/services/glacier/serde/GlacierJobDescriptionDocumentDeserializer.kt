/*
 * Reads one Glacier job description JSON object into a GlacierJobDescription. It builds a field
 * descriptor for each JSON key and registers them all in one object descriptor. It then loops over
 * the fields the deserializer reports and stores each value in a builder. Nested objects
 * (inventory retrieval parameters, output location, select parameters) go to their own document
 * deserializers on the same deserializer, so the read position carries across them. Unknown keys
 * are skipped, and the builder is finished only after the whole object has been read.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.ActionCode
import aws.sdk.kotlin.services.glacier.model.GlacierJobDescription
import aws.sdk.kotlin.services.glacier.model.StatusCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * On return the job object, with every nested object inside it, has been consumed from the
 * deserializer.
 */
fun deserializeGlacierJobDescriptionDocument(deserializer: Deserializer): GlacierJobDescription {
    // A key absent from the JSON is never assigned, so that property keeps whatever the builder
    // starts with.
    val builder = GlacierJobDescription.Builder()
    // The descriptors are local, so they are rebuilt on every call; each JsonSerialName must equal
    // the JSON key exactly, including case.
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
    val ARCHIVEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArchiveId"))
    // The JSON key spelling (ArchiveSHA256TreeHash) differs from the builder property
    // (archiveSha256TreeHash), and only the serial name is matched against the input.
    val ARCHIVESHA256TREEHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArchiveSHA256TreeHash"))
    val ARCHIVESIZEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ArchiveSizeInBytes"))
    val COMPLETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Completed"))
    // CompletionDate and CreationDate are declared as String kind and are stored as raw text, with
    // no date parsing in this function.
    val COMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompletionDate"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    // Struct kind marks keys whose value is a nested JSON object rather than a scalar.
    val INVENTORYRETRIEVALPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InventoryRetrievalParameters"))
    val INVENTORYSIZEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("InventorySizeInBytes"))
    val JOBDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobDescription"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val JOBOUTPUTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobOutputPath"))
    val OUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputLocation"))
    val RETRIEVALBYTERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RetrievalByteRange"))
    val SHA256TREEHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SHA256TreeHash"))
    val SNSTOPIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SNSTopic"))
    val SELECTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SelectParameters"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusCode"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Tier"))
    val VAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VaultARN"))
    // The when below dispatches on each descriptor's index, so every descriptor it compares
    // against is registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(ARCHIVEID_DESCRIPTOR)
        field(ARCHIVESHA256TREEHASH_DESCRIPTOR)
        field(ARCHIVESIZEINBYTES_DESCRIPTOR)
        field(COMPLETED_DESCRIPTOR)
        field(COMPLETIONDATE_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(INVENTORYRETRIEVALPARAMETERS_DESCRIPTOR)
        field(INVENTORYSIZEINBYTES_DESCRIPTOR)
        field(JOBDESCRIPTION_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBOUTPUTPATH_DESCRIPTOR)
        field(OUTPUTLOCATION_DESCRIPTOR)
        field(RETRIEVALBYTERANGE_DESCRIPTOR)
        field(SHA256TREEHASH_DESCRIPTOR)
        field(SNSTOPIC_DESCRIPTOR)
        field(SELECTPARAMETERS_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
        field(VAULTARN_DESCRIPTOR)
    }
    // Inside this block the receiver supplies findNextFieldIndex, skipValue and the scalar
    // readers.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs once per key, so key order in the input does not matter; if a key appears
        // twice, the later value overwrites the earlier one.
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Action is read as a plain string and then mapped through ActionCode.fromValue.
                ACTION_DESCRIPTOR.index -> builder.action = ActionCode.fromValue(deserializeString())
                ARCHIVEID_DESCRIPTOR.index -> builder.archiveId = deserializeString()
                ARCHIVESHA256TREEHASH_DESCRIPTOR.index -> builder.archiveSha256TreeHash = deserializeString()
                // Both size fields are read as Long rather than Int.
                ARCHIVESIZEINBYTES_DESCRIPTOR.index -> builder.archiveSizeInBytes = deserializeLong()
                COMPLETED_DESCRIPTOR.index -> builder.completed = deserializeBoolean()
                COMPLETIONDATE_DESCRIPTOR.index -> builder.completionDate = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                // The outer deserializer is passed, not the field iterator, and the nested call
                // reads the whole sub-object, so the next findNextFieldIndex resumes at the key
                // that follows it.
                INVENTORYRETRIEVALPARAMETERS_DESCRIPTOR.index -> builder.inventoryRetrievalParameters = deserializeInventoryRetrievalJobDescriptionDocument(deserializer)
                INVENTORYSIZEINBYTES_DESCRIPTOR.index -> builder.inventorySizeInBytes = deserializeLong()
                JOBDESCRIPTION_DESCRIPTOR.index -> builder.jobDescription = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBOUTPUTPATH_DESCRIPTOR.index -> builder.jobOutputPath = deserializeString()
                OUTPUTLOCATION_DESCRIPTOR.index -> builder.outputLocation = deserializeOutputLocationDocument(deserializer)
                RETRIEVALBYTERANGE_DESCRIPTOR.index -> builder.retrievalByteRange = deserializeString()
                SHA256TREEHASH_DESCRIPTOR.index -> builder.sha256TreeHash = deserializeString()
                SNSTOPIC_DESCRIPTOR.index -> builder.snsTopic = deserializeString()
                SELECTPARAMETERS_DESCRIPTOR.index -> builder.selectParameters = deserializeSelectParametersDocument(deserializer)
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = StatusCode.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                TIER_DESCRIPTOR.index -> builder.tier = deserializeString()
                VAULTARN_DESCRIPTOR.index -> builder.vaultArn = deserializeString()
                // Null means the object has no more keys, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read and before build(), so it sees the final set of values.
    builder.correctErrors()
    return builder.build()
}
