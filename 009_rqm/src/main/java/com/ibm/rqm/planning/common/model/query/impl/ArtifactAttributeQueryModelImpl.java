package com.ibm.rqm.planning.common.model.query.impl;

import com.ibm.rqm.planning.common.model.query.BaseArtifactAttributeQueryModel;
import com.ibm.team.repository.common.internal.querypath.*;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Query model of ArtifactAttribute.
 * @generated
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ArtifactAttributeQueryModelImpl extends HelperQueryModelImpl implements BaseArtifactAttributeQueryModel.ManyArtifactAttributeQueryModel, BaseArtifactAttributeQueryModel.ArtifactAttributeQueryModel {
    private StringField predefinedAttributeId;
    private com.ibm.rqm.planning.common.model.query.impl.CustomAttributeQueryModelImpl customAttribute;

    /**
     * @generated
     */
    public ArtifactAttributeQueryModelImpl(IQueryPath anExtent, String aField) {
        super(anExtent, aField);
    }

    /**
     * @generated
     */
    public StringField predefinedAttributeId() {
        return predefinedAttributeId;
    }

    /**
     * @generated
     */
    public com.ibm.rqm.planning.common.model.query.impl.CustomAttributeQueryModelImpl customAttribute() {
        synchronized (this) {
            if (customAttribute == null) {
                customAttribute = new com.ibm.rqm.planning.common.model.query.impl.CustomAttributeQueryModelImpl(_implementation, "customAttribute"); //$NON-NLS-1$
            }
            return customAttribute;
        }
    }

    /**
     * @generated
     */
    protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
        super.initProperties(allFieldNames, allReferenceNames, allFields);
        predefinedAttributeId = new StringField(_implementation, "predefinedAttributeId"); //$NON-NLS-1$
        allFieldNames.add("predefinedAttributeId"); //$NON-NLS-1$
        allFields.put("predefinedAttributeId", predefinedAttributeId); //$NON-NLS-1$
        allReferenceNames.add("customAttribute"); //$NON-NLS-1$
    }

    /**
     * @generated
     */
    protected AbstractQueryPathModel getReference(String name) {
        if ("customAttribute".equals(name)) { //$NON-NLS-1$
            return customAttribute();
        }
        return super.getReference(name);
    }
}
