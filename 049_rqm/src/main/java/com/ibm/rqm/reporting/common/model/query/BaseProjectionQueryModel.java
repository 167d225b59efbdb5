package com.ibm.rqm.reporting.common.model.query;

import com.ibm.rqm.reporting.common.model.query.impl.ProjectionQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Class: classpackage:Projection
 */
public interface BaseProjectionQueryModel extends BaseAuditableQueryModel {

    /**
     * The total number of test cases for this projection. I.E. e.g. the height of chart Y axis 
     * @value-type int
     */
    INumericField totalPoints();
    /**
     * List of the points for this chart
     * @value-type FIXME_MD [ classpackage:ProjectionPoint ]
     */
    BaseProjectionPointQueryModel.ManyProjectionPointQueryModel projectionPoints();
    /**
     * The projection name or title
     * @value-type Java.lang.String
     */
    IStringField name();



    /**
     * Many-valued form of the projection query model; ProjectionQueryModelImpl implements both
     * forms.
     */
    public interface ManyProjectionQueryModel extends BaseProjectionQueryModel, IManyItemQueryModel {  }

    public interface ProjectionQueryModel extends BaseProjectionQueryModel, ISingleItemQueryModel {
        /**
         * Shared root query path for projections, built with no extent and no field, so queries
         * start from the Projection item type itself.
         */
        public static final ProjectionQueryModel ROOT = new ProjectionQueryModelImpl(null, null);
    }
}
