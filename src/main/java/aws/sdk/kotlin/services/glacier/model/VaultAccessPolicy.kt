/*
 * Immutable wrapper around one nullable policy string, built only through its Builder, either
 * fresh via the companion invoke or pre-filled from an existing instance via copy. build passes
 * the configured Builder to the private constructor, which reads policy once, so later Builder
 * changes don't affect built objects. Equality, hashing and the printed form all rest on policy
 * alone.
 */
package aws.sdk.kotlin.services.glacier.model

/**
 * Contains the vault access policy.
 */
public class VaultAccessPolicy private constructor(builder: Builder) {
    public val policy: kotlin.String? = builder.policy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.glacier.model.VaultAccessPolicy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("VaultAccessPolicy(")
        append("policy=$policy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null maps to 0, so any two instances with no policy share a hash, as equals requires.
        return policy?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VaultAccessPolicy

        if (policy != other.policy) return false

        return true
    }

    /**
     * The Builder starts with this object's policy, and the block may overwrite it before a new
     * instance is built.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.glacier.model.VaultAccessPolicy = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The vault access policy.
         */
        public var policy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.glacier.model.VaultAccessPolicy) : this() {
            this.policy = x.policy
        }

        // @PublishedApi lets the public inline invoke and copy call this internal build from
        // caller code.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.glacier.model.VaultAccessPolicy = VaultAccessPolicy(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
