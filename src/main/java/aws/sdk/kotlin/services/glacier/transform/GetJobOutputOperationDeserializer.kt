/*
 * Turns a failed GetJobOutput HTTP response into a thrown exception. The body is read once into
 * memory and wrapped back into a copy of the call, so that both the error-code parser and the
 * per-code deserializers can read it. Error metadata is attached before throwing.
 */
package aws.sdk.kotlin.services.glacier.transform

import aws.sdk.kotlin.services.glacier.model.GlacierException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwGetJobOutputError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The original body has been consumed by readAll, so the copied call carries the buffered
    // bytes to the deserializers below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // A body that does not parse as a restJson1 error still gets metadata, but with no error
        // details.
        val ex = GlacierException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex, wrappedResponse, null)
        throw ex
    }

    // Codes not matched here fall back to a plain GlacierException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall)
        "MissingParameterValueException" -> MissingParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> GlacierException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
