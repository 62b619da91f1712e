/*
 * Defines a client-side Glacier error with optional code, message and type strings, built only
 * through its nested Builder. The companion invoke and copy both fill a Builder and call build,
 * which passes it to the private constructor. The message goes to the GlacierException superclass,
 * while code and type are stored here, and toString, hashCode and equals all read the same three.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Returned if a required parameter value is missing from the request.
 */
public class MissingParameterValueException private constructor(builder: Builder) : GlacierException(builder.message) {
    /**
     * The error code.
     */
    public val code: kotlin.String? = builder.code

    /**
     * The AWS Glacier error type.
     */
    public val type: kotlin.String? = builder.type

    /**
     * Runs on every construction, whichever path built the instance, so each one is tagged as a
     * client error in its metadata.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MissingParameterValueException = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("MissingParameterValueException(")
        append("code=$code,")
        append("message=$message,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds the fields in order with multiplier 31, and a null field counts as 0, so an instance
     * with all three null hashes to 0.
     */
    public override fun hashCode(): kotlin.Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other class is never equal
        // even when its fields match.
        if (other == null || this::class != other::class) return false

        other as MissingParameterValueException

        if (code != other.code) return false
        if (message != other.message) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Starts from a builder preloaded with this instance's fields, so the block only needs to set
     * what changes.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): MissingParameterValueException = Builder(this).apply(block).build()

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
        internal constructor(x: MissingParameterValueException): this() {
            this.code = x.code
            this.message = x.message
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): MissingParameterValueException = MissingParameterValueException(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
