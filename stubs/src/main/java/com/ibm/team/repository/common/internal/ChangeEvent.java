// Stand-in for the team-server platform's change events: a plain holder of an event's values.
package com.ibm.team.repository.common.internal;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds an event's item handle, author, process area, texts, times, context id and string
 * extensions as plain fields; setItem keeps only the given item's handle, and nothing here checks
 * or publishes the event.
 */
public class ChangeEvent implements IChangeEvent {
    private IItemHandle item;
    private IContributorHandle author;
    private IItemHandle processArea;
    private String category;
    private String ownerNamespace;
    private String title;
    private String description;
    private Timestamp time;
    private Timestamp expiration;
    private final Map<String, String> stringExtensions = new HashMap<String, String>();
    private UUID contextId;

    public ChangeEvent(IItemHandle item) {
        this.item = item;
    }

    public IItemHandle getItem() { return this.item; }
    public IContributorHandle getAuthor() { return this.author; }
    public void setAuthor(IContributorHandle author) { this.author = author; }
    public IItemHandle getProcessArea() { return this.processArea; }
    public void setProcessArea(IItemHandle processArea) { this.processArea = processArea; }
    public String getCategory() { return this.category; }
    public void setCategory(String category) { this.category = category; }
    public String getOwnerNamespace() { return this.ownerNamespace; }
    public void setOwnerNamespace(String namespace) { this.ownerNamespace = namespace; }
    public String getTitle() { return this.title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return this.description; }
    public void setDescription(String description) { this.description = description; }
    public Timestamp getTime() { return this.time; }
    public void setTime(Timestamp time) { this.time = time; }
    public Timestamp getExpiration() { return this.expiration; }
    public void setExpiration(Timestamp expiration) { this.expiration = expiration; }
    public void setStringExtension(String key, String value) { this.stringExtensions.put(key, value); }
    public String getStringExtension(String key) { return this.stringExtensions.get(key); }
    public void setContextId(UUID contextId) { this.contextId = contextId; }
    public UUID getContextId() { return this.contextId; }

    public void setItem(IItem item) {
        this.item = item.getItemHandle();
    }
}
