/*
 * Immutable request options for listing multipart uploads: an account id, an optional numeric
 * limit, a marker and a vault name. The companion invoke and copy both run a block on a Builder
 * and then build, so a request is set up in one place and cannot be changed afterwards. copy is
 * how a variant with, say, a new marker is made. No field is checked or required here, so all four
 * may stay null.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides options for retrieving list of in-progress multipart uploads for an Amazon Glacier vault.
 */
public class ListMultipartUploadsRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val limit: Int? = builder.limit
    public val marker: String? = builder.marker
    public val vaultName: String? = builder.vaultName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListMultipartUploadsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListMultipartUploadsRequest(")
        append("accountId=$accountId,")
        append("limit=$limit,")
        append("marker=$marker,")
        append("vaultName=$vaultName")
        append(")")
    }

    /**
     * limit is added as its Int value directly, since an Int is its own hash. With only limit = 5
     * set, the result is 5, then 155, then 4805 after the two remaining null fields.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (vaultName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListMultipartUploadsRequest

        if (accountId != other.accountId) return false
        if (limit != other.limit) return false
        if (marker != other.marker) return false
        if (vaultName != other.vaultName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListMultipartUploadsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var accountId: String? = null
        public var limit: Int? = null
        public var marker: String? = null
        public var vaultName: String? = null

        @PublishedApi
        internal constructor(x: ListMultipartUploadsRequest) : this() {
            this.accountId = x.accountId
            this.limit = x.limit
            this.marker = x.marker
            this.vaultName = x.vaultName
        }

        @PublishedApi
        internal fun build(): ListMultipartUploadsRequest = ListMultipartUploadsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
