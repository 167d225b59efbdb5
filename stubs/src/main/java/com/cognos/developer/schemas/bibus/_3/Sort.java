// Stand-in for the report server SDK's Sort: an ordering of a content store query (none given by the callers).
package com.cognos.developer.schemas.bibus._3;

public class Sort {
}
