/*
 * An immutable record of one job, holding 21 nullable fields. Identifiers and hashes are strings,
 * sizes are Longs, and there is a completion flag, the ActionCode and status values, and nested
 * parameter and output objects. The companion invoke and copy() both run a DSL block on a Builder
 * and call build(), whose private constructor reads each Builder field once. equals, hashCode and
 * toString walk the fields in one fixed order, and the Builder's copying constructor repeats that
 * list. A new field therefore has to be added in all six places to survive copy() and take part in
 * equality.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes an Amazon Glacier job.
 */
public class GlacierJobDescription private constructor(builder: Builder) {
    /**
     * An ActionCode: the known actions are singletons, and an SdkUnknown equals another only when
     * both hold the same text.
     */
    public val action: ActionCode? = builder.action

    public val archiveId: String? = builder.archiveId

    /**
     * Hash values are kept as the given strings, and equals compares them exactly, so a difference
     * in case makes two descriptions unequal.
     */
    public val archiveSha256TreeHash: String? = builder.archiveSha256TreeHash

    public val archiveSizeInBytes: Long? = builder.archiveSizeInBytes

    /**
     * Has three states; null means unset and stays distinct from false in equals and toString, and
     * it contributes 0 to the hash where false contributes 1237.
     */
    public val completed: Boolean? = builder.completed

    /**
     * Dates stay as text, and no parsing or ordering check ties completionDate to creationDate.
     */
    public val completionDate: String? = builder.completionDate

    public val creationDate: String? = builder.creationDate

    /**
     * Nested objects compare through their own equals and hash through their own hashCode, so
     * equality here goes only as deep as theirs.
     */
    public val inventoryRetrievalParameters: InventoryRetrievalJobDescription? = builder.inventoryRetrievalParameters

    public val inventorySizeInBytes: Long? = builder.inventorySizeInBytes

    public val jobDescription: String? = builder.jobDescription

    public val jobId: String? = builder.jobId

    public val jobOutputPath: String? = builder.jobOutputPath

    public val outputLocation: OutputLocation? = builder.outputLocation

    /**
     * Kept as a raw string; nothing here parses it or checks the range.
     */
    public val retrievalByteRange: String? = builder.retrievalByteRange

    public val selectParameters: SelectParameters? = builder.selectParameters

    public val sha256TreeHash: String? = builder.sha256TreeHash

    public val snsTopic: String? = builder.snsTopic

    /**
     * Kept apart from statusMessage, and the two are not checked against each other here.
     */
    public val statusCode: StatusCode? = builder.statusCode

    public val statusMessage: String? = builder.statusMessage

    /**
     * Unlike action, tier is a plain string, so it is stored exactly as given with no mapping of
     * known values.
     */
    public val tier: String? = builder.tier

    public val vaultArn: String? = builder.vaultArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GlacierJobDescription = Builder().apply(block).build()
    }

    /**
     * Lists all 21 fields in declaration order; nested values print through their own toString.
     */
    override fun toString(): String = buildString {
        append("GlacierJobDescription(")
        append("action=$action,")
        append("archiveId=$archiveId,")
        append("archiveSha256TreeHash=$archiveSha256TreeHash,")
        append("archiveSizeInBytes=$archiveSizeInBytes,")
        append("completed=$completed,")
        append("completionDate=$completionDate,")
        append("creationDate=$creationDate,")
        append("inventoryRetrievalParameters=$inventoryRetrievalParameters,")
        append("inventorySizeInBytes=$inventorySizeInBytes,")
        append("jobDescription=$jobDescription,")
        append("jobId=$jobId,")
        append("jobOutputPath=$jobOutputPath,")
        append("outputLocation=$outputLocation,")
        append("retrievalByteRange=$retrievalByteRange,")
        append("selectParameters=$selectParameters,")
        append("sha256TreeHash=$sha256TreeHash,")
        append("snsTopic=$snsTopic,")
        append("statusCode=$statusCode,")
        append("statusMessage=$statusMessage,")
        append("tier=$tier,")
        append("vaultArn=$vaultArn")
        append(")")
    }

    /**
     * Folds all 21 fields in with 31 in declaration order, wrapping silently on Int overflow.
     * vaultArn comes last and enters unmultiplied, so an instance with only vaultArn set hashes to
     * vaultArn's own hash, while action, the first field, is multiplied by 31^20.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (archiveId?.hashCode() ?: 0)
        result = 31 * result + (archiveSha256TreeHash?.hashCode() ?: 0)
        result = 31 * result + (archiveSizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (completed?.hashCode() ?: 0)
        result = 31 * result + (completionDate?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (inventoryRetrievalParameters?.hashCode() ?: 0)
        result = 31 * result + (inventorySizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (jobDescription?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobOutputPath?.hashCode() ?: 0)
        result = 31 * result + (outputLocation?.hashCode() ?: 0)
        result = 31 * result + (retrievalByteRange?.hashCode() ?: 0)
        result = 31 * result + (selectParameters?.hashCode() ?: 0)
        result = 31 * result + (sha256TreeHash?.hashCode() ?: 0)
        result = 31 * result + (snsTopic?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (tier?.hashCode() ?: 0)
        result = 31 * result + (vaultArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares fields in declaration order and returns false at the first difference; every field
     * checked here is also hashed above, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GlacierJobDescription

        if (action != other.action) return false
        if (archiveId != other.archiveId) return false
        if (archiveSha256TreeHash != other.archiveSha256TreeHash) return false
        if (archiveSizeInBytes != other.archiveSizeInBytes) return false
        if (completed != other.completed) return false
        if (completionDate != other.completionDate) return false
        if (creationDate != other.creationDate) return false
        if (inventoryRetrievalParameters != other.inventoryRetrievalParameters) return false
        if (inventorySizeInBytes != other.inventorySizeInBytes) return false
        if (jobDescription != other.jobDescription) return false
        if (jobId != other.jobId) return false
        if (jobOutputPath != other.jobOutputPath) return false
        if (outputLocation != other.outputLocation) return false
        if (retrievalByteRange != other.retrievalByteRange) return false
        if (selectParameters != other.selectParameters) return false
        if (sha256TreeHash != other.sha256TreeHash) return false
        if (snsTopic != other.snsTopic) return false
        if (statusCode != other.statusCode) return false
        if (statusMessage != other.statusMessage) return false
        if (tier != other.tier) return false
        if (vaultArn != other.vaultArn) return false

        return true
    }

    /**
     * Loads all fields into a new Builder, lets the block override some of them, then builds;
     * nested objects are the same objects as in the source.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GlacierJobDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var action: ActionCode? = null

        public var archiveId: String? = null

        public var archiveSha256TreeHash: String? = null

        public var archiveSizeInBytes: Long? = null

        // Left null unless set, because build() does not default it to false.
        public var completed: Boolean? = null

        public var completionDate: String? = null

        public var creationDate: String? = null

        public var inventoryRetrievalParameters: InventoryRetrievalJobDescription? = null

        public var inventorySizeInBytes: Long? = null

        public var jobDescription: String? = null

        public var jobId: String? = null

        public var jobOutputPath: String? = null

        public var outputLocation: OutputLocation? = null

        public var retrievalByteRange: String? = null

        public var selectParameters: SelectParameters? = null

        public var sha256TreeHash: String? = null

        public var snsTopic: String? = null

        public var statusCode: StatusCode? = null

        public var statusMessage: String? = null

        public var tier: String? = null

        public var vaultArn: String? = null

        // Must mirror the property list above; a field absent here would be null in every copy()
        // result.
        @PublishedApi
        internal constructor(x: GlacierJobDescription) : this() {
            this.action = x.action
            this.archiveId = x.archiveId
            this.archiveSha256TreeHash = x.archiveSha256TreeHash
            this.archiveSizeInBytes = x.archiveSizeInBytes
            this.completed = x.completed
            this.completionDate = x.completionDate
            this.creationDate = x.creationDate
            this.inventoryRetrievalParameters = x.inventoryRetrievalParameters
            this.inventorySizeInBytes = x.inventorySizeInBytes
            this.jobDescription = x.jobDescription
            this.jobId = x.jobId
            this.jobOutputPath = x.jobOutputPath
            this.outputLocation = x.outputLocation
            this.retrievalByteRange = x.retrievalByteRange
            this.selectParameters = x.selectParameters
            this.sha256TreeHash = x.sha256TreeHash
            this.snsTopic = x.snsTopic
            this.statusCode = x.statusCode
            this.statusMessage = x.statusMessage
            this.tier = x.tier
            this.vaultArn = x.vaultArn
        }

        @PublishedApi
        internal fun build(): GlacierJobDescription = GlacierJobDescription(this)

        // Returns the builder untouched, so build() keeps every unset field null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
