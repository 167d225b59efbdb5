package com.ibm.rqm.executionframework.common.model.query.impl;

import com.ibm.rqm.executionframework.common.model.query.BaseAdapterRequestQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.EnumField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * The model that manages the query paths of Adapter Request objects.
 */
@SuppressWarnings("all")
public class AdapterRequestQueryModelImpl extends SimpleItemQueryModelImpl
		implements
			BaseAdapterRequestQueryModel.ManyAdapterRequestQueryModel,
			BaseAdapterRequestQueryModel.AdapterRequestQueryModel {

	/**
	 * The NumericField for the ID
	 */
	private com.ibm.team.repository.common.internal.querypath.NumericField id;
	
	/**
	 * The NumericField for the selectedAdapterId
	 */
	private com.ibm.team.repository.common.internal.querypath.NumericField selectedAdapterId;
	
	/**
	 * The NumericField for the progress
	 */
	private com.ibm.team.repository.common.internal.querypath.NumericField progress;
	
	/**
	 * The AdapterResponse Reference
	 */
	private AdapterResponseQueryModelImpl response;
	
	/**
	 * The EnumField for the Request Type
	 */
	private com.ibm.team.repository.common.internal.querypath.EnumField requestType;
	
	/**
	 * The IBooleanField for Taken
	 */
	private com.ibm.team.repository.common.internal.querypath.BooleanField taken;
	
	/**
	 * The IStringField for State
	 */
	private com.ibm.team.repository.common.internal.querypath.StringField state;
	
	/**
	 * The ProjectArea Reference
	 */
	private ProjectAreaQueryModelImpl projectArea;
	
	/**
	 * The IBooleanField for Scrapable
	 */
	private com.ibm.team.repository.common.internal.querypath.BooleanField scrapable;

	/**
	 * @param anExtent Entry point
	 * @param aField Field name
	 */
	public AdapterRequestQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		// This binds the path to the AdapterRequest item type in the
		// com.ibm.rqm.executionframework namespace. It must run after super, which is what makes
		// _implementation available.
		_implementation.setItemType("AdapterRequest", "com.ibm.rqm.executionframework");
	}

	
	/**
	 * Get the NumericField for the ID.
	 *
	 * @return The NumericField for the ID of the Adapter Request
	 */
	public com.ibm.team.repository.common.internal.querypath.NumericField id() {
		// This is null until initProperties has run. The same holds for every scalar field getter
		// in this class.
		return id;
	}
	
	/**
	 * Get the NumericField for the Selectd Adapter ID.
	 *
	 * @return The NumericField for the Selected Adapter ID.
	 */
	public com.ibm.team.repository.common.internal.querypath.NumericField selectedAdapterId() {
		return selectedAdapterId;
	}

	/**
	 * Get the NumericField for the Adapter Response progress.
	 *
	 * @return The NumericField for the response progress
	 */
	public com.ibm.team.repository.common.internal.querypath.NumericField progress() {
		return progress;
	}
	
	/**
	 * Get the AdapterResponseQueryModelImpl of the Response, created on first use.
	 *
	 * @return The AdapterResponseQueryModelImpl of the Response
	 */

	public AdapterResponseQueryModelImpl response() {
		// The lock on this makes sure concurrent callers build only one response child. A second
		// instance would otherwise replace the first one, and paths already built from it would be
		// left detached.
		synchronized(this) {
			if (response == null) {
				// The child is rooted at this model's _implementation under the reference name
				// "response". That name must match the one registered in initProperties and
				// checked in getReference.
				response = new AdapterResponseQueryModelImpl(_implementation, "response");
			}
			return response;
		}
	}
	
	/**
	 * Get the IEnumField for the Request type of the Adapter Request
	 *
	 * @return The IEnumField for the request type
	 */
	public com.ibm.team.repository.common.internal.querypath.EnumField requestType() {
		return requestType;
	}
	
	/**
	 * Get the IBooleanField for the value of the Taken of the Adapter Request
	 *
	 * @return The IBooleanField for the taken of the Adapter request
	 */
	public com.ibm.team.repository.common.internal.querypath.BooleanField taken() {
		return taken;
	}
	
	/**
	 * Get the IStringField for the value of the State of the Adapter Request
	 *
	 * @return The IStringField for the state of the Adapter request
	 */
	public com.ibm.team.repository.common.internal.querypath.StringField state() {
		return state;
	}
	
	/**
	 * Get the ProjectAreaQueryModelImpl of the Project Area, created on first use.
	 *
	 * @return The ProjectAreaQueryModelImpl of the Project Area
	 */

	public ProjectAreaQueryModelImpl projectArea() {
		// The lock on this is the same one response() uses, so the two lazy children never race on
		// creation.
		synchronized(this) {
			if (projectArea == null) {
				// The reference name "projectArea" must match the name added to allReferenceNames
				// and the name checked in getReference.
				projectArea = new ProjectAreaQueryModelImpl(_implementation, "projectArea");
			}
			return projectArea;
		}
	}
	
	/**
	 * Get the IBooleanField for the value of the Scrapable of the Adapter Request
	 *
	 * @return The IBooleanField for the scrapable of the Adapter request
	 */
	public com.ibm.team.repository.common.internal.querypath.BooleanField scrapable() {
		return scrapable;
	}

	/**
	 * Each scalar field is built once here and registered twice, by name in allFieldNames and by
	 * name-to-field in allFields. A field missing from either list is left out of name-based
	 * lookup.
	 */
	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		// The superclass entries are registered first, so the inherited properties keep their
		// place ahead of this type's properties.
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		// id is typed as Integer. Changing the type name changes how the numeric comparisons are
		// typed.
		id = new com.ibm.team.repository.common.internal.querypath.NumericField(_implementation, "id", Integer.class.getName());
		allFieldNames.add("id");
		allFields.put("id", id);
		selectedAdapterId = new com.ibm.team.repository.common.internal.querypath.NumericField(_implementation, "selectedAdapterId", Integer.class.getName());
		allFieldNames.add("selectedAdapterId");
		allFields.put("selectedAdapterId", selectedAdapterId);
		progress = new com.ibm.team.repository.common.internal.querypath.NumericField(_implementation, "progress", Integer.class.getName());
		allFieldNames.add("progress");
		allFields.put("progress", progress);
		// References are only named here. Their models are created lazily by response() and
		// projectArea() and are reached through getReference.
		allReferenceNames.add("response");
		requestType = new com.ibm.team.repository.common.internal.querypath.EnumField(_implementation, "requestType");
		allFieldNames.add("requestType");
		allFields.put("requestType", requestType);
		taken = new com.ibm.team.repository.common.internal.querypath.BooleanField(_implementation, "taken");
		allFieldNames.add("taken");
		allFields.put("taken", taken);
		state = new com.ibm.team.repository.common.internal.querypath.StringField(_implementation, "state");
		allFieldNames.add("state");
		allFields.put("state", state);
		allReferenceNames.add("projectArea");
		scrapable = new com.ibm.team.repository.common.internal.querypath.BooleanField(_implementation, "scrapable");
		allFieldNames.add("scrapable");
		allFields.put("scrapable", scrapable);
	}

	/**
	 * This resolves a reference name to its lazily built child model. Names not handled here fall
	 * through to the superclass.
	 */
	@Override
	protected AbstractQueryPathModel getReference(String name) {
		if ("response".equals(name)) {
			return response();
		}
		if ("projectArea".equals(name)) {
			return projectArea();
		}
		return super.getReference(name);
	}
}
