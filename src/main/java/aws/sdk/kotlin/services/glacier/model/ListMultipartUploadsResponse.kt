/*
 * Immutable result of listing multipart uploads, holding an optional marker and an optional list
 * of UploadListElement values, built through a Builder by the companion invoke or copy. Equality
 * and hashing rely on the list's own equals and hashCode, so they depend on element order and on
 * each element's equality.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the Amazon Glacier response to your request.
 */
public class ListMultipartUploadsResponse private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    /**
     * The list reference is stored as given with no copy made, so the instance shares it with the
     * builder and with whatever supplied it.
     */
    public val uploadsList: List<UploadListElement>? = builder.uploadsList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListMultipartUploadsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListMultipartUploadsResponse(")
        append("marker=$marker,")
        append("uploadsList=$uploadsList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (uploadsList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListMultipartUploadsResponse

        if (marker != other.marker) return false
        if (uploadsList != other.uploadsList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListMultipartUploadsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var marker: String? = null
        public var uploadsList: List<UploadListElement>? = null

        @PublishedApi
        internal constructor(x: ListMultipartUploadsResponse) : this() {
            this.marker = x.marker
            // copy hands the same list object to the new instance rather than a fresh list.
            this.uploadsList = x.uploadsList
        }

        @PublishedApi
        internal fun build(): ListMultipartUploadsResponse = ListMultipartUploadsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
