/*
 * Holds the result of completing a multipart upload as three nullable fields: archive ID, checksum
 * and location. Instances come only from Builder. The invoke DSL starts from an empty builder,
 * while copy seeds a builder from an existing instance, so its block changes only the fields it
 * sets. equals, hashCode and toString all cover the same three fields, so responses with equal
 * fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * JSON template for use in Location JSON document.
 */
public class CompleteMultipartUploadResponse private constructor(builder: Builder) {
    /**
     * Nothing is validated at build time, so a field left unset stays null.
     */
    public val archiveId: String? = builder.archiveId

    public val checksum: String? = builder.checksum

    /**
     * The relative URI path of the newly added archive resource.
     */
    public val location: String? = builder.location

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CompleteMultipartUploadResponse = Builder().apply(block).build()
    }
    /**
     * Each value is printed as is, and a null field shows as "null".
     */
    override fun toString(): String = buildString {
        append("CompleteMultipartUploadResponse(")
        append("archiveId=$archiveId,")
        append("checksum=$checksum,")
        append("location=$location")
        append(")")
    }

    /**
     * The fields are folded in declaration order with multiplier 31, and a null counts as 0; for
     * example, all three fields null gives 0.
     */
    override fun hashCode(): Int {
        var result = archiveId?.hashCode() ?: 0
        result = 31 * result + (checksum?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as CompleteMultipartUploadResponse

        if (archiveId != other.archiveId) return false
        if (checksum != other.checksum) return false
        if (location != other.location) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one but not
     * the same object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CompleteMultipartUploadResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var archiveId: String? = null

        public var checksum: String? = null

        /**
         * The relative URI path of the newly added archive resource.
         */
        public var location: String? = null

        @PublishedApi
        internal constructor(x: CompleteMultipartUploadResponse) : this() {
            this.archiveId = x.archiveId
            this.checksum = x.checksum
            this.location = x.location
        }


        @PublishedApi
        internal fun build(): CompleteMultipartUploadResponse = CompleteMultipartUploadResponse(this)

        // Returns the same builder with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
