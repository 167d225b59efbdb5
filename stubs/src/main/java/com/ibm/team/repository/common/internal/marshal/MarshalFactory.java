// Stand-in for the team-server platform's MarshalFactory: hands out the marshallers.
package com.ibm.team.repository.common.internal.marshal;

import com.ibm.team.repository.common.internal.marshal.impl.EObjectMigrationMarshaller;
import com.ibm.team.repository.common.internal.marshal.impl.EObjectJSONMarshaller;
import com.ibm.team.repository.common.internal.marshal.impl.WebServicesMarshaller;

public interface MarshalFactory {
    MarshalFactory eINSTANCE = new MarshalFactory() {
        public Marshaller getMarshaller(MarshallerType type) {
            if (type == MarshallerType.MIGRATION_LITERAL) {
                return new EObjectMigrationMarshaller();
            }
            return type == MarshallerType.WEB_SERVICES_LITERAL ? new WebServicesMarshaller() : new EObjectJSONMarshaller();
        }
    };

    Marshaller getMarshaller(MarshallerType type);
}
