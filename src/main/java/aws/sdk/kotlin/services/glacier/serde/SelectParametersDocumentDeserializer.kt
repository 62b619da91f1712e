/*
 * Reads a SelectParameters JSON object. The two string keys are stored as read, and the two nested
 * objects are passed to deserializeInputSerializationDocument and
 * deserializeOutputSerializationDocument on the same deserializer. The loop runs until
 * findNextFieldIndex returns null at the end of the object, and it skips keys that have no
 * descriptor. ExpressionType is not mapped to an enum and stays a plain string such as "SQL".
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.SelectParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSelectParametersDocument(deserializer: Deserializer): SelectParameters {
    val builder = SelectParameters.Builder()
    val expressionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Expression"))
    val expressionTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExpressionType"))
    val inputSerializationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputSerialization"))
    val outputSerializationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputSerialization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(expressionDescriptor)
        field(expressionTypeDescriptor)
        field(inputSerializationDescriptor)
        field(outputSerializationDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                expressionDescriptor.index -> builder.expression = deserializeString()
                expressionTypeDescriptor.index -> builder.expressionType = deserializeString()
                // The nested reader is given the same deserializer, so it reads the nested object
                // from the current position. The loop then goes on with the key after it, as when
                // "InputSerialization":{"csv":{...}} is followed by "OutputSerialization".
                inputSerializationDescriptor.index -> builder.inputSerialization = deserializeInputSerializationDocument(deserializer)
                outputSerializationDescriptor.index -> builder.outputSerialization = deserializeOutputSerializationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
