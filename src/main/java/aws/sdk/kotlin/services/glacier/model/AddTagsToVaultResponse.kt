/*
 * An empty response value with the usual invoke, copy and Builder shape; since it holds no state,
 * any two instances compare equal and hash alike.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Empty response to an add tags to vault request.
 */
public class AddTagsToVaultResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AddTagsToVaultResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AddTagsToVaultResponse(")
        append(")")
    }

    /**
     * Hashes the class object, so the result is identical for every instance and agrees with
     * equals, which returns true for any instance of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AddTagsToVaultResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: AddTagsToVaultResponse) : this()

        @PublishedApi
        internal fun build(): AddTagsToVaultResponse = AddTagsToVaultResponse(this)

        // Returns the builder as is, since build() needs nothing to be set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
