package com.ibm.rqm.planning.common.model.query;

import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query model for sections, a helper type reached only through an owning item such as a test case
 * or test plan; it has no ROOT of its own.
 */
public interface BaseSectionQueryModel extends BaseHelperQueryModel {

    /**
     * Gets a query path for the artifactAttributes reference
     * @generated
     */
    com.ibm.rqm.planning.common.model.query.BaseArtifactAttributeQueryModel.ManyArtifactAttributeQueryModel artifactAttributes();

    /**
     * Gets a query path for the required attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField required();

    /**
     * Gets a query path for the projectArea reference
     * @generated
     */
    com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * Gets a query path for the archived attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField archived();

    /**
     * Gets a query path for the purged attribute
     * @generated
     */
    com.ibm.team.repository.common.query.ast.IBooleanField purged();
    
    public abstract IStringField id();
    
    public abstract IStringField name();
    
    /**
     * Unlike the item models here, the string extensions are named smallStringExtensions, and
     * there are no long or BigDecimal extension accessors.
     */
    public abstract BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel smallStringExtensions();
    
    public abstract BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
    
    /**
     * The accessor name is spelled largeSringExtensions; callers and implementations must use that
     * exact spelling.
     */
    public abstract BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeSringExtensions();
    
    public abstract BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
    
    public abstract BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
    
    public abstract BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
    
    /**
     * Extends ISingleQueryModel rather than ISingleItemQueryModel, matching its role as a helper
     * and not a standalone item.
     */
    public static interface SectionQueryModel extends BaseSectionQueryModel, ISingleQueryModel {
    }
    
    public static interface ManySectionQueryModel extends BaseSectionQueryModel, IManyQueryModel {
    }
    
}
