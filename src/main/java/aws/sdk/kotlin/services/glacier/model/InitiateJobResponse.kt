package aws.sdk.kotlin.services.glacier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * 
 * @param jobId The ID of the job.
 * @param jobOutputPath The path that you can use in a subsequent GET Job output request to download the job output.
 * @param location The relative URI path of the job.
 */
class InitiateJobResponse private constructor(builder: Builder) {

  /**
   *  The ID of the job.
   */
  val jobId: String? = builder.jobId

  /**
   *  The path that you can use in a subsequent GET Job output request to download the job output.
   */
  val jobOutputPath: String? = builder.jobOutputPath

  /**
   *  The relative URI path of the job.
   */
  val location: String? = builder.location

  /**
   * Inline factory. Its body calls the Builder constructor and build, so those internal members
   * must be marked PublishedApi.
   */
  companion object {
    inline operator fun invoke(block: Builder.() -> Unit): InitiateJobResponse = Builder().apply(block).build()

  }

  override fun toString(): String = buildString {
    append("InitiateJobResponse(")
    append("jobId=$jobId,")
    append("jobOutputPath=$jobOutputPath,")
    append("location=$location)")
  }

  override fun hashCode(): Int {
    // A null field hashes to 0, so an instance with every field null hashes to 0. Int arithmetic
    // wraps on overflow instead of failing.
    var result = jobId.hashCode()
    result = 31 * result + (jobOutputPath.hashCode())
    result = 31 * result + (location.hashCode())
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares runtime classes, so only another InitiateJobResponse can be equal, never a
    // different model with the same fields.
    if (other == null || this::class != other::class) return false

    other as InitiateJobResponse

    if (jobId != other.jobId) return false
    if (jobOutputPath != other.jobOutputPath) return false
    if (location != other.location) return false

    return true
  }

  /**
   * The builder starts from every current field and then runs block, so fields the block leaves
   * alone keep their values. copy() with no block gives an equal instance.
   */
  fun copy(block: Builder.() -> Unit = {}): InitiateJobResponse = Builder(this).apply(block).build()

  @SdkDsl
  class Builder {
    /**
     * The ID of the job.
     */
    var jobId: String? = null

    /**
     * The path that you can use in a subsequent GET Job output request to download the job output.
     */
    var jobOutputPath: String? = null

    /**
     * The relative URI path of the job.
     */
    var location: String? = null

    @PublishedApi
    internal constructor()

    @PublishedApi
    internal constructor(x: InitiateJobResponse) : this() {
      this.jobId = x.jobId
      this.jobOutputPath = x.jobOutputPath
      this.location = x.location
    }

    @PublishedApi
    internal fun build(): InitiateJobResponse = InitiateJobResponse(this)

    internal fun correctErrors(): Builder = apply {}

  }

}
