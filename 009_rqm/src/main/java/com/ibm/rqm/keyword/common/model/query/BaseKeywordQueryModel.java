package com.ibm.rqm.keyword.common.model.query;

import com.ibm.rqm.keyword.common.model.query.impl.KeywordQueryModelImpl;
import com.ibm.rqm.planning.common.model.query.BaseCategoryQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedExecutionScriptQueryModel;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Definition of the KeywordQueryModel interface.
 */
@SuppressWarnings("all")
public interface BaseKeywordQueryModel extends BaseAuditableQueryModel {
    
    /**
     * Query model for the many instance case
     */
    public interface ManyKeywordQueryModel extends BaseKeywordQueryModel, IManyItemQueryModel {
    }

    /**
     * Query model for the one instance case
     */
    public interface KeywordQueryModel extends BaseKeywordQueryModel, ISingleItemQueryModel {
        /**
         * Shared root of Keyword queries, built with no parent path and no field name. It is a
         * static field of an interface, so it is implicitly final and created once when the
         * interface is first initialized.
         */
        public static KeywordQueryModel ROOT = new KeywordQueryModelImpl(null, null);
        
    }

    
    /**
     * Access the defined fields of the implementation. See {@link INumericField} 
     */
    public INumericField id();
    
    /**
     * Access the defined fields of the implementation. See {@link IStringField} 
     */
    public IStringField name();
    
    /**
     * Access the defined fields of the implementation. See {@link IStringField} 
     */
    public IStringField externalId();
    
    /**
     * Allows querying a single-valued reference field. See {@link BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel} for details on what fields and references can be accessed.
     */
    public BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel vManualScript();
            
    /**
     * Access the defined fields of the implementation. See {@link IStringField} 
     */
    public IStringField tags();
    
    /**
     * Allows querying a single-valued reference field. See {@link BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel} for details on what fields and references can be accessed.
     */
    public BaseVersionedExecutionScriptQueryModel.VersionedExecutionScriptQueryModel vDefaultScript();
            
    /**
     * Access the defined fields of the implementation. See {@link IBooleanField} 
     */
    public IBooleanField archived();
    
    /**
     * Allows querying a single-valued reference field. See {@link BaseProjectAreaQueryModel.ProjectAreaQueryModel} for details on what fields and references can be accessed.
     */
    public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    public IStringField description();

    public BaseContributorQueryModel.ContributorQueryModel originator();

    public BaseContributorQueryModel.ContributorQueryModel owner();

    public IBooleanField purged();

    public BaseCategoryQueryModel.ManyCategoryQueryModel collections();

    /** The channel script associations of the keyword. */
    public BaseKeywordChannelScriptAssociationQueryModel.ManyKeywordChannelScriptAssociationQueryModel channelScriptRelation();
                    
	    /**
	     * Each extension accessor returns a Many model because the implementation marks the
	     * reference as multi-valued. A query over it can match any of the item's entries of that
	     * value type.
	     */
	    public BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();
                
	    /**
	     * Same multi-valued form as the other extension accessors, holding boolean entries.
	     */
	    public BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();
                
	    /**
	     * Multi-valued extension reference holding int entries.
	     */
	    public BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();
                
	    /**
	     * Multi-valued extension reference holding large string entries, kept apart from the
	     * medium and plain string kinds.
	     */
	    public BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();
                
	    public BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();
                
	    public BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();
                
	    public BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();
                
	    /**
	     * Last of the eight extension kinds. Each kind here needs a matching lazy accessor,
	     * reference name and getReference branch in the implementation.
	     */
	    public BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();
                
}
