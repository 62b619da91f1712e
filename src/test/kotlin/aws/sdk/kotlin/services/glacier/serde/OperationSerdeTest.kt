/*
 * Drives operation serializers and deserializers. Requests become an HTTP method and an encoded
 * path and query, reply bodies become response objects, and failed replies become exceptions.
 * Replies are built from a status code and headers alone, and the body is passed to deserialize as
 * a separate byte array. The error tests run over all five deserializers in replyDeserializers, so
 * each must map the same codes to the same exception classes and fill the same metadata.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.AbortMultipartUploadRequest
import aws.sdk.kotlin.services.glacier.model.AbortMultipartUploadResponse
import aws.sdk.kotlin.services.glacier.model.AbortVaultLockRequest
import aws.sdk.kotlin.services.glacier.model.AbortVaultLockResponse
import aws.sdk.kotlin.services.glacier.model.AddTagsToVaultResponse
import aws.sdk.kotlin.services.glacier.model.GlacierException
import aws.sdk.kotlin.services.glacier.model.InvalidParameterValueException
import aws.sdk.kotlin.services.glacier.model.LimitExceededException
import aws.sdk.kotlin.services.glacier.model.ListMultipartUploadsRequest
import aws.sdk.kotlin.services.glacier.model.MissingParameterValueException
import aws.sdk.kotlin.services.glacier.model.NoLongerSupportedException
import aws.sdk.kotlin.services.glacier.model.PolicyEnforcedException
import aws.sdk.kotlin.services.glacier.model.ResourceNotFoundException
import aws.sdk.kotlin.services.glacier.model.ServiceUnavailableException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OperationSerdeTest {
    private val context = ExecutionContext()

    /**
     * The HttpCall carries only a response with the given status and headers; headers default to
     * none.
     */
    private fun call(status: Int, headers: Map<String, String> = emptyMap()) = HttpCall(HttpResponse(HttpStatusCode(status), Headers(headers)))

    /**
     * These five deserializers are checked together for error handling, and any deserializer added
     * here takes part in both error tests.
     */
    private val replyDeserializers = listOf(
        AbortMultipartUploadOperationDeserializer(),
        AbortVaultLockOperationDeserializer(),
        AddTagsToVaultOperationDeserializer(),
        ListMultipartUploadsOperationDeserializer(),
        ListPartsOperationDeserializer(),
    )

    @Test
    fun abortMultipartUpload() {
        val request = AbortMultipartUploadRequest { accountId = "-"; vaultName = "my vault"; uploadId = "u/1" }
        val http = AbortMultipartUploadOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.DELETE, http.method)
        // Labels are percent-encoded one segment at a time. The space in "my vault" becomes %20
        // and the slash in "u/1" becomes %2F, so the upload id stays one path segment.
        assertEquals("/-/vaults/my%20vault/multipart-uploads/u%2F1", http.url.encodedPathAndQuery)
        // A 204 reply with a null payload gives an empty response, equal to one built with no
        // fields.
        assertEquals(AbortMultipartUploadResponse {}, AbortMultipartUploadOperationDeserializer().deserialize(context, call(204), null))
    }

    @Test
    fun abortVaultLock() {
        val http = AbortVaultLockOperationSerializer().serialize(context, AbortVaultLockRequest { accountId = "123"; vaultName = "v1" })
        assertEquals(HttpMethod.DELETE, http.method)
        assertEquals("/123/vaults/v1/lock-policy", http.url.encodedPathAndQuery)
        // An empty byte array is accepted the same way as a null payload.
        assertEquals(AbortVaultLockResponse {}, AbortVaultLockOperationDeserializer().deserialize(context, call(204), ByteArray(0)))
    }

    @Test
    fun addTagsToVault() {
        assertEquals(AddTagsToVaultResponse {}, AddTagsToVaultOperationDeserializer().deserialize(context, call(204), null))
    }

    @Test
    fun listMultipartUploads() {
        val request = ListMultipartUploadsRequest { accountId = "-"; vaultName = "v"; limit = 50; marker = "a b" }
        val http = ListMultipartUploadsOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.GET, http.method)
        // Query parameters appear only when set: limit 50 gives limit=50 and the marker "a b"
        // gives marker=a%20b. With both set to null, as below, the path has no "?" at all.
        assertEquals("/-/vaults/v/multipart-uploads?limit=50&marker=a%20b", http.url.encodedPathAndQuery)
        val plain = ListMultipartUploadsOperationSerializer().serialize(context, request.copy { limit = null; marker = null })
        assertEquals("/-/vaults/v/multipart-uploads", plain.url.encodedPathAndQuery)

        // "Extra" is skipped, and the empty object {} still becomes an entry whose fields are all
        // null, so the mapped ids are "u1" then null. 1048576 comes out as a Long.
        val body = """{"Marker":"next","Extra":{"a":[1,2]},"UploadsList":[{"MultipartUploadId":"u1","PartSizeInBytes":1048576,"VaultARN":"arn"},{}]}"""
        val response = ListMultipartUploadsOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("next", response.marker)
        assertEquals(listOf("u1", null), response.uploadsList?.map { it.multipartUploadId })
        assertEquals(1048576L, response.uploadsList?.first()?.partSizeInBytes)
        assertEquals("arn", response.uploadsList?.first()?.vaultArn)
    }

    @Test
    fun listParts() {
        // "Marker":null leaves marker null, and CreationDate is kept as the string it was sent as.
        val body = """{"ArchiveDescription":"d","CreationDate":"2026-01-01","Marker":null,"MultipartUploadId":"u",
            "PartSizeInBytes":4194304,"Parts":[{"RangeInBytes":"0-4194303","SHA256TreeHash":"h"}],"VaultARN":"arn"}"""
        val response = ListPartsOperationDeserializer().deserialize(context, call(200), body.encodeToByteArray())
        assertEquals("d", response.archiveDescription)
        assertEquals("2026-01-01", response.creationDate)
        assertNull(response.marker)
        assertEquals("u", response.multipartUploadId)
        assertEquals(4194304L, response.partSizeInBytes)
        assertEquals("arn", response.vaultArn)
        assertEquals("0-4194303", response.parts?.single()?.rangeInBytes)
        assertEquals("h", response.parts?.single()?.sha256TreeHash)
    }

    @Test
    fun nullUriLabelFailsBeforeAnyPathIsBuilt() {
        // A request missing a label used in the path throws IllegalArgumentException. The missing
        // label is the upload id here, the account id for AbortVaultLock and the vault name for
        // ListMultipartUploads.
        assertThrows<IllegalArgumentException> {
            AbortMultipartUploadOperationSerializer().serialize(context, AbortMultipartUploadRequest { accountId = "-"; vaultName = "v" })
        }
        assertThrows<IllegalArgumentException> { AbortVaultLockOperationSerializer().serialize(context, AbortVaultLockRequest { vaultName = "v" }) }
        assertThrows<IllegalArgumentException> { ListMultipartUploadsOperationSerializer().serialize(context, ListMultipartUploadsRequest { accountId = "-" }) }
    }

    @Test
    fun nullElementInUploadsListIsRejected() {
        // A null element in UploadsList is rejected instead of being dropped.
        val body = """{"UploadsList":[{"MultipartUploadId":"u1"},null]}""".encodeToByteArray()
        assertThrows<DeserializationException> { ListMultipartUploadsOperationDeserializer().deserialize(context, call(200), body) }
    }

    @Test
    fun failedReplyWithModeledCodeBecomesItsException() {
        // Each of these five codes must give its own exception class from every deserializer in
        // replyDeserializers.
        val modeled = mapOf(
            "ServiceUnavailableException" to ServiceUnavailableException::class.java,
            "NoLongerSupportedException" to NoLongerSupportedException::class.java,
            "MissingParameterValueException" to MissingParameterValueException::class.java,
            "InvalidParameterValueException" to InvalidParameterValueException::class.java,
            "ResourceNotFoundException" to ResourceNotFoundException::class.java,
        )
        for (deserializer in replyDeserializers) {
            for ((code, type) in modeled) {
                // The code and message come from the lowercase "code" and "message" keys of a
                // status 400 body. The request id comes from the x-amzn-requestid header.
                val body = """{"code":"$code","message":"m","type":"Client"}""".encodeToByteArray()
                val ex = assertThrows<GlacierException> { deserializer.deserialize(context, call(400, mapOf("x-amzn-requestid" to "r1")), body) }
                assertInstanceOf(type, ex)
                assertEquals("m", ex.message)
                // The code, message and request id are also kept as typed attributes in the
                // exception's metadata.
                assertEquals(code, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
                assertEquals("m", ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage])
                assertEquals("r1", ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
            }
        }
        // The header's code wins over the body's, with its namespace and suffix cut off.
        val body = """{"__type":"Other","message":"slow down"}""".encodeToByteArray()
        val headers = mapOf("X-Amzn-Errortype" to "com.amazon#LimitExceededException:http://internal")
        val ex = assertThrows<LimitExceededException> { AddTagsToVaultOperationDeserializer().deserialize(context, call(400, headers), body) }
        // The message still comes from the body, and the error type is Client although the body
        // has no type key.
        assertEquals("slow down", ex.message)
        assertEquals(ServiceException.ErrorType.Client, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun failedReplyWithUnknownCodeOrUnreadableBody() {
        for (deserializer in replyDeserializers) {
            // An unmodeled code gives the base GlacierException itself, not a subclass. The
            // message is also read from the capitalized "Message" key.
            val unknown = """{"code":"ThrottlingException","Message":"busy"}""".encodeToByteArray()
            val ex = assertThrows<GlacierException> { deserializer.deserialize(context, call(500), unknown) }
            assertEquals(GlacierException::class.java, ex.javaClass)
            assertEquals("busy", ex.message)
            assertEquals("ThrottlingException", ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

            // A body that is not JSON still gives a GlacierException, with the
            // DeserializationException as its cause and no error code in the metadata.
            val unreadable = assertThrows<GlacierException> { deserializer.deserialize(context, call(502), "<html>".encodeToByteArray()) }
            assertInstanceOf(DeserializationException::class.java, unreadable.cause)
            assertNull(unreadable.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        }
        // LimitExceededException is modeled for AddTagsToVault alone.
        val limit = """{"code":"LimitExceededException"}""".encodeToByteArray()
        val ex = assertThrows<GlacierException> { AbortVaultLockOperationDeserializer().deserialize(context, call(400), limit) }
        assertEquals(GlacierException::class.java, ex.javaClass)
    }

    @Test
    fun errorDeserializerReadsTheErrorBody() {
        // The error deserializer ignores the unknown "extra" key and sets code, message and type
        // from the body.
        val body = """{"code":"PolicyEnforcedException","message":"denied","type":"Client","extra":1}""".encodeToByteArray()
        val deserializer: HttpDeserializer.NonStreaming<PolicyEnforcedException> = PolicyEnforcedExceptionDeserializer()
        assertEquals(
            PolicyEnforcedException { code = "PolicyEnforcedException"; message = "denied"; type = "Client" },
            deserializer.deserialize(context, call(400), body),
        )
        // A null payload gives an exception equal to one built with no fields.
        assertEquals(PolicyEnforcedException {}, deserializer.deserialize(context, call(400), null))
    }
}
