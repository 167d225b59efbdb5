// Stand-in for the report server SDK's AsynchRequest: the handle of a running report conversation.
package com.cognos.developer.schemas.bibus._3;

public class AsynchRequest {
}
