package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides options to list vaults.
 */
public class ListVaultsRequest private constructor(builder: Builder) {
    /**
     * The `AccountId` value is the AWS account ID of the account that owns the vault. You can use either the AWS account ID or optionally a '-', in which case Amazon Glacier uses the AWS account ID associated with the credentials used to sign the request. If you use an account ID, do not include any hyphens ('-') in the ID.
     */
    public val accountId: kotlin.String? = builder.accountId

    /**
     * The maximum number of items returned in the response.
     */
    public val limit: kotlin.Int? = builder.limit

    /**
     * A string used for pagination. The marker specifies the vault ARN after which the listing of vaults should begin.
     */
    public val marker: kotlin.String? = builder.marker

    public companion object {
        /**
         * Lets callers write ListVaultsRequest { limit = 10 }; any field the block leaves unset
         * stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListVaultsRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListVaultsRequest(")
        append("accountId=$accountId,")
        append("limit=$limit,")
        append("marker=$marker")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        // An Int is its own hash, so a null limit and a limit of 0 hash alike, though equals still
        // tells them apart. With only limit = 5 set, this gives 0, then 5, then 31 * 5 + 0 = 155.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListVaultsRequest

        if (accountId != other.accountId) return false
        if (limit != other.limit) return false
        if (marker != other.marker) return false

        return true
    }

    /**
     * Starts from this request's values, so the block changes only what it sets and this request
     * itself is left as it was.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListVaultsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The `AccountId` value is the AWS account ID of the account that owns the vault. You can use either the AWS account ID or optionally a '-', in which case Amazon Glacier uses the AWS account ID associated with the credentials used to sign the request. If you use an account ID, do not include any hyphens ('-') in the ID.
         */
        public var accountId: kotlin.String? = null

        /**
         * The maximum number of items returned in the response.
         */
        public var limit: kotlin.Int? = null

        /**
         * A string used for pagination. The marker specifies the vault ARN after which the listing of vaults should begin.
         */
        public var marker: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ListVaultsRequest): this() {
            this.accountId = x.accountId
            this.limit = x.limit
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListVaultsRequest = ListVaultsRequest(this)

        // Returns the builder unchanged; no missing field is filled in or fixed.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
