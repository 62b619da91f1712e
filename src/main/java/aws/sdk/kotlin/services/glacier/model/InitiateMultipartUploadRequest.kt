package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides options to initiate a multipart upload to an Amazon Glacier vault.
 * @param accountId The `AccountId` value is the AWS account ID of the account that owns the vault. You can either specify an AWS account ID or optionally a single '-' (hyphen), in which case Amazon Glacier uses the AWS account ID associated with the credentials used to sign the request. If you use an account ID, do not include any hyphens ('-') in the ID.
 * @param archiveDescription (Optional) The archive description that you are uploading in parts.
 * @param partSize The size of each part except the last, in bytes. The last part can be smaller than this part size.
 * @param vaultName The name of the vault.
 */
class InitiateMultipartUploadRequest private constructor(builder: Builder) {

  /**
   *  The `AccountId` value is the AWS account ID of the account that owns the vault. You can either specify an AWS account ID or optionally a single '-' (hyphen), in which case Amazon Glacier uses the AWS account ID associated with the credentials used to sign the request. If you use an account ID, do not include any hyphens ('-') in the ID.
   */
  val accountId: String? = builder.accountId

  /**
   *  (Optional) The archive description that you are uploading in parts.
   */
  val archiveDescription: String? = builder.archiveDescription

  /**
   *  The size of each part except the last, in bytes. The last part can be smaller than this part size.
   */
  val partSize: String? = builder.partSize

  /**
   *  The name of the vault.
   */
  val vaultName: String? = builder.vaultName

  /**
   * Inline factory. The internal Builder constructor and build it calls must therefore be
   * PublishedApi.
   */
  companion object {
    /**
     * Nothing is required. Unset fields stay null and build never rejects them.
     */
    inline operator fun invoke(block: Builder.() -> Unit): InitiateMultipartUploadRequest = Builder().apply(block).build()

  }

  override fun toString(): String = buildString {
    append("InitiateMultipartUploadRequest(")
    append("accountId=$accountId,")
    append("archiveDescription=$archiveDescription,")
    append("partSize=$partSize,")
    append("vaultName=$vaultName)")
  }

  /**
   * Null fields hash to 0 and each step is 31 * result + next. With only vaultName set to a string
   * whose hash is h, the result is h, since the three earlier fields contribute 0.
   */
  override fun hashCode(): Int {
    var result = accountId.hashCode()
    result = 31 * result + (archiveDescription.hashCode())
    result = 31 * result + (partSize.hashCode())
    result = 31 * result + (vaultName.hashCode())
    return result
  }

  /**
   * All four fields must match, including the optional archiveDescription. Two requests differing
   * only in description are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as InitiateMultipartUploadRequest

    if (accountId != other.accountId) return false
    if (archiveDescription != other.archiveDescription) return false
    if (partSize != other.partSize) return false
    if (vaultName != other.vaultName) return false

    return true
  }

  /**
   * Fields the block does not assign are carried over unchanged, so a copy that only sets partSize
   * keeps the same vault and account.
   */
  fun copy(block: Builder.() -> Unit = {}): InitiateMultipartUploadRequest = Builder(this).apply(block).build()

  @SdkDsl
  class Builder {
    /**
     * The `AccountId` value is the AWS account ID of the account that owns the vault. You can either specify an AWS account ID or optionally a single '-' (hyphen), in which case Amazon Glacier uses the AWS account ID associated with the credentials used to sign the request. If you use an account ID, do not include any hyphens ('-') in the ID.
     */
    var accountId: String? = null

    /**
     * (Optional) The archive description that you are uploading in parts.
     */
    var archiveDescription: String? = null

    /**
     * The size of each part except the last, in bytes. The last part can be smaller than this part size.
     */
    var partSize: String? = null

    /**
     * The name of the vault.
     */
    var vaultName: String? = null

    @PublishedApi
    internal constructor()

    @PublishedApi
    internal constructor(x: InitiateMultipartUploadRequest) : this() {
      this.accountId = x.accountId
      this.archiveDescription = x.archiveDescription
      this.partSize = x.partSize
      this.vaultName = x.vaultName
    }

    // Values pass through as given. Nothing here enforces the hyphen rule on accountId or checks
    // that partSize holds a number.
    @PublishedApi
    internal fun build(): InitiateMultipartUploadRequest = InitiateMultipartUploadRequest(this)

    internal fun correctErrors(): Builder = apply {}

  }

}
