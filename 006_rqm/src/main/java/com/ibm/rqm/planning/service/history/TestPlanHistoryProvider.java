/*
 * Builds the change history of versioned test plans on top of the generic planning history
 * provider it extends. activate fills the inherited attributes and references maps, keying each
 * tracked feature to the reference that holds it, and resolveFeatureToOwningItem follows that
 * reference to the right historic state. computeChanges takes the base change log and adds
 * section, risk and catalog-type differences. The remaining overrides turn referenced items,
 * objective statuses and raw values into display text. initializeItem maps an incoming handle to
 * the versioned plan state the history is read from.
 */
package com.ibm.rqm.planning.service.history;

import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.service.history.HistoryUtils;
import com.ibm.rqm.integration.service.history.IHistoryProvider;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.common.ICatalogType;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.ICategoryType;
import com.ibm.rqm.planning.common.ICustomAttribute;
import com.ibm.rqm.planning.common.ICustomAttributeItem;
import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.ITestSuite;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestSuite;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.rqm.planning.service.internal.Messages;
import com.ibm.rqm.process.deployment.ICatalogTypeLookupService;
import com.ibm.rqm.process.deployment.ICatalogTypeLookupService.NameValuePair;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.IRiskHandle;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.rqm.template.service.internal.rest.TemplateNameResolver;
import com.ibm.team.process.common.IIteration;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

@SuppressWarnings("restriction")
public class TestPlanHistoryProvider extends CommonPlanningHistoryProvider<IVersionedTestPlan>
{

	/**
	 * Used only by getValueDisplayName; the other methods log through the inherited getLog().
	 */
	private static final Logger log = Logger.getLogger( TestPlanHistoryProvider.class );

	/**
	 * Marks a tracked feature as living on the ITestPlan behind the versioned plan, not on the
	 * versioned wrapper itself.
	 */
	private static final EReference TEST_PLAN_REFERENCE = PlanningPackage.eINSTANCE.getVersionedTestPlan_TestPlan();;

	/**
	 * Registers every tracked feature: plain values go in attributes and item links go in
	 * references. A map value of TEST_PLAN_REFERENCE means resolveFeatureToOwningItem must fetch
	 * the test plan state for the version. A null value means the feature is read from the
	 * versioned item directly.
	 */
	@SuppressWarnings({ "boxing" })
	protected void activate()
	{
		attributes.put( PlanningPackage.eINSTANCE.getTestPlan_Name(), TEST_PLAN_REFERENCE );
		attributes.put( PlanningPackage.eINSTANCE.getTestPlan_Description(), TEST_PLAN_REFERENCE );
		attributes.put( PlanningPackage.eINSTANCE.getTestPlan_State(), TEST_PLAN_REFERENCE );
		attributes.put( PlanningPackage.eINSTANCE.getTestPlan_Locked(), TEST_PLAN_REFERENCE );
		attributes.put( PlanningPackage.eINSTANCE.getTestPlan_Priority(), TEST_PLAN_REFERENCE );

		references.put( PlanningPackage.eINSTANCE.getTestPlan_Owner(), TEST_PLAN_REFERENCE );
		references.put( PlanningPackage.eINSTANCE.getTestPlan_TeamArea(), TEST_PLAN_REFERENCE );
		references.put( PlanningPackage.eINSTANCE.getTestPlan_Iteration(), TEST_PLAN_REFERENCE );
		references.put( PlanningPackage.eINSTANCE.getTestPlan_Collections(), TEST_PLAN_REFERENCE );
		references.put( PlanningPackage.eINSTANCE.getTestPlan_Objectives(), TEST_PLAN_REFERENCE );
		references.put( PlanningPackage.eINSTANCE.getTestPlan_Template(), TEST_PLAN_REFERENCE );
		references.put( PlanningPackage.eINSTANCE.getTestPlan_Attachments(), TEST_PLAN_REFERENCE );
		references.put( PlanningPackage.eINSTANCE.getTestPlan_CustomAttributes(), TEST_PLAN_REFERENCE);
		// These last four features belong to the versioned plan itself, so their owner reference
		// is null and resolveFeatureToOwningItem returns the item unchanged.
		references.put( PlanningPackage.eINSTANCE.getVersionedTestPlan_TestCases(), null ); // versioned item order needs to be considered
		references.put( PlanningPackage.eINSTANCE.getVersionedTestPlan_TestSuites(), null );
		references.put( PlanningPackage.eINSTANCE.getVersionedTestPlan_Children(), null );
		references.put( PlanningPackage.eINSTANCE.getVersionableItem_ProjectArea(), null);
	}

	/**
	 * Appends test-plan-specific changes to the base log. Section entries and risk entries go into
	 * the shared local list, which is added to the log's entries at the end. Section events, risk
	 * events and catalog events go straight into the log's event list.
	 */
	@Override
	public ChangeLog computeChanges( IVersionedTestPlan predecessor, IVersionedTestPlan item, IVersionedTestPlan next ) throws TeamRepositoryException
	{
		ChangeLog dto = super.computeChanges( predecessor, item, next );

		List<ChangeEntry> entries = new ArrayList<ChangeEntry>();

		// True only when there is no real predecessor, i.e. the item is the first version.
		boolean isFirstState = false;

		// handle "creation" event - i.e. delta to empty versionable
		if (predecessor == null)
		{
			isFirstState = true;
			// Replaces the missing predecessor with an empty plan, so every value in the first
			// version is reported as added.
			predecessor = createPredecessor(item);
		}

		// For a first version this is the dummy plan built in memory; it has no stored state to
		// fetch.
		ITestPlan oldTp = (ITestPlan) predecessor.getTestPlan().getFullState();
		if (!isFirstState)
		{
			// get the old TestPlan
			IAuditableHandle stateHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle( predecessor.getTestPlan().getItemId(), predecessor.getVersionStateId() );
			// Pairing the plan's item id with the predecessor's version state id reads the plan as
			// it was at that version, not its current state.
			oldTp = (ITestPlan) getService( IRepositoryItemService.class ).fetchState( stateHandle, IRepositoryItemService.COMPLETE );
		}

		// get the new TestPlan
		IAuditableHandle stateHandle = (IAuditableHandle) ITestPlan.ITEM_TYPE.createItemHandle( item.getTestPlan().getItemId(), item.getVersionStateId() );
		ITestPlan newTp = (ITestPlan) getService( IRepositoryItemService.class ).fetchState( stateHandle, IRepositoryItemService.COMPLETE );

		// Both lists are filled in place, so the section history lands in the same log as the base
		// changes.
		calculateSectionHistory( isFirstState, oldTp, newTp, dto.getChangeEvents(), entries );

		// Risk history is computed only when the new version has a risk. A predecessor without one
		// is compared against a blank risk item, so all of the new risk's values appear as added.
		if(item.getRisk() != null)
		{
			IRiskHandle itemStateHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(item.getRisk().getItemId(), item.getRiskStateId());
			IRiskHandle predecessorStateHandle = null;
			if(predecessor.getRisk() != null)
			{
				predecessorStateHandle= (IRiskHandle) IRisk.ITEM_TYPE.createItemHandle(predecessor.getRisk().getItemId(), predecessor.getRiskStateId());
			}
			else
			{
				predecessorStateHandle = (IRiskHandle) IRisk.ITEM_TYPE.createItem();
			}
			
			calculateRiskHistory(predecessorStateHandle, itemStateHandle, dto.getChangeEvents(), entries);
		}
		
		// Catalog-type (platform coverage) differences are reported as events only, never as
		// entries.
		dto.getChangeEvents().addAll( getPlatformCoverageChangeEvents(oldTp, newTp));

		// add the entry list to the changelog
		dto.getChangeEntries().addAll( entries );

		// The returned log is the one built by the base class, now carrying the extra events and
		// entries.
		return dto;
	}

	/**
	 * Two section ids hold JSON that is rendered as HTML lines, and only when the content is
	 * non-empty. Those sections return immediately, so the grid check below is skipped for them.
	 * Grid sections are converted to XHTML. If that conversion fails, a warning is logged and the
	 * raw content is kept.
	 */
	@Override
	protected String parseContentStringIfNecessary(ISection section, String contentString)
	{
		String context = section.getId();

		if(contentString != null && contentString.length() > 0)
		{
			if("com.ibm.rqm.planning.editor.section.planResources".equals(context)) //$NON-NLS-1$
			{
				return resolvePlanResourcesSectionContent(contentString);
			}
	
			if("com.ibm.rqm.planning.editor.section.planNormativeInformative".equals(context)) //$NON-NLS-1$
			{
				return resolvePlanNormativeInformativeSectionContent(contentString);
			}
		}
		
		if (PlanningHistoryUtils.isGridSection(section))
		{
			try
			{
				contentString = PlanningHistoryUtils.formatGridAsXhtml(contentString);	
			}
			catch (TeamRepositoryException e)
			{
				getLog().warn("Cannot convert grid section to xhtml", e);//$NON-NLS-1$
			}
		}
		
		
		return contentString;
	}

	/**
	 * Expects a JSON array of objects with type, location and resolvedPath. Each object becomes
	 * three "label: value<br>" lines followed by a blank <br>. For example,
	 * [{"type":"t","location":"/a","resolvedPath":"/b"}] yields the localized "type", "location"
	 * and "resolvedPath" labels with t, /a and /b. Only an IOException falls back to returning the
	 * raw string.
	 */
	private String resolvePlanResourcesSectionContent(String contentString)
	{
		try
		{
			StringBuffer buffer = new StringBuffer();

			JSONArray jsonArray = JSONArray.parse(new StringReader(contentString));
			JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);

			for (JSONObject obj : jObjects)
			{
				String type = (String) obj.get("type"); //$NON-NLS-1$
				// The stored type is a message key, so it is translated through the provider's own
				// lookup before being escaped.
				String typeValue = getClientString(type);
				String location = (String) obj.get("location"); //$NON-NLS-1$
				String resolvedPath = (String) obj.get("resolvedPath"); //$NON-NLS-1$ 

				// Values are escaped because the result is HTML; a location such as a<b then shows
				// literally instead of opening a tag.
				buffer.append(Messages.getClientString("type") + ": " + escapeHtml(typeValue) +  "<br>"); //$NON-NLS-1$ //$NON-NLS-2$
				buffer.append(Messages.getClientString("location") + ": " + escapeHtml(location) +  "<br>"); //$NON-NLS-1$ //$NON-NLS-2$
				buffer.append(Messages.getClientString("resolvedPath")  + ": " + escapeHtml(resolvedPath) + "<br>");  //$NON-NLS-1$ //$NON-NLS-2$
				buffer.append("<br>"); //$NON-NLS-1$
			}

			return buffer.toString();
		}
		catch (IOException ex)
		{
			// ignore
		}

		return contentString;

	}

	/**
	 * Expects a JSON object whose uriPartData array holds description and link pairs. Each pair
	 * becomes two HTML lines plus a blank line. The link is labelled with the same "location"
	 * message as the plan resources section. On an IOException the raw string is returned.
	 */
	private String resolvePlanNormativeInformativeSectionContent(String contentString)
	{
		try
		{
			StringBuffer buffer = new StringBuffer();

			JSONObject jsonObject = JSONObject.parse( new StringReader(contentString));
			JSONArray jsonArrayUriPartData = (JSONArray) jsonObject.get("uriPartData"); //$NON-NLS-1$
			JSONObject[] jObjects = jsonArrayUriPartData.toArray(new JSONObject[jsonArrayUriPartData.size()]);

			for (JSONObject obj : jObjects)
			{
				String description = (String) obj.get("description"); //$NON-NLS-1$
				String link = (String) obj.get("link"); //$NON-NLS-1$ 

				buffer.append(Messages.getClientString("History_description") + ": " + escapeHtml(description) + "<br>");	 //$NON-NLS-1$ //$NON-NLS-2$
				buffer.append(Messages.getClientString("location") + ": " + escapeHtml(link) + "<br>");	 //$NON-NLS-1$ //$NON-NLS-2$
				buffer.append("<br>"); //$NON-NLS-1$
			}

			return buffer.toString();
		}
		catch (IOException ex)
		{
			// ignore
		}

		return contentString;
	}

	/**
	 * Escapes the five HTML special characters, e.g. a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
	 * Null stays null.
	 */
	private static String escapeHtml(String text)
	{
		if (text == null) return null;

		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				// The ampersand gets its own case, so text that is already escaped is escaped
				// again; for example, &lt; becomes &amp;lt;.
				case '&': sb.append("&amp;"); break; //$NON-NLS-1$
				case '<': sb.append("&lt;"); break; //$NON-NLS-1$
				case '>': sb.append("&gt;"); break; //$NON-NLS-1$
				case '"': sb.append("&quot;"); break; //$NON-NLS-1$
				case '\'': sb.append("&#39;"); break; //$NON-NLS-1$
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Compares catalog types by name between the two plan states. A type found only in the old
	 * state yields a REMOVED event with just its name. A type found only in the new state yields
	 * an ADDED event listing all its values. A type found in both yields separate ADDED and
	 * REMOVED events for the values that differ. For example, old {OS:[win,linux]} and new
	 * {OS:[linux,mac]} give an added event with mac and a removed event with win.
	 */
	private List<ChangeEvent> getPlatformCoverageChangeEvents( ITestPlan oldTp, ITestPlan newTp ) throws TeamRepositoryException
	{
		List<ChangeEvent> changeEvents = new ArrayList<ChangeEvent>();
		
		HashMap<String, List<NameValuePair>> oldMap = getCatalogJSONMap(oldTp.getCatalogTypeEntries());
		HashMap<String, List<NameValuePair>> newMap = getCatalogJSONMap(newTp.getCatalogTypeEntries());

		Collection<String> oldTypes = oldMap.keySet();
		Collection<String> newTypes = newMap.keySet();

		List<String> commonList = new ArrayList<String>(oldTypes);
		// commonList is the set of type names present in both states; the deleted and new lists
		// are each side minus it.
		commonList.retainAll(newTypes);

		List<String> deletedList = new ArrayList<String>(oldTypes);
		deletedList.removeAll(commonList);

		for (String type : deletedList)
		{
			String name = Messages.getClientString("History_CatalogType") + " [" + type + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL, name));
		}

		List<String> newList = new ArrayList<String>(newTypes);
		newList.removeAll(commonList);

		for (String type : newList)
		{
			String name = Messages.getClientString("History_CatalogType") + " [" + type + "]: "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, name + " " + listToString( newMap.get(type ) ) )); //$NON-NLS-1$
		}

		for (String type : commonList)
		{
			String name = Messages.getClientString("History_CatalogType") + " [" + type + "]: "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			// The inherited difference returns the values of the first argument that are missing
			// from the second. It returns Object[], so the result is copied into a typed array
			// before Arrays.asList can feed listToString.
			Object[] result = difference( newMap.get(type ), oldMap.get( type ) ); // only return the NameValuePairs that were added

			NameValuePair [] added = new NameValuePair[ result.length ];
			System.arraycopy( result, 0, added, 0, result.length );

			if ( added.length > 0 )
			{
				changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.ADDED_LITERAL, name + " " + listToString( Arrays.asList(added) ))); //$NON-NLS-1$
			}

			result = difference( oldMap.get( type ), newMap.get(type )  ); // only return the NameValuePairs that were deleted

			NameValuePair [] removed = new NameValuePair[ result.length ];
			System.arraycopy( result, 0, removed, 0, result.length );

			if ( removed.length > 0 )
			{
				changeEvents.add(HistoryUtils.createChangeEvent(ChangeEventType.REMOVED_LITERAL, name + " " + listToString( Arrays.asList(removed) ))); //$NON-NLS-1$
			}
		}

		return changeEvents;
	}

	/**
	 * Joins the values' external ids with commas and drops the trailing comma; for example, [a, b]
	 * gives "a,b" and an empty list gives "".
	 */
	private static String listToString ( List<NameValuePair> values )
	{
		StringBuffer buffer = new StringBuffer();
		for ( NameValuePair value: values )
			buffer.append( value.getExternalId() ).append( "," ); //$NON-NLS-1$

		if ( buffer.length() > 0 )
		{
			buffer.deleteCharAt( buffer.length()-1 );
		}
		return buffer.toString();
	}

	/**
	 * Maps each catalog entry's whitch item name to its resolved values. Entries whose whitch item
	 * handle is null, or whose item no longer exists in the repository, are skipped. Two entries
	 * that resolve to the same name keep only the later one's values.
	 */
	private HashMap<String, List<NameValuePair>> getCatalogJSONMap(List<ICatalogType> list) throws TeamRepositoryException
	{
		HashMap<String, List<NameValuePair>> oldMap = new HashMap<String, List<NameValuePair>>();

		ICatalogTypeLookupService stlSvc = getService( ICatalogTypeLookupService.class );
		IRepositoryItemService repositoryItemService = getService( IRepositoryItemService.class );
		for (ICatalogType type : list)
		{
			IItemHandle whitchItemHandle = type.getWhitchItem();

			if (whitchItemHandle != null && repositoryItemService.itemExists(whitchItemHandle))
			{
				String name = stlSvc.getWhitchItemName(whitchItemHandle);
				List<NameValuePair> values = getCatalogValueList(type, stlSvc);
				oldMap.put( name, values);
			}
		}
		return oldMap;
	}

	/**
	 * Resolves the entry's value handles into name-value pairs in one lookup-service call and
	 * returns them in a new list.
	 */
	private static List<NameValuePair> getCatalogValueList( ICatalogType type, ICatalogTypeLookupService stlSvc) throws TeamRepositoryException
	{
		List<NameValuePair> valueList = new ArrayList<NameValuePair>();

		List<IItemHandle> values = type.getValues();
		valueList.addAll(stlSvc.getTypeValues(values));

		return valueList;
	}

	/**
	 * create a dummy predecessor
	 * @param context
	 * @return
	 */
	@Override
	protected IVersionedTestPlan createPredecessor( IVersionedTestPlan context )
	{
		// Both items are new and unsaved. This lets computeChanges read
		// getTestPlan().getFullState() on them directly, and lets resolveFeatureToOwningItem take
		// its isNewItem shortcut.
		IVersionedTestPlan vtp = (IVersionedTestPlan) IVersionedTestPlan.ITEM_TYPE.createItem();
		ITestPlan tp = (ITestPlan) ITestPlan.ITEM_TYPE.createItem();
		setCreationDate(tp);
		vtp.setTestPlan(tp);

		return vtp;
	}

	/**
	 * Dispatches on the handle's item type, fetches the item, and returns a label and value pair.
	 * Null handles and unmatched types go to the base class. Versioned test cases, suites and
	 * child plans are shown as "id: name", e.g. "42: Login". Child plans get the ChildPlan label
	 * instead of the generic display name.
	 */
	@SuppressWarnings("boxing")
	@Override
	public ResolvedReference resolveItemReference( IItemHandle itemHandle ) throws TeamRepositoryException
	{
		if(itemHandle==null) return super.resolveItemReference(itemHandle);

		if ( ItemUtil.isSameItemType( IVersionedTestCase.ITEM_TYPE, itemHandle.getItemType() ) )
		{
			IVersionedTestCase item = (IVersionedTestCase) getService( IRepositoryItemService.class ).fetchItem( itemHandle, IRepositoryItemService.COMPLETE );
			// The versioned case only holds a handle to the test case, so a second fetch is needed
			// to get its id and name.
			ITestCase testCase = (ITestCase) getService( IRepositoryItemService.class ).fetchItem(item.getTestCase(), IRepositoryItemService.COMPLETE);
			return new ResolvedReference( getDisplayName( itemHandle ), new StringBuilder(Integer.toString(testCase.getId())).append(": ").append(HistoryUtils.addUCC(testCase.getName())).toString()); //$NON-NLS-1$
		}
		else if ( ItemUtil.isSameItemType( IVersionedTestSuite.ITEM_TYPE, itemHandle.getItemType() ) )
		{
			IVersionedTestSuite item = (IVersionedTestSuite) getService( IRepositoryItemService.class ).fetchItem( itemHandle, IRepositoryItemService.COMPLETE );
			ITestSuite testSuite = (ITestSuite) getService( IRepositoryItemService.class ).fetchItem(item.getTestSuite(), IRepositoryItemService.COMPLETE);
			return new ResolvedReference( getDisplayName( itemHandle ), new StringBuilder(Integer.toString(testSuite.getId())).append(": ").append(HistoryUtils.addUCC(testSuite.getName())).toString()); //$NON-NLS-1$
		}
		else if (ItemUtil.isSameItemType(IVersionedTestPlan.ITEM_TYPE, itemHandle.getItemType()))
		{
			IVersionedTestPlan item = (IVersionedTestPlan) getService(IRepositoryItemService.class).fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
			ITestPlan testPlan = (ITestPlan) getService(IRepositoryItemService.class).fetchItem(item.getTestPlan(), IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getClientString("ChildPlan"), new StringBuilder(Integer.toString(testPlan.getId())).append(": ").append(HistoryUtils.addUCC(testPlan.getName())).toString()); //$NON-NLS-1$ 
		}
		else if ( ItemUtil.isSameItemType( ICategory.ITEM_TYPE, itemHandle.getItemType() ) )
		{
			ICategory item = (ICategory) getService( IRepositoryItemService.class ).fetchItem( itemHandle, IRepositoryItemService.COMPLETE );
			ICategoryType type = (ICategoryType) getService( IRepositoryItemService.class ).fetchItem( item.getCategoryType(), IRepositoryItemService.COMPLETE );

			// Category
			return new ResolvedReference( getDisplayName( itemHandle ) + " [" + type.getName() + "]: " , HistoryUtils.addUCC(item.getName() )); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else if ( ItemUtil.isSameItemType( IContributor.ITEM_TYPE, itemHandle.getItemType() ) )
		{
			IContributor item = (IContributor) getService( IRepositoryItemService.class ).fetchItem( itemHandle, IRepositoryItemService.COMPLETE );

			// Contributors are labelled with the owner feature's display name, because owner is
			// the contributor reference tracked by activate.
			return new ResolvedReference( getDisplayName( PlanningPackage.eINSTANCE.getTestPlan_Owner() ),  item.getName() );
		}
		else if ( ItemUtil.isSameItemType( com.ibm.rqm.template.common.ITemplate.ITEM_TYPE, itemHandle.getItemType() ) )
		{
			ITemplate item = (ITemplate) getService( IRepositoryItemService.class ).fetchItem( itemHandle, IRepositoryItemService.COMPLETE );
			return new ResolvedReference( getDisplayName( itemHandle ),  TemplateNameResolver.getDisplayName( item ) );
		}
		else if ( ItemUtil.isSameItemType( IAttachment.ITEM_TYPE, itemHandle.getItemType() ) )
		{
			IAttachment  item = (IAttachment)getService( IRepositoryItemService.class).fetchItem( itemHandle, IRepositoryItemService.COMPLETE);

			return new ResolvedReference(getClientString("attachment"),item.getName()); //$NON-NLS-1$
		}
		else if ( ItemUtil.isSameItemType( ICustomAttribute.ITEM_TYPE, itemHandle.getItemType() ) )
		{
			final ICustomAttribute attribute = (ICustomAttribute) getService( IRepositoryItemService.class ).fetchItem( itemHandle, IRepositoryItemService.COMPLETE );

			// The value starts empty because a custom attribute's value is stored on the owning
			// item. enhanceWithRefOwnerInfo fills the inherited value field once it is given an
			// ICustomAttributeItem owner; any other owner leaves the value empty.
			return new ResolvedReference( getDisplayName( itemHandle ) + " [" + HistoryUtils.addUCC(attribute.getName()) + "]: " , "") //$NON-NLS-1$ //$NON-NLS-2$
							{
				public void enhanceWithRefOwnerInfo(IItem refOwner)
				{
					if (refOwner instanceof ICustomAttributeItem)
					{
						value = PlanningHistoryUtils.getAttributeStringValue((ICustomAttributeItem) refOwner, attribute);
					}
				}
							};

		}		
		else if ( ItemUtil.isSameItemType( IIteration.ITEM_TYPE, itemHandle.getItemType() ) )
		{
			IIteration item = (IIteration) getService( IRepositoryItemService.class).fetchItem( itemHandle, IRepositoryItemService.COMPLETE);
			return new ResolvedReference(getDisplayName( itemHandle), item.getLabel() );
		}

		return super.resolveItemReference(itemHandle);
	}

	/**
	 * Only objective statuses produce output; any other non-null helper yields an empty list. An
	 * added status produces one ADDED event and then entries with a null old value for the actual
	 * value, the comment (only if non-empty) and the state. Labels come from the message key
	 * "History_" + group; for example, group X reads key History_X.
	 */
	@Override
	protected List<Object> helperAdded( IHelper helper ) throws TeamRepositoryException
	{
		if (helper == null) return super.helperAdded(helper);
		
		List<Object> events = new ArrayList<Object>();

		if ( helper.getHelperType().equals( IObjectiveStatus.HELPER_TYPE ) )
		{
			IObjectiveStatus objectiveStatus = (IObjectiveStatus) helper;
			IObjective objective = (IObjective) getService( IRepositoryItemService.class ).fetchItem( objectiveStatus.getObjective(), IRepositoryItemService.COMPLETE );

			ResolvedReference resolved = new ResolvedReference( Messages.getClientString("History_" + objectiveStatus.getGroup()), HistoryUtils.addUCC(objective.getName())); //$NON-NLS-1$
			events.add( HistoryUtils.createChangeEvent( ChangeEventType.ADDED_LITERAL, resolved.getName() + ": " + resolved.getValue() ) ); //$NON-NLS-1$

			String namePrefix =  Messages.getClientString("History_" + objectiveStatus.getGroup()) + ": " +  HistoryUtils.addUCC(objective.getName()) + " ["; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

			ChangeEntry entry = HistoryUtils.doCreateEntry( namePrefix + Messages.getClientString( "objectives.actualvalue" ) + "]", null, Integer.toString( objectiveStatus.getActualValue() ) ); //$NON-NLS-1$ //$NON-NLS-2$
			events.add(entry);

			if ( objectiveStatus.getComment() != null && objectiveStatus.getComment().length() > 0 )
			{
				entry = HistoryUtils.doCreateEntry( namePrefix + Messages.getClientString( "objectives.comment" ) + "]", null, HistoryUtils.addUCC( objectiveStatus.getComment() ) ); //$NON-NLS-1$ //$NON-NLS-2$
				events.add(entry);
			}

			// The status's state string is itself a message key and is translated for display.
			String resolvedStatus = Messages.getClientString( objectiveStatus.getState() );

			entry = HistoryUtils.doCreateEntry( namePrefix + Messages.getClientString( "objectives.state" ) + "]", null, resolvedStatus ); //$NON-NLS-1$ //$NON-NLS-2$
			events.add(entry);
		}

		return events;
	}

	/**
	 * Unlike helperAdded, a removed objective status yields only a single REMOVED event with no
	 * per-field entries.
	 */
	@Override
	protected List<Object> helperRemoved( IHelper helper ) throws TeamRepositoryException
	{
		if (helper == null) return super.helperRemoved(helper);
		
		List<Object> events = new ArrayList<Object>();

		if ( helper.getHelperType().equals( IObjectiveStatus.HELPER_TYPE ) )
		{
			IObjectiveStatus objectiveStatus = (IObjectiveStatus) helper;
			IObjective objective = (IObjective) getService( IRepositoryItemService.class ).fetchItem( objectiveStatus.getObjective(), IRepositoryItemService.COMPLETE );

			ResolvedReference resolved = new ResolvedReference( Messages.getClientString("History_" + objectiveStatus.getGroup()), HistoryUtils.addUCC(objective.getName())); //$NON-NLS-1$
			events.add( HistoryUtils.createChangeEvent( ChangeEventType.REMOVED_LITERAL, resolved.getName() + ": " + resolved.getValue() ) ); //$NON-NLS-1$
		}
		
		return events;
	}

	/**
	 * Compares two objective statuses field by field; newHelper decides whether they are statuses
	 * at all. The actual-value entry is added only when the numbers differ; for example, 3 to 5
	 * gives the entry "3" → "5". The comment entry is kept whenever doCreateEntry returns
	 * non-null. The state is compared by calling equals on the old status's state.
	 */
	protected List<Object> helperModified( IHelper oldHelper, IHelper newHelper ) throws TeamRepositoryException
	{
		List<Object> entries = new ArrayList<Object>();

		if ( newHelper.getHelperType().equals( IObjectiveStatus.HELPER_TYPE ) )
		{
			IObjectiveStatus oldStatus = (IObjectiveStatus) oldHelper;
			IObjectiveStatus newStatus = (IObjectiveStatus) newHelper;

			IObjective objective  = (IObjective) getService( IRepositoryItemService.class ).fetchItem( newStatus.getObjective(), IRepositoryItemService.COMPLETE );

			String name = Messages.getClientString("History_" + newStatus.getGroup()) + ": " + objective.getName() + " [" ; //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-2$

			if ( oldStatus.getActualValue() != newStatus.getActualValue() )
			{
				ChangeEntry entry = HistoryUtils.doCreateEntry( name + Messages.getClientString( "objectives.actualvalue" ) + "]", //$NON-NLS-1$ //$NON-NLS-2$
						Integer.toString( oldStatus.getActualValue()),
						Integer.toString( newStatus.getActualValue() ) );
				entries.add(entry);
			}

			ChangeEntry entry = HistoryUtils.doCreateEntry( name + Messages.getClientString( "objectives.comment" ) + "]", //$NON-NLS-1$ //$NON-NLS-2$
					HistoryUtils.addUCC( oldStatus.getComment() ),
					HistoryUtils.addUCC( newStatus.getComment() ) );

			if ( entry != null )
			{
				entries.add(entry);
			}

			if ( !oldStatus.getState().equals( newStatus.getState()))
			{
				String oldResolved = Messages.getClientString( oldStatus.getState() );
				String newResolved = Messages.getClientString( newStatus.getState() );

				entry = HistoryUtils.doCreateEntry( name + Messages.getClientString( "objectives.state" ) + "]", //$NON-NLS-1$ //$NON-NLS-2$
						oldResolved,
						newResolved );
				entries.add(entry);
			}
		}

		return entries;
	}

	/**
	 * A null owner means the feature is on the versioned plan itself. An unsaved item, such as the
	 * dummy predecessor, has no stored version, so its in-memory plan is used. Otherwise the owner
	 * reference is read through EMF reflection, and its handle is rebuilt with this version's
	 * state id to fetch the historic state.
	 */
	@Override
	protected IItem resolveFeatureToOwningItem( IVersionedTestPlan item, EStructuralFeature owner ) throws TeamRepositoryException
	{
		if (owner == null) return item;
		
		if (item.isNewItem()) return item.getTestPlan().getFullState();

		IAuditableHandle handle = (IAuditableHandle) ((EObject)item).eGet( owner );
		handle =  (IAuditableHandle)  handle.getItemType().createItemHandle( handle.getItemId(), item.getVersionStateId() );

		return getService( IRepositoryItemService.class ).fetchState( handle, IRepositoryItemService.COMPLETE );
	}

	/**
	 * A plain test plan handle is mapped to the current versioned plan state. A versioned handle
	 * is fetched first if it lacks full state. For a snapshot, options.maxTime is set to the
	 * snapshot's modified time and the history is read from the current versioned state, so the
	 * history stops at the snapshot. Any other versioned plan goes to the base class.
	 */
	public IAuditableHandle initializeItem( IAuditableHandle itemHandle, IHistoryProvider.Options options ) throws TeamRepositoryException
	{
		if (itemHandle.getItemType().equals(ITestPlan.ITEM_TYPE))
		{
			return getService(ITestPlanService.class).findVersionedTestPlanCurrentState((ITestPlanHandle) itemHandle,false);
		}
		else
		{
			if ( !itemHandle.hasFullState() )
			{
				itemHandle = (IAuditableHandle) getService( IRepositoryItemService.class ).fetchItem( itemHandle, IRepositoryItemService.COMPLETE );
			}

			IVersionedTestPlan versionable = (IVersionedTestPlan) itemHandle;

			if ( versionable.isSnapshot() )
			{
				options.maxTime = versionable.modified().getTime();
				return getService(ITestPlanService.class).findVersionedTestPlanCurrentState(versionable.getTestPlan(),false);
			}
			else
			{
				return super.initializeItem( itemHandle );
			}
		}
	}

	/**
	 * Resolves the handle through initializeItem and then fetches the test plan to read its name.
	 */
	public String getArtifactName(IAuditableHandle itemHandle) throws TeamRepositoryException
	{
		IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) initializeItem(itemHandle);
		ITestPlanHandle testPlanHandle = versionedTestPlan.getTestPlan();
		ITestPlan testPlan = (ITestPlan) getService(IRepositoryItemService.class).fetchItem(testPlanHandle, IRepositoryItemService.COMPLETE);

		return testPlan.getName();
	}

	/**
	 * Returns the test plan's numeric id as a string, reached the same way as getArtifactName.
	 */
	public String getArtifactId(IAuditableHandle itemHandle) throws TeamRepositoryException
	{
		IVersionedTestPlan versionedTestPlan = (IVersionedTestPlan) initializeItem(itemHandle);
		ITestPlanHandle testPlanHandle = versionedTestPlan.getTestPlan();
		ITestPlan testPlan = (ITestPlan) getService(IRepositoryItemService.class).fetchItem(testPlanHandle, IRepositoryItemService.COMPLETE);

		return String.valueOf(testPlan.getId());
	}

	/**
	 * Returns the planning Messages class, the same class used for the labels throughout this
	 * provider.
	 */
	public Class<?> getMessagesClass() 
	{
		return com.ibm.rqm.planning.service.internal.Messages.class;
	}

	/**
	 * The process area is fetched with only its project area property, and this happens before the
	 * null check. Priority values become display names through the priority configuration service,
	 * keyed by the project area UUID. State values become workflow state names, or stay raw when
	 * the workflow does not know them. Any exception is logged and the raw value is returned.
	 * Other fields and null values go to the base class.
	 */
	@Override
	protected String getValueDisplayName(String name, String value, IAuditable item)
	{
		try
		{
			IProcessArea processArea = (IProcessArea) getService( IRepositoryItemService.class).fetchItem(((IVersionedTestPlan) item).getProcessArea(),  new String[]{ ProcessPackage.eINSTANCE.getProcessArea_ProjectArea().getName()} );
			IProjectAreaHandle projectAreaHandle = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(processArea.getProjectArea().getItemId(), null);
			
			if (value != null)
			{
				if ( PlanningPackage.eINSTANCE.getTestPlan_Priority().getName().equals(name) )
				{
					IArtifactPriorityConfigRestService pSvc = getService(IArtifactPriorityConfigRestService.class);
					return PlanningHistoryUtils.getPriorityDisplayName(value, processArea.getProjectArea().getItemId().getUuidValue(), pSvc);
				}
				if (PlanningPackage.eINSTANCE.getTestPlan_State().getName().equals(name))
				{
					IWorkflowService iWorkflowService = getService(IWorkflowService.class);
					StateInfo stateInfo = iWorkflowService.getStateInfo(projectAreaHandle, IWorkflowService.WorkflowType.TESTPLAN.name(), value);
					if (stateInfo == null) return value;
					return stateInfo.getName();
				}
			}
		}
		catch (Exception e)
		{
			log.error("Problem resolving display value for field [" + name + "]", e);
			return value;
		}
		return super.getValueDisplayName(name, value, item);
	}
	
	/**
	 * Order changes are reported only for the test case and test suite lists; child plans and
	 * every other reference ignore reordering.
	 */
	protected boolean supportsOrderChanges( EReference reference )
	{
		if (reference.equals( PlanningPackage.eINSTANCE.getVersionedTestPlan_TestCases() )
		|| 	reference.equals( PlanningPackage.eINSTANCE.getVersionedTestPlan_TestSuites()	))
			return true;
		
		return false;
	}
	
	/**
	 * Returning true makes referenced items themselves eligible for comparison through
	 * referenceItemModified.
	 */
	protected boolean supportsReferenceItemComparison() 
	{
		return true;
	}

	/**
	 * Compares the old and new referenced items, together with their owners, as custom attribute
	 * values using the shared planning helper.
	 */
	protected List<Object> referenceItemModified(IItem oldRefOwner, Object oldRefItem, IItem newRefOwner, Object newRefItem) throws TeamRepositoryException
	{
		return PlanningHistoryUtils.computeCustomAttributeChanges(getService( IRepositoryItemService.class ), oldRefOwner, oldRefItem, newRefOwner, newRefItem); 
	}
}
