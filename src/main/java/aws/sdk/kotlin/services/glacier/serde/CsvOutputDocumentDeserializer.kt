/*
 * Turns a CSV output settings object into a CsvOutput by matching its five string keys against
 * field descriptors and assigning each match to the builder. Keys outside the five are skipped,
 * and a repeated key keeps its last value. A key that never appears leaves its field null. The
 * builder passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.CsvOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCsvOutputDocument(deserializer: Deserializer): CsvOutput {
    val builder = CsvOutput.Builder()
    val fieldDelimiterDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FieldDelimiter"))
    val quoteCharacterDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuoteCharacter"))
    val quoteEscapeCharacterDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuoteEscapeCharacter"))
    val quoteFieldsDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuoteFields"))
    val recordDelimiterDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordDelimiter"))
    // The when below compares each index from findNextFieldIndex against the indexes of the
    // descriptors registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(fieldDelimiterDescriptor)
        field(quoteCharacterDescriptor)
        field(quoteEscapeCharacterDescriptor)
        field(quoteFieldsDescriptor)
        field(recordDelimiterDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                fieldDelimiterDescriptor.index -> builder.fieldDelimiter = deserializeString()
                quoteCharacterDescriptor.index -> builder.quoteCharacter = deserializeString()
                quoteEscapeCharacterDescriptor.index -> builder.quoteEscapeCharacter = deserializeString()
                quoteFieldsDescriptor.index -> builder.quoteFields = deserializeString()
                recordDelimiterDescriptor.index -> builder.recordDelimiter = deserializeString()
                // Null ends the object and is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
