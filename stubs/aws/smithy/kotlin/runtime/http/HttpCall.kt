// Stand-in for the HTTP client runtime library that this project imports (aws.smithy.kotlin.runtime);
// it holds only the members that the project's code calls.
package aws.smithy.kotlin.runtime.http

/** One exchange with the service: the reply that came back. */
public data class HttpCall(val response: HttpResponse)

/** A reply: its status, headers and body bytes. */
public class HttpResponse(
    public val status: HttpStatusCode,
    public val headers: Headers = Headers(emptyMap()),
    public val body: ByteArray? = null,
)

/** An HTTP status code. */
public data class HttpStatusCode(val value: Int)

/** True for the 2xx codes. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Reply headers, looked up by name whatever its case. */
public class Headers(entries: Map<String, String>) {
    private val byName = entries.mapKeys { it.key.lowercase() }

    public operator fun get(name: String): String? = byName[name.lowercase()]
}

/** The request methods that the operations use. */
public enum class HttpMethod { GET, DELETE }
