/*
 * Immutable wrapper around one optional CsvInput. Both the companion invoke and copy build it by
 * running a block on a Builder and then calling build.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes how the archive is serialized.
 */
public class InputSerialization private constructor(builder: Builder) {
    public val csv: CsvInput? = builder.csv

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InputSerialization = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InputSerialization(")
        append("csv=$csv")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is the CsvInput's own hash, or 0 when csv is null. An
        // instance with no csv therefore hashes the same as any other empty one, and the two also
        // compare equal.
        return csv?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InputSerialization

        if (csv != other.csv) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InputSerialization = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var csv: CsvInput? = null

        @PublishedApi
        internal constructor(x: InputSerialization) : this() {
            this.csv = x.csv
        }

        @PublishedApi
        internal fun build(): InputSerialization = InputSerialization(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
