// Stand-in for the HTTP client runtime library that this project imports (aws.smithy.kotlin.runtime);
// it holds only the members that the project's code calls.
package aws.smithy.kotlin.runtime.serde

/** Reads a document from its wire form, one object, list or value at a time. */
public interface Deserializer {
    /** Starts reading an object with the given fields. */
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    /** Starts reading a list. */
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    /** Reads the fields of an object in the order they come; a field's value is read after its index is found. */
    public interface FieldIterator {
        /** The index of the next field's descriptor, [UNKNOWN_FIELD] for a field not described, or null at the object's end. */
        public fun findNextFieldIndex(): Int?

        /** Passes over the next value, nested objects and lists included. */
        public fun skipValue()

        public fun deserializeString(): String
        public fun deserializeLong(): Long
        public fun deserializeBoolean(): Boolean

        public companion object {
            public const val UNKNOWN_FIELD: Int = -1
        }
    }

    /** Walks the elements of a list; each element is read from the deserializer itself. */
    public interface ElementIterator {
        /** True while an element comes next; false once the list has ended. */
        public fun hasNextElement(): Boolean

        /** False when the next element is null. */
        public fun nextHasValue(): Boolean
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
