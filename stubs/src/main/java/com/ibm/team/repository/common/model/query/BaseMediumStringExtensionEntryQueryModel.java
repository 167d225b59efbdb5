// Stand-in for the team-server platform's BaseMediumStringExtensionEntryQueryModel: query model of an item's mediumString extension entries (key, value).
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStateExtensions;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseMediumStringExtensionEntryQueryModel extends IQueryModel {
    interface MediumStringExtensionEntryQueryModel extends BaseMediumStringExtensionEntryQueryModel, ISingleQueryModel {
    }

    interface ManyMediumStringExtensionEntryQueryModel extends BaseMediumStringExtensionEntryQueryModel, IManyQueryModel, IStateExtensions {
        /** Entries of the key whose value is like the pattern, case ignored. */
        IPredicate _ignoreCaseLike(String key, String pattern);

        IPredicate _ignoreCaseLike(String key, IStringInputArg pattern, char escape);
    }

    IStringField key();

    IStringField value();
}
