/*
 * Contract for per-section diff handlers: decide whether two sections differ, record their
 * differences into a SectionDiff, and hold the section id, owned features and merge and accept
 * flags set on each handler. mergeListSection and displaysDerivedData let implementations return
 * merged list content and state whether they show derived data.
 */
package com.ibm.rqm.planning.service.diff.section;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.rest.diff.dto.SectionDiff;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface ISectionDiffHandler {

	boolean isDifferent(ISection from, ISection to, DiffContext context) throws TeamRepositoryException;

	void diffSections(ISection from, ISection to, SectionDiff sectionDiff, DiffContext context) throws TeamRepositoryException;
	
	/**
	 * Maps differences already held in the context, unlike diffSections, which computes them
	 * first.
	 */
	boolean mapDifferencesToSection(SectionDiff sectionDiff, DiffContext context) throws TeamRepositoryException;

	String getSectionId();
	void setSectionId(String id);

	List<EStructuralFeature> getOwnedAttributes();
	void setOwnedAttributes(List<EStructuralFeature> ownedAttributes);

	void setSameItemMergeable(boolean mergeable);

	void setDifferentItemMergeable(boolean mergeable);
	
	boolean isMergeable(DiffContext context);

	void setAcceptable(boolean isAcceptable);

	boolean isAcceptable(DiffContext context);

	EObject[] mergeListSection(DiffContext context) throws TeamRepositoryException;

	boolean displaysDerivedData();
}
