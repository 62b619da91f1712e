package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.ListPartsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListPartsOperationDeserializer : HttpDeserializer.NonStreaming<ListPartsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPartsResponse {
        // A non-success status never reaches the body parser, because throwListPartsError always
        // throws.
        if (!call.response.status.isSuccess()) {
            throwListPartsError(context, call, payload)
        }
        val builder = ListPartsResponse.Builder()
        // An absent body leaves every field unset instead of failing.
        payload?.also { deserializeListPartsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
