/*
 * Builds aggregate reports over artifact search results: counts of distinct artifacts per value of
 * one field, a two-field count matrix, and execution point totals per field value. The count and
 * matrix methods build a filter predicate through the inherited search support. They then resolve
 * the requested field through the service from getCountSearchService, run a grouped data query and
 * read the results in pages of 512 rows. Raw values become display entries through setFieldDTO,
 * getFieldName and getFieldWebId. The project area handle parsed from processArea is passed to
 * every lookup. getFieldName, getFieldWebId, getWorkflowType, getArtifactNameById and sortField
 * are overridable hooks.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.common.rest.dto.CountDTO;
import com.ibm.rqm.common.rest.dto.FieldCountsDTO;
import com.ibm.rqm.common.rest.dto.FieldDTO;
import com.ibm.rqm.common.rest.dto.FieldPointDTO;
import com.ibm.rqm.common.rest.dto.FieldPointsStatusDTO;
import com.ibm.rqm.common.rest.dto.FieldTotalDTO;
import com.ibm.rqm.common.rest.dto.FirstDimensionCountDTO;
import com.ibm.rqm.common.rest.dto.MatrixCountsDTO;
import com.ibm.rqm.common.rest.dto.RestFactory;
import com.ibm.rqm.common.rest.dto.SecondDimensionCountDTO;
import com.ibm.rqm.common.service.ICountSearchService;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.ICountSearchRestService;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.IExecutionScriptService;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.service.rest.IArtifactPriorityConfigRestService;
import com.ibm.rqm.planning.common.web.rest.dto.ArtifactPriorityDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.team.process.common.IIteration;
import com.ibm.team.process.common.IIterationHandle;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.internal.querypath.UUIDField;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IDataRow;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IItemQueryModel;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TestArtifactCountRestCommon extends TestArtifactRestCommon implements ICountSearchRestService {

	/**
	 * Suffix checked on the requested field name: when a category field ends with it, the response
	 * field id becomes "parentArtifactCategories" plus the category type id instead of
	 * "categories" plus that id.
	 */
	public static final String PARENT_CATEGORY = "parentCategory";

	/**
	 * Every count method calls this to resolve its field, so a subclass must override it or each
	 * of those calls fails with UnsupportedOperationException.
	 */
	public ICountSearchService getCountSearchService () {
		throw new UnsupportedOperationException("Override getCountSearchService");
	}
	
	
	
	/**
	 * Counts distinct getCountColumn values per value of the count field, making one CountDTO per
	 * non-null group. A second, ungrouped query then gets the overall distinct count, and any
	 * surplus over the summed groups becomes one extra bucket. Example: groups A=4 and B=3 sum to
	 * 7; if the overall count is 10, a bucket of 3 is added and the total becomes 10.
	 */
	public FieldCountsDTO getCountSearchResult(
			com.ibm.rqm.common.service.rest.ICountSearchRestService.CountSearchParamWrapper pagingParams)
			throws TeamRepositoryException {
        IQueryService queryService = getService(IQueryService.class);
        IPagedSearchService searchService = getPagedSearchService();
        IItemQueryModel model = searchService.getQueryModel();
        IDataQuery query = IDataQuery.FACTORY.newInstance(model);
        ArrayList<Object> queryParamList = new ArrayList<Object>();
        IPredicate filterPredicate = null;
        // The predicate is built only when manageInnerQueries returns true; otherwise it stays
        // null and the grouped query below is skipped.
        if (manageInnerQueries(pagingParams)) {
			filterPredicate = createSearchPredicate(pagingParams, query, queryParamList);
		}
        
        IProjectAreaHandle pa = null;
        // A null or empty processArea leaves pa null, and null is then passed to every field and
        // name lookup.
        if (pagingParams.processArea != null && pagingParams.processArea.length() > 0) {
        	pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(pagingParams.processArea),
        				null);
        }
        ICountSearchService svc = getCountSearchService();
        // A null countField means the field could not be resolved, so no groups are produced. A
        // non-null categoryTypeItemId marks a category field, which changes how string values get
        // ids and how the response field is named.
        IField countField = svc.getCountField(pagingParams.countField, pa);
        String categoryTypeItemId = svc.getCategoryTypeForField(pagingParams.countField, pa);
        
        IDataQueryPage countPage = null;
        int totalCount = 0;
        FieldCountsDTO dto = RestFactory.eINSTANCE.createFieldCountsDTO();
        if (countField != null && filterPredicate != null){
        	// Column 0 is the field value and column 1 the distinct count; the row reads below
        	// depend on this select order.
        	query.select(countField);
			query.select(query.countDistinct(getCountColumn()));

			query.filter(filterPredicate);
			query.groupBy(countField);
			// Results are read 512 rows at a time; the loop follows the page token and next start
			// position until hasNext is false.
			countPage = queryService.queryData(query, queryParamList.toArray(), 512);
			while (true) {
				for (int rowPosition = 0; rowPosition < countPage.getSize(); rowPosition++) {
					IDataRow dataRow = countPage.getRow(rowPosition);
					CountDTO countDto = RestFactory.eINSTANCE.createCountDTO();
					// Rows with a null value are skipped before their count is added, so those
					// artifacts show up only in the surplus bucket computed after the loop.
					if (countField instanceof UUIDField) {
						UUID itemId = dataRow.getUUID(0);
						if (itemId == null) {
							continue;
						}
						countDto.setId(itemId.getUuidValue());
						countDto.setName(getFieldName(pagingParams.countField, itemId.getUuidValue(), pa));
						// getFieldWebId returns -1 except for testPlanName, so an identifier is
						// set only for test plans with a positive id.
						int identifier = getFieldWebId(pagingParams.countField, itemId.getUuidValue(), pa);
						if (identifier > 0) {
							countDto.setIdentifier(identifier);
						}
					} else if (countField instanceof StringField) {
						String field = dataRow.getString(0);
						if (field == null) {
							continue;
						}
						// For category fields the string is the category name, and the id is the
						// category item id looked up for it. If no category is found, the DTO gets
						// neither id nor name, but its count is still added.
						if (categoryTypeItemId != null) {
							String categoryItemId = svc.getCategory(field, categoryTypeItemId, pa);
							if (categoryItemId != null) {
								countDto.setId(categoryItemId);
								countDto.setName(field);	
							}
						} else {
							countDto.setId(field);
							countDto.setName(getFieldName(pagingParams.countField, field, pa));
						}
					} else if (countField instanceof NumericField) {
						Long field = dataRow.getLong(0);
						if (field == null) {
							continue;
						}
						countDto.setId(field.toString());
						countDto.setName(getFieldName(pagingParams.countField, field.toString(), pa));
					} else if (countField instanceof BooleanField) {
						Boolean field = dataRow.getBoolean(0);
						if (field == null) {
							continue;
						}
						countDto.setId(field.toString());
						countDto.setName(field.toString());
					}
					// The group count feeds the running total that is later compared with the
					// overall count.
					int count = dataRow.getInt(1);
					totalCount += count;
					countDto.setCount(count);
					dto.getCounts().add(countDto);
				}
				if (countPage.hasNext()) {
					countPage = (IDataQueryPage) queryService.fetchPage(countPage.getToken(),
							countPage.getNextStartPosition(), 512);
				} else {
					break;
				}
	
			}
        }
		// Same model, filter and parameters, but no grouping, so the result is the number of
		// matching artifacts, including those whose field value is null.
		IDataQuery queryForNullValue = IDataQuery.FACTORY.newInstance(model);
		queryForNullValue.select(query.countDistinct(getCountColumn()));
		queryForNullValue.filter(filterPredicate);
		countPage = queryService.queryData(queryForNullValue, queryParamList.toArray(), 512);
		if (countPage.getSize() > 0) {
			IDataRow dataRow = countPage.getRow(0);
			int count = dataRow.getInt(0);
			// When the group counts sum to the overall count or more, no bucket is added and the
			// total stays at the summed value.
			if (count - totalCount > 0) {
				CountDTO countDto = RestFactory.eINSTANCE.createCountDTO();
				// For stateIds the missing bucket is labelled with the not-run execution state id
				// and its resolved name, not Unassigned.
				if (pagingParams.countField.equals("stateIds")) {
					String id = "com.ibm.rqm.execution.common.state.notrun";
					countDto.setId(id);
					countDto.setName(getFieldName(pagingParams.countField, id, pa));
				} else {
					countDto.setId("Unassigned");
					countDto.setName(Messages.getClientString("Unassigned"));
				}
				countDto.setCount(count - totalCount);
				// Raises the total to the overall count so it equals the sum of all buckets,
				// including the one just added.
				totalCount = count;
				dto.getCounts().add(countDto);
			}

		}
		dto.setTotalCount(totalCount);
        // Example: for category type id X and a count field ending in parentCategory, the field
        // becomes "parentArtifactCategories" followed by X; otherwise it becomes "categories"
        // followed by X. Non-category fields echo the requested name.
        if (categoryTypeItemId != null) {
        	if (pagingParams.countField.endsWith(PARENT_CATEGORY)) {
        		dto.setField(new StringBuilder("parentArtifactCategories").append(categoryTypeItemId).toString());

        	} else {
        		dto.setField(new StringBuilder("categories").append(categoryTypeItemId).toString());

        	}		
        } else {
        	dto.setField(pagingParams.countField);
        }
		return dto;
	}

	/**
	 * Maps a raw value to a display name according to the field kind and falls back to the value
	 * itself. Priorities use the priority configuration and read the project area's item id; state
	 * fields use the workflow service with getWorkflowType. Contributor, iteration and test plan
	 * fields parse the value as a UUID and fetch the item.
	 */
	protected String getFieldName(String countField, String id, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		String name = id;
		if (countField.equals("priority")) {
			IArtifactPriorityConfigRestService.ParamsGetConfig param = new IArtifactPriorityConfigRestService.ParamsGetConfig();
			param.id = id;
			param.projectArea = projectArea.getItemId().getUuidValue();
			ArtifactPriorityDTO priority = getService(IArtifactPriorityConfigRestService.class).getArtifactPriority(param);
			if (priority != null) {
				name = priority.getName();
			}
		} else if (countField.equals("state")
				|| countField.equals("documentStateIds")
				|| countField.equals("testCaseAtExecutionDocumentStateIds")
				|| countField.equals("testSuiteAtExecutionDocumentStateIds")
				|| countField.equals("testPlanAtExecutionDocumentStateIds")
				|| countField.equals("testScriptAtExecutionDocumentStateIds")) {
			StateInfo state = getService(IWorkflowService.class).getStateInfo(projectArea, getWorkflowType(), id);
			if (state != null) {
				name = state.getName();
			}
		} else if (countField.equals("scriptTypeIds")) {
			SimpleExtensionType type = getService(IExecutionScriptService.class).getTypeByIdOrName(projectArea, id);
			if (type != null) {
				name = type.getName();
				// Names with this prefix, and the Manual name, are passed through Messages to get
				// the localized text.
				if (name.startsWith("RQM-KEY") || name.equals("Manual")) {
					name = Messages.getClientString(name);
				}
			}
		} else if (countField.equals("owner") || countField.equals("ownerUUIDs")
				|| countField.equals("originator")) {
			IContributorHandle contributorHandle = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(UUID.valueOf(id), null);
			IContributor contributor = (IContributor) (getService(IRepositoryItemService.class)).fetchItem(contributorHandle, null);
			name = contributor.getName();			
		} else if (countField.equals("copiedRoot")
				|| countField.equals("copiedFrom")) {
			name = getArtifactNameById(id, projectArea);
		} else if (countField.equals("testPhases")) {
			IIterationHandle iterationHandle = (IIterationHandle) IIteration.ITEM_TYPE.createItemHandle(UUID.valueOf(id), null);
			IIteration iteration = (IIteration) (getService(IRepositoryItemService.class)).fetchItem(iterationHandle, null);
			name = iteration.getName();			
		} else if (countField.equals("testPlanName")) {
			// The value is a versioned test plan id: the versioned item is fetched first, then the
			// test plan it refers to, and that plan's name is used.
			IVersionedTestPlanHandle vTestPlanHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(id), null);
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			IVersionedTestPlan vTestPlan = (IVersionedTestPlan) rSvc.fetchItem(vTestPlanHandle, null);
			ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(vTestPlan.getTestPlan(), null);
			name = testPlan.getName();
		}
		
		return name; 
	}
	
	/**
	 * Resolves the same versioned-then-current test plan chain as getFieldName to return the
	 * plan's numeric id. Every other field gets -1, which callers ignore because they accept only
	 * positive values.
	 */
	protected int getFieldWebId(String countField, String id, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		
		if (countField.equals("testPlanName")) {
			IVersionedTestPlanHandle vTestPlanHandle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.valueOf(id), null);
			IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
			IVersionedTestPlan vTestPlan = (IVersionedTestPlan) rSvc.fetchItem(vTestPlanHandle, null);
			ITestPlan testPlan = (ITestPlan) rSvc.fetchItem(vTestPlan.getTestPlan(), null);
			return testPlan.getId();
		}
		
		return -1; 
	}

	/**
	 * Defaults to null; this value is passed as the workflow type when getFieldName resolves state
	 * names, so subclasses with state fields override it.
	 */
	public String getWorkflowType() {
		return null;
	}

	/**
	 * By default copiedRoot and copiedFrom values are shown as their raw ids.
	 */
	public String getArtifactNameById(String id, IProjectAreaHandle projectArea) throws TeamRepositoryException {
		return id.toString();
	}



	/**
	 * Groups by two fields; each row holds the first value, the second value and a distinct count.
	 * Consecutive rows that share a first-field id are folded into one FirstDimensionCountDTO, and
	 * a change of id closes the current group. Unlike the one-field count, null values become
	 * Unassigned entries instead of being skipped, and no overall query is run.
	 */
	@Override
	public MatrixCountsDTO getCountMatrixSearchResult(
			CountMatrixSearchParamWrapper pagingParams)
			throws TeamRepositoryException {
        IQueryService queryService = getService(IQueryService.class);
        IPagedSearchService searchService = getPagedSearchService();
        IItemQueryModel model = searchService.getQueryModel();
        IDataQuery query = IDataQuery.FACTORY.newInstance(model);
        ArrayList<Object> queryParamList = new ArrayList<Object>();
        IPredicate filterPredicate = null;
        if (manageInnerQueries(pagingParams)) {
			filterPredicate = createSearchPredicate(pagingParams, query, queryParamList);
		}
        
        IProjectAreaHandle pa = null;
        if (pagingParams.processArea != null && pagingParams.processArea.length() > 0) {
        	pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(pagingParams.processArea),
        				null);
        }
        ICountSearchService svc = getCountSearchService();
        IField countField = svc.getCountField(pagingParams.countField, pa);
        IField countMatrixField = svc.getCountField(pagingParams.countMatrixField, pa);
        String categoryTypeItemId = svc.getCategoryTypeForField(pagingParams.countField, pa);
        String categoryTypeMatrixItemId = svc.getCategoryTypeForField(pagingParams.countMatrixField, pa);
        IDataQueryPage countPage = null;
        int totalCount = 0;
        int allTotal = 0;
        MatrixCountsDTO dto = RestFactory.eINSTANCE.createMatrixCountsDTO();      
        // Maps from id to display name, filled by setFieldDTO; field2 later supplies the column
        // entries of the matrix.
        Map<String, String> field1 = new HashMap<String, String>();
        Map<String, String> field2 = new HashMap<String, String>();
        FirstDimensionCountDTO firstDimDto = null;
        // Both maps are keyed by display name, not id, so two values with the same name collapse
        // into one entry.
        Map<String, FirstDimensionCountDTO> firstDimDtoMap = new HashMap<String, FirstDimensionCountDTO>();
        Map<String, FieldDTO> firstFieldMap = new HashMap<String, FieldDTO>();
        Map<String, FieldTotalDTO> secondDimensionMap = new HashMap<String, FieldTotalDTO>();
        if (countField != null && countMatrixField != null && filterPredicate != null) {
        	// Column order is first field, second field, count; the indexes 0, 1 and 2 passed to
        	// setFieldDTO and getInt below depend on it.
        	query.select(countField);
			query.select(countMatrixField);
			query.select(query.countDistinct(getCountColumn()));
			query.filter(filterPredicate);
			query.groupBy(countField);
			query.groupBy(countMatrixField);
			countPage = queryService.queryData(query, queryParamList.toArray(), 512);
			String currentFieldId = null;
			while (true) {
				for (int rowPosition = 0; rowPosition < countPage.getSize(); rowPosition++) {
					IDataRow dataRow = countPage.getRow(rowPosition);	
					
					// handle field 1 processing
					FieldDTO field1DTO = RestFactory.eINSTANCE.createFieldDTO();
					String id = setFieldDTO(field1DTO, countField, pagingParams.countField, categoryTypeItemId,
							pa, dataRow, field1, 0, svc);
					// The first row opens a group. On a new id, the current group gets its total
					// and is stored, totalCount resets, and a group is opened for the new value,
					// whose field DTO is also registered.
					if (currentFieldId == null) {
						firstDimDto = RestFactory.eINSTANCE.createFirstDimensionCountDTO();
						currentFieldId = id;
						firstDimDto.setField(field1DTO);
						firstFieldMap.put(field1DTO.getName(), field1DTO);
					} else if (!currentFieldId.equals(id)) {
						firstDimDto.setTotal(totalCount);
						firstFieldMap.put(field1DTO.getName(), field1DTO);
						firstDimDtoMap.put(firstDimDto.getField().getName(), firstDimDto);
						currentFieldId = id;
						totalCount = 0;
						firstDimDto = RestFactory.eINSTANCE.createFirstDimensionCountDTO();
						firstDimDto.setField(field1DTO);
					}
					SecondDimensionCountDTO secondDimDto = RestFactory.eINSTANCE.createSecondDimensionCountDTO();

					FieldDTO field2DTO = RestFactory.eINSTANCE.createFieldDTO();

					String secDimId = setFieldDTO(field2DTO, countMatrixField, pagingParams.countMatrixField, categoryTypeMatrixItemId,
							pa, dataRow, field2, 1, svc);
					secondDimDto.setField(field2DTO);
					int count = dataRow.getInt(2);
					secondDimDto.setCount(count);
					FieldTotalDTO secDimTotalDTO = secondDimensionMap.get(secDimId);
					if (secDimTotalDTO != null) {
						secDimTotalDTO.setTotal(secDimTotalDTO.getTotal() + count);
					} else {
						secDimTotalDTO = RestFactory.eINSTANCE.createFieldTotalDTO();
						String name = field2.get(secDimId);
						FieldDTO fieldDTO = RestFactory.eINSTANCE.createFieldDTO();
						fieldDTO.setId(id);
						fieldDTO.setName(name);
						secDimTotalDTO.setField(fieldDTO);
						secDimTotalDTO.setTotal(count);
					}
					// totalCount covers only the current first-field group, while allTotal sums
					// every row and becomes the response total.
					totalCount += count;
					allTotal += count;
					firstDimDto.getCounts().add(secondDimDto);
				}
				if (countPage.hasNext()) {
					countPage = (IDataQueryPage) queryService.fetchPage(countPage.getToken(),
							countPage.getNextStartPosition(), 512);
				} else {
					break;
				}
			}	
        }
        // The last group is never closed inside the loop, so it is finished here. It stays null
        // when no rows were read or the query was skipped.
        if (firstDimDto != null) {
			firstDimDto.setTotal(totalCount);
			firstDimDtoMap.put(firstDimDto.getField().getName(), firstDimDto);
		}
        dto.setTotalCount(allTotal);
        // Rows follow the order returned by sortField over display names; field1 and fieldCounts
        // stay parallel because both are filled from the same key.
        Set<String> keys = firstFieldMap.keySet();
        List<String> list = new ArrayList<String>(keys);
        list = sortField(pagingParams.countField, pa, list);
        for (String key : list) {
        	dto.getField1().add(firstFieldMap.get(key));
        	dto.getFieldCounts().add(firstDimDtoMap.get(key));
        }
        // Second-field entries come out in HashMap iteration order, not sorted.
        Set<String> keySet = field2.keySet();
        for (String id : keySet) {
			FieldDTO fieldDTO = RestFactory.eINSTANCE.createFieldDTO();
			fieldDTO.setId(id);
			fieldDTO.setName(field2.get(id));
			dto.getField2().add(fieldDTO);
		}
		// Field ids follow the same category naming as the one-field count, applied to each
		// dimension separately.
		if (categoryTypeItemId != null) {
			if (pagingParams.countField.endsWith(PARENT_CATEGORY)) {
				dto.setField1Id(new StringBuilder("parentArtifactCategories").append(categoryTypeItemId).toString());
			} else {
				dto.setField1Id(new StringBuilder("categories").append(categoryTypeItemId).toString());
			}
		} else {
			dto.setField1Id(pagingParams.countField);
		}
		if (categoryTypeMatrixItemId != null) {
			if (pagingParams.countMatrixField.endsWith(PARENT_CATEGORY)) {
				dto.setField2Id(new StringBuilder("parentArtifactCategories").append(categoryTypeMatrixItemId).toString());
			} else {
				dto.setField2Id(new StringBuilder("categories").append(categoryTypeMatrixItemId).toString());
			}
		} else {
			dto.setField2Id(pagingParams.countMatrixField);

		}
		return dto;
	}
	
	/**
	 * Reads column index of the row according to the field's type and fills the DTO's name and id.
	 * It records id to name in fieldMap when one is given and returns the id. Null values become
	 * "Unassigned" with a localized name, except stateIds, which map to the not-run state.
	 * Category strings with no matching category leave both id and name null.
	 */
	private String setFieldDTO(FieldDTO dto, IField countField, String fieldName, String categoryTypeItemId,
			IProjectAreaHandle pa, IDataRow dataRow, Map<String, String> fieldMap, int index, ICountSearchService svc) throws TeamRepositoryException {
		String name = null;
		String id = null;
		if (countField instanceof UUIDField) {
			UUID itemId = dataRow.getUUID(index);
			if (itemId == null) {
				name = Messages.getClientString("Unassigned");
				id = "Unassigned";
			} else {
				name = getFieldName(fieldName, itemId.getUuidValue(), pa);
				id = itemId.getUuidValue();
				int identifier = getFieldWebId(fieldName, itemId.getUuidValue(), pa);
				if (identifier > 0) {
					dto.setIdentifier(identifier);
				}
			}
		} else if (countField instanceof StringField) {
			String field = dataRow.getString(index);
			if (field == null) {
				if (fieldName.equals("stateIds")) {
					id = "com.ibm.rqm.execution.common.state.notrun";
					name = getFieldName(fieldName, id, pa);
				} else {
					name = Messages.getClientString("Unassigned");
					id = "Unassigned";
				}
				
			} else {
				if (categoryTypeItemId != null) {
					String categoryItemId = svc.getCategory(field, categoryTypeItemId, pa);
					if (categoryItemId != null) {
						name = field;	
						id = categoryItemId;
					}
				} else {
					id = field;
					name = getFieldName(fieldName, field, pa);
				}	
			}
		} else if (countField instanceof NumericField) {
			Long field = dataRow.getLong(index);
			if (field == null) {
				name = Messages.getClientString("Unassigned");
				id = "Unassigned";
			} else {
				id = field.toString();
				name = getFieldName(fieldName, field.toString(), pa);
			}
		} else if (countField instanceof BooleanField) {
			Boolean field = dataRow.getBoolean(index);
			if (field == null) {
				name = Messages.getClientString("Unassigned");
				id = "Unassigned";
			} else {
				id = field.toString();
				name = field.toString();
			}
		} 
		dto.setName(name);
		dto.setId(id);
		if (fieldMap != null) {
			fieldMap.put(id, name);
		}
		return id;
	}


	/**
	 * Runs two passes keyed by display name. The first reads rows that have results, with columns:
	 * 0 field, 1 passed, 2 failed, 3 blocked, 4 inconclusive, 5 attempted, 6 total points, 7
	 * permanently failed, 8 deferred, 9 count. The second adds points from rows without results,
	 * all as unattempted.
	 */
	@Override
	public FieldPointsStatusDTO getPointSearchResult(
			CountSearchParamWrapper pagingParams) throws TeamRepositoryException {
	    IQueryService queryService = getService(IQueryService.class);
	    ArrayList<Object> queryParamList = new ArrayList<Object>();
	    // The builder fills queryParamList with the parameters its query needs, and they are
	    // passed with that query below.
	    IDataQuery query = getPointSearchQueryWithResult(pagingParams, queryParamList);
        IProjectAreaHandle pa = null;
        if (pagingParams.processArea != null && pagingParams.processArea.length() > 0) {
        	pa = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(pagingParams.processArea),
        				null);
        }
        ICountSearchService svc = getCountSearchService();
        IField countField = svc.getCountField(pagingParams.countField, pa);
        String categoryTypeItemId = svc.getCategoryTypeForField(pagingParams.countField, pa);
        IDataQueryPage countPage = null;
        int totalCount = 0;
        int totalPoint = 0;
        FieldPointsStatusDTO dto = RestFactory.eINSTANCE.createFieldPointsStatusDTO();  
		countPage = queryService.queryData(query, queryParamList.toArray(), 512);
        Map<String, FieldPointDTO> dtoMap = new HashMap<String, FieldPointDTO>();
		while (true) {
			for (int rowPosition = 0; rowPosition < countPage.getSize(); rowPosition++) {
				IDataRow dataRow = countPage.getRow(rowPosition);
				FieldDTO fieldDTO = RestFactory.eINSTANCE.createFieldDTO();
				FieldPointDTO fieldPointDTO = RestFactory.eINSTANCE.createFieldPointDTO();
				setFieldDTO(fieldDTO, countField, pagingParams.countField, categoryTypeItemId,
						pa, dataRow, null, 0, svc);
				fieldPointDTO.setField(fieldDTO);
				fieldPointDTO.setPassed(dataRow.getInt(1));
				fieldPointDTO.setFailed(dataRow.getInt(2));
				fieldPointDTO.setBlocked(dataRow.getInt(3));
				fieldPointDTO.setInconclusive(dataRow.getInt(4));
				fieldPointDTO.setAttempted(dataRow.getInt(5));
				fieldPointDTO.setTotal(dataRow.getInt(6));
				fieldPointDTO.setPermFailed(dataRow.getInt(7));
				fieldPointDTO.setDeferred(dataRow.getInt(8));
				// Unattempted points are total minus attempted; for example, 20 total and 12
				// attempted give 8.
				fieldPointDTO.setUnAttempted(dataRow.getInt(6) - dataRow.getInt(5));
				totalCount += dataRow.getInt(9);
				totalPoint += dataRow.getInt(6);
				// Within this pass, a later row with the same display name replaces the earlier
				// entry, although its counts were already added to the totals.
				dtoMap.put(fieldDTO.getName(), fieldPointDTO);
			}
			if (countPage.hasNext()) {
				countPage = (IDataQueryPage) queryService.fetchPage(countPage.getToken(),
						countPage.getNextStartPosition(), 512);
			} else {
				break;
			}
		}
		//Handle all point un-attempted
		queryParamList.clear();
		IDataQuery queryWithOutResult = getPointSearchQueryWithoutResult(pagingParams, queryParamList);
		IDataQueryPage page = queryService.queryData(queryWithOutResult, queryParamList.toArray(), 512);
		while (true) {
			for (int rowPosition = 0; rowPosition < page.getSize(); rowPosition++) {
				IDataRow dataRow = page.getRow(rowPosition);
				FieldDTO fieldDTO = RestFactory.eINSTANCE.createFieldDTO();
				setFieldDTO(fieldDTO, countField, pagingParams.countField, categoryTypeItemId,
						pa, dataRow, null, 0, svc);
				int point = dataRow.getInt(1);
				int count = dataRow.getInt(2);
				totalCount += count;
				totalPoint += point;
				// Merges by display name. Example: an entry with total 20 and unattempted 8 that
				// receives a row with 5 points ends with total 25 and unattempted 13; names not
				// seen in the first pass get a new entry.
				FieldPointDTO fieldPointDTO = dtoMap.get(fieldDTO.getName());
				if (fieldPointDTO == null) {
					fieldPointDTO = RestFactory.eINSTANCE.createFieldPointDTO();
					fieldPointDTO.setField(fieldDTO);
					fieldPointDTO.setTotal(point);
					fieldPointDTO.setUnAttempted(point);
					dtoMap.put(fieldDTO.getName(), fieldPointDTO);
				} else {
					fieldPointDTO.setTotal(fieldPointDTO.getTotal() + point);
					fieldPointDTO.setUnAttempted(fieldPointDTO.getUnAttempted() + point);
				}
			}
			if (page.hasNext()) {
				page = (IDataQueryPage) queryService.fetchPage(page.getToken(),
						page.getNextStartPosition(), 512);
			} else {
				break;
			}
		}
		dto.setTotalCount(totalCount);
		dto.setTotalPoint(totalPoint);
		if (categoryTypeItemId != null) {
			if (pagingParams.countField.endsWith(PARENT_CATEGORY)) {
				dto.setField(new StringBuilder("parentArtifactCategories").append(categoryTypeItemId).toString());
			} else {
				dto.setField(new StringBuilder("categories").append(categoryTypeItemId).toString());
			}		
		} else {
		    dto.setField(pagingParams.countField);
		}
		Set<String> keys = dtoMap.keySet();
		List<String> list = new ArrayList<String>(keys);
		list = sortField(pagingParams.countField, pa, list);
		for (String key : list) {
			dto.getFieldPoints().add(dtoMap.get(key));
		}
		return dto;

	}
	
	/**
	 * The default sorts the keys in place in natural String order and returns the same list.
	 * Callers use the returned list, so an override may return a different list in another order.
	 */
	protected List<String> sortField(String field, IProjectAreaHandle pah, List<String> keys) throws TeamRepositoryException {
		Collections.sort(keys);
		return keys;
	}
}
