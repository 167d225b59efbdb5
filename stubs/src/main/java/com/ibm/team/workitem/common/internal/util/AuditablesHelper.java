// Stand-in for the team-server platform's AuditablesHelper: the property sets of auditable items' small and large profiles.
package com.ibm.team.workitem.common.internal.util;

import com.ibm.team.repository.common.IItem;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class AuditablesHelper {
    /** Properties every auditable profile fetches. */
    public static final Collection<String> AUDITABLE_SMALL_PROFILE = Collections.unmodifiableList(Arrays.asList(IItem.MODIFIED_PROPERTY));

    /** The small profile's properties and who modified the item. */
    public static final Collection<String> AUDITABLE_LARGE_PROFILE = Collections.unmodifiableList(
            Arrays.asList(IItem.MODIFIED_PROPERTY, IItem.MODIFIED_BY_PROPERTY));

    private AuditablesHelper() {
    }
}
