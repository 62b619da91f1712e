/*
 * Builds the HTTP PUT request that uploads one part of a multipart upload. The account ID, vault
 * name and upload ID are label-encoded into the path, the checksum and range go into headers, and
 * the input body becomes the request payload.
 */
package aws.sdk.kotlin.services.glacier.transform

import aws.sdk.kotlin.services.glacier.model.UploadMultipartPartRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.toHttpBody
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for UploadMultipartPart
 */
class UploadMultipartPartOperationSerializer : HttpSerialize<UploadMultipartPartRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UploadMultipartPartRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // For example, account "-", vault "v" and upload "u" give the path
            // /-/vaults/v/multipart-uploads/u. A null field appears in the path as the text null.
            path = "/" + listOf(input.accountId.toString().encodeLabel(), "vaults", input.vaultName.toString().encodeLabel(), "multipart-uploads", input.uploadId.toString().encodeLabel()).joinToString("/")
        }
        builder.headers {
            // A null or empty checksum or range adds no header.
            if (input.checksum != null && input.checksum.isNotEmpty()) append("x-amz-sha256-tree-hash", input.checksum)
            if (input.range != null && input.range.isNotEmpty()) append("Content-Range", input.range)
        }
        if (input.body != null) {
            builder.body = input.body.toHttpBody() ?: HttpBody.Empty
        }
        // Content-Type is set to application/octet-stream only if it is not already present, and
        // only when the body is non-empty or absent.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/octet-stream")
        if (input.body == null) { builder.headers.setMissing("Content-Type", "application/octet-stream") }

        return builder
    }
}
