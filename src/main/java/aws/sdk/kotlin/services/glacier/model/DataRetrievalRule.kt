/*
 * An immutable pair of a bytes-per-hour figure and a strategy string, built through a Builder and
 * copied with copy(). Neither field is checked: bytesPerHour may be null, zero or negative, and
 * strategy may be any string, so reading the rule is left to its consumer.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Data retrieval policy rule.
 */
public class DataRetrievalRule private constructor(builder: Builder) {
    public val bytesPerHour: Long? = builder.bytesPerHour
    public val strategy: String? = builder.strategy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DataRetrievalRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataRetrievalRule(")
        append("bytesPerHour=$bytesPerHour,")
        append("strategy=$strategy")
        append(")")
    }

    /**
     * bytesPerHour 10 (Long hash 10) with a null strategy gives 31*10 + 0 = 310; a bytesPerHour of
     * 0 and a null one both contribute 0, yet equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = bytesPerHour?.hashCode() ?: 0
        result = 31 * result + (strategy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataRetrievalRule

        if (bytesPerHour != other.bytesPerHour) return false
        if (strategy != other.strategy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DataRetrievalRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var bytesPerHour: Long? = null
        public var strategy: String? = null

        @PublishedApi
        internal constructor(x: DataRetrievalRule) : this() {
            this.bytesPerHour = x.bytesPerHour
            this.strategy = x.strategy
        }

        @PublishedApi
        internal fun build(): DataRetrievalRule = DataRetrievalRule(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
