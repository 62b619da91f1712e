/*
 * Immutable pair of strings for one part of a multipart upload, a byte range and a SHA-256 tree
 * hash, created through the companion invoke or copy via a Builder. Both values are kept as plain
 * text with no parsing, so equality and hashing compare them character by character.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A list of the part sizes of the multipart upload.
 */
public class PartListElement private constructor(builder: Builder) {
    /**
     * The range is not split into start and end here, so this class checks no ordering or overlap
     * between parts.
     */
    public val rangeInBytes: String? = builder.rangeInBytes
    public val sha256TreeHash: String? = builder.sha256TreeHash

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PartListElement = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PartListElement(")
        append("rangeInBytes=$rangeInBytes,")
        append("sha256TreeHash=$sha256TreeHash")
        append(")")
    }

    override fun hashCode(): Int {
        var result = rangeInBytes?.hashCode() ?: 0
        // Two-field fold with multiplier 31: with range hash r and tree hash t, the result is 31 *
        // r + t. A missing value contributes 0.
        result = 31 * result + (sha256TreeHash?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PartListElement

        if (rangeInBytes != other.rangeInBytes) return false
        if (sha256TreeHash != other.sha256TreeHash) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PartListElement = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var rangeInBytes: String? = null
        public var sha256TreeHash: String? = null

        @PublishedApi
        internal constructor(x: PartListElement) : this() {
            this.rangeInBytes = x.rangeInBytes
            this.sha256TreeHash = x.sha256TreeHash
        }

        @PublishedApi
        internal fun build(): PartListElement = PartListElement(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
