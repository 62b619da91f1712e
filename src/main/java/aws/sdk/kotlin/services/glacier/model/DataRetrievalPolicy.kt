/*
 * Wraps a nullable list of retrieval rules in an immutable holder that uses the standard invoke,
 * copy and Builder flow. The instance keeps the very list object given to the Builder, and copy()
 * passes that same object on unless the block replaces it.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Data retrieval policy.
 */
public class DataRetrievalPolicy private constructor(builder: Builder) {
    public val rules: List<DataRetrievalRule>? = builder.rules

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DataRetrievalPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataRetrievalPolicy(")
        append("rules=$rules")
        append(")")
    }

    /**
     * Delegates to the list, whose equals and hashCode depend on element order; a null list hashes
     * to 0 and equals only another null list, not an empty one.
     */
    override fun hashCode(): Int {
        return rules?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataRetrievalPolicy

        if (rules != other.rules) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DataRetrievalPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var rules: List<DataRetrievalRule>? = null

        @PublishedApi
        internal constructor(x: DataRetrievalPolicy) : this() {
            this.rules = x.rules
        }

        @PublishedApi
        internal fun build(): DataRetrievalPolicy = DataRetrievalPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
