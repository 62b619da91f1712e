@file:JvmName("SetDataRetrievalPolicyRequestKt")

package aws.sdk.kotlin.services.glacier.model

/**
 * Companion that turns the Builder.policy DSL block into a DataRetrievalPolicy.
 */
internal val awsSdkKotlinServicesGlacierModelDataRetrievalPolicyDslBuilderRef = DataRetrievalPolicy.Companion
