package com.ibm.rqm.draft.common;

/**
 * The content of a draft: the unsaved state of an artifact as it is serialized into a draft
 * container ({@link IDraftContainer#getDraftItem()}).
 * @noimplement
 */
public interface IDraftItem {
}
