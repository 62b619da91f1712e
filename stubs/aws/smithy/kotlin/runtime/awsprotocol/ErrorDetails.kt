// Stand-in for the HTTP client runtime library that this project imports (aws.smithy.kotlin.runtime);
// it holds only the members that the project's code calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpResponse

/** What an error reply says of itself. */
public class ErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

/** The same reply with the body that was already read from it. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, payload)

/** Puts the error code, message and request id on a service exception's metadata; other exceptions are left alone. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    val attributes = exception.sdkErrorMetadata.attributes
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    (errorDetails?.requestId ?: response.headers[REQUEST_ID_HEADER])?.let { attributes[ServiceErrorMetadata.RequestId] = it }
}

internal const val REQUEST_ID_HEADER = "X-Amzn-RequestId"
