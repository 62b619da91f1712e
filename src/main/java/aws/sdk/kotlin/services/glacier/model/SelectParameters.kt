/*
 * Carries an immutable select request: a query expression, its type as a plain string, and the
 * input and output serialization settings. Instances come only from the nested Builder, reached
 * through the companion invoke or copy. Both run a lambda on the builder and then call build.
 * Equality and hashing compare all four fields and rely on the nested objects' own equals and
 * hashCode.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the parameters used for a select.
 */
public class SelectParameters private constructor(builder: Builder) {
    public val expression: String? = builder.expression

    public val expressionType: String? = builder.expressionType

    public val inputSerialization: InputSerialization? = builder.inputSerialization

    public val outputSerialization: OutputSerialization? = builder.outputSerialization

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SelectParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SelectParameters(")
        append("expression=$expression,")
        append("expressionType=$expressionType,")
        append("inputSerialization=$inputSerialization,")
        append("outputSerialization=$outputSerialization")
        append(")")
    }

    override fun hashCode(): Int {
        // With only expression set, to a string with hash e, the steps give e, 31e, 961e and
        // 29791e. Each later null field still multiplies the running value by 31.
        var result = expression?.hashCode() ?: 0
        result = 31 * result + (expressionType?.hashCode() ?: 0)
        result = 31 * result + (inputSerialization?.hashCode() ?: 0)
        result = 31 * result + (outputSerialization?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SelectParameters

        if (expression != other.expression) return false
        if (expressionType != other.expressionType) return false
        if (inputSerialization != other.inputSerialization) return false
        if (outputSerialization != other.outputSerialization) return false

        return true
    }

    /**
     * Called with no lambda, copy builds a new instance equal to this one. The nested
     * serialization objects are the same references, not duplicates.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SelectParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var expression: String? = null

        public var expressionType: String? = null

        public var inputSerialization: InputSerialization? = null

        public var outputSerialization: OutputSerialization? = null

        @PublishedApi
        internal constructor(x: SelectParameters) : this() {
            this.expression = x.expression
            this.expressionType = x.expressionType
            this.inputSerialization = x.inputSerialization
            this.outputSerialization = x.outputSerialization
        }

        @PublishedApi
        internal fun build(): SelectParameters = SelectParameters(this)

        // Leaves every field as it is and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
