package aws.sdk.kotlin.services.glacier.model

/**
 * Represents the vault's SNS configuration.
 */
public class VaultNotificationConfig private constructor(builder: Builder) {
    /**
     * A list of one or more vault events (or values over time) for which you want Amazon S3 Glacier to send notifications to the specified Amazon SNS topic.
     */
    public val events: List<kotlin.String>? = builder.events

    /**
     * The Amazon Simple Notification Service (Amazon SNS) topic Amazon Resource Name (ARN) specified to receive notifications from Amazon S3 Glacier.
     */
    public val snsTopic: kotlin.String? = builder.snsTopic

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.glacier.model.VaultNotificationConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("VaultNotificationConfig(")
        // Fields are joined with a comma and no space.
        append("events=$events,")
        append("snsTopic=$snsTopic")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = events?.hashCode() ?: 0
        // Null fields count as 0. For example, events null and snsTopic "t" give 31 * 0 + 116 =
        // 116, while an empty events list, whose hash is 1, gives 31 * 1 + 116 = 147.
        result = 31 * result + (snsTopic?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VaultNotificationConfig

        // List equality compares elements in order, so the same events listed in a different order
        // are unequal, and null is not equal to an empty list.
        if (events != other.events) return false
        if (snsTopic != other.snsTopic) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.glacier.model.VaultNotificationConfig = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A list of one or more vault events (or values over time) for which you want Amazon S3 Glacier to send notifications to the specified Amazon SNS topic.
         */
        public var events: List<kotlin.String>? = null

        /**
         * The Amazon Simple Notification Service (Amazon SNS) topic Amazon Resource Name (ARN) specified to receive notifications from Amazon S3 Glacier.
         */
        public var snsTopic: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies both fields from an existing instance, which lets copy change only what its block
        // assigns.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.glacier.model.VaultNotificationConfig) : this() {
            this.events = x.events
            this.snsTopic = x.snsTopic
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.glacier.model.VaultNotificationConfig = VaultNotificationConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
