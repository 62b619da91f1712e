/*
 * Builds the HTTP DELETE request that aborts a vault lock, with the account id and vault name
 * placed in the URL path and nothing else set.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.AbortVaultLockRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class AbortVaultLockOperationSerializer : HttpSerializer.NonStreaming<AbortVaultLockRequest> {
    override fun serialize(context: ExecutionContext, input: AbortVaultLockRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.DELETE

        builder.url {
            // Both labels must be present before the path is built. A null throws
            // IllegalArgumentException, and the check lets encode receive non-null strings.
            if (input.accountId == null) throw IllegalArgumentException("accountId is bound to the URI and must not be null")
            if (input.vaultName == null) throw IllegalArgumentException("vaultName is bound to the URI and must not be null")
            // With accountId 123 and vaultName photos, the segments become 123, vaults, photos and
            // lock-policy. Only the two label values vary, and they are percent-encoded.
            path.encodedSegments {
                add(PercentEncoding.smithyLabel.encode(input.accountId))
                add(PercentEncoding.path.encode("vaults"))
                add(PercentEncoding.smithyLabel.encode(input.vaultName))
                add(PercentEncoding.path.encode("lock-policy"))
            }
        }

        return builder
    }
}
