/*
 * A fieldless response value: all instances of this class equal each other and share one hash
 * code. Its Builder holds nothing, so build() just makes a new instance.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Empty response to an abort vault lock request.
 */
public class AbortVaultLockResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AbortVaultLockResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AbortVaultLockResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * The identity check runs first; after that, any non-null other of exactly this class is
     * equal, because there is no state to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AbortVaultLockResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: AbortVaultLockResponse) : this()

        @PublishedApi
        internal fun build(): AbortVaultLockResponse = AbortVaultLockResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
