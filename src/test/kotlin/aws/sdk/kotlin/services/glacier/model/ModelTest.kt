/*
 * Checks the model classes on their own. It covers building with the DSL and nested builder
 * blocks, copy with and without a block, equals and hashCode, and the toString form. It also
 * covers error models with their error type, and enums read from wire strings.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ModelTest {
    @Test
    fun nestedBuildersCopyAndCompare() {
        val retrieval = SetDataRetrievalPolicyRequest {
            accountId = "-"
            // The nested policy { } block builds the policy in place inside the request builder.
            policy { rules = listOf(DataRetrievalRule { strategy = "BytesPerHour"; bytesPerHour = 10L }) }
        }
        assertEquals(10L, retrieval.policy?.rules?.single()?.bytesPerHour)
        val same = retrieval.copy()
        assertEquals(retrieval, same)
        assertEquals(retrieval.hashCode(), same.hashCode())
        // A copy whose block replaces the nested rules is not equal to the original, so equality
        // reaches into nested values.
        assertNotEquals(retrieval, retrieval.copy { policy { rules = listOf(DataRetrievalRule { strategy = "FreeTier" }) } })

        val access = SetVaultAccessPolicyRequest { vaultName = "v"; policy { policy = "{}" } }
        // toString lists properties in name order and shows an unset one as null. It writes
        // strings and nested objects without quotes.
        assertEquals("SetVaultAccessPolicyRequest(accountId=null,policy=VaultAccessPolicy(policy={}),vaultName=v)", access.toString())
        val notifications = SetVaultNotificationsRequest { vaultNotificationConfig { events = listOf("ArchiveRetrievalCompleted") } }
        assertEquals(listOf("ArchiveRetrievalCompleted"), notifications.vaultNotificationConfig?.events)
        assertEquals(notifications, notifications.copy())

        val list = ListMultipartUploadsRequest { vaultName = "v"; limit = 5 }
        // Only marker changes in the copy. limit carries over as 5, and the original keeps a null
        // marker.
        val changed = list.copy { marker = "m" }
        assertEquals("m", changed.marker)
        assertEquals(5, changed.limit)
        assertNull(list.marker)
        assertEquals(AbortVaultLockResponse {}, AbortVaultLockResponse {}.copy())
        // Two empty responses of different types are not equal, even though neither has properties
        // to compare.
        assertNotEquals(AbortVaultLockResponse {} as Any, AbortMultipartUploadResponse {})
    }

    @Test
    fun errorModelsCarryFieldsAndErrorType() {
        val error = ServiceUnavailableException { code = "c"; message = "down"; type = "Server" }
        assertEquals("down", error.message)
        assertEquals(error, error.copy())
        assertNotEquals(error, error.copy { message = "other" })
        // The type string "Server" shows up as ErrorType.Server in the metadata.
        // PolicyEnforcedException with no fields set still reports Client.
        assertEquals(ServiceException.ErrorType.Server, error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        assertEquals(ServiceException.ErrorType.Client, PolicyEnforcedException {}.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun enumsMapWireValuesBothWays() {
        for (value in CannedAcl.values()) assertEquals(value, CannedAcl.fromValue(value.value))
        assertEquals(ActionCode.InventoryRetrieval, ActionCode.fromValue("InventoryRetrieval"))
        assertEquals(StatusCode.Succeeded, StatusCode.fromValue("Succeeded"))
        // A wire value can differ from the Kotlin name: ReadAcp maps to "READ_ACP".
        assertEquals(Permission.ReadAcp, Permission.fromValue("READ_ACP"))
        assertEquals("WRITE_ACP", Permission.WriteAcp.value)
        assertEquals(3, ActionCode.values().size)
        // Matching is exact: another case is an unknown value, kept as it came.
        assertEquals(StatusCode.SdkUnknown("succeeded"), StatusCode.fromValue("succeeded"))
        assertEquals("Paused", StatusCode.fromValue("Paused").value)
    }
}
