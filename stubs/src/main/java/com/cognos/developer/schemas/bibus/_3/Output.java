// Stand-in for the report server SDK's Output: a saved report output of the content store.
package com.cognos.developer.schemas.bibus._3;

public class Output extends BaseClass {
}
