/*
 * Holds an attachment's id and URL, both fixed by the constructor and exposed read-only.
 */
package com.ibm.rqm.adapter.library.data;

public class RichTextAttachmentInfo {
	private String attachmentId;
	private String attachmentUrl;

	public RichTextAttachmentInfo(String attachmentId, String attachmentUrl) {
		this.attachmentId = attachmentId;
		this.attachmentUrl = attachmentUrl;
	}

	public String getAttachmentId() {
		return attachmentId;
	}

	public String getAttachmentUrl() {
		return attachmentUrl;
	}

}
