/*
 * Immutable wrapper around one optional S3Location, produced by the companion invoke or by copy,
 * both of which apply a block to a Builder before build.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the location where the select job results are stored.
 */
public class OutputLocation private constructor(builder: Builder) {
    public val s3: S3Location? = builder.s3

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): OutputLocation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OutputLocation(")
        append("s3=$s3")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the S3Location's own hash, or 0 when s3 is null. Equality likewise defers to
        // S3Location, so two locations match exactly when their S3Location values are equal.
        return s3?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OutputLocation

        if (s3 != other.s3) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): OutputLocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var s3: S3Location? = null

        @PublishedApi
        internal constructor(x: OutputLocation) : this() {
            // copy carries over the existing S3Location object itself, not a rebuilt one.
            this.s3 = x.s3
        }

        @PublishedApi
        internal fun build(): OutputLocation = OutputLocation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
