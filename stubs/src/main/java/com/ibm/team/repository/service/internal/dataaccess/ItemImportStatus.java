// Stand-in for the team-server platform's ItemImportStatus: how far an item was imported.
package com.ibm.team.repository.service.internal.dataaccess;

public enum ItemImportStatus {
    ITEM_NOT_IMPORTED, ITEM_ALREADY_IMPORTED
}
