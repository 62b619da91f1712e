package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * SetDataRetrievalPolicy input.
 */
public class SetDataRetrievalPolicyRequest private constructor(builder: Builder) {
    /**
     * The `AccountId` value is the AWS account ID of the account that owns the vault. You can either specify an AWS
     * account ID or optionally a single '-' (hyphen), in which case Amazon S3 Glacier uses the AWS account ID
     * associated with the credentials used to sign the request. If you use an account ID, do not include any hyphens
     * ('-') in the ID.
     */
    public val accountId: String? = builder.accountId

    /**
     * The data retrieval policy.
     */
    public val policy: DataRetrievalPolicy? = builder.policy

    public companion object {
        /**
         * Build checks nothing, so an empty block gives a request whose accountId and policy are
         * both null.
         */
        public operator fun invoke(block: Builder.() -> Unit): SetDataRetrievalPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SetDataRetrievalPolicyRequest(")
        append("accountId=$accountId,")
        append("policy=$policy")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a request with both fields null hashes to 0. Equal requests hash
        // alike because equals compares the same two fields.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (policy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SetDataRetrievalPolicyRequest

        if (accountId != other.accountId) return false
        if (policy != other.policy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SetDataRetrievalPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The `AccountId` value is the AWS account ID of the account that owns the vault. You can either specify an AWS
         * account ID or optionally a single '-' (hyphen), in which case Amazon S3 Glacier uses the AWS account
         * ID associated with the credentials used to sign the request. If you use an account ID, do not include any
         * hyphens ('-') in the ID.
         */
        public var accountId: String? = null

        /**
         * The data retrieval policy.
         */
        public var policy: DataRetrievalPolicy? = null

        // The constructors and build are @PublishedApi so that the public inline copy can call
        // them from the caller's code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SetDataRetrievalPolicyRequest) : this() {
            this.accountId = x.accountId
            this.policy = x.policy
        }

        @PublishedApi
        internal fun build(): SetDataRetrievalPolicyRequest = SetDataRetrievalPolicyRequest(this)

        /**
         * The data retrieval policy.
         */
        public fun policy(block: DataRetrievalPolicy.Builder.() -> Unit) {
            // Replaces any policy set earlier with a newly built one rather than merging into it.
            this.policy = DataRetrievalPolicy.invoke(block)
        }

        // Returns the builder unchanged; no field is filled in or corrected here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
