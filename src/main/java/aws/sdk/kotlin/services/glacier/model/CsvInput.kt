/*
 * An immutable description of the CSV input format, built through a Builder whose six nullable
 * strings the private constructor copies into same-named properties. Values are stored exactly as
 * given, with no parsing, trimming or length check, so a delimiter of several characters is
 * accepted here. equals, hashCode and toString all walk the six fields in the same order. copy()
 * relies on the Builder's copying constructor to carry every field over.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the comma-separated value (CSV) file to select from.
 */
public class CsvInput private constructor(builder: Builder) {
    public val comments: String? = builder.comments

    public val fieldDelimiter: String? = builder.fieldDelimiter

    /**
     * Kept as a free-form string rather than an enum, so any value passes through unchanged and
     * unknown ones are not flagged.
     */
    public val fileHeaderInfo: String? = builder.fileHeaderInfo

    public val quoteCharacter: String? = builder.quoteCharacter

    public val quoteEscapeCharacter: String? = builder.quoteEscapeCharacter

    public val recordDelimiter: String? = builder.recordDelimiter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CsvInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CsvInput(")
        append("comments=$comments,")
        append("fieldDelimiter=$fieldDelimiter,")
        append("fileHeaderInfo=$fileHeaderInfo,")
        append("quoteCharacter=$quoteCharacter,")
        append("quoteEscapeCharacter=$quoteEscapeCharacter,")
        append("recordDelimiter=$recordDelimiter")
        append(")")
    }

    /**
     * Folds the six fields with 31; with only comments = "#" (hash 35), the result is 35 * 31^5 =
     * 35 * 28629151 = 1002020285, which still fits in an Int.
     */
    override fun hashCode(): Int {
        var result = comments?.hashCode() ?: 0
        result = 31 * result + (fieldDelimiter?.hashCode() ?: 0)
        result = 31 * result + (fileHeaderInfo?.hashCode() ?: 0)
        result = 31 * result + (quoteCharacter?.hashCode() ?: 0)
        result = 31 * result + (quoteEscapeCharacter?.hashCode() ?: 0)
        result = 31 * result + (recordDelimiter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CsvInput

        if (comments != other.comments) return false
        if (fieldDelimiter != other.fieldDelimiter) return false
        if (fileHeaderInfo != other.fileHeaderInfo) return false
        if (quoteCharacter != other.quoteCharacter) return false
        if (quoteEscapeCharacter != other.quoteEscapeCharacter) return false
        if (recordDelimiter != other.recordDelimiter) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CsvInput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var comments: String? = null

        public var fieldDelimiter: String? = null

        public var fileHeaderInfo: String? = null

        public var quoteCharacter: String? = null

        public var quoteEscapeCharacter: String? = null

        public var recordDelimiter: String? = null

        // Every field added to CsvInput must also be copied here, or copy() will return it as
        // null.
        @PublishedApi
        internal constructor(x: CsvInput) : this() {
            this.comments = x.comments
            this.fieldDelimiter = x.fieldDelimiter
            this.fileHeaderInfo = x.fileHeaderInfo
            this.quoteCharacter = x.quoteCharacter
            this.quoteEscapeCharacter = x.quoteEscapeCharacter
            this.recordDelimiter = x.recordDelimiter
        }

        @PublishedApi
        internal fun build(): CsvInput = CsvInput(this)

        // Returns the same builder without filling in defaults, so unset fields stay null after
        // build().
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
