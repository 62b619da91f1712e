/*
 * Immutable holder for one nullable checksum string, created only through the nested Builder. The
 * companion invoke runs a configuration lambda on a fresh Builder, and copy runs one on a Builder
 * pre-filled from this instance. Both then call build, which hands the Builder to the private
 * constructor. equals, hashCode and toString all read only checksum, so instances with the same
 * checksum, or both null, compare equal.
 */
package aws.sdk.kotlin.services.glacier.model

public class UploadMultipartPartResponse private constructor(builder: Builder) {
    public val checksum: kotlin.String? = builder.checksum

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.glacier.model.UploadMultipartPartResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UploadMultipartPartResponse(")
        append("checksum=$checksum")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null checksum hashes to 0, which keeps hashCode consistent with equals treating two
        // nulls as equal.
        return checksum?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class instead of an is-check, so only another
        // UploadMultipartPartResponse can match.
        if (other == null || this::class != other::class) return false

        other as UploadMultipartPartResponse

        if (checksum != other.checksum) return false

        return true
    }

    /**
     * Fields the block leaves untouched keep this instance's values, so the default empty block
     * yields an equal but distinct object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.glacier.model.UploadMultipartPartResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var checksum: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.glacier.model.UploadMultipartPartResponse) : this() {
            this.checksum = x.checksum
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.glacier.model.UploadMultipartPartResponse = UploadMultipartPartResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
