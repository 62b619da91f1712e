/*
 * Drives Glacier request serializers and response deserializers by hand, with no client or network
 * between them. Two requests are built and serialized, and each one's method and encoded path are
 * printed. Then a canned success body and a canned error body are fed to deserializers. One
 * ExecutionContext is shared by all four calls. The error case relies on the deserializer throwing
 * a GlacierException, which the catch turns into a printed line.
 */
package aws.sdk.kotlin.services.glacier.example

import aws.sdk.kotlin.services.glacier.model.AbortMultipartUploadRequest
import aws.sdk.kotlin.services.glacier.model.GlacierException
import aws.sdk.kotlin.services.glacier.model.ListMultipartUploadsRequest
import aws.sdk.kotlin.services.glacier.serde.AbortMultipartUploadOperationSerializer
import aws.sdk.kotlin.services.glacier.serde.AbortVaultLockOperationDeserializer
import aws.sdk.kotlin.services.glacier.serde.ListMultipartUploadsOperationDeserializer
import aws.sdk.kotlin.services.glacier.serde.ListMultipartUploadsOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Plays the HTTP runtime: serializes requests, then hands canned replies to the deserializers. */
fun main() {
    val context = ExecutionContext()
    // Prints only the method and the encoded path with its query, so the built request's headers
    // and body are never shown.
    fun show(request: HttpRequestBuilder) = println("${request.method} ${request.url.encodedPathAndQuery}")

    val abort = AbortMultipartUploadRequest {
        accountId = "-"
        vaultName = "photos"
        // The space in this ID lets the printed line show how the serializer writes it into the
        // URL.
        uploadId = "upload 1"
    }
    show(AbortMultipartUploadOperationSerializer().serialize(context, abort))

    val list = ListMultipartUploadsRequest {
        accountId = "-"
        vaultName = "photos"
        limit = 2
        marker = "next/page"
    }
    show(ListMultipartUploadsOperationSerializer().serialize(context, list))

    // Holds two entries, and the second omits the description, creation date and vault ARN, so
    // absent members are exercised alongside present ones.
    val uploads = """
        {"Marker": "page-3", "UploadsList": [
            {"MultipartUploadId": "u-1", "ArchiveDescription": "2025 trip", "PartSizeInBytes": 4194304,
             "CreationDate": "2026-12-01T10:00:00Z", "VaultARN": "arn:aws:glacier:us-west-2:111122223333:vaults/photos"},
            {"MultipartUploadId": "u-2", "PartSizeInBytes": 1048576}
        ]}
    """.trimIndent().encodeToByteArray()
    val ok = HttpCall(HttpResponse(HttpStatusCode(200)))
    println(ListMultipartUploadsOperationDeserializer().deserialize(context, ok, uploads))

    val notFound = HttpCall(HttpResponse(HttpStatusCode(404)))
    // Pairs a 404 status with a JSON error body; the catch below prints whatever ErrorCode
    // attribute ends up in the exception's error metadata.
    val error = """{"code": "ResourceNotFoundException", "message": "Vault not found", "type": "Client"}""".encodeToByteArray()
    try {
        AbortVaultLockOperationDeserializer().deserialize(context, notFound, error)
    } catch (ex: GlacierException) {
        println("$ex, error code ${ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]}")
    }
}
