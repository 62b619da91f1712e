// Stand-in for the HTTP client runtime library that this project imports (aws.smithy.kotlin.runtime);
// it holds only the members that the project's code calls.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Turns an operation's input into a request. */
public interface HttpSerializer<T> {
    /** A serializer whose request body is built in memory. */
    public interface NonStreaming<T> : HttpSerializer<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

/** Turns a reply into an operation's output, or throws the error that it carries. */
public interface HttpDeserializer<T> {
    /** A deserializer handed the whole reply body as bytes. */
    public interface NonStreaming<T> : HttpDeserializer<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
