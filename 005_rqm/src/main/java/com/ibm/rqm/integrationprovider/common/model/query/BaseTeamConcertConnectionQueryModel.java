package com.ibm.rqm.integrationprovider.common.model.query;

import com.ibm.rqm.integrationprovider.common.model.query.impl.TeamConcertConnectionQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IUUIDField;

/**
 * Query model for connection items: each method returns the field or reference node used to build
 * query conditions on that property.
 */
public interface BaseTeamConcertConnectionQueryModel extends
        BaseSimpleItemQueryModel {

    /**
     * @return - a BooleanField
     */
    public IBooleanField active();

    /**
     * @return - a StringField
     */
    public IStringField connectionId();

    /**
     * @return - a StringField
     */
    public IStringField name();

    /**
     * @return - a StringField
     */
    public IStringField repositoryUrl();

    /**
     * @return - a UUIDField
     */
    public IUUIDField repositoryId();

    /**
     * @return - a StringField
     */
    public IStringField projectAreaName();

    /**
     * @return - a UUIDField
     */
    public IUUIDField projectAreaItemId();

    /**
     * @return - a NumericField
     */
    public INumericField flags();

    /**
     * @return - a StringField
     */
    public IStringField extraInfo();

    /**
     * @return - a ProjectAreaQueryModel
     */
    public BaseProjectAreaQueryModel.ProjectAreaQueryModel rqmProjectArea();

    /**
     * @return - a StringField
     */
    public IStringField providerTypeId();

    /**
     * Variant used where a path yields many connections; it adds no members of its own.
     */
    public interface ManyTeamConcertConnectionQueryModel extends
            BaseTeamConcertConnectionQueryModel, IManyItemQueryModel {
    }

    /**
     * Variant used where a path yields a single connection; it carries the shared root path.
     */
    public interface TeamConcertConnectionQueryModel extends
    BaseTeamConcertConnectionQueryModel, ISingleItemQueryModel {

        /**
         * Use this field as the root of a query path.
         */
        public static final TeamConcertConnectionQueryModel ROOT = new TeamConcertConnectionQueryModelImpl(
                null, null);
    }
}
