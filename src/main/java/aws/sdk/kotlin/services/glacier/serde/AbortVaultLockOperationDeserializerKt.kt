/*
 * Raises the exception for a failed abort-vault-lock reply. It parses the restJson1 error details,
 * maps the error code to a typed Glacier exception, attaches metadata from the wrapped response
 * and throws it. It handles the same five codes as the multipart-upload abort.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.GlacierException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwAbortVaultLockError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been consumed from the response, so it is reattached here so that
    // metadata and error deserializers can read the same bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body or headers that cannot be parsed as a restJson1 error still surface as a
        // GlacierException. The original exception is kept as the cause, and no error details are
        // available for the metadata.
        throw GlacierException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Only exact matches select a typed exception. Any other code, including none, gives a
    // GlacierException with whatever message was parsed.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoLongerSupportedException" -> NoLongerSupportedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GlacierException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
