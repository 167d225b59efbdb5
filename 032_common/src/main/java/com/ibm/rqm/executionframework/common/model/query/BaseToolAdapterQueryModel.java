/*
 * Declares the queryable shape of a tool adapter: numeric id, name, host name, polling interval,
 * last heartbeat, busy flag, external id, adapter type and a project area reference. The
 * single-item variant carries the ROOT model that query paths start from, built with no parent
 * extent and no field name, while the many variant adds the many-valued item contract.
 */
package com.ibm.rqm.executionframework.common.model.query;

import com.ibm.rqm.executionframework.common.model.query.impl.ToolAdapterQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseToolAdapterQueryModel extends BaseSimpleItemQueryModel {

    INumericField id();

    IStringField name();

    IStringField hostName();

    INumericField pollingInterval();

    INumericField lastHeartBeat();

    IBooleanField busy();

    IStringField externalId();

    IStringField adapterType();

    BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

    public interface ToolAdapterQueryModel extends BaseToolAdapterQueryModel, ISingleItemQueryModel {

        ToolAdapterQueryModel ROOT = new ToolAdapterQueryModelImpl(null, null);

    }

    public interface ManyToolAdapterQueryModel extends BaseToolAdapterQueryModel, IManyItemQueryModel {

    }

}
