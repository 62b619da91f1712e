/*
 * Immutable result of listing the parts of one multipart upload, mixing descriptive strings, a
 * Long part size and an optional list of PartListElement. Values enter through a Builder, either
 * fresh via the companion invoke or preloaded via copy, and the private constructor reads each
 * builder field once. All seven fields feed equals and hashCode. Nested parts are compared through
 * PartListElement's own equality, element by element and in order.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the Amazon Glacier response to your request.
 */
public class ListPartsResponse private constructor(builder: Builder) {
    public val archiveDescription: String? = builder.archiveDescription
    /**
     * creationDate is kept as text, so it is compared by string value, not as a point in time.
     */
    public val creationDate: String? = builder.creationDate
    public val marker: String? = builder.marker
    public val multipartUploadId: String? = builder.multipartUploadId
    /**
     * Part size stays null when unset, and nothing here checks that it is positive.
     */
    public val partSizeInBytes: Long? = builder.partSizeInBytes
    public val parts: List<PartListElement>? = builder.parts
    public val vaultArn: String? = builder.vaultArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListPartsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPartsResponse(")
        append("archiveDescription=$archiveDescription,")
        append("creationDate=$creationDate,")
        append("marker=$marker,")
        append("multipartUploadId=$multipartUploadId,")
        append("partSizeInBytes=$partSizeInBytes,")
        append("parts=$parts,")
        append("vaultArn=$vaultArn")
        append(")")
    }

    /**
     * partSizeInBytes uses Long's hash, which XORs the low 32 bits of the value with its high 32
     * bits. For example, 1048576 hashes to 1048576, while 4294967296 hashes to 1.
     */
    override fun hashCode(): Int {
        var result = archiveDescription?.hashCode() ?: 0
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (multipartUploadId?.hashCode() ?: 0)
        result = 31 * result + (partSizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (parts?.hashCode() ?: 0)
        result = 31 * result + (vaultArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPartsResponse

        if (archiveDescription != other.archiveDescription) return false
        if (creationDate != other.creationDate) return false
        if (marker != other.marker) return false
        if (multipartUploadId != other.multipartUploadId) return false
        if (partSizeInBytes != other.partSizeInBytes) return false
        if (parts != other.parts) return false
        if (vaultArn != other.vaultArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListPartsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var archiveDescription: String? = null
        public var creationDate: String? = null
        public var marker: String? = null
        public var multipartUploadId: String? = null
        public var partSizeInBytes: Long? = null
        public var parts: List<PartListElement>? = null
        public var vaultArn: String? = null

        @PublishedApi
        internal constructor(x: ListPartsResponse) : this() {
            this.archiveDescription = x.archiveDescription
            this.creationDate = x.creationDate
            this.marker = x.marker
            this.multipartUploadId = x.multipartUploadId
            this.partSizeInBytes = x.partSizeInBytes
            // The parts list is passed by reference, so the copy shares it with this instance.
            this.parts = x.parts
            this.vaultArn = x.vaultArn
        }

        @PublishedApi
        internal fun build(): ListPartsResponse = ListPartsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
