// Stand-in for the HTTP client runtime library that this project imports (aws.smithy.kotlin.runtime);
// it holds only the members that the project's code calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/** A request being built: its method and URL. */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
}

/** Runs the block on the request's URL. */
public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}

/** The path and query of a request URL. */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    /** The path, then the query after "?" when it has parameters, as they go on the wire. */
    public val encodedPathAndQuery: String
        get() = parameters.encoded.let { query -> path.encoded + if (query.isEmpty()) "" else "?$query" }
}

/** The path segments, each already encoded. */
public class PathBuilder {
    private val segments = mutableListOf<String>()

    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }

    internal val encoded: String get() = segments.joinToString("/", prefix = "/")
}

/** The query parameters, each name and value already encoded. */
public class ParametersBuilder {
    private val pairs = mutableListOf<Pair<String, String>>()

    /** Runs the block, whose plain names and values are encoded with the given encoding. */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters { name, value -> pairs += encoding.encode(name) to encoding.encode(value) }.block()
    }

    internal val encoded: String get() = pairs.joinToString("&") { "${it.first}=${it.second}" }
}

/** Takes plain query parameters. */
public fun interface DecodedParameters {
    public fun add(name: String, value: String)
}
