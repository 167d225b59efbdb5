/*
 * Factory for the comma-separated OSLC error format; it passes only fileSize to the builder, so
 * the file name and the size limit never reach the message.
 */
package com.ibm.rqm.planning.service.integration.error.factory;

import com.ibm.rqm.planning.service.integration.error.builder.ErrorMessageBuilder;
import com.ibm.rqm.planning.service.integration.error.builder.OSLCAttachmentErrorMessageBuilder;

public class OSLCErrorMessageBuilderFactory extends ErrorMessageBuilderFactory {

	@Override
	public ErrorMessageBuilder make(String fileName, long fileSize, long maxAttachmentSize) {
		return new OSLCAttachmentErrorMessageBuilder(fileSize);
	}

}
