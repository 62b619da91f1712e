/*
 * An immutable request holding the account ID and vault name, created through the companion invoke
 * or copy(). Both run a DSL block on a Builder and then call build(). Either property may stay
 * null, since nothing here requires it.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input values for AbortVaultLock.
 */
public class AbortVaultLockRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val vaultName: String? = builder.vaultName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AbortVaultLockRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AbortVaultLockRequest(")
        append("accountId=$accountId,")
        append("vaultName=$vaultName")
        append(")")
    }

    /**
     * accountId "-" (hash 45) with a null vaultName gives 31*45 + 0 = 1395; moving "-" to
     * vaultName instead gives 45, because field order matters.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (vaultName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AbortVaultLockRequest

        if (accountId != other.accountId) return false
        if (vaultName != other.vaultName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AbortVaultLockRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var accountId: String? = null
        public var vaultName: String? = null

        // Any property added to the class must also be copied here, or copy() will silently reset
        // it to null.
        @PublishedApi
        internal constructor(x: AbortVaultLockRequest) : this() {
            this.accountId = x.accountId
            this.vaultName = x.vaultName
        }

        @PublishedApi
        internal fun build(): AbortVaultLockRequest = AbortVaultLockRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
