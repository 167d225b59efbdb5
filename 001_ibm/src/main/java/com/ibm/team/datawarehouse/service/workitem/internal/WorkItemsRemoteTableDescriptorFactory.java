/*
 * Builds the warehouse metadata for work item reporting: descriptors for lookup dimensions, a
 * current-state work item dimension, a change-history fact, a snapshot fact, custom attribute
 * value tables and approvals, plus views whose rows come from SQL text attached with setSelect.
 * createTableDescriptors is the one entry point, and it calls the private builders in dependency
 * order. Each builder receives descriptors made by earlier ones and uses them in two ways: as
 * targets for setReference, and as the source of column names
 * (getFieldDescriptor(...).getDbName()) spliced into view SQL. timeDiff turns day arithmetic into
 * the SQL dialect of the vendor reported by the base class, and isString and isNumeric choose
 * field settings by FieldKind.
 */
package com.ibm.team.datawarehouse.service.workitem.internal;

import com.ibm.team.datawarehouse.common.AggregationKind;
import com.ibm.team.datawarehouse.common.FieldKind;
import com.ibm.team.datawarehouse.common.IFieldDescriptor;
import com.ibm.team.datawarehouse.common.ITableDescriptor;
import com.ibm.team.datawarehouse.common.IViewDescriptor;
import com.ibm.team.datawarehouse.service.AbstractTableDescriptorFactory;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Locale;

/**
 * Workitems Remote Table Factory. All fact table definitions used specifically for the work item data sources on remote are here.
 * 
 */
public class WorkItemsRemoteTableDescriptorFactory extends AbstractTableDescriptorFactory
{
	/**
	 * Every descriptor is created here in dependency order, because a builder can only reference
	 * or read column names from descriptors that already exist. The eight lookup dimensions come
	 * first. Next come the work item dimension and the change fact that point at them, then the
	 * snapshot fact that points at the change fact. The views and extension tables that join those
	 * tables come last. Reordering the calls would hand a builder a descriptor that has not been
	 * built yet.
	 */
	@Override
	protected void createTableDescriptors() throws TeamRepositoryException
	{
		///////////////////////////////////////////////////////////////////////////////
		// Table definitions - Workitems
		///////////////////////////////////////////////////////////////////////////////
		
		ITableDescriptor categoryDimensionTable = createCategoryDimension();
		// The state, status, type, priority, severity, resolution and release lookups are
		// independent of one another. Only their creation before the work item dimension and
		// change fact matters, since those two reference all of them.
		ITableDescriptor stateDimensionTable = createStateDimension();
		ITableDescriptor statusDimensionTable = createStatusDimension();
		ITableDescriptor typeDimensionTable = createTypeDimension();
		ITableDescriptor priorityDimensionTable = createPriorityDimension();
		ITableDescriptor severityDimensionTable = createSeverityDimension();
		ITableDescriptor resolutionDimensionTable = createResolutionDimension();
		ITableDescriptor releaseDimensionTable = createReleaseDimension();
		
		// The work item dimension and the change fact receive the same eight lookup descriptors.
		// Each of their foreign-key id fields can therefore point at its lookup with setReference,
		// giving both tables identical reference targets.
		ITableDescriptor workItemDimensionTable = createWorkItemDimension(categoryDimensionTable, stateDimensionTable, statusDimensionTable, 
				typeDimensionTable, priorityDimensionTable, severityDimensionTable, resolutionDimensionTable, releaseDimensionTable);
		
		// The change fact is the base of most later steps. The snapshot fact, the new-count view,
		// both change-flag views, the aging-trend view and every extensible attribute table either
		// reference it or read its column names while building SQL.
		ITableDescriptor workitemChangesFactTable = createWorkItemChangesFact(categoryDimensionTable, stateDimensionTable, statusDimensionTable, 
				typeDimensionTable, priorityDimensionTable, severityDimensionTable, resolutionDimensionTable, releaseDimensionTable);
		// Must come after the change fact. A snapshot row carries only a change-record id and
		// reaches the work item columns through a reference to the change fact.
		ITableDescriptor workitemStatesFactTable = createWorkItemStatesFact(workitemChangesFactTable);
		// NEW_WI_COUNT and the two change-flag views that follow are views over the change table
		// alone. Their returned descriptors are not stored here, because no later step reads them.
		createNewWorkItemCountFact(workitemChangesFactTable, categoryDimensionTable, stateDimensionTable, statusDimensionTable, 
				typeDimensionTable, priorityDimensionTable, severityDimensionTable, resolutionDimensionTable, releaseDimensionTable);
		// The TO view pairs each change record with its predecessor and reports the newer values.
		// It is dated by the newer record.
		createWorkItemChangesToFact(workitemChangesFactTable, categoryDimensionTable, stateDimensionTable, statusDimensionTable, 
				typeDimensionTable, priorityDimensionTable, severityDimensionTable, resolutionDimensionTable, releaseDimensionTable);
		// The FROM view pairs the same records in the other direction. It reports the older
		// values, dated by the record that replaced them.
		createWorkItemChangesFromFact(workitemChangesFactTable, categoryDimensionTable, stateDimensionTable, statusDimensionTable, 
				typeDimensionTable, priorityDimensionTable, severityDimensionTable, resolutionDimensionTable, releaseDimensionTable);
		// The aging view reads the work item dimension, so its ages come from each item's current
		// creation, activation and resolution dates.
		createWorkItemAgingFact(workItemDimensionTable);
		// The aging-trends view needs both the change fact and the snapshot fact, because it
		// measures age at each snapshot's timestamp rather than at query time.
		createWorkItemAgingTrendsFact(workitemChangesFactTable, workitemStatesFactTable);
		// The days-in-state view reads the state history table directly. The work item and state
		// dimensions are only used as reference targets for its id fields.
		createWorkItemDaysInStateFact(workItemDimensionTable, stateDimensionTable);
		
		// Extensible custom attributes.
		
		ITableDescriptor wcExtIntFactTable = createWCExtFact(workitemChangesFactTable, "WC_INT_EXT", "REQUEST_HISTORY_INT_EXT", 
				getCalmSchema() + '.' + "REQUEST_HISTORY_INT_EXT", FieldKind.INTEGER, -1L);
		// Each value kind of extensible attribute has its own history table. String tables pass a
		// column size of 250 or 1000, and every other kind passes -1. createWCExtFact applies the
		// size only to strings, so -1 is never set on a field.
		ITableDescriptor wcExtBoolFactTable = createWCExtFact(workitemChangesFactTable, "WC_BOOL_EXT", "REQUEST_HISTORY_BOOL_EXT", 
				getCalmSchema() + '.' + "REQUEST_HISTORY_BOOL_EXT", FieldKind.BOOLEAN, -1L);
		// LONG counts as numeric in isNumeric, so this table's VAL field gets SUM aggregation, as
		// the INTEGER table's does.
		ITableDescriptor wcExtLongFactTable = createWCExtFact(workitemChangesFactTable, "WC_LONG_EXT", "REQUEST_HISTORY_LONG_EXT", 
				getCalmSchema() + '.' + "REQUEST_HISTORY_LONG_EXT", FieldKind.LONG, -1L);
		// TIMESTAMP is not one of the kinds isNumeric accepts, so timestamp attribute values get
		// no aggregation kind. BOOLEAN values above are treated the same way.
		ITableDescriptor wcExtTimestampFactTable = createWCExtFact(workitemChangesFactTable, "WC_TIMESTAMP_EXT", "REQUEST_HISTORY_TIMESTAMP_EXT", 
				getCalmSchema() + '.' + "REQUEST_HISTORY_TIMESTAMP_EXT", FieldKind.TIMESTAMP, -1L);
		// Size 250 is not over the limit checked in createWCExtFact, so this string table's VAL
		// keeps the queryable flag value. It also gains a NUM field read from NUM_VAL.
		ITableDescriptor wcExtStringFactTable = createWCExtFact(workitemChangesFactTable, "WC_STRING_EXT", "REQUEST_HISTORY_STRING_EXT", 
				getCalmSchema() + '.' + "REQUEST_HISTORY_STRING_EXT", FieldKind.STRING, 250L);
		// BIGDECIMAL is in isNumeric's list, so decimal attribute values are summed on rollup like
		// integer and long values.
		ITableDescriptor wcExtBigDecimalFactTable = createWCExtFact(workitemChangesFactTable, "WC_BIGDECIMAL_EXT", "REQUEST_HISTORY_DECIMAL_EXT", 
				getCalmSchema() + '.' + "REQUEST_HISTORY_DECIMAL_EXT", FieldKind.BIGDECIMAL, -1L);
		// The medium and large string tables both pass size 1000. That is over 250, so their VAL
		// fields are created with the non-queryable flag value while keeping the NUM field.
		ITableDescriptor wcExtMediumStringFactTable = createWCExtFact(workitemChangesFactTable, "WC_MEDIUM_STRING_EXT", "REQUEST_HISTORY_STRING_M_EXT", 
				getCalmSchema() + '.' + "REQUEST_HISTORY_STRING_M_EXT", FieldKind.STRING, 1000L);
		ITableDescriptor wcExtLargeStringFactTable = createWCExtFact(workitemChangesFactTable, "WC_LARGE_STRING_EXT", "REQUEST_HISTORY_STRING_L_EXT", 
				getCalmSchema() + '.' + "REQUEST_HISTORY_STRING_L_EXT", FieldKind.STRING, 1000L);
		// A TO view is made for each value table created above. Kind and size are passed again
		// because the view builds its own VAL field rather than reading the value table's.
		createWCExtToFact(workitemChangesFactTable, wcExtIntFactTable, "WC_INT_EXT_TO", FieldKind.INTEGER, -1L);
		createWCExtToFact(workitemChangesFactTable, wcExtBoolFactTable, "WC_BOOL_EXT_TO", FieldKind.BOOLEAN, -1L);
		createWCExtToFact(workitemChangesFactTable, wcExtLongFactTable, "WC_LONG_EXT_TO", FieldKind.LONG, -1L);
		createWCExtToFact(workitemChangesFactTable, wcExtTimestampFactTable, "WC_TIMESTAMP_EXT_TO", FieldKind.TIMESTAMP, -1L);
		createWCExtToFact(workitemChangesFactTable, wcExtStringFactTable, "WC_STRING_EXT_TO", FieldKind.STRING, 250L);
		createWCExtToFact(workitemChangesFactTable, wcExtBigDecimalFactTable, "WC_BIGDECIMAL_EXT_TO", FieldKind.BIGDECIMAL, -1L);
		createWCExtToFact(workitemChangesFactTable, wcExtMediumStringFactTable, "WC_MEDIUM_STRING_EXT_TO", FieldKind.STRING, 1000L);
		createWCExtToFact(workitemChangesFactTable, wcExtLargeStringFactTable, "WC_LARGE_STRING_EXT_TO", FieldKind.STRING, 1000L);
		// The FROM views use the same value tables and kinds as the TO views, with the join
		// between consecutive change records reversed.
		createWCExtFromFact(workitemChangesFactTable, wcExtIntFactTable, "WC_INT_EXT_FROM", FieldKind.INTEGER, -1L);
		createWCExtFromFact(workitemChangesFactTable, wcExtBoolFactTable, "WC_BOOL_EXT_FROM", FieldKind.BOOLEAN, -1L);
		createWCExtFromFact(workitemChangesFactTable, wcExtLongFactTable, "WC_LONG_EXT_FROM", FieldKind.LONG, -1L);
		createWCExtFromFact(workitemChangesFactTable, wcExtTimestampFactTable, "WC_TIMESTAMP_EXT_FROM", FieldKind.TIMESTAMP, -1L);
		createWCExtFromFact(workitemChangesFactTable, wcExtStringFactTable, "WC_STRING_EXT_FROM", FieldKind.STRING, 250L);
		createWCExtFromFact(workitemChangesFactTable, wcExtBigDecimalFactTable, "WC_BIGDECIMAL_EXT_FROM", FieldKind.BIGDECIMAL, -1L);
		createWCExtFromFact(workitemChangesFactTable, wcExtMediumStringFactTable, "WC_MEDIUM_STRING_EXT_FROM", FieldKind.STRING, 1000L);
		createWCExtFromFact(workitemChangesFactTable, wcExtLargeStringFactTable, "WC_LARGE_STRING_EXT_FROM", FieldKind.STRING, 1000L);
		// The WS views give attribute values per snapshot. They need the snapshot fact, the change
		// fact it points through, and the value table.
		createWSExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtIntFactTable, "WS_INT_EXT", FieldKind.INTEGER, -1L);
		createWSExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtBoolFactTable, "WS_BOOL_EXT", FieldKind.BOOLEAN, -1L);
		createWSExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtLongFactTable, "WS_LONG_EXT", FieldKind.LONG, -1L);
		createWSExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtTimestampFactTable, "WS_TIMESTAMP_EXT", FieldKind.TIMESTAMP, -1L);
		createWSExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtStringFactTable, "WS_STRING_EXT", FieldKind.STRING, 250L);
		createWSExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtBigDecimalFactTable, "WS_BIGDECIMAL_EXT", FieldKind.BIGDECIMAL, -1L);
		createWSExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtMediumStringFactTable, "WS_MEDIUM_STRING_EXT", FieldKind.STRING, 1000L);
		createWSExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtLargeStringFactTable, "WS_LARGE_STRING_EXT", FieldKind.STRING, 1000L);
		
		// Type binding.
		
		createTypeBindingFact(typeDimensionTable);
		
		// Approvals.
		
		ITableDescriptor approvalTypeDimensionTable = createApprovalTypeDimension();
		// The approval type and state dimensions must exist before the descriptor fact, whose type
		// and cumulative-state fields reference them. The descriptor fact also references the work
		// item dimension built earlier.
		ITableDescriptor approvalStateDimensionTable = createApprovalStateDimension();
		// The approval descriptor fact comes after both approval dimensions and the work item
		// dimension, since it references all three.
		ITableDescriptor approvalDescriptorFactTable = createApprovalDescriptorFact(approvalTypeDimensionTable, approvalStateDimensionTable, workItemDimensionTable);
		// The approval fact references the descriptor fact and the approval state dimension, so it
		// must be created after both.
		createApprovalFact(approvalStateDimensionTable, approvalDescriptorFactTable);
		
		// Complex custom attributes.
		
		createComplexCustomAttrTables(categoryDimensionTable, releaseDimensionTable, workItemDimensionTable, workitemChangesFactTable, workitemStatesFactTable);
	}
	
	/**
	 * Workitems category dimension table.
	 * 
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createCategoryDimension() throws TeamRepositoryException 
	{
		// Every lookup dimension follows the same pattern. A LONG key field is passed as the last
		// argument of createTableDescriptor, and descriptive columns follow. In
		// createFieldDescriptor the first argument is the name other code uses with
		// getFieldDescriptor and in setReference column lists; the second is the database column.
		IFieldDescriptor categoryKey = createFieldDescriptor("REQUEST_CATEGORY_ID", "REQUEST_CATEGORY_ID", FieldKind.LONG, 0);
		// Category items are identified by a UUID read from EXTERNAL_KEY2. The release and
		// component dimensions use the same column.
		IFieldDescriptor categoryItemId = createFieldDescriptor("CATEGORY_ITEMID", "EXTERNAL_KEY2", FieldKind.UUID, 1);
		IFieldDescriptor categoryName = createFieldDescriptor("CATEGORY_NAME", "NAME", FieldKind.STRING, 75);
		// CATEGORY_ARCHIVED maps the soft-delete column. Every archived field in this class is
		// created with this same flag value.
		IFieldDescriptor categoryArchived = createFieldDescriptor("CATEGORY_ARCHIVED", "ISSOFTDELETED", FieldKind.BOOLEAN, 8193);

		// Registered under the logical name CATEGORY, with database table REQUEST_CATEGORY
		// qualified by the schema from getOdsSchema. The key field is the last argument.
		ITableDescriptor categoryDimensionTable = createTableDescriptor(
				"CATEGORY",
				"REQUEST_CATEGORY", 
				getOdsSchema() + '.' + "REQUEST_CATEGORY",
				new IFieldDescriptor[] { categoryKey, categoryItemId, categoryName, categoryArchived },
				categoryKey);
		
		return categoryDimensionTable;
	}
	
	/**
	 * Workitems status dimension table.
	 * 
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createStatusDimension() throws TeamRepositoryException
	{
		// The status dimension has only a key and one descriptive column. STATE_GROUP_ID is read
		// from EXTERNAL_ID, the same database column the state dimension exposes as STATE.
		IFieldDescriptor statusKey = createFieldDescriptor("REQUEST_STATUS_ID", "REQUEST_STATUS_ID", FieldKind.LONG, 0);
		IFieldDescriptor stateGroup = createFieldDescriptor("STATE_GROUP_ID", "EXTERNAL_ID", FieldKind.STRING, 3);

		// Its logical name REQUEST_STATUS equals its database table name. This is not the case for
		// the other seven lookups built at the start of createTableDescriptors.
		ITableDescriptor statusDimensionTable = createTableDescriptor(
				"REQUEST_STATUS",
				"REQUEST_STATUS", 
				getOdsSchema() + '.' + "REQUEST_STATUS",
				new IFieldDescriptor[] { statusKey, stateGroup },
				statusKey);
		
		return statusDimensionTable;
	}
	
	/**
	 * Workitems state dimension table.
	 * 
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createStateDimension() throws TeamRepositoryException
	{
		// These four logical names are the exact list passed with every reference to the state
		// dimension in this class. Renaming one here means changing each of those lists too.
		IFieldDescriptor stateKey = createFieldDescriptor("REQUEST_STATE_ID", "REQUEST_STATE_ID", FieldKind.LONG, 0);
		IFieldDescriptor stateId = createFieldDescriptor("STATE", "EXTERNAL_ID", FieldKind.STRING, 1);
		IFieldDescriptor stateName = createFieldDescriptor("STATE_NAME", "NAME", FieldKind.STRING, 3);
		// STATE_GROUP is read from REFERENCE_ID, while the status dimension takes its group column
		// from EXTERNAL_ID.
		IFieldDescriptor stateGroup = createFieldDescriptor("STATE_GROUP", "REFERENCE_ID", FieldKind.STRING, 3);
		
		ITableDescriptor stateDimensionTable = createTableDescriptor(
				"STATE",
				"REQUEST_STATE", 
				getOdsSchema() + '.' + "REQUEST_STATE",
				new IFieldDescriptor[] { stateKey, stateId, stateName, stateGroup },
				stateKey);
		
		return stateDimensionTable;
	}
	
	/**
	 * Workitems type dimension table.
	 * 
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createTypeDimension() throws TeamRepositoryException
	{
		// The type, priority, severity and resolution dimensions share one layout: a LONG key,
		// EXTERNAL_ID as the identifier and NAME as the display column.
		IFieldDescriptor typeKey = createFieldDescriptor("REQUEST_TYPE_ID", "REQUEST_TYPE_ID", FieldKind.LONG, 0);
		IFieldDescriptor typeId = createFieldDescriptor("TYPE_ID", "EXTERNAL_ID", FieldKind.STRING, 1);
		IFieldDescriptor typeName = createFieldDescriptor("WI_TYPE", "NAME", FieldKind.STRING, 3);
		
		// Registered as TYPE. Work item fields named WI_TYPE_ID reference it, as does the TYPE_ID
		// field of the type binding table.
		ITableDescriptor typeDimensionTable = createTableDescriptor(
				"TYPE",
				"REQUEST_TYPE", 
				getOdsSchema() + '.' + "REQUEST_TYPE",
				new IFieldDescriptor[] { typeKey, typeId, typeName },
				typeKey);
		
		return typeDimensionTable;
	}
	
	/**
	 * Workitems priority dimension table.
	 * 
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createPriorityDimension() throws TeamRepositoryException
	{
		// Same layout as the type dimension. WI_PRIORITY is the logical name of the display
		// column.
		IFieldDescriptor priorityKey = createFieldDescriptor("REQUEST_PRIORITY_ID", "REQUEST_PRIORITY_ID", FieldKind.LONG, 0);
		IFieldDescriptor priorityId = createFieldDescriptor("PRIORITY_ID", "EXTERNAL_ID", FieldKind.STRING, 1);
		IFieldDescriptor priorityName = createFieldDescriptor("WI_PRIORITY", "NAME", FieldKind.STRING, 3);
		
		ITableDescriptor priorityDimensionTable = createTableDescriptor(
				"PRIORITY",
				"REQUEST_PRIORITY", 
				getOdsSchema() + '.' + "REQUEST_PRIORITY",
				new IFieldDescriptor[] { priorityKey, priorityId, priorityName },
				priorityKey);
		
		return priorityDimensionTable;
	}

	/**
	 * Workitems severity dimension table.
	 * 
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createSeverityDimension() throws TeamRepositoryException
	{
		// Same layout as the type dimension. WI_SEVERITY is the logical name of the display
		// column.
		IFieldDescriptor severityKey = createFieldDescriptor("REQUEST_SEVERITY_ID", "REQUEST_SEVERITY_ID", FieldKind.LONG, 0);
		IFieldDescriptor severityId = createFieldDescriptor("SEVERITY_ID", "EXTERNAL_ID", FieldKind.STRING, 1);
		IFieldDescriptor severityName = createFieldDescriptor("WI_SEVERITY", "NAME", FieldKind.STRING, 3);
		
		ITableDescriptor severityDimensionTable = createTableDescriptor(
				"SEVERITY",
				"REQUEST_SEVERITY", 
				getOdsSchema() + '.' + "REQUEST_SEVERITY",
				new IFieldDescriptor[] { severityKey, severityId, severityName },
				severityKey);
		
		return severityDimensionTable;
	}
	
	/**
	 * Workitems resolution dimension table.
	 * 
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createResolutionDimension() throws TeamRepositoryException 
	{
		// Same layout as the type dimension. WI_RESOLUTION is the logical name of the display
		// column.
		IFieldDescriptor resolutionKey = createFieldDescriptor("REQUEST_RESOLUTION_ID", "REQUEST_RESOLUTION_ID", FieldKind.LONG, 0);
		IFieldDescriptor resolutionId = createFieldDescriptor("RESOLUTION_ID", "EXTERNAL_ID", FieldKind.STRING, 1);
		IFieldDescriptor resolutionName = createFieldDescriptor("WI_RESOLUTION", "NAME", FieldKind.STRING, 3);
		
		ITableDescriptor resolutionDimensionTable = createTableDescriptor(
				"RESOLUTION",
				"REQUEST_RESOLUTION", 
				getOdsSchema() + '.' + "REQUEST_RESOLUTION",
				new IFieldDescriptor[] { resolutionKey, resolutionId, resolutionName },
				resolutionKey);
		
		return resolutionDimensionTable;
	}
	
	/**
	 * Workitems release dimension table.
	 * 
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createReleaseDimension() throws TeamRepositoryException 
	{
		// Unlike the type-like lookups, a release is identified by a UUID from EXTERNAL_KEY2. The
		// table is registered as DELIVERABLE, and fields named WI_DELIVERABLE_ID that map the
		// RELEASE_ID column reference it.
		IFieldDescriptor releaseKey = createFieldDescriptor("RELEASE_ID", "RELEASE_ID", FieldKind.LONG, 0);
		IFieldDescriptor releaseId = createFieldDescriptor("DELIVERABLE_ID", "EXTERNAL_KEY2", FieldKind.UUID, 1);
		IFieldDescriptor releaseName = createFieldDescriptor("WI_DELIVERABLE", "NAME", FieldKind.STRING, 3);
		
		ITableDescriptor releaseDimensionTable = createTableDescriptor(
				"DELIVERABLE",
				"RELEASE", 
				getOdsSchema() + '.' + "RELEASE",
				new IFieldDescriptor[] { releaseKey, releaseId, releaseName },
				releaseKey);
		
		return releaseDimensionTable;
	}
	
	/**
	 * Work item dimension table.
	 * 
	 * @param categoryDimensionTable Category dimension.
	 * @param stateDimensionTable State dimension.
	 * @param statusDimensionTable Status dimension.
	 * @param typeDimensionTable Type dimension.
	 * @param priorityDimensionTable Priority dimension.
	 * @param severityDimensionTable Severity dimension.
	 * @param resolutionDimensionTable Resolution dimension.
	 * @param releaseDimensionTable Release dimension.
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWorkItemDimension(ITableDescriptor categoryDimensionTable, ITableDescriptor stateDimensionTable, 
			ITableDescriptor statusDimensionTable, ITableDescriptor typeDimensionTable, ITableDescriptor priorityDimensionTable, 
			ITableDescriptor severityDimensionTable, ITableDescriptor resolutionDimensionTable,
			ITableDescriptor releaseDimensionTable) throws TeamRepositoryException 
	{
		// FACT_ID is the key and reads REQUEST_ID. Other descriptors reach this dimension through
		// fields mapped to REQUEST_ID: the approval descriptor's REQUEST_ID, the days-in-state
		// WD_FACTID and the request-valued extension column.
		IFieldDescriptor wiKey = createFieldDescriptor("FACT_ID", "REQUEST_ID", FieldKind.LONG, 0);
		IFieldDescriptor wiItemId = createFieldDescriptor("WI_ITEMID", "EXTERNAL_KEY2", FieldKind.UUID, 1);
		// TIMESTAMP reads REC_DATETIME with the same flag value that every TIMESTAMP field
		// recording a row's time is given in this class.
		IFieldDescriptor wiTime = createFieldDescriptor("TIMESTAMP", "REC_DATETIME", FieldKind.TIMESTAMP, 17);
		// WI_ID and WI_NAME both read EXTERNAL_KEY1, one as LONG and one as STRING. The same
		// stored identifier is therefore offered under two kinds.
		IFieldDescriptor wiWiId = createFieldDescriptor("WI_ID", "EXTERNAL_KEY1", FieldKind.LONG, 1);
		IFieldDescriptor wiWiName = createFieldDescriptor("WI_NAME", "EXTERNAL_KEY1", FieldKind.STRING, 1);
		IFieldDescriptor wiArchived = createFieldDescriptor("WI_ARCHIVED", "ISSOFTDELETED", FieldKind.BOOLEAN, 8193);
		IFieldDescriptor wiProjectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID", FieldKind.LONG, 1);
		IFieldDescriptor wiTeamId = createFieldDescriptor("TEAM_ID", "TEAM_ID", FieldKind.LONG, 1);
		IFieldDescriptor wiCategoryId = createFieldDescriptor("REQUEST_CATEGORY_ID", "REQUEST_CATEGORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wiIterationId = createFieldDescriptor("ITERATION_ID", "ITERATION_ID", FieldKind.LONG, 1);
		IFieldDescriptor wiOwnerId = createFieldDescriptor("OWNER_ID", "OWNER_ID", FieldKind.LONG, 1);
		// The type id is the only id field here created with this larger flag value. The same
		// value appears on the KEY fields of the extension views and on the type binding's
		// TYPE_ID.
		IFieldDescriptor wiWiTypeId = createFieldDescriptor("WI_TYPE_ID", "REQUEST_TYPE_ID", FieldKind.LONG, 2097153);
		IFieldDescriptor wiWiStateId = createFieldDescriptor("WI_STATE_ID", "REQUEST_STATE_ID", FieldKind.LONG, 1);
		IFieldDescriptor wiWiStatusId = createFieldDescriptor("WI_STATUS_ID", "REQUEST_STATUS_ID", FieldKind.LONG, 1);
		IFieldDescriptor wiWiPriorityId = createFieldDescriptor("WI_PRIORITY_ID", "REQUEST_PRIORITY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wiWiSeverityId = createFieldDescriptor("WI_SEVERITY_ID", "REQUEST_SEVERITY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wiWiResolutionId = createFieldDescriptor("WI_RESOLUTION_ID", "REQUEST_RESOLUTION_ID", FieldKind.LONG, 1);
		IFieldDescriptor wiWiReleaseId = createFieldDescriptor("WI_DELIVERABLE_ID", "RELEASE_ID", FieldKind.LONG, 1);
		IFieldDescriptor wiSummary = createFieldDescriptor("SUMMARY", "SUMMARY", FieldKind.STRING, 1);
		// COMMENT_COUNT, SUBSCRIBER_COUNT, DURATION and TIME_SPENT are given SUM aggregation
		// below, so a rollup adds them across work items. For example, items with 2 and 5 comments
		// give 7.
		IFieldDescriptor wiCommentCount = createFieldDescriptor("COMMENT_COUNT", "COMMENT_COUNT", FieldKind.LONG, 4);
		IFieldDescriptor wiSubscriberCount = createFieldDescriptor("SUBSCRIBER_COUNT", "SUBSCRIBER_COUNT", FieldKind.LONG, 4);
		IFieldDescriptor wiTags = createFieldDescriptor("TAGS", "TAGS", FieldKind.STRING, 33);
		IFieldDescriptor wiDuration = createFieldDescriptor("DURATION", "PLANNED_WORK", FieldKind.LONG, 4);
		IFieldDescriptor wiTimeSpent = createFieldDescriptor("TIME_SPENT", "ACTUAL_WORK", FieldKind.LONG, 4);
		IFieldDescriptor wiDueDate = createFieldDescriptor("DUE_DATE", "DUE_DATE", FieldKind.TIMESTAMP, 4);
		IFieldDescriptor wiUrl = createFieldDescriptor("URL", "URL", FieldKind.STRING, 1);
		// MD5_URL reads EXTERNAL_ID, while the plain URL has its own URL column.
		IFieldDescriptor wiMd5Url = createFieldDescriptor("MD5_URL", "EXTERNAL_ID", FieldKind.STRING, 1);
		IFieldDescriptor wiCreationDate = createFieldDescriptor("CREATION_DATE", "CREATION_DATE", FieldKind.TIMESTAMP, 1);
		IFieldDescriptor wiResolutionDate = createFieldDescriptor("RESOLUTION_DATE", "RESOLVED_DATE", FieldKind.TIMESTAMP, 1);
		IFieldDescriptor wiActivationDate = createFieldDescriptor("ACTIVATION_DATE", "ACTIVATE_DATE", FieldKind.TIMESTAMP, 1);
		
		// For use in aggregations.
		
		IFieldDescriptor wiCount = createFieldDescriptor("WI_COUNT", FieldKind.LONG, 1048580);
		
		// Project, team, iteration and owner references point to descriptors fetched with the
		// inherited getTableDescriptor under the group COMMON_SNAPSHOT. This method relies on
		// those descriptors being available when it runs.
		wiProjectId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));
		wiTeamId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "TEAM_AREA"));
		wiCategoryId.setReference(categoryDimensionTable);
		wiIterationId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "SMPL_ITER"));
		wiOwnerId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "CONTRIBUTOR"));
		wiWiTypeId.setReference(typeDimensionTable);
		// Only the state reference passes an explicit column list. The other lookups are
		// referenced without one.
		wiWiStateId.setReference(stateDimensionTable, new String[] { "REQUEST_STATE_ID", "STATE", "STATE_NAME", "STATE_GROUP" });
		wiWiStatusId.setReference(statusDimensionTable);
		wiWiPriorityId.setReference(priorityDimensionTable);
		wiWiSeverityId.setReference(severityDimensionTable);
		wiWiResolutionId.setReference(resolutionDimensionTable);
		wiWiReleaseId.setReference(releaseDimensionTable);
		// SUM aggregation lets planned work, actual work and the two counts be added across rows
		// when reports group work items.
		wiDuration.setAggregationKind(AggregationKind.SUM);
		wiTimeSpent.setAggregationKind(AggregationKind.SUM);
		wiCommentCount.setAggregationKind(AggregationKind.SUM);
		wiSubscriberCount.setAggregationKind(AggregationKind.SUM);
		// WI_COUNT is created without a database column argument and given COUNT, so a rollup
		// yields the number of rows in each group rather than adding a stored value.
		wiCount.setAggregationKind(AggregationKind.COUNT);

		// WI dimension (current state)
		ITableDescriptor workitemDimensiontTable = createTableDescriptor(
				"WORKITEMS",
				"REQUEST",
				getOdsSchema() + '.' + "REQUEST",
				new IFieldDescriptor[] { wiKey, wiItemId, wiTime, wiWiId, wiArchived, wiProjectId, wiTeamId, wiCategoryId, wiIterationId, wiOwnerId, wiWiTypeId, 
						wiWiStateId, wiWiStatusId, wiWiPriorityId, wiWiSeverityId, wiWiResolutionId, wiWiReleaseId, wiSummary, wiCommentCount, wiSubscriberCount, 
						wiTags, wiDuration, wiTimeSpent, wiDueDate, wiUrl, wiMd5Url, wiCreationDate, wiResolutionDate, wiActivationDate,
						wiWiName, wiCount },
				wiKey);
		
		return workitemDimensiontTable;
	}

	/**
	 * Work item changed dimension table.
	 * 
	 * @param categoryDimensionTable Category dimension.
	 * @param stateDimensionTable State dimension.
	 * @param statusDimensionTable Status dimension.
	 * @param typeDimensionTable Type dimension.
	 * @param priorityDimensionTable Priority dimension.
	 * @param severityDimensionTable Severity dimension.
	 * @param resolutionDimensionTable Resolution dimension.
	 * @param releaseDimensionTable Release dimension.
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWorkItemChangesFact(ITableDescriptor categoryDimensionTable, ITableDescriptor stateDimensionTable, 
			ITableDescriptor statusDimensionTable, ITableDescriptor typeDimensionTable, ITableDescriptor priorityDimensionTable, 
			ITableDescriptor severityDimensionTable, ITableDescriptor resolutionDimensionTable, ITableDescriptor releaseDimensionTable) 
		throws TeamRepositoryException
	{
		// Each row is one recorded version of a work item from REQUEST_HISTORY in the schema from
		// getCalmSchema. FACT_ID is the history record id, REQUEST_ID names the work item, and
		// TIMESTAMP and DATE read REC_DATETIME and REC_DATE.
		IFieldDescriptor wcKey = createFieldDescriptor("FACT_ID", "REQUEST_HISTORY_ID", FieldKind.LONG, 0);
		IFieldDescriptor wcTime = createFieldDescriptor("TIMESTAMP", "REC_DATETIME", FieldKind.TIMESTAMP, 17);
		IFieldDescriptor wcDate = createFieldDescriptor("DATE", "REC_DATE", FieldKind.TIMESTAMP, 1);
		// REQUEST_ID is the column NEW_WI_COUNT groups by to find each work item's earliest
		// record.
		IFieldDescriptor wcRequestKey = createFieldDescriptor("REQUEST_ID", "REQUEST_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiId = createFieldDescriptor("WI_ID", "EXTERNAL_KEY1", FieldKind.LONG, 1);
		IFieldDescriptor wcWiName = createFieldDescriptor("WI_NAME", "EXTERNAL_KEY1", FieldKind.STRING, 1);
		IFieldDescriptor wcArchived = createFieldDescriptor("WI_ARCHIVED", "ISSOFTDELETED", FieldKind.BOOLEAN, 8193);
		IFieldDescriptor wcProjectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcTeamId = createFieldDescriptor("TEAM_ID", "TEAM_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcCategoryId = createFieldDescriptor("REQUEST_CATEGORY_ID", "REQUEST_CATEGORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcIterationId = createFieldDescriptor("ITERATION_ID", "ITERATION_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcOwnerId = createFieldDescriptor("OWNER_ID", "OWNER_ID", FieldKind.LONG, 1);
		// The remaining attribute fields mirror the work item dimension one for one, using the
		// same database columns and flag values. Views built later can therefore treat both tables
		// alike.
		IFieldDescriptor wcWiTypeId = createFieldDescriptor("WI_TYPE_ID", "REQUEST_TYPE_ID", FieldKind.LONG, 2097153);
		IFieldDescriptor wcWiStateId = createFieldDescriptor("WI_STATE_ID", "REQUEST_STATE_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiStatusId = createFieldDescriptor("WI_STATUS_ID", "REQUEST_STATUS_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiPriorityId = createFieldDescriptor("WI_PRIORITY_ID", "REQUEST_PRIORITY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiSeverityId = createFieldDescriptor("WI_SEVERITY_ID", "REQUEST_SEVERITY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiResolutionId = createFieldDescriptor("WI_RESOLUTION_ID", "REQUEST_RESOLUTION_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiReleaseId = createFieldDescriptor("WI_DELIVERABLE_ID", "RELEASE_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcSummary = createFieldDescriptor("SUMMARY", "SUMMARY", FieldKind.STRING, 1);
		IFieldDescriptor wcCommentCount = createFieldDescriptor("COMMENT_COUNT", "COMMENT_COUNT", FieldKind.LONG, 4);
		IFieldDescriptor wcSubscriberCount = createFieldDescriptor("SUBSCRIBER_COUNT", "SUBSCRIBER_COUNT", FieldKind.LONG, 4);
		IFieldDescriptor wcTags = createFieldDescriptor("TAGS", "TAGS", FieldKind.STRING, 33);
		IFieldDescriptor wcDuration = createFieldDescriptor("DURATION", "PLANNED_WORK", FieldKind.LONG, 4);
		IFieldDescriptor wcTimeSpent = createFieldDescriptor("TIME_SPENT", "ACTUAL_WORK", FieldKind.LONG, 4);
		IFieldDescriptor wcDueDate = createFieldDescriptor("DUE_DATE", "DUE_DATE", FieldKind.TIMESTAMP, 4);
		IFieldDescriptor wcCreationDate = createFieldDescriptor("CREATION_DATE", "CREATION_DATE", FieldKind.TIMESTAMP, 1);
		IFieldDescriptor wcResolutionDate = createFieldDescriptor("RESOLUTION_DATE", "RESOLVED_DATE", FieldKind.TIMESTAMP, 1);
		IFieldDescriptor wcActivationDate = createFieldDescriptor("ACTIVATION_DATE", "ACTIVATE_DATE", FieldKind.TIMESTAMP, 1);
		
		// For use in aggregations.
		
		IFieldDescriptor wcWiCount = createFieldDescriptor("WI_COUNT", FieldKind.LONG, 1048580);

		// Key of the previous change record of the same work item.
		
		IFieldDescriptor wcPrevKey = createFieldDescriptor("PREV", "PREV_REQUEST_HISTORY_ID", FieldKind.LONG, 1);
		
		// Reference targets match those of the work item dimension exactly, so the change fact and
		// the dimension join to the same lookups.
		wcProjectId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));
		wcTeamId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "TEAM_AREA"));
		wcCategoryId.setReference(categoryDimensionTable);
		wcIterationId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "SMPL_ITER"));
		wcOwnerId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "CONTRIBUTOR"));
		wcWiTypeId.setReference(typeDimensionTable);
		wcWiStateId.setReference(stateDimensionTable, new String[] { "REQUEST_STATE_ID", "STATE", "STATE_NAME", "STATE_GROUP" });
		wcWiStatusId.setReference(statusDimensionTable);
		wcWiPriorityId.setReference(priorityDimensionTable);
		wcWiSeverityId.setReference(severityDimensionTable);
		wcWiResolutionId.setReference(resolutionDimensionTable);
		wcWiReleaseId.setReference(releaseDimensionTable);
		wcDuration.setAggregationKind(AggregationKind.SUM);
		wcTimeSpent.setAggregationKind(AggregationKind.SUM);
		wcCommentCount.setAggregationKind(AggregationKind.SUM);
		wcSubscriberCount.setAggregationKind(AggregationKind.SUM);
		// Counting change records here, not work items: an item with four recorded versions
		// contributes 4 to WI_COUNT in a rollup over this table.
		wcWiCount.setAggregationKind(AggregationKind.COUNT);

		// Create WI changes table.
		
		ITableDescriptor workitemChangesFactTable = createTableDescriptor(
				"WORKITEM_CHNGS",
				"REQUEST_HISTORY",
				getCalmSchema() + '.' + "REQUEST_HISTORY",
				new IFieldDescriptor[] { wcKey, wcTime, wcDate, wcRequestKey, wcWiId, wcArchived, wcProjectId, wcTeamId, wcCategoryId, wcIterationId, wcOwnerId, 
						wcWiTypeId, wcWiStateId, wcWiStatusId, wcWiPriorityId, wcWiSeverityId, wcWiResolutionId, wcWiReleaseId, wcSummary, wcCommentCount, 
						wcSubscriberCount, wcTags, wcDuration, wcTimeSpent, wcDueDate, wcCreationDate, 
						wcResolutionDate, wcActivationDate, wcWiName, wcWiCount, 
						wcPrevKey },
				wcKey);
		
		// The self-reference can only be set after the table descriptor exists, because it points
		// back at this same table. It lists the predecessor columns to carry, together with the
		// PREV_ prefix. REQUEST_ID, WI_ID, WI_NAME, RESOLUTION_DATE, ACTIVATION_DATE and WI_COUNT
		// are not in the list.
		wcPrevKey.setReference(workitemChangesFactTable, 
				new String[] { "FACT_ID", "TIMESTAMP", "DATE", "WI_ARCHIVED", "PROJECT_ID", "TEAM_ID", "REQUEST_CATEGORY_ID", "ITERATION_ID", 
                               "OWNER_ID", "WI_TYPE_ID", "WI_STATUS_ID", "WI_STATE_ID", "WI_PRIORITY_ID", "WI_SEVERITY_ID", "WI_RESOLUTION_ID", 
                               "WI_DELIVERABLE_ID", "SUMMARY", "COMMENT_COUNT", "SUBSCRIBER_COUNT", "TAGS", "DURATION", "TIME_SPENT", "DUE_DATE", 
                               "CREATION_DATE" }, 
                "PREV_");
		
		return workitemChangesFactTable;
	}
	
	/**
	 * Work item change snapshot fact table.
	 * 
	 * @param workitemChangesFactTable Work item change table.
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWorkItemStatesFact(ITableDescriptor workitemChangesFactTable) throws TeamRepositoryException
	{
		// Snapshot rows from REQUEST_BASELINE hold only a recording time and a change-record id.
		// Every work item attribute is reached through the WC_FACTID reference below.
		IFieldDescriptor wsTime = createFieldDescriptor("TIMESTAMP", "REC_DATETIME", FieldKind.TIMESTAMP, 17);
		IFieldDescriptor wcFactId = createFieldDescriptor("WC_FACTID", "REQUEST_HISTORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wsWiCount = createFieldDescriptor("WI_COUNT", FieldKind.LONG, 1048580);

		// The list selects which change-fact columns the reference carries. It leaves out the
		// change's own TIMESTAMP and DATE, OWNER_ID, REQUEST_ID and all four date attributes, so a
		// snapshot's only time is its own TIMESTAMP.
		wcFactId.setReference(workitemChangesFactTable, new String[] { 
				"FACT_ID", "WI_ID", "WI_NAME", "WI_ARCHIVED", "PROJECT_ID", "TEAM_ID", "REQUEST_CATEGORY_ID", "ITERATION_ID", "WI_TYPE_ID", "WI_STATUS_ID", 
				"WI_STATE_ID", "WI_PRIORITY_ID", "WI_SEVERITY_ID", "WI_RESOLUTION_ID", "WI_DELIVERABLE_ID", "SUMMARY", "COMMENT_COUNT", 
				"SUBSCRIBER_COUNT", "TAGS", "DURATION", "TIME_SPENT" });
		// COUNT on WI_COUNT makes a rollup of snapshots count rows, for example the number of
		// items captured in one snapshot.
		wsWiCount.setAggregationKind(AggregationKind.COUNT);

		// A null key field is passed, so the snapshot table is described without a primary key.
		ITableDescriptor workitemStatesFactTable = createTableDescriptor(
				"WORKITEM_STATES",
				"REQUEST_BASELINE",
				getCalmSchema() + '.' + "REQUEST_BASELINE",
				new IFieldDescriptor[] { wsTime, wcFactId, wsWiCount },
				null);
		
		return workitemStatesFactTable;
	}

	/**
	 * Fact view for find new WI counts.
	 * 
	 * @param workitemChangesFactTable Workitem change fact table.
	 * @param categoryDimensionTable Category dimension.
	 * @param stateDimensionTable State dimension.
	 * @param statusDimensionTable Status dimension.
	 * @param typeDimensionTable Type dimension.
	 * @param priorityDimensionTable Priority dimension.
	 * @param severityDimensionTable Severity dimension.
	 * @param resolutionDimensionTable Resolution dimension.
	 * @param releaseDimensionTable Release dimension.
	 * @return View descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private IViewDescriptor createNewWorkItemCountFact(ITableDescriptor workitemChangesFactTable, ITableDescriptor categoryDimensionTable, 
			ITableDescriptor stateDimensionTable, ITableDescriptor statusDimensionTable, ITableDescriptor typeDimensionTable, 
			ITableDescriptor priorityDimensionTable, ITableDescriptor severityDimensionTable, ITableDescriptor resolutionDimensionTable, 
			ITableDescriptor releaseDimensionTable) throws TeamRepositoryException
	{
		// Selects the change records whose timestamp is the earliest one of some work item (i.e. the creation
		// records) and counts them, grouped by date and the work item attributes.
		
		IFieldDescriptor nwcDate = createFieldDescriptor("TIMESTAMP", "REC_DATE", FieldKind.TIMESTAMP, 17);
		// The view's TIMESTAMP field is named after REC_DATE and is filled in the SQL from the
		// change record's DATE column. New items are therefore grouped per recording date, not per
		// exact time.
		IFieldDescriptor nwcArchived = createFieldDescriptor("WI_ARCHIVED", "ISSOFTDELETED", FieldKind.BOOLEAN, 8193);
		IFieldDescriptor nwcProjectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID", FieldKind.LONG, 1);
		IFieldDescriptor nwcTeamId = createFieldDescriptor("TEAM_ID", "TEAM_ID", FieldKind.LONG, 1);
		IFieldDescriptor nwcCategoryId = createFieldDescriptor("REQUEST_CATEGORY_ID", "REQUEST_CATEGORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor nwcIterationId = createFieldDescriptor("ITERATION_ID", "ITERATION_ID", FieldKind.LONG, 1);
		IFieldDescriptor nwcWiTypeId = createFieldDescriptor("WI_TYPE_ID", "REQUEST_TYPE_ID", FieldKind.LONG, 2097153);
		IFieldDescriptor nwcWiStateId = createFieldDescriptor("WI_STATE_ID", "REQUEST_STATE_ID", FieldKind.LONG, 1);
		IFieldDescriptor nwcWiStatusId = createFieldDescriptor("WI_STATUS_ID", "REQUEST_STATUS_ID", FieldKind.LONG, 1);
		IFieldDescriptor nwcWiPriorityId = createFieldDescriptor("WI_PRIORITY_ID", "REQUEST_PRIORITY_ID", FieldKind.LONG, 1);
		IFieldDescriptor nwcWiSeverityId = createFieldDescriptor("WI_SEVERITY_ID", "REQUEST_SEVERITY_ID", FieldKind.LONG, 1);
		IFieldDescriptor nwcWiResolutionId = createFieldDescriptor("WI_RESOLUTION_ID", "REQUEST_RESOLUTION_ID", FieldKind.LONG, 1);
		IFieldDescriptor nwcWiReleaseId = createFieldDescriptor("WI_DELIVERABLE_ID", "RELEASE_ID", FieldKind.LONG, 1);
		IFieldDescriptor nwcTags = createFieldDescriptor("TAGS", "TAGS", FieldKind.STRING, 33);
		// WI_COUNT is filled by COUNT(*) in the SQL and then given SUM. A rollup across several
		// dates or attribute groups adds the per-group counts, so groups of 3 and 2 new items give
		// 5.
		IFieldDescriptor nwcWiCount = createFieldDescriptor("WI_COUNT", FieldKind.LONG, 4);
		
		// OWNER_ID and SUMMARY are not part of this view, so only the listed id fields get
		// references. Each points at the same lookup used by the change fact.
		nwcProjectId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));
		nwcTeamId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "TEAM_AREA"));
		nwcCategoryId.setReference(categoryDimensionTable);
		nwcIterationId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "SMPL_ITER"));
		nwcWiTypeId.setReference(typeDimensionTable);
		nwcWiStateId.setReference(stateDimensionTable, new String[] { "REQUEST_STATE_ID", "STATE", "STATE_NAME", "STATE_GROUP" });
		nwcWiStatusId.setReference(statusDimensionTable);
		nwcWiPriorityId.setReference(priorityDimensionTable);
		nwcWiSeverityId.setReference(severityDimensionTable);
		nwcWiResolutionId.setReference(resolutionDimensionTable);
		nwcWiReleaseId.setReference(releaseDimensionTable);
		nwcWiCount.setAggregationKind(AggregationKind.SUM);
		
		// Created with null as the last argument, like every view in this class. The SQL is
		// attached afterwards with setSelect.
		IViewDescriptor newWorkItemCountFactView = createViewDescriptor("NEW_WI_COUNT", 
				new IFieldDescriptor[] { nwcDate, nwcArchived, nwcProjectId, nwcTeamId, 
						nwcCategoryId, nwcIterationId, nwcWiTypeId, nwcWiStateId, nwcWiStatusId, nwcWiPriorityId, nwcWiSeverityId, nwcWiResolutionId, 
						nwcWiReleaseId, nwcTags, nwcWiCount }, 
				null);
		
		// The "<table name>@" prefix comes before the SQL text. This SELECT joins each change
		// record to the earliest timestamp of its work item. The join matches on both REQUEST_ID
		// and the timestamp value, so a record counts as new only when its time equals its own
		// work item's first time.
		String select = workitemChangesFactTable.getName() + "@SELECT C." + workitemChangesFactTable.getFieldDescriptor("DATE").getDbName() + " AS " + nwcDate.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_ARCHIVED").getDbName() + " AS " + nwcArchived.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("PROJECT_ID").getDbName() + " AS " + nwcProjectId.getDbName() 
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("TEAM_ID").getDbName() + " AS " + nwcTeamId.getDbName() 
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("REQUEST_CATEGORY_ID").getDbName() + " AS " + nwcCategoryId.getDbName() 
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("ITERATION_ID").getDbName() + " AS " + nwcIterationId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_TYPE_ID").getDbName() + " AS " + nwcWiTypeId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_STATE_ID").getDbName() + " AS " + nwcWiStateId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_STATUS_ID").getDbName() + " AS " + nwcWiStatusId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_PRIORITY_ID").getDbName() + " AS " + nwcWiPriorityId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_SEVERITY_ID").getDbName() + " AS " + nwcWiSeverityId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_RESOLUTION_ID").getDbName() + " AS " + nwcWiResolutionId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_DELIVERABLE_ID").getDbName() + " AS " + nwcWiReleaseId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("TAGS").getDbName() + " AS " + nwcTags.getDbName()
				+ ", COUNT(*) AS " + nwcWiCount.getDbName() + " FROM " + workitemChangesFactTable.getQualifiedDbName() + " C, "
				+ "(SELECT " + workitemChangesFactTable.getFieldDescriptor("REQUEST_ID").getDbName() + " AS R, MIN(" + workitemChangesFactTable.getFieldDescriptor("TIMESTAMP").getDbName() + ") AS F FROM " + workitemChangesFactTable.getQualifiedDbName()
				+ " GROUP BY " + workitemChangesFactTable.getFieldDescriptor("REQUEST_ID").getDbName() + ") N "
				+ "WHERE C." + workitemChangesFactTable.getFieldDescriptor("TIMESTAMP").getDbName() + " = N.F "
				+ "AND C." + workitemChangesFactTable.getFieldDescriptor("REQUEST_ID").getDbName() + " = N.R "
				+ "GROUP BY C." + workitemChangesFactTable.getFieldDescriptor("DATE").getDbName() + ", C." + workitemChangesFactTable.getFieldDescriptor("WI_ARCHIVED").getDbName() 
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("PROJECT_ID").getDbName() + ", C." + workitemChangesFactTable.getFieldDescriptor("TEAM_ID").getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("REQUEST_CATEGORY_ID").getDbName() + ", C." + workitemChangesFactTable.getFieldDescriptor("ITERATION_ID").getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_TYPE_ID").getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_STATE_ID").getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_STATUS_ID").getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_PRIORITY_ID").getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_SEVERITY_ID").getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_RESOLUTION_ID").getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_DELIVERABLE_ID").getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("TAGS").getDbName();
		// Every non-aggregated column in the SELECT also appears in GROUP BY, so adding a
		// dimension means extending the field array, the select list and the GROUP BY together.
		// Values come from the earliest record itself: an item first recorded in project A counts
		// there even if it moves later. If two records of one item share its earliest timestamp,
		// both pass the join and the item is counted twice.
		newWorkItemCountFactView.setSelect(select);
		
		return newWorkItemCountFactView;
	}

	/**
	 * Work item projections fact view.
	 * 
	 * @param workitemChangesFactTable Work item changes fact table.
	 * @param categoryDimensionTable Category dimension.
	 * @param stateDimensionTable State dimension.
	 * @param statusDimensionTable Status dimension.
	 * @param typeDimensionTable Type dimension.
	 * @param priorityDimensionTable Priority dimension.
	 * @param severityDimensionTable Severity dimension.
	 * @param resolutionDimensionTable Resolution dimension.
	 * @param releaseDimensionTable Release dimension.
	 * @return View descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private IViewDescriptor createWorkItemChangesToFact(ITableDescriptor workitemChangesFactTable, ITableDescriptor categoryDimensionTable, 
			ITableDescriptor stateDimensionTable, ITableDescriptor statusDimensionTable, ITableDescriptor typeDimensionTable, 
			ITableDescriptor priorityDimensionTable, ITableDescriptor severityDimensionTable, ITableDescriptor resolutionDimensionTable, 
			ITableDescriptor releaseDimensionTable) throws TeamRepositoryException
	{
		// TIMESTAMP is filled in the SQL from the newer record's DATE, so each change is dated by
		// the day it was recorded.
		IFieldDescriptor wcTime = createFieldDescriptor("TIMESTAMP", "REC_DATE", FieldKind.TIMESTAMP, 17);
		IFieldDescriptor wcArchived = createFieldDescriptor("WI_ARCHIVED", "ISSOFTDELETED", FieldKind.BOOLEAN, 8193);
		IFieldDescriptor wcProjectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcTeamId = createFieldDescriptor("TEAM_ID", "TEAM_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcCategoryId = createFieldDescriptor("REQUEST_CATEGORY_ID", "REQUEST_CATEGORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcIterationId = createFieldDescriptor("ITERATION_ID", "ITERATION_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiTypeId = createFieldDescriptor("WI_TYPE_ID", "REQUEST_TYPE_ID", FieldKind.LONG, 2097153);
		IFieldDescriptor wcWiStateId = createFieldDescriptor("WI_STATE_ID", "REQUEST_STATE_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiStatusId = createFieldDescriptor("WI_STATUS_ID", "REQUEST_STATUS_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiPriorityId = createFieldDescriptor("WI_PRIORITY_ID", "REQUEST_PRIORITY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiSeverityId = createFieldDescriptor("WI_SEVERITY_ID", "REQUEST_SEVERITY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiResolutionId = createFieldDescriptor("WI_RESOLUTION_ID", "REQUEST_RESOLUTION_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiReleaseId = createFieldDescriptor("WI_DELIVERABLE_ID", "RELEASE_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcSummary = createFieldDescriptor("SUMMARY", "SUMMARY", FieldKind.STRING, 1);
		IFieldDescriptor wcTags = createFieldDescriptor("TAGS", "TAGS", FieldKind.STRING, 33);
		// The fields ending in _CHANGES are created without a database column argument. Each is
		// computed in the SQL as 0 or 1 for one pair of consecutive records of a work item.
		IFieldDescriptor wcTeamAreaChanges = createFieldDescriptor("TEAM_AREA_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcCategoryChanges = createFieldDescriptor("CATEGORY_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcIterationChanges = createFieldDescriptor("ITERATION_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiTypeChanges = createFieldDescriptor("WI_TYPE_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiStateChanges = createFieldDescriptor("STATE_GROUP_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiStatusChanges = createFieldDescriptor("WI_STATE_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiPriorityChanges = createFieldDescriptor("WI_PRIORITY_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiSeverityChanges = createFieldDescriptor("WI_SEVERITY_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiResolutionChanges = createFieldDescriptor("WI_RESOLUTION_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiReleaseChanges = createFieldDescriptor("WI_DELIVERABLE_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcSummaryChanges = createFieldDescriptor("SUMMARY_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcCommentCountChanges = createFieldDescriptor("COMMENT_COUNT_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcSubscriberCountChanges = createFieldDescriptor("SUBSCRIBER_COUNT_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcTagsChanges = createFieldDescriptor("TAGS_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcDurationChanges = createFieldDescriptor("DURATION_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcTimeSpentChanges = createFieldDescriptor("TIME_SPENT_CHANGES", FieldKind.LONG, 0);
		
		// OWNER_ID is not part of this view, so unlike in the change fact no contributor reference
		// is set.
		wcProjectId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));
		wcTeamId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "TEAM_AREA"));
		wcCategoryId.setReference(categoryDimensionTable);
		wcIterationId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "SMPL_ITER"));
		wcWiTypeId.setReference(typeDimensionTable);
		wcWiStateId.setReference(stateDimensionTable, new String[] { "REQUEST_STATE_ID", "STATE", "STATE_NAME", "STATE_GROUP" });
		wcWiStatusId.setReference(statusDimensionTable);
		wcWiPriorityId.setReference(priorityDimensionTable);
		wcWiSeverityId.setReference(severityDimensionTable);
		wcWiResolutionId.setReference(resolutionDimensionTable);
		wcWiReleaseId.setReference(releaseDimensionTable);
		// Summing the 0/1 flags per group counts how many recorded changes altered each attribute.
		// Three consecutive records with priorities P1, P2, P2 give flags 1 and 0, which sum to 1.
		wcTeamAreaChanges.setAggregationKind(AggregationKind.SUM);
		wcCategoryChanges.setAggregationKind(AggregationKind.SUM);
		wcIterationChanges.setAggregationKind(AggregationKind.SUM);
		wcWiTypeChanges.setAggregationKind(AggregationKind.SUM);
		wcWiStateChanges.setAggregationKind(AggregationKind.SUM);
		wcWiStatusChanges.setAggregationKind(AggregationKind.SUM);
		wcWiPriorityChanges.setAggregationKind(AggregationKind.SUM);
		wcWiSeverityChanges.setAggregationKind(AggregationKind.SUM);
		wcWiResolutionChanges.setAggregationKind(AggregationKind.SUM);
		wcWiReleaseChanges.setAggregationKind(AggregationKind.SUM);
		wcCommentCountChanges.setAggregationKind(AggregationKind.SUM);
		wcSubscriberCountChanges.setAggregationKind(AggregationKind.SUM);
		wcTagsChanges.setAggregationKind(AggregationKind.SUM);
		wcDurationChanges.setAggregationKind(AggregationKind.SUM);
		wcTimeSpentChanges.setAggregationKind(AggregationKind.SUM);
		
		// Comment count, subscriber count, duration and time spent are offered only as change
		// flags. Their values themselves are not among this view's fields.
		IViewDescriptor workItemChangesToFactView = createViewDescriptor("WORKITEM_CHNGS_TO", 
				new IFieldDescriptor[] { wcTime, wcArchived, wcProjectId, wcTeamId, 
						wcCategoryId, wcIterationId, wcWiTypeId, wcWiStateId, wcWiStatusId, wcWiPriorityId, wcWiSeverityId, wcWiResolutionId, 
						wcWiReleaseId, wcSummary, wcTags, wcTeamAreaChanges, wcCategoryChanges, wcIterationChanges, 
						wcWiTypeChanges, wcWiStateChanges, wcWiStatusChanges, wcWiPriorityChanges, wcWiSeverityChanges, 
						wcWiResolutionChanges, wcWiReleaseChanges, wcSummaryChanges, wcCommentCountChanges, wcSubscriberCountChanges, 
						wcTagsChanges, wcDurationChanges, wcTimeSpentChanges },
				null);
	
		// C is the newer record and D its predecessor, because the WHERE clause matches C's
		// PREV_REQUEST_HISTORY_ID to D's REQUEST_HISTORY_ID. Attribute values and the date come
		// from C, so each row shows values after the change. A work item's first record has no
		// predecessor and yields no row. Under SQL rules a NULL on either side of a comparison is
		// not equal, so the CASE gives 1.
		final String select = workitemChangesFactTable.getName() + "@SELECT C." + workitemChangesFactTable.getFieldDescriptor("DATE").getDbName() + " AS " + wcTime.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_ARCHIVED").getDbName() + " AS " + wcArchived.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("PROJECT_ID").getDbName() + " AS " + wcProjectId.getDbName() 
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("TEAM_ID").getDbName() + " AS " + wcTeamId.getDbName() 
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("REQUEST_CATEGORY_ID").getDbName() + " AS " + wcCategoryId.getDbName() 
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("ITERATION_ID").getDbName() + " AS " + wcIterationId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_TYPE_ID").getDbName() + " AS " + wcWiTypeId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_STATE_ID").getDbName() + " AS " + wcWiStateId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_STATUS_ID").getDbName() + " AS " + wcWiStatusId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_PRIORITY_ID").getDbName() + " AS " + wcWiPriorityId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_SEVERITY_ID").getDbName() + " AS " + wcWiSeverityId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_RESOLUTION_ID").getDbName() + " AS " + wcWiResolutionId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_DELIVERABLE_ID").getDbName() + " AS " + wcWiReleaseId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("SUMMARY").getDbName() + " AS " + wcSummary.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("TAGS").getDbName() + " AS " + wcTags.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("TEAM_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("TEAM_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcTeamAreaChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("REQUEST_CATEGORY_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("REQUEST_CATEGORY_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcCategoryChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("ITERATION_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("ITERATION_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcIterationChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_TYPE_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_TYPE_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiTypeChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_STATE_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_STATE_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiStateChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_STATUS_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_STATUS_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiStatusChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_PRIORITY_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_PRIORITY_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiPriorityChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_SEVERITY_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_SEVERITY_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiSeverityChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_RESOLUTION_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_RESOLUTION_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiResolutionChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_DELIVERABLE_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_DELIVERABLE_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiReleaseChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("SUMMARY").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("SUMMARY").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcSummaryChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("COMMENT_COUNT").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("COMMENT_COUNT").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcCommentCountChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("SUBSCRIBER_COUNT").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("SUBSCRIBER_COUNT").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcSubscriberCountChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("TAGS").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("TAGS").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcTagsChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("DURATION").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("DURATION").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcDurationChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("TIME_SPENT").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("TIME_SPENT").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcTimeSpentChanges.getDbName()
				+ " FROM " + workitemChangesFactTable.getQualifiedDbName() + " C, " + workitemChangesFactTable.getQualifiedDbName() + " D"
				+ " WHERE C." + "PREV_REQUEST_HISTORY_ID" + " = D." + "REQUEST_HISTORY_ID";
		
		// The WHERE clause names PREV_REQUEST_HISTORY_ID and REQUEST_HISTORY_ID as literals rather
		// than through getDbName. They must stay equal to the database columns of the PREV and
		// FACT_ID fields in createWorkItemChangesFact.
		workItemChangesToFactView.setSelect(select);
		
		return workItemChangesToFactView;
	}
	
	/**
	 * Mirrors createWorkItemChangesToFact with the self-join reversed. C is the older record and D
	 * the record that follows it, so each row carries the values before a change, dated by D's
	 * recording date. It builds the same fields, references and 0/1 change flags, and registers
	 * them as WORKITEM_CHNGS_FROM.
	 */
	private IViewDescriptor createWorkItemChangesFromFact(ITableDescriptor workitemChangesFactTable, ITableDescriptor categoryDimensionTable, 
			ITableDescriptor stateDimensionTable, ITableDescriptor statusDimensionTable, ITableDescriptor typeDimensionTable, 
			ITableDescriptor priorityDimensionTable, ITableDescriptor severityDimensionTable, ITableDescriptor resolutionDimensionTable, 
			ITableDescriptor releaseDimensionTable) throws TeamRepositoryException
	{
		// Filled in the SQL from D's DATE, the following record, so an old value is dated on the
		// day it was left behind.
		IFieldDescriptor wcTime = createFieldDescriptor("TIMESTAMP", "REC_DATE", FieldKind.TIMESTAMP, 17);
		IFieldDescriptor wcArchived = createFieldDescriptor("WI_ARCHIVED", "ISSOFTDELETED", FieldKind.BOOLEAN, 8193);
		IFieldDescriptor wcProjectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcTeamId = createFieldDescriptor("TEAM_ID", "TEAM_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcCategoryId = createFieldDescriptor("REQUEST_CATEGORY_ID", "REQUEST_CATEGORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcIterationId = createFieldDescriptor("ITERATION_ID", "ITERATION_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiTypeId = createFieldDescriptor("WI_TYPE_ID", "REQUEST_TYPE_ID", FieldKind.LONG, 2097153);
		IFieldDescriptor wcWiStateId = createFieldDescriptor("WI_STATE_ID", "REQUEST_STATE_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiStatusId = createFieldDescriptor("WI_STATUS_ID", "REQUEST_STATUS_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiPriorityId = createFieldDescriptor("WI_PRIORITY_ID", "REQUEST_PRIORITY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiSeverityId = createFieldDescriptor("WI_SEVERITY_ID", "REQUEST_SEVERITY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiResolutionId = createFieldDescriptor("WI_RESOLUTION_ID", "REQUEST_RESOLUTION_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcWiReleaseId = createFieldDescriptor("WI_DELIVERABLE_ID", "RELEASE_ID", FieldKind.LONG, 1);
		IFieldDescriptor wcSummary = createFieldDescriptor("SUMMARY", "SUMMARY", FieldKind.STRING, 1);
		IFieldDescriptor wcTags = createFieldDescriptor("TAGS", "TAGS", FieldKind.STRING, 33);
		// Built the same way as in the TO view: no database column argument, with each value
		// produced as 0 or 1 by a CASE in the SQL.
		IFieldDescriptor wcTeamAreaChanges = createFieldDescriptor("TEAM_AREA_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcCategoryChanges = createFieldDescriptor("CATEGORY_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcIterationChanges = createFieldDescriptor("ITERATION_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiTypeChanges = createFieldDescriptor("WI_TYPE_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiStateChanges = createFieldDescriptor("STATE_GROUP_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiStatusChanges = createFieldDescriptor("WI_STATE_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiPriorityChanges = createFieldDescriptor("WI_PRIORITY_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiSeverityChanges = createFieldDescriptor("WI_SEVERITY_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiResolutionChanges = createFieldDescriptor("WI_RESOLUTION_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcWiReleaseChanges = createFieldDescriptor("WI_DELIVERABLE_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcSummaryChanges = createFieldDescriptor("SUMMARY_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcCommentCountChanges = createFieldDescriptor("COMMENT_COUNT_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcSubscriberCountChanges = createFieldDescriptor("SUBSCRIBER_COUNT_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcTagsChanges = createFieldDescriptor("TAGS_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcDurationChanges = createFieldDescriptor("DURATION_CHANGES", FieldKind.LONG, 0);
		IFieldDescriptor wcTimeSpentChanges = createFieldDescriptor("TIME_SPENT_CHANGES", FieldKind.LONG, 0);
		
		wcProjectId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));
		wcTeamId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "TEAM_AREA"));
		wcCategoryId.setReference(categoryDimensionTable);
		wcIterationId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "SMPL_ITER"));
		wcWiTypeId.setReference(typeDimensionTable);
		wcWiStateId.setReference(stateDimensionTable, new String[] { "REQUEST_STATE_ID", "STATE", "STATE_NAME", "STATE_GROUP" });
		wcWiStatusId.setReference(statusDimensionTable);
		wcWiPriorityId.setReference(priorityDimensionTable);
		wcWiSeverityId.setReference(severityDimensionTable);
		wcWiResolutionId.setReference(resolutionDimensionTable);
		wcWiReleaseId.setReference(releaseDimensionTable);
		// Summed on rollup, so the FROM view counts changes per old value. Leaving priority P1
		// twice in one group gives 2 on the priority flag.
		wcTeamAreaChanges.setAggregationKind(AggregationKind.SUM);
		wcCategoryChanges.setAggregationKind(AggregationKind.SUM);
		wcIterationChanges.setAggregationKind(AggregationKind.SUM);
		wcWiTypeChanges.setAggregationKind(AggregationKind.SUM);
		wcWiStateChanges.setAggregationKind(AggregationKind.SUM);
		wcWiStatusChanges.setAggregationKind(AggregationKind.SUM);
		wcWiPriorityChanges.setAggregationKind(AggregationKind.SUM);
		wcWiSeverityChanges.setAggregationKind(AggregationKind.SUM);
		wcWiResolutionChanges.setAggregationKind(AggregationKind.SUM);
		wcWiReleaseChanges.setAggregationKind(AggregationKind.SUM);
		wcCommentCountChanges.setAggregationKind(AggregationKind.SUM);
		wcSubscriberCountChanges.setAggregationKind(AggregationKind.SUM);
		wcTagsChanges.setAggregationKind(AggregationKind.SUM);
		wcDurationChanges.setAggregationKind(AggregationKind.SUM);
		wcTimeSpentChanges.setAggregationKind(AggregationKind.SUM);
		
		IViewDescriptor workItemChangesFromFactView = createViewDescriptor("WORKITEM_CHNGS_FROM", 
				new IFieldDescriptor[] { wcTime, wcArchived, wcProjectId, wcTeamId, 
						wcCategoryId, wcIterationId, wcWiTypeId, wcWiStateId, wcWiStatusId, wcWiPriorityId, wcWiSeverityId, wcWiResolutionId, 
						wcWiReleaseId, wcSummary, wcTags, wcTeamAreaChanges, wcCategoryChanges, wcIterationChanges, 
						wcWiTypeChanges, wcWiStateChanges, wcWiStatusChanges, wcWiPriorityChanges, wcWiSeverityChanges, 
						wcWiResolutionChanges, wcWiReleaseChanges, wcSummaryChanges, wcCommentCountChanges, wcSubscriberCountChanges, 
						wcTagsChanges, wcDurationChanges, wcTimeSpentChanges },
				null);
	
		// Attribute values come from C, the older record, while the date comes from D. A work
		// item's latest record has no successor, so it yields no row here. As in the TO view, a
		// NULL on either side of a comparison makes the flag 1.
		final String select = workitemChangesFactTable.getName() + "@SELECT D." + workitemChangesFactTable.getFieldDescriptor("DATE").getDbName() + " AS " + wcTime.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_ARCHIVED").getDbName() + " AS " + wcArchived.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("PROJECT_ID").getDbName() + " AS " + wcProjectId.getDbName() 
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("TEAM_ID").getDbName() + " AS " + wcTeamId.getDbName() 
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("REQUEST_CATEGORY_ID").getDbName() + " AS " + wcCategoryId.getDbName() 
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("ITERATION_ID").getDbName() + " AS " + wcIterationId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_TYPE_ID").getDbName() + " AS " + wcWiTypeId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_STATE_ID").getDbName() + " AS " + wcWiStateId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_STATUS_ID").getDbName() + " AS " + wcWiStatusId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_PRIORITY_ID").getDbName() + " AS " + wcWiPriorityId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_SEVERITY_ID").getDbName() + " AS " + wcWiSeverityId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_RESOLUTION_ID").getDbName() + " AS " + wcWiResolutionId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("WI_DELIVERABLE_ID").getDbName() + " AS " + wcWiReleaseId.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("SUMMARY").getDbName() + " AS " + wcSummary.getDbName()
				+ ", C." + workitemChangesFactTable.getFieldDescriptor("TAGS").getDbName() + " AS " + wcTags.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("TEAM_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("TEAM_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcTeamAreaChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("REQUEST_CATEGORY_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("REQUEST_CATEGORY_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcCategoryChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("ITERATION_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("ITERATION_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcIterationChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_TYPE_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_TYPE_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiTypeChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_STATE_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_STATE_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiStateChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_STATUS_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_STATUS_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiStatusChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_PRIORITY_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_PRIORITY_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiPriorityChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_SEVERITY_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_SEVERITY_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiSeverityChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_RESOLUTION_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_RESOLUTION_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiResolutionChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("WI_DELIVERABLE_ID").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("WI_DELIVERABLE_ID").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcWiReleaseChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("SUMMARY").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("SUMMARY").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcSummaryChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("COMMENT_COUNT").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("COMMENT_COUNT").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcCommentCountChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("SUBSCRIBER_COUNT").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("SUBSCRIBER_COUNT").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcSubscriberCountChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("TAGS").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("TAGS").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcTagsChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("DURATION").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("DURATION").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcDurationChanges.getDbName()
				+ ", (CASE WHEN (" + "C." + workitemChangesFactTable.getFieldDescriptor("TIME_SPENT").getDbName() + " = D." + workitemChangesFactTable.getFieldDescriptor("TIME_SPENT").getDbName() + ") THEN 0 ELSE 1 END) AS " + wcTimeSpentChanges.getDbName()
				+ " FROM " + workitemChangesFactTable.getQualifiedDbName() + " C, " + workitemChangesFactTable.getQualifiedDbName() + " D"
				+ " WHERE C." + "REQUEST_HISTORY_ID" + " = D." + "PREV_REQUEST_HISTORY_ID";
		
		// The literal column names match those in the TO view with their roles swapped: C's
		// REQUEST_HISTORY_ID equals D's PREV_REQUEST_HISTORY_ID.
		workItemChangesFromFactView.setSelect(select);
		
		return workItemChangesFromFactView;
	}

	/**
	 * Simple aging fact table.
	 * 
	 * @param workItemDimensionTable Work item dimension.
	 * @return View descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWorkItemAgingFact(ITableDescriptor workItemDimensionTable) throws TeamRepositoryException
	{
		// WA_FACTID is filled with the work item key in the SQL below. Its reference to the work
		// item dimension brings in the listed attributes, including the three dates the ages are
		// computed from.
		IFieldDescriptor waFactId = createFieldDescriptor("WA_FACTID", "REQUEST_HISTORY_ID", FieldKind.LONG, 1);
		// DAYS_UNRESOLVED and DAYS_WAITING are computed in SQL, one row per work item, and summed
		// on rollup. WI_COUNT counts the rows.
		IFieldDescriptor waDaysUnresolved = createFieldDescriptor("DAYS_UNRESOLVED", FieldKind.LONG, 4);
		IFieldDescriptor waDaysWaitingTime = createFieldDescriptor("DAYS_WAITING", FieldKind.LONG, 4);
		IFieldDescriptor waWiCount = createFieldDescriptor("WI_COUNT", FieldKind.LONG, 1048580);

		waDaysUnresolved.setAggregationKind(AggregationKind.SUM);
		waDaysWaitingTime.setAggregationKind(AggregationKind.SUM);
		waWiCount.setAggregationKind(AggregationKind.COUNT);
		waFactId.setReference(workItemDimensionTable, new String[] { 
				"FACT_ID", "WI_ID", "WI_NAME", "WI_ARCHIVED", "PROJECT_ID", "TEAM_ID", "REQUEST_CATEGORY_ID", "ITERATION_ID", "WI_TYPE_ID", "WI_STATUS_ID", 
				"WI_STATE_ID", "WI_PRIORITY_ID", "WI_SEVERITY_ID", "WI_RESOLUTION_ID", "WI_DELIVERABLE_ID", "SUMMARY", "COMMENT_COUNT", 
				"SUBSCRIBER_COUNT", "TAGS", "DURATION", "TIME_SPENT", "CREATION_DATE", "ACTIVATION_DATE", "RESOLUTION_DATE" });
		
		// The method is declared to return ITableDescriptor but builds an IViewDescriptor. That
		// compiles because IViewDescriptor is assignable to ITableDescriptor.
		IViewDescriptor workitemAgingFactTable = createViewDescriptor(
				"WORKITEM_AGING", 
				new IFieldDescriptor[] { waFactId, waDaysUnresolved, waDaysWaitingTime, waWiCount }, 
				null);
		
		// DAYS_UNRESOLVED runs from creation to resolution, or to the current time when
		// RESOLUTION_DATE is NULL. An item created on day 1 and resolved on day 10 gives 9; an
		// open item created on day 1 and queried on day 20 gives 19. Because timeDiff(null, ...)
		// uses the database's current time, open items grow older each time the view is read.
		String select = workItemDimensionTable.getName() + "@SELECT W." + workItemDimensionTable.getFieldDescriptor("FACT_ID").getDbName() + " AS " + waFactId.getDbName()
				+ ", (CASE WHEN (W." + workItemDimensionTable.getFieldDescriptor("RESOLUTION_DATE").getDbName() + " IS NULL) " 
				+ "THEN (" + timeDiff(null, ("W." + workItemDimensionTable.getFieldDescriptor("CREATION_DATE").getDbName())) + ") "
				+ "ELSE (" + timeDiff(("W." + workItemDimensionTable.getFieldDescriptor("RESOLUTION_DATE").getDbName()), 
						("W." + workItemDimensionTable.getFieldDescriptor("CREATION_DATE").getDbName())) + ") END) AS " 
				+ waDaysUnresolved.getDbName()
				+ ", (CASE WHEN (W." + workItemDimensionTable.getFieldDescriptor("ACTIVATION_DATE").getDbName() + " IS NULL) "
				+ "THEN (CASE WHEN (W." + workItemDimensionTable.getFieldDescriptor("RESOLUTION_DATE").getDbName() + " IS NULL) "
				+ "THEN (" + timeDiff(null, ("W." + workItemDimensionTable.getFieldDescriptor("CREATION_DATE").getDbName())) + ") "
				+ "ELSE (" + timeDiff(("W." + workItemDimensionTable.getFieldDescriptor("RESOLUTION_DATE").getDbName()), 
						("W." + workItemDimensionTable.getFieldDescriptor("CREATION_DATE").getDbName())) + ") END) "
				+ "ELSE (" + timeDiff(("W." + workItemDimensionTable.getFieldDescriptor("ACTIVATION_DATE").getDbName()), 
						("W." + workItemDimensionTable.getFieldDescriptor("CREATION_DATE").getDbName())) + ") END) AS " 
				+ waDaysWaitingTime.getDbName()
				+ " FROM " + workItemDimensionTable.getQualifiedDbName() + " W";
		
		// DAYS_WAITING runs from creation to activation. When ACTIVATION_DATE is NULL it falls
		// back to the DAYS_UNRESOLVED rule. An item created on day 1, activated on day 4 and
		// resolved on day 10 gives 3; without an activation date it would give 9.
		workitemAgingFactTable.setSelect(select);
		
		return workitemAgingFactTable;
	}
	
	/**
	 * Aging trends fact table.
	 * 
	 * @param workitemChangesFactTable Work item changes fact table.
	 * @param workitemStatesFactTable Work item snapshot fact table.
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWorkItemAgingTrendsFact(ITableDescriptor workitemChangesFactTable, 
			ITableDescriptor workitemStatesFactTable) throws TeamRepositoryException
	{
		// Same measures as the aging view, computed per snapshot row. The open end is the
		// snapshot's TIMESTAMP instead of the current time, so ages reflect the moment each
		// snapshot was recorded.
		IFieldDescriptor waTime = createFieldDescriptor("TIMESTAMP", "REC_DATETIME", FieldKind.TIMESTAMP, 17);
		IFieldDescriptor waFactId = createFieldDescriptor("WA_FACTID", "REQUEST_HISTORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor waDaysUnresolved = createFieldDescriptor("DAYS_UNRESOLVED", FieldKind.LONG, 4);
		IFieldDescriptor waDaysWaitingTime = createFieldDescriptor("DAYS_WAITING", FieldKind.LONG, 4);
		IFieldDescriptor waWiCount = createFieldDescriptor("WI_COUNT", FieldKind.LONG, 1048580);

		waDaysUnresolved.setAggregationKind(AggregationKind.SUM);
		waDaysWaitingTime.setAggregationKind(AggregationKind.SUM);
		waWiCount.setAggregationKind(AggregationKind.COUNT);
		// Unlike the aging view, WA_FACTID here references the change fact, because the SQL fills
		// it from the snapshot's change-record id.
		waFactId.setReference(workitemChangesFactTable, new String[] { 
				"FACT_ID", "WI_ID", "WI_NAME", "WI_ARCHIVED", "PROJECT_ID", "TEAM_ID", "REQUEST_CATEGORY_ID", "ITERATION_ID", "WI_TYPE_ID", "WI_STATUS_ID", 
				"WI_STATE_ID", "WI_PRIORITY_ID", "WI_SEVERITY_ID", "WI_RESOLUTION_ID", "WI_DELIVERABLE_ID", "SUMMARY", "COMMENT_COUNT", 
				"SUBSCRIBER_COUNT", "TAGS", "DURATION", "TIME_SPENT", "CREATION_DATE", "ACTIVATION_DATE", "RESOLUTION_DATE" });
		
		IViewDescriptor workitemAgingFactTable = createViewDescriptor(
				"WORKITEM_AGING_TRENDS", 
				new IFieldDescriptor[] { waTime, waFactId, waDaysUnresolved, waDaysWaitingTime, waWiCount }, 
				null);
		
		// S is the snapshot and C the change record it points to; the three dates are read from C.
		// If that record has no RESOLUTION_DATE, a snapshot on day 15 of an item created on day 5
		// gives 10 days unresolved. Snapshots whose change-record id matches no change row are
		// dropped by the join.
		String select = workitemStatesFactTable.getName() + "@SELECT S." + workitemStatesFactTable.getFieldDescriptor("TIMESTAMP").getDbName() + " AS " + waTime.getDbName() 
				+ ", S." + workitemStatesFactTable.getFieldDescriptor("WC_FACTID").getDbName() + " AS " + waFactId.getDbName()
				+ ", (CASE WHEN (C." + workitemChangesFactTable.getFieldDescriptor("RESOLUTION_DATE").getDbName() + " IS NULL) "
				+ "THEN (" + timeDiff(("S." + workitemStatesFactTable.getFieldDescriptor("TIMESTAMP").getDbName()), 
						("C." + workitemChangesFactTable.getFieldDescriptor("CREATION_DATE").getDbName())) + ") "
				+ "ELSE (" + timeDiff(("C." + workitemChangesFactTable.getFieldDescriptor("RESOLUTION_DATE").getDbName()), 
						("C." + workitemChangesFactTable.getFieldDescriptor("CREATION_DATE").getDbName())) + ") END) AS " 
				+ waDaysUnresolved.getDbName()
				+ ", (CASE WHEN (C." + workitemChangesFactTable.getFieldDescriptor("ACTIVATION_DATE").getDbName() + " IS NULL) "
				+ "THEN (CASE WHEN (C." + workitemChangesFactTable.getFieldDescriptor("RESOLUTION_DATE").getDbName() + " IS NULL) "
				+ "THEN (" + timeDiff(("S." + workitemStatesFactTable.getFieldDescriptor("TIMESTAMP").getDbName()), 
						("C." + workitemChangesFactTable.getFieldDescriptor("CREATION_DATE").getDbName())) + ") "
				+ "ELSE (" + timeDiff(("C." + workitemChangesFactTable.getFieldDescriptor("RESOLUTION_DATE").getDbName()), 
						("C." + workitemChangesFactTable.getFieldDescriptor("CREATION_DATE").getDbName())) + ") END) "
				+ "ELSE (" + timeDiff(("C." + workitemChangesFactTable.getFieldDescriptor("ACTIVATION_DATE").getDbName()), 
						("C." + workitemChangesFactTable.getFieldDescriptor("CREATION_DATE").getDbName())) + ") END) AS " 
				+ waDaysWaitingTime.getDbName()
				+ " FROM " + workitemChangesFactTable.getQualifiedDbName() + " C, " + workitemStatesFactTable.getQualifiedDbName() + " S"
				+ " WHERE S." + workitemStatesFactTable.getFieldDescriptor("WC_FACTID").getDbName() + " = C." + workitemChangesFactTable.getFieldDescriptor("FACT_ID").getDbName();
		
		// The snapshot table's name, not the change table's, is placed before the '@' of this
		// view's SQL.
		workitemAgingFactTable.setSelect(select);
		
		return workitemAgingFactTable;
	}

	/**
	 * WI days in state dimension table.
	 * 
	 * @param workItemDimensionTable Work item dimension.
	 * @param stateDimensionTable State dimension.
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWorkItemDaysInStateFact(ITableDescriptor workItemDimensionTable, ITableDescriptor stateDimensionTable) throws TeamRepositoryException
	{
		// One record per state change of a work item, taken from the state history table.
		
		IFieldDescriptor wdKey = createFieldDescriptor("REQUEST_STATE_HISTORY_ID", "REQUEST_STATE_HISTORY_ID", FieldKind.LONG, 0);
		// WD_FACTID reads REQUEST_ID from the state history rows. It references the work item
		// dimension, whose FACT_ID maps to that same column.
		IFieldDescriptor wdFactId = createFieldDescriptor("WD_FACTID", "REQUEST_ID", FieldKind.LONG, 1);
		// WI_COUNT maps to a column named REQUEST, which exists only as an alias in the SQL below.
		// COUNT_DISTINCT over it counts each work item once: four state changes across two items
		// give 2.
		IFieldDescriptor wdWiCount = createFieldDescriptor("WI_COUNT", "REQUEST", FieldKind.LONG, 1);
		// CHANGE_DATE and DAYS_IN_STATE are selected from the history table by the database names
		// their descriptors report. DAYS_IN_STATE is summed on rollup.
		IFieldDescriptor wdChangeDate = createFieldDescriptor("CHANGE_DATE", FieldKind.TIMESTAMP, 4);
		IFieldDescriptor wdDaysInState = createFieldDescriptor("DAYS_IN_STATE", FieldKind.LONG, 4);
		// FROM_STATE and TO_STATE have no database column argument. The SQL fills them from
		// PREV_REQUEST_STATE_ID and REQUEST_STATE_ID using aliases spelled as these field names.
		IFieldDescriptor wdFromState = createFieldDescriptor("FROM_STATE", FieldKind.LONG, 1);
		IFieldDescriptor wdToState = createFieldDescriptor("TO_STATE", FieldKind.LONG, 1);

		wdWiCount.setAggregationKind(AggregationKind.COUNT_DISTINCT);
		wdDaysInState.setAggregationKind(AggregationKind.SUM);
		wdFactId.setReference(workItemDimensionTable, new String[] {
				"FACT_ID", "WI_ID", "WI_NAME", "WI_ARCHIVED", "PROJECT_ID", "TEAM_ID", "REQUEST_CATEGORY_ID", "ITERATION_ID", "WI_TYPE_ID", "WI_STATUS_ID", "WI_STATE_ID",
				"WI_PRIORITY_ID", "WI_SEVERITY_ID", "WI_RESOLUTION_ID", "WI_DELIVERABLE_ID", "SUMMARY", "CREATION_DATE", "ACTIVATION_DATE", "RESOLUTION_DATE"} );
		// Both state fields reference the state dimension with the usual four-column list. Each
		// gets its own prefix, FROM_ or TO_.
		wdFromState.setReference(stateDimensionTable, new String[] { "REQUEST_STATE_ID", "STATE", "STATE_NAME", "STATE_GROUP" }, "FROM_");
		wdToState.setReference(stateDimensionTable, new String[] { "REQUEST_STATE_ID", "STATE", "STATE_NAME", "STATE_GROUP" }, "TO_");

		IViewDescriptor workitemDaysInStateTable = createViewDescriptor(
				"WORKITEM_DAYS_IN_STATE",
				new IFieldDescriptor[] { wdKey, wdFactId, wdWiCount, wdChangeDate, wdDaysInState, wdFromState, wdToState },
				null);

		// Reads REQUEST_STATE_HISTORY in the schema from getOdsSchema, while the name placed
		// before '@' is the work item dimension's. REQUEST_ID is selected twice: once as WD_FACTID
		// and once under the alias REQUEST for the distinct count.
		String select = workItemDimensionTable.getName() + "@SELECT H." + wdKey.getDbName() + " AS " + wdKey.getDbName() 
				+ ", H." + wdFactId.getDbName() + " AS " + wdFactId.getDbName() 
				+ ", H." + wdFactId.getDbName() + " AS " + "REQUEST"
				+ ", H." + wdChangeDate.getDbName() + " AS " + wdChangeDate.getDbName()
				+ ", H." + wdDaysInState.getDbName() + " AS " + wdDaysInState.getDbName()
				+ ", H." + "PREV_REQUEST_STATE_ID" + " AS " + "FROM_STATE"
				+ ", H." + "REQUEST_STATE_ID" + " AS " + "TO_STATE"
				+ " FROM " + getOdsSchema() + '.' + "REQUEST_STATE_HISTORY" + " H"
				+ " WHERE H." + "PREV_REQUEST_STATE_ID" 
				+ " <> -1";
		
		// Rows whose PREV_REQUEST_STATE_ID equals -1 are excluded. Under SQL rules, so are rows
		// where it is NULL, because NULL <> -1 is not true.
		workitemDaysInStateTable.setSelect(select);
		
		return workitemDaysInStateTable;
	}

	/**
	 * Work item core extensible attribute fact table.
	 * 
	 * @param workitemChangesFactTable Work item changes fact table.
	 * @param tableName Name of the table.
	 * @param tableDbName DB table name.
	 * @param tableQName Qualified table name.
	 * @param kind Value kind.
	 * @param size Field size, where applicable.
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWCExtFact(ITableDescriptor workitemChangesFactTable, String tableName, String tableDbName, 
			String tableQName, FieldKind kind, long size) throws TeamRepositoryException
	{
		// WC_FACTID ties each attribute value to one change record. Its reference list includes
		// the change's TIMESTAMP and DATE, which the TO, FROM and WS lists for the same tables
		// leave out.
		IFieldDescriptor wcFactId = createFieldDescriptor("WC_FACTID", "REQUEST_HISTORY_ID", FieldKind.LONG, 1);
		// KEY reads the NAME column holding the attribute's name. The TO and FROM views pair rows
		// of consecutive records on this column.
		IFieldDescriptor name = createFieldDescriptor("KEY", "NAME", FieldKind.STRING, 2097153);
		
		boolean queryable = true;
		
		// String values longer than 250 characters are not queryable.
		
		if (isString(kind) && size > 250)
		{
			queryable = false;
		}
		
		// The flag passed depends on queryable. A STRING of size 1000 is over 250 and gets 4; a
		// STRING of size 250 is not over the limit and gets 1; any other kind gets 1 whatever its
		// size.
		IFieldDescriptor val = createFieldDescriptor("VAL", "VAL", kind, queryable ? 1 : 4);
		IFieldDescriptor num = null;

		if (isString(kind))
		{
			// String tables get an extra NUM field read from NUM_VAL as DOUBLE, summed below. For
			// other kinds num stays null, which later picks the three-field layout.
			num = createFieldDescriptor("NUM", "NUM_VAL", FieldKind.DOUBLE, 5);
		}

		// This list carries the work item attributes and the change's time columns, but not the
		// count and work amount columns.
		wcFactId.setReference(workitemChangesFactTable, new String[] { 
				"FACT_ID", "WI_ID", "WI_NAME", "WI_ARCHIVED", "TIMESTAMP", "DATE", "PROJECT_ID", "TEAM_ID", "REQUEST_CATEGORY_ID", "ITERATION_ID", "WI_TYPE_ID", "WI_STATUS_ID", 
				"WI_STATE_ID", "WI_PRIORITY_ID", "WI_SEVERITY_ID", "WI_RESOLUTION_ID", "WI_DELIVERABLE_ID", "TAGS", "SUMMARY" });
		
		if (isString(kind))
		{
			// The size is applied only to strings, so the -1 passed for other kinds never reaches
			// a field.
			val.setSize(size);
		}

		// Numeric values are summed.
		
		if (isNumeric(kind))
		{
			// Of the kinds passed by createTableDescriptors, INTEGER, LONG and BIGDECIMAL get SUM
			// here. BOOLEAN, TIMESTAMP and STRING values get no aggregation kind.
			val.setAggregationKind(AggregationKind.SUM);
		}

		if (num != null)
		{
			num.setAggregationKind(AggregationKind.SUM);
		}

		ITableDescriptor table = null;
		
		// num is non-null exactly when kind is STRING, so string tables get four fields and all
		// other kinds three.
		if (num == null)
		{
			// No key field is passed, so the value tables are described without a primary key.
			table = createTableDescriptor(
					tableName, 
					tableDbName, 
					tableQName, 
					new IFieldDescriptor[] { wcFactId, name, val },
					null);
		}
		else
		{
			table = createTableDescriptor(
					tableName, 
					tableDbName, 
					tableQName, 
					new IFieldDescriptor[] { wcFactId, name, val, num },
					null);
		}

		return table;
	}
	
	/**
	 * Work item core extensible attribute composite table for projections.
	 * 
	 * @param workitemChangesFactTable Work item changes fact table.
	 * @param wcExtFactTable Work item extensible changes fact table.
	 * @param tableName Name of the table.
	 * @param kind Value kind.
	 * @param size Field size, where applicable.
	 * @return View descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWCExtToFact(ITableDescriptor workitemChangesFactTable, ITableDescriptor wcExtFactTable, String tableName, 
			FieldKind kind, long size) throws TeamRepositoryException
	{
		// Each TO row is one attribute name present in both a change record and its predecessor,
		// dated by the newer record's DATE.
		IFieldDescriptor wcTime = createFieldDescriptor("TIMESTAMP", "REC_DATE", FieldKind.TIMESTAMP, 17);
		IFieldDescriptor wcFactId = createFieldDescriptor("WC_FACTID", "REQUEST_HISTORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor name = createFieldDescriptor("KEY", "NAME", FieldKind.STRING, 2097153);
		// VAL is built here from the kind and size passed in, not copied from the value table, so
		// callers must pass the same kind and size used for that table.
		IFieldDescriptor val = createFieldDescriptor("VAL", "VAL", kind, 1);
		IFieldDescriptor changes = createFieldDescriptor("CHANGES", FieldKind.LONG, 0);

		wcFactId.setReference(workitemChangesFactTable, new String[] { 
				"FACT_ID", "WI_ID", "WI_NAME", "WI_ARCHIVED", "PROJECT_ID", "TEAM_ID", "REQUEST_CATEGORY_ID", "ITERATION_ID", "WI_TYPE_ID", "WI_STATUS_ID", 
				"WI_STATE_ID", "WI_PRIORITY_ID", "WI_SEVERITY_ID", "WI_RESOLUTION_ID", "WI_DELIVERABLE_ID", "TAGS", "SUMMARY" });
		// CHANGES is 0 or 1 per pair and summed on rollup. An integer attribute going 5, 5, 7
		// across three records gives 0 then 1, for a total of 1.
		changes.setAggregationKind(AggregationKind.SUM);
		
		if (isString(kind))
		{
			val.setSize(size);
		}

		IViewDescriptor table = createViewDescriptor(
				tableName, 
				new IFieldDescriptor[] { wcTime, wcFactId, name, val, changes },
				null);

		// C and E are the newer record's value row and change row; D and F are the predecessor's.
		// E.PREV_REQUEST_HISTORY_ID = F.REQUEST_HISTORY_ID links the two versions, and C.NAME =
		// D.NAME keeps the comparison within one attribute. An attribute missing from either
		// version yields no row, and a NULL VAL on either side makes CHANGES 1.
		String select = workitemChangesFactTable.getName() + "@SELECT E." + workitemChangesFactTable.getFieldDescriptor("DATE").getDbName() + " AS " + wcTime.getDbName()
			+ ", C." + wcExtFactTable.getFieldDescriptor("WC_FACTID").getDbName() + " AS " + wcFactId.getDbName()
			+ ", C." + wcExtFactTable.getFieldDescriptor("KEY").getDbName() + " AS " + name.getDbName()
			+ ", C." + wcExtFactTable.getFieldDescriptor("VAL").getDbName() + " AS " + val.getDbName()
			+ ", (CASE WHEN (" + "C." + wcExtFactTable.getFieldDescriptor("VAL").getDbName() + " = D." + wcExtFactTable.getFieldDescriptor("VAL").getDbName() + ") THEN 0 ELSE 1 END) AS " + changes.getDbName()
			+ " FROM " + wcExtFactTable.getQualifiedDbName() + " C, " + wcExtFactTable.getQualifiedDbName() + " D"
			+ ", " + workitemChangesFactTable.getQualifiedDbName() + " E, " + workitemChangesFactTable.getQualifiedDbName() + " F"
			+ " WHERE C." + "REQUEST_HISTORY_ID" + " = E." + "REQUEST_HISTORY_ID"
			+ " AND D." + "REQUEST_HISTORY_ID" + " = F." + "REQUEST_HISTORY_ID"
			+ " AND E." + "PREV_REQUEST_HISTORY_ID" + " = F." + "REQUEST_HISTORY_ID"
			+ " AND C." + "NAME" + " = D." + "NAME";
		
		// The WHERE clause uses literal column names. REQUEST_HISTORY_ID matches both WC_FACTID
		// and the change fact's FACT_ID, and NAME matches KEY, so those mappings must not change
		// independently.
		table.setSelect(select);

		return table;
	}

	/**
	 * Work item core extensible attribute composite table for projections.
	 * 
	 * @param workitemChangesFactTable Work item changes fact table.
	 * @param wcExtFactTable Work item extensible changes fact table.
	 * @param tableName Name of the table.
	 * @param kind Value kind.
	 * @param size Field size, where applicable.
	 * @return View descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWCExtFromFact(ITableDescriptor workitemChangesFactTable, ITableDescriptor wcExtFactTable, String tableName, 
			FieldKind kind, long size) throws TeamRepositoryException
	{
		// Same fields and references as createWCExtToFact. Only the join direction and the source
		// of the date differ.
		IFieldDescriptor wcTime = createFieldDescriptor("TIMESTAMP", "REC_DATE", FieldKind.TIMESTAMP, 17);
		IFieldDescriptor wcFactId = createFieldDescriptor("WC_FACTID", "REQUEST_HISTORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor name = createFieldDescriptor("KEY", "NAME", FieldKind.STRING, 2097153);
		IFieldDescriptor val = createFieldDescriptor("VAL", "VAL", kind, 1);
		IFieldDescriptor changes = createFieldDescriptor("CHANGES", FieldKind.LONG, 0);

		wcFactId.setReference(workitemChangesFactTable, new String[] { 
				"FACT_ID", "WI_ID", "WI_NAME", "WI_ARCHIVED", "PROJECT_ID", "TEAM_ID", "REQUEST_CATEGORY_ID", "ITERATION_ID", "WI_TYPE_ID", "WI_STATUS_ID", 
				"WI_STATE_ID", "WI_PRIORITY_ID", "WI_SEVERITY_ID", "WI_RESOLUTION_ID", "WI_DELIVERABLE_ID", "TAGS", "SUMMARY" });
		changes.setAggregationKind(AggregationKind.SUM);
		
		if (isString(kind))
		{
			val.setSize(size);
		}

		IViewDescriptor table = createViewDescriptor(
				tableName, 
				new IFieldDescriptor[] { wcTime, wcFactId, name, val, changes },
				null);

		// Here E's REQUEST_HISTORY_ID equals F's PREV_REQUEST_HISTORY_ID, so F is the next record.
		// F's DATE dates the row while VAL is C's older value. The latest version of each
		// attribute has no successor and yields no row.
		String select = workitemChangesFactTable.getName() + "@SELECT F." + workitemChangesFactTable.getFieldDescriptor("DATE").getDbName() + " AS " + wcTime.getDbName()
			+ ", C." + wcExtFactTable.getFieldDescriptor("WC_FACTID").getDbName() + " AS " + wcFactId.getDbName()
			+ ", C." + wcExtFactTable.getFieldDescriptor("KEY").getDbName() + " AS " + name.getDbName()
			+ ", C." + wcExtFactTable.getFieldDescriptor("VAL").getDbName() + " AS " + val.getDbName()
			+ ", (CASE WHEN (" + "C." + wcExtFactTable.getFieldDescriptor("VAL").getDbName() + " = D." + wcExtFactTable.getFieldDescriptor("VAL").getDbName() + ") THEN 0 ELSE 1 END) AS " + changes.getDbName()
			+ " FROM " + wcExtFactTable.getQualifiedDbName() + " C, " + wcExtFactTable.getQualifiedDbName() + " D"
			+ ", " + workitemChangesFactTable.getQualifiedDbName() + " E, " + workitemChangesFactTable.getQualifiedDbName() + " F"
			+ " WHERE C." + "REQUEST_HISTORY_ID" + " = E." + "REQUEST_HISTORY_ID"
			+ " AND D." + "REQUEST_HISTORY_ID" + " = F." + "REQUEST_HISTORY_ID"
			+ " AND E." + "REQUEST_HISTORY_ID" + " = F." + "PREV_REQUEST_HISTORY_ID"
			+ " AND C." + "NAME" + " = D." + "NAME";
		
		table.setSelect(select);

		return table;
	}
	
	/**
	 * Work item core extensible attribute projections fact views.
	 * 
	 * @param workitemChangesFactTable Work item changes fact table.
	 * @param workitemStatesFactTable Work item snapshot fact table.
	 * @param wcExtFactTable Work item extensible changes fact table.
	 * @param tableName Name of the table.
	 * @param kind Value kind.
	 * @param size Field size, where applicable.
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWSExtFact(ITableDescriptor workitemChangesFactTable, ITableDescriptor workitemStatesFactTable, 
			ITableDescriptor wcExtFactTable, String tableName, FieldKind kind, long size) throws TeamRepositoryException
	{
		// Each snapshot row is joined to its change record and then to every value row of that
		// record. One snapshot therefore yields one row per attribute name stored for it.
		IFieldDescriptor wsTime = createFieldDescriptor("TIMESTAMP", "REC_DATETIME", FieldKind.TIMESTAMP, 17);
		IFieldDescriptor wcFactId = createFieldDescriptor("WC_FACTID", "REQUEST_HISTORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wsWiCount = createFieldDescriptor("WI_COUNT", FieldKind.LONG, 1048580);
		IFieldDescriptor name = createFieldDescriptor("KEY", "NAME", FieldKind.STRING, 2097153);
		
		boolean queryable = true;
		
		// String values longer than 250 characters are not queryable.
		
		if (isString(kind) && size > 250)
		{
			queryable = false;
		}
		
		// Same rule as in createWCExtFact: a STRING over 250 gets 4, anything else 1. This
		// describes the view's VAL the same way as the value table's.
		IFieldDescriptor val = createFieldDescriptor("VAL", "VAL", kind, queryable ? 1 : 4);
		IFieldDescriptor num = null;

		if (isString(kind))
		{
			// NUM is added for strings as in the value table. The SQL below selects E's NUM column
			// only when this field exists.
			num = createFieldDescriptor("NUM", "NUM_VAL", FieldKind.DOUBLE, 5);
		}

		// This list includes DURATION and TIME_SPENT but not SUMMARY, unlike the lists used by the
		// TO and FROM views.
		wcFactId.setReference(workitemChangesFactTable, new String[] { 
				"FACT_ID", "WI_ID", "WI_NAME", "WI_ARCHIVED", "PROJECT_ID", "TEAM_ID", "REQUEST_CATEGORY_ID", "ITERATION_ID", "WI_TYPE_ID", "WI_STATUS_ID", 
				"WI_STATE_ID", "WI_PRIORITY_ID", "WI_SEVERITY_ID", "WI_RESOLUTION_ID", "WI_DELIVERABLE_ID", "TAGS", "DURATION", "TIME_SPENT" });
		wsWiCount.setAggregationKind(AggregationKind.COUNT);
		
		// Numeric values are summed.
		
		if (isNumeric(kind))
		{
			val.setAggregationKind(AggregationKind.SUM);
		}

		if (num != null)
		{
			num.setAggregationKind(AggregationKind.SUM);
		}

		wsWiCount.setAggregationKind(AggregationKind.COUNT);

		IViewDescriptor table = null;
	
		// num decides between the five- and six-field layouts, mirroring the value table's three-
		// and four-field layouts.
		if (num == null)
		{
			table = createViewDescriptor(
					tableName, 
					new IFieldDescriptor[] { wsTime, wcFactId, name, val, wsWiCount }, 
					null);
		}		
		else
		{
			table = createViewDescriptor(
					tableName, 
					new IFieldDescriptor[] { wsTime, wcFactId, name, val, num, wsWiCount }, 
					null);
		}

		// The NUM column is appended only when num exists, keeping the select list in line with
		// the field array. S and E are both joined to C on the change-record id, so C serves only
		// as the link; a snapshot whose change record has no attribute rows yields nothing.
		String select = workitemStatesFactTable.getName() + "@SELECT S." + workitemStatesFactTable.getFieldDescriptor("TIMESTAMP").getDbName() + " AS " + wsTime.getDbName()
				+ ", S." + workitemStatesFactTable.getFieldDescriptor("WC_FACTID").getDbName() + " AS " + wcFactId.getDbName()
				+ ", E." + wcExtFactTable.getFieldDescriptor("KEY").getDbName() + " AS " + name.getDbName()
				+ ", E." + wcExtFactTable.getFieldDescriptor("VAL").getDbName() + " AS " + val.getDbName()
				+ (num == null ? "" : (", E." + wcExtFactTable.getFieldDescriptor("NUM").getDbName() + " AS " + num.getDbName()))
				+ " FROM " + workitemChangesFactTable.getQualifiedDbName() + " C, " + workitemStatesFactTable.getQualifiedDbName() + " S, " + wcExtFactTable.getQualifiedDbName() + " E"
				+ " WHERE S." + workitemStatesFactTable.getFieldDescriptor("WC_FACTID").getDbName() + " = C." + workitemChangesFactTable.getFieldDescriptor("FACT_ID").getDbName()
				+ " AND E." + wcExtFactTable.getFieldDescriptor("WC_FACTID").getDbName() + " = C." + workitemChangesFactTable.getFieldDescriptor("FACT_ID").getDbName();

		table.setSelect(select);
		
		return table;
	}

	/**
	 * Type binding fact table.
	 * 
	 * @param typeDimensionTable Type dimension.
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createTypeBindingFact(ITableDescriptor typeDimensionTable) throws TeamRepositoryException 
	{
		// Each binding row has a NAME, a REFERENCE_ID, a project and a work item type. TYPE_ID
		// references the type dimension and PROJECT_ID the project area descriptor.
		IFieldDescriptor typeBindingKey = createFieldDescriptor("REQUEST_TYPE_BINDING_ID", "REQUEST_TYPE_BINDING_ID", FieldKind.LONG, 0);
		IFieldDescriptor typeBindingName = createFieldDescriptor("BINDING_NAME", "NAME", FieldKind.STRING, 3);
		IFieldDescriptor typeBindingReferenceId = createFieldDescriptor("BINDING_ID", "REFERENCE_ID", FieldKind.STRING, 1);
		IFieldDescriptor typeBindingProjectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID", FieldKind.LONG, 1);
		// Created with the same flag value as WI_TYPE_ID in the work item tables.
		IFieldDescriptor typeBindingTypeId = createFieldDescriptor("TYPE_ID", "REQUEST_TYPE_ID", FieldKind.LONG, 2097153);
		
		typeBindingTypeId.setReference(typeDimensionTable);
		typeBindingProjectId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));

		ITableDescriptor typeBindingTable = createTableDescriptor(
				"WI_TYPE_BINDING",
				"REQUEST_TYPE_BINDING",
				getOdsSchema() + '.' + "REQUEST_TYPE_BINDING",
				new IFieldDescriptor[] { typeBindingKey, typeBindingName, typeBindingReferenceId, typeBindingProjectId, typeBindingTypeId },
				typeBindingKey);
		
		return typeBindingTable;
	}

	/**
	 * Approval state dimension.
	 * 
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createApprovalStateDimension() throws TeamRepositoryException 
	{
		// Approval states are per project, each with a LONG key, a NAME and a PROJECT_ID
		// reference. They are stored under the schema from getCalmSchema, not the one used by the
		// work item lookups.
		IFieldDescriptor stateKey = createFieldDescriptor("APPROVAL_STATE_KEY", "REQUEST_APPROVAL_STATE_ID", FieldKind.LONG, 0);
		IFieldDescriptor stateName = createFieldDescriptor("APPROVAL_STATE_NAME", "NAME", FieldKind.STRING, 1);
		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID", FieldKind.LONG, 1);
		
		projectId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));
		
		ITableDescriptor approvalStateDimensionTable = createTableDescriptor(
				"APPROVAL_STATE",
				"REQUEST_APPROVAL_STATE", 
				getCalmSchema() + '.' + "REQUEST_APPROVAL_STATE",
				new IFieldDescriptor[] { stateKey, stateName, projectId },
				stateKey);
		
		return approvalStateDimensionTable;
	}
	
	/**
	 * Approval type dimension.
	 * 
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createApprovalTypeDimension() throws TeamRepositoryException 
	{
		// Same layout as the approval state dimension, with a key, a NAME and a project reference.
		IFieldDescriptor typeKey = createFieldDescriptor("APPROVAL_TYPE_KEY", "REQUEST_APPROVAL_TYPE_ID", FieldKind.LONG, 0);
		IFieldDescriptor typeName = createFieldDescriptor("APPROVAL_TYPE_NAME", "NAME", FieldKind.STRING, 1);
		IFieldDescriptor projectId = createFieldDescriptor("PROJECT_ID", "PROJECT_ID", FieldKind.LONG, 1);
		
		projectId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));
		
		ITableDescriptor approvalTypeDimensionTable = createTableDescriptor(
				"APPROVAL_TYPE",
				"REQUEST_APPROVAL_TYPE", 
				getCalmSchema() + '.' + "REQUEST_APPROVAL_TYPE",
				new IFieldDescriptor[] { typeKey, typeName, projectId },
				typeKey);
		
		return approvalTypeDimensionTable;
	}
	
	/**
	 * Approval descriptor fact.
	 * 
	 * @param approvalTypeDimensionTable Approval type dimension.
	 * @param approvalStateDimensionTable Approval state dimension.
	 * @param workItemDimensionTable Work item dimension.
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createApprovalDescriptorFact(ITableDescriptor approvalTypeDimensionTable, ITableDescriptor approvalStateDimensionTable, 
			ITableDescriptor workItemDimensionTable) throws TeamRepositoryException 
	{
		// Each descriptor row belongs to one work item through REQUEST_ID. It carries a type, a
		// cumulative state with its date, and a due date.
		IFieldDescriptor approvalDescriptorKey = createFieldDescriptor("APPROVAL_DESCRIPTOR_KEY", "REQUEST_APPROVAL_DESCRIPTOR_ID", FieldKind.LONG, 0);
		IFieldDescriptor approvalDescriptorName = createFieldDescriptor("APPROVAL_DESCRIPTOR_NAME", "NAME", FieldKind.STRING, 1);
		IFieldDescriptor requestId = createFieldDescriptor("REQUEST_ID", "REQUEST_ID", FieldKind.LONG, 1);
		IFieldDescriptor typeId = createFieldDescriptor("REQUEST_APPROVAL_TYPE_ID", "REQUEST_APPROVAL_TYPE_ID", FieldKind.LONG, 1);
		IFieldDescriptor stateId = createFieldDescriptor("CUMULATIVE_STATE_ID", "CUMULATIVE_STATE_ID", FieldKind.LONG, 1);
		IFieldDescriptor dueDate = createFieldDescriptor("APPROVAL_DUE_DATE", "DUE_DATE", FieldKind.TIMESTAMP, 1);
		IFieldDescriptor stateDate = createFieldDescriptor("CUMULATIVE_STATE_DATE", "CUMULATIVE_STATE_DATE", FieldKind.TIMESTAMP, 17);

		// For use in aggregations.
		
		IFieldDescriptor approvalCount = createFieldDescriptor("APPROVAL_COUNT", FieldKind.LONG, 1048580);
		
		// Both approval references list only the key and name columns. The cumulative-state
		// reference also adds the CUMULATIVE_ prefix, which the approval fact's state reference
		// does not.
		typeId.setReference(approvalTypeDimensionTable, new String[] { "APPROVAL_TYPE_KEY", "APPROVAL_TYPE_NAME" } );
		stateId.setReference(approvalStateDimensionTable, new String[] { "APPROVAL_STATE_KEY", "APPROVAL_STATE_NAME" }, "CUMULATIVE_");
		requestId.setReference(workItemDimensionTable);
		approvalCount.setAggregationKind(AggregationKind.COUNT);
		
		ITableDescriptor approvalDescriptorFactTable = createTableDescriptor(
				"APPROVAL_DESCRIPTOR",
				"REQUEST_APPROVAL_DESCRIPTOR", 
				getCalmSchema() + '.' + "REQUEST_APPROVAL_DESCRIPTOR",
				new IFieldDescriptor[] { approvalDescriptorKey, approvalDescriptorName, requestId, typeId, stateId, dueDate, stateDate, approvalCount },
				approvalDescriptorKey);
		
		return approvalDescriptorFactTable;
	}
	
	/**
	 * Approval fact.
	 * 
	 * @param approvalStateDimensionTable Approval state dimension.
	 * @param approvalDescriptorFactTable Approval descriptor fact.
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createApprovalFact(ITableDescriptor approvalStateDimensionTable, ITableDescriptor approvalDescriptorFactTable) 
		throws TeamRepositoryException 
	{
		// Each approval row links a descriptor, an approval state and a contributor, with the date
		// of that state.
		IFieldDescriptor approvalKey = createFieldDescriptor("APPROVAL_KEY", "REQUEST_APPROVAL_ID", FieldKind.LONG, 0);
		IFieldDescriptor approvalDescriptorId = createFieldDescriptor("REQUEST_APPROVAL_DESCRIPTOR_ID", "REQUEST_APPROVAL_DESCRIPTOR_ID", FieldKind.LONG, 1);
		IFieldDescriptor stateId = createFieldDescriptor("REQUEST_APPROVAL_STATE_ID", "REQUEST_APPROVAL_STATE_ID", FieldKind.LONG, 1);
		IFieldDescriptor approverId = createFieldDescriptor("APPROVER_ID", "APPROVER_ID", FieldKind.LONG, 1);
		IFieldDescriptor stateDate = createFieldDescriptor("STATE_DATE", "STATE_DATE", FieldKind.TIMESTAMP, 17);
		
		// The descriptor reference passes no column list, unlike the state reference on the next
		// line.
		approvalDescriptorId.setReference(approvalDescriptorFactTable);
		stateId.setReference(approvalStateDimensionTable, new String[] { "APPROVAL_STATE_KEY", "APPROVAL_STATE_NAME" });
		// The approver points at the contributor descriptor from COMMON_SNAPSHOT, with the
		// APPROVER_ prefix and no column list.
		approverId.setReference(getTableDescriptor("COMMON_SNAPSHOT", "CONTRIBUTOR"), "APPROVER_");
		
		ITableDescriptor approvalFactTable = createTableDescriptor(
				"APPROVAL",
				"REQUEST_APPROVAL", 
				getCalmSchema() + '.' + "REQUEST_APPROVAL",
				new IFieldDescriptor[] { approvalKey, approvalDescriptorId, stateId, approverId, stateDate },
				approvalKey);
		
		return approvalFactTable;
	}
	
	/**
	 * Component dimension table.
	 * 
	 * @return Table descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createComponentDimension() throws TeamRepositoryException 
	{
		// Called only from createComplexCustomAttrTables. Like category, a component keeps a UUID
		// from EXTERNAL_KEY2, here under the logical name EXTERNAL_KEY2 itself.
		IFieldDescriptor componentKey = createFieldDescriptor("COMPONENT_ID", "COMPONENT_ID", FieldKind.LONG, 0);
		IFieldDescriptor componentItemId = createFieldDescriptor("EXTERNAL_KEY2", "EXTERNAL_KEY2", FieldKind.UUID, 1);
		IFieldDescriptor componentName = createFieldDescriptor("COMPONENT_NAME", "NAME", FieldKind.STRING, 3);
		
		ITableDescriptor componentDimensionTable = createTableDescriptor(
				"COMPONENT",
				"COMPONENT",
				getOdsSchema() + '.' + "COMPONENT",
				new IFieldDescriptor[] { componentKey, componentItemId, componentName},
				componentKey);
		
		return componentDimensionTable;		
	}
	
	/**
	 * Sets up the nine reference-valued custom attribute kinds in three passes. The first pass
	 * makes a value table per kind, whose id column references a dimension. The second makes TO
	 * and FROM views for each, and the third makes WS snapshot views. The value tables come first
	 * because the views read column names from them, and each kind passes the same column name and
	 * dimension to all four builders.
	 */
	private void createComplexCustomAttrTables(ITableDescriptor categoryDimensionTable, ITableDescriptor releaseDimensionTable, 
			ITableDescriptor workItemDimensionTable, ITableDescriptor workitemChangesFactTable, ITableDescriptor workitemStatesFactTable) throws TeamRepositoryException
	{
		// The component dimension is created here, and only the component attribute tables
		// reference it.
		ITableDescriptor componentDimensionTable = createComponentDimension();
		// Each value table is named after its kind, and its id column, such as VAL_COMPONENT_ID,
		// must be repeated unchanged in that kind's TO, FROM and WS calls.
		ITableDescriptor wcExtComponentFactTable = createWCComplexExtFact(workitemChangesFactTable, "WC_COMPONENT_EXT",
				"REQUEST_HISTORY_COMPONENT_EXT", getCalmSchema() + '.' + "REQUEST_HISTORY_COMPONENT_EXT", "VAL_COMPONENT_ID", componentDimensionTable);
		ITableDescriptor wcExtCategoryFactTable = createWCComplexExtFact(workitemChangesFactTable, "WC_CATEGORY_EXT",
				"REQUEST_HISTORY_CATEGORY_EXT", getCalmSchema() + '.' + "REQUEST_HISTORY_CATEGORY_EXT", "VAL_REQUEST_CATEGORY_ID", categoryDimensionTable);
		// Resource, iteration, project, team and timeline values point at COMMON_SNAPSHOT
		// descriptors looked up by name. Category and release values use the lookups built in
		// createTableDescriptors.
		ITableDescriptor wcExtResourceFactTable = createWCComplexExtFact(workitemChangesFactTable, "WC_RESOURCE_EXT",
				"REQUEST_HISTORY_RESOURCE_EXT", getCalmSchema() + '.' + "REQUEST_HISTORY_RESOURCE_EXT", "VAL_RESOURCE_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "CONTRIBUTOR"));
		ITableDescriptor wcExtReleaseFactTable = createWCComplexExtFact(workitemChangesFactTable, "WC_RELEASE_EXT",
				"REQUEST_HISTORY_RELEASE_EXT", getCalmSchema() + '.' + "REQUEST_HISTORY_RELEASE_EXT", "VAL_RELEASE_ID", releaseDimensionTable);
		ITableDescriptor wcExtIterationFactTable = createWCComplexExtFact(workitemChangesFactTable, "WC_ITERATION_EXT",
				"REQUEST_HISTORY_ITERATION_EXT", getCalmSchema() + '.' + "REQUEST_HISTORY_ITERATION_EXT", "VAL_ITERATION_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "SMPL_ITER"));
		ITableDescriptor wcExtProjectFactTable = createWCComplexExtFact(workitemChangesFactTable, "WC_PROJECT_EXT",
				"REQUEST_HISTORY_PROJECT_EXT", getCalmSchema() + '.' + "REQUEST_HISTORY_PROJECT_EXT", "VAL_PROJECT_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));
		ITableDescriptor wcExtTeamFactTable = createWCComplexExtFact(workitemChangesFactTable, "WC_TEAM_EXT",
				"REQUEST_HISTORY_TEAM_EXT", getCalmSchema() + '.' + "REQUEST_HISTORY_TEAM_EXT", "VAL_TEAM_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "TEAM_AREA"));
		ITableDescriptor wcExtTimelineFactTable = createWCComplexExtFact(workitemChangesFactTable, "WC_TIMELINE_EXT",
				"REQUEST_HISTORY_TIMELINE_EXT", getCalmSchema() + '.' + "REQUEST_HISTORY_TIMELINE_EXT", "VAL_TIMELINE_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "DEV_LINE"));
		// Request-valued attributes reference the work item dimension, whose key maps to
		// REQUEST_ID.
		ITableDescriptor wcExtRequestFactTable = createWCComplexExtFact(workitemChangesFactTable, "WC_REQUEST_EXT",
				"REQUEST_HISTORY_REQUEST_EXT", getCalmSchema() + '.' + "REQUEST_HISTORY_REQUEST_EXT", "VAL_REQUEST_ID", workItemDimensionTable);
		
		// TO views for the nine kinds, each given the value table made above and the same id
		// column and dimension.
		createWCComplexExtToFact(workitemChangesFactTable, wcExtComponentFactTable, "WC_COMPONENT_EXT_TO", "VAL_COMPONENT_ID", componentDimensionTable);
		createWCComplexExtToFact(workitemChangesFactTable, wcExtCategoryFactTable, "WC_CATEGORY_EXT_TO", "VAL_REQUEST_CATEGORY_ID", categoryDimensionTable);
		createWCComplexExtToFact(workitemChangesFactTable, wcExtResourceFactTable, "WC_RESOURCE_EXT_TO", "VAL_RESOURCE_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "CONTRIBUTOR"));
		createWCComplexExtToFact(workitemChangesFactTable, wcExtReleaseFactTable, "WC_RELEASE_EXT_TO", "VAL_RELEASE_ID", releaseDimensionTable);
		createWCComplexExtToFact(workitemChangesFactTable, wcExtIterationFactTable, "WC_ITERATION_EXT_TO", "VAL_ITERATION_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "SMPL_ITER"));
		createWCComplexExtToFact(workitemChangesFactTable, wcExtProjectFactTable, "WC_PROJECT_EXT_TO", "VAL_PROJECT_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));
		createWCComplexExtToFact(workitemChangesFactTable, wcExtTeamFactTable, "WC_TEAM_EXT_TO", "VAL_TEAM_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "TEAM_AREA"));
		createWCComplexExtToFact(workitemChangesFactTable, wcExtTimelineFactTable, "WC_TIMELINE_EXT_TO", "VAL_TIMELINE_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "DEV_LINE"));
		createWCComplexExtToFact(workitemChangesFactTable, wcExtRequestFactTable, "WC_REQUEST_EXT_TO", "VAL_REQUEST_ID", 
				workItemDimensionTable);
		
		// FROM views for the nine kinds, in the same order and with the same arguments as the TO
		// views.
		createWCComplexExtFromFact(workitemChangesFactTable, wcExtComponentFactTable, "WC_COMPONENT_EXT_FROM", "VAL_COMPONENT_ID", componentDimensionTable);
		createWCComplexExtFromFact(workitemChangesFactTable, wcExtCategoryFactTable, "WC_CATEGORY_EXT_FROM", "VAL_REQUEST_CATEGORY_ID", categoryDimensionTable);
		createWCComplexExtFromFact(workitemChangesFactTable, wcExtResourceFactTable, "WC_RESOURCE_EXT_FROM", "VAL_RESOURCE_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "CONTRIBUTOR"));
		createWCComplexExtFromFact(workitemChangesFactTable, wcExtReleaseFactTable, "WC_RELEASE_EXT_FROM", "VAL_RELEASE_ID", releaseDimensionTable);
		createWCComplexExtFromFact(workitemChangesFactTable, wcExtIterationFactTable, "WC_ITERATION_EXT_FROM", "VAL_ITERATION_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "SMPL_ITER"));
		createWCComplexExtFromFact(workitemChangesFactTable, wcExtProjectFactTable, "WC_PROJECT_EXT_FROM", "VAL_PROJECT_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));
		createWCComplexExtFromFact(workitemChangesFactTable, wcExtTeamFactTable, "WC_TEAM_EXT_FROM", "VAL_TEAM_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "TEAM_AREA"));
		createWCComplexExtFromFact(workitemChangesFactTable, wcExtTimelineFactTable, "WC_TIMELINE_EXT_FROM", "VAL_TIMELINE_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "DEV_LINE"));
		createWCComplexExtFromFact(workitemChangesFactTable, wcExtRequestFactTable, "WC_REQUEST_EXT_FROM", "VAL_REQUEST_ID", 
				workItemDimensionTable);
		
		// WS views for the nine kinds, which also need the snapshot fact.
		createWSComplexExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtComponentFactTable, "WS_COMPONENT_EXT", "VAL_COMPONENT_ID", componentDimensionTable);
		createWSComplexExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtCategoryFactTable, "WS_CATEGORY_EXT", "VAL_REQUEST_CATEGORY_ID", categoryDimensionTable);
		createWSComplexExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtResourceFactTable, "WS_RESOURCE_EXT", "VAL_RESOURCE_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "CONTRIBUTOR"));
		createWSComplexExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtReleaseFactTable, "WS_RELEASE_EXT", "VAL_RELEASE_ID", releaseDimensionTable);
		createWSComplexExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtIterationFactTable, "WS_ITERATION_EXT", "VAL_ITERATION_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "SMPL_ITER"));
		createWSComplexExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtProjectFactTable, "WS_PROJECT_EXT", "VAL_PROJECT_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "PROJECT_AREA"));
		createWSComplexExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtTeamFactTable, "WS_TEAM_EXT", "VAL_TEAM_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "TEAM_AREA"));
		createWSComplexExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtTimelineFactTable, "WS_TIMELINE_EXT", "VAL_TIMELINE_ID", 
				getTableDescriptor("COMMON_SNAPSHOT", "DEV_LINE"));
		createWSComplexExtFact(workitemChangesFactTable, workitemStatesFactTable, wcExtRequestFactTable, "WS_REQUEST_EXT", "VAL_REQUEST_ID", 
				workItemDimensionTable);
	}
	
	/**
	 * Work item core extensible attribute add table for complex types
	 * 
	 * @param workitemChangesFactTable Work item changes fact table.
	 * @param tableName Name of the table.
	 * @param tableDbName DB table name.
	 * @param tableQName Qualified table name.
	 * @param valColumn Value column name.
	 * @param dimTable Dimension table.
	 * @return View descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWCComplexExtFact(ITableDescriptor workitemChangesFactTable, String tableName, String tableDbName, 
			String tableQName, String valColumn, ITableDescriptor dimTable) throws TeamRepositoryException
	{
		// Same shape as createWCExtFact, but the value is one LONG id column whose name comes from
		// valColumn. No NUM field and no size rule apply.
		IFieldDescriptor wcFactId = createFieldDescriptor("WC_FACTID", "REQUEST_HISTORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor name = createFieldDescriptor("KEY", "NAME", FieldKind.STRING, 1);
		// valColumn serves as both the logical name and the database column, for example
		// VAL_TEAM_ID. The views pass it to getFieldDescriptor to find this field again.
		IFieldDescriptor val	 = createFieldDescriptor(valColumn, valColumn, FieldKind.LONG, 1);

		wcFactId.setReference(workitemChangesFactTable, new String[] { 
				"FACT_ID", "WI_ID", "WI_NAME", "WI_ARCHIVED", "TIMESTAMP", "DATE", "PROJECT_ID", "TEAM_ID", "REQUEST_CATEGORY_ID", "ITERATION_ID", "WI_TYPE_ID", "WI_STATUS_ID", 
				"WI_STATE_ID", "WI_PRIORITY_ID", "WI_SEVERITY_ID", "WI_RESOLUTION_ID", "WI_DELIVERABLE_ID", "TAGS", "SUMMARY" });
		// Every complex kind's value references its dimension with the VAL_ prefix and no column
		// list.
		val.setReference(dimTable, "VAL_");

		// No key field is passed; the table has exactly three fields.
		ITableDescriptor table = createTableDescriptor(
				tableName, 
				tableDbName, 
				tableQName, 
				new IFieldDescriptor[] { wcFactId, name, val },
				null);

		return table;		
	}

	/**
	 * Work item core extensible attribute composite table for projections.
	 * 
	 * @param workitemChangesFactTable Work item changes fact table.
	 * @param wcExtFactTable Work item extensible changes fact table.
	 * @param tableName Name of the table.
	 * @param valColumn Value column name.
	 * @param dimTable Dimension table.
	 * @return View descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWCComplexExtToFact(ITableDescriptor workitemChangesFactTable, ITableDescriptor wcExtFactTable, 
			String tableName, String valColumn, ITableDescriptor dimTable) throws TeamRepositoryException
	{
		// Built like the simple TO view, except that the value is the id column named by valColumn
		// and references the kind's dimension.
		IFieldDescriptor wcTime = createFieldDescriptor("TIMESTAMP", "REC_DATE", FieldKind.TIMESTAMP, 17);
		IFieldDescriptor wcFactId = createFieldDescriptor("WC_FACTID", "REQUEST_HISTORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor name = createFieldDescriptor("KEY", "NAME", FieldKind.STRING, 2097153);
		IFieldDescriptor val = createFieldDescriptor(valColumn, valColumn, FieldKind.LONG, 1);
		IFieldDescriptor changes = createFieldDescriptor("CHANGES", FieldKind.LONG, 0);

		wcFactId.setReference(workitemChangesFactTable, new String[] { 
				"FACT_ID", "WI_ID", "WI_NAME", "WI_ARCHIVED", "PROJECT_ID", "TEAM_ID", "REQUEST_CATEGORY_ID", "ITERATION_ID", "WI_TYPE_ID", "WI_STATUS_ID", 
				"WI_STATE_ID", "WI_PRIORITY_ID", "WI_SEVERITY_ID", "WI_RESOLUTION_ID", "WI_DELIVERABLE_ID", "TAGS", "SUMMARY" });
		val.setReference(dimTable, "VAL_");
		changes.setAggregationKind(AggregationKind.SUM);

		IViewDescriptor table = createViewDescriptor(
				tableName, 
				new IFieldDescriptor[] { wcTime, wcFactId, name, val, changes },
				null);

		// Same four-way join as the simple TO view, comparing ids instead of plain values. A team
		// attribute moving from one team id to another gives 1, and an unchanged id gives 0. Pairs
		// where either id is NULL also give 1 under SQL equality rules.
		String select = workitemChangesFactTable.getName() + "@SELECT E." + workitemChangesFactTable.getFieldDescriptor("DATE").getDbName() + " AS " + wcTime.getDbName()
			+ ", C." + wcExtFactTable.getFieldDescriptor("WC_FACTID").getDbName() + " AS " + wcFactId.getDbName()
			+ ", C." + wcExtFactTable.getFieldDescriptor("KEY").getDbName() + " AS " + name.getDbName()
			+ ", C." + wcExtFactTable.getFieldDescriptor(valColumn).getDbName() + " AS " + val.getDbName()
			+ ", (CASE WHEN (" + "C." + wcExtFactTable.getFieldDescriptor(valColumn).getDbName() + " = D." + wcExtFactTable.getFieldDescriptor(valColumn).getDbName() + ") " + 
					"THEN 0 ELSE 1 END) AS " + changes.getDbName()
			+ " FROM " + wcExtFactTable.getQualifiedDbName() + " C, " + wcExtFactTable.getQualifiedDbName() + " D"
			+ ", " + workitemChangesFactTable.getQualifiedDbName() + " E, " + workitemChangesFactTable.getQualifiedDbName() + " F"
			+ " WHERE C." + "REQUEST_HISTORY_ID" + " = E." + "REQUEST_HISTORY_ID"
			+ " AND D." + "REQUEST_HISTORY_ID" + " = F." + "REQUEST_HISTORY_ID"
			+ " AND E." + "PREV_REQUEST_HISTORY_ID" + " = F." + "REQUEST_HISTORY_ID"
			+ " AND C." + "NAME" + " = D." + "NAME";
		
		table.setSelect(select);

		return table;
	}

	/**
	 * Work item core extensible attribute composite table for projections.
	 * 
	 * @param workitemChangesFactTable Work item changes fact table.
	 * @param wcExtFactTable Work item extensible changes fact table.
	 * @param tableName Name of the table.
	 * @param valColumn Value column name.
	 * @param dimTable Dimension table.
	 * @return View descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWCComplexExtFromFact(ITableDescriptor workitemChangesFactTable, ITableDescriptor wcExtFactTable, 
			String tableName, String valColumn, ITableDescriptor dimTable) throws TeamRepositoryException
	{
		// Built like the simple FROM view, except that the value is the id column named by
		// valColumn.
		IFieldDescriptor wcTime = createFieldDescriptor("TIMESTAMP", "REC_DATE", FieldKind.TIMESTAMP, 17);
		IFieldDescriptor wcFactId = createFieldDescriptor("WC_FACTID", "REQUEST_HISTORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor name = createFieldDescriptor("KEY", "NAME", FieldKind.STRING, 2097153);
		IFieldDescriptor val = createFieldDescriptor(valColumn, valColumn, FieldKind.LONG, 1);
		IFieldDescriptor changes = createFieldDescriptor("CHANGES", FieldKind.LONG, 0);

		wcFactId.setReference(workitemChangesFactTable, new String[] { 
				"FACT_ID", "WI_ID", "WI_NAME", "WI_ARCHIVED", "PROJECT_ID", "TEAM_ID", "REQUEST_CATEGORY_ID", "ITERATION_ID", "WI_TYPE_ID", "WI_STATUS_ID", 
				"WI_STATE_ID", "WI_PRIORITY_ID", "WI_SEVERITY_ID", "WI_RESOLUTION_ID", "WI_DELIVERABLE_ID", "TAGS", "SUMMARY" });
		val.setReference(dimTable, "VAL_");
		changes.setAggregationKind(AggregationKind.SUM);

		IViewDescriptor table = createViewDescriptor(
				tableName, 
				new IFieldDescriptor[] { wcTime, wcFactId, name, val, changes },
				null);

		// F follows E, because E's REQUEST_HISTORY_ID equals F's PREV_REQUEST_HISTORY_ID. The old
		// id from C is therefore reported on F's date, and the newest id of each attribute yields
		// no row.
		String select = workitemChangesFactTable.getName() + "@SELECT F." + workitemChangesFactTable.getFieldDescriptor("DATE").getDbName() + " AS " + wcTime.getDbName()
			+ ", C." + wcExtFactTable.getFieldDescriptor("WC_FACTID").getDbName() + " AS " + wcFactId.getDbName()
			+ ", C." + wcExtFactTable.getFieldDescriptor("KEY").getDbName() + " AS " + name.getDbName()
			+ ", C." + wcExtFactTable.getFieldDescriptor(valColumn).getDbName() + " AS " + val.getDbName()
			+ ", (CASE WHEN (" + "C." + wcExtFactTable.getFieldDescriptor(valColumn).getDbName() + " = D." + wcExtFactTable.getFieldDescriptor(valColumn).getDbName() + ") " +
					"THEN 0 ELSE 1 END) AS " + changes.getDbName()
			+ " FROM " + wcExtFactTable.getQualifiedDbName() + " C, " + wcExtFactTable.getQualifiedDbName() + " D"
			+ ", " + workitemChangesFactTable.getQualifiedDbName() + " E, " + workitemChangesFactTable.getQualifiedDbName() + " F"
			+ " WHERE C." + "REQUEST_HISTORY_ID" + " = E." + "REQUEST_HISTORY_ID"
			+ " AND D." + "REQUEST_HISTORY_ID" + " = F." + "REQUEST_HISTORY_ID"
			+ " AND E." + "REQUEST_HISTORY_ID" + " = F." + "PREV_REQUEST_HISTORY_ID"
			+ " AND C." + "NAME" + " = D." + "NAME";
		
		table.setSelect(select);

		return table;
	}
	
	/**
	 * Work item core extensible attribute projections fact views for complex types
	 * 
	 * @param workitemChangesFactTable Work item changes fact table.
	 * @param workitemStatesFactTable Work item snapshot fact table.
	 * @param wcExtFactTable Work item extensible changes fact table.
	 * @param tableName Name of the table.
	 * @param valColumn Value column name.
	 * @param dimTable Dimension table.
	 * @return View descriptor.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private ITableDescriptor createWSComplexExtFact(ITableDescriptor workitemChangesFactTable, ITableDescriptor workitemStatesFactTable, 
			ITableDescriptor wcExtFactTable, String tableName, String valColumn, ITableDescriptor dimTable) 
		throws TeamRepositoryException
	{
		// Same fields as the simple WS view except that VAL is the referenced id column. There is
		// no NUM field, so one layout fits every kind.
		IFieldDescriptor wsTime = createFieldDescriptor("TIMESTAMP", "REC_DATETIME", FieldKind.TIMESTAMP, 17);
		IFieldDescriptor wcFactId = createFieldDescriptor("WC_FACTID", "REQUEST_HISTORY_ID", FieldKind.LONG, 1);
		IFieldDescriptor wsWiCount = createFieldDescriptor("WI_COUNT", FieldKind.LONG, 1048580);
		IFieldDescriptor name = createFieldDescriptor("KEY", "NAME", FieldKind.STRING, 2097153);
		IFieldDescriptor val = createFieldDescriptor(valColumn, valColumn, FieldKind.LONG, 1);

		wcFactId.setReference(workitemChangesFactTable, new String[] { 
				"FACT_ID", "WI_ID", "WI_NAME", "WI_ARCHIVED", "PROJECT_ID", "TEAM_ID", "REQUEST_CATEGORY_ID", "ITERATION_ID", "WI_TYPE_ID", "WI_STATUS_ID", 
				"WI_STATE_ID", "WI_PRIORITY_ID", "WI_SEVERITY_ID", "WI_RESOLUTION_ID", "WI_DELIVERABLE_ID", "TAGS", "DURATION", "TIME_SPENT" });
		val.setReference(dimTable, "VAL_");
		wsWiCount.setAggregationKind(AggregationKind.COUNT);

		IViewDescriptor table = null;

		// Only one field layout exists here, so the view is created directly rather than in two
		// branches.
		table = createViewDescriptor(tableName, new IFieldDescriptor[] { wsTime, wcFactId, name, val, wsWiCount }, null);

		// The join is the same as in the simple WS view: snapshot to change record to value rows.
		// Each snapshot gives one row per attribute name stored for its change record.
		String select = workitemStatesFactTable.getName() + "@SELECT S." + workitemStatesFactTable.getFieldDescriptor("TIMESTAMP").getDbName() + " AS " + wsTime.getDbName()
				+ ", S." + workitemStatesFactTable.getFieldDescriptor("WC_FACTID").getDbName() + " AS " + wcFactId.getDbName()
				+ ", E." + wcExtFactTable.getFieldDescriptor("KEY").getDbName() + " AS " + name.getDbName()
				+ ", E." + wcExtFactTable.getFieldDescriptor(valColumn).getDbName() + " AS " + val.getDbName()
				+ " FROM " + workitemChangesFactTable.getQualifiedDbName() + " C, " + workitemStatesFactTable.getQualifiedDbName() + " S, " + wcExtFactTable.getQualifiedDbName() + " E"
				+ " WHERE S." + workitemStatesFactTable.getFieldDescriptor("WC_FACTID").getDbName() + " = C." + workitemChangesFactTable.getFieldDescriptor("FACT_ID").getDbName()
				+ " AND E." + wcExtFactTable.getFieldDescriptor("WC_FACTID").getDbName() + " = C." + workitemChangesFactTable.getFieldDescriptor("FACT_ID").getDbName();

		table.setSelect(select);
		
		return table;	
	}
	
	/**
	 * Platform version time diff function.
	 * 
	 * @param column1 Column 1 name.
	 * @param column2 Column 2 name.
	 * @return Time diff function string.
	 * @throws TeamRepositoryException When a Jazz repository error occurs.
	 */
	private String timeDiff(String column1, String column2) throws TeamRepositoryException
	{
		// Expecting "value 1" - "value 2".
		
		String dbVendor = getDbVendor().toLowerCase(Locale.ENGLISH);
		
		// The vendor is matched by prefix on its lower-cased name, since indexOf(...) == 0 holds
		// only when the name starts with that text. Lower-casing with Locale.ENGLISH keeps the
		// comparison independent of the default locale's case rules.
		if (dbVendor.indexOf("db2") == 0)
		{
			// A null first column means the current time, written in each vendor's own syntax. The
			// aging view relies on this to measure open items up to now.
			if (column1 == null)
			{
				column1 = "CURRENT TIMESTAMP";
			}
			
			// Both values are cast to dates before DAYS, so time of day is dropped. A start at
			// 23:00 on one day and an end at 01:00 the next count as 1 day.
			return "DAYS(CAST(" + column1 + " AS DATE)) - DAYS(CAST(" + column2 + " AS DATE))";
		}
		else if (dbVendor.indexOf("derby") == 0)
		{
			if (column1 == null)
			{
				column1 = "CURRENT TIMESTAMP";
			}
			
			// The JDBC escape TIMESTAMPDIFF returns its third argument minus its second. column2
			// is placed first so the result stays column1 minus column2.
			return "{fn TIMESTAMPDIFF(SQL_TSI_DAY, " + column2 + ", " + column1 + ")}";
		}
		else if (dbVendor.indexOf("oracle") == 0)
		{
			if (column1 == null)
			{
				column1 = "CURRENT_TIMESTAMP";
			}
			
			// Subtracting one DATE from another gives a number of days, with column1 first.
			return "CAST(" + column1 + " AS DATE) - CAST(" + column2 + " AS DATE)";
		}
		else if (dbVendor.indexOf("sqlserver") == 0)
		{
			if (column1 == null)
			{
				column1 = "GETDATE()";
			}
			
			// DATEDIFF returns the third argument minus the second, so column2 again comes first
			// and the sign matches the other branches.
			return "DATEDIFF(DAY, CAST(" + column2 + " AS DATE), CAST(" + column1 + " AS DATE))";
		}
		
		// For any other vendor the text INVALID DATABASE VENDOR followed by the vendor name is
		// returned in place of an expression. That text is spliced into the view SQL just as an
		// expression would be.
		return "INVALID DATABASE VENDOR: " + dbVendor;
	}
	
	/**
	 * Is used to see if a FieldKind is a normal "string" type.
	 * 
	 * @param kind FieldKind type.
	 * @return Whether or not the input FieldKind is of TEXT type.
	 */
	private boolean isString(FieldKind kind)
	{
		// Only STRING counts as a string kind. kind must not be null, since equals is called on
		// it.
		return (kind.equals(FieldKind.STRING));
	}
	
	/**
	 * Is used to see if a FieldKind is a numerical type.
	 * 
	 * @param kind FieldKind type.
	 * @return Whether or not the input FieldKind is of NUMERIC... type.
	 */
	private boolean isNumeric(FieldKind kind)
	{
		// Five kinds count as numeric. Every other kind, such as BOOLEAN, TIMESTAMP, STRING or
		// UUID, returns false, and kind must not be null.
		if (kind.equals(FieldKind.INTEGER) || kind.equals(FieldKind.LONG) || kind.equals(FieldKind.DOUBLE) || kind.equals(FieldKind.FLOAT)
				|| kind.equals(FieldKind.BIGDECIMAL))
		{
			return true;
		}
		
		return false;
	}
}
