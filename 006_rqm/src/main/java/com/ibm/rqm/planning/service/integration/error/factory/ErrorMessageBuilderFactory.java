/*
 * Abstract factory that turns a file name, a file size and a size limit into an error message
 * builder.
 */
package com.ibm.rqm.planning.service.integration.error.factory;

import com.ibm.rqm.planning.service.integration.error.builder.ErrorMessageBuilder;

public abstract class ErrorMessageBuilderFactory  {
	public abstract ErrorMessageBuilder make(String fileName, long fileSize, long maxAttachmentSize);
}
