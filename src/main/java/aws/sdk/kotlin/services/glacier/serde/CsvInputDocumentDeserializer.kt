/*
 * Reads a CSV input settings object field by field into a CsvInput builder. Six string fields are
 * registered in an object descriptor. The read loop asks for the next field index, stores the
 * string when it matches, skips any other key and stops when the index comes back null. The
 * builder then goes through correctErrors and build, so any field whose key never appeared stays
 * null.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.CsvInput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCsvInputDocument(deserializer: Deserializer): CsvInput {
    val builder = CsvInput.Builder()
    val commentsDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Comments"))
    val fieldDelimiterDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FieldDelimiter"))
    val fileHeaderInfoDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileHeaderInfo"))
    val quoteCharacterDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuoteCharacter"))
    val quoteEscapeCharacterDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuoteEscapeCharacter"))
    val recordDelimiterDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordDelimiter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(commentsDescriptor)
        field(fieldDelimiterDescriptor)
        field(fileHeaderInfoDescriptor)
        field(quoteCharacterDescriptor)
        field(quoteEscapeCharacterDescriptor)
        field(recordDelimiterDescriptor)
    }
    // If a key appears twice, the later value overwrites the earlier one, because each match
    // simply assigns.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                commentsDescriptor.index -> builder.comments = deserializeString()
                fieldDelimiterDescriptor.index -> builder.fieldDelimiter = deserializeString()
                fileHeaderInfoDescriptor.index -> builder.fileHeaderInfo = deserializeString()
                quoteCharacterDescriptor.index -> builder.quoteCharacter = deserializeString()
                quoteEscapeCharacterDescriptor.index -> builder.quoteEscapeCharacter = deserializeString()
                recordDelimiterDescriptor.index -> builder.recordDelimiter = deserializeString()
                // A null index marks the end of the object and is the only way out of this
                // otherwise endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been consumed, before build creates the immutable
    // result.
    builder.correctErrors()
    return builder.build()
}
