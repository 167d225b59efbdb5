package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.TestCase;
import com.ibm.rqm.template.common.ITemplateHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.AuditableImpl;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Test case model object. Its properties keep their values and set-states in shared flag bits
 * and send change notifications.
 */
public class TestCaseImpl extends AuditableImpl implements TestCase
{

	/**
	 * Using a single instance int to track all flags, to minimize the memory foot print of this object.
	 */
	protected int ALL_FLAGS = 0;

	protected IContributorHandle owner;

	protected String state = "";

	protected EList collections;

	protected String externalId = "";

	protected String expectedResults = "";

	protected String notes = "";

	protected String acceptanceCriteria = "";

	protected String preCondition = "";

	protected String postCondition = "";

	protected EList sections;

	/**
	 * Second flag word, for the flags that do not fit into ALL_FLAGS.
	 */
	protected int ALL_FLAGS1 = 0;

	protected ITemplateHandle template;

	protected static final UUID TEMPLATE_STATE_ID_EDEFAULT = null;

	protected UUID templateStateId = TEMPLATE_STATE_ID_EDEFAULT;

	protected IProjectAreaHandle projectArea;

	/**
	 * Offset between the feature ids used in this class and the ones the package assigns.
	 */
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getTestCase()
			.getFeatureID(PlanningPackage.eINSTANCE.getTestCase_Name()) - 20;

	public IContributorHandle getOwner()
	{
		// An unresolved proxy is swapped for the resolved object on first read, and later reads
		// return the resolved one. A RESOLVE notification goes out only when resolution produced a
		// different object.
		if (owner != null && ((EObject) owner).eIsProxy())
		{
			InternalEObject oldOwner = (InternalEObject) owner;
			owner = (IContributorHandle) eResolveProxy(oldOwner);
			if (owner != oldOwner)
			{
				if (eNotificationRequired())
				{
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 28 + EOFFSET_CORRECTION, oldOwner,
							owner));
				}
			}
		}
		return owner;
	}

	/**
	 * Returns the stored reference without resolving a proxy, for callers that must not trigger
	 * loading.
	 */
	public IContributorHandle basicGetOwner()
	{
		return owner;
	}

	public void setOwner(IContributorHandle newOwner)
	{
		IContributorHandle oldOwner = owner;
		owner = newOwner;
		// Bit 0x200000 records only whether owner was set. A set to null still counts as set, so
		// isSetOwner and the value can disagree.
		boolean oldOwnerESet = (ALL_FLAGS & 0x200000) != 0;
		ALL_FLAGS |= 0x200000;
		if (eNotificationRequired())
		{
			// The last argument is true only on the first set, which tells listeners the feature
			// went from unset to set.
			eNotify(new ENotificationImpl(this, Notification.SET, 28 + EOFFSET_CORRECTION, oldOwner, owner,
					!oldOwnerESet));
		}
	}

	public void unsetOwner()
	{
		IContributorHandle oldOwner = owner;
		// The old set-state is read before the bit is cleared, so the notification can report
		// whether an unset actually changed anything.
		boolean oldOwnerESet = (ALL_FLAGS & 0x200000) != 0;
		owner = null;
		ALL_FLAGS &= ~0x200000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, 28 + EOFFSET_CORRECTION, oldOwner, null,
					oldOwnerESet));
		}
	}

	public boolean isSetOwner()
	{
		if ((ALL_FLAGS & 0x200000) != 0)
			return true;
		return false;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String newState)
	{
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & 0x400000) != 0;
		ALL_FLAGS |= 0x400000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 29 + EOFFSET_CORRECTION, oldState, state,
					!oldStateESet));
		}
	}

	public void unsetState()
	{
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & 0x400000) != 0;
		// Unset restores the field default of the empty string, not null, so getState never
		// returns null after an unset. The same holds for externalId, expectedResults, notes,
		// acceptanceCriteria, preCondition and postCondition.
		state = "";
		ALL_FLAGS &= ~0x400000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, 29 + EOFFSET_CORRECTION, oldState,
					"", oldStateESet));
		}
	}

	public boolean isSetState()
	{
		if ((ALL_FLAGS & 0x400000) != 0)
			return true;
		return false;
	}

	public List getCollections()
	{
		if (collections == null)
		{
			// The list is created lazily on first access. Its set-state lives in the list itself
			// rather than in a flag bit, so touching the getter alone does not mark it set.
			collections = new EObjectResolvingEList.Unsettable(ICategoryHandle.class, this,
					30 + EOFFSET_CORRECTION);
		}
		return collections;
	}

	public void unsetCollections()
	{
		// A list never created is already unset, so there is nothing to clear.
		if (collections != null)
			((InternalEList.Unsettable) collections).unset();
	}

	public boolean isSetCollections()
	{
		// Null means the getter was never called, which counts as unset.
		if (collections != null && ((InternalEList.Unsettable) collections).isSet())
			return true;
		return false;
	}

	public String getExternalId()
	{
		return externalId;
	}

	public void setExternalId(String newExternalId)
	{
		String oldExternalId = externalId;
		externalId = newExternalId;
		boolean oldExternalIdESet = (ALL_FLAGS & 0x800000) != 0;
		ALL_FLAGS |= 0x800000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 31 + EOFFSET_CORRECTION, oldExternalId, externalId,
					!oldExternalIdESet));
		}
	}

	public void unsetExternalId()
	{
		String oldExternalId = externalId;
		boolean oldExternalIdESet = (ALL_FLAGS & 0x800000) != 0;
		externalId = "";
		ALL_FLAGS &= ~0x800000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, 31 + EOFFSET_CORRECTION, oldExternalId,
					"", oldExternalIdESet));
		}
	}

	public boolean isSetExternalId()
	{
		if ((ALL_FLAGS & 0x800000) != 0)
			return true;
		return false;
	}

	public boolean isRegressionTest()
	{
		return (ALL_FLAGS & 0x1000000) != 0;
	}

	public void setRegressionTest(boolean newRegressionTest)
	{
		// A boolean feature uses two bits, one for the value and one for the set-state. For
		// regressionTest these are 0x1000000 and 0x2000000, and setting false still marks it set.
		boolean oldRegressionTest = (ALL_FLAGS & 0x1000000) != 0;
		if (newRegressionTest)
			ALL_FLAGS |= 0x1000000;
		else
			ALL_FLAGS &= ~0x1000000;
		boolean oldRegressionTestESet = (ALL_FLAGS & 0x2000000) != 0;
		ALL_FLAGS |= 0x2000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 32 + EOFFSET_CORRECTION, oldRegressionTest,
					newRegressionTest, !oldRegressionTestESet));
		}
	}

	public void unsetRegressionTest()
	{
		boolean oldRegressionTest = (ALL_FLAGS & 0x1000000) != 0;
		boolean oldRegressionTestESet = (ALL_FLAGS & 0x2000000) != 0;
		// Unset clears both the value and the set-state, so the feature reads false and unset.
		ALL_FLAGS &= ~0x1000000;
		ALL_FLAGS &= ~0x2000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, 32 + EOFFSET_CORRECTION, oldRegressionTest,
					false, oldRegressionTestESet));
		}
	}

	public boolean isSetRegressionTest()
	{
		if ((ALL_FLAGS & 0x2000000) != 0)
			return true;
		return false;
	}

	public String getExpectedResults()
	{
		return expectedResults;
	}

	public void setExpectedResults(String newExpectedResults)
	{
		String oldExpectedResults = expectedResults;
		expectedResults = newExpectedResults;
		boolean oldExpectedResultsESet = (ALL_FLAGS & 0x4000000) != 0;
		ALL_FLAGS |= 0x4000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 33 + EOFFSET_CORRECTION, oldExpectedResults,
					expectedResults, !oldExpectedResultsESet));
		}
	}

	public void unsetExpectedResults()
	{
		String oldExpectedResults = expectedResults;
		boolean oldExpectedResultsESet = (ALL_FLAGS & 0x4000000) != 0;
		expectedResults = "";
		ALL_FLAGS &= ~0x4000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, 33 + EOFFSET_CORRECTION, oldExpectedResults,
					"", oldExpectedResultsESet));
		}
	}

	public boolean isSetExpectedResults()
	{
		if ((ALL_FLAGS & 0x4000000) != 0)
			return true;
		return false;
	}

	public String getNotes()
	{
		return notes;
	}

	public void setNotes(String newNotes)
	{
		String oldNotes = notes;
		notes = newNotes;
		boolean oldNotesESet = (ALL_FLAGS & 0x8000000) != 0;
		ALL_FLAGS |= 0x8000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 34 + EOFFSET_CORRECTION, oldNotes, notes,
					!oldNotesESet));
		}
	}

	public void unsetNotes()
	{
		String oldNotes = notes;
		boolean oldNotesESet = (ALL_FLAGS & 0x8000000) != 0;
		notes = "";
		ALL_FLAGS &= ~0x8000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, 34 + EOFFSET_CORRECTION, oldNotes, "",
					oldNotesESet));
		}
	}

	public boolean isSetNotes()
	{
		if ((ALL_FLAGS & 0x8000000) != 0)
			return true;
		return false;
	}

	public String getAcceptanceCriteria()
	{
		return acceptanceCriteria;
	}

	public void setAcceptanceCriteria(String newAcceptanceCriteria)
	{
		String oldAcceptanceCriteria = acceptanceCriteria;
		acceptanceCriteria = newAcceptanceCriteria;
		boolean oldAcceptanceCriteriaESet = (ALL_FLAGS & 0x10000000) != 0;
		ALL_FLAGS |= 0x10000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 35 + EOFFSET_CORRECTION, oldAcceptanceCriteria,
					acceptanceCriteria, !oldAcceptanceCriteriaESet));
		}
	}

	public void unsetAcceptanceCriteria()
	{
		String oldAcceptanceCriteria = acceptanceCriteria;
		boolean oldAcceptanceCriteriaESet = (ALL_FLAGS & 0x10000000) != 0;
		acceptanceCriteria = "";
		ALL_FLAGS &= ~0x10000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, 35 + EOFFSET_CORRECTION, oldAcceptanceCriteria,
					"", oldAcceptanceCriteriaESet));
		}
	}

	public boolean isSetAcceptanceCriteria()
	{
		if ((ALL_FLAGS & 0x10000000) != 0)
			return true;
		return false;
	}

	public String getPreCondition()
	{
		return preCondition;
	}

	public void setPreCondition(String newPreCondition)
	{
		String oldPreCondition = preCondition;
		preCondition = newPreCondition;
		boolean oldPreConditionESet = (ALL_FLAGS & 0x20000000) != 0;
		ALL_FLAGS |= 0x20000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 36 + EOFFSET_CORRECTION, oldPreCondition,
					preCondition, !oldPreConditionESet));
		}
	}

	public void unsetPreCondition()
	{
		String oldPreCondition = preCondition;
		boolean oldPreConditionESet = (ALL_FLAGS & 0x20000000) != 0;
		preCondition = "";
		ALL_FLAGS &= ~0x20000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, 36 + EOFFSET_CORRECTION, oldPreCondition,
					"", oldPreConditionESet));
		}
	}

	public boolean isSetPreCondition()
	{
		if ((ALL_FLAGS & 0x20000000) != 0)
			return true;
		return false;
	}

	public String getPostCondition()
	{
		return postCondition;
	}

	public void setPostCondition(String newPostCondition)
	{
		String oldPostCondition = postCondition;
		postCondition = newPostCondition;
		boolean oldPostConditionESet = (ALL_FLAGS & 0x40000000) != 0;
		ALL_FLAGS |= 0x40000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 37 + EOFFSET_CORRECTION, oldPostCondition,
					postCondition, !oldPostConditionESet));
		}
	}

	public void unsetPostCondition()
	{
		String oldPostCondition = postCondition;
		boolean oldPostConditionESet = (ALL_FLAGS & 0x40000000) != 0;
		postCondition = "";
		ALL_FLAGS &= ~0x40000000;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, 37 + EOFFSET_CORRECTION, oldPostCondition,
					"", oldPostConditionESet));
		}
	}

	public boolean isSetPostCondition()
	{
		if ((ALL_FLAGS & 0x40000000) != 0)
			return true;
		return false;
	}

	public List getSections()
	{
		if (sections == null)
		{
			// This is a containment list, so added sections get this object as their container and
			// are moved out of any previous container.
			sections = new EObjectContainmentEList.Unsettable(ISection.class, this, 38 + EOFFSET_CORRECTION);
		}
		return sections;
	}

	public void unsetSections()
	{
		if (sections != null)
			((InternalEList.Unsettable) sections).unset();
	}

	public boolean isSetSections()
	{
		if (sections != null && ((InternalEList.Unsettable) sections).isSet())
			return true;
		return false;
	}

	public boolean isSuspect()
	{
		// Bit 31 is the sign bit, so this flag makes ALL_FLAGS negative; the test must stay "!= 0"
		// and never become "> 0".
		return (ALL_FLAGS & 0x80000000) != 0;
	}

	public void setSuspect(boolean newSuspect)
	{
		boolean oldSuspect = (ALL_FLAGS & 0x80000000) != 0;
		if (newSuspect)
			ALL_FLAGS |= 0x80000000;
		else
			ALL_FLAGS &= ~0x80000000;
		// the set-state of this flag lives in the second flag word
		boolean oldSuspectESet = (ALL_FLAGS1 & 1) != 0;
		ALL_FLAGS1 |= 1;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 39 + EOFFSET_CORRECTION, oldSuspect, newSuspect,
					!oldSuspectESet));
		}
	}

	public void unsetSuspect()
	{
		boolean oldSuspect = (ALL_FLAGS & 0x80000000) != 0;
		boolean oldSuspectESet = (ALL_FLAGS1 & 1) != 0;
		ALL_FLAGS &= ~0x80000000;
		ALL_FLAGS1 &= ~1;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, 39 + EOFFSET_CORRECTION, oldSuspect,
					false, oldSuspectESet));
		}
	}

	public boolean isSetSuspect()
	{
		if ((ALL_FLAGS1 & 1) != 0)
			return true;
		return false;
	}

	public ITemplateHandle getTemplate()
	{
		// The template is resolved the same way as owner, with the RESOLVE notification under
		// feature 40.
		if (template != null && ((EObject) template).eIsProxy())
		{
			InternalEObject oldTemplate = (InternalEObject) template;
			template = (ITemplateHandle) eResolveProxy(oldTemplate);
			if (template != oldTemplate)
			{
				if (eNotificationRequired())
				{
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 40 + EOFFSET_CORRECTION, oldTemplate,
							template));
				}
			}
		}
		return template;
	}

	public ITemplateHandle basicGetTemplate()
	{
		return template;
	}

	public void setTemplate(ITemplateHandle newTemplate)
	{
		ITemplateHandle oldTemplate = template;
		template = newTemplate;
		boolean oldTemplateESet = (ALL_FLAGS1 & 2) != 0;
		ALL_FLAGS1 |= 2;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 40 + EOFFSET_CORRECTION, oldTemplate, template,
					!oldTemplateESet));
		}
	}

	public void unsetTemplate()
	{
		ITemplateHandle oldTemplate = template;
		boolean oldTemplateESet = (ALL_FLAGS1 & 2) != 0;
		template = null;
		ALL_FLAGS1 &= ~2;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, 40 + EOFFSET_CORRECTION, oldTemplate, null,
					oldTemplateESet));
		}
	}

	public boolean isSetTemplate()
	{
		if ((ALL_FLAGS1 & 2) != 0)
			return true;
		return false;
	}

	public UUID getTemplateStateId()
	{
		return templateStateId;
	}

	public void setTemplateStateId(UUID newTemplateStateId)
	{
		UUID oldTemplateStateId = templateStateId;
		templateStateId = newTemplateStateId;
		boolean oldTemplateStateIdESet = (ALL_FLAGS1 & 4) != 0;
		ALL_FLAGS1 |= 4;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 41 + EOFFSET_CORRECTION, oldTemplateStateId,
					templateStateId, !oldTemplateStateIdESet));
		}
	}

	public void unsetTemplateStateId()
	{
		UUID oldTemplateStateId = templateStateId;
		boolean oldTemplateStateIdESet = (ALL_FLAGS1 & 4) != 0;
		// The default is null, so after an unset getTemplateStateId returns null.
		templateStateId = TEMPLATE_STATE_ID_EDEFAULT;
		ALL_FLAGS1 &= ~4;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, 41 + EOFFSET_CORRECTION, oldTemplateStateId,
					TEMPLATE_STATE_ID_EDEFAULT, oldTemplateStateIdESet));
		}
	}

	public boolean isSetTemplateStateId()
	{
		if ((ALL_FLAGS1 & 4) != 0)
			return true;
		return false;
	}

	public IProjectAreaHandle getProjectArea()
	{
		// The project area is resolved the same way as owner, with the RESOLVE notification under
		// feature 42.
		if (projectArea != null && ((EObject) projectArea).eIsProxy())
		{
			InternalEObject oldProjectArea = (InternalEObject) projectArea;
			projectArea = (IProjectAreaHandle) eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea)
			{
				if (eNotificationRequired())
				{
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 42 + EOFFSET_CORRECTION, oldProjectArea,
							projectArea));
				}
			}
		}
		return projectArea;
	}

	public IProjectAreaHandle basicGetProjectArea()
	{
		return projectArea;
	}

	public void setProjectArea(IProjectAreaHandle newProjectArea)
	{
		IProjectAreaHandle oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS1 & 8) != 0;
		ALL_FLAGS1 |= 8;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 42 + EOFFSET_CORRECTION, oldProjectArea, projectArea,
					!oldProjectAreaESet));
		}
	}

	public void unsetProjectArea()
	{
		IProjectAreaHandle oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS1 & 8) != 0;
		projectArea = null;
		ALL_FLAGS1 &= ~8;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.UNSET, 42 + EOFFSET_CORRECTION, oldProjectArea, null,
					oldProjectAreaESet));
		}
	}

	public boolean isSetProjectArea()
	{
		if ((ALL_FLAGS1 & 8) != 0)
			return true;
		return false;
	}

	public boolean isLocked()
	{
		return (ALL_FLAGS1 & 0x10) != 0;
	}

	public void setLocked(boolean newLocked)
	{
		// The locked value and its set-state both live in ALL_FLAGS1, at 0x10 and 0x20.
		boolean oldLocked = (ALL_FLAGS1 & 0x10) != 0;
		if (newLocked)
			ALL_FLAGS1 |= 0x10;
		else
			ALL_FLAGS1 &= ~0x10;
		boolean oldLockedESet = (ALL_FLAGS1 & 0x20) != 0;
		ALL_FLAGS1 |= 0x20;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, 43 + EOFFSET_CORRECTION, oldLocked, newLocked,
					!oldLockedESet));
		}
	}

}
