package com.ibm.rqm.planning.common;

import java.util.List;

/** 
 * Simple interface to denote a class that is associated with a list 
 * of attachments. 
*/
public interface IAttachmentsItem {

	/**
	 * Returns handles only; the attachments themselves must be fetched separately.
	 */
	public List<IAttachmentHandle> getAttachments();
}
