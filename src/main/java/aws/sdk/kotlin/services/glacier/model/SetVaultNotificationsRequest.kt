package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The SetVaultNotifications request.
 */
public class SetVaultNotificationsRequest private constructor(builder: Builder) {
    /**
     * The `AccountId` value is the AWS account ID of the account that owns the vault. You can either specify an AWS
     * account ID or optionally a single '-' (hyphen), in which case Amazon S3 Glacier uses the AWS account ID
     * associated with the credentials used to sign the request. If you use an account ID, do not include any hyphens
     * ('-') in the ID.
     */
    public val accountId: String? = builder.accountId

    /**
     * The name of the vault.
     */
    public val vaultName: String? = builder.vaultName

    /**
     * Provides options for specifying notification configuration.
     */
    public val vaultNotificationConfig: VaultNotificationConfig? = builder.vaultNotificationConfig

    public companion object {
        /**
         * Entry point for the DSL form. Fields the block leaves unset stay null because build
         * checks nothing.
         */
        public operator fun invoke(block: Builder.() -> Unit): SetVaultNotificationsRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, accountId included, and relies on the nested config's own toString.
     */
    override fun toString(): String = buildString {
        append("SetVaultNotificationsRequest(")
        append("accountId=$accountId,")
        append("vaultName=$vaultName,")
        append("vaultNotificationConfig=$vaultNotificationConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (vaultName?.hashCode() ?: 0)
        // Each step multiplies by 31 in Int arithmetic, so overflow wraps silently. Field order
        // matters, so swapping two field values usually changes the hash.
        result = 31 * result + (vaultNotificationConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The identity check comes first, and null and other types are rejected before the cast
        // below.
        if (other == null || this::class != other::class) return false

        other as SetVaultNotificationsRequest

        if (accountId != other.accountId) return false
        if (vaultName != other.vaultName) return false
        if (vaultNotificationConfig != other.vaultNotificationConfig) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SetVaultNotificationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The `AccountId` value is the AWS account ID of the account that owns the vault. You can either specify an AWS
         * account ID or optionally a single '-' (hyphen), in which case Amazon S3 Glacier uses the AWS account
         * ID associated with the credentials used to sign the request. If you use an account ID, do not include any
         * hyphens ('-') in the ID.
         */
        public var accountId: String? = null

        /**
         * The name of the vault.
         */
        public var vaultName: String? = null

        /**
         * Provides options for specifying notification configuration.
         */
        public var vaultNotificationConfig: VaultNotificationConfig? = null

        // @PublishedApi lets the public inline copy reach these internal members; without it copy
        // does not compile.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SetVaultNotificationsRequest) : this() {
            this.accountId = x.accountId
            this.vaultName = x.vaultName
            this.vaultNotificationConfig = x.vaultNotificationConfig
        }

        @PublishedApi
        internal fun build(): SetVaultNotificationsRequest = SetVaultNotificationsRequest(this)

        /**
         * Provides options for specifying notification configuration.
         */
        public fun vaultNotificationConfig(block: VaultNotificationConfig.Builder.() -> Unit) {
            // Replaces rather than merges: a config assigned earlier is discarded.
            this.vaultNotificationConfig = VaultNotificationConfig.invoke(block)
        }

        // Returns this unchanged; no defaults are supplied for missing fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
