/*
 * Turns a StaleDataException into a readable error saying who last changed the item and how long
 * ago. The item id and state id are parsed from the exception message, and that state's modifier
 * and modified time are fetched. A TeamRepositoryException with a localized message is then
 * thrown. If either id cannot be found, the original exception is rethrown, so process never
 * returns normally.
 */
package com.ibm.rqm.service.util;

import com.ibm.rqm.process.deployment.internal.Messages;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StaleDataUtil {

  private enum ItemIdType {
    itemId,
    stateId;

    /**
     * The pattern is "Current", any text, then this constant's name, ":", whitespace and "[UUID ".
     * Group 1 captures the text up to the following "], ", and that text is parsed with
     * UUID.valueOf.
     */
    public final UUID getResult(String message) {
      Pattern p = Pattern.compile(STALE_ID_PATTERN_PREFIX + this.name() + STALE_ID_PATTERN_SUFFIX);
      Matcher m = p.matcher(message);
      return m.find() ? UUID.valueOf(m.group(1)) : null;
    }
  }

  private static final String STALE_ID_PATTERN_PREFIX = "Current.*?";
  private static final String STALE_ID_PATTERN_SUFFIX = ":\\s\\[UUID\\s(.*?)\\],\\s";
  private static final String[] STALE_DATA_PROPERTIES = { IManagedItem.MODIFIED_BY_PROPERTY, IManagedItem.MODIFIED_PROPERTY };
  private static final String[] CONTRIBUTOR_NAME_PROPERTIES = { IContributor.NAME_PROPERTY };

  public static void process(IItemType itemType, StaleDataException e, IRepositoryItemService rSvc) throws TeamRepositoryException {
    final String message = e.getMessage();
    UUID itemId = ItemIdType.itemId.getResult(message);
    // The state id is searched for only when an item id was found.
    UUID stateId = itemId == null ? null : ItemIdType.stateId.getResult(message);
    if (stateId == null) {
      throw e;
    }
    // Only the modifier and modified-time properties of that exact state are fetched, and only the
    // contributor's name.
    IAuditable auditable = rSvc.fetchState((IAuditableHandle) itemType.createItemHandle(itemId, stateId), STALE_DATA_PROPERTIES);
    IContributor contributor = (IContributor) rSvc.fetchItem(auditable.getModifiedBy(), CONTRIBUTOR_NAME_PROPERTIES);
    long modified = auditable.modified().getTime();
    long current = System.currentTimeMillis();
    // Whole minutes by integer division. Example: 150000 ms gives 2, which selects the third
    // message with "2" as its second parameter. Under 60000 ms gives the first message, and under
    // 120000 ms the second.
    long minElapsed = (current - modified) / (60 * 1000);
    ArrayList<String> messageParams = new ArrayList<String>(2);
    messageParams.add(contributor.getName());
    String messageId;
    if (minElapsed == 0) {
      messageId = "StaleDataUtil_1";
    } else if (minElapsed == 1) {
      messageId = "StaleDataUtil_2";
    } else {
      messageId = "StaleDataUtil_3";
      messageParams.add(Long.toString(minElapsed));
    }

    throw new TeamRepositoryException(Messages.getClientString(messageId, messageParams.toArray()));
  }

  private StaleDataUtil() {
  }
}
