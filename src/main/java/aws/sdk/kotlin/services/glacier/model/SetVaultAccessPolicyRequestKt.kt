@file:JvmName("SetVaultAccessPolicyRequestKt")

package aws.sdk.kotlin.services.glacier.model

/**
 * Turns the Builder.policy DSL block into a VaultAccessPolicy.
 */
internal val awsSdkKotlinServicesGlacierModelVaultAccessPolicyDslBuilderRef = VaultAccessPolicy.Companion
