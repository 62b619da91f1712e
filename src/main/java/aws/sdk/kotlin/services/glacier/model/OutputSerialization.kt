/*
 * Immutable wrapper around one optional CsvOutput, built through the companion invoke or copy,
 * both of which configure a Builder and then call build.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes how the select output is serialized.
 */
public class OutputSerialization private constructor(builder: Builder) {
    public val csv: CsvOutput? = builder.csv

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): OutputSerialization = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OutputSerialization(")
        append("csv=$csv")
        append(")")
    }

    override fun hashCode(): Int {
        // Single-field hash: the CsvOutput's hash, or 0 when csv is null. This keeps it consistent
        // with equals, which compares only csv.
        return csv?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OutputSerialization

        if (csv != other.csv) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): OutputSerialization = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var csv: CsvOutput? = null

        @PublishedApi
        internal constructor(x: OutputSerialization) : this() {
            // copy reuses the existing CsvOutput object. A block that sets csv replaces it;
            // otherwise the new instance holds the same object.
            this.csv = x.csv
        }

        @PublishedApi
        internal fun build(): OutputSerialization = OutputSerialization(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
