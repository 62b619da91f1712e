/*
 * Defines a client-side Glacier error for a request parameter, holding optional code, message and
 * type strings set through its nested Builder. Both the companion invoke and copy apply a block to
 * a Builder and then call build. Build passes the builder to the private constructor, which hands
 * the message to GlacierException and keeps code and type locally. toString, hashCode and equals
 * all cover those three values.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Returned if a parameter of the request is no longer supported.
 */
public class NoLongerSupportedException private constructor(builder: Builder) : GlacierException(builder.message) {
    /**
     * The error code.
     */
    public val code: kotlin.String? = builder.code

    /**
     * The AWS Glacier error type.
     */
    public val type: kotlin.String? = builder.type

    /**
     * Every instance gets the client error type in its metadata at construction, before any caller
     * can see it.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NoLongerSupportedException = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("NoLongerSupportedException(")
        append("code=$code,")
        append("message=$message,")
        append("type=$type")
        append(")")
    }

    /**
     * Starting from code and folding message and then type with factor 31 gives a result that
     * depends on field order, and each null field adds 0.
     */
    public override fun hashCode(): kotlin.Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means another class never counts as equal, even with the
        // same field values.
        if (other == null || this::class != other::class) return false

        other as NoLongerSupportedException

        if (code != other.code) return false
        if (message != other.message) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): NoLongerSupportedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The error code.
         */
        public var code: kotlin.String? = null

        /**
         * A message describing the error.
         */
        public var message: kotlin.String? = null

        /**
         * The AWS Glacier error type.
         */
        public var type: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: NoLongerSupportedException): this() {
            this.code = x.code
            this.message = x.message
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): NoLongerSupportedException = NoLongerSupportedException(this)

        // Returns this same builder, and no field is altered.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
