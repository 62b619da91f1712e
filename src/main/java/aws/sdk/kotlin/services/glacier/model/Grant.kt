/*
 * Immutable holder pairing an optional Grantee with an optional Permission. The companion invoke
 * applies a configuration block to a fresh Builder, and build hands that builder to the private
 * constructor, which reads each field once. copy seeds a Builder from an existing instance, so the
 * block overrides only what it sets. Equality and hashing cover both fields, and two nulls count
 * as equal.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about a grant.
 */
public class Grant private constructor(builder: Builder) {
    public val grantee: Grantee? = builder.grantee

    public val permission: Permission? = builder.permission

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Grant = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Grant(")
        append("grantee=$grantee,")
        append("permission=$permission")
        append(")")
    }

    override fun hashCode(): Int {
        var result = grantee?.hashCode() ?: 0
        // Permission's named cases are objects that keep the default identity hash, so this part
        // is stable only within one run. SdkUnknown hashes by its string.
        result = 31 * result + (permission?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Grant

        if (grantee != other.grantee) return false
        if (permission != other.permission) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Grant = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var grantee: Grantee? = null

        public var permission: Permission? = null

        @PublishedApi
        internal constructor(x: Grant) : this() {
            this.grantee = x.grantee
            this.permission = x.permission
        }

        @PublishedApi
        internal fun build(): Grant = Grant(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
