package com.ibm.rqm.planning.common.model.query;

import com.ibm.rqm.planning.common.model.query.impl.RemoteExecutionScriptQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Query model for remote execution scripts; each method returns a field or relation that can be
 * used in a query over this item type.
 */
public interface BaseRemoteExecutionScriptQueryModel extends BaseExecutionScriptQueryModel {

    /**
     * Gets a query path for the favoriteMachine reference
     * @generated
     */
    com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel.ItemHandleQueryModel favoriteMachine();
    
    public abstract IStringField adapterId();
    
    public abstract IStringField fullPath();
    
    public abstract IStringField sharePrefix();
    
    public abstract IStringField relativePath();
    
    public abstract IBooleanField managedByAdapter();
    
    /**
     * Each extension accessor reaches the extension entries of one value type, so a condition on
     * an extension must use the accessor that matches the entry's type.
     */
    public abstract BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
    
    public abstract BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
    
    public abstract BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
    
    public abstract BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
    
    public abstract BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
    
    public abstract BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
    
    public abstract BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
    
    public abstract BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
    
    /**
     * Single-valued view of the model, used when the query is rooted at one remote execution
     * script.
     */
    public static interface RemoteExecutionScriptQueryModel extends BaseRemoteExecutionScriptQueryModel, ISingleItemQueryModel {
        
        /**
         * Shared root for building queries over remote execution scripts; it is built with two
         * null arguments, so it has no parent and is the start of every path.
         */
        BaseRemoteExecutionScriptQueryModel.RemoteExecutionScriptQueryModel ROOT = new RemoteExecutionScriptQueryModelImpl(null, null);
        
    }
    
    /**
     * Many-valued view, returned where another model refers to a collection of remote execution
     * scripts.
     */
    public static interface ManyRemoteExecutionScriptQueryModel extends BaseRemoteExecutionScriptQueryModel, IManyItemQueryModel {
    }
    
}
