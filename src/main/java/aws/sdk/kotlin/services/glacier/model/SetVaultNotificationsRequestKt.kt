@file:JvmName("SetVaultNotificationsRequestKt")

package aws.sdk.kotlin.services.glacier.model

/**
 * Companion that builds a VaultNotificationConfig from the Builder DSL block.
 */
internal val awsSdkKotlinServicesGlacierModelVaultNotificationConfigDslBuilderRef = VaultNotificationConfig.Companion
