/*
 * A closed set of job action strings as singleton objects, plus an SdkUnknown wrapper, so a value
 * outside the known three still round-trips through value. fromValue maps a string to its object,
 * and values() lists only the known ones.
 */
package aws.sdk.kotlin.services.glacier.model

/**
 * The job type: archive retrieval, inventory retrieval or select.
 */
public sealed class ActionCode {
    public abstract val value: String

    public object ArchiveRetrieval : ActionCode() {
        override val value: String = "ArchiveRetrieval"
        override fun toString(): String = "ArchiveRetrieval"
    }

    public object InventoryRetrieval : ActionCode() {
        override val value: String = "InventoryRetrieval"
        override fun toString(): String = "InventoryRetrieval"
    }

    public object Select : ActionCode() {
        override val value: String = "Select"
        override fun toString(): String = "Select"
    }

    public data class SdkUnknown(override val value: String) : ActionCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "select" becomes SdkUnknown("select"), not
         * Select.
         */
        public fun fromValue(value: String): ActionCode = when (value) {
            "ArchiveRetrieval" -> ArchiveRetrieval
            "InventoryRetrieval" -> InventoryRetrieval
            "Select" -> Select
            else -> SdkUnknown(value)
        }

        public fun values(): List<ActionCode> = values

        /**
         * Built on first access and excludes SdkUnknown, so any newly added object must be listed
         * here too.
         */
        private val values: List<ActionCode> by lazy {
            listOf(
                ArchiveRetrieval,
                InventoryRetrieval,
                Select,
            )
        }
    }
}
