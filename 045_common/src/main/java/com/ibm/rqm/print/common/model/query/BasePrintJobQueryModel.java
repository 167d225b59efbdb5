package com.ibm.rqm.print.common.model.query;

import com.ibm.rqm.print.common.model.query.impl.PrintJobQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseBigDecimalExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseBooleanExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.model.query.BaseIntExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseItemHandleQueryModel;
import com.ibm.team.repository.common.model.query.BaseLargeStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseLongExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseMediumStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.model.query.BaseStringExtensionEntryQueryModel;
import com.ibm.team.repository.common.model.query.BaseTimestampExtensionEntryQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IEnumField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IUUIDField;

/**
 * Query model for PrintJob items. Plain properties are exposed as typed fields such as string,
 * date-time, enum, numeric, UUID and boolean. Requestor, targetItem and projectArea are exposed as
 * nested query models that can be traversed further. The typed extension maps are exposed as
 * many-valued references to their entry models.
 */
public interface BasePrintJobQueryModel extends BaseSimpleItemQueryModel {

    /**
     * Return a query model for the "name" property.
     * @return the query model for the property
     */
    IStringField name();

    /**
     * Return a query model for the "locale" property.
     * @return the query model for the property
     */
    IStringField locale();

    /**
     * Return a query model for the "requestor" property.
     * @return the query model for the property
     */
    BaseContributorQueryModel.ContributorQueryModel requestor();

    /**
     * Return a query model for the "requested" property.
     * @return the query model for the property
     */
    IDateTimeField requested();

    /**
     * Return a query model for the "completed" property.
     * @return the query model for the property
     */
    IDateTimeField completed();

    /**
     * Return a query model for the "status" property.
     * @return the query model for the property
     */
    IEnumField status();

    /**
     * Return a query model for the "progress" property.
     * @return the query model for the property
     */
    INumericField progress();

    /**
     * Return a query model for the "targetItem" property.
     * @return the query model for the property
     */
    BaseItemHandleQueryModel.ItemHandleQueryModel targetItem();

    /**
     * Return a query model for the "targetStateId" property.
     * @return the query model for the property
     */
    IUUIDField targetStateId();

    /**
     * Return a query model for the "projectArea" property.
     * @return the query model for the property
     */
    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    /**
     * Return a query model for the "printType" property.
     * @return the query model for the property
     */
    IEnumField printType();

    /**
     * Return a query model for the "mimeType" property.
     * @return the query model for the property
     */
    IEnumField mimeType();

    /**
     * Return a query model for the "dirty" property.
     * @return the query model for the property
     */
    IBooleanField dirty();

    /**
     * Return a query model for the "bigDecimalExtensions" reference.
     * @return the query model for the property
     */
    BaseBigDecimalExtensionEntryQueryModel.ManyBigDecimalExtensionEntryQueryModel bigDecimalExtensions();

    /**
     * Return a query model for the "booleanExtensions" reference.
     * @return the query model for the property
     */
    BaseBooleanExtensionEntryQueryModel.ManyBooleanExtensionEntryQueryModel booleanExtensions();

    /**
     * Return a query model for the "intExtensions" reference.
     * @return the query model for the property
     */
    BaseIntExtensionEntryQueryModel.ManyIntExtensionEntryQueryModel intExtensions();

    /**
     * Return a query model for the "largeStringExtensions" reference.
     * @return the query model for the property
     */
    BaseLargeStringExtensionEntryQueryModel.ManyLargeStringExtensionEntryQueryModel largeStringExtensions();

    /**
     * Return a query model for the "longExtensions" reference.
     * @return the query model for the property
     */
    BaseLongExtensionEntryQueryModel.ManyLongExtensionEntryQueryModel longExtensions();

    /**
     * Return a query model for the "mediumStringExtensions" reference.
     * @return the query model for the property
     */
    BaseMediumStringExtensionEntryQueryModel.ManyMediumStringExtensionEntryQueryModel mediumStringExtensions();

    /**
     * Return a query model for the "stringExtensions" reference.
     * @return the query model for the property
     */
    BaseStringExtensionEntryQueryModel.ManyStringExtensionEntryQueryModel stringExtensions();

    /**
     * Return a query model for the "timestampExtensions" reference.
     * @return the query model for the property
     */
    BaseTimestampExtensionEntryQueryModel.ManyTimestampExtensionEntryQueryModel timestampExtensions();

    /**
     * The model type for many PrintJob items.
     */
    public interface ManyPrintJobQueryModel extends BasePrintJobQueryModel, IManyItemQueryModel {
        // no additional methods
    }

    /**
     * The model type for a single PrintJob item.
     */
    public interface PrintJobQueryModel extends BasePrintJobQueryModel, ISingleItemQueryModel {

        /**
         * Used in query creation to create the root query model.
         */
        public static final PrintJobQueryModel ROOT = new PrintJobQueryModelImpl(null, null);
    }

}
