/*
 * Immutable record of five optional strings describing a grantee, created either through the
 * companion invoke with a builder block or through copy, which starts from the current values. The
 * private constructor reads the builder once, so later changes to that Builder do not affect an
 * instance already built. type is a free string rather than an enumeration, so any value the
 * caller sets is kept as given.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the grantee.
 */
public class Grantee private constructor(builder: Builder) {
    public val displayName: String? = builder.displayName

    public val emailAddress: String? = builder.emailAddress

    public val id: String? = builder.id

    public val type: String? = builder.type

    public val uri: String? = builder.uri

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Grantee = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Grantee(")
        append("displayName=$displayName,")
        append("emailAddress=$emailAddress,")
        append("id=$id,")
        append("type=$type,")
        append("uri=$uri")
        append(")")
    }

    /**
     * Folds the five fields in declaration order with multiplier 31 and 0 for null. With only id =
     * "a" set (hash 97), id gives 97, type makes it 3007 and uri makes it 93217, because each
     * later null field still multiplies by 31.
     */
    override fun hashCode(): Int {
        var result = displayName?.hashCode() ?: 0
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Grantee

        if (displayName != other.displayName) return false
        if (emailAddress != other.emailAddress) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (uri != other.uri) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Grantee = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var displayName: String? = null

        public var emailAddress: String? = null

        public var id: String? = null

        public var type: String? = null

        public var uri: String? = null

        @PublishedApi
        internal constructor(x: Grantee) : this() {
            this.displayName = x.displayName
            this.emailAddress = x.emailAddress
            this.id = x.id
            this.type = x.type
            this.uri = x.uri
        }

        @PublishedApi
        internal fun build(): Grantee = Grantee(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
