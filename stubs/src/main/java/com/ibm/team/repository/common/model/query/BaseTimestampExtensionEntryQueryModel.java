// Stand-in for the team-server platform's BaseTimestampExtensionEntryQueryModel: query model of an item's timestamp extension entries (key, value).
package com.ibm.team.repository.common.model.query;

import java.sql.Timestamp;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStateExtensions;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IDateTimeField;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseTimestampExtensionEntryQueryModel extends IQueryModel {
    interface TimestampExtensionEntryQueryModel extends BaseTimestampExtensionEntryQueryModel, ISingleQueryModel {
    }

    interface ManyTimestampExtensionEntryQueryModel extends BaseTimestampExtensionEntryQueryModel, IManyQueryModel, IStateExtensions {
        IPredicate _gtOrEqKeyValue(String key, Timestamp value);

        IPredicate _ltKeyValue(String key, Timestamp value);
    }

    IStringField key();

    IDateTimeField value();
}
