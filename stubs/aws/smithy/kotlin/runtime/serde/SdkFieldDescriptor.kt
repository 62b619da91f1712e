// Stand-in for the HTTP client runtime library that this project imports (aws.smithy.kotlin.runtime);
// it holds only the members that the project's code calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** The kind of value that a field holds. */
public enum class SerialKind { Boolean, Long, String, Enum, List, Struct }

/** One field of a document: its kind, its name on the wire, and its place among its object's fields. */
public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    /** Set when the field is added to an object descriptor. */
    public var index: Int = -1
        internal set
}

/** The fields of one document object, indexed in the order they were added. */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

/** The input could not be read as the document it should be. */
public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
