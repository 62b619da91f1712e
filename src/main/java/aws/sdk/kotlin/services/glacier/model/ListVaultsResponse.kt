package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the Amazon Glacier response to your request.
 */
public class ListVaultsResponse private constructor(builder: Builder) {
    /**
     * The vault ARN at which to continue pagination of the results. You use the marker in another List Vaults request to obtain more vaults in the list.
     */
    public val marker: kotlin.String? = builder.marker

    /**
     * List of vaults.
     */
    public val vaultList: List<DescribeVaultOutput>? = builder.vaultList

    public companion object {
        /**
         * Unset fields stay null, so a response built with an empty block has neither a marker nor
         * a vault list.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListVaultsResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ListVaultsResponse(")
        append("marker=$marker,")
        append("vaultList=$vaultList")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        var result = marker?.hashCode() ?: 0
        // The list's hash depends on element order and on each DescribeVaultOutput's own hashCode.
        result = 31 * result + (vaultList?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListVaultsResponse

        if (marker != other.marker) return false
        // Lists compare element by element in order, and a null list does not equal an empty one.
        if (vaultList != other.vaultList) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListVaultsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The vault ARN at which to continue pagination of the results. You use the marker in another List Vaults request to obtain more vaults in the list.
         */
        public var marker: kotlin.String? = null

        /**
         * List of vaults.
         */
        public var vaultList: List<DescribeVaultOutput>? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ListVaultsResponse): this() {
            this.marker = x.marker
            // The same list reference is carried over, so a copy shares its source's vaultList
            // unless the block assigns a new one.
            this.vaultList = x.vaultList
        }

        @PublishedApi
        internal fun build(): ListVaultsResponse = ListVaultsResponse(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
