// Stand-in for the team-server platform's BaseIntExtensionEntryQueryModel: query model of an item's int extension entries (key, value).
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.query.ast.INumericInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStateExtensions;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseIntExtensionEntryQueryModel extends IQueryModel {
    interface IntExtensionEntryQueryModel extends BaseIntExtensionEntryQueryModel, ISingleQueryModel {
    }

    interface ManyIntExtensionEntryQueryModel extends BaseIntExtensionEntryQueryModel, IManyQueryModel, IStateExtensions {
        /** Entries of the key whose value compares so. */
        IPredicate _eqKeyValue(String key, Integer value);

        IPredicate _eqKeyValue(String key, INumericInputArg value);

        IPredicate _gtKeyValue(String key, int value);

        IPredicate _gtOrEqKeyValue(String key, int value);

        IPredicate _ltKeyValue(String key, int value);

        IPredicate _ltOrEqKeyValue(String key, int value);
    }

    IStringField key();

    INumericField value();
}
