/*
 * Immutable description of an inventory retrieval job's options, holding five optional strings set
 * through a Builder by the companion invoke or by copy. Every field, including the dates and
 * limit, is kept as raw text, so no parsing or range checking happens here. Equality and hashing
 * compare all five fields by string value.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the options for a range inventory retrieval job.
 */
public class InventoryRetrievalJobDescription private constructor(builder: Builder) {
    public val endDate: String? = builder.endDate

    public val format: String? = builder.format

    /**
     * limit is text, not a number, so "10" and "010" are different values for both equality and
     * hashing.
     */
    public val limit: String? = builder.limit

    public val marker: String? = builder.marker

    /**
     * Dates are compared as strings, so two strings for the same instant written differently count
     * as different descriptions.
     */
    public val startDate: String? = builder.startDate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InventoryRetrievalJobDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InventoryRetrievalJobDescription(")
        append("endDate=$endDate,")
        append("format=$format,")
        append("limit=$limit,")
        append("marker=$marker,")
        append("startDate=$startDate")
        append(")")
    }

    /**
     * Combines endDate, format, limit, marker and startDate in that order. With only startDate
     * set, the result is just its string hash, because the four earlier zeros stay 0 when
     * multiplied.
     */
    override fun hashCode(): Int {
        var result = endDate?.hashCode() ?: 0
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InventoryRetrievalJobDescription

        if (endDate != other.endDate) return false
        if (format != other.format) return false
        if (limit != other.limit) return false
        if (marker != other.marker) return false
        if (startDate != other.startDate) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InventoryRetrievalJobDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var endDate: String? = null

        public var format: String? = null

        public var limit: String? = null

        public var marker: String? = null

        public var startDate: String? = null

        @PublishedApi
        internal constructor(x: InventoryRetrievalJobDescription) : this() {
            this.endDate = x.endDate
            this.format = x.format
            this.limit = x.limit
            this.marker = x.marker
            this.startDate = x.startDate
        }

        @PublishedApi
        internal fun build(): InventoryRetrievalJobDescription = InventoryRetrievalJobDescription(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
