/*
 * Supplies the common section diffing for the handler subclasses: a section counts as different
 * when its id, name, description or content differs. diffSections compares every feature of the
 * section model and records the differences in both the context and a SectionDiff. Each handler
 * also holds settings set from outside (section id, owned features, merge and accept flags) that
 * decide which context differences belong to its section and whether it may be merged or accepted.
 * activate adds the ignored content attributes, so diffs computed before it runs would include
 * them.
 */
package com.ibm.rqm.planning.service.diff.section;

import com.ibm.rqm.common.diff.AbstractEmfDiffer;
import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.IDifference;
import com.ibm.rqm.common.diff.compare.ContentDiffer;
import com.ibm.rqm.common.rest.diff.dto.DiffAttribute;
import com.ibm.rqm.common.rest.diff.dto.SectionDiff;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Provides most common compare and diff functions.
 * 
 */
@SuppressWarnings("restriction")
public class BaseSectionDiffHandler extends AbstractEmfDiffer implements ISectionDiffHandler {
	
	/**
	 * Set through setSectionId and null until then.
	 */
	private String sectionId;
	/* List of EStructuralFeatures of a given section */
	private List<EStructuralFeature> ownedFeatures = Collections.emptyList();
	
	/**
	 * Merge permission for same-item and different-item diffs; both stay false until set, and
	 * isMergeable picks one by the context.
	 */
	private boolean isSameItemMergeable;
	private boolean isDifferentItemMergeable;
	
	/**
	 * Returned by isAcceptable whatever the context; false until set.
	 */
	private boolean isAcceptable; 
	
	@Override
	public void activate(){
		super.activate();
		// Content ids and the section content reference are left out of the EMF diff; content
		// equality is judged by isContentDifferent instead.
		addIgnoredAttribute(RepositoryPackage.eINSTANCE.getContent_ContentId());
		addIgnoredAttribute(PlanningPackage.eINSTANCE.getSection_Content());
	}
	
	public void diffSections(ISection from, ISection to, SectionDiff sectionDiff, DiffContext context) throws TeamRepositoryException {

		EObject eLeft = (EObject)from;
		EObject eRight = (EObject)to;
		
		// Every structural feature of the section class is compared, inherited ones included, and
		// not only this handler's owned features.
		EClass eClass = PlanningPackage.eINSTANCE.getSection();
		
		List<EStructuralFeature> features = eClass.getEAllStructuralFeatures();
		List<IDifference> differences = diffEmf(features, eLeft, eRight, context);
		// Also stored in the context, so a later two-argument mapDifferencesToSection call can
		// pick them up.
		context.addDifferences(differences);
		mapDifferencesToSection(sectionDiff, context, differences);
	}

	public boolean mapDifferencesToSection(SectionDiff sectionDiff,  DiffContext context) 		throws TeamRepositoryException {
		// With no list given, the overload reads all context differences and keeps only those this
		// section owns.
		return mapDifferencesToSection(sectionDiff, context, null);
	}
	
	public boolean mapDifferencesToSection(SectionDiff sectionDiff, DiffContext context, List<IDifference> differences) 
		throws TeamRepositoryException {
		boolean modified = false;
		boolean checkMembership = false;
		// A supplied list is taken to belong to this section in full and skips the ownership
		// check; only the context-wide list is filtered.
		if(differences == null){
			differences = context.getDifferences();
			checkMembership = true;
		}
		
		
		List<DiffAttribute> diffAttributes = sectionDiff.getDifferences();
		for(IDifference difference : differences){
			EStructuralFeature feature = difference.getFeature();
			if(!checkMembership || isDifferenceInSection(feature, difference)){
				DiffAttribute diffAttribute = difference.toDiffAttribute();
				diffAttributes.add(diffAttribute);
				modified = true;
			}
		}
		// True if at least one attribute was added to the section diff.
		return modified;
	}

	/* Sets the section id.  */
	public void setSectionId(String id) {
		sectionId = id;
	}
	
	/* Gets the section id.  */
	public String getSectionId(){
		return sectionId;
	}
	
	/* Is the corresponding difference within this section?
	 * Used to scope top 'impactedFeatures' i.e. EStructuralFeatures of multiple EMF objects 
	 * to those of the relevant EMF object for this section 
	 */
	public boolean isDifferenceInSection(EStructuralFeature feature, IDifference difference)
		throws TeamRepositoryException {
		// Membership goes by the configured owned features; a null feature or an empty owned list
		// never matches.
		if(feature != null && ownedFeatures.contains(feature)){
			return true;
		}
		else {
			return false;
		}
	}
	
		
	public boolean isDifferent(ISection from, ISection to, DiffContext context) throws TeamRepositoryException {
		
		// Ids and names are compared with equals called on the from side, so from's id and name
		// must be non-null.
		if (!from.getId().equals(to.getId())) {
			return true;
		}
		
		if (!from.getName().equals(to.getName())) {
			return true;
		}
		
		// Descriptions match when both are null or equal; a null on just one side counts as a
		// difference.
		if (from.getDescription() != null) {
			if (!from.getDescription().equals(to.getDescription())) {
				return true;
			}
		} else if (to.getDescription() != null) {
			return true;
		}
		
		if (isContentDifferent(from, to, context)) {
			return true;
		}
		
		return false;
	}
	
	protected boolean isContentDifferent(ISection from, ISection to, DiffContext context){
		// A new ContentDiffer is made for each call, and both contents are passed to it as
		// returned.
		ContentDiffer contentComparator = new ContentDiffer();
		IContent fromContent = from.getContent();
		IContent toContent = to.getContent();
		return contentComparator.isDifferent(fromContent, toContent, context);
	}

	public Object resolveReference(EObject item, EReference feature, Object value, DiffContext context,
			IConfiguration configuration) throws TeamRepositoryException {
		// delegate to the same function defined at DiffContext. 
		// most direct path is to call DiffContext.resolveReference
		return context.resolveReference(item, feature, value, context, configuration);
	}
	
	public void setOwnedAttributes(List<EStructuralFeature> ownedAttributes)
	{
		this.ownedFeatures = ownedAttributes;
	}
	
	public List<EStructuralFeature> getOwnedAttributes() {
		return ownedFeatures;
	}
	
	public void setSameItemMergeable(boolean mergeable)
	{
		isSameItemMergeable = mergeable;
	}
	
	public void setDifferentItemMergeable(boolean mergeable)
	{
		isDifferentItemMergeable = mergeable;
	}
	
	public boolean isMergeable(DiffContext context)
	{
		// Chooses the same-item or different-item flag by the context's kind of diff.
		if (context.isSameItemDiff())
		{
			return isSameItemMergeable;
		}
		else
		{
			return isDifferentItemMergeable;
		}
	}

	@Override
	public void setAcceptable(boolean isAcceptable) {
		this.isAcceptable = isAcceptable;
		
	}
	
	@Override
	public boolean isAcceptable(DiffContext context) {
		return isAcceptable;
	}

	@Override
	public EObject[] mergeListSection(DiffContext context)
			throws TeamRepositoryException {
		// The base handler merges nothing and returns an empty array.
		return new EObject[] {};
	}

	@Override
	public boolean displaysDerivedData() {
		return false;
	}
}
