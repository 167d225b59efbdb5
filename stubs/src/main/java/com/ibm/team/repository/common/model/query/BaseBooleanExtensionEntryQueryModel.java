// Stand-in for the team-server platform's BaseBooleanExtensionEntryQueryModel: query model of an item's boolean extension entries (key, value).
package com.ibm.team.repository.common.model.query;

import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.IQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IStringField;

public interface BaseBooleanExtensionEntryQueryModel extends IQueryModel {
    interface BooleanExtensionEntryQueryModel extends BaseBooleanExtensionEntryQueryModel, ISingleQueryModel {
    }

    interface ManyBooleanExtensionEntryQueryModel extends BaseBooleanExtensionEntryQueryModel, IManyQueryModel {
    }

    IStringField key();

    IBooleanField value();
}
