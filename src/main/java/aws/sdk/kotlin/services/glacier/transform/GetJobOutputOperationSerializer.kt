/*
 * Builds the HTTP GET request for GetJobOutput, putting the account, vault and job IDs into the
 * path as encoded labels and sending the optional byte range as a header.
 */
package aws.sdk.kotlin.services.glacier.transform

import aws.sdk.kotlin.services.glacier.model.GetJobOutputRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetJobOutputOperationSerializer() : HttpSerialize<GetJobOutputRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetJobOutputRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.GET

        builder.url {
            // For accountId "-", vaultName "v" and jobId "j", this yields
            // /-/vaults/v/jobs/j/output.
            path = listOf("${input.accountId}".encodeLabel(), "vaults", "${input.vaultName}".encodeLabel(), "jobs", "${input.jobId}".encodeLabel(), "output").joinToString(separator = "/", prefix = "/")
        }

        builder.headers {
            // With a null or empty range, no Range header is sent, so the whole output is
            // requested.
            if (input.range?.isNotEmpty() == true) append("Range", input.range)
        }
        return builder
    }
}
