package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.query.BaseItemHashQueryModel;
import com.ibm.team.repository.common.internal.querypath.*;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model of ItemHash.
 * @generated
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ItemHashQueryModelImpl extends SimpleItemQueryModelImpl implements BaseItemHashQueryModel.ManyItemHashQueryModel, BaseItemHashQueryModel.ItemHashQueryModel {
    private com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea;
    private com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl item;
    private UUIDField itemStateId;
    private StringField hash;

    /**
     * @generated
     */
    public ItemHashQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
        _implementation.setItemType("ItemHash", PlanningPackage.eNS_URI); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    public com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl projectArea() {
        synchronized (this) {
            if (projectArea == null) {
                projectArea = new com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl(_implementation, "projectArea"); //$NON-NLS-1$
            }
            return projectArea;
        }
    }

    /**
     * @generated
     */
    public com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl item() {
        synchronized (this) {
            if (item == null) {
                item = new com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl(_implementation, "item"); //$NON-NLS-1$
            }
            return item;
        }
    }

    /**
     * @generated
     */
    public UUIDField itemStateId() {
        return itemStateId;
    }

    /**
     * @generated
     */
    public StringField hash() {
        return hash;
    }

    /**
     * @generated
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        allReferenceNames.add("projectArea"); //$NON-NLS-1$
        allReferenceNames.add("item"); //$NON-NLS-1$
        itemStateId = new UUIDField(_implementation, "itemStateId"); //$NON-NLS-1$
        allFieldNames.add("itemStateId"); //$NON-NLS-1$
        allFields.put("itemStateId", itemStateId); //$NON-NLS-1$
        hash = new StringField(_implementation, "hash"); //$NON-NLS-1$
        allFieldNames.add("hash"); //$NON-NLS-1$
        allFields.put("hash", hash); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    protected AbstractQueryPathModel getReference(String name) {
        if ("projectArea".equals(name)) { //$NON-NLS-1$
            return projectArea();
        }
        if ("item".equals(name)) { //$NON-NLS-1$
            return item();
        }
        return super.getReference(name);
    }
}
