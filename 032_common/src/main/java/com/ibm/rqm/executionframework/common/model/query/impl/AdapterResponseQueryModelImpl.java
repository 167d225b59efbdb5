/*
 * Implements the response helper model, whose only member is the messages reference. The message
 * model is built lazily under a lock and flagged as many-valued, and getReference returns that
 * same instance when asked for "messages".
 */
package com.ibm.rqm.executionframework.common.model.query.impl;

import com.ibm.rqm.executionframework.common.model.query.BaseAdapterResponseQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

public class AdapterResponseQueryModelImpl extends HelperQueryModelImpl implements BaseAdapterResponseQueryModel.ManyAdapterResponseQueryModel,
        BaseAdapterResponseQueryModel.AdapterResponseQueryModel {

    private MessageQueryModelImpl messages;

    public AdapterResponseQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
    }

    public MessageQueryModelImpl messages() {
        synchronized (this) {
            if (messages == null) {
                messages = new MessageQueryModelImpl(_implementation, "messages");
                // Marks messages as a multi-valued reference, matching the ManyMessageQueryModel
                // type that the interface declares for it.
                getImplementation(messages).setSingleValueRef(false);
            }
            return messages;
        }
    }

    @Override
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        
        // Only the name is registered here; the model itself is created on demand by messages().
        allReferenceNames.add("messages");
    }

    @Override
	protected AbstractQueryPathModel getReference(String name) {
        if ("messages".equals(name)) {
            return messages();
        }

        return super.getReference(name);
    }

}
