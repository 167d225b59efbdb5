/*
 * Formats a readable oversize-attachment error that names the file, its size and the limit, all in
 * bytes; for example "a.txt", 5000 and 4096 yield "Uploaded file (a.txt) size (5000 bytes) exceeds
 * the maximum file size (4096 bytes) for attachments."
 */
package com.ibm.rqm.planning.service.integration.error.builder;

public class ReportableAttachmentErrorMessageBuilder implements ErrorMessageBuilder {
	String fileName;
	long fileSize;
	long maxAttachmentSize;
	
	public ReportableAttachmentErrorMessageBuilder(String fileName, long fileSize, long maxAttachmentSize) {
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.maxAttachmentSize = maxAttachmentSize;
	}
	
	@Override
	public String build() {
		return new StringBuilder("Uploaded file (")
		.append(fileName)
		.append(") size (")
        .append(fileSize)
        .append(" bytes) exceeds the maximum file size (")
        .append(maxAttachmentSize)
        .append(" bytes) for attachments.")
        .toString();
	}
}
