/*
 * Builds a PolicyEnforcedException from an HTTP error response. The deserializer class creates a
 * builder, fills it from the body when there is one, then finalizes it, and the builder extension
 * takes code, message and type from the shared Glacier error document reader.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.PolicyEnforcedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PolicyEnforcedExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyEnforcedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyEnforcedException {
        val builder = PolicyEnforcedException.Builder()
        // With a null payload the exception is still built, just without code, message or type.
        if (payload != null) builder.deserializePolicyEnforcedExceptionError(payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun PolicyEnforcedException.Builder.deserializePolicyEnforcedExceptionError(payload: ByteArray) =
    deserializeGlacierErrorDocument(payload) { code, message, type ->
        this.code = code
        this.message = message
        this.type = type
    }
