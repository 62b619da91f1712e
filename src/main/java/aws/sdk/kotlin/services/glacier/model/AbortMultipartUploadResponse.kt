/*
 * An empty response type with the same companion invoke, copy and Builder pattern as the request
 * models, though its Builder carries no fields.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Empty response to an abort multipart upload request.
 */
public class AbortMultipartUploadResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AbortMultipartUploadResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AbortMultipartUploadResponse(")
        append(")")
    }

    /**
     * Having no fields, every instance hashes to its class's hash, and equals below returns true
     * for any other instance of this class, which keeps the two consistent.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    /**
     * There is nothing to carry over, so copy yields a new instance that is equal to the source.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AbortMultipartUploadResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: AbortMultipartUploadResponse) : this()

        @PublishedApi
        internal fun build(): AbortMultipartUploadResponse = AbortMultipartUploadResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
