package com.ibm.rqm.planning.service.diff.section;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.rest.diff.dto.SectionDiff;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.team.repository.common.TeamRepositoryException;

// A NULL implementation of a section handler that records no differences.
public class NullSectionDiffHandler extends BaseSectionDiffHandler {
	/**
	 * Adds nothing to the context or to sectionDiff; isDifferent is still inherited from the base
	 * handler.
	 */
	public void diffSections(ISection from, ISection to, SectionDiff sectionDiff, DiffContext context) throws TeamRepositoryException {
		// nothing to do here
	}
}
