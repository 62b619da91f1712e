package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The SetVaultAccessPolicy request body.
 */
public class SetVaultAccessPolicyRequest private constructor(builder: Builder) {
    /**
     * The `AccountId` value is the AWS account ID. This value must match the AWS account ID associated with the
     * credentials used to sign the request. You can either specify an AWS account ID or optionally a single '-'
     * (hyphen), in which case Amazon Glacier uses the AWS account ID associated with the credentials used to sign the
     * request. If you specify your account ID, do not include any hyphens ('-') in the ID.
     */
    public val accountId: String? = builder.accountId

    /**
     * The vault access policy.
     */
    public val policy: VaultAccessPolicy? = builder.policy

    /**
     * The name of the vault.
     */
    public val vaultName: String? = builder.vaultName

    public companion object {
        /**
         * Build does no checks, so accountId, policy and vaultName stay null unless the block sets
         * them.
         */
        public operator fun invoke(block: Builder.() -> Unit): SetVaultAccessPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SetVaultAccessPolicyRequest(")
        append("accountId=$accountId,")
        append("policy=$policy,")
        append("vaultName=$vaultName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (policy?.hashCode() ?: 0)
        // Fields are folded in declaration order with multiplier 31. With only vaultName set, to
        // hash h, the result is 31*(31*0+0)+h = h.
        result = 31 * result + (vaultName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes. The class is final, so this accepts only another
        // SetVaultAccessPolicyRequest.
        if (other == null || this::class != other::class) return false

        other as SetVaultAccessPolicyRequest

        if (accountId != other.accountId) return false
        if (policy != other.policy) return false
        if (vaultName != other.vaultName) return false

        return true
    }

    /**
     * The builder starts from this request's values, so the block only needs to set what changes.
     * This request itself is not modified.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SetVaultAccessPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The `AccountId` value is the AWS account ID. This value must match the AWS account ID associated with the
         * credentials used to sign the request. You can either specify an AWS account ID or optionally a single '-'
         * (hyphen), in which case Amazon Glacier uses the AWS account ID associated with the credentials used to sign
         * the request. If you specify your account ID, do not include any hyphens ('-') in the ID.
         */
        public var accountId: String? = null

        /**
         * The vault access policy.
         */
        public var policy: VaultAccessPolicy? = null

        /**
         * The name of the vault.
         */
        public var vaultName: String? = null

        @PublishedApi
        internal constructor()

        // Assigns the same references, so a copied request shares its policy object with the
        // source.
        @PublishedApi
        internal constructor(x: SetVaultAccessPolicyRequest) : this() {
            this.accountId = x.accountId
            this.policy = x.policy
            this.vaultName = x.vaultName
        }

        @PublishedApi
        internal fun build(): SetVaultAccessPolicyRequest = SetVaultAccessPolicyRequest(this)

        /**
         * The vault access policy.
         */
        public fun policy(block: VaultAccessPolicy.Builder.() -> Unit) {
            // Overwrites any policy assigned before with one built from the block.
            this.policy = VaultAccessPolicy.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
