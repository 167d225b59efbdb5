/*
 * Factory for the readable error format; it forwards the file name, size and limit unchanged, so
 * all three values appear in the message that the builder produces.
 */
package com.ibm.rqm.planning.service.integration.error.factory;

import com.ibm.rqm.planning.service.integration.error.builder.ErrorMessageBuilder;
import com.ibm.rqm.planning.service.integration.error.builder.ReportableAttachmentErrorMessageBuilder;

public class ReportableErrorMessageBuilderFactory extends ErrorMessageBuilderFactory {

	@Override
	public ErrorMessageBuilder make(String fileName, long fileSize, long maxAttachmentSize) {
		return new ReportableAttachmentErrorMessageBuilder(fileName, fileSize, maxAttachmentSize);
	}

}
