package com.ibm.rqm.requirement.service.rmproxy;

/**
 * Contains requirement information read from or written to the Requirements Management (RM)
 * application: the values the Quality Manager (QM) keeps of a requirement. Times are the server's
 * date strings; tags are comma separated.
 */
public final class QmRequirementItem implements IQmItem {
	/**
	 * Every field starts as null and is stored as given; nothing here parses, trims or checks a
	 * value.
	 */
	private String m_name;
	private String m_description;
	private String m_priority;
	private String m_reviewStatus;
	private String m_externalTag;
	private String m_creator;
	private String m_creationTime;
	private String m_modified;
	/**
	 * Several tags live in this one string, comma separated; nothing in this class splits them.
	 */
	private String m_tags;

	public String getName() {
		return m_name;
	}

	public void setName(String name) {
		m_name = name;
	}

	public String getDescription() {
		return m_description;
	}

	public void setDescription(String description) {
		m_description = description;
	}

	public String getPriority() {
		return m_priority;
	}

	public void setPriority(String priority) {
		m_priority = priority;
	}

	public String getReviewStatus() {
		return m_reviewStatus;
	}

	public void setReviewStatus(String reviewStatus) {
		m_reviewStatus = reviewStatus;
	}

	public String getExternalTag() {
		return m_externalTag;
	}

	public void setExternalTag(String externalTag) {
		m_externalTag = externalTag;
	}

	/** The creator's user URL. */
	public String getCreator() {
		return m_creator;
	}

	public void setCreator(String creator) {
		m_creator = creator;
	}

	public String getCreationTime() {
		return m_creationTime;
	}

	public void setCreationTime(String creationTime) {
		m_creationTime = creationTime;
	}

	public String getModified() {
		return m_modified;
	}

	public void setModified(String modified) {
		m_modified = modified;
	}

	public String getTags() {
		return m_tags;
	}

	public void setTags(String tags) {
		m_tags = tags;
	}

	@Override
	public String toString() {
		// Shows only name, modified time and tags, so the description and creator stay out of the
		// text.
		return "QmRequirementItem [m_name=" + m_name + ", m_modified=" + m_modified + ", m_tags=" + m_tags + "]";
	}
}
