/*
 * Closed set of grant permissions in which each named case ties a wire string to a Kotlin object,
 * plus SdkUnknown for strings outside that set. fromValue maps a string to its case by exact,
 * case-sensitive match, and values lists only the named cases.
 */
package aws.sdk.kotlin.services.glacier.model

/**
 * The permission granted to a grantee.
 */
public sealed class Permission {
    public abstract val value: String

    public object FullControl : Permission() {
        override val value: String = "FULL_CONTROL"
        override fun toString(): String = "FullControl"
    }

    public object Read : Permission() {
        override val value: String = "READ"
        override fun toString(): String = "Read"
    }

    public object ReadAcp : Permission() {
        override val value: String = "READ_ACP"
        override fun toString(): String = "ReadAcp"
    }

    public object Write : Permission() {
        override val value: String = "WRITE"
        override fun toString(): String = "Write"
    }

    public object WriteAcp : Permission() {
        override val value: String = "WRITE_ACP"
        override fun toString(): String = "WriteAcp"
    }

    /**
     * Because this is a data class, two SdkUnknown values with the same string are equal. Its
     * toString shows the raw string.
     */
    public data class SdkUnknown(override val value: String) : Permission() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, "READ_ACP" yields ReadAcp, while "read" yields SdkUnknown("read") because
         * case must match.
         */
        public fun fromValue(value: String): Permission = when (value) {
            "FULL_CONTROL" -> FullControl
            "READ" -> Read
            "READ_ACP" -> ReadAcp
            "WRITE" -> Write
            "WRITE_ACP" -> WriteAcp
            else -> SdkUnknown(value)
        }

        public fun values(): List<Permission> = values

        /**
         * Built once on first use. SdkUnknown is left out because its values are open-ended.
         */
        private val values: List<Permission> by lazy {
            listOf(
                FullControl,
                Read,
                ReadAcp,
                Write,
                WriteAcp,
            )
        }
    }
}
