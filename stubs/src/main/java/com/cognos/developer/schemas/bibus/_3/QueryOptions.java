// Stand-in for the report server SDK's QueryOptions: options of a content store query (defaults only).
package com.cognos.developer.schemas.bibus._3;

public class QueryOptions {
}
