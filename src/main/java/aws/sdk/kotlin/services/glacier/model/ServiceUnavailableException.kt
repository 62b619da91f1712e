/*
 * Models the Glacier error raised when the service is unavailable. It carries an optional code and
 * type alongside the message handed to the base exception. Building goes through Builder: the
 * constructor passes builder.message up to GlacierException, and the init block then tags the
 * error metadata as a server-side fault. copy rebuilds from a Builder seeded with the current
 * code, message and type, so the message survives a copy.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Returned if the service cannot complete the request because it is unavailable.
 */
public class ServiceUnavailableException private constructor(builder: Builder) : GlacierException(builder.message) {
    public val code: kotlin.String? = builder.code

    public val type: kotlin.String? = builder.type

    init {
        // Runs for every instance, so each one reports the server error type no matter which
        // fields were set.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceUnavailableException = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ServiceUnavailableException(")
        append("code=$code,")
        append("message=$message,")
        append("type=$type")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Only code, message and type are compared; the cause and stack trace play no part in
     * equality.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceUnavailableException

        if (code != other.code) return false
        if (message != other.message) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceUnavailableException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var code: kotlin.String? = null

        public var message: kotlin.String? = null

        public var type: kotlin.String? = null

        // Unlike the model builders, whose no-argument constructors are internal, this one is
        // public, so callers can create a Builder directly.
        public constructor()
        @PublishedApi
        internal constructor(x: ServiceUnavailableException): this() {
            this.code = x.code
            this.message = x.message
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
