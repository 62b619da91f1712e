/*
 * Builds the HTTP GET request that lists a vault's multipart uploads. The path is accountId,
 * "vaults", vaultName, "multipart-uploads", with each segment percent-encoded, and the optional
 * limit and marker go in the query string. Both path values must be non-null, or require throws
 * IllegalArgumentException before a request is returned.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.ListMultipartUploadsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListMultipartUploadsOperationSerializer : HttpSerializer.NonStreaming<ListMultipartUploadsRequest> {
    override fun serialize(context: ExecutionContext, input: ListMultipartUploadsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            require(input.accountId != null) { "accountId is bound to the URI and must not be null" }
            require(input.vaultName != null) { "vaultName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.smithyLabel.encode(input.accountId))
                add(PercentEncoding.path.encode("vaults"))
                add(PercentEncoding.smithyLabel.encode(input.vaultName))
                add(PercentEncoding.path.encode("multipart-uploads"))
            }

            // A null limit or marker adds no parameter, so a request with neither has no query
            // string; values are added raw, with smithyLabel passed as their encoding.
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                // The limit is written as its decimal text, so a limit of 50 becomes "limit=50".
                input.limit?.let { add("limit", "$it") }
                input.marker?.let { add("marker", it) }
            }
        }
        return builder
    }
}
