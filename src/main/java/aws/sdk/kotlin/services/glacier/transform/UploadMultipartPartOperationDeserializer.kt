/*
 * Turns the HTTP response of an UploadMultipartPart call into its response object. A non-success
 * status goes to the error path, which always throws. Otherwise the checksum, copied from the
 * tree-hash response header, is the only member set.
 */
package aws.sdk.kotlin.services.glacier.transform

import aws.sdk.kotlin.services.glacier.model.UploadMultipartPartResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UploadMultipartPartOperationDeserializer : HttpDeserialize<UploadMultipartPartResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall) : UploadMultipartPartResponse {
        if (!call.response.status.isSuccess()) throwUploadMultipartPartError(context, call)

        val builder = UploadMultipartPartResponse.Builder()
        builder.checksum = call.response.headers["x-amz-sha256-tree-hash"]
        builder.correctErrors()
        return builder.build()
    }
}
