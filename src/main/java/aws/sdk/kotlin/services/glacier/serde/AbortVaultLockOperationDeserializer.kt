/*
 * Turns the HTTP reply of an abort-vault-lock call into an AbortVaultLockResponse. Non-success
 * statuses are routed to throwAbortVaultLockError, which never returns.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.AbortVaultLockResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AbortVaultLockOperationDeserializer : HttpDeserializer.NonStreaming<AbortVaultLockResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AbortVaultLockResponse {
        if (!call.response.status.isSuccess()) {
            throwAbortVaultLockError(context, call, payload)
        }

        // No header or body field feeds the response, so a successful reply yields an empty
        // AbortVaultLockResponse without reading the payload.
        return AbortVaultLockResponse.Builder()
        .apply {
            correctErrors()
        }

        .build()
    }
}
