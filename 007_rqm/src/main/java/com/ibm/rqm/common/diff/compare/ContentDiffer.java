package com.ibm.rqm.common.diff.compare;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.team.repository.common.IContent;

/**
 * Compares stored contents: the same content id, or the same length, type and hash of the raw
 * bytes, is the same content.
 */
public class ContentDiffer implements IAttributeDiffer {

	public boolean isDifferent(Object from, Object to, DiffContext context) {
		if (from == null || to == null) {
			return from != to;
		}
		if (!(from instanceof IContent) || !(to instanceof IContent)) {
			return !from.equals(to);
		}
		IContent fromContent = (IContent) from;
		IContent toContent = (IContent) to;
		// The same content id settles it. A null id on the from side goes on to the length, type
		// and hash checks.
		if (fromContent.getContentId() != null && fromContent.getContentId().equals(toContent.getContentId())) {
			return false;
		}
		if (fromContent.getRawLength() != toContent.getRawLength()) {
			return true;
		}
		// A null type on the from side is not compared.
		if (fromContent.getContentType() != null && !fromContent.getContentType().equals(toContent.getContentType())) {
			return true;
		}
		// Without a from hash, equal lengths and types still count as different.
		return fromContent.getRawHashCode() == null || !fromContent.getRawHashCode().equals(toContent.getRawHashCode());
	}
}
