// Stand-in for the data-warehouse framework's common snapshot tables: TIME (one row per snapshot time) and CONTRIBUTOR.
package com.ibm.team.datawarehouse.service.internal;

import com.ibm.team.datawarehouse.common.FieldKind;
import com.ibm.team.datawarehouse.common.IFieldDescriptor;
import com.ibm.team.datawarehouse.service.AbstractTableDescriptorFactory;

public class CommonTableDescriptorFactory extends AbstractTableDescriptorFactory {

    protected void createTableDescriptors() {
        IFieldDescriptor timeId = createFieldDescriptor("TIME_ID", FieldKind.LONG, 0); //$NON-NLS-1$
        createTableDescriptor("TIME", new IFieldDescriptor[] { timeId, //$NON-NLS-1$
                createFieldDescriptor("YEAR", FieldKind.INTEGER, 1), createFieldDescriptor("MONTH", FieldKind.INTEGER, 1), //$NON-NLS-1$ //$NON-NLS-2$
                createFieldDescriptor("WEEK", FieldKind.INTEGER, 1), createFieldDescriptor("DAY", FieldKind.INTEGER, 1) }, timeId); //$NON-NLS-1$ //$NON-NLS-2$
        IFieldDescriptor contributor = createFieldDescriptor("CONTRIBUTOR_ITEMID", FieldKind.UUID, 0); //$NON-NLS-1$
        createTableDescriptor("CONTRIBUTOR", new IFieldDescriptor[] { contributor, //$NON-NLS-1$
                createFieldDescriptor("CONTRIBUTOR_USERID", FieldKind.STRING, 1), createFieldDescriptor("CONTRIBUTOR_NAME", FieldKind.STRING, 1) }, //$NON-NLS-1$ //$NON-NLS-2$
                contributor);
    }
}
