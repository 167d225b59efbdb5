// Stand-in for the team-server platform's ProcessAreaQueryModelImpl: query model of process areas (name, archived, project area, members, process definition).
package com.ibm.team.process.internal.common.query.impl;

import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.process.internal.common.query.BaseProcessAreaQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;

public class ProcessAreaQueryModelImpl extends ProjectAreaQueryModelImpl implements BaseProcessAreaQueryModel.ProcessAreaQueryModel,
        BaseProcessAreaQueryModel.ManyProcessAreaQueryModel {

    public ProcessAreaQueryModelImpl(IQueryPath parent, String fieldName) {
        super(parent, fieldName);
        this._implementation.setItemType("ProcessArea", ProcessPackage.eNS_URI); //$NON-NLS-1$
    }
}
