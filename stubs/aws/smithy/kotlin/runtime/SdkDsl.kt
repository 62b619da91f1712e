// Stand-in for the HTTP client runtime library that this project imports (aws.smithy.kotlin.runtime);
// it holds only the members that the project's code calls.
package aws.smithy.kotlin.runtime

/** Marks the builders of the model DSL, so an outer builder's members are not reached from an inner block. */
@DslMarker
public annotation class SdkDsl
