package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;

/**
 * Query API for com.ibm.rqm.planning.common.model.ArtifactAttribute
 * @generated
 */
public interface BaseArtifactAttributeQueryModel extends com.ibm.team.repository.common.model.query.BaseHelperQueryModel {

    /**
     * Gets a query path for the predefinedAttributeId attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IStringField predefinedAttributeId();

    /**
     * Gets a query path for the customAttribute reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseCustomAttributeQueryModel.CustomAttributeQueryModel customAttribute();

    /**
     * @generated
     */
    public interface ManyArtifactAttributeQueryModel extends BaseArtifactAttributeQueryModel, IManyQueryModel {
    }

    /**
     * @generated
     */
    public interface ArtifactAttributeQueryModel extends BaseArtifactAttributeQueryModel, ISingleQueryModel {
    }
}
