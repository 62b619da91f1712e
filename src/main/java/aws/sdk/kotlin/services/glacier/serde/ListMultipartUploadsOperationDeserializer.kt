/*
 * Turns the HTTP response of the Glacier list-multipart-uploads call into a
 * ListMultipartUploadsResponse, or into a thrown exception when the status is not a success. The
 * deserializer class checks the status first. On failure it hands off to
 * throwListMultipartUploadsError, which reads the restJson1 error code and picks a modeled
 * exception. On success, deserializeListMultipartUploadsOperationBody reads the JSON body, if
 * there is one, field by field into a builder; correctErrors then runs and the builder is built.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.GlacierException
import aws.sdk.kotlin.services.glacier.model.ListMultipartUploadsResponse
import aws.sdk.kotlin.services.glacier.model.UploadListElement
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

internal class ListMultipartUploadsOperationDeserializer : HttpDeserializer.NonStreaming<ListMultipartUploadsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMultipartUploadsResponse {
        // throwListMultipartUploadsError always throws, so the body is read only on success.
        if (!call.response.status.isSuccess()) {
            throwListMultipartUploadsError(context, call, payload)
        }
        val builder = ListMultipartUploadsResponse.Builder()
        // A null payload leaves the builder untouched, so the response is built with the builder's
        // default field values.
        payload?.also { deserializeListMultipartUploadsOperationBody(builder, it) }
        // correctErrors is called after the body is read and before build, so it sees whatever
        // fields the payload set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListMultipartUploadsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the response with the bytes already held in payload means the per-code
    // deserializers and setAseErrorMetadata all get a response that carries the same error body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the headers or body cannot be parsed as a restJson1 error, a generic GlacierException
        // wrapping the cause is thrown instead, with metadata set but no error details.
        val err = GlacierException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes are matched as exact strings; any code not listed, for example "ThrottlingException",
    // falls to else and becomes a plain GlacierException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoLongerSupportedException" -> NoLongerSupportedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GlacierException(errorDetails.message)
    }
    // Metadata is attached after whichever exception was chosen has been built, so modeled and
    // generic errors both carry the response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeListMultipartUploadsOperationBody(builder: ListMultipartUploadsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val UPLOADSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UploadsList"))
    // Registering the two field descriptors here gives each the index that findNextFieldIndex
    // returns when it meets the matching JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKER_DESCRIPTOR)
        field(UPLOADSLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys that are not registered reach else and are skipped, so extra fields in the
            // response do not fail parsing, and key order does not matter.
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                UPLOADSLIST_DESCRIPTOR.index -> builder.uploadsList =
                    deserializer.deserializeList(UPLOADSLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<UploadListElement>()
                        while (hasNextElement()) {
                            // A null entry inside UploadsList is rejected, so a single null
                            // element fails the whole response rather than being dropped.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'UploadsList'.")
                            }
                            // Each element is read by deserializeUploadListElementDocument on the
                            // same deserializer, which moves its position past that element before
                            // the next hasNextElement check.
                            val el0 = deserializeUploadListElementDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop // found end of the payload or the object we're deserializing
                else -> skipValue()
            }
        }
    }
}
