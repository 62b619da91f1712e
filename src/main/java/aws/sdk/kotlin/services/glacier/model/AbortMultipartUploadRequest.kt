/*
 * Holds the three identifiers for aborting a multipart upload as an immutable value built through
 * a mutable Builder. The companion invoke runs a DSL block on a fresh Builder, and build() passes
 * that Builder to the private constructor, which reads each property once. copy() starts a Builder
 * from an existing instance, so the block changes only what it sets. Every property is nullable
 * and nothing is checked here, so a request can be built with any of them missing.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides options to abort a multipart upload identified by the upload ID.
 */
public class AbortMultipartUploadRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val uploadId: String? = builder.uploadId
    public val vaultName: String? = builder.vaultName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AbortMultipartUploadRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AbortMultipartUploadRequest(")
        append("accountId=$accountId,")
        append("uploadId=$uploadId,")
        append("vaultName=$vaultName")
        append(")")
    }

    /**
     * Combines the fields in declaration order with multiplier 31, counting null as 0; with only
     * accountId = "-" (hash 45), the result is 45*31*31 = 43245.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (uploadId?.hashCode() ?: 0)
        result = 31 * result + (vaultName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AbortMultipartUploadRequest

        if (accountId != other.accountId) return false
        if (uploadId != other.uploadId) return false
        if (vaultName != other.vaultName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AbortMultipartUploadRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var accountId: String? = null
        public var uploadId: String? = null
        public var vaultName: String? = null

        @PublishedApi
        internal constructor(x: AbortMultipartUploadRequest) : this() {
            this.accountId = x.accountId
            this.uploadId = x.uploadId
            this.vaultName = x.vaultName
        }

        @PublishedApi
        internal fun build(): AbortMultipartUploadRequest = AbortMultipartUploadRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
