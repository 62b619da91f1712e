/*
 * Holds four optional settings for where select job results are stored in Amazon S3, as an
 * immutable object made only through the nested Builder. The companion invoke and copy both run a
 * lambda on a Builder and then call build, which hands the builder to the private constructor that
 * reads each field once. copy seeds the builder from the current values first, so the lambda
 * changes only what it sets. toString, hashCode and equals all cover the same four fields in the
 * same order.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the location in Amazon S3 where the select job results are stored.
 */
public class S3Location private constructor(builder: Builder) {
    public val accessControlList: List<Grant>? = builder.accessControlList

    public val bucketName: String? = builder.bucketName

    public val cannedAcl: CannedAcl? = builder.cannedAcl

    public val prefix: String? = builder.prefix

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): S3Location = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3Location(")
        append("accessControlList=$accessControlList,")
        append("bucketName=$bucketName,")
        append("cannedAcl=$cannedAcl,")
        append("prefix=$prefix")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields add 0. With only bucketName set to a string whose hash is h, the running
        // value goes h, then 31h, then 961h.
        var result = accessControlList?.hashCode() ?: 0
        result = 31 * result + (bucketName?.hashCode() ?: 0)
        result = 31 * result + (cannedAcl?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check means only another S3Location can
        // be equal.
        if (other == null || this::class != other::class) return false

        other as S3Location

        if (accessControlList != other.accessControlList) return false
        if (bucketName != other.bucketName) return false
        if (cannedAcl != other.cannedAcl) return false
        if (prefix != other.prefix) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): S3Location = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var accessControlList: List<Grant>? = null

        public var bucketName: String? = null

        public var cannedAcl: CannedAcl? = null

        public var prefix: String? = null

        @PublishedApi
        internal constructor(x: S3Location) : this() {
            // The list reference is assigned as is, so the copy and its source share the same list
            // object.
            this.accessControlList = x.accessControlList
            this.bucketName = x.bucketName
            this.cannedAcl = x.cannedAcl
            this.prefix = x.prefix
        }

        @PublishedApi
        internal fun build(): S3Location = S3Location(this)

        // Returns the same builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
