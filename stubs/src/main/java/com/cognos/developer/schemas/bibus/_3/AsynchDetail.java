// Stand-in for the report server SDK's AsynchDetail: one detail of a report conversation reply.
package com.cognos.developer.schemas.bibus._3;

public abstract class AsynchDetail {
}
