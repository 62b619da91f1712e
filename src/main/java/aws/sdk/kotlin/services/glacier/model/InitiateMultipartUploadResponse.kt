package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The upload ID of the multipart upload.
 * @param location The relative URI path of the multipart upload ID Amazon Glacier created.
 * @param uploadId The ID of the multipart upload. This value is also included as part of the location.
 */
class InitiateMultipartUploadResponse private constructor(builder: Builder) {

  /**
   *  The relative URI path of the multipart upload ID Amazon Glacier created.
   */
  val location: String? = builder.location

  /**
   *  The ID of the multipart upload. This value is also included as part of the location.
   */
  val uploadId: String? = builder.uploadId

  /**
   * Inline factory. The Builder constructor and build are PublishedApi because this public inline
   * body calls them.
   */
  companion object {
    inline operator fun invoke(block: Builder.() -> Unit): InitiateMultipartUploadResponse = Builder().apply(block).build()

  }

  override fun toString(): String = buildString {
    append("InitiateMultipartUploadResponse(")
    append("location=$location,")
    append("uploadId=$uploadId)")
  }

  /**
   * Equals 31 * hash(location) + hash(uploadId), with null counting as 0. Two null fields give 0.
   */
  override fun hashCode(): Int {
    var result = location.hashCode()
    result = 31 * result + (uploadId.hashCode())
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as InitiateMultipartUploadResponse

    if (location != other.location) return false
    if (uploadId != other.uploadId) return false

    return true
  }

  /**
   * Starts from both current values, so changing only uploadId leaves location as it was, even
   * though the location text also contains the ID.
   */
  fun copy(block: Builder.() -> Unit = {}): InitiateMultipartUploadResponse = Builder(this).apply(block).build()

  @SdkDsl
  class Builder {
    /**
     * The relative URI path of the multipart upload ID Amazon Glacier created.
     */
    var location: String? = null

    /**
     * The ID of the multipart upload. This value is also included as part of the location.
     */
    var uploadId: String? = null

    @PublishedApi
    internal constructor()

    @PublishedApi
    internal constructor(x: InitiateMultipartUploadResponse) : this() {
      this.location = x.location
      this.uploadId = x.uploadId
    }

    @PublishedApi
    internal fun build(): InitiateMultipartUploadResponse = InitiateMultipartUploadResponse(this)

    internal fun correctErrors(): Builder = apply {}

  }

}
