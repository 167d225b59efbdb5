// Stand-in for the test-lab sequencer's IBuildSchedule: a schedule started by a finished build. Compile-only (ITEM_TYPE is not registered: null).
package com.ibm.rational.test.lm.sequencer.common;

import com.ibm.team.repository.common.IItemType;

public interface IBuildSchedule {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("BuildSchedule", "com.ibm.rational.test.lm.sequencer"); //$NON-NLS-1$ //$NON-NLS-2$
}
