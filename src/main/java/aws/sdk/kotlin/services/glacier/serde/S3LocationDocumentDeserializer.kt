/*
 * Reads one S3Location JSON object from a Deserializer and builds the model from it. Four field
 * descriptors are made on each call and registered in one object descriptor. The struct loop
 * compares the index of each key it finds with those descriptors and stores the value on the
 * builder. Each AccessControlList element is read by deserializeGrantDocument on the same
 * deserializer, and keys the descriptor does not know are skipped.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.CannedAcl
import aws.sdk.kotlin.services.glacier.model.Grant
import aws.sdk.kotlin.services.glacier.model.S3Location
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3LocationDocument(deserializer: Deserializer): S3Location {
    val builder = S3Location.Builder()
    val bucketNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketName"))
    val prefixDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))
    // CannedACL is read as a plain string and mapped by CannedAcl.fromValue, which keeps a value
    // it does not know, so "custom" reads back as CannedAcl.SdkUnknown("custom").
    val cannedAclDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CannedACL"))
    val accessControlListDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccessControlList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(bucketNameDescriptor)
        field(prefixDescriptor)
        field(cannedAclDescriptor)
        field(accessControlListDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null once the object has no more keys, which ends the loop.
            // A key that matches no descriptor goes to skipValue, so
            // {"Extra":[1],"BucketName":"b"} sets only bucketName.
            when(findNextFieldIndex()) {
                bucketNameDescriptor.index -> builder.bucketName = deserializeString()
                prefixDescriptor.index -> builder.prefix = deserializeString()
                cannedAclDescriptor.index -> builder.cannedAcl = CannedAcl.fromValue(deserializeString())
                accessControlListDescriptor.index -> builder.accessControlList =
                    deserializer.deserializeList(accessControlListDescriptor) {
                        val col0 = mutableListOf<Grant>()
                        while (hasNextElement()) {
                            // A null element is rejected instead of being left out, so
                            // {"AccessControlList":[null]} throws DeserializationException.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'AccessControlList'.")
                            }
                            col0.add(deserializeGrantDocument(deserializer))
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
