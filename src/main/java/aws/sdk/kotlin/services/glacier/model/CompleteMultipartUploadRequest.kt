package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides options to complete a multipart upload operation. This informs Amazon Glacier that all the archive parts have been uploaded and Amazon Glacier can now assemble the archive from the uploaded parts. After assembling and saving the archive to the vault, Amazon Glacier returns the URI path of the newly created archive resource. 
 */
public class CompleteMultipartUploadRequest private constructor(builder: Builder) {
    /**
     * The AccountId is the AWS Account ID. You can specify either the AWS Account ID or optionally a '-', in which case Amazon Glacier uses the AWS Account ID associated with the credentials used to sign the request. If you specify your Account ID, do not include hyphens in it. 
     */
    public val accountId: String? = builder.accountId

    /**
     * The total size, in bytes, of the entire archive. This value should be the sum of all the sizes of the individual parts that you uploaded. 
     */
    public val archiveSize: String? = builder.archiveSize

    /**
     * The SHA256 tree hash that checksum of the assembled archive. This value needs to be computed from the uploaded archive parts using the algorithm described in [Computing Checksums](https://docs.aws.amazon.com/amazonglacier/latest/dev/checksum-calculations.html). 
     */
    public val checksum: String? = builder.checksum

    /**
     * The upload ID of the multipart upload. 
     */
    public val uploadId: String? = builder.uploadId

    /**
     * The name of the vault. 
     */
    public val vaultName: String? = builder.vaultName

    public companion object {
        /**
         * Runs the block on a fresh builder, so any property it does not set stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CompleteMultipartUploadRequest = Builder().apply(block).build()
    }
    /**
     * Prints every field with its value, and null as "null".
     */
    override fun toString(): String = buildString {
        append("CompleteMultipartUploadRequest(")
        append("accountId=$accountId,")
        append("archiveSize=$archiveSize,")
        append("checksum=$checksum,")
        append("uploadId=$uploadId,")
        append("vaultName=$vaultName")
        append(")")
    }

    /**
     * Uses the same fields as equals so equal requests hash alike. A null field adds 0, and the
     * order of fields changes the result.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (archiveSize?.hashCode() ?: 0)
        result = 31 * result + (checksum?.hashCode() ?: 0)
        result = 31 * result + (uploadId?.hashCode() ?: 0)
        result = 31 * result + (vaultName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as CompleteMultipartUploadRequest

        if (accountId != other.accountId) return false
        if (archiveSize != other.archiveSize) return false
        if (checksum != other.checksum) return false
        if (uploadId != other.uploadId) return false
        if (vaultName != other.vaultName) return false

        return true
    }

    /**
     * Starts from this request's current values, so the block only needs to set what changes. With
     * the default empty block the result is an equal copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CompleteMultipartUploadRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The AccountId is the AWS Account ID. You can specify either the AWS Account ID or optionally a '-', in which case Amazon Glacier uses the AWS Account ID associated with the credentials used to sign the request. If you specify your Account ID, do not include hyphens in it. 
         */
        public var accountId: String? = null

        /**
         * The total size, in bytes, of the entire archive. This value should be the sum of all the sizes of the individual parts that you uploaded. 
         */
        public var archiveSize: String? = null

        /**
         * The SHA256 tree hash that checksum of the assembled archive. This value needs to be computed from the uploaded archive parts using the algorithm described in [Computing Checksums](https://docs.aws.amazon.com/amazonglacier/latest/dev/checksum-calculations.html). 
         */
        public var checksum: String? = null

        /**
         * The upload ID of the multipart upload. 
         */
        public var uploadId: String? = null

        /**
         * The name of the vault. 
         */
        public var vaultName: String? = null

        // Must copy every field; a field left out here would come back null from copy().
        @PublishedApi
        internal constructor(x: CompleteMultipartUploadRequest) : this() {
            this.accountId = x.accountId
            this.archiveSize = x.archiveSize
            this.checksum = x.checksum
            this.uploadId = x.uploadId
            this.vaultName = x.vaultName
        }


        // Marked @PublishedApi because the public inline invoke and copy call it from inlined
        // code.
        @PublishedApi
        internal fun build(): CompleteMultipartUploadRequest = CompleteMultipartUploadRequest(this)

        // No field is required here, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
