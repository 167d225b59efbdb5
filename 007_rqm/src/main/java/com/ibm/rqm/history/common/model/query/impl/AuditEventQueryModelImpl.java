/*
 * Implements both the single and the many audit-event query interfaces with one class. The
 * eventItem path is built lazily on first use, while the eventType field is created when
 * initProperties runs. getReference resolves the reference name "eventItem" through the lazy
 * accessor and passes any other name to the superclass.
 */
package com.ibm.rqm.history.common.model.query.impl;

import com.ibm.rqm.history.common.model.query.BaseAuditEventQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.EnumField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

public class AuditEventQueryModelImpl extends SimpleItemQueryModelImpl implements BaseAuditEventQueryModel.ManyAuditEventQueryModel, BaseAuditEventQueryModel.AuditEventQueryModel {

	public AuditEventQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		// The item type name and namespace match the class and namespace registered by
		// HistoryPackageImpl.
		_implementation.setItemType("AuditEvent", "com.ibm.rqm.history");
	}

	private ItemHandleQueryModelImpl eventItem;
	private EnumField eventType;

	public ItemHandleQueryModelImpl eventItem() {
		// The lock makes concurrent first calls build a single shared handle model.
		synchronized(this) {
			if (this.eventItem == null) {
				this.eventItem = new ItemHandleQueryModelImpl(_implementation, "eventItem");
			}
			return this.eventItem;
		}
	}
	public EnumField eventType() {
		// Returns null until initProperties has run.
		return eventType;
	}

	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);

		// eventItem is listed only by name; its model is built on demand through getReference and
		// eventItem(). eventType is created here and registered in both the name list and the
		// field map.
		allReferenceNames.add("eventItem");
		eventType = new EnumField(_implementation, "eventType");
		allFieldNames.add("eventType");
		allFields.put("eventType", eventType);
	}

	protected AbstractQueryPathModel getReference(String name) {
		if ("eventItem".equals(name)) {
			return eventItem();
		}
		return super.getReference(name);
	}

}
