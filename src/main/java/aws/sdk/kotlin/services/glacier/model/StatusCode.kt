/*
 * Maps a job status string to one of three fixed objects. Any other string is wrapped in
 * SdkUnknown, so status values not listed here are kept rather than rejected.
 */
package aws.sdk.kotlin.services.glacier.model

/**
 * The status of a job.
 */
public sealed class StatusCode {
    public abstract val value: String

    public object Failed : StatusCode() {
        override val value: String = "Failed"
        override fun toString(): String = "Failed"
    }

    public object InProgress : StatusCode() {
        override val value: String = "InProgress"
        override fun toString(): String = "InProgress"
    }

    public object Succeeded : StatusCode() {
        override val value: String = "Succeeded"
        override fun toString(): String = "Succeeded"
    }

    public data class SdkUnknown(override val value: String) : StatusCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "Failed" gives Failed, while "failed" gives
         * SdkUnknown("failed").
         */
        public fun fromValue(value: String): StatusCode = when (value) {
            "Failed" -> Failed
            "InProgress" -> InProgress
            "Succeeded" -> Succeeded
            else -> SdkUnknown(value)
        }

        public fun values(): List<StatusCode> = values

        /**
         * Holds only the three known statuses, built on first use; SdkUnknown values never appear
         * in this list.
         */
        private val values: List<StatusCode> by lazy {
            listOf(
                Failed,
                InProgress,
                Succeeded,
            )
        }
    }
}
