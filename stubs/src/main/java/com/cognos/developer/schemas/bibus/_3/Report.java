// Stand-in for the report server SDK's Report: a report object of the content store.
package com.cognos.developer.schemas.bibus._3;

public class Report extends BaseClass {
}
