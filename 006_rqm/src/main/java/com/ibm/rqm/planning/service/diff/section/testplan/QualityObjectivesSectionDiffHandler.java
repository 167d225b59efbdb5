/*
 * Compares the objectives of a test plan or test case for one of three sections: quality goals,
 * entry criteria or exit criteria. All three sections share one objectives list, and each entry
 * carries a group string. acceptForCompare keeps only the entries whose group matches the current
 * section. isSameIdentity pairs entries by objective item id and trimmed group. activate marks id,
 * actual value and state as ignored, so changes in progress alone do not count as differences.
 */
package com.ibm.rqm.planning.service.diff.section.testplan;

import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.IDifference;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.ObjectiveStatus;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.service.diff.section.BaseSectionDiffHandler;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class QualityObjectivesSectionDiffHandler extends BaseSectionDiffHandler
{

	private static final String QUALITY_OBJECTIVE = "com.ibm.rqm.process.web.qualityGoalSection"; //$NON-NLS-1$
	
	private static final String ENTRY_CRITERIA = "com.ibm.rqm.process.web.entryCriteria"; //$NON-NLS-1$
	
	private static final String EXIT_CRITERIA = "com.ibm.rqm.process.web.exitCriteria"; //$NON-NLS-1$
	
	/**
	 * These hold the same strings as the group constants above, so for the three known sections
	 * getGroup returns the section id itself; for example, the entry-criteria section filters on
	 * the group "com.ibm.rqm.process.web.entryCriteria".
	 */
	private static final Object QUALITY_OBJECTIVES_SECTION_ID = QUALITY_OBJECTIVE;

	private static final Object ENTRY_CRITERIA_SECTION_ID = ENTRY_CRITERIA;

	private static final Object EXIT_CRITERIA_SECTION_ID = EXIT_CRITERIA;
	
	private static final String OBJECTIVES_FEATURE_NAME = "objectives";
	
	public void activate() {
		super.activate();
		
		PlanningPackage pkg = PlanningPackage.eINSTANCE;
		
		// Excluding these attributes means that two entries for the same objective, differing only
		// in recorded value or state, compare as equal.
		addIgnoredAttribute(pkg.getObjectiveStatus_Id());
		addIgnoredAttribute(pkg.getObjectiveStatus_ActualValue());
		addIgnoredAttribute(pkg.getObjectiveStatus_State());
	}
	
	private String getGroup() {
		String sectionId = getSectionId();
		if (sectionId.equals(QUALITY_OBJECTIVES_SECTION_ID)) {
			return QUALITY_OBJECTIVE; 
		}
		
		if (sectionId.equals(ENTRY_CRITERIA_SECTION_ID)) {
			return ENTRY_CRITERIA;
		}
		
		if (sectionId.equals(EXIT_CRITERIA_SECTION_ID)) {
			return EXIT_CRITERIA;
		}
		
		// For any other section id the group is null, so acceptForCompare rejects every objective
		// entry and only the base comparison can report a change.
		return null;
	}
	
	@Override
	public boolean isDifferent(ISection from, ISection to, DiffContext context) throws TeamRepositoryException
	{
		boolean isDifferent = super.isDifferent(from, to, context);
		if (isDifferent)
		{
			return true;
		}
		
		EClass eClass = null;
    	IItemType itemType = context.getItemType();
		// Only test plans and test cases select a class here, because the objectives feature is
		// looked up on the chosen class.
		if (ItemUtil.isSameItemType(itemType, IVersionedTestPlan.ITEM_TYPE)) {
        	eClass = PlanningPackage.eINSTANCE.getTestPlan();				
		} else if (ItemUtil.isSameItemType(itemType, IVersionedTestCase.ITEM_TYPE)) {
        	eClass = PlanningPackage.eINSTANCE.getTestCase();
		}

        
        EObject eFrom = (EObject) context.getAuditableFrom();
        EObject eTo = (EObject) context.getAuditableTo();

        // The feature is looked up by name so that one code path serves both the test plan and the
        // test case class.
        EStructuralFeature objectivesFeature = eClass.getEStructuralFeature(OBJECTIVES_FEATURE_NAME);
        
		List objFrom = (List) eFrom.eGet(objectivesFeature);
		List objTo = (List) eTo.eGet(objectivesFeature);

		// diffReferenceList compares the objectives feature, which is matched by acceptForCompare
		// below, so only the entries of this section's group are compared.
		List<IDifference> differences = diffReferenceList(objectivesFeature, objFrom, objTo, context);
		
		if (differences.size() > 0)
			return true;
		
		return false;
	}
	
	protected boolean acceptForCompare(EReference reference, Object from,
			Object to) {
		// Only the objectives reference of a test plan or test case is filtered; any other
		// reference is compared without restriction.
		if (reference == PlanningPackage.eINSTANCE.getTestPlan_Objectives()
				|| reference == PlanningPackage.eINSTANCE.getTestCase().getEStructuralFeature(OBJECTIVES_FEATURE_NAME)) {
			String group = getGroup();
			ObjectiveStatus obj1 = (ObjectiveStatus) from;
			ObjectiveStatus obj2 = (ObjectiveStatus) to;

			// Both entries must belong to this section's group. For example, while the
			// exit-criteria section is compared, an entry grouped under quality goals returns
			// false and is left out of this section's diff.
			if (obj1 == null || !obj1.getGroup().equals(group)) {
				return false;
			}

			if (obj2 == null || !obj2.getGroup().equals(group)) {
				return false;
			}
			return true;
		} else
			return true;
	}

	@Override
	public boolean isSameIdentity(Object from, Object to,
			DiffContext context) {
		// When either argument is an ObjectiveStatus, both are cast, so a mixed pair is not handed
		// to the base class.
		if (from instanceof ObjectiveStatus || to instanceof ObjectiveStatus) {
			ObjectiveStatus obj1 = (ObjectiveStatus) from;
			ObjectiveStatus obj2 = (ObjectiveStatus) to;
			// Identity needs both the same objective item id and the same group after trimming, so
			// "g" and "g " match, while one objective listed under two groups yields two distinct
			// entries.
			if (obj1.getObjective().getItemId()
					.equals(obj2.getObjective().getItemId())
					&& obj1.getGroup().trim().equals(obj2.getGroup().trim()))
				return true;
			return false;
		}
		return super.isSameIdentity(from, to, context);
	}
}
