/*
 * Builds and throws the exception for a failed UploadMultipartPart call. The body is read once and
 * attached to a copy of the call, so the restJson1 error parser and the per-error deserializers
 * all read the same bytes. The parsed error code picks a specific deserializer, and any other code
 * falls back to a GlacierException carrying the parsed message.
 */
package aws.sdk.kotlin.services.glacier.transform

import aws.sdk.kotlin.services.glacier.model.GlacierException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUploadMultipartPartError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val errorCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as an error, a generic GlacierException is thrown instead,
    // with the parse failure as its cause and no parsed error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        throw GlacierException("Failed to parse response as 'restJson1' error", e)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> {
            ServiceUnavailableExceptionDeserializer().deserialize(context, errorCall)
        }
        "MissingParameterValueException" -> {
            MissingParameterValueExceptionDeserializer().deserialize(context, errorCall)
        }
        "InvalidParameterValueException" -> {
            InvalidParameterValueExceptionDeserializer().deserialize(context, errorCall)
        }
        "RequestTimeoutException" -> {
            RequestTimeoutExceptionDeserializer().deserialize(context, errorCall)
        }
        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall)
        }
        else -> {
            GlacierException(errorDetails.message)
        }
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
