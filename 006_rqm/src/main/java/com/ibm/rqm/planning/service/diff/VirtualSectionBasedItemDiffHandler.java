/*
 * Diffs items that have no real sections by creating one helper section per registered id, so both
 * versions get the same section set and each section's handler does the actual comparison.
 */
package com.ibm.rqm.planning.service.diff;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class VirtualSectionBasedItemDiffHandler<T extends IItem> extends SectionBasedItemDiffHandler<T>
{
	/**
	 * Created in activate, so addVirtualSection must be called after activation; duplicate ids
	 * collapse and iteration order is not fixed.
	 */
	private Set<String> sectionIds;

	@Override
	public void activate()
	{
		super.activate();
		sectionIds = new HashSet<String>();
	}

	public void addVirtualSection(String sectionId)
	{
		sectionIds.add(sectionId);
	}

	@Override
	public List<ISection> getSections(IItem item, DiffContext context) throws TeamRepositoryException
	{
		// Ignores the item and the context, and builds new sections on each call, with the id also
		// used as the name.
		List<ISection> sections = new ArrayList<ISection>();
		for (String sectionId : sectionIds)
		{
			ISection section = (ISection) ISection.HELPER_TYPE.createHelper();
			section.setId(sectionId);
			section.setName(sectionId);
			sections.add(section);
		}
		return sections;
	}

	/**
	 * Nothing is ever reported as reordered, since positions here come from HashSet iteration
	 * order.
	 */
	@Override
	protected List<SectionWrapper> findReorderedSections(List<SectionWrapper> fromList, List<SectionWrapper> toList, DiffContext context)
	{
		return Collections.emptyList();
	}
}
