/*
 * Maps canned ACL wire strings to a closed set of singleton objects, and wraps any other string in
 * SdkUnknown so that parsing never fails. fromValue turns a raw string into a typed value, and
 * value gives the wire string back. toString returns the Kotlin name, not the wire string.
 * values() lists only the seven known objects and builds that list once, on first use.
 */
package aws.sdk.kotlin.services.glacier.model

public sealed class CannedAcl {
    public abstract val value: String

    public object AuthenticatedRead : CannedAcl() {
        override val value: String = "authenticated-read"
        override fun toString(): String = "AuthenticatedRead"
    }

    public object AwsExecRead : CannedAcl() {
        override val value: String = "aws-exec-read"
        override fun toString(): String = "AwsExecRead"
    }

    public object BucketOwnerFullControl : CannedAcl() {
        override val value: String = "bucket-owner-full-control"
        override fun toString(): String = "BucketOwnerFullControl"
    }

    public object BucketOwnerRead : CannedAcl() {
        override val value: String = "bucket-owner-read"
        override fun toString(): String = "BucketOwnerRead"
    }

    public object Private : CannedAcl() {
        override val value: String = "private"
        override fun toString(): String = "Private"
    }

    public object PublicRead : CannedAcl() {
        override val value: String = "public-read"
        override fun toString(): String = "PublicRead"
    }

    public object PublicReadWrite : CannedAcl() {
        override val value: String = "public-read-write"
        override fun toString(): String = "PublicReadWrite"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal, but
     * SdkUnknown("private") built directly is not equal to Private.
     */
    public data class SdkUnknown(override val value: String) : CannedAcl() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "Private" or " private" falls to else and
         * becomes SdkUnknown with that string unchanged.
         */
        public fun fromValue(value: String): CannedAcl = when (value) {
                "aws-exec-read" -> AwsExecRead
                "bucket-owner-full-control" -> BucketOwnerFullControl
                "public-read-write" -> PublicReadWrite
                "public-read" -> PublicRead
                "private" -> Private
                "bucket-owner-read" -> BucketOwnerRead
                "authenticated-read" -> AuthenticatedRead
                else -> SdkUnknown(value)
        }

        public fun values(): List<CannedAcl> = values

        /**
         * The list is lazy, so it is built on the first values() call and then shared; SdkUnknown
         * never appears in it.
         */
        private val values: List<CannedAcl> by lazy {
            listOf(
                AuthenticatedRead,
                AwsExecRead,
                BucketOwnerFullControl,
                BucketOwnerRead,
                Private,
                PublicRead,
                PublicReadWrite,
            )
        }
    }
}
