/*
 * An immutable snapshot of a vault's description: dates as strings, archive count and size as
 * Longs, plus ARN and name, all nullable. Instances come from a Builder through the companion
 * invoke or copy(). The private constructor reads each Builder field once, so later changes to
 * that Builder leave a built instance unaffected. equals, hashCode and toString each cover all six
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the Amazon Glacier response to your request.
 */
public class DescribeVaultOutput private constructor(builder: Builder) {
    /**
     * Dates are strings, not parsed instants, so equality compares their text, and two spellings
     * of the same moment are unequal.
     */
    public val creationDate: String? = builder.creationDate
    public val lastInventoryDate: String? = builder.lastInventoryDate
    /**
     * null means the value was never set; equals keeps it distinct from 0L, even though both
     * contribute 0 to the hash.
     */
    public val numberOfArchives: Long? = builder.numberOfArchives
    public val sizeInBytes: Long? = builder.sizeInBytes
    public val vaultArn: String? = builder.vaultArn
    public val vaultName: String? = builder.vaultName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeVaultOutput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeVaultOutput(")
        append("creationDate=$creationDate,")
        append("lastInventoryDate=$lastInventoryDate,")
        append("numberOfArchives=$numberOfArchives,")
        append("sizeInBytes=$sizeInBytes,")
        append("vaultArn=$vaultArn,")
        append("vaultName=$vaultName")
        append(")")
    }

    /**
     * numberOfArchives 3 (hash 3) with every other field null gives 3 * 31^3 = 3 * 29791 = 89373.
     */
    override fun hashCode(): Int {
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (lastInventoryDate?.hashCode() ?: 0)
        result = 31 * result + (numberOfArchives?.hashCode() ?: 0)
        result = 31 * result + (sizeInBytes?.hashCode() ?: 0)
        result = 31 * result + (vaultArn?.hashCode() ?: 0)
        result = 31 * result + (vaultName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeVaultOutput

        if (creationDate != other.creationDate) return false
        if (lastInventoryDate != other.lastInventoryDate) return false
        if (numberOfArchives != other.numberOfArchives) return false
        if (sizeInBytes != other.sizeInBytes) return false
        if (vaultArn != other.vaultArn) return false
        if (vaultName != other.vaultName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeVaultOutput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var creationDate: String? = null
        public var lastInventoryDate: String? = null
        public var numberOfArchives: Long? = null
        public var sizeInBytes: Long? = null
        public var vaultArn: String? = null
        public var vaultName: String? = null

        // Each of the six fields must be copied here; a missed field would come back null from
        // copy().
        @PublishedApi
        internal constructor(x: DescribeVaultOutput) : this() {
            this.creationDate = x.creationDate
            this.lastInventoryDate = x.lastInventoryDate
            this.numberOfArchives = x.numberOfArchives
            this.sizeInBytes = x.sizeInBytes
            this.vaultArn = x.vaultArn
            this.vaultName = x.vaultName
        }

        @PublishedApi
        internal fun build(): DescribeVaultOutput = DescribeVaultOutput(this)

        // No defaults are filled in, so unset fields remain null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
