// Stand-in for the team-server platform's foundation InternalFactory: makes AsyncParam holders.
package com.ibm.team.foundation.common.internal.model;

import com.ibm.team.foundation.common.internal.model.impl.InternalPackageImpl;

public interface InternalFactory {
    InternalFactory eINSTANCE = new InternalFactory() {
        public AsyncParam createAsyncParam() {
            return InternalPackageImpl.createAsyncParam();
        }
    };

    AsyncParam createAsyncParam();
}
