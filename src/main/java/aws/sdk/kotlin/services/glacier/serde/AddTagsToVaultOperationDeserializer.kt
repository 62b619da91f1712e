/*
 * Turns the HTTP reply of an add-tags-to-vault call into an AddTagsToVaultResponse. Failed
 * statuses are passed to throwAddTagsToVaultError, which always throws.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.AddTagsToVaultResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AddTagsToVaultOperationDeserializer : HttpDeserializer.NonStreaming<AddTagsToVaultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddTagsToVaultResponse {
        if (!call.response.status.isSuccess()) {
            throwAddTagsToVaultError(context, call, payload)
        }

        // Success carries no data that this response reads, so the builder is used without
        // touching the payload.
        return AddTagsToVaultResponse.Builder()
        .apply {
            correctErrors()
        }

        .build()
    }
}
