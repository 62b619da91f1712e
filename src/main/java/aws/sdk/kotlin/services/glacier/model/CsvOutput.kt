/*
 * An immutable set of five nullable strings describing the CSV output format. The private
 * constructor builds it from a Builder, and copy() rebuilds it through the Builder's copying
 * constructor. No field is validated or given a default, so an instance with all fields null is
 * valid, equals any other all-null instance and hashes to 0. equals and hashCode cover the same
 * five fields, so equal values always hash alike.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the comma-separated value (CSV) file that the job results are stored in.
 */
public class CsvOutput private constructor(builder: Builder) {
    public val fieldDelimiter: String? = builder.fieldDelimiter

    public val quoteCharacter: String? = builder.quoteCharacter

    public val quoteEscapeCharacter: String? = builder.quoteEscapeCharacter

    /**
     * A plain string, not an enum, so the value reaches the caller exactly as it was set or
     * received.
     */
    public val quoteFields: String? = builder.quoteFields

    public val recordDelimiter: String? = builder.recordDelimiter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CsvOutput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CsvOutput(")
        append("fieldDelimiter=$fieldDelimiter,")
        append("quoteCharacter=$quoteCharacter,")
        append("quoteEscapeCharacter=$quoteEscapeCharacter,")
        append("quoteFields=$quoteFields,")
        append("recordDelimiter=$recordDelimiter")
        append(")")
    }

    /**
     * With only recordDelimiter set, the result is just its hash, because the earlier zeros stay
     * zero under 31 *. With only fieldDelimiter set, its hash is multiplied by 31^4 = 923521, and
     * larger products wrap around in Int without error.
     */
    override fun hashCode(): Int {
        var result = fieldDelimiter?.hashCode() ?: 0
        result = 31 * result + (quoteCharacter?.hashCode() ?: 0)
        result = 31 * result + (quoteEscapeCharacter?.hashCode() ?: 0)
        result = 31 * result + (quoteFields?.hashCode() ?: 0)
        result = 31 * result + (recordDelimiter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CsvOutput

        if (fieldDelimiter != other.fieldDelimiter) return false
        if (quoteCharacter != other.quoteCharacter) return false
        if (quoteEscapeCharacter != other.quoteEscapeCharacter) return false
        if (quoteFields != other.quoteFields) return false
        if (recordDelimiter != other.recordDelimiter) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CsvOutput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var fieldDelimiter: String? = null

        public var quoteCharacter: String? = null

        public var quoteEscapeCharacter: String? = null

        public var quoteFields: String? = null

        public var recordDelimiter: String? = null

        // Must list every field of CsvOutput; any field left out here is lost on copy().
        @PublishedApi
        internal constructor(x: CsvOutput) : this() {
            this.fieldDelimiter = x.fieldDelimiter
            this.quoteCharacter = x.quoteCharacter
            this.quoteEscapeCharacter = x.quoteEscapeCharacter
            this.quoteFields = x.quoteFields
            this.recordDelimiter = x.recordDelimiter
        }

        @PublishedApi
        internal fun build(): CsvOutput = CsvOutput(this)

        // Leaves the builder unchanged and adds no defaults.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
