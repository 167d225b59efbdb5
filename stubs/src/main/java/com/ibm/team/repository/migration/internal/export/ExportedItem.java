// Stand-in for the team-server platform's ExportedItem: an item of a repository export.
package com.ibm.team.repository.migration.internal.export;

import com.ibm.team.repository.common.IItem;

public interface ExportedItem {
    IItem getItem();
}
