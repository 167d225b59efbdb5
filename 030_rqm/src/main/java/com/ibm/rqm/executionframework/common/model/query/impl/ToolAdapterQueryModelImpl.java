package com.ibm.rqm.executionframework.common.model.query.impl;

import com.ibm.rqm.executionframework.common.model.query.BaseToolAdapterQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * The model that manages the query paths of ToolAdapter objects.
 */
@SuppressWarnings("all")
public class ToolAdapterQueryModelImpl extends SimpleItemQueryModelImpl
		implements
			BaseToolAdapterQueryModel.ManyToolAdapterQueryModel,
			BaseToolAdapterQueryModel.ToolAdapterQueryModel {

	/**
	 * The NumericField for the ID
	 */
	private com.ibm.team.repository.common.internal.querypath.NumericField id;
	
	/**
	 * The StringField for the Name
	 */
	private com.ibm.team.repository.common.internal.querypath.StringField name;
	
	/**
	 * The StringField for the hostName
	 */
	private com.ibm.team.repository.common.internal.querypath.StringField hostName;
	
	/**
	 * The NumericField for the pollingInterval
	 */
	private com.ibm.team.repository.common.internal.querypath.NumericField pollingInterval;
	
	/**
	 * The BooleanField for Busy
	 */
	private com.ibm.team.repository.common.internal.querypath.BooleanField busy;
	
	/**
	 * The StringField for the ExternalID
	 */
	private com.ibm.team.repository.common.internal.querypath.StringField externalId;
	
	/**
	 * The StringField for the Adapter Type
	 */
	private com.ibm.team.repository.common.internal.querypath.StringField adapterType;
	
	/**
	 * The ProjectArea Reference
	 */
	private ProjectAreaQueryModelImpl projectArea;
	
	/**
	 * the NumericField for Last Heartbeat
	 */
	private com.ibm.team.repository.common.internal.querypath.NumericField lastHeartBeat;

	/**
	 * @param anExtent Entry point
	 * @param aField Field name
	 */
	public ToolAdapterQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		// This binds the path to the ToolAdapter item type in the com.ibm.rqm.executionframework
		// namespace. It must run after super, which is what makes _implementation available.
		_implementation.setItemType("ToolAdapter", "com.ibm.rqm.executionframework");
	}

	
	/**
	 * Get the NumericField for the ID.
	 *
	 * @return The NumericField for the ID of the ToolAdapter
	 */
	public com.ibm.team.repository.common.internal.querypath.NumericField id() {
		// This is null until initProperties has run. The same holds for every scalar field getter
		// in this class.
		return id;
	}
	
	/**
	 * Get the IStringField for the Name of the Tool Adapter.
	 *
	 * @return The IStringField for the name of the Tool Adapter
	 */
	public com.ibm.team.repository.common.internal.querypath.StringField name() {
		return name;
	}
	
	/**
	 * Get the IStringField for the host name of the Tool Adapter.
	 *
	 * @return The IStringField for the host name of the Tool Adapter
	 */
	public com.ibm.team.repository.common.internal.querypath.StringField hostName() {
		return hostName;
	}
	
	/**
	 * Get the NumericField for the Polling Interval of the Tool Adapter.
	 *
	 * @return The NumericField for the Polling Interval of the Tool Adapter
	 */
	public com.ibm.team.repository.common.internal.querypath.NumericField pollingInterval() {
		return pollingInterval;
	}
	
	/**
	 * Get the IBooleanField for the Busy status of the ToolAdapter
	 *
	 * @return The IBooleanField for the busy status of the ToolAdapter
	 */
	public com.ibm.team.repository.common.internal.querypath.BooleanField busy() {
		return busy;
	}
	
	
	/**
	 * Get the IStringField for the External ID
	 *
	 * @return The IStringField for the external ID
	 */
	public com.ibm.team.repository.common.internal.querypath.StringField externalId() {
		return externalId;
	}


	/**
	 * Get the IStringField for the Adapter Type
	 *
	 * @return The IStringField for the Adapter Type
	 */
	public com.ibm.team.repository.common.internal.querypath.StringField adapterType() {
		return adapterType;
	}
	
	/**
	 * Get the ProjectAreaQueryModelImpl of the Project Area, created on first use.
	 *
	 * @return The ProjectAreaQueryModelImpl of the Project Area
	 */

	public ProjectAreaQueryModelImpl projectArea() {
		// The lock on this makes sure concurrent callers build only one projectArea child.
		synchronized(this) {
			if (projectArea == null) {
				// The reference name "projectArea" must match the name registered in
				// initProperties and the name checked in getReference.
				projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
			}
			return projectArea;
		}
	}

	/**
	 * Get the NumericField for the Last Heart beat for the Tool Adapter.
	 *
	 * @return The NumericField for the Last Heartbeat of the Tool Adapter
	 */
	public com.ibm.team.repository.common.internal.querypath.NumericField lastHeartBeat() {
		return lastHeartBeat;
	}
	
	

	/**
	 * Each scalar field is built once here and registered in both allFieldNames and allFields. A
	 * field missing from either list is left out of name-based lookup.
	 */
	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		// The superclass entries are registered first, so the inherited properties come before
		// this type's properties.
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		id = new com.ibm.team.repository.common.internal.querypath.NumericField(_implementation, "id", Integer.class.getName());
		allFieldNames.add("id");
		allFields.put("id", id);
		name = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "name");
		allFieldNames.add("name");
		allFields.put("name", name);
		hostName = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "hostName");
		allFieldNames.add("hostName");
		allFields.put("hostName", hostName);
		// pollingInterval is typed as Long, while id is typed as Integer.
		pollingInterval = new com.ibm.team.repository.common.internal.querypath.NumericField(_implementation, "pollingInterval", Long.class.getName());
		allFieldNames.add("pollingInterval");
		allFields.put("pollingInterval", pollingInterval);
		busy = new com.ibm.team.repository.common.internal.querypath.BooleanField(_implementation, "busy");
		allFieldNames.add("busy");
		allFields.put("busy", busy);
		externalId = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "externalId");
		allFieldNames.add("externalId");
		allFields.put("externalId", externalId);
		adapterType = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "adapterType");
		allFieldNames.add("adapterType");
		allFields.put("adapterType", adapterType);
		// projectArea is only named here. Its model is created lazily by projectArea() and is
		// reached through getReference.
		allReferenceNames.add("projectArea");
		// lastHeartBeat is typed as Long, like pollingInterval.
		lastHeartBeat = new com.ibm.team.repository.common.internal.querypath.NumericField(_implementation, "lastHeartBeat", Long.class.getName());
		allFieldNames.add("lastHeartBeat");
		allFields.put("lastHeartBeat", lastHeartBeat);
	}

	/**
	 * This resolves "projectArea" to its lazily built child model. Any other name falls through to
	 * the superclass.
	 */
	@Override
	protected AbstractQueryPathModel getReference(String name) {
		if ("projectArea".equals(name)) {
			return projectArea();
		}
		return super.getReference(name);
	}
}
