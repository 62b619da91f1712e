/*
 * Builds the HTTP DELETE request that aborts a multipart upload. The account id, vault name and
 * upload id are bound into the URL path, and no headers or body are set.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.AbortMultipartUploadRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class AbortMultipartUploadOperationSerializer : HttpSerializer.NonStreaming<AbortMultipartUploadRequest> {
    override fun serialize(context: ExecutionContext, input: AbortMultipartUploadRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.DELETE

        builder.url {
            // All three labels are checked before any segment is added, so a missing one throws
            // IllegalArgumentException without leaving a partly built path. The checks also
            // smart-cast the fields to non-null for encode.
            if (input.accountId == null) throw IllegalArgumentException("accountId is bound to the URI and must not be null")
            if (input.vaultName == null) throw IllegalArgumentException("vaultName is bound to the URI and must not be null")
            if (input.uploadId == null) throw IllegalArgumentException("uploadId is bound to the URI and must not be null")
            // For accountId 123, vaultName photos and uploadId u1, the segments are 123, vaults,
            // photos, multipart-uploads and u1. Label values are percent-encoded, so a space
            // becomes %20.
            path.encodedSegments {
                add(PercentEncoding.smithyLabel.encode(input.accountId))
                add(PercentEncoding.path.encode("vaults"))
                add(PercentEncoding.smithyLabel.encode(input.vaultName))
                add(PercentEncoding.path.encode("multipart-uploads"))
                add(PercentEncoding.smithyLabel.encode(input.uploadId))
            }
        }

        return builder
    }
}
