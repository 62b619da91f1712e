/*
 * Turns a GetVaultAccessPolicy HTTP response into a response object. Non-success statuses are
 * handed to the error path; otherwise the entire body is parsed as the vault access policy.
 */
package aws.sdk.kotlin.services.glacier.transform

import aws.sdk.kotlin.services.glacier.model.GetVaultAccessPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetVaultAccessPolicyOperationDeserializer : HttpDeserialize<GetVaultAccessPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetVaultAccessPolicyResponse {
        if (!call.response.status.isSuccess()) {
            throwGetVaultAccessPolicyError(context, call)
        }
        val builder = GetVaultAccessPolicyResponse.Builder()
        // The entire response body constitutes the payload
        call.response.body.readAll()?.let { payload ->
            builder.policy = deserializeVaultAccessPolicyPayload(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
