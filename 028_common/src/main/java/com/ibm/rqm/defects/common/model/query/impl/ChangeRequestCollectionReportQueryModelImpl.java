/*
 * Implements both query model variants for report items in one class. The constructor tags the
 * query path with an item type name and namespace that match the EClass name and namespace URI set
 * in ModelPackageImpl. initProperties then creates the two field objects and adds them to the
 * shared field name list and field map.
 */
package com.ibm.rqm.defects.common.model.query.impl;

import com.ibm.rqm.defects.common.model.query.BaseChangeRequestCollectionReportQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

// Query model for ChangeRequestCollectionReport fields

public class ChangeRequestCollectionReportQueryModelImpl
                      extends SimpleItemQueryModelImpl
				      implements BaseChangeRequestCollectionReportQueryModel.ManyChangeRequestCollectionReportQueryModel,	BaseChangeRequestCollectionReportQueryModel.ChangeRequestCollectionReportQueryModel {

	/**
	 * Null until initProperties runs; the accessor returns whatever this field holds at the time.
	 */
	private NumericField executionTime;

	private StringField serviceProviderUri;

	
	/**
	 * ROOT passes null for both the extent and the field name.
	 */
	public ChangeRequestCollectionReportQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		_implementation.setItemType(
				"ChangeRequestCollectionReport", 
				"com.ibm.rqm.defects");
	}
	
	
	public NumericField executionTime() {
		return executionTime;
	}

	public StringField serviceProviderUri() {
		return serviceProviderUri;
	}

	
	
	/**
	 * Calls super first, so the inherited simple item fields are added to the list and map before
	 * the two report fields.
	 */
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		// The Long class name matches the ELong type the package gives this attribute.
		executionTime = new NumericField(_implementation, "executionTime", Long.class.getName());
		allFieldNames.add("executionTime");
		allFields.put("executionTime", executionTime);
		serviceProviderUri = new StringField(_implementation, "serviceProviderUri");
		allFieldNames.add("serviceProviderUri");
		allFields.put("serviceProviderUri", serviceProviderUri);
	}
    
}
