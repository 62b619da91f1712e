/*
 * Exercises the document readers and writers against the JSON serializer and deserializer. It
 * reads one job description with every nested part filled in, and list entries with keys the
 * readers do not know. It also reads back written documents and checks that malformed JSON fails.
 * The grant fixture matches the AccessControlList entry inside the job JSON and is reused in the
 * write test, so whole S3Location values can be compared with equals.
 */
package aws.sdk.kotlin.services.glacier.serde

import aws.sdk.kotlin.services.glacier.model.ActionCode
import aws.sdk.kotlin.services.glacier.model.CannedAcl
import aws.sdk.kotlin.services.glacier.model.CsvOutput
import aws.sdk.kotlin.services.glacier.model.Grant
import aws.sdk.kotlin.services.glacier.model.Grantee
import aws.sdk.kotlin.services.glacier.model.OutputLocation
import aws.sdk.kotlin.services.glacier.model.OutputSerialization
import aws.sdk.kotlin.services.glacier.model.Permission
import aws.sdk.kotlin.services.glacier.model.S3Location
import aws.sdk.kotlin.services.glacier.model.StatusCode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DocumentSerdeTest {
    /**
     * Each call makes a new deserializer over the UTF-8 bytes of the text, so no read position is
     * shared between documents.
     */
    private fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

    private val grant = Grant {
        grantee = Grantee { type = "CanonicalUser"; id = "id1"; displayName = "me"; uri = "u"; emailAddress = "e@x" }
        permission = Permission.FullControl
    }

    @Test
    fun jobDescriptionReadsEveryNestedPart() {
        // The "Unknown" key holds an array with an object and a null inside, and it must be
        // skipped as a whole. ArchiveSizeInBytes 10 and InventorySizeInBytes 20 are JSON numbers
        // that come out as Long.
        val job = deserializeGlacierJobDescriptionDocument(json("""
            {"JobId":"j1","Action":"Select","ArchiveId":"a","ArchiveSHA256TreeHash":"ah","ArchiveSizeInBytes":10,
             "Completed":true,"CompletionDate":"c","CreationDate":"d","InventorySizeInBytes":20,"JobDescription":"desc",
             "JobOutputPath":"p","RetrievalByteRange":"0-9","SHA256TreeHash":"h","SNSTopic":"t","StatusCode":"InProgress",
             "StatusMessage":"m","Tier":"Bulk","VaultARN":"arn","Unknown":[{"x":null}],
             "InventoryRetrievalParameters":{"Format":"JSON","StartDate":"s","EndDate":"e","Limit":"5","Marker":"k"},
             "OutputLocation":{"S3":{"BucketName":"b","Prefix":"out/","CannedACL":"bucket-owner-read",
               "AccessControlList":[{"Grantee":{"Type":"CanonicalUser","ID":"id1","DisplayName":"me","URI":"u","EmailAddress":"e@x"},"Permission":"FULL_CONTROL"}]}},
             "SelectParameters":{"Expression":"select *","ExpressionType":"SQL",
               "InputSerialization":{"csv":{"Comments":"#","FieldDelimiter":",","FileHeaderInfo":"USE","QuoteCharacter":"'",
                 "QuoteEscapeCharacter":"\\","RecordDelimiter":"\n"}},
               "OutputSerialization":{"csv":{"FieldDelimiter":";","QuoteCharacter":"\"","QuoteEscapeCharacter":"!","QuoteFields":"ALWAYS","RecordDelimiter":"\r"}}}}
        """))
        assertEquals(ActionCode.Select, job.action)
        // Thirteen string fields are checked in one list, so a mismatch shows every value side by
        // side.
        assertEquals(listOf("j1", "a", "ah", "c", "d", "desc", "p", "0-9", "h", "t", "m", "Bulk", "arn"),
            listOf(job.jobId, job.archiveId, job.archiveSha256TreeHash, job.completionDate, job.creationDate, job.jobDescription,
                job.jobOutputPath, job.retrievalByteRange, job.sha256TreeHash, job.snsTopic, job.statusMessage, job.tier, job.vaultArn))
        assertEquals(10L, job.archiveSizeInBytes)
        assertEquals(20L, job.inventorySizeInBytes)
        assertEquals(true, job.completed)
        assertEquals(StatusCode.InProgress, job.statusCode)
        val inventory = job.inventoryRetrievalParameters!!
        // Limit is the JSON string "5" and stays the string "5", not a number.
        assertEquals(listOf("JSON", "s", "e", "5", "k"), listOf(inventory.format, inventory.startDate, inventory.endDate, inventory.limit, inventory.marker))
        // Comparing the whole S3Location also checks the enum mappings: "bucket-owner-read"
        // becomes CannedAcl.BucketOwnerRead and "FULL_CONTROL" becomes Permission.FullControl.
        assertEquals(S3Location { bucketName = "b"; prefix = "out/"; cannedAcl = CannedAcl.BucketOwnerRead; accessControlList = listOf(grant) }, job.outputLocation?.s3)
        val select = job.selectParameters!!
        assertEquals("select *", select.expression)
        assertEquals("SQL", select.expressionType)
        val csvInput = select.inputSerialization?.csv!!
        // The raw string holds JSON escapes, so "\\" in the JSON reads as one backslash and "\n"
        // as a newline, matching the Kotlin literals here.
        assertEquals(listOf("#", ",", "USE", "'", "\\", "\n"),
            listOf(csvInput.comments, csvInput.fieldDelimiter, csvInput.fileHeaderInfo, csvInput.quoteCharacter, csvInput.quoteEscapeCharacter, csvInput.recordDelimiter))
        assertEquals(CsvOutput { fieldDelimiter = ";"; quoteCharacter = "\""; quoteEscapeCharacter = "!"; quoteFields = "ALWAYS"; recordDelimiter = "\r" },
            select.outputSerialization?.csv)
    }

    @Test
    fun entriesReadSkippingUnknownKeys() {
        // "Extra" comes first and holds a nested object and array, so skipping must consume the
        // whole value before ArchiveDescription is read.
        val upload = deserializeUploadListElementDocument(json("""{"Extra":{"a":[1]},"ArchiveDescription":"d","CreationDate":"c","MultipartUploadId":"u","PartSizeInBytes":8,"VaultARN":"v"}"""))
        assertEquals(listOf("d", "c", "u", "v"), listOf(upload.archiveDescription, upload.creationDate, upload.multipartUploadId, upload.vaultArn))
        assertEquals(8L, upload.partSizeInBytes)
        val part = deserializePartListElementDocument(json("""{"RangeInBytes":"0-1","Other":[],"SHA256TreeHash":"h"}"""))
        assertEquals("0-1", part.rangeInBytes)
        assertEquals("h", part.sha256TreeHash)
        // "OWNER" is not a known permission and is kept as Permission.SdkUnknown("OWNER"). The
        // grantee has only Type and URI, so its other fields stay null and it equals a Grantee
        // built with those two.
        val unknownPermission = deserializeGrantDocument(json("""{"Permission":"OWNER","Grantee":{"Type":"Group","URI":"g"}}"""))
        assertEquals(Permission.SdkUnknown("OWNER"), unknownPermission.permission)
        assertEquals(Grantee { type = "Group"; uri = "g" }, unknownPermission.grantee)
    }

    @Test
    fun outputLocationAndSerializationWriteAndReadBack() {
        // The location mixes an unknown canned ACL, a null prefix and a grant with no grantee, and
        // it must still read back equal after writing.
        val location = OutputLocation { s3 = S3Location { bucketName = "b"; cannedAcl = CannedAcl.SdkUnknown("custom"); accessControlList = listOf(grant, Grant { permission = Permission.Read }) } }
        val writer = JsonSerializer()
        serializeOutputLocationDocument(writer, location)
        val written = writer.toByteArray()
        assertEquals(location, deserializeOutputLocationDocument(JsonDeserializer(written)))
        // The text before the first grant shows that the null Prefix is left out. The keys come in
        // the order BucketName, CannedACL, AccessControlList.
        assertEquals("""{"S3":{"BucketName":"b","CannedACL":"custom","AccessControlList":[""", written.decodeToString().substringBefore("{\"Grantee"))

        // Only three CsvOutput fields are set; the unset ones read back as null, so the two
        // objects still compare equal.
        val serialization = OutputSerialization { csv = CsvOutput { fieldDelimiter = ","; quoteFields = "ASNEEDED"; recordDelimiter = "\n" } }
        val csvWriter = JsonSerializer()
        serializeOutputSerializationDocument(csvWriter, serialization)
        assertEquals(serialization, deserializeOutputSerializationDocument(JsonDeserializer(csvWriter.toByteArray())))
    }

    @Test
    fun malformedDocumentsFail() {
        // Each case fails in a different way: a number where RangeInBytes needs a string, an array
        // where an object is expected, a null grant, and JSON cut off inside a string.
        assertThrows<DeserializationException> { deserializePartListElementDocument(json("""{"RangeInBytes":5}""")) }
        assertThrows<DeserializationException> { deserializePartListElementDocument(json("""["RangeInBytes"]""")) }
        assertThrows<DeserializationException> { deserializeS3LocationDocument(json("""{"AccessControlList":[null]}""")) }
        assertThrows<DeserializationException> { deserializeGlacierJobDescriptionDocument(json("""{"JobId":"j""")) }
    }
}
