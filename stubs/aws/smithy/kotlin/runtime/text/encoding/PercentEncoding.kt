// Stand-in for the HTTP client runtime library that this project imports (aws.smithy.kotlin.runtime);
// it holds only the members that the project's code calls.
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encoding after RFC 3986: unreserved characters stay, every other byte of the UTF-8 form becomes %XX. */
public class PercentEncoding private constructor() {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val c = byte.toInt().toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~") append(c)
            else append('%').append("%02X".format(byte.toInt() and 0xFF))
        }
    }

    public companion object {
        /** For a URI label, which fills one path segment. */
        public val smithyLabel: PercentEncoding = PercentEncoding()

        /** For a literal path segment. */
        public val path: PercentEncoding = PercentEncoding()
    }
}
