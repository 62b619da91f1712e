/*
 * Fills an InventoryRetrievalJobDescription from an object with the keys Format, StartDate,
 * EndDate, Limit and Marker, each read as a string. The loop assigns each recognized key to its
 * builder property, skips others and stops at the null index. correctErrors and build then produce
 * the result, with unseen fields left null.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.InventoryRetrievalJobDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInventoryRetrievalJobDescriptionDocument(deserializer: Deserializer): InventoryRetrievalJobDescription {
    val builder = InventoryRetrievalJobDescription.Builder()
    val formatDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Format"))
    val startDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartDate"))
    val endDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndDate"))
    // Limit is declared as a string field, so its value is kept as text and not parsed into a
    // number.
    val limitDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Limit"))
    val markerDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(formatDescriptor)
        field(startDateDescriptor)
        field(endDateDescriptor)
        field(limitDescriptor)
        field(markerDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                formatDescriptor.index -> builder.format = deserializeString()
                startDateDescriptor.index -> builder.startDate = deserializeString()
                endDateDescriptor.index -> builder.endDate = deserializeString()
                limitDescriptor.index -> builder.limit = deserializeString()
                markerDescriptor.index -> builder.marker = deserializeString()
                // The null index closes the object and is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
