/*
 * Writes a CsvOutput as a structured object with up to five string fields. Their JSON keys match
 * those that deserializeCsvOutputDocument reads. The descriptors are created on every call and
 * registered in one object descriptor before serializeStruct opens the object. Each field is
 * written only when it is not null, so an empty CsvOutput produces an object with no fields.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.CsvOutput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCsvOutputDocument(serializer: Serializer, input: CsvOutput) {
    val FIELDDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FieldDelimiter"))
    val QUOTECHARACTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuoteCharacter"))
    val QUOTEESCAPECHARACTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuoteEscapeCharacter"))
    val QUOTEFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuoteFields"))
    val RECORDDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecordDelimiter"))
    // These keys must stay equal to those in deserializeCsvOutputDocument, so that a value written
    // and read back lands in the same field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDDELIMITER_DESCRIPTOR)
        field(QUOTECHARACTER_DESCRIPTOR)
        field(QUOTEESCAPECHARACTER_DESCRIPTOR)
        field(QUOTEFIELDS_DESCRIPTOR)
        field(RECORDDELIMITER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out rather than written as null.
        input.fieldDelimiter?.let { field(FIELDDELIMITER_DESCRIPTOR, it) }
        input.quoteCharacter?.let { field(QUOTECHARACTER_DESCRIPTOR, it) }
        input.quoteEscapeCharacter?.let { field(QUOTEESCAPECHARACTER_DESCRIPTOR, it) }
        input.quoteFields?.let { field(QUOTEFIELDS_DESCRIPTOR, it) }
        input.recordDelimiter?.let { field(RECORDDELIMITER_DESCRIPTOR, it) }
    }
}
