/*
 * Turns the HTTP reply of an abort-multipart-upload call into an AbortMultipartUploadResponse. Any
 * non-success status goes to throwAbortMultipartUploadError, which always throws, so only
 * successful replies reach the builder.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.AbortMultipartUploadResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AbortMultipartUploadOperationDeserializer : HttpDeserializer.NonStreaming<AbortMultipartUploadResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AbortMultipartUploadResponse {
        if (!call.response.status.isSuccess()) {
            throwAbortMultipartUploadError(context, call, payload)
        }

        // The response takes no values from headers or body, so on success the payload is never
        // parsed and an empty response is built.
        return AbortMultipartUploadResponse.Builder()
        .apply {
            correctErrors()
        }

        .build()
    }
}
