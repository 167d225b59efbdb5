// Stand-in for the team-server platform's MarshalFactory: hands out the marshallers.
package com.ibm.team.repository.common.internal.marshal;

import com.ibm.team.repository.common.internal.marshal.impl.EObjectJSONMarshaller;
import com.ibm.team.repository.common.internal.marshal.impl.WebServicesMarshaller;

public interface MarshalFactory {
    MarshalFactory eINSTANCE = new MarshalFactory() {
        public Object getMarshaller(MarshallerType type) {
            return type == MarshallerType.WEB_SERVICES_LITERAL ? new WebServicesMarshaller() : new EObjectJSONMarshaller();
        }
    };

    Object getMarshaller(MarshallerType type);
}
