/*
 * Turns the HTTP response of the Glacier list-parts call into a ListPartsResponse, or into a
 * thrown exception for a non-success status. The deserializer class checks the status first. On
 * failure it calls throwListPartsError, which reads the restJson1 error code, builds a matching
 * exception, attaches response metadata and throws. On success, deserializeListPartsOperationBody
 * reads the JSON body into a builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.GlacierException
import aws.sdk.kotlin.services.glacier.model.ListPartsResponse
import aws.sdk.kotlin.services.glacier.model.PartListElement
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListPartsOperationDeserializer : HttpDeserializer.NonStreaming<ListPartsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPartsResponse {
        // throwListPartsError returns Nothing, so the lines after this block run only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwListPartsError(context, call, payload)
        }
        val builder = ListPartsResponse.Builder()
        // When payload is null, no body parsing happens and build works from the builder's
        // defaults.
        payload?.also { deserializeListPartsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws: a modeled exception for a known error code, else a plain GlacierException.
 */
internal fun throwListPartsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the response wrapped with payload, so each error deserializer below
    // reads the same bytes that were already received.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A response whose error shape cannot be parsed still ends in a GlacierException, with the
        // parse failure as its cause and null passed for error details.
        val err = GlacierException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Five codes map to modeled exceptions; any other code, including one with different casing,
    // gets a plain GlacierException with the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoLongerSupportedException" -> NoLongerSupportedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GlacierException(errorDetails.message)
    }
    // Metadata is set on the chosen exception only after construction, so the same call covers
    // both modeled and generic errors.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeListPartsOperationBody(builder: ListPartsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARCHIVEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ArchiveDescription"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val MULTIPARTUPLOADID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MultipartUploadId"))
    // PartSizeInBytes is the one field read as a Long, so a size above the Int range, such as
    // 4294967296, keeps its value.
    val PARTSIZEINBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("PartSizeInBytes"))
    val PARTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Parts"))
    val VAULTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VaultARN"))
    // The seven descriptors are registered so that findNextFieldIndex can map each JSON key to one
    // of them; CreationDate is read as plain text, not as a parsed time.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARCHIVEDESCRIPTION_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(MULTIPARTUPLOADID_DESCRIPTOR)
        field(PARTSIZEINBYTES_DESCRIPTOR)
        field(PARTS_DESCRIPTOR)
        field(VAULTARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each key is dispatched by index, so JSON key order does not matter, and a key that
            // appears twice overwrites the earlier value in the builder.
            when (findNextFieldIndex()) {
                ARCHIVEDESCRIPTION_DESCRIPTOR.index -> builder.archiveDescription = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                MULTIPARTUPLOADID_DESCRIPTOR.index -> builder.multipartUploadId = deserializeString()
                PARTSIZEINBYTES_DESCRIPTOR.index -> builder.partSizeInBytes = deserializeLong()
                PARTS_DESCRIPTOR.index -> builder.parts =
                    deserializer.deserializeList(PARTS_DESCRIPTOR) {
                        val col0 = mutableListOf<PartListElement>()
                        while (hasNextElement()) {
                            // A null element in Parts throws DeserializationException, so one null
                            // entry fails the whole response.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Parts'.")
                            }
                            // Each part is read by deserializePartListElementDocument on the
                            // shared deserializer, which advances past it before the next element
                            // check.
                            val el0 = deserializePartListElementDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                VAULTARN_DESCRIPTOR.index -> builder.vaultArn = deserializeString()
                // A null index means the end of the object was reached, which is the only exit
                // from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
