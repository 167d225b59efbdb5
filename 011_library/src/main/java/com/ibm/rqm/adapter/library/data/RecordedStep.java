/*
 * Holds one recorded test step: its type (execution unless set), plain and rich-text forms of the
 * description and expected result, and a list of file attachments, each with its content type.
 */
package com.ibm.rqm.adapter.library.data;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.abdera.model.Element;

public class RecordedStep {

	public enum StepType {
		reporting, execution
	}

	/**
	 * A non-static inner class, so each attachment is bound to its enclosing step; addAttachment
	 * is where instances are made.
	 */
	public class Attachment {
		public File file;
		public String contentType;
	}

	private StepType type = StepType.execution;
	private String description;
	private Element descriptionRichText;
	private String expectedResult;
	private Element expectedResultRichText;
	private final ArrayList<Attachment> attachments = new ArrayList<Attachment>();

	public StepType getType() {
		return type;
	}

	public void setType(StepType type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Element getDescriptionRichText() {
		return descriptionRichText;
	}

	public void setDescriptionRichText(Element descriptionRichText) {
		this.descriptionRichText = descriptionRichText;
	}

	public String getExpectedResult() {
		return expectedResult;
	}

	public void setExpectedResult(String expectedResult) {
		this.expectedResult = expectedResult;
	}

	public Element getExpectedResultRichText() {
		return expectedResultRichText;
	}

	public void setExpectedResultRichText(Element expectedResultRichText) {
		this.expectedResultRichText = expectedResultRichText;
	}

	/**
	 * Returns the live list, so changes made by the caller alter the step itself.
	 */
	public List<Attachment> getAttachments() {
		return attachments;
	}

	/**
	 * Accepts any file and type without checks, and adding the same file twice keeps both entries.
	 */
	public void addAttachment(File file, String contentType) {
		Attachment attachment = new Attachment();
		attachment.file = file;
		attachment.contentType = contentType;
		attachments.add(attachment);
	}
}
