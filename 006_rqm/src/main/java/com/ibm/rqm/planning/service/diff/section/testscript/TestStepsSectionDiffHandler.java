/*
 * Decides whether the steps of a manual test script differ between two script versions, going
 * beyond the base section comparison. Each side's steps are read inside that side's configuration
 * from the step lookup stored for the script's version state, and the links of every step are
 * gathered along the way. Link and step counts are checked first, and only then are the steps
 * diffed as lists under a context built around the first pair of steps. activate registers which
 * step features are ignored and which are compared by value. needToResolveReference and
 * resolveReference turn custom attribute references into strings so that the differs compare their
 * contents.
 */
package com.ibm.rqm.planning.service.diff.section.testscript;

import com.ibm.rqm.common.StateHandle;
import com.ibm.rqm.common.diff.DiffContext;
import com.ibm.rqm.common.diff.IDifference;
import com.ibm.rqm.common.diff.compare.ComparableBasedDiffer;
import com.ibm.rqm.common.diff.util.DiffContextBuilder;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeHandle;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.ICustomAttributeValue;
import com.ibm.rqm.planning.common.ICustomAttributeValueHandle;
import com.ibm.rqm.planning.common.IExecutionElement2;
import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.IExecutionElement2Helper;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScriptStepLookup;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IManualExecutionScriptStepLookupService;
import com.ibm.rqm.planning.service.diff.section.BaseSectionDiffHandler;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Diff handler that compares the test Script steps sections of the test case.
 * 
 * Differs with BaseSectionDiffHandler : - EStructuralFeature to Ignore : a few
 * features - Due to Link Navigation required for test script (where steps have to be
 * looked up via links and not from the child references of test script, a slightly 
 * modified approach is used to then compare the steps.  
 */
public class TestStepsSectionDiffHandler extends BaseSectionDiffHandler {

	public TestStepsSectionDiffHandler() {
		super();
	}

	/**
	 * Each step points back to its owning versioned script, and the two sides are different script
	 * versions, so that reference is ignored. Custom attributes and enumerated values are compared
	 * with ComparableBasedDiffer after resolveReference has turned them into strings.
	 */
	@Override
	public void activate() {
		super.activate();

		PlanningPackage pkg = PlanningPackage.eINSTANCE;
		addIgnoredAttribute(pkg.getExecutionElement2_VExecutionScript());
		
		registerAttributeDiffer(pkg.getExecutionElement2_CustomAttributes(), new ComparableBasedDiffer());
		registerAttributeDiffer(pkg.getExecutionElement2_EnumeratedCustomAttributeValues(), new ComparableBasedDiffer());	
	}

	/**
	 * The step EClass that describes the list items when the two step lists are diffed.
	 */
	private EClass executionElementEClass = ItemUtil.getItemEClass((ItemType) IExecutionElement2.ITEM_TYPE);
	
	@Override
	public boolean isDifferent(ISection from, ISection to, DiffContext context) throws TeamRepositoryException {

		// A difference found by the base section comparison ends the check before any steps are
		// fetched.
		if (super.isDifferent(from, to, context))
			return true;
		
		// The context's from and to must be versioned execution scripts here. Any other type fails
		// this cast.
		IVersionedExecutionScript scriptFrom = (IVersionedExecutionScript) context.getFrom();
		IVersionedExecutionScript scriptTo = (IVersionedExecutionScript) context.getTo();
		
		// The helper below fills these lists. Only their sizes are compared, never the links
		// themselves.
		List<ILink> linksFrom = new ArrayList <ILink>();
		List<ILink> linksTo = new ArrayList <ILink>();
		List<IExecutionElement2> stepsFrom = getExecutionElements(scriptFrom, context.getConfigurationFrom(), linksFrom);
		List<IExecutionElement2> stepsTo = getExecutionElements(scriptTo, context.getConfigurationTo(), linksTo);
		
		// For example, 3 steps with 2 links on one side and 3 steps with 1 link on the other count
		// as different without any step-by-step diff.
		if (linksFrom.size() != linksTo.size() || stepsFrom.size() != stepsTo.size())
			return true;
		
		// No steps on either side, so nothing left to compare
		if (stepsFrom.isEmpty())
			return false;
		
		List<IDifference> differences = null;
		
		// Compare the steps in a context built for the execution elements,
		// unless the context already is one
		if (!(context.getFrom() instanceof IExecutionElement2))
			context = createDiffContextForExecutionElement2(stepsFrom.get(0), stepsTo.get(0), context);

		// Two different items are diffed with the base class's sorted list diff. Two versions of
		// the same item are compared in lookup order by diffObjectList.
		if (!context.isSameItemDiff()) {												
			differences = diffSortedObjectList(this.executionElementEClass, 
					stepsFrom, stepsTo, context);
		}
		else {
			differences = diffObjectList(this.executionElementEClass, 
					stepsFrom, stepsTo, context);
		}		
		// Any single difference in any step makes the section different.
		if (differences.size() > 0)
			return true;
		else
			return false;				
	}
	
	/**
	 * Copies the configurations, handler, project area, diff type and repository from the incoming
	 * context and turns off draft comparison. The steps are set as both the from/to items and the
	 * auditables, because resolveReference reads custom attribute values from the auditable of the
	 * matching side.
	 */
	private DiffContext createDiffContextForExecutionElement2(
			IExecutionElement2 stepFrom, IExecutionElement2 stepTo,
			final DiffContext inContext) throws TeamRepositoryException {
		
		IConfiguration configFrom = inContext.getConfigurationFrom();
		IConfiguration configTo = inContext.getConfigurationTo();
		
		DiffContextBuilder builder = new DiffContextBuilder();
		DiffContext outContext = builder
				.setFrom(stepFrom)
				.setTo(stepTo)
				.setConfigurationFrom(configFrom)
				.setConfigurationTo(configTo)
				.setDiffHandler(inContext.getDiffHandler())
				.setProjectArea(inContext.getProjectArea())
				.setDiffType(inContext.getDiffType())
				.setRepository(inContext.getRepository())
				.setDraftCompare(false)
				.build();
		
		outContext.setAuditableFrom(stepFrom);
		outContext.setAuditableTo(stepTo);
		
		return outContext;

	}
	
	/**
	 * Runs the lookup with the given configuration active. call() here declares no checked
	 * exception, so a TeamRepositoryException is stored in the one-element array and rethrown
	 * after runWithActiveConfiguration returns. In that case the null result is never returned.
	 */
	private List<IExecutionElement2> getExecutionElements(final IVersionedExecutionScript vScript, 
			IConfiguration config, final List<ILink> links) throws TeamRepositoryException {

		final TeamRepositoryException exception[] = new TeamRepositoryException[1];

		List<IExecutionElement2> results = runWithActiveConfiguration(
				new Callable<List<IExecutionElement2>>() {
					public List<IExecutionElement2> call() {
						try {
							return getExecutionElements(vScript, links);
						} catch (TeamRepositoryException e) {
							exception[0] = e;
							return null;
						}
					}
				}, config);

		if (exception[0] != null)
			throw exception[0];

		return results;		
	}

	/**
	 * Returns an empty list and adds no links for a script that is not manual. The step lookup is
	 * found from the script together with the versioned script's state ID, so its steps belong to
	 * that version.
	 */
	private List<IExecutionElement2> getExecutionElements(
			IVersionedExecutionScript vScript, List<ILink> links) throws TeamRepositoryException {
		
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IExecutionScriptService scriptService = getService(IExecutionScriptService.class);
		IManualExecutionScriptStepLookupService lookupService = getService(IManualExecutionScriptStepLookupService.class);
		ILinkService linkService = getService(ILinkService.class);

		
		List<IExecutionElement2> elements = new ArrayList<IExecutionElement2>();

		// Only manual scripts have steps to collect
		IExecutionScript script = scriptService.getExecutionScript(vScript);
		if (script instanceof IManualExecutionScript) {
			IManualExecutionScript manualScript = (IManualExecutionScript) script;

			// Retrieve the correct IManualExecutionScriptStepLookup from the
			// lookup service
			IManualExecutionScriptStepLookup lookup =
				lookupService.findScriptStepLookupByScript_StateId(manualScript, vScript.getVersionStateId());

			// List of IExecutionElement2Helper, the items of this list are the
			// steps of the test script
			List<IExecutionElement2Helper> helpers = lookup.getElement2Helpers();
			for (IExecutionElement2Helper helper : helpers) {

				// Create a IExecutionElement2Handle using the itemId and the
				// stateId stored in the helper
				IExecutionElement2Handle handle = helper.getElement2();
				UUID itemId = handle.getItemId();
				UUID stateId = helper.getElement2StateIdentifier();

				// The handle is pinned to the state recorded in the helper, so fetchState returns
				// the step as it was in this script version and not its current state.
				IExecutionElement2Handle stateHandle = (IExecutionElement2Handle) IExecutionElement2.ITEM_TYPE.createItemHandle(itemId, stateId);

				// Get the IExecutionElement2 item from the repository item service
				IExecutionElement2 element = (IExecutionElement2) itemService.fetchState(stateHandle, IRepositoryItemService.COMPLETE);
				// Steps are added in the lookup's helper order, which is the order diffObjectList
				// compares them in.
				elements.add(element);
				
				// get links from the IExecutionElement2
				List<ILink> stepLinks = null;
				// A non-snapshot step's links are found from the fetched element using the test
				// step link type. A snapshot step's links are found through a StateHandle built
				// from the step's state ID, using the snapshot link type.
				if (!vScript.isSnapshot()){
					stepLinks = Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testStep", element, linkService);
				}
				else {
					// For snapshots the links are looked up through a StateHandle built
					// from the stateId of the IExecutionElement2 and the Type of the element
					StateHandle fakeHandle = new StateHandle(stateId, IExecutionElement2.ITEM_TYPE);
					stepLinks = Util.findLinksFrom("com.ibm.rqm.calmrequirement.linkType.testStep.for.snapshot", fakeHandle, linkService);
				}

				// Links from all steps are gathered into the caller's single list, whose total
				// size is what isDifferent compares.
				links.addAll(stepLinks);
			}
			
			return elements;
		}else{
			return elements;
		}
	}

	
	// need to resolve reference
	@Override
	public boolean needToResolveReference(EStructuralFeature feature) {

		// Besides the base class's features, both kinds of step custom attribute reference must be
		// resolved before comparing.
		if(super.needToResolveReference(feature))
			return true;
		
		PlanningPackage pkg = PlanningPackage.eINSTANCE;
		if (feature == pkg.getExecutionElement2_CustomAttributes()
				|| feature == pkg.getExecutionElement2_EnumeratedCustomAttributeValues()) {
			return true;
		}

		return false;
	}

	// Resolve reference
	@Override
	public Object resolveReference(EObject item, EReference feature, Object value, 
			DiffContext context, IConfiguration configuration) throws TeamRepositoryException {


		// Custom attribute handles become the string of the side's attribute value, and enumerated
		// value handles become the string of the value's name. Anything else is returned
		// unchanged.
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		if (value instanceof ICustomAttributeHandle) {

			// Custom Attribute
			ICustomAttributeHandle attrHandle = (ICustomAttributeHandle) value;
			ICustomAttribute attr = (ICustomAttribute) itemService.fetchItem(attrHandle, IRepositoryItemService.COMPLETE);
			// The side is chosen by identity: the auditable from side when item is exactly
			// context.getFrom(), and the to side otherwise.
			ICustomAttributeItem testartifact = (ICustomAttributeItem) (item == context.getFrom() ? context.getAuditableFrom() : context.getAuditableTo());
			value = testartifact.getValue(attr);
			return toString(value);

		} else if (value instanceof ICustomAttributeValueHandle) {
			// Enumerated Custom Attribute Value
			ICustomAttributeValueHandle attrValueHandle = (ICustomAttributeValueHandle) value;
			IExecutionElement2 testartifact = (IExecutionElement2) (item == context.getFrom() ? context.getAuditableFrom() : context.getAuditableTo());
			List<ICustomAttributeValueHandle> enumValueList = testartifact.getEnumeratedCustomAttributeValues();
			for (ICustomAttributeValueHandle handle : enumValueList) {
				// Handles are matched by reference identity. When none matches, the loop ends and
				// the original handle is returned below.
				if (handle == attrValueHandle) {
					ICustomAttributeValue attrValue = (ICustomAttributeValue) itemService.fetchItem(handle, null);
					return toString(attrValue.getName());
				}
			}

		}

		// Values that are not resolved above reach here, including an enumerated handle with no
		// identical entry in the step's list.
		return value;
	}

}
