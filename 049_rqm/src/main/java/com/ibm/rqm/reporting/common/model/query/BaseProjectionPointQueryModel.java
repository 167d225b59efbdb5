package com.ibm.rqm.reporting.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * Class: classpackage:ProjectionPoint
 */
public interface BaseProjectionPointQueryModel extends BaseHelperQueryModel {

    /**
     * Store the date point.
     * @value-type Date
     */
    IDateTimeField pointDate();
    /**
     * The completed number of test cases for this date
     * @value-type int
     */
    INumericField completed();
    /**
     * The attempted number of test cases number
     * @value-type int
     */
    INumericField attempted();
    /**
     * The delivered number of test cases number
     * @value-type int
     */
    INumericField delivered();



    /**
     * Query model for a collection of points; ProjectionQueryModelImpl returns one of these from
     * projectionPoints() and marks the reference multi-valued.
     */
    public interface ManyProjectionPointQueryModel extends BaseProjectionPointQueryModel, IManyQueryModel {  }

    /**
     * Single-point variant; ProjectionPointQueryModelImpl implements both this and the many
     * variant, so one class serves either cardinality.
     */
    public interface ProjectionPointQueryModel extends BaseProjectionPointQueryModel, ISingleQueryModel { }
}
