// Stand-in for the team-server platform's BaseMediumStringExtensionEntryQueryModel: query model of an item's mediumString extension entries (key, value).
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseMediumStringExtensionEntryQueryModel extends IQueryModel {
    interface MediumStringExtensionEntryQueryModel extends BaseMediumStringExtensionEntryQueryModel, ISingleQueryModel {
    }

    interface ManyMediumStringExtensionEntryQueryModel extends BaseMediumStringExtensionEntryQueryModel, IManyQueryModel {
    }

    IStringField key();

    IStringField value();
}
