// Stand-in for the HTTP client runtime library that this project imports (aws.smithy.kotlin.runtime);
// it holds only the members that the project's code calls.
package aws.smithy.kotlin.runtime.serde

/** Writes a document in its wire form. */
public interface Serializer {
    /** Starts writing an object with the given fields. */
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

/** Writes the fields of one object. */
public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)

    /** Writes a field whose value the block writes with the serializer. */
    public fun structField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)

    /** Writes a list field; the block writes each element with the serializer. */
    public fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)

    public fun endStruct()
}

public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/** Writes a field whose value is a document that [serializeFn] writes. */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    structField(descriptor) { serializeFn(this, value) }
}
