/*
 * Creates its list on the first getTaggedResource call, so callers always get a non-null list they
 * can add to.
 */
package com.ibm.rqm.requirement.service.rmproxy.tags;

import java.util.ArrayList;
import java.util.List;

public class TaggedResources {

	protected List<TaggedResource> taggedResource;

	public List<TaggedResource> getTaggedResource() {
		if (taggedResource == null) {
			taggedResource = new ArrayList<TaggedResource>();
		}
		return this.taggedResource;
	}

}
