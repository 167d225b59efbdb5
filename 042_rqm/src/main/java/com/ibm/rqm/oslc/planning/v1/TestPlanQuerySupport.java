/*
 * Maps OSLC QM query terms on dc:title, dc:identifier, dc:creator and dc:modified onto repository
 * predicates over versioned test plans, and names sort fields for those properties. Callers add
 * conditions through the two andPredicate overloads, each appending one predicate to the inherited
 * list or throwing OslcQueryException. queryItems appends snapshot, archived and project-area
 * filters to that list and delegates to the inherited queryItems. An identifier may be a test plan
 * URI or a versioned test plan URI, and normalize converts test plan handles to their current
 * versioned state when a versioned item is requested.
 */
package com.ibm.rqm.oslc.planning.v1;

import com.ibm.rqm.common.service.util.CommonUtils;
import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.OslcQueryException;
import com.ibm.rqm.oslc.common.OslcServiceUriException;
import com.ibm.rqm.oslc.service.OslcServiceUri;
import com.ibm.rqm.oslc.v1.AbstractOslcQuerySupport;
import com.ibm.rqm.oslc.xml.oslc_qm.TestPlan;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.IFullTextRestService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestPlanQuerySupport extends AbstractOslcQuerySupport
{
	/**
	 * Shared with the superclass and held here with its concrete type, so the versioned fields and
	 * the testPlan() path are available to predicates and sort fields.
	 */
	private final BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel;
	private final ITestPlanService testplanService;
	public TestPlanQuerySupport(
			BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel queryModel,
			ITestPlanService testplanService) {
		super(queryModel);
		this.queryModel = queryModel;
		this.testplanService = testplanService;
	}

	/**
	 * Independent of the uri: full-text search always targets plain test plans, while the
	 * structured query targets versioned ones.
	 */
	@Override
	protected IItemType getFullTextSearchItemType(IOslcServiceUri uri) 
	{
		//always be ITestPlan for versioned query
		return ITestPlan.ITEM_TYPE;
	}

	/**
	 * excludes snapshots and archived items, restricts the query to the project area of the uri
	 * and uses super class's queryItems to implement the logic.
	 */
	@Override
	public IOslcQueryPage queryItems(IOslcServiceUri uri,
			IQueryService queryService,
			IFullTextRestService fullTextRestService)
			throws OslcQueryException
	{
		//exclude snapshots and archived items, restrict to the project area
		getPredicates().add(queryModel.snapshot()._isFalse());
		getPredicates().add(queryModel.archived()._isFalse());
		// Without a uri no project-area predicate is added, so results are not limited to one
		// project area.
		if(uri!=null)
			getPredicates().add(queryModel.projectArea()._eq(uri.getProjectAreaHandle()));
		return super.queryItems(uri, queryService, fullTextRestService);
	}
	/**
	 * adds a predicate for [property] [operator] [value]
	 */
	public void andPredicate(String propertyName, String operator, String value)
	throws OslcQueryException 
	{
		// This remains null for dc:description, unknown properties and dc:modified with an
		// unlisted operator, and the final check then throws.
		IPredicate predicate = null;
		if("dc:title".equals(propertyName))
		{
			// <=, = and >= all collapse to exact title equality, and every other operator, < and >
			// included, becomes not-equal. For example ("dc:title", ">", "Release") matches only
			// titles equal to Release.
			if("<=".equals(operator) || "=".equals(operator) || ">=".equals(operator))
				predicate = queryModel.testPlan().name()._eq(value);//no partial match
			else
				predicate = queryModel.testPlan().name()._notEq(value);
		}
		else if("dc:identifier".equals(propertyName))
		{
			IOslcServiceUri uri = null;
			try
			{
				uri = OslcServiceUri.create(value);
			}
			catch (OslcServiceUriException e)
			{
				throw new OslcQueryException("invalid resource identifier "+value, e);
			}
			if(uri.getItemId() == null)
			{
				throw new OslcQueryException("invalid resource identifier "+value);
			}
			// A test plan URI selects versioned records by their owning plan's item id, while a
			// versioned test plan URI selects a record by its own item id.
			if(uri.getItemType() == ITestPlan.ITEM_TYPE)
			{
				if("<=".equals(operator) || "=".equals(operator) || ">=".equals(operator))
					predicate = queryModel.testPlan().itemId()._eq(uri.getItemId());
				else
					predicate = queryModel.testPlan().itemId()._eq(uri.getItemId())._not();
			}
			else if(uri.getItemType() == IVersionedTestPlan.ITEM_TYPE)
			{
				if("<=".equals(operator) || "=".equals(operator) || ">=".equals(operator))
					predicate = queryModel.itemId()._eq(uri.getItemId());
				else
					predicate = queryModel.itemId()._eq(uri.getItemId())._not();				
			}
			else
			{
				throw new OslcQueryException("invalid resource identifier "+value);
			}
		}
		else if("dc:description".equals(propertyName))
		{	
			//description is not supported, no predicate is created
		}
		else if("dc:creator".equals(propertyName))
		{
			if("<=".equals(operator) || "=".equals(operator) || ">=".equals(operator))
				predicate = queryModel.testPlan().originator().userId()._eq(value);
			else
				predicate = queryModel.testPlan().originator().userId()._notEq(value);
		}
		else if("dc:modified".equals(propertyName))
		{
			// All six comparison operators map directly for dates; an operator such as "~" leaves
			// predicate null.
			Timestamp date = parseDate(value);
			if("=".equals(operator)) predicate = queryModel.testPlan().modified()._eq(date);
			else if("!=".equals(operator)) predicate = queryModel.testPlan().modified()._notEq(date);
			else if("<".equals(operator)) predicate = queryModel.testPlan().modified()._lt(date);
			else if(">".equals(operator)) predicate = queryModel.testPlan().modified()._gt(date);
			else if("<=".equals(operator)) predicate = queryModel.testPlan().modified()._ltOrEq(date);
			else if(">=".equals(operator)) predicate = queryModel.testPlan().modified()._gtOrEq(date);
		}
		
		// The parts are joined without separators: dc:subject, != and x give "unsupported
		// predicate: dc:subject!=x".
		if(predicate != null)
			getPredicates().add(predicate);
		else
			throw new OslcQueryException("unsupported predicate: "+propertyName+operator+value);
	}

	/**
	 * adds a predicate for [property] in [list]
	 */
	public void andPredicate(String propertyName, String values[])
	throws OslcQueryException
	{
		IPredicate predicate = null;
		if("dc:title".equals(propertyName))
		{
			predicate = CommonUtils.getInListStringPredicate(queryModel.testPlan().name(), values);
		}
		else if("dc:identifier".equals(propertyName))
		{
			// Ids are routed by the URI's item type, versioned ids into v_uuids and plain plan ids
			// into uuids. A single bad value fails the whole call.
			List<UUID> v_uuids = new ArrayList<UUID>();
			List<UUID> uuids = new ArrayList<UUID>();
			for(String value: values)
			{
				IOslcServiceUri uri = null;
				try
				{
					uri = OslcServiceUri.create(value);
				}
				catch (OslcServiceUriException e)
				{
					throw new OslcQueryException("invalid resource identifier "+value, e);
				}
				if(uri.getItemId() == null)
				{
					throw new OslcQueryException("invalid resource identifier "+value);
				}
				if(uri.getItemType() == ITestPlan.ITEM_TYPE)
					uuids.add(uri.getItemId());
				else if(uri.getItemType() == IVersionedTestPlan.ITEM_TYPE)
					v_uuids.add(uri.getItemId());
				else
					throw new OslcQueryException("invalid resource identifier "+value);		
			}
			// With both kinds present the two in-lists are ORed, so two values, one of each kind,
			// match a record if either id fits. An empty values array leaves predicate null and
			// the call throws.
			if(!v_uuids.isEmpty())
				predicate = CommonUtils.getInListUUIDPredicate(queryModel.itemId(), v_uuids.toArray(new UUID[v_uuids.size()]));
			if(!uuids.isEmpty())
			{
				if(predicate != null)
					predicate = predicate._or(CommonUtils.getInListUUIDPredicate(queryModel.testPlan().itemId(), uuids.toArray(new UUID[uuids.size()])));
				else	
					predicate = CommonUtils.getInListUUIDPredicate(queryModel.testPlan().itemId(), uuids.toArray(new UUID[uuids.size()]));
			}
		}
		else if("dc:description".equals(propertyName))
		{
			//description is not supported, no predicate is created
		}
		else if("dc:creator".equals(propertyName))
		{
			predicate = CommonUtils.getInListStringPredicate(queryModel.testPlan().originator().userId(), values);
		}
		else if("dc:modified".equals(propertyName))
		{
			List<Date> dateList = new ArrayList<Date>();
			for(String value: values)
			{
				Timestamp ts = parseDate(value);
				// Each value is converted from Timestamp to java.sql.Date by millisecond value; a
				// null parse result is kept as a null entry in the list.
				dateList.add(ts == null ? null : new Date(ts.getTime()));
			}
			predicate = queryModel.testPlan().modified()._in(dateList.toArray(new Date[dateList.size()]));
		}
		if(predicate != null)
			getPredicates().add(predicate);
		else
			throw new OslcQueryException("unsupported predicate: "+propertyName+" in "+Arrays.toString(values));	
	}

	/**
	 * Only a test plan handle requested as a versioned test plan is resolved through
	 * testplanService; all other combinations go to the inherited normalize.
	 */
	@Override
	protected IItemHandle normalize(IItemHandle itemHandle, IItemType desiredItemType)
	throws TeamRepositoryException
	{
		//map a test plan handle to its current versioned state if a versioned item is wanted
		if(itemHandle.getItemType() == ITestPlan.ITEM_TYPE && desiredItemType == IVersionedTestPlan.ITEM_TYPE)
		{
			return testplanService.findVersionedTestPlanCurrentState((ITestPlanHandle)itemHandle, false);
		}
		return super.normalize(itemHandle, desiredItemType);
	}
	
	@Override
	protected IField getSortField(String propertyName)
	throws OslcQueryException
	{
		// dc:identifier sorts by the versioned record's item id; any property outside these four
		// is rejected.
		if("dc:title".equals(propertyName)) return queryModel.testPlan().name();
		else if("dc:identifier".equals(propertyName)) return queryModel.itemId();
		else if("dc:creator".equals(propertyName)) return queryModel.testPlan().originator().userId();
		else if("dc:modified".equals(propertyName)) return queryModel.testPlan().modified();
		else throw new OslcQueryException("invalid sort property: "+propertyName);
	}
	
	public String getResourceType()
	{
		// Builds the OSLC QM 1.0 namespace followed by the simple name of the TestPlan XML class,
		// so the result ends in /TestPlan.
		return (new StringBuilder("http://open-services.net/xmlns/qm/1.0/").append(TestPlan.class.getSimpleName())).toString();
	}
}
