// Stand-in for the HTTP client runtime library that this project imports (aws.smithy.kotlin.runtime);
// it holds only the members that the project's code calls.
package aws.smithy.kotlin.runtime.operation

/** The context of one operation call, handed to its serializer and deserializer. */
public class ExecutionContext
