// Stand-in for the team-server platform's IChangeEvent: a news event about an item (author, category, title, time, expiry).
package com.ibm.team.repository.common;

import com.ibm.team.repository.common.internal.ChangeEvent;

import java.sql.Timestamp;

public interface IChangeEvent {
    IFactory FACTORY = new IFactory() {
        public IChangeEvent newInstance(IItemHandle item) {
            return new ChangeEvent(item);
        }
    };

    IItemHandle getItem();

    IContributorHandle getAuthor();

    void setAuthor(IContributorHandle author);

    IItemHandle getProcessArea();

    void setProcessArea(IItemHandle processArea);

    String getCategory();

    void setCategory(String category);

    String getOwnerNamespace();

    void setOwnerNamespace(String namespace);

    String getTitle();

    void setTitle(String title);

    String getDescription();

    void setDescription(String description);

    Timestamp getTime();

    void setTime(Timestamp time);

    Timestamp getExpiration();

    void setExpiration(Timestamp expiration);

    /** A named string value carried with the event. */
    void setStringExtension(String key, String value);

    String getStringExtension(String key);

    /** The context (readers) of the event. */
    void setContextId(UUID contextId);

    UUID getContextId();

    interface IFactory {
        IChangeEvent newInstance(IItemHandle item);
    }

    /** Sets the item the event is about (its handle and type). */
    void setItem(IItem item);
}
