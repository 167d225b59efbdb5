/*
 * Formats an oversize-attachment error as comma-separated fields; a fileSize of 2048 yields
 * "Uploaded file exceeds the maximum file size.,2048,-1".
 */
package com.ibm.rqm.planning.service.integration.error.builder;

public class OSLCAttachmentErrorMessageBuilder implements ErrorMessageBuilder {
	long fileSize;
	
	public OSLCAttachmentErrorMessageBuilder(long fileSize) {
		this.fileSize = fileSize;
	}
	
	@Override
	public String build() {
		return new StringBuilder("Uploaded file exceeds the maximum file size.,")
		.append(fileSize)
		.append(",-1")
		.toString(); 
	}
}
