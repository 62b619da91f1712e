/*
 * Parses the JSON body of a Glacier error into three local strings and passes them out through a
 * callback. This lets the exception deserializers fill their own builders from one shared parser.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the code, message and type that every Glacier error body holds, and hands them to [assign];
 * a key absent from the body is handed on as null.
 */
internal fun deserializeGlacierErrorDocument(payload: ByteArray, assign: (code: String?, message: String?, type: String?) -> Unit) {
    // Keys are matched in lowercase (code, message, type), unlike the capitalized keys of the
    // model documents.
    val deserializer = JsonDeserializer(payload)
    val codeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(codeDescriptor)
        field(messageDescriptor)
        field(typeDescriptor)
    }
    // The values stay in locals until the loop ends, so assign is called once with the final
    // values. A repeated key leaves only its last value, and unknown keys are skipped.
    var code: String? = null
    var message: String? = null
    var type: String? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                codeDescriptor.index -> code = deserializeString()
                messageDescriptor.index -> message = deserializeString()
                typeDescriptor.index -> type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If parsing throws, this call is never reached, and the caller's builder is left untouched.
    assign(code, message, type)
}
